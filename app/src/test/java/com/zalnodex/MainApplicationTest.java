package com.zalnodex;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.zalnodex.utils.PrefsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class MainApplicationTest {

    @Test
    public void onCreateRunsItsManagersAndDropsTheStoredMuteFlag() {
        MainApplication application = (MainApplication) RuntimeEnvironment.getApplication();
        assertSame(application, MainApplication.getInstance());

        PrefsManager.putBoolean("arg_is_mute_on", true);
        application.onCreate();

        assertSame(application, MainApplication.getInstance());
        assertFalse(PrefsManager.contains("arg_is_mute_on"));
    }
}
