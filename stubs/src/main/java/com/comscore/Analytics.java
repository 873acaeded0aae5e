// Stand-in for comScore 6.x's Analytics (its AAR needs a native library this host lacks); nothing is sent.
package com.comscore;

import android.content.Context;

public class Analytics {

    private static final Configuration CONFIGURATION = new Configuration();

    private Analytics() {
    }

    public static Configuration getConfiguration() {
        return CONFIGURATION;
    }

    public static void start(Context context) {
    }
}
