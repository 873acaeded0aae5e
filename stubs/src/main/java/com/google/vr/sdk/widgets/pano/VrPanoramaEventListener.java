// Stand-in for the Google VR SDK's VrPanoramaEventListener (sdk-panowidget is not served): load
// results of a VrPanoramaView.
package com.google.vr.sdk.widgets.pano;

public class VrPanoramaEventListener {

    public void onLoadSuccess() {
    }

    public void onLoadError(String errorMessage) {
    }
}
