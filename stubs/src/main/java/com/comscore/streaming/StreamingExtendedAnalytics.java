// Stand-in for comScore 6.x's StreamingExtendedAnalytics (current app); it drops the clip labels.
package com.comscore.streaming;

import java.util.Map;

public class StreamingExtendedAnalytics {

    StreamingExtendedAnalytics() {
    }

    public void notifyLoad(Map<String, String> labels) {
    }
}
