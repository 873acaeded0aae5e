/*
 * Room database that holds only the EnhanceItem table at schema version 1. It is stored in
 * checkUpdate.db and handed out as one lazily built, process-wide instance.
 */
package com.zalnodex.db.category.persistence;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = EnhanceItemBean.class, exportSchema = false, version = 1)
public abstract class EnhanceItemDatabase extends RoomDatabase {

    /**
     * volatile, so a thread that passes the unsynchronized null check sees a fully built instance.
     */
    private volatile static EnhanceItemDatabase INSTANCE;

    public static EnhanceItemDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (EnhanceItemDatabase.class) {
                if (INSTANCE == null) {
                    // The second check inside the lock stops two racing threads from both building
                    // a database.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), EnhanceItemDatabase.class, "checkUpdate.db")
                            .build();
                }
            }
        }
        return INSTANCE;
    }

    public abstract EnhanceItemDao enhanceItemDao();

}
