// Stand-in for com.parsely.parselyandroid.ParselyTracker of the Parse.ly Android SDK, which no
// registry serves. Used by the older app (com.dramenix). It queues the tracked URLs and flush()
// empties the queue; nothing is sent.
package com.parsely.parselyandroid;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ParselyTracker {

    private static ParselyTracker instance;

    private final String apiKey;
    private final List<String> queue = new ArrayList<String>();

    private ParselyTracker(String apiKey, Context context) {
        this.apiKey = apiKey;
    }

    public static ParselyTracker sharedInstance(String apiKey, Context context) {
        if (instance == null) {
            instance = new ParselyTracker(apiKey, context);
        }
        return instance;
    }

    /** The tracker made by sharedInstance(apiKey, context), or null before that. */
    public static ParselyTracker sharedInstance() {
        return instance;
    }

    public synchronized void trackURL(String url) {
        queue.add(url);
    }

    public synchronized int queueSize() {
        return queue.size();
    }

    public synchronized void flush() {
        queue.clear();
    }
}
