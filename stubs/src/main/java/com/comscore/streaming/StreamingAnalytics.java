// Stand-in for comScore 6.x's StreamingAnalytics (current app); it drops the events and sends nothing.
package com.comscore.streaming;

public class StreamingAnalytics {

    private final StreamingExtendedAnalytics extendedAnalytics = new StreamingExtendedAnalytics();

    public StreamingExtendedAnalytics getExtendedAnalytics() {
        return extendedAnalytics;
    }

    public void notifyBufferStop() {
    }

    public void notifyEnd() {
    }
}
