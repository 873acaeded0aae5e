// Stand-in for Google Tag Manager's DataLayer: the values the app pushes are ignored. Nothing is
// sent anywhere.
package com.google.android.gms.tagmanager;

import java.util.HashMap;
import java.util.Map;

public class DataLayer {

    DataLayer() {
    }

    /** Alternating keys and values: mapOf("a", 1, "b", 2). */
    public static Map<String, Object> mapOf(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(String.valueOf(keysAndValues[i]), keysAndValues[i + 1]);
        }
        return map;
    }

    public void pushEvent(String eventName, Map<String, Object> update) {
    }
}
