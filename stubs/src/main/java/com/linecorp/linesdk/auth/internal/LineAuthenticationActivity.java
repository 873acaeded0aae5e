// Stand-in for the LINE SDK's login activity: with no LINE app or login service in this build, it
// finishes at once with AUTHENTICATION_AGENT_ERROR as its result.
package com.linecorp.linesdk.auth.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.linecorp.linesdk.LineApiResponseCode;

public class LineAuthenticationActivity extends Activity {

    public static final String EXTRA_CHANNEL_ID = "channel_id";
    public static final String EXTRA_RESPONSE_CODE = "response_code";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED, new Intent()
                .putExtra(EXTRA_RESPONSE_CODE, LineApiResponseCode.AUTHENTICATION_AGENT_ERROR.name()));
        finish();
    }
}
