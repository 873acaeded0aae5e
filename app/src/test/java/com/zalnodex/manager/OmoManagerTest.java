package com.zalnodex.manager;

import static android.os.Looper.getMainLooper;
import static com.zalnodex.AppDriver.await;
import static com.zalnodex.AppDriver.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zalnodex.AppDriver;
import com.zalnodex.AppTestRunner;
import com.zalnodex.activity.MainActivity;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.SingleSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import omo.albefen.sdk.R;
import omo.albefen.sdk.databinding.OmoActivityEmailCheckBinding;
import omo.albefen.sdk.databinding.OmoActivityLoginBinding;
import omo.albefen.sdk.databinding.OmoActivityProfileBinding;
import omo.albefen.sdk.databinding.OmoActivityRegistrationBinding;
import omo.albefen.sdk.databinding.OmoFragmentErrorDialogBinding;
import omo.albefen.sdk.internal.BaseView;
import omo.albefen.sdk.internal.BaseViewModel;
import omo.albefen.sdk.internal.LoginActivity;
import omo.albefen.sdk.internal.OmoEmailCheckActivity;
import omo.albefen.sdk.internal.OmoProfileActivity;
import omo.albefen.sdk.internal.OmoRegistrationActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import standin.server.ContentServer;
import standin.server.MembershipApi;

/** The membership SDK's screens, opened from the main page as the app does, with the startup's OMO login switched on. */
@RunWith(AppTestRunner.class)
public class OmoManagerTest {

    private final ContentServer server = AppTestRunner.server();
    private final OmoManager omo = OmoManager.getInstance();
    private MainActivity main;

    @After
    public void resetServer() {
        server.reset();
    }

    /** The SDK screen that OmoManager.loginActivity opens on the main page. */
    private <T extends Activity> T openUserScreen(Class<T> screen) throws Exception {
        return userScreen(screen).get();
    }

    /** The same, with the controller that takes it through its lifecycle. */
    private <T extends Activity> ActivityController<T> userScreen(Class<T> screen) throws Exception {
        if (main == null) {
            server.set("startup.content.OMOlogin.display", "1");
            main = AppDriver.mainPage();
            await("the SDK start", main, () -> omo.isReady() ? true : null);
        }
        omo.loginActivity(main);
        Intent next = nextStarted(main);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup();
    }

    private static <B extends ViewDataBinding> B binding(Activity screen) {
        return DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The text of the SDK's error dialog, once it shows; then closes it with its button. */
    private static String awaitError(AppCompatActivity screen) throws Exception {
        OmoFragmentErrorDialogBinding dialog = await("the error dialog", screen, () -> {
            Fragment shown = screen.getSupportFragmentManager().findFragmentByTag("errorDialogTag");
            return shown == null || shown.getView() == null ? null : DataBindingUtil.getBinding(shown.getView());
        });
        dialog.tvCancel.performClick();
        return dialog.tvErrorMessage.getText().toString();
    }

    private static void signIn(LoginActivity login, String email, String password) {
        OmoActivityLoginBinding form = binding(login);
        form.edtEmail.setText(email);
        form.edtPassword.setText(password);
        form.btnLogin.performClick();
    }

    @Test
    public void memberSignsInWithTheRightPasswordOnlyAndLogsOut() throws Exception {
        LoginActivity login = openUserScreen(LoginActivity.class);
        signIn(login, MembershipApi.SEED_EMAIL, "wrong-pass");
        assertEquals("The email or the password is not right.", awaitError(login));
        assertFalse(omo.isLogin());

        signIn(login, MembershipApi.SEED_EMAIL, MembershipApi.SEED_PASSWORD);
        await("the member", login, () -> omo.isLogin() ? true : null);
        assertTrue(login.isFinishing());
        assertEquals(MembershipApi.SEED_EMAIL, omo.getAccount().getEmail());
        TestObserver<String> token = omo.getAccessToken().test();
        assertEquals(3, await("the token", main, () -> token.values().isEmpty() ? null : token.values().get(0)).split("\\.").length);

        List<String> heard = new ArrayList<>();
        LocalBroadcastManager.getInstance(main).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent.getAction());
            }
        }, new IntentFilter("omoLogoutNotificationKey"));
        OmoProfileActivity profile = openUserScreen(OmoProfileActivity.class);
        OmoActivityProfileBinding page = binding(profile);
        page.btnLogout.performClick();
        await("the logout", profile, () -> heard.isEmpty() ? null : true);
        assertFalse(omo.isLogin());
        assertNull(omo.getAccount());
        assertFalse(server.requests("omo/auth/logout").isEmpty());
    }

    @Test
    public void aProfileThatFailsToLoadShowsItsError() throws Exception {
        LoginActivity login = openUserScreen(LoginActivity.class);
        signIn(login, MembershipApi.SEED_EMAIL, MembershipApi.SEED_PASSWORD);
        await("the member", login, () -> omo.isLogin() ? true : null);

        server.status("omo/profile", 500);
        OmoProfileActivity profile = openUserScreen(OmoProfileActivity.class);
        assertEquals(profile.getString(R.string.profile_auth_error), awaitError(profile));
        assertFalse(profile.isFinishing());
        assertTrue(omo.isLogin());
        ((OmoActivityProfileBinding) binding(profile)).btnLogout.performClick();
        await("the logout", profile, () -> omo.isLogin() ? null : true);
    }

    @Test
    public void theErrorAndTheMailSentDialogsKeepTheirTextWhenTheirScreenIsRecreated() throws Exception {
        ActivityController<LoginActivity> login = userScreen(LoginActivity.class);
        signIn(login.get(), MembershipApi.SEED_EMAIL, "wrong-pass");
        await("the error dialog", login.get(), () -> login.get().getSupportFragmentManager().findFragmentByTag("errorDialogTag"));
        login.recreate();
        assertEquals("The email or the password is not right.", awaitError(login.get()));

        signIn(login.get(), MembershipApi.SEED_EMAIL, MembershipApi.SEED_PASSWORD);
        await("the member", login.get(), () -> omo.isLogin() ? true : null);
        OmoProfileActivity profile = openUserScreen(OmoProfileActivity.class);
        ((OmoActivityProfileBinding) binding(profile)).tvChangePassword.performClick();
        ActivityController<OmoEmailCheckActivity> check = Robolectric.buildActivity(OmoEmailCheckActivity.class,
                await("the email check", profile, () -> nextStarted(profile))).setup();
        ((OmoActivityEmailCheckBinding) binding(check.get())).btnResend.performClick();
        Supplier<String> sent = () -> {
            Fragment shown = check.get().getSupportFragmentManager().findFragmentByTag("omoDialogFragment");
            String text = shown == null || shown.getView() == null ? "" : ((TextView) shown.getView().findViewById(R.id.text)).getText().toString();
            return text.isEmpty() ? null : text;
        };
        String text = await("the mail sent", check.get(), sent);
        check.recreate();
        assertEquals(text, await("the mail sent again", check.get(), sent));
        ((OmoActivityProfileBinding) binding(profile)).btnLogout.performClick();
        await("the logout", profile, () -> omo.isLogin() ? null : true);
    }

    @Test
    public void registrationRefusesABadOrTakenEmailAndANewAccountIsSignedInOnceItsEmailIsConfirmed() throws Exception {
        LoginActivity login = openUserScreen(LoginActivity.class);
        ((OmoActivityLoginBinding) binding(login)).tvRegistration.performClick();
        Intent started = nextStarted(login);
        OmoRegistrationActivity registration = Robolectric.buildActivity(OmoRegistrationActivity.class, started).setup().get();
        OmoActivityRegistrationBinding form = binding(registration);
        form.edtSurname.setText("Lin");
        form.edtFirstName.setText("Yu");
        form.edtDisplayName.setText("Yu");
        form.edtYear.setText("1990");
        form.edtMonth.setText("5");
        form.edtDay.setText("17");
        form.radioMale.setChecked(true);
        form.edtPassword.setText("secret-1");
        form.edtPasswordAgain.setText("secret-1");
        form.checkTnc.setChecked(true);
        for (String email : new String[]{"", "reader@example"}) {
            form.edtEmail.setText(email);
            form.btnUpdate.performClick();
            assertEquals(registration.getString(R.string.registration_not_valid_email_error_message), awaitError(registration));
        }
        assertTrue(server.requests("omo/auth/email/register").isEmpty());

        form.edtEmail.setText(MembershipApi.SEED_EMAIL);
        form.btnUpdate.performClick();
        assertEquals("This email is already registered.", awaitError(registration));

        // A new address: the account registers, and the SDK asks for its email to be confirmed.
        form.edtEmail.setText("reader@news.example");
        form.btnUpdate.performClick();
        Intent checkIntent = await("the email check", registration, () -> {
            Intent next = nextStarted(registration);
            return next != null && next.getComponent().getClassName().equals(OmoEmailCheckActivity.class.getName()) ? next : null;
        });
        OmoEmailCheckActivity check = Robolectric.buildActivity(OmoEmailCheckActivity.class, checkIntent).setup().get();
        OmoActivityEmailCheckBinding page = binding(check);
        page.btnResend.performClick();
        // The stand-in counts the mail's link as followed once the mail is sent.
        await("the mail sent", check, () -> check.getSupportFragmentManager().findFragmentByTag("omoDialogFragment"));
        page.btnContinue.performClick();
        shadowOf(registration).receiveResult(checkIntent, shadowOf(check).getResultCode(), shadowOf(check).getResultIntent());
        shadowOf(login).receiveResult(started, shadowOf(registration).getResultCode(), shadowOf(registration).getResultIntent());
        await("the new member", login, () -> omo.isLogin() ? true : null);
        assertEquals("reader@news.example", omo.getAccount().getEmail());
    }

    @Test
    public void aSignInAnsweredWhileItsScreenIsAwayShowsWhatItCanAndLeavesTheScreenUsable() throws Exception {
        ActivityController<LoginActivity> login = userScreen(LoginActivity.class);
        signIn(login.get(), MembershipApi.SEED_EMAIL, "wrong-pass");
        login.pause();
        await("the error", login.get(), () -> login.get().getSupportFragmentManager().findFragmentByTag("errorDialogTag"));
        login.resume();
        assertEquals("The email or the password is not right.", awaitError(login.get()));

        signIn(login.get(), MembershipApi.SEED_EMAIL, "wrong-pass");
        login.pause().stop().saveInstanceState(new Bundle());
        await("the answer", login.get(), () -> login.get().getSupportFragmentManager().findFragmentByTag("loadingDialogTag") == null ? true : null);
        login.restart().resume();
        signIn(login.get(), MembershipApi.SEED_EMAIL, "wrong-pass");
        assertEquals("The email or the password is not right.", awaitError(login.get()));
    }

    @Test
    public void aBridgeThatHasAnsweredLeavesTheOtherBridgeWorking() throws Exception {
        List<String> answers = new ArrayList<>();
        SingleSubject<String> slow = SingleSubject.create();
        new BaseViewModel<BaseView>() {
            final SingleObserver<String> answer = new SingleObserver<String>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onSuccess(String value) {
                    answers.add(value);
                    whenDetachWorkingBridge();
                }

                @Override
                public void onError(Throwable e) {
                }
            };

            {
                singleBridge(slow, answer, false);
                singleBridge(Single.just("fast"), answer, false);
            }
        };
        for (int i = 0; i < 250 && answers.isEmpty(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        slow.onSuccess("slow");
        for (int i = 0; i < 250 && answers.size() < 2; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(Arrays.asList("fast", "slow"), answers);
    }
}
