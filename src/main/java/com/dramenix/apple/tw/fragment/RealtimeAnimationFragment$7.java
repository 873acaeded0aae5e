package com.dramenix.apple.tw.fragment;

import android.content.DialogInterface;

import java.util.List;

class RealtimeAnimationFragment$7 implements android.content.DialogInterface.OnClickListener {
    final RealtimeAnimationFragment fragment;
    final List newsList;
    final int position;

    RealtimeAnimationFragment$7(RealtimeAnimationFragment realtimeanimationfragment, List list, int i) {
        super();
        fragment = realtimeanimationfragment;
        newsList = list;
        position = i;
    }

    /**
     * The dialog is closed first, then playback starts with the list and position captured when it
     * opened.
     */
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment._onNewsVideo(newsList, position);
    }
}
