// Stand-in for multi-image-selector's FileUtils (the library is only on JitPack): creates the
// empty file a camera capture is written into.
package me.nereo.multi_image_selector.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtils {

    private FileUtils() {
    }

    /**
     * type 0 is a photo (.jpg, in the app's external Pictures folder), type 1 a video (.mp4, in
     * its external Movies folder). Without external storage the app's cache folder is used.
     * Returns null when the file cannot be created.
     */
    public static File createTmpFile(Context context, int type) {
        boolean video = type == 1;
        File dir = context.getExternalFilesDir(video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getCacheDir();
        }
        String name = (video ? "VID_" : "IMG_")
                + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + "_";
        try {
            dir.mkdirs();
            return File.createTempFile(name, video ? ".mp4" : ".jpg", dir);
        } catch (IOException e) {
            return null;
        }
    }
}
