package com.dramenix.utilities;

/**
 * GA Utilities.
 *
 */
public class GAUtils {

    /**
     * All arguments are ignored, including a null value, so callers send nothing.
     */
    public static void logGA(String category, String action, String label, Long value) {
        // No-op.
    }

}
