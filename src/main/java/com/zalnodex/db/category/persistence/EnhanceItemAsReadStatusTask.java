/*
 * Marks every newly added enhance item as read on a background thread. The constructor takes the
 * DAO from the shared database; doInBackground loads the rows with itemStatus 1, sets each to
 * ITEM_STATUS_READ and updates them one at a time.
 */
package com.zalnodex.db.category.persistence;

import android.content.Context;
import android.os.AsyncTask;

public class EnhanceItemAsReadStatusTask extends AsyncTask<Void, Void, Void> {

    private EnhanceItemDao enhanceItemDao;

    public EnhanceItemAsReadStatusTask(Context context) {
        enhanceItemDao = EnhanceItemDatabase.getInstance(context).enhanceItemDao();
    }

    @Override
    protected Void doInBackground(Void... params) {
        for (EnhanceItemBean enhanceItemBean : enhanceItemDao.getNewlyAddEnhanceItem()) {
            enhanceItemBean.setItemStatus(EnhanceItemBean.ITEM_STATUS_READ);
            enhanceItemDao.updateItemStatus(enhanceItemBean);
        }
        return null;
    }

}
