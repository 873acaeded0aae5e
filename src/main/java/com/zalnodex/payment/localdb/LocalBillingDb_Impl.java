/*
 * Defines the SQLite database behind the billing code: schema version 1 with four tables, its open
 * helper, change tracking and three lazily built DAOs. createOpenHelper gives Room a delegate that
 * creates, drops and, after migrations, checks each table against the expected layout. onOpen
 * stores the open database and starts invalidation tracking, which the DAOs' LiveData queries
 * depend on to refresh. Each DAO getter builds its implementation at most once and passes this
 * database to it.
 */
package com.zalnodex.payment.localdb;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalBillingDb_Impl extends LocalBillingDb {
  // The DAO fields are volatile so the unsynchronized fast path in each getter sees a fully built
  // object once another thread has published it.
  private volatile AugmentedSkuDetailsDao _augmentedSkuDetailsDao;

  private volatile EntitlementsDao _entitlementsDao;

  private volatile PurchaseDao _purchaseDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1. The first hash string passed at the end is the same one createAllTables
    // writes into room_master_table. Room compares the stored value on open to detect a database
    // whose schema doesn't match this code.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names, types, nullability and keys here must stay in step with validateMigration
        // and the DAO SQL. purchase_table keys on a nullable TEXT orderId. SQLite allows NULL in a
        // non-INTEGER primary key and treats each NULL as distinct, so rows without an orderId
        // never conflict with each other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AugmentedSkuDetails` (`sku` TEXT NOT NULL, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `price` REAL NOT NULL, `iconUrl` TEXT, PRIMARY KEY(`sku`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `purchase_table` (`originalJson` TEXT NOT NULL, `signature` TEXT NOT NULL, `state` INTEGER NOT NULL, `orderId` TEXT, `packageName` TEXT NOT NULL, `purchaseTime` INTEGER NOT NULL, `purchaseToken` TEXT NOT NULL, `sku` TEXT NOT NULL, `isAutoRenewing` INTEGER, `isAcknowledged` INTEGER NOT NULL, PRIMARY KEY(`orderId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Subscription_status` (`id` TEXT NOT NULL, `subscribed` INTEGER, `entitlementExpiry` INTEGER NOT NULL, `inGracePeriod` INTEGER, `inBillingRetry` INTEGER, `inExtendedHold` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `premium_user` (`id` TEXT NOT NULL, `isPremium` INTEGER, PRIMARY KEY(`id`))");
        // room_master_table holds the identity hash row that Room checks on later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '380d999e57cf3398aabe996da41d227f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `AugmentedSkuDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `purchase_table`");
        _db.execSQL("DROP TABLE IF EXISTS `Subscription_status`");
        _db.execSQL("DROP TABLE IF EXISTS `premium_user`");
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
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsAugmentedSkuDetails = new HashMap<String, TableInfo.Column>(6);
        _columnsAugmentedSkuDetails.put("sku", new TableInfo.Column("sku", "TEXT", true, 1));
        _columnsAugmentedSkuDetails.put("type", new TableInfo.Column("type", "TEXT", true, 0));
        _columnsAugmentedSkuDetails.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsAugmentedSkuDetails.put("description", new TableInfo.Column("description", "TEXT", true, 0));
        _columnsAugmentedSkuDetails.put("price", new TableInfo.Column("price", "REAL", true, 0));
        _columnsAugmentedSkuDetails.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0));
        // No foreign keys or indices are expected, so any present on disk also counts as a
        // mismatch.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAugmentedSkuDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAugmentedSkuDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAugmentedSkuDetails = new TableInfo("AugmentedSkuDetails", _columnsAugmentedSkuDetails, _foreignKeysAugmentedSkuDetails, _indicesAugmentedSkuDetails);
        final TableInfo _existingAugmentedSkuDetails = TableInfo.read(_db, "AugmentedSkuDetails");
        if (! _infoAugmentedSkuDetails.equals(_existingAugmentedSkuDetails)) {
          throw new IllegalStateException("Migration didn't properly handle AugmentedSkuDetails(com.zalnodex.payment.AugmentedSkuDetails).\n"
                  + " Expected:\n" + _infoAugmentedSkuDetails + "\n"
                  + " Found:\n" + _existingAugmentedSkuDetails);
        }
        final HashMap<String, TableInfo.Column> _columnsPurchaseTable = new HashMap<String, TableInfo.Column>(10);
        _columnsPurchaseTable.put("originalJson", new TableInfo.Column("originalJson", "TEXT", true, 0));
        _columnsPurchaseTable.put("signature", new TableInfo.Column("signature", "TEXT", true, 0));
        _columnsPurchaseTable.put("state", new TableInfo.Column("state", "INTEGER", true, 0));
        // orderId is the key (position 1) but not NOT NULL, matching the CREATE statement above.
        _columnsPurchaseTable.put("orderId", new TableInfo.Column("orderId", "TEXT", false, 1));
        _columnsPurchaseTable.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 0));
        _columnsPurchaseTable.put("purchaseTime", new TableInfo.Column("purchaseTime", "INTEGER", true, 0));
        _columnsPurchaseTable.put("purchaseToken", new TableInfo.Column("purchaseToken", "TEXT", true, 0));
        _columnsPurchaseTable.put("sku", new TableInfo.Column("sku", "TEXT", true, 0));
        _columnsPurchaseTable.put("isAutoRenewing", new TableInfo.Column("isAutoRenewing", "INTEGER", false, 0));
        _columnsPurchaseTable.put("isAcknowledged", new TableInfo.Column("isAcknowledged", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPurchaseTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPurchaseTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPurchaseTable = new TableInfo("purchase_table", _columnsPurchaseTable, _foreignKeysPurchaseTable, _indicesPurchaseTable);
        final TableInfo _existingPurchaseTable = TableInfo.read(_db, "purchase_table");
        if (! _infoPurchaseTable.equals(_existingPurchaseTable)) {
          throw new IllegalStateException("Migration didn't properly handle purchase_table(com.zalnodex.payment.localdb.CachedPurchase).\n"
                  + " Expected:\n" + _infoPurchaseTable + "\n"
                  + " Found:\n" + _existingPurchaseTable);
        }
        final HashMap<String, TableInfo.Column> _columnsSubscriptionStatus = new HashMap<String, TableInfo.Column>(6);
        _columnsSubscriptionStatus.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsSubscriptionStatus.put("subscribed", new TableInfo.Column("subscribed", "INTEGER", false, 0));
        _columnsSubscriptionStatus.put("entitlementExpiry", new TableInfo.Column("entitlementExpiry", "INTEGER", true, 0));
        _columnsSubscriptionStatus.put("inGracePeriod", new TableInfo.Column("inGracePeriod", "INTEGER", false, 0));
        _columnsSubscriptionStatus.put("inBillingRetry", new TableInfo.Column("inBillingRetry", "INTEGER", false, 0));
        _columnsSubscriptionStatus.put("inExtendedHold", new TableInfo.Column("inExtendedHold", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubscriptionStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubscriptionStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubscriptionStatus = new TableInfo("Subscription_status", _columnsSubscriptionStatus, _foreignKeysSubscriptionStatus, _indicesSubscriptionStatus);
        final TableInfo _existingSubscriptionStatus = TableInfo.read(_db, "Subscription_status");
        if (! _infoSubscriptionStatus.equals(_existingSubscriptionStatus)) {
          throw new IllegalStateException("Migration didn't properly handle Subscription_status(com.zalnodex.payment.localdb.SubsStatus).\n"
                  + " Expected:\n" + _infoSubscriptionStatus + "\n"
                  + " Found:\n" + _existingSubscriptionStatus);
        }
        final HashMap<String, TableInfo.Column> _columnsPremiumUser = new HashMap<String, TableInfo.Column>(2);
        _columnsPremiumUser.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsPremiumUser.put("isPremium", new TableInfo.Column("isPremium", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPremiumUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPremiumUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPremiumUser = new TableInfo("premium_user", _columnsPremiumUser, _foreignKeysPremiumUser, _indicesPremiumUser);
        final TableInfo _existingPremiumUser = TableInfo.read(_db, "premium_user");
        if (! _infoPremiumUser.equals(_existingPremiumUser)) {
          throw new IllegalStateException("Migration didn't properly handle premium_user(com.zalnodex.payment.localdb.PremiumUser).\n"
                  + " Expected:\n" + _infoPremiumUser + "\n"
                  + " Found:\n" + _existingPremiumUser);
        }
      }
    }, "380d999e57cf3398aabe996da41d227f", "6a02ec7ff20f3e0ce970aee19a1a3953");
    // Wraps the Room callback in the platform open-helper configuration, using the database name
    // from the builder's configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no full-text shadow tables or views, so both maps are empty. The tracked table
    // names must match exactly the names the DAOs pass to createLiveData, for example
    // "purchase_table", or their LiveData won't refresh.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AugmentedSkuDetails","purchase_table","Subscription_status","premium_user");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `AugmentedSkuDetails`");
      _db.execSQL("DELETE FROM `purchase_table`");
      _db.execSQL("DELETE FROM `Subscription_status`");
      _db.execSQL("DELETE FROM `premium_user`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even if a DELETE throws, rolling all four back. The FULL WAL
      // checkpoint then copies the log into the main file. VACUUM runs only when no outer
      // transaction is open, because SQLite rejects VACUUM inside a transaction.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AugmentedSkuDetailsDao skuDetailsDao() {
    if (_augmentedSkuDetailsDao != null) {
      return _augmentedSkuDetailsDao;
    } else {
      synchronized(this) {
        if(_augmentedSkuDetailsDao == null) {
          _augmentedSkuDetailsDao = new AugmentedSkuDetailsDao_Impl(this);
        }
        return _augmentedSkuDetailsDao;
      }
    }
  }

  @Override
  public EntitlementsDao entitlementsDao() {
    if (_entitlementsDao != null) {
      return _entitlementsDao;
    } else {
      synchronized(this) {
        if(_entitlementsDao == null) {
          _entitlementsDao = new EntitlementsDao_Impl(this);
        }
        return _entitlementsDao;
      }
    }
  }

  @Override
  public PurchaseDao purchaseDao() {
    if (_purchaseDao != null) {
      return _purchaseDao;
    } else {
      synchronized(this) {
        if(_purchaseDao == null) {
          _purchaseDao = new PurchaseDao_Impl(this);
        }
        return _purchaseDao;
      }
    }
  }
}
