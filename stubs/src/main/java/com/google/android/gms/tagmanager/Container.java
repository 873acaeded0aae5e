// Stand-in for Google Tag Manager's Container (play-services-tagmanager is not served): a loaded
// container. The container file is not evaluated here, so no rule ever calls the custom macro and
// tag callbacks registered on it.
package com.google.android.gms.tagmanager;

import java.util.Map;

public class Container {

    Container() {
    }

    public void registerFunctionCallMacroCallback(String customMacroName, FunctionCallMacroCallback callback) {
    }

    public void registerFunctionCallTagCallback(String customTagName, FunctionCallTagCallback callback) {
    }

    public interface FunctionCallMacroCallback {
        Object getValue(String functionName, Map<String, Object> parameters);
    }

    public interface FunctionCallTagCallback {
        void execute(String tagName, Map<String, Object> parameters);
    }
}
