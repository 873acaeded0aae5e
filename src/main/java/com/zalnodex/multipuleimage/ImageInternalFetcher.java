package com.zalnodex.multipuleimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public class ImageInternalFetcher extends ImageResizer {

    /**
     * Initialize providing a single target image size (used for both width and height);
     */
    public ImageInternalFetcher(Context context, int imageSize) {
        // The single size is passed on as both the target width and the target height.
        super(context, imageSize);
        setupFetcher(context);
    }

    /**
     * Initialize providing a target image width and height.
     */
    public ImageInternalFetcher(Context context, int imageWidth, int imageHeight) {
        super(context, imageWidth, imageHeight);
        setupFetcher(context);
    }

    private void setupFetcher(Context context) {

    }

    /**
     * Decodes the local file at the given uri.
     *
     * @param path Uri of the image file
     * @return The decoded and resized bitmap
     */
    protected Bitmap processBitmap(Uri path) {

        return decodeSampledBitmapFromFile(path.getPath(), mImageWidth, mImageHeight, getImageCache());
    }

    /**
     * Data must be a Uri; any other type throws ClassCastException at the cast.
     */
    @Override
    protected Bitmap processBitmap(Object data) {
        return processBitmap((Uri) data);
    }
}
