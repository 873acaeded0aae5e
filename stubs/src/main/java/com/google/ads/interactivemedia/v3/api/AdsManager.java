// Stand-in for the IMA SDK's AdsManager (plays a loaded ad; none loads here, so none is made).
package com.google.ads.interactivemedia.v3.api;

public interface AdsManager {

    void addAdErrorListener(AdErrorEvent.AdErrorListener listener);

    void addAdEventListener(AdEvent.AdEventListener listener);

    void init();

    void start();

    void pause();

    void resume();

    void skip();

    void destroy();
}
