package com.zalnodex.manager;

import static com.zalnodex.AppDriver.await;
import static com.zalnodex.AppDriver.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.linecorp.linesdk.auth.internal.LineAuthenticationActivity;
import com.zalnodex.AppDriver;
import com.zalnodex.AppTestRunner;
import com.zalnodex.activity.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import omo.albefen.sdk.R;
import omo.albefen.sdk.databinding.OmoActivityLoginBinding;
import omo.albefen.sdk.databinding.OmoFragmentErrorDialogBinding;
import omo.albefen.sdk.databinding.OmoSocialLoginButtonItemBinding;
import omo.albefen.sdk.internal.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The SDK's sign-in screen, opened from the main page with the startup's OMO login on: its social sign-in buttons. */
@RunWith(AppTestRunner.class)
public class OmoSocialLoginTest {

    private final OmoManager omo = OmoManager.getInstance();

    /** The sign-in screen that OmoManager.loginActivity opens on the main page once the SDK has started. */
    private LoginActivity signInScreen() throws Exception {
        AppTestRunner.server().set("startup.content.OMOlogin.display", "1");
        MainActivity main = AppDriver.mainPage();
        await("the SDK start", main, () -> omo.isReady() ? true : null);
        omo.loginActivity(main);
        return Robolectric.buildActivity(LoginActivity.class, nextStarted(main)).setup().get();
    }

    private static OmoFragmentErrorDialogBinding errorDialog(LoginActivity login) throws Exception {
        return await("the error dialog", login, () -> {
            Fragment shown = login.getSupportFragmentManager().findFragmentByTag("errorDialogTag");
            return shown == null || shown.getView() == null ? null : DataBindingUtil.getBinding(shown.getView());
        });
    }

    @Test
    public void signInScreenShowsAButtonPerProviderAndALineSignInFails() throws Exception {
        LoginActivity login = signInScreen();
        OmoActivityLoginBinding screen = DataBindingUtil.getBinding(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        RecyclerView list = screen.socialLoginButtons.rvSocialLoginButtons;
        List<OmoSocialLoginButtonItemBinding> buttons = await("the buttons", login, () -> {
            List<OmoSocialLoginButtonItemBinding> shown = new ArrayList<>();
            for (int i = 0; i < list.getChildCount(); i++) shown.add(DataBindingUtil.getBinding(list.getChildAt(i)));
            return shown.isEmpty() ? null : shown;
        });
        List<String> titles = new ArrayList<>();
        for (OmoSocialLoginButtonItemBinding button : buttons) titles.add(button.tvTitle.getText().toString());
        assertEquals(Arrays.asList(login.getString(R.string.facebook), login.getString(R.string.google),
                login.getString(R.string.twitter), login.getString(R.string.line)), titles);

        buttons.get(3).llButton.performClick();
        Intent lineLogin = nextStarted(login);
        assertEquals("0000000000", lineLogin.getStringExtra(LineAuthenticationActivity.EXTRA_CHANNEL_ID));
        Activity line = Robolectric.buildActivity(LineAuthenticationActivity.class, lineLogin).setup().get();
        shadowOf(login).receiveResult(lineLogin, shadowOf(line).getResultCode(), shadowOf(line).getResultIntent());
        OmoFragmentErrorDialogBinding dialog = errorDialog(login);
        assertEquals("Authentication Error", dialog.tvErrorMessage.getText().toString());
        assertFalse(omo.isLogin());
    }

    @Test
    public void aLineSignInThatComesBackWithoutAnAnswerIsShownAsFailed() throws Exception {
        LoginActivity login = signInScreen();
        OmoActivityLoginBinding screen = DataBindingUtil.getBinding(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        RecyclerView list = screen.socialLoginButtons.rvSocialLoginButtons;
        await("the buttons", login, () -> list.getChildCount() == 4 ? true : null);
        ((OmoSocialLoginButtonItemBinding) DataBindingUtil.getBinding(list.getChildAt(3))).llButton.performClick();
        shadowOf(login).receiveResult(nextStarted(login), Activity.RESULT_CANCELED, null);
        OmoFragmentErrorDialogBinding dialog = errorDialog(login);
        assertEquals("Login Error!", dialog.tvErrorMessage.getText().toString());
        assertFalse(omo.isLogin());
    }
}
