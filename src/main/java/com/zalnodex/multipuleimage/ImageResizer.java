package com.zalnodex.multipuleimage;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

/**
 * Decodes images down to a target size: the file is sampled by the largest power of two that
 * keeps both sides at least as big as the target, so a 4000x3000 photo for a 500x500 target is
 * decoded at 1000x750. Decoded bitmaps are kept in a memory cache of an eighth of the app's
 * memory class, keyed by file and target size.
 */
public abstract class ImageResizer {

    protected int mImageWidth;
    protected int mImageHeight;

    private final LruCache<String, Bitmap> mImageCache;

    /**
     * A single target size, used for both the width and the height.
     */
    public ImageResizer(Context context, int imageSize) {
        this(context, imageSize, imageSize);
    }

    public ImageResizer(Context context, int imageWidth, int imageHeight) {
        mImageWidth = imageWidth;
        mImageHeight = imageHeight;
        int memoryClass = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
        mImageCache = new LruCache<String, Bitmap>(memoryClass * 1024 * 1024 / 8) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                return bitmap.getByteCount();
            }
        };
    }

    /**
     * Turns the given data (for example a file uri) into a bitmap of the target size.
     */
    protected abstract Bitmap processBitmap(Object data);

    protected LruCache<String, Bitmap> getImageCache() {
        return mImageCache;
    }

    /**
     * Returns null when the file can't be decoded.
     */
    public static Bitmap decodeSampledBitmapFromFile(String filename, int reqWidth, int reqHeight, LruCache<String, Bitmap> cache) {
        String key = filename + "@" + reqWidth + "x" + reqHeight;
        Bitmap cached = cache.get(key);
        if (cached != null && !cached.isRecycled()) {
            return cached;
        }

        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filename, options);

        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(filename, options);
        if (bitmap != null) {
            cache.put(key, bitmap);
        }
        return bitmap;
    }

    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        while (options.outWidth / (inSampleSize * 2) >= reqWidth
                && options.outHeight / (inSampleSize * 2) >= reqHeight) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }
}
