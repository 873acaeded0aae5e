// Stand-in for com.comscore.streaming.StreamSense of the legacy comScore streaming SDK, which no
// registry serves. It ignores the clip labels and the events notified for it, and sends nothing.
package com.comscore.streaming;

import java.util.Map;

public class StreamSense {

    public void setClip(Map<String, String> labels) {
    }

    public void notify(StreamSenseEventType type, long position) {
    }
}
