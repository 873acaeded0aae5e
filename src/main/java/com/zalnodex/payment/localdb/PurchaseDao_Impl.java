/*
 * Caches billing purchases in purchase_table and exposes them as a LiveData list. Writes run
 * inside transactions on the shared RoomDatabase. The two statement-based deletes reuse compiled
 * SQL through SharedSQLiteStatement acquire and release. insert(Purchase...) hands off to the
 * interface's default implementation. delete(Purchase) converts the purchase to a string with
 * PurchaseTypeConverter and removes the row whose originalJson equals it.
 */
package com.zalnodex.payment.localdb;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PurchaseDao_Impl implements PurchaseDao {
  final RoomDatabase database;

  private final EntityInsertionAdapter<CachedPurchase> __insertionAdapterOfCachedPurchase;

  private final EntityDeletionOrUpdateAdapter<CachedPurchase> __deletionAdapterOfCachedPurchase;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Used only by delete(Purchase), to turn a Purchase into the text compared against originalJson.
   */
  final PurchaseTypeConverter typeConverter = new PurchaseTypeConverter();

  public PurchaseDao_Impl(RoomDatabase __db) {
    this.database = __db;
    // INSERT OR REPLACE upserts on orderId: a purchase with an existing orderId overwrites that
    // row. A NULL orderId never conflicts in SQLite, so each such insert adds a new row.
    this.__insertionAdapterOfCachedPurchase = new EntityInsertionAdapter<CachedPurchase>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `purchase_table` (`originalJson`,`signature`,`state`,`orderId`,`packageName`,`purchaseTime`,`purchaseToken`,`sku`,`isAutoRenewing`,`isAcknowledged`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedPurchase value) {
        if (value.getOriginalJson() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOriginalJson());
        }
        if (value.getSignature() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSignature());
        }
        // state and purchaseTime are primitives, so they are bound directly with no null branch.
        stmt.bindLong(3, value.getState());
        if (value.getOrderId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOrderId());
        }
        if (value.getPackageName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPackageName());
        }
        stmt.bindLong(6, value.getPurchaseTime());
        if (value.getPurchaseToken() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPurchaseToken());
        }
        if (value.getSku() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSku());
        }
        // isAutoRenewing is nullable: null binds NULL, true binds 1, false binds 0. isAcknowledged
        // below is a primitive boolean and is always 1 or 0.
        final Integer _tmp;
        if (value.isAutoRenewing() == null) {
          _tmp = null;
        } else {
          _tmp = value.isAutoRenewing() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.isAcknowledged() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
      }
    };
    // Deletion matches on orderId alone. A null orderId binds NULL, and `orderId = NULL` is never
    // true in SQL, so such a purchase is never deleted this way.
    this.__deletionAdapterOfCachedPurchase = new EntityDeletionOrUpdateAdapter<CachedPurchase>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `purchase_table` WHERE `orderId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedPurchase value) {
        if (value.getOrderId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrderId());
        }
      }
    };
    // Each SharedSQLiteStatement hands out one compiled statement through acquire. It must be
    // given back with release so later calls can reuse it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM purchase_table";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery takes the orderId of the first row whose originalJson matches, then every
        // row with that orderId is deleted. No match gives a NULL orderId, so nothing is removed;
        // a matching row whose orderId is NULL is not removed either.
        final String _query = "DELETE FROM purchase_table WHERE orderId = (SELECT orderId FROM purchase_table WHERE originalJson = ? LIMIT 1)";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CachedPurchase purchase) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      __insertionAdapterOfCachedPurchase.insert(purchase);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insert(final Purchase... purchases) {
    // Runs the interface's default insert inside one transaction, so its writes commit or roll
    // back together.
    database.beginTransaction();
    try {
      PurchaseDao.DefaultImpls.insert(this, purchases);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void delete(final CachedPurchase... purchase) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      __deletionAdapterOfCachedPurchase.handleMultiple(purchase);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void delete(final Purchase purchase) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    final String _tmp;
    _tmp = typeConverter.toString(purchase);
    if (_tmp == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, _tmp);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public LiveData<List<CachedPurchase>> getPurchasesLiveData() {
    final String _sql = "SELECT * FROM purchase_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return database.getInvalidationTracker().createLiveData(new String[]{"purchase_table"}, false, new Callable<List<CachedPurchase>>() {
      @Override
      public List<CachedPurchase> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfOriginalJson = CursorUtil.getColumnIndexOrThrow(_cursor, "originalJson");
          final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfPurchaseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseTime");
          final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseToken");
          final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
          final int _cursorIndexOfIsAutoRenewing = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutoRenewing");
          final int _cursorIndexOfIsAcknowledged = CursorUtil.getColumnIndexOrThrow(_cursor, "isAcknowledged");
          // The list is pre-sized to the row count. An empty table yields an empty list, not null.
          final List<CachedPurchase> _result = new ArrayList<CachedPurchase>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CachedPurchase _item;
            final String _tmpOriginalJson;
            _tmpOriginalJson = _cursor.getString(_cursorIndexOfOriginalJson);
            final String _tmpSignature;
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            final String _tmpOrderId;
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            final String _tmpPackageName;
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            final long _tmpPurchaseTime;
            _tmpPurchaseTime = _cursor.getLong(_cursorIndexOfPurchaseTime);
            final String _tmpPurchaseToken;
            _tmpPurchaseToken = _cursor.getString(_cursorIndexOfPurchaseToken);
            final String _tmpSku;
            _tmpSku = _cursor.getString(_cursorIndexOfSku);
            final Boolean _tmpIsAutoRenewing;
            final Integer _tmp;
            // isNull is checked first because getInt reports NULL as 0, which would turn an
            // unknown auto-renew state into false.
            if (_cursor.isNull(_cursorIndexOfIsAutoRenewing)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsAutoRenewing);
            }
            if (_tmp == null) {
              _tmpIsAutoRenewing = null;
            } else {
              _tmpIsAutoRenewing = _tmp != 0;
            }
            final boolean _tmpIsAcknowledged;
            final int _tmp_1;
            // isAcknowledged is NOT NULL, so it is read directly: 0 gives false and any other
            // value gives true.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAcknowledged);
            _tmpIsAcknowledged = _tmp_1 != 0;
            _item = new CachedPurchase(_tmpOriginalJson,_tmpSignature,_tmpState,_tmpOrderId,_tmpPackageName,_tmpPurchaseTime,_tmpPurchaseToken,_tmpSku,_tmpIsAutoRenewing,_tmpIsAcknowledged);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is shared by every refresh, so it is released only when this callable is
      // garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
