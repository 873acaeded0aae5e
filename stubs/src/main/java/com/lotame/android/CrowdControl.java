// Stand-in for Lotame's CrowdControl (cc-android-sdk is not served): takes behaviour data for
// one client id. This build has no Lotame endpoint, so what is added is dropped and an audience
// request fails with "send failed".
package com.lotame.android;

import android.content.Context;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class CrowdControl {

    public enum Protocol {
        HTTPS
    }

    public CrowdControl(Context context, int clientId, Protocol protocol) {
    }

    public boolean isInitialized() {
        return true;
    }

    public void add(String type, String value) {
    }

    /** Sends the collected data: with no endpoint to send to, there is nothing to do. */
    public void bcp() throws IOException {
    }

    public String getAudienceJSON(long timeout, TimeUnit unit) {
        return "send failed";
    }
}
