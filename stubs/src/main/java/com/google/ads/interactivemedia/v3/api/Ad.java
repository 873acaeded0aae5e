// Stand-in for the IMA SDK's Ad (a loaded ad; none loads here).
package com.google.ads.interactivemedia.v3.api;

public interface Ad {

    double getSkipTimeOffset();
}
