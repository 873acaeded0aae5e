/*
 * Provides a per-installation identifier. A random UUID is written once to a file in the app's
 * private files directory, then read back and cached in memory.
 */
package com.dramenix.utilities;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

public class Installation {

    private static String cachedId = null;

    /**
     * Synchronized so concurrent first calls cannot both create the file; any I/O failure is
     * rethrown as an unchecked RuntimeException.
     */
    public synchronized static String id(Context context) {
        if (cachedId == null) {
            File iFile = new File(context.getFilesDir(), "INSTALLATION");

            try {
                if (!iFile.exists())
                    writeInstallationId(iFile);
                cachedId = readInstallationId(iFile);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        return cachedId;
    }

    private static String readInstallationId(File file)
            throws IOException {
        RandomAccessFile f = new RandomAccessFile(file, "r");
        byte[] bytes = new byte[(int) f.length()];
        f.readFully(bytes);
        f.close();
        // Decoded with the platform default charset; the UUID's ASCII text reads back unchanged.
        return new String(bytes);
    }

    private static void writeInstallationId(File file)
            throws IOException {
        FileOutputStream out = new FileOutputStream(file);
        boolean written = false;
        try {
            String id = UUID.randomUUID().toString();
            out.write(id.getBytes());
            out.close();
            written = true;
        } finally {
            // After a failed write the stream is closed and the partial file deleted, so the next
            // call generates a new ID.
            if (!written) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
                file.delete();
            }
        }
    }

}
