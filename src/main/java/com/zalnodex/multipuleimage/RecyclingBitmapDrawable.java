package com.zalnodex.multipuleimage;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * A BitmapDrawable that keeps track of whether it is being displayed or cached. When the drawable
 * is no longer being displayed or cached, {@link Bitmap#recycle()} will be called on this drawable's
 * bitmap.
 */
public class RecyclingBitmapDrawable extends BitmapDrawable {

    /**
     * Counts are changed only under this object's lock and may drop below zero if "false" calls
     * outnumber "true" calls.
     */
    private int cacheRefCount = 0;
    private int displayRefCount = 0;

    /**
     * Set on the first display and never cleared, so a bitmap that was only ever cached is never
     * recycled here.
     */
    private boolean displayed;

    public RecyclingBitmapDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

    /**
     * Recycles the bitmap if unused
     */
    private synchronized void recycleIfUnused() {
        // Recycles only when no cache or display references remain, after at least one display,
        // and only once, because an already recycled bitmap fails the validity check.
        if (cacheRefCount <= 0 && displayRefCount <= 0 && displayed && isBitmapValid()) {
            getBitmap().recycle();
        }
    }

    private synchronized boolean isBitmapValid() {
        final Bitmap bitmap = getBitmap();
        return bitmap != null && !bitmap.isRecycled();
    }

    /**
     * Notify the drawable that the cache state has changed. Keep count of the number of references in the cache.
     *
     * @param isCached Whether the drawable is cached
     */
    public void setIsCached(boolean isCached) {
        synchronized (this) {
            if (isCached) {
                cacheRefCount++;
            } else {
                cacheRefCount--;
            }
        }
        // Runs after the lock is released; recycleIfUnused takes the lock again itself.
        recycleIfUnused();
    }

    /**
     * Notify the drawable that the displayed state has changed. Keep count of the number of references being displayed.
     *
     * @param isDisplayed Whether the drawable is being displayed or not
     */
    public void setIsDisplayed(boolean isDisplayed) {
        synchronized (this) {
            if (isDisplayed) {
                displayRefCount++;
                displayed = true;
            } else {
                displayRefCount--;
            }
        }
        recycleIfUnused();
    }
}
