// Stand-in for the Google VR SDK's VrVideoEventListener (sdk-videowidget is not served): events
// of a VrVideoView.
package com.google.vr.sdk.widgets.video;

public class VrVideoEventListener {

    public void onLoadSuccess() {
    }

    public void onLoadError(String errorMessage) {
    }

    public void onClick() {
    }

    public void onNewFrame() {
    }

    public void onCompletion() {
    }
}
