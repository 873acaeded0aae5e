// Stand-in for com.parsely.parselyandroid.ParselyTracker of the Parse.ly Android SDK, which no
// registry serves. Used by the older app (com.dramenix). It drops the tracked URLs; nothing is
// sent.
package com.parsely.parselyandroid;

import android.content.Context;

public class ParselyTracker {

    private static ParselyTracker instance;

    private ParselyTracker() {
    }

    public static ParselyTracker sharedInstance(String apiKey, Context context) {
        if (instance == null) {
            instance = new ParselyTracker();
        }
        return instance;
    }

    /** The tracker made by sharedInstance(apiKey, context), or null before that. */
    public static ParselyTracker sharedInstance() {
        return instance;
    }

    public void trackURL(String url) {
    }

    public void flush() {
    }
}
