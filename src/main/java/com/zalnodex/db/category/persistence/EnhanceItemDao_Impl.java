/*
 * Implements EnhanceItemDao on a RoomDatabase. The constructor prepares an insertion adapter,
 * delete and update adapters keyed by id, and three shared statements for bulk deletes. Each write
 * method first checks that it is not inside a suspending transaction, then runs in its own
 * transaction, which commits only if no exception escapes. Reads map cursor rows to
 * EnhanceItemBean. The Rx variants defer the query until subscription and release their statement
 * only when the callable is finalized.
 */
package com.zalnodex.db.category.persistence;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class EnhanceItemDao_Impl implements EnhanceItemDao {
  /**
   * Database on which every statement and transaction in this class runs.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EnhanceItemBean> __insertionAdapterOfEnhanceItemBean;

  private final EntityDeletionOrUpdateAdapter<EnhanceItemBean> __deletionAdapterOfEnhanceItemBean;

  private final EntityDeletionOrUpdateAdapter<EnhanceItemBean> __updateAdapterOfEnhanceItemBean;

  /**
   * Shared statements are handed out by acquire, and each caller must release them in finally so
   * that later calls can reuse them.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteItemById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteItemByEnhanceId;

  /**
   * Each adapter supplies its SQL through createQuery and binds one bean's fields through bind,
   * matching the placeholder order in that SQL.
   */
  public EnhanceItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEnhanceItemBean = new EntityInsertionAdapter<EnhanceItemBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite picks a new rowid, while a nonzero id
        // replaces the row with that key because of OR REPLACE. No conflict arises on enhanceId,
        // so two beans with the same enhanceId and id 0 become two rows.
        return "INSERT OR REPLACE INTO `EnhanceItem` (`id`,`enhanceId`,`itemStatus`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EnhanceItemBean value) {
        stmt.bindLong(1, value.getId());
        if (value.getEnhanceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEnhanceId());
        }
        stmt.bindLong(3, value.getItemStatus());
      }
    };
    this.__deletionAdapterOfEnhanceItemBean = new EntityDeletionOrUpdateAdapter<EnhanceItemBean>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id alone, so a bean whose id is still 0 removes nothing.
        return "DELETE FROM `EnhanceItem` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EnhanceItemBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfEnhanceItemBean = new EntityDeletionOrUpdateAdapter<EnhanceItemBean>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, and the same id is bound twice, once as the new value and
        // once as the WHERE key. OR ABORT undoes the statement if it hits a constraint failure.
        return "UPDATE OR ABORT `EnhanceItem` SET `id` = ?,`enhanceId` = ?,`itemStatus` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EnhanceItemBean value) {
        stmt.bindLong(1, value.getId());
        if (value.getEnhanceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEnhanceId());
        }
        stmt.bindLong(3, value.getItemStatus());
        // Parameter 4 is the WHERE key; with id 0 no row matches and nothing changes.
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM EnhanceItem";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteItemById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM EnhanceItem WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteItemByEnhanceId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM EnhanceItem WHERE enhanceId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<EnhanceItemBean> list) {
    // Room rejects this blocking call while a suspending transaction is open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any row also discards the
      // rows written before it.
      __insertionAdapterOfEnhanceItemBean.insert(list);
      // Without this mark, endTransaction rolls the work back; it is reached only when the insert
      // did not throw.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItems(final EnhanceItemBean... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per bean and returns the total of affected rows, which
      // this method drops.
      __deletionAdapterOfEnhanceItemBean.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItem(final EnhanceItemBean item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEnhanceItemBean.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int deleteItemById(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemById.acquire();
    int _argIndex = 1;
    // The int id widens to long for binding.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // executeUpdateDelete gives the number of removed rows, which is passed back to the caller.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      // Returning inside try still runs finally, so the transaction is closed and the statement
      // released before the count reaches the caller.
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteItemById.release(_stmt);
    }
  }

  @Override
  public int deleteItemByEnhanceId(final String enhanceId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemByEnhanceId.acquire();
    int _argIndex = 1;
    // A null enhanceId binds NULL. Because NULL = NULL is not true in SQL, such a call deletes
    // nothing and returns 0.
    if (enhanceId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, enhanceId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteItemByEnhanceId.release(_stmt);
    }
  }

  @Override
  public void updateItemStatus(final EnhanceItemBean... bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each bean is matched by its id; a bean with no matching row changes nothing, and the row
      // count is dropped.
      __updateAdapterOfEnhanceItemBean.handleMultiple(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<EnhanceItemBean>> rxFlowableGetAllEnhanceItem() {
    final String _sql = "SELECT * FROM EnhanceItem";
    // A query with no bind arguments; the same statement object serves every emission of the
    // Flowable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flowable re-runs call whenever the EnhanceItem table changes and emits the fresh list;
    // false means the read is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"EnhanceItem"}, new Callable<List<EnhanceItemBean>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<EnhanceItemBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query, throwing if a column is absent,
          // and reused for every row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEnhanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "enhanceId");
          final int _cursorIndexOfItemStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "itemStatus");
          // The list is sized from the row count; an empty table yields an empty list, not null.
          final List<EnhanceItemBean> _result = new ArrayList<EnhanceItemBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpEnhanceId;
            _tmpEnhanceId = _cursor.getString(_cursorIndexOfEnhanceId);
            final int _tmpItemStatus;
            _tmpItemStatus = _cursor.getInt(_cursorIndexOfItemStatus);
            // id is not a constructor argument, so it is set from the id column after the bean is
            // built.
            final EnhanceItemBean _item = new EnhanceItemBean(_tmpEnhanceId,_tmpItemStatus);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when mapping a row throws.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Maybe<List<EnhanceItemBean>> rxMaybeGetAllEnhanceItem() {
    final String _sql = "SELECT * FROM EnhanceItem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Maybe.fromCallable runs the query once per subscription. Since call always returns a list,
    // even an empty one, the Maybe emits success rather than completing empty.
    return Maybe.fromCallable(new Callable<List<EnhanceItemBean>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<EnhanceItemBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEnhanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "enhanceId");
          final int _cursorIndexOfItemStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "itemStatus");
          final List<EnhanceItemBean> _result = new ArrayList<EnhanceItemBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpEnhanceId;
            _tmpEnhanceId = _cursor.getString(_cursorIndexOfEnhanceId);
            final int _tmpItemStatus;
            _tmpItemStatus = _cursor.getInt(_cursorIndexOfItemStatus);
            final EnhanceItemBean _item = new EnhanceItemBean(_tmpEnhanceId,_tmpItemStatus);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public List<EnhanceItemBean> getAllEnhanceItem() {
    final String _sql = "SELECT * FROM EnhanceItem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the caller's thread, unlike the Rx readers, which query at
    // subscription.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEnhanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "enhanceId");
      final int _cursorIndexOfItemStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "itemStatus");
      final List<EnhanceItemBean> _result = new ArrayList<EnhanceItemBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpEnhanceId;
        _tmpEnhanceId = _cursor.getString(_cursorIndexOfEnhanceId);
        final int _tmpItemStatus;
        _tmpItemStatus = _cursor.getInt(_cursorIndexOfItemStatus);
        final EnhanceItemBean _item = new EnhanceItemBean(_tmpEnhanceId,_tmpItemStatus);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The blocking read releases its statement right after the single query, because nothing
      // reuses it.
      _statement.release();
    }
  }

  @Override
  public Flowable<List<EnhanceItemBean>> rxFlowableGetNewlyAddEnhanceItem() {
    // Same mapping as the full read, limited to rows whose itemStatus is 1.
    final String _sql = "SELECT * FROM EnhanceItem WHERE itemStatus = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"EnhanceItem"}, new Callable<List<EnhanceItemBean>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<EnhanceItemBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEnhanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "enhanceId");
          final int _cursorIndexOfItemStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "itemStatus");
          final List<EnhanceItemBean> _result = new ArrayList<EnhanceItemBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpEnhanceId;
            _tmpEnhanceId = _cursor.getString(_cursorIndexOfEnhanceId);
            final int _tmpItemStatus;
            _tmpItemStatus = _cursor.getInt(_cursorIndexOfItemStatus);
            final EnhanceItemBean _item = new EnhanceItemBean(_tmpEnhanceId,_tmpItemStatus);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public List<EnhanceItemBean> getNewlyAddEnhanceItem() {
    final String _sql = "SELECT * FROM EnhanceItem WHERE itemStatus = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // This blocking form backs EnhanceItemAsReadStatusTask, which calls it off the main thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEnhanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "enhanceId");
      final int _cursorIndexOfItemStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "itemStatus");
      final List<EnhanceItemBean> _result = new ArrayList<EnhanceItemBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpEnhanceId;
        _tmpEnhanceId = _cursor.getString(_cursorIndexOfEnhanceId);
        final int _tmpItemStatus;
        _tmpItemStatus = _cursor.getInt(_cursorIndexOfItemStatus);
        final EnhanceItemBean _item = new EnhanceItemBean(_tmpEnhanceId,_tmpItemStatus);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
