/*
 * Declares the Room operations on the EnhanceItem table. Reads return all rows, or only the rows
 * with itemStatus 1, as an observable Flowable, a one-shot Maybe or a blocking list. Inserts
 * replace a row on key conflict, and deletes go by entity, id, enhanceId or the whole table.
 */
package com.zalnodex.db.category.persistence;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface EnhanceItemDao {


    @Query("SELECT * FROM EnhanceItem")
    Flowable<List<EnhanceItemBean>> rxFlowableGetAllEnhanceItem();

    @Query("SELECT * FROM EnhanceItem")
    Maybe<List<EnhanceItemBean>> rxMaybeGetAllEnhanceItem();

    @Query("SELECT * FROM EnhanceItem")
    List<EnhanceItemBean> getAllEnhanceItem();

    /**
     * The literal 1 must stay equal to EnhanceItemBean.ITEM_STATUS_NEW_ADDED, or these queries
     * stop matching newly added rows.
     */
    @Query("SELECT * FROM EnhanceItem WHERE itemStatus = 1")
    Flowable<List<EnhanceItemBean>> rxFlowableGetNewlyAddEnhanceItem();

    @Query("SELECT * FROM EnhanceItem WHERE itemStatus = 1")
    List<EnhanceItemBean> getNewlyAddEnhanceItem();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<EnhanceItemBean> list);

    @Update
    void updateItemStatus(EnhanceItemBean... bean);

    @Delete
    void deleteItems(EnhanceItemBean... items);

    @Delete
    void deleteItem(EnhanceItemBean item);

    @Query("DELETE FROM EnhanceItem")
    void deleteAll();

    /**
     * Returns how many rows were removed; zero when no row matched.
     */
    @Query("DELETE FROM EnhanceItem WHERE id = :id")
    int deleteItemById(int id);

    @Query("DELETE FROM EnhanceItem WHERE enhanceId = :enhanceId")
    int deleteItemByEnhanceId(String enhanceId);
}
