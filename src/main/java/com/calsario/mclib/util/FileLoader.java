package com.calsario.mclib.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads image files (GIF, PNG, JPEG) into the app's cache folder on a background thread and
 * shows them in an ImageView; a file already in the cache is not fetched again. A GIF shows its
 * first frame.
 */
public class FileLoader {

    private static final String TAG = "FileLoader";

    private static FileLoader instance;

    private final ExecutorService executor = Executors.newFixedThreadPool(3);

    private FileLoader() { }

    public static synchronized FileLoader getInstance() {
        if (instance == null) {
            instance = new FileLoader();
        }
        return instance;
    }

    public void downloadGifFile(final String url, final ImageView imageView) {
        if (url == null || url.isEmpty()) {
            return;
        }
        final File file = new File(imageView.getContext().getCacheDir(), "mclib_" + Integer.toHexString(url.hashCode()));
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!file.exists()) {
                        download(url, file);
                    }
                    final Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                    if (bitmap != null) {
                        imageView.post(new Runnable() {
                            @Override
                            public void run() {
                                imageView.setImageBitmap(bitmap);
                            }
                        });
                    }
                } catch (IOException e) {
                    Log.e(TAG, "Cannot load " + url, e);
                }
            }
        });
    }

    /**
     * Writes to a temporary file first, so a broken download never stays in the cache.
     */
    private static void download(String url, File file) throws IOException {
        File temp = new File(file.getPath() + "." + Thread.currentThread().getId() + ".tmp");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            if (!temp.renameTo(file)) {
                throw new IOException("Cannot keep " + file);
            }
        } finally {
            connection.disconnect();
            temp.delete();
        }
    }
}
