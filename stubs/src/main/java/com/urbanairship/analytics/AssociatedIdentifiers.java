// Stand-in for the Airship SDK's AssociatedIdentifiers: ids (such as the advertising id) tied to
// this install's analytics, ignored like the analytics themselves.
package com.urbanairship.analytics;

public class AssociatedIdentifiers {

    private AssociatedIdentifiers() {
    }

    public static class Editor {
        Editor() {
        }

        public Editor setAdvertisingId(String adId, boolean limitAdTrackingEnabled) {
            return this;
        }

        public void apply() {
        }
    }
}
