package com.dramenix.apple.tw.fragment;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.dramenix.apple.tw.R;

class RealtimeAnimationFragment$4 extends Handler {
    final RealtimeAnimationFragment fragment;

    RealtimeAnimationFragment$4(RealtimeAnimationFragment realtimeanimationfragment) {
        super();
        fragment = realtimeanimationfragment;
    }

    /**
     * Messages arriving after the activity is finishing or the fragment is detached are dropped.
     * Error toasts appear only while the fragment is resumed.
     */
    public void handleMessage(Message msg) {
        if (!fragment.activity.isFinishing() && !fragment.detached) {
            switch (msg.what) {
                case 1002:
                    if (fragment.resumed)
                        Toast.makeText(fragment.activity, R.string.app_error, 1).show();
                    break;

                // Any value that is not a known code is a section index from loadSectionNews.
                default:
                    fragment.pagerAdapter.updateView(msg.what);
                    if (msg.what == fragment.viewPager.getCurrentItem()) {

                    }
                    break;

                case 2003:
                    fragment.pagerAdapter.refreshView(false);
                    break;

                // The placeholder code has no effect.
                case 2001:
                    break;

                case 2002:
                    if (fragment.resumed)
                        Toast.makeText(fragment.activity, R.string.app_error, 1).show();
                    break;
            }
        }
    }
}
