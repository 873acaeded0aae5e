/*
 * Static helpers for turning image files into bitmaps. They resolve a content URI to a file path,
 * decode with a sample size chosen from a target width, and retry the decode at lower resolution
 * on out-of-memory. They also re-encode images as JPEG and rotate them by the EXIF orientation
 * tag. postProcess goes through decodeWithBounds, which hands the actual pixel decode to
 * decodeWithRetry.
 */
package com.dramenix.utilities;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class BitmapUtils {

    /**
     * Returns the media DATA column of the first row, or an empty string when the query gives no
     * cursor or no rows; the cursor is closed on every path.
     */
    public static String getRealPathFromURI(Context context, Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                return cursor.getString(column_index);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return "";
    }

    /**
     * size is a target width in pixels; zero or a negative value decodes at full resolution.
     */
    public static Bitmap decodeWithBounds(String file, int size) {
        Bitmap bitmap = null;
        if (size > 0) {
            // Decode bitmap with inSampleSize set
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This first pass reads only the dimensions and allocates no pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file, options);
            // Images no wider than size, and files whose bounds could not be read, are decoded
            // unscaled.
            if (options.outWidth > size) {
                int width = size;
                // Images more than twice as wide as they are tall aim for double the width. For
                // 3000×2000 at size 800 the sample is 3000/800 = 3; for 4000×1000 it is 4000/1600
                // = 2. BitmapFactory rounds the sample down to a power of two, so 3 becomes 2 and
                // the result is 1500 wide.
                if (options.outWidth > options.outHeight * 2) {
                    width = size * 2;
                }
                options.inSampleSize = options.outWidth / width;
            }
            options.inJustDecodeBounds = false;

            bitmap = decodeWithRetry(file, options);
        } else {
            bitmap = decodeWithRetry(file, new BitmapFactory.Options());
        }
        return bitmap;
    }

    /**
     * Modifies the caller's options. Starting from inSampleSize 3, the retries use 6 and then 24;
     * starting from 0 (unset), they use 2 and then 8. Returns null after a third OutOfMemoryError,
     * or whenever BitmapFactory cannot decode the file.
     */
    private static Bitmap decodeWithRetry(String file, BitmapFactory.Options options) {
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeFile(file, options);
        } catch (OutOfMemoryError e) {
            options.inSampleSize = Math.max(options.inSampleSize, 1) * 2; // Decrease the resolution
            try {
                bitmap = BitmapFactory.decodeFile(file, options);
            } catch (OutOfMemoryError e1) {
                bitmap = null;
                options.inSampleSize *= 4;
                try {
                    bitmap = BitmapFactory.decodeFile(file, options);
                } catch (OutOfMemoryError e2) {
                    bitmap = null;
                }
            }
        }
        return bitmap;
    }

    // Decode and resize images
    public static void postProcess(String fileIn, String fileOut, int size) {
        // If decoding returns null, the compress call throws, and the catch below logs it instead
        // of propagating it.
        Bitmap bitmap = decodeWithBounds(fileIn, size);
        OutputStream out = null;
        try {
            File fd = new File(fileOut);
            out = new FileOutputStream(fd);
            // Any source format is re-encoded as JPEG at quality 80.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("NewsApp", "BitmapUtils: postProcess @ " + e.getMessage());
        } finally {
            // Closes the stream on the failure path; after the successful close above, a second
            // close has no effect.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e("NewsApp", "BitmapUtils: postProcess @ " + e.getMessage());
                }
            }
        }
    }


    /**
     * Calculates bitmap bounds
     *
     * @param dm
     * @param sizeDpi
     * @return
     */
    public static int getBmBoundsByDpi(DisplayMetrics dm, int sizeDpi) {
        // Integer product first, then division by the float xdpi, truncated. A screen 1080 px wide
        // with sizeDpi 160 and xdpi 420 gives 172800/420 ≈ 411.
        return (int) ((dm.widthPixels * sizeDpi) / dm.xdpi);
    }

    /**
     * Adjust Bitmap orientation based on image EXIF value
     *
     * @param filePath
     * @param bitmap
     * @return
     */
    public static Bitmap adjustImageOrientation(String filePath, Bitmap bitmap) {

        ExifInterface exif;
        try {
            exif = new ExifInterface(filePath);

            int rotate = 0;
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);

            // Only the three rotation values map to an angle; normal, undefined and mirrored
            // orientations leave rotate at 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
            }

            if (rotate != 0) {
                int w = bitmap.getWidth();
                int h = bitmap.getHeight();

                // Setting pre rotate
                Matrix mtx = new Matrix();
                mtx.preRotate(rotate);

                // Rotating Bitmap
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, false);
            }

        } catch (IOException e) {
            e.printStackTrace();
            // Returns null when the EXIF data cannot be read, even though a bitmap was passed in.
            return null;
        }
        // When the EXIF data is read, the result is a new mutable ARGB_8888 copy, even if no
        // rotation was needed.
        return bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }


}
