package omo.albefen.sdk.internal;

import android.text.TextUtils;

import java.io.IOException;

import omo.albefen.sdk.R;

/**
 * Turns an error into the text shown to the user: a failed connection gives the no-connection
 * text, an error with a message its message, anything else the general error text.
 */
final class ErrorMessageFormatter {

    private ErrorMessageFormatter() {
    }

    static String format(Throwable throwable) {
        if (throwable instanceof IOException) {
            return LocationManager.getInstance().getStringByResource(R.string.no_internet_connection_error);
        }
        if (!TextUtils.isEmpty(throwable.getMessage())) {
            return throwable.getMessage();
        }
        return LocationManager.getInstance().getStringByResource(R.string.error);
    }
}
