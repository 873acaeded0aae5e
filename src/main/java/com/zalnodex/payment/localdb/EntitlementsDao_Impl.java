/*
 * Keeps a subscription-status row and a premium-user row in a Room SQLite database and reads them
 * back as observable values. The constructor builds one prepared-statement adapter for each entity
 * and each write kind (insert, delete, update). Each single-entity write method runs one adapter
 * call inside a transaction on the shared RoomDatabase. The two reads return LiveData that re-runs
 * a one-row query whenever the invalidation tracker reports a change to its table. Nullable
 * Booleans are stored as INTEGER 1, 0 or NULL and read back with any nonzero value meaning true.
 */
package com.zalnodex.payment.localdb;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class EntitlementsDao_Impl implements EntitlementsDao {
  /**
   * Shared by every adapter and method here: adapters compile their SQL against it, and writes
   * open and close transactions on it.
   */
  final RoomDatabase database;

  private final EntityInsertionAdapter<SubsStatus> __insertionAdapterOfSubsStatus;

  private final EntityInsertionAdapter<PremiumUser> __insertionAdapterOfPremiumUser;

  private final EntityDeletionOrUpdateAdapter<SubsStatus> __deletionAdapterOfSubsStatus;

  private final EntityDeletionOrUpdateAdapter<PremiumUser> __deletionAdapterOfPremiumUser;

  private final EntityDeletionOrUpdateAdapter<SubsStatus> __updateAdapterOfSubsStatus;

  private final EntityDeletionOrUpdateAdapter<PremiumUser> __updateAdapterOfPremiumUser;

  public EntitlementsDao_Impl(RoomDatabase __db) {
    this.database = __db;
    // INSERT OR REPLACE turns insert into an upsert keyed on id. Inserting a status whose id
    // already exists replaces the whole stored row instead of failing with a primary-key conflict.
    this.__insertionAdapterOfSubsStatus = new EntityInsertionAdapter<SubsStatus>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Subscription_status` (`id`,`subscribed`,`entitlementExpiry`,`inGracePeriod`,`inBillingRetry`,`inExtendedHold`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubsStatus value) {
        // The table declares id NOT NULL with no default, so a null id bound here makes SQLite
        // abort the statement with a constraint error rather than store a row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // Three-way mapping for a nullable Boolean: null binds NULL, true binds 1, false binds 0.
        // For example, subscribed = false is stored as 0, not NULL, so readers can tell "known
        // false" from "unknown".
        final Boolean _tmp;
        _tmp = value.getSubscribed();
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          final int _tmp_1;
          _tmp_1 = _tmp ? 1 : 0;
          stmt.bindLong(2, _tmp_1);
        }
        // entitlementExpiry is a primitive long, so it has no null branch; this matches its NOT
        // NULL column.
        stmt.bindLong(3, value.getEntitlementExpiry());
        final Boolean _tmp_2;
        _tmp_2 = value.getInGracePeriod();
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          final int _tmp_3;
          _tmp_3 = _tmp_2 ? 1 : 0;
          stmt.bindLong(4, _tmp_3);
        }
        final Boolean _tmp_4;
        _tmp_4 = value.getInBillingRetry();
        if (_tmp_4 == null) {
          stmt.bindNull(5);
        } else {
          final int _tmp_5;
          _tmp_5 = _tmp_4 ? 1 : 0;
          stmt.bindLong(5, _tmp_5);
        }
        final Boolean _tmp_6;
        _tmp_6 = value.getInExtendedHold();
        if (_tmp_6 == null) {
          stmt.bindNull(6);
        } else {
          final int _tmp_7;
          _tmp_7 = _tmp_6 ? 1 : 0;
          stmt.bindLong(6, _tmp_7);
        }
      }
    };
    // Same upsert behaviour as the status adapter: a premium user with an existing id overwrites
    // that row.
    this.__insertionAdapterOfPremiumUser = new EntityInsertionAdapter<PremiumUser>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `premium_user` (`id`,`isPremium`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PremiumUser value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final Boolean _tmp;
        _tmp = value.isPremium();
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          final int _tmp_1;
          _tmp_1 = _tmp ? 1 : 0;
          stmt.bindLong(2, _tmp_1);
        }
      }
    };
    // Deletion matches on id alone, so the other fields of the passed object are ignored. If no
    // row has that id, nothing is removed and no error is raised.
    this.__deletionAdapterOfSubsStatus = new EntityDeletionOrUpdateAdapter<SubsStatus>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Subscription_status` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubsStatus value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__deletionAdapterOfPremiumUser = new EntityDeletionOrUpdateAdapter<PremiumUser>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `premium_user` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PremiumUser value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // The statement sets every column, including id, and finds the row by id. An object whose id
    // matches no row changes nothing; update never inserts.
    this.__updateAdapterOfSubsStatus = new EntityDeletionOrUpdateAdapter<SubsStatus>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `Subscription_status` SET `id` = ?,`subscribed` = ?,`entitlementExpiry` = ?,`inGracePeriod` = ?,`inBillingRetry` = ?,`inExtendedHold` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubsStatus value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final Boolean _tmp;
        _tmp = value.getSubscribed();
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          final int _tmp_1;
          _tmp_1 = _tmp ? 1 : 0;
          stmt.bindLong(2, _tmp_1);
        }
        stmt.bindLong(3, value.getEntitlementExpiry());
        final Boolean _tmp_2;
        _tmp_2 = value.getInGracePeriod();
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          final int _tmp_3;
          _tmp_3 = _tmp_2 ? 1 : 0;
          stmt.bindLong(4, _tmp_3);
        }
        final Boolean _tmp_4;
        _tmp_4 = value.getInBillingRetry();
        if (_tmp_4 == null) {
          stmt.bindNull(5);
        } else {
          final int _tmp_5;
          _tmp_5 = _tmp_4 ? 1 : 0;
          stmt.bindLong(5, _tmp_5);
        }
        final Boolean _tmp_6;
        _tmp_6 = value.getInExtendedHold();
        if (_tmp_6 == null) {
          stmt.bindNull(6);
        } else {
          final int _tmp_7;
          _tmp_7 = _tmp_6 ? 1 : 0;
          stmt.bindLong(6, _tmp_7);
        }
        // Parameter 7 is the WHERE key and gets the same id as parameter 1. So an update rewrites
        // the row in place and cannot move it to another key.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId());
        }
      }
    };
    // Same pattern as the status update: id is bound twice, at 1 for SET and at 3 for WHERE, so
    // the row keeps its key.
    this.__updateAdapterOfPremiumUser = new EntityDeletionOrUpdateAdapter<PremiumUser>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `premium_user` SET `id` = ?,`isPremium` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PremiumUser value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final Boolean _tmp;
        _tmp = value.isPremium();
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          final int _tmp_1;
          _tmp_1 = _tmp ? 1 : 0;
          stmt.bindLong(2, _tmp_1);
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
      }
    };
  }

  /**
   * Room's assertion throws if this blocking call is made inside a coroutine-suspending
   * transaction. The begin/setTransactionSuccessful/end order means the write commits only when
   * the adapter returns normally. If it throws, setTransactionSuccessful is skipped and
   * endTransaction rolls the write back.
   */
  @Override
  public void insert(final SubsStatus subsStatus) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      __insertionAdapterOfSubsStatus.insert(subsStatus);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insert(final PremiumUser premiumUser) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      __insertionAdapterOfPremiumUser.insert(premiumUser);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Runs the interface's default implementation inside one outer transaction. Its writes commit
   * together, or all roll back if it throws before setTransactionSuccessful.
   */
  @Override
  public void insert(final Entitlement... entitlements) {
    database.beginTransaction();
    try {
      EntitlementsDao.DefaultImpls.insert(this, entitlements);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Runs the id-only delete inside a transaction; an exception from the adapter rolls it back.
   */
  @Override
  public void delete(final SubsStatus subsStatus) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      __deletionAdapterOfSubsStatus.handle(subsStatus);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void delete(final PremiumUser premiumUser) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      __deletionAdapterOfPremiumUser.handle(premiumUser);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Runs the full-row update inside a transaction; a missing id simply affects zero rows.
   */
  @Override
  public void update(final SubsStatus subsStatus) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      __updateAdapterOfSubsStatus.handle(subsStatus);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void update(final PremiumUser premiumUser) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      __updateAdapterOfPremiumUser.handle(premiumUser);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Wraps the interface's default update logic in one transaction, like the varargs insert.
   */
  @Override
  public void update(final Entitlement... entitlements) {
    database.beginTransaction();
    try {
      EntitlementsDao.DefaultImpls.update(this, entitlements);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * The query is acquired once and reused by every run of the callable. Each time
   * Subscription_status changes, the invalidation tracker re-runs call() and pushes the new result
   * to observers. The false argument means the query is not wrapped in a transaction.
   */
  @Override
  public LiveData<SubsStatus> getSubsStatus() {
    // LIMIT 1 with no ORDER BY: if several ids are stored, observers get whichever row SQLite
    // returns first, never more than one.
    final String _sql = "SELECT * FROM Subscription_status LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return database.getInvalidationTracker().createLiveData(new String[]{"Subscription_status"}, false, new Callable<SubsStatus>() {
      @Override
      public SubsStatus call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up by name, and each lookup throws if the column is
          // missing. A table that doesn't match these names therefore fails here instead of
          // returning wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribed");
          final int _cursorIndexOfEntitlementExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "entitlementExpiry");
          final int _cursorIndexOfInGracePeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "inGracePeriod");
          final int _cursorIndexOfInBillingRetry = CursorUtil.getColumnIndexOrThrow(_cursor, "inBillingRetry");
          final int _cursorIndexOfInExtendedHold = CursorUtil.getColumnIndexOrThrow(_cursor, "inExtendedHold");
          final SubsStatus _result;
          // An empty table yields null, so observers must handle a null status.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final Boolean _tmpSubscribed;
            final Integer _tmp;
            // The isNull check is required because Cursor.getInt returns 0 for NULL, which would
            // otherwise read as false. Trace: stored NULL gives null, 0 gives false, 1 gives true.
            if (_cursor.isNull(_cursorIndexOfSubscribed)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSubscribed);
            }
            if (_tmp == null) {
              _tmpSubscribed = null;
            } else {
              _tmpSubscribed = _tmp != 0;
            }
            final long _tmpEntitlementExpiry;
            _tmpEntitlementExpiry = _cursor.getLong(_cursorIndexOfEntitlementExpiry);
            final Boolean _tmpInGracePeriod;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfInGracePeriod)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfInGracePeriod);
            }
            if (_tmp_1 == null) {
              _tmpInGracePeriod = null;
            } else {
              _tmpInGracePeriod = _tmp_1 != 0;
            }
            final Boolean _tmpInBillingRetry;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfInBillingRetry)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfInBillingRetry);
            }
            if (_tmp_2 == null) {
              _tmpInBillingRetry = null;
            } else {
              _tmpInBillingRetry = _tmp_2 != 0;
            }
            final Boolean _tmpInExtendedHold;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfInExtendedHold)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfInExtendedHold);
            }
            if (_tmp_3 == null) {
              _tmpInExtendedHold = null;
            } else {
              _tmpInExtendedHold = _tmp_3 != 0;
            }
            // Argument order must match the SubsStatus constructor: id, subscribed, expiry, grace
            // period, billing retry, extended hold.
            _result = new SubsStatus(_tmpId,_tmpSubscribed,_tmpEntitlementExpiry,_tmpInGracePeriod,_tmpInBillingRetry,_tmpInExtendedHold);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is shared by every run of call(), so it can't be released after each
      // run. It goes back to Room's pool only when this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same shape as getSubsStatus, but for premium_user: one row at most, re-queried when that table
   * changes.
   */
  @Override
  public LiveData<PremiumUser> getPremiumUser() {
    final String _sql = "SELECT * FROM premium_user LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return database.getInvalidationTracker().createLiveData(new String[]{"premium_user"}, false, new Callable<PremiumUser>() {
      @Override
      public PremiumUser call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
          final PremiumUser _result;
          // No row in premium_user gives a null value to observers.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final Boolean _tmpIsPremium;
            final Integer _tmp;
            // As above, NULL stays null and any nonzero INTEGER becomes true.
            if (_cursor.isNull(_cursorIndexOfIsPremium)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsPremium);
            }
            if (_tmp == null) {
              _tmpIsPremium = null;
            } else {
              _tmpIsPremium = _tmp != 0;
            }
            _result = new PremiumUser(_tmpId,_tmpIsPremium);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
