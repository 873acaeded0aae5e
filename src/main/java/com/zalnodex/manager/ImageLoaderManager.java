/*
 * Wraps the Universal Image Loader singleton. init configures it once with application-wide
 * defaults, and the display methods pass a URI, target ImageView and options on to it. The option
 * factories build fresh options on every call, reading placeholders from BrandManager each time.
 * init must run before any displayImage call, since the library refuses to display without a
 * configuration.
 */
package com.zalnodex.manager;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.zalnodex.MainApplication;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class ImageLoaderManager {

  private static ImageLoaderManager instance;

  private ImageLoaderManager() {
  }

  public static ImageLoaderManager getInstance() {
    if (instance == null) {
      instance = new ImageLoaderManager();
    }
    return instance;
  }

  public void init() {

    // Loader threads run at priority 3 (normal 5 minus 2). Only one decoded size per image is kept
    // in memory, and disk cache file names are MD5 hashes of the URI. LIFO ordering starts the
    // most recently queued image first.
    ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(MainApplication.getInstance())
        .threadPriority(Thread.NORM_PRIORITY - 2)
        .denyCacheImageMultipleSizesInMemory()
        .diskCacheFileNameGenerator(new Md5FileNameGenerator())
        .tasksProcessingOrder(QueueProcessingType.LIFO)
        .defaultDisplayImageOptions(getImageLoaderDisplayOptions())
        .build();

    ImageLoader.getInstance().init(config);
  }

  public void displayImage(String uri, ImageView imageView) {
    displayImage(uri, imageView, getImageLoaderDisplayOptions());
  }

  public void displayImage(String uri, ImageView imageView, DisplayImageOptions options) {
    ImageLoader.getInstance().displayImage(uri, imageView, options);
  }

  public DisplayImageOptions getImageLoaderDisplayOptions() {
    return getImageLoaderDisplayOptionsBuilder().build();
  }

  /**
   * Returned unbuilt so callers can override single settings. RGB_565 stores 2 bytes per pixel
   * instead of 4 for ARGB_8888, halving bitmap memory and dropping alpha.
   */
  public DisplayImageOptions.Builder getImageLoaderDisplayOptionsBuilder() {
    return new DisplayImageOptions.Builder()
        .cacheInMemory(true)
        .cacheOnDisk(true)
        .showImageOnLoading(BrandManager.getInstance().getImagePlaceHolder())
        .showImageOnFail(BrandManager.getInstance().getImagePlaceHolder())
        .imageScaleType(ImageScaleType.EXACTLY)
        .bitmapConfig(Bitmap.Config.RGB_565);
  }

  /**
   * Same settings as the default options, but the caller's drawable shows while loading and on
   * failure.
   */
  public DisplayImageOptions getProfileImageLoaderDisplayOptions(Drawable drawable) {
    return new DisplayImageOptions.Builder()
        .cacheInMemory(true)
        .cacheOnDisk(true)
        .showImageOnLoading(drawable)
        .showImageOnFail(drawable)
        .imageScaleType(ImageScaleType.EXACTLY)
        .bitmapConfig(Bitmap.Config.RGB_565)
        .build();
  }

  /**
   * Uses the brand's square placeholder in place of the default one.
   */
  public DisplayImageOptions getSquareImageLoaderDisplayOptions() {
    return new DisplayImageOptions.Builder()
        .cacheInMemory(true)
        .cacheOnDisk(true)
        .showImageOnLoading(BrandManager.getInstance().getImageSquarePlaceHolder())
        .showImageOnFail(BrandManager.getInstance().getImageSquarePlaceHolder())
        .imageScaleType(ImageScaleType.EXACTLY)
        .bitmapConfig(Bitmap.Config.RGB_565)
        .build();
  }
}
