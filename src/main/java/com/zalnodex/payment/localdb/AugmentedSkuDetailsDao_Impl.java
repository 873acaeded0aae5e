package com.zalnodex.payment.localdb;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * DAO over the AugmentedSkuDetails table, in the form Room writes for AugmentedSkuDetailsDao.
 */
public final class AugmentedSkuDetailsDao_Impl implements AugmentedSkuDetailsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AugmentedSkuDetails> __insertionAdapterOfAugmentedSkuDetails;

  public AugmentedSkuDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAugmentedSkuDetails = new EntityInsertionAdapter<AugmentedSkuDetails>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AugmentedSkuDetails` (`sku`,`type`,`title`,`description`,`price`,`iconUrl`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AugmentedSkuDetails value) {
        stmt.bindString(1, value.getSku());
        stmt.bindString(2, value.getType());
        stmt.bindString(3, value.getTitle());
        stmt.bindString(4, value.getDescription());
        stmt.bindDouble(5, value.getPrice());
        if (value.getIconUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIconUrl());
        }
      }
    };
  }

  @Override
  public void insert(final AugmentedSkuDetails augmentedSkuDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAugmentedSkuDetails.insert(augmentedSkuDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<AugmentedSkuDetails>> getSubscriptionSkuDetails() {
    return AugmentedSkuDetailsDao.DefaultImpls.getSubscriptionSkuDetails(this);
  }

  @Override
  public LiveData<List<AugmentedSkuDetails>> getInappSkuDetails() {
    return AugmentedSkuDetailsDao.DefaultImpls.getInappSkuDetails(this);
  }

  @Override
  public LiveData<List<AugmentedSkuDetails>> getSkuDetails(final String type) {
    final String _sql = "SELECT * FROM AugmentedSkuDetails WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, type);
    return __db.getInvalidationTracker().createLiveData(new String[]{"AugmentedSkuDetails"}, false, new Callable<List<AugmentedSkuDetails>>() {
      @Override
      public List<AugmentedSkuDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
          final List<AugmentedSkuDetails> _result = new ArrayList<AugmentedSkuDetails>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(new AugmentedSkuDetails(_cursor.getString(_cursorIndexOfSku), _cursor.getString(_cursorIndexOfType),
                _cursor.getString(_cursorIndexOfTitle), _cursor.getString(_cursorIndexOfDescription),
                _cursor.getDouble(_cursorIndexOfPrice), _cursor.getString(_cursorIndexOfIconUrl)));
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
