// Stand-in for the IMA SDK's AdMediaInfo (the media of a loaded ad; none loads here).
package com.google.ads.interactivemedia.v3.api.player;

public interface AdMediaInfo {

    String getUrl();
}
