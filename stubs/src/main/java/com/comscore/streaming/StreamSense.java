// Stand-in for com.comscore.streaming.StreamSense of the legacy comScore streaming SDK, which no
// registry serves. It keeps the current clip labels and the events notified for it, and sends
// nothing.
package com.comscore.streaming;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StreamSense {

    private final HashMap<String, String> clip = new HashMap<String, String>();
    private final List<String> events = new ArrayList<String>();

    public synchronized void setClip(Map<String, String> labels) {
        clip.clear();
        clip.putAll(labels);
    }

    public synchronized Map<String, String> getClip() {
        return new HashMap<String, String>(clip);
    }

    /** Records the event and the playback position (ms) it happened at. */
    public synchronized boolean notify(StreamSenseEventType type, long position) {
        events.add(type + "@" + position);
        return true;
    }

    public synchronized List<String> getEvents() {
        return new ArrayList<String>(events);
    }
}
