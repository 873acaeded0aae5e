/*
 * Loads images into ImageViews through three layers: a memory LRU cache, a file cache keyed by the
 * MD5 of the URL, and a shared request stack for a loader thread started in the constructor.
 * displayImage either applies a cached bitmap at once or shows a placeholder and queues a request.
 * It then wakes any thread waiting on the stack. loadBitmap reads the cached file, or downloads it
 * first, and decodes it to the requested width.
 */
package com.dramenix.utilities;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;
import android.widget.ImageView;

import com.dramenix.R;
import com.dramenix.api.API;
import com.dramenix.config.Enumeration.Status;

import java.io.File;
import java.util.Stack;

public class ImageLoader {

    /**
     * The limit is one eighth of the maximum heap in bytes, matching sizeOfBitmap, which also
     * counts bytes; a 256 MB heap gives a 32 MB cache.
     */
    LruCache<String, Bitmap> memoryCache = new BitmapLruCache(
            this, (int) (Runtime.getRuntime().maxMemory() / 8));
    ImageLoadThread loaderThread = new ImageLoadThread(this);
    /**
     * Holds at most one request per ImageView, since displayImage removes older ones before
     * adding.
     */
    Stack<ImageLoadRequest> pendingRequests = new Stack<ImageLoadRequest>();

    static volatile ImageLoader instance;

    private static String imgBaseUrl = "";

    public ImageLoader() {
        // Priority 4 is just below Thread.NORM_PRIORITY (5). Each constructor call starts its own
        // thread; getInstance keeps to one.
        loaderThread.setPriority(4);
        loaderThread.start();
    }

    public static void setImgBaseURL(String imgBaseUrl) {
        ImageLoader.imgBaseUrl = imgBaseUrl;
    }

    public void removeStack() {
        synchronized (pendingRequests) {
            pendingRequests.clear();
        }
    }

    /**
     * Starts the overload chain, which defaults forceToReplace to true, size to -1 (full
     * resolution in decodeWithBounds) and the placeholder scale type to FIT_XY.
     */
    public void displayImage(int type, int defaultDrawable, String url, File dstFile, ImageView imgView) {
        displayImage(type, defaultDrawable, url, dstFile, imgView, true);
    }

    public void displayImage(int type, int defaultDrawable, String url, File dstFile, ImageView imgView, boolean forceToReplace) {
        displayImage(type, defaultDrawable, url, dstFile, imgView, forceToReplace, -1);
    }

    public void displayImage(int type, int defaultDrawable, String url, File dstFile, ImageView imgView, boolean forceToReplace, int size) {
        displayImage(type, defaultDrawable, ImageView.ScaleType.FIT_XY, url, dstFile, imgView, forceToReplace, size);
    }

    public void displayImage(int type, int defaultDrawable, ImageView.ScaleType defaultScaleType, String url, File dstFile, ImageView imgView, boolean forceToReplace, int size) {
        // A null or empty URL makes no request; the view just shows the placeholder.
        if (url == null || url.length() == 0) {
            imgView.setImageBitmap(null);
            imgView.setImageResource(defaultDrawable);
            imgView.setScaleType(defaultScaleType);
            return;
        }

        // Relative paths get imgBaseUrl prepended before hashing, so the MD5 key and file name
        // cover the full URL.
        if (!url.startsWith("http")) {
            url = imgBaseUrl + url;
        }
        String md5 = MDUtils.getMD5Str(url);
        imgView.setTag(R.id.tag_image_type, Integer.valueOf(type));
        // Saves the view's own scale type before the placeholder's replaces it.
        imgView.setTag(R.id.tag_scale_type, imgView.getScaleType());

        // A memory hit is applied synchronously on the calling thread.
        if (memoryCache.get(md5) != null) {
            new CachedImageApplier(this, memoryCache.get(md5), imgView, false).run();
        } else {
            imgView.setImageResource(defaultDrawable);
            imgView.setScaleType(defaultScaleType);

            File tmpFile = new File(dstFile, md5);
            ImageLoadRequest req = new ImageLoadRequest(this, type, url, tmpFile.getAbsolutePath(), size, imgView, md5);
            synchronized (pendingRequests) {
                // Drop older requests for the same view
                for (int i = 0; i < pendingRequests.size(); i++) {
                    if (pendingRequests.get(i).imgView == imgView) {
                        // i-- keeps the index on the element that shifted into the removed slot.
                        pendingRequests.remove(i--);
                    }
                }
                // push places the request at the top of the stack, and add(0) places it at the
                // bottom.
                if (forceToReplace) {
                    pendingRequests.push(req);
                } else {
                    pendingRequests.add(0, req);
                }
                // Wakes every thread waiting on the stack's monitor.
                pendingRequests.notifyAll();
            }
        }
    }

    public void stopThread() {
        loaderThread.interrupt();
    }

    /**
     * Blocking disk and network I/O. A non-empty cached file that decodes is used without
     * downloading; otherwise the URL is fetched to the same path and decoded. Returns null if the
     * download or the decode fails.
     */
    final Bitmap loadBitmap(ImageLoadRequest req) {
        File cachedFile = new File(req.dstFile);
        if (cachedFile.exists() && cachedFile.length() > 0) {
            Bitmap bitmap = BitmapUtils.decodeWithBounds(req.dstFile, req.size);
            if (bitmap != null) {
                return bitmap;
            }
        }
        if (API.download(req.url, req.dstFile) == Status.Success) {
            return BitmapUtils.decodeWithBounds(req.dstFile, req.size);
        } else {
            return null;
        }
    }

    static class BitmapLruCache extends LruCache {

        final ImageLoader loader;

        BitmapLruCache(ImageLoader owner, int value) {
            super(value);
            this.loader = owner;
        }

        @Override
        protected int sizeOf(Object key, Object value) {
            // LruCache is used as a raw type, so the override receives plain Objects and casts
            // them.
            return this.sizeOfBitmap((String) key, (Bitmap) value);
        }

        protected int sizeOfBitmap(String key, Bitmap bitmap) {
            // Bytes held by the pixels: 1000 rows of 4000 bytes count 4,000,000.
            return bitmap.getRowBytes() * bitmap.getHeight();
        }
    }

    /**
     * Synchronized, so this method creates only one instance and therefore only one loader thread.
     */
    public synchronized static ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }
}
