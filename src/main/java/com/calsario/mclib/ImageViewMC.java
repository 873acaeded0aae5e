/*
 * An ImageView whose constructors all run initView. setUrl hands the URL and the view itself to
 * the shared FileLoader instance, which downloads a GIF for it.
 */
package com.calsario.mclib;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.calsario.mclib.util.FileLoader;

import java.io.File;
import java.io.IOException;

public class ImageViewMC extends ImageView {
    public ImageViewMC(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Image loading is delegated, with this view passed as the target of the download.
     */
    public void setUrl(String url) {
        FileLoader.getInstance().downloadGifFile(url, this);
    }

    public ImageViewMC(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ImageViewMC(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
    }

    public static void setMaximumNumberOfThreads(final int maximumNumberOfThreads) {

    }

    @Deprecated
    public void setGifResource(Resources resources,  int resId) throws IOException {

    }

    @Deprecated
    public void setSource(byte[] gifBytes) throws IOException {

    }

    @Deprecated
    public void setSourceFromFile(File file) throws IOException {

    }
}
