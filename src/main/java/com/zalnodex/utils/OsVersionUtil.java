package com.zalnodex.utils;

import android.os.Build;

/**
 * A dotted Android release number such as "7.1.1", compared part by part ("7.1" equals "7.1.0").
 */
public class OsVersionUtil {

    private final int[] parts;

    /**
     * @throws IllegalArgumentException when the text is not made of dot-separated numbers
     */
    public OsVersionUtil(String version) {
        if (version == null || version.trim().isEmpty()) {
            throw new IllegalArgumentException("empty version");
        }
        String[] items = version.trim().split("\\.");
        parts = new int[items.length];
        for (int i = 0; i < items.length; i++) {
            parts[i] = Integer.parseInt(items[i]);
        }
    }

    /**
     * The release of the running system.
     */
    public static OsVersionUtil current() {
        return new OsVersionUtil(Build.VERSION.RELEASE);
    }

    public boolean isGreaterThan(OsVersionUtil other) {
        return compareTo(other) > 0;
    }

    public boolean isLessThan(OsVersionUtil other) {
        return compareTo(other) < 0;
    }

    private int compareTo(OsVersionUtil other) {
        int length = Math.max(parts.length, other.parts.length);
        for (int i = 0; i < length; i++) {
            int mine = i < parts.length ? parts[i] : 0;
            int theirs = i < other.parts.length ? other.parts[i] : 0;
            if (mine != theirs) {
                return mine < theirs ? -1 : 1;
            }
        }
        return 0;
    }
}
