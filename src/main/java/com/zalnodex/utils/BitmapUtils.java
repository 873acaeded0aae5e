package com.zalnodex.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import java.io.File;
import java.io.IOException;

/**
 * Decoding helpers for local image files.
 */
public class BitmapUtils {

    private static final String TAG = "BitmapUtils";

    /**
     * Clockwise rotation in degrees (0, 90, 180 or 270) recorded in the image's EXIF orientation.
     * 0 when the file has none or cannot be read.
     */
    public static int getBmpRotation(File file) {
        try {
            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            LogUtil.ERROR(TAG, "getBmpRotation: " + e.getMessage());
            return 0;
        }
    }

    /**
     * Decodes the file scaled down by a power of two so that neither side is more than twice size
     * (size 200 on a 1600x1200 image gives 400x300). Null when the file is no image.
     */
    public static Bitmap decodeWithBounds(String path, int size) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        int sampleSize = 1;
        while (options.outWidth / sampleSize > size * 2 || options.outHeight / sampleSize > size * 2) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }
}
