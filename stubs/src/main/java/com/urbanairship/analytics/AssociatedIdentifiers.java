// Stand-in for the Airship SDK's AssociatedIdentifiers: ids (such as the advertising id) tied to
// this install's analytics.
package com.urbanairship.analytics;

import java.util.HashMap;
import java.util.Map;

public class AssociatedIdentifiers {

    private AssociatedIdentifiers() {
    }

    public static class Editor {
        private final Map<String, String> target;
        private final Map<String, String> changes = new HashMap<>();

        Editor(Map<String, String> target) {
            this.target = target;
        }

        public Editor setAdvertisingId(String adId, boolean limitAdTrackingEnabled) {
            changes.put("com.urbanairship.aaid", adId);
            changes.put("com.urbanairship.limited_ad_tracking_enabled", String.valueOf(limitAdTrackingEnabled));
            return this;
        }

        public void apply() {
            synchronized (target) {
                target.putAll(changes);
            }
        }
    }
}
