/*
 * Starts the LINE SDK login screen and turns its result into the success or failure callbacks
 * inherited from BaseLoginManager. setChannelId must be called before startLogin, which does
 * nothing when no channel id is set. The activity then hands the Intent it receives for
 * REQUEST_CODE to handleLoginResult.
 */
package omo.albefen.sdk.internal;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.auth.LineLoginApi;
import com.linecorp.linesdk.auth.LineLoginResult;

public class LineLoginManager extends BaseLoginManager {
    private static LineLoginManager instance;
    /**
     * Static, so the id outlives any single getInstance call and is shared by the one instance.
     */
    private static String channelId;
    public static final int REQUEST_CODE = 1500;

    private LineLoginManager() {}

    public static LineLoginManager getInstance() {
        if (instance == null) {
            instance = new LineLoginManager();
        }
        return instance;
    }

     void setChannelId(String channelId) {
        LineLoginManager.channelId = channelId;
    }

     void startLogin(Activity context) {
        // An empty or null channel id skips the launch silently, so no login result and no
        // callback follow.
        if (!TextUtils.isEmpty(channelId)) {
            Intent intent = LineLoginApi.getLoginIntent(context, channelId);
            // The outcome arrives later in the activity's onActivityResult under REQUEST_CODE, not
            // in this method.
            context.startActivityForResult(intent, REQUEST_CODE);
        }
    }

     void handleLoginResult(Intent data) {
        LineLoginResult result = LineLoginApi.getLoginResultFromIntent(data);
        LineApiResponseCode resultState =  result.getResponseCode();
        // Response codes without a case here are reported as a failure.
        switch (resultState) {
            case SUCCESS:
                // Only the access token string is passed on; the two other arguments are empty
                // strings.
                handleSuccessCallback(result.getLineCredential().getAccessToken().getAccessToken(),"","", OMOSocialLoginResultInternal.OMOSocialLoginProvider.Line);
                break;
            case CANCEL:
                // Cancel is the only case with code 5601; every other outcome uses 5602 with a
                // different message.
                handleFailCallback(5601, "LINE Login Canceled by user!!");
                break;
            case NETWORK_ERROR:
                handleFailCallback(5602, "Login Error!");
                break;
            case SERVER_ERROR:
                handleFailCallback(5602, "Server Error");
                break;
            case AUTHENTICATION_AGENT_ERROR:
                handleFailCallback(5602, "Authentication Error");
                break;
            default:
                handleFailCallback(5602, "Login Error!");
                break;
        }
    }
}
