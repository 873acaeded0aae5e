// Stand-in for the Google Mobile Ads SDK's LoadAdError: the message of a failed ad request.
package com.google.android.gms.ads;

public class LoadAdError {

    private final String message;

    LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
