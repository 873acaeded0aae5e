package omo.albefen.sdk.internal;

import android.content.Context;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;

import java.util.Map;

/**
 * Sends converted page views and events to the Tag Manager data layer once it is initialised and
 * started. The registration custom dimensions go along when they are switched on.
 */
class OmoLogger {

    private final Context context;
    private DataLayer dataLayer;
    private boolean started;
    private boolean sendCustomDimensions;

    OmoLogger(Context context) {
        this.context = context;
    }

    void init() {
        dataLayer = TagManager.getInstance(context).getDataLayer();
    }

    void start() {
        started = true;
    }

    void setSendCustomDimensions(boolean sendCustomDimensions) {
        this.sendCustomDimensions = sendCustomDimensions;
    }

    void logEvent(Map<String, Object> data) {
        push("omoLogEvent", data);
    }

    void logPage(Map<String, Object> data) {
        push("omoLogPage", data);
    }

    private void push(String eventName, Map<String, Object> data) {
        if (!started || dataLayer == null) return;
        if (!sendCustomDimensions) {
            data.remove("registrationType");
        }
        dataLayer.pushEvent(eventName, data);
    }
}
