/*
 * Relays incoming-call ringing to one callback by registering a PhoneStateListener for call state
 * with the TelephonyManager. The single instance stores the manager and the listener between
 * calls. Each register stores a new listener, and unregister removes only the one stored last.
 */
package com.zalnodex.manager;

import android.app.Activity;
import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

public class PhoneCallManager {

    private static PhoneCallManager instance;
    private TelephonyManager telephonyManager;
    private CallStateListener listener;

    public static PhoneCallManager getInstance() {
        if (instance == null) {
            synchronized (PhoneCallManager.class) {
                if (instance == null) {
                    instance = new PhoneCallManager();
                }
            }
        }
        return instance;
    }

    public void registerTelephonyManager(Activity activity, PhoneManagerCallBack callBack) {
        telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        listener = new CallStateListener(callBack);
        telephonyManager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    public void unregisterTelephonyManager() {
        // A prior register is required. Both fields are cleared afterwards, so a second call
        // without registering again meets a null telephonyManager.
        telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE);
        listener = null;
        telephonyManager = null;
    }

    private class CallStateListener extends PhoneStateListener {

        PhoneManagerCallBack callBack;

        public CallStateListener(PhoneManagerCallBack callBack) {
            this.callBack = callBack;
        }


        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            // Idle and off-hook states are ignored, and incomingNumber is not passed on to the
            // callback.
            if (state == TelephonyManager.CALL_STATE_RINGING) {
                callBack.onCallRinging();
            }
        }
    }

    public interface PhoneManagerCallBack {
        void onCallRinging();
    }

}
