// Stand-in for the Airship SDK's UAStringUtil.
package com.urbanairship.util;

public class UAStringUtil {

    private UAStringUtil() {
    }

    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }
}
