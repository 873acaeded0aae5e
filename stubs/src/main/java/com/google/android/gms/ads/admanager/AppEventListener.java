// Stand-in for the Google Mobile Ads SDK's AppEventListener: app events sent by a loaded
// creative (none are, since no ad fills).
package com.google.android.gms.ads.admanager;

public interface AppEventListener {
    void onAppEvent(String name, String info);
}
