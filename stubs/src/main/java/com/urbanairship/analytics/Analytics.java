// Stand-in for the Airship SDK's Analytics: the enabled flag, the screens and the associated
// identifiers are ignored. No event is uploaded.
package com.urbanairship.analytics;

public class Analytics {

    public Analytics() {
    }

    public void setEnabled(boolean enabled) {
    }

    public void trackScreen(String screen) {
    }

    public AssociatedIdentifiers.Editor editAssociatedIdentifiers() {
        return new AssociatedIdentifiers.Editor();
    }
}
