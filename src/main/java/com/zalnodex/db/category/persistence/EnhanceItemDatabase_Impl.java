/*
 * Implements a Room database for a single table, EnhanceItem, which holds an autoincrement id, a
 * text enhanceId and an integer itemStatus. createOpenHelper wraps a version-1 RoomOpenHelper
 * delegate that creates, drops, validates and opens the schema, then passes it to the configured
 * SQLite open helper factory. createInvalidationTracker registers the same table so that observers
 * see writes to it. enhanceItemDao lazily builds one DAO bound to this database, and
 * clearAllTables empties the table off the main thread.
 */
package com.zalnodex.db.category.persistence;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class EnhanceItemDatabase_Impl extends EnhanceItemDatabase {
  /**
   * Marked volatile so that the unlocked first read in enhanceItemDao sees an instance fully
   * published by the write inside the lock.
   */
  private volatile EnhanceItemDao enhanceItemDaoInstance;

  @Override
  public void clearAllTables() {
    // Room's check throws when this runs on the main thread, since the delete, checkpoint and
    // VACUUM below all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `EnhanceItem`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM sit in finally, after the transaction has ended, so they run
      // even when the delete throws. VACUUM is not allowed inside a transaction, so the
      // inTransaction check skips it while an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both maps are empty because there are no shadow tables or views; EnhanceItem is the only
    // table tracked for change notifications.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "EnhanceItem");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 1. The two hash strings after it are checked against
    // room_master_table on open to catch a schema mismatch.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EnhanceItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `enhanceId` TEXT NOT NULL, `itemStatus` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash in the fixed row id 42, so a later open can compare it with the
        // expected hash.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd8d0010a530754d49dfd42c991a39f01')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `EnhanceItem`");
        // mCallbacks holds the callbacks added through the database builder; it is null when none
        // were added, so the loop is skipped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The opened handle is stored before invalidation tracking is set up, because tracking
        // uses it, and before the builder callbacks run.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Describes the expected schema. id has primary-key position 1, the other columns have 0
        // (not part of the key), and all three columns are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsEnhanceItem = new HashMap<String, TableInfo.Column>(3);
        _columnsEnhanceItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnhanceItem.put("enhanceId", new TableInfo.Column("enhanceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnhanceItem.put("itemStatus", new TableInfo.Column("itemStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEnhanceItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEnhanceItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEnhanceItem = new TableInfo("EnhanceItem", _columnsEnhanceItem, _foreignKeysEnhanceItem, _indicesEnhanceItem);
        final TableInfo _existingEnhanceItem = TableInfo.read(_db, "EnhanceItem");
        // Compares the expected schema with the table read from disk. On a mismatch the message
        // includes both descriptions, so the failure shows what was expected next to what was
        // found.
        if (! _infoEnhanceItem.equals(_existingEnhanceItem)) {
          return new RoomOpenHelper.ValidationResult(false, "EnhanceItem(com.zalnodex.db.category.persistence.EnhanceItemBean).\n"
                  + " Expected:\n" + _infoEnhanceItem + "\n"
                  + " Found:\n" + _existingEnhanceItem);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d8d0010a530754d49dfd42c991a39f01", "606820e538a6fb443812d374d4010ed5");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public EnhanceItemDao enhanceItemDao() {
    // Double-checked locking: the fast path skips the lock, and the second check inside
    // synchronized(this) ensures that two racing callers build only one EnhanceItemDao_Impl.
    if (enhanceItemDaoInstance != null) {
      return enhanceItemDaoInstance;
    } else {
      synchronized(this) {
        if(enhanceItemDaoInstance == null) {
          enhanceItemDaoInstance = new EnhanceItemDao_Impl(this);
        }
        return enhanceItemDaoInstance;
      }
    }
  }
}
