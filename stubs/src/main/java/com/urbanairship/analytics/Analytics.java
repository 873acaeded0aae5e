// Stand-in for the Airship SDK's Analytics: the enabled flag, the current screen and the
// associated identifiers, kept in memory. No event is uploaded.
package com.urbanairship.analytics;

import java.util.HashMap;
import java.util.Map;

public class Analytics {

    private final Map<String, String> associatedIdentifiers = new HashMap<>();
    private boolean enabled = true;
    private String currentScreen;

    public Analytics() {
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void trackScreen(String screen) {
        if (enabled) {
            currentScreen = screen;
        }
    }

    public AssociatedIdentifiers.Editor editAssociatedIdentifiers() {
        return new AssociatedIdentifiers.Editor(associatedIdentifiers);
    }
}
