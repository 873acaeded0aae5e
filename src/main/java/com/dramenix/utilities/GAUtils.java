package com.dramenix.utilities;

/**
 * GA Utilities.
 *
 */
public class GAUtils {

    /**
     * All arguments are ignored, so callers send nothing.
     */
    public static void logGA(String category, String action, String label, long value) {
        // No-op.
    }

}
