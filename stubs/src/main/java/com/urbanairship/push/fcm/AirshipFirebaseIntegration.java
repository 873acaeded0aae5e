// Stand-in for the Airship SDK's AirshipFirebaseIntegration (urbanairship-fcm is not served):
// hands FCM messages and tokens to the airship's PushManager. Messages arriving before take-off
// are dropped.
package com.urbanairship.push.fcm;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushMessage;

import java.util.Map;

public class AirshipFirebaseIntegration {

    private static final String TAG = "AirshipFirebase";

    private AirshipFirebaseIntegration() {
    }

    /** Delivers the message on the calling thread and returns when its listeners have run. */
    public static void processMessageSync(Context context, RemoteMessage message) {
        if (!UAirship.isFlying()) {
            Log.w(TAG, "Push dropped: UAirship.takeOff has not been called");
            return;
        }
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : message.getData().entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        UAirship.shared().getPushManager().deliverPush(new PushMessage(bundle));
    }

    public static void processNewToken(Context context, String token) {
        if (!UAirship.isFlying()) {
            Log.w(TAG, "Token dropped: UAirship.takeOff has not been called");
            return;
        }
        UAirship.shared().getPushManager().onPushTokenUpdated(token);
    }
}
