// Stand-in for the IMA SDK's AdPodInfo (the pod of a loaded ad; none loads here).
package com.google.ads.interactivemedia.v3.api;

public interface AdPodInfo {
}
