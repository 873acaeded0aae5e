/*
 * Shrinks a bitmap so that neither side exceeds 420 pixels. It first center-crops images that are
 * wider than 16:9 or taller than 9:16, then scales the result proportionally with
 * createScaledBitmap.
 */
package omo.albefen.sdk.internal;

import android.graphics.Bitmap;

public class BitmapUtil {
    private static final float MAX_SCALED_WIDTH = 420f;
    private static final float MAX_SCALED_HEIGHT = 420f;

    private static final float MIN_9_16_ASPECT_RATIO = 9.0F / 16;
    private static final float MAX_16_9_ASPECT_RATIO = 16.0F / 9;

    public static Bitmap getResizedBitmap(Bitmap bitmap) {
        // A bitmap that is 420 pixels or smaller on both sides is returned as the same instance.
        // For example, 2000x900 has a ratio of 0.45, below 9/16, so it is cropped to 900x900
        // starting at x=550 and then scaled to 420x420.
        if (bitmap.getWidth() > MAX_SCALED_WIDTH || bitmap.getHeight() > MAX_SCALED_HEIGHT) {

            float aspectRatio = (float) bitmap.getHeight() / bitmap.getWidth();

            if (aspectRatio < MIN_9_16_ASPECT_RATIO) {

                //Crop width
                int croppedWidth = (int) Math.max(bitmap.getHeight(), MAX_SCALED_WIDTH);
                bitmap = cropCenter(bitmap, croppedWidth, bitmap.getHeight());
            } else if (aspectRatio > MAX_16_9_ASPECT_RATIO) {

                //Crop Height
                int croppedHeight = (int) Math.max(bitmap.getWidth(), MAX_SCALED_HEIGHT);
                bitmap = cropCenter(bitmap, bitmap.getWidth(), croppedHeight);
            }

            bitmap = scaleToFit(bitmap);
        }
        return bitmap;
    }

    private static Bitmap scaleToFit(Bitmap src) {
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();

        // The longer side becomes 420 and the shorter side keeps the ratio, so 800x600 scales to
        // 420x315.
        int scaledWidth = srcWidth > srcHeight ? (int) MAX_SCALED_WIDTH : (int) (srcWidth * MAX_SCALED_HEIGHT / srcHeight);
        int scaledHeight = srcWidth > srcHeight ? (int) (srcHeight * MAX_SCALED_WIDTH / srcWidth) : (int) MAX_SCALED_HEIGHT;

        return Bitmap.createScaledBitmap(src, scaledWidth, scaledHeight, false);
    }

    private static Bitmap cropCenter(Bitmap src, int width, int height) {
        // Offsets place the crop window at the center, and the int cast truncates any fractional
        // offset.
        int leftIndex = (int) (src.getWidth() / 2.f - width / 2.f);
        int topIndex = (int) (src.getHeight() / 2.f - height / 2.f);
        return Bitmap.createBitmap(src, leftIndex, topIndex, width, height);
    }
}
