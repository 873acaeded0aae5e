/*
 * Trampoline for incoming deep links: sets the brand to "1" on TWML builds and "2" otherwise and
 * saves -1 as the restart time. It then relaunches SplashScreenActivity in a fresh task with the
 * incoming action, data and type, and finishes.
 */
package com.zalnodex.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zalnodex.activity.base.BaseFragmentActivity;
import com.zalnodex.manager.AppRestartManager;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.utils.Utils;

public class DeepLinkActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Utils.isTWML()) {
            BrandManager.getInstance().changeBrand("1");
        } else {
            BrandManager.getInstance().changeBrand("2");
        }

        AppRestartManager.getInstance().saveNeedRestartTime(-1L);

        Intent intent = new Intent(DeepLinkActivity.this, SplashScreenActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setAction(getIntent().getAction());
        // Set together because Intent.setData and setType each clear the other field.
        intent.setDataAndType(getIntent().getData(), getIntent().getType());
        startActivity(intent);

        finish();
    }
}
