package com.dramenix.apple.tw.fragment;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.dramenix.apple.tw.R;

class SocietyFragment$2 extends Handler {
    final SocietyFragment fragment;

    SocietyFragment$2(SocietyFragment societyfragment) {
        super();
        fragment = societyfragment;
    }

    public void handleMessage(Message msg) {
        // All results are dropped unless the fragment is resumed. A lost result is fetched again
        // at the next onStart or refresh.
        if (!fragment.resumed || fragment.activity.isFinishing() || fragment.detached)
            return;
        switch (msg.what) {
            // Reached by the success code 1001 and by any other code.
            default:
                fragment.refreshView();
                break;

            case 1002:
                if (fragment.resumed)
                    Toast.makeText(fragment.activity, R.string.app_error, 1).show();
                break;
        }
    }
}
