// Stand-in for Lotame's CrowdControl (cc-android-sdk is not served): collects behaviour data for
// one client id. This build has no Lotame endpoint, so bcp() drops what was collected and an
// audience request fails with "send failed".
package com.lotame.android;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CrowdControl {

    public enum Protocol {
        HTTP, HTTPS
    }

    private final int clientId;
    private final Protocol protocol;
    private final List<String[]> collected = new ArrayList<>();

    public CrowdControl(Context context, int clientId, Protocol protocol) {
        this.clientId = clientId;
        this.protocol = protocol;
    }

    public boolean isInitialized() {
        return true;
    }

    public synchronized void add(String type, String value) {
        collected.add(new String[]{type, value});
    }

    /** Sends the collected data: with no endpoint to send to, it is dropped. */
    public synchronized void bcp() throws IOException {
        collected.clear();
    }

    public String getAudienceJSON(long timeout, TimeUnit unit) {
        return "send failed";
    }
}
