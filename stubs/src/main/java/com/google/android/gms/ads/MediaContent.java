// Stand-in for the Google Mobile Ads SDK's MediaContent: the media of a loaded native ad.
// No ad fills in this build, so no instance is ever handed to the app.
package com.google.android.gms.ads;

public interface MediaContent {

    float getAspectRatio();
}
