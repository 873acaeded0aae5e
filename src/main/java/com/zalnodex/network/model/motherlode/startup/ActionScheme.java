/*
 * Wraps a nested JockeyClub holder of per-platform target, install path and terms URL strings.
 */
package com.zalnodex.network.model.motherlode.startup;

public class ActionScheme {

    public class JockeyClub {
        public String androidTarget;
        public String androidInstallPath;
        public String iOSTarget;
        public String iOSInstallPath;
        public String tncUrl;
    }

    public JockeyClub jockeyClub;
}
