/*
 * Chooses a welcome bitmap from a JSON list of WelcomeImage entries kept in preferences, and saves
 * and prefetches that list. saveWelcomeImage stores the whole list under the preference key and
 * starts a Universal Image Loader download for the first entry whose end time is still in the
 * future. getWelcomeImage later reads the stored list back and picks the first entry whose
 * validity window holds the current Unix second and whose daily HH:mm window holds the current
 * local time. It then decodes that entry from the loader's disk cache. Any parse or lookup failure
 * is swallowed and reported as null or false.
 */
package com.zalnodex.manager;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.google.gson.Gson;
import com.zalnodex.network.model.motherlode.startup.WelcomeImage;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.PrefsManager;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Calendar;
import java.util.List;

public class WelcomeManager {

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static WelcomeManager instance = new WelcomeManager();

    private WelcomeManager() {
    }

    public static WelcomeManager getInstance() {
        return instance;
    }

    public Bitmap getWelcomeImage() {
        try {
            String welcomeImgsStr = PrefsManager.getString("preference_welcome_images_key", null);
            if (welcomeImgsStr != null) {
                Gson welcomeImgGson = new Gson();
                // Hour and minute are local time of day, while ts is seconds since the epoch, the
                // unit that validStart and validEnd are compared against.
                int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                int minute = Calendar.getInstance().get(Calendar.MINUTE);
                long ts = Calendar.getInstance().getTimeInMillis() / 1000;
                for (WelcomeImage object : welcomeImgGson.fromJson(welcomeImgsStr, WelcomeImage[].class)) {
                    // The start is inclusive and the end exclusive, and a non-numeric value
                    // throws, which ends the whole search with null.
                    boolean validFrom = (ts >= Long.parseLong(object.validStart));
                    boolean validTo = (Long.parseLong(object.validEnd) > ts);
                    if (validFrom && validTo) {
                        String startShow = object.startShow;
                        String endShow = object.endShow;
                        int startShowHour = Integer.parseInt(startShow.split(":")[0]);
                        int startShowMin = Integer.parseInt(startShow.split(":")[1]);
                        int endShowHour = Integer.parseInt(endShow.split(":")[0]);
                        int endShowMin = Integer.parseInt(endShow.split(":")[1]);
                        // Converts to minutes since midnight: "08:30" gives 510 and "22:00" gives
                        // 1320, so at 21:59 (1319) the entry matches, since both ends are
                        // inclusive; a window such as "22:00" to "06:00" has start greater than
                        // end and never matches.
                        int currentTime = hour * 60 + minute;
                        int startShowTime = startShowHour * 60 + startShowMin;
                        int endShowTime = endShowHour * 60 + endShowMin;
                        if (currentTime >= startShowTime && currentTime <= endShowTime) {
                            // Returns for the first matching entry even if decoding gives null, so
                            // later entries are never tried.
                            Bitmap bitmap =
                                    BitmapFactory.decodeFile(ImageLoader.getInstance()
                                            .getDiskCache().get(object.path)
                                            .getAbsolutePath());
                            return bitmap;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns true once a prefetch has been started; it does not wait for the download to finish.
     */
    public boolean saveWelcomeImage(List<WelcomeImage> images) {
        try {
            if (images != null && images.size() > 0) {
                Gson welcomeImgGson = new Gson();
                // The full list is stored before any date check, so expired entries are kept too
                // and filtered out only when getWelcomeImage reads the list.
                PrefsManager.putString("preference_welcome_images_key", welcomeImgGson.toJson(images));
                for (WelcomeImage object : images) {
                    long ts = Calendar.getInstance().getTimeInMillis() / 1000;
                    long validFrom = Long.parseLong(object.validStart);
                    long validTo = Long.parseLong(object.validEnd);
                    // Only the end time is checked, so an entry whose window has not yet started
                    // is still prefetched ahead of time.
                    if (ts < validTo) {
                        ImageLoader.getInstance()
                                .loadImage(object.path,
                                        new SimpleImageLoadingListener() {
                                            @Override
                                            public void onLoadingComplete(String imageUri, View view,
                                                                          Bitmap loadedImage) {
                                                LogUtil.INFO("WelcomeManager", "welcome screen image loading success.");
                                            }
                                        });
                        // Returns after the first prefetch starts, so only one entry is downloaded
                        // for each call.
                        return true;
                    }
                    LogUtil.INFO("WelcomeManager", "* Not in date range, skip save and load welcome image.");
                }

            } else {
                // A null or empty list clears the stored value, which makes getWelcomeImage return
                // null.
                PrefsManager.putString("preference_welcome_images_key", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
