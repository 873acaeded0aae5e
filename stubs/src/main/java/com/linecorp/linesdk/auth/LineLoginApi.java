// Stand-in for the LINE SDK's LineLoginApi (com.linecorp.linesdk is not served). This build has
// no LINE login service: the login intent opens LineAuthenticationActivity, which reports
// AUTHENTICATION_AGENT_ERROR at once, so a LINE sign-in never succeeds.
package com.linecorp.linesdk.auth;

import android.content.Context;
import android.content.Intent;

import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.auth.internal.LineAuthenticationActivity;

public class LineLoginApi {

    private LineLoginApi() {
    }

    public static Intent getLoginIntent(Context context, String channelId) {
        return new Intent(context, LineAuthenticationActivity.class)
                .putExtra(LineAuthenticationActivity.EXTRA_CHANNEL_ID, channelId);
    }

    /** A missing intent or one without a response code counts as an internal error. */
    public static LineLoginResult getLoginResultFromIntent(Intent intent) {
        String code = intent != null ? intent.getStringExtra(LineAuthenticationActivity.EXTRA_RESPONSE_CODE) : null;
        if (code == null) {
            return new LineLoginResult(LineApiResponseCode.INTERNAL_ERROR, null);
        }
        return new LineLoginResult(LineApiResponseCode.valueOf(code), null);
    }
}
