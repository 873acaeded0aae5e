// Stand-in for the IMA SDK's ImaSdkSettings: the ad UI's language, unused since no ad UI is shown.
package com.google.ads.interactivemedia.v3.api;

public class ImaSdkSettings {

    ImaSdkSettings() {
    }

    public void setLanguage(String language) {
    }
}
