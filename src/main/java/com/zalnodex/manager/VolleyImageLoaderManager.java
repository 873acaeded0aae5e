/*
 * Holds one shared Volley request queue and an ImageLoader backed by an in-memory LRU bitmap cache
 * sized from the screen. init must run before loadImage, because loadImage uses the imageLoader
 * that init creates. loadImage passes Volley's callbacks on to the caller's listener and drops
 * them when that listener is null. clearCache empties the bitmap cache, stops the queue, cancels
 * every pending request and clears the queue's own cache.
 */
package com.zalnodex.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import androidx.collection.LruCache;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

public class VolleyImageLoaderManager {
    private ImageLoader imageLoader;
    private RequestQueue requestQueue;
    private LruBitmapCache imageCache;

    private static VolleyImageLoaderManager instance;

    private VolleyImageLoaderManager() {}

    /**
     * Creates the instance on the first call, but its fields stay null until init is called.
     */
    public static VolleyImageLoaderManager getInstance() {
        if (instance == null) {
            instance = new VolleyImageLoaderManager();
        }
        return instance;
    }

    /**
     * Any exception thrown while clearing is printed and swallowed, and a garbage collection is
     * still requested afterwards.
     */
    public synchronized void clearCache() {
        try {
            if (imageCache != null) {
                imageCache.evictAll();
            }
            if (requestQueue != null) {
                requestQueue.stop();
                // The filter accepts every request, so cancelAll cancels everything still queued
                // or in flight.
                requestQueue
                        .cancelAll(new RequestQueue.RequestFilter() {
                            @Override
                            public boolean apply(Request<?> request) {
                                return true;
                            }
                        });
                requestQueue.getCache().clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.gc();
    }


    public void init(Context context) {
        requestQueue = Volley.newRequestQueue(context);

        // The size is a byte budget because sizeOf below measures each entry in bytes.
        imageCache = new LruBitmapCache(LruBitmapCache.computeCacheSize(context));
        imageLoader = new ImageLoader(requestQueue, imageCache);
    }

    public void loadImage(String url, ImageLoader.ImageListener imageListener) {
        // Wraps the caller's listener so that a null listener is ignored instead of being called.
        imageLoader.get(url, new ImageLoader.ImageListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (imageListener != null) {
                    imageListener.onErrorResponse(error);
                }
            }

            @Override
            public void onResponse(ImageLoader.ImageContainer bitmapContainer, boolean isImmediate) {
                if (imageListener != null) {
                    imageListener.onResponse(bitmapContainer, isImmediate);
                }
            }
        });
    }

    static class LruBitmapCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {
        public LruBitmapCache(int maxSize) {
            super(maxSize);
        }

        /**
         * Allows 4 bytes per pixel for three full screens; for a 1080x1920 display this is 4 *
         * 1080 * 1920 * 3 = 24,883,200 bytes.
         */
        public static int computeCacheSize(Context context) {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            int screenWidth = displayMetrics.widthPixels;
            int screenHeight = displayMetrics.heightPixels;
            return 4 * screenWidth * screenHeight * 3;
        }

        @Override
        protected int sizeOf(String key, Bitmap value) {
            // Counts the real pixel bytes of the bitmap, so a 1080x1920 ARGB_8888 bitmap uses 4320
            // * 1920 = 8,294,400 bytes, and the cache holds about three such bitmaps before it
            // evicts the least recently used one.
            return value.getRowBytes() * value.getHeight();
        }

        @Override
        public Bitmap getBitmap(String url) {
            // A null result is a cache miss, which makes ImageLoader fetch the image through the
            // request queue.
            return get(url);
        }

        @Override
        public void putBitmap(String key, Bitmap bitmap) {
            put(key, bitmap);
        }
    }
}
