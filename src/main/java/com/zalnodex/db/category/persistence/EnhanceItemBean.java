/*
 * Room entity for the EnhanceItem table, with one row per stored enhance id and a status that is
 * either read or newly added.
 */
package com.zalnodex.db.category.persistence;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "EnhanceItem")
public class EnhanceItemBean {

    /** 已讀取內容 */
    public static final int ITEM_STATUS_READ = 0;
    /** 新加進來需要讀取 */
    public static final int ITEM_STATUS_NEW_ADDED = 1;

    /**
     * With autoGenerate, an id of 0 is bound as NULL on insert, so SQLite assigns the key; a bean
     * loaded from the table gets its id through setId.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private long id;

    @NonNull
    @ColumnInfo(name = "enhanceId")
    private String enhanceId;

    @ColumnInfo(name = "itemStatus")
    private int itemStatus;

    /**
     * The DAO builds each loaded row through this constructor and sets the id separately
     * afterwards.
     */
    public EnhanceItemBean(@NonNull String enhanceId, int itemStatus) {
        this.enhanceId = enhanceId;
        this.itemStatus = itemStatus;
    }

    public String getEnhanceId() {
        return enhanceId;
    }

    public long getId() {
        return id;
    }

    public int getItemStatus() {
        return itemStatus;
    }

    /**
     * True only for status 1, the value that the DAO's newly-added queries filter on.
     */
    public boolean isNewlyAdded() {
        return ITEM_STATUS_NEW_ADDED == itemStatus;
    }

    public void setEnhanceId(@NonNull String enhanceId) {
        this.enhanceId = enhanceId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setItemStatus(int itemStatus) {
        this.itemStatus = itemStatus;
    }
}
