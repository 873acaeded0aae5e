package com.zalnodex.activity.base;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.zalnodex.MainApplication;
import com.zalnodex.R;
import com.zalnodex.manager.AppRestartManager;

/**
 * Base of the app's activities. It reports the visibility of the app to MainApplication and
 * offers the quit dialog.
 */
public class BaseFragmentActivity extends AppCompatActivity {

    public static final String TAG = BaseFragmentActivity.class.getSimpleName();

    @Override
    protected void onResume() {
        super.onResume();
        MainApplication.activityResumed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MainApplication.activityPaused();
    }

    /**
     * Asks before quitting. Confirming ends the app through AppRestartManager; cancelling only
     * closes the dialog.
     */
    public void showQuitDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.common_label_quit)
                .setPositiveButton(R.string.button_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AppRestartManager.getInstance().confirmQuitWithUser(BaseFragmentActivity.this);
                    }
                })
                .setNegativeButton(R.string.button_cancel, null)
                .show();
    }
}
