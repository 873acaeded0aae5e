// Stand-in for Android-Image-Cropper's CropImageView (android-image-cropper is not served): shows
// the image to crop, scaled per ScaleType.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    public enum Guidelines {
        ON
    }

    public enum ScaleType {
        FIT_CENTER, CENTER_CROP
    }

    CropImageView(Context context, ScaleType scaleType) {
        super(context);
        setScaleType(ImageView.ScaleType.valueOf(scaleType.name()));
    }
}
