// Stand-in for com.google.android.gcm.GCMBroadcastReceiver of the old GCM client helper (gcm.jar),
// which no registry serves. The app's manifest names it for the push broadcasts (RECEIVE,
// REGISTRATION); like the library it hands each one to the app's <package>.GCMIntentService.
package com.google.android.gcm;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class GCMBroadcastReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        intent.setClassName(context, getGCMIntentServiceClassName(context));
        context.startService(intent);
        setResult(Activity.RESULT_OK, null, null);
    }

    protected String getGCMIntentServiceClassName(Context context) {
        return context.getPackageName() + ".GCMIntentService";
    }
}
