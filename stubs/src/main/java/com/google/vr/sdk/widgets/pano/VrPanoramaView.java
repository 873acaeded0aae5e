// Stand-in for the Google VR SDK's VrPanoramaView (sdk-panowidget is not served): there is no VR
// renderer here, so the panorama is shown flat, scaled to fill the view.
package com.google.vr.sdk.widgets.pano;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class VrPanoramaView extends FrameLayout {

    private final ImageView imageView;
    private VrPanoramaEventListener eventListener;

    public VrPanoramaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setEventListener(VrPanoramaEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /** May be called from any thread; the image is set and the listener told on the UI thread. */
    public void loadImageFromBitmap(final Bitmap bitmap, final Options options) {
        post(new Runnable() {
            @Override
            public void run() {
                if (bitmap == null) {
                    if (eventListener != null) {
                        eventListener.onLoadError("No image to show");
                    }
                    return;
                }
                imageView.setImageBitmap(bitmap);
                if (eventListener != null) {
                    eventListener.onLoadSuccess();
                }
            }
        });
    }

    public void pauseRendering() {
    }

    public void resumeRendering() {
    }

    public void shutdown() {
        imageView.setImageDrawable(null);
        eventListener = null;
    }

    public static class Options {
        public int inputType = 1;
    }
}
