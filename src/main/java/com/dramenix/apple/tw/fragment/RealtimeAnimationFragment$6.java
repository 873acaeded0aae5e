package com.dramenix.apple.tw.fragment;

import android.content.DialogInterface;

class RealtimeAnimationFragment$6 implements android.content.DialogInterface.OnClickListener {
    final RealtimeAnimationFragment fragment;

    RealtimeAnimationFragment$6(RealtimeAnimationFragment realtimeanimationfragment) {
        super();
        fragment = realtimeanimationfragment;
    }

    /**
     * Cancel only closes the dialog, so nothing plays.
     */
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
