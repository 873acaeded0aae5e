/*
 * Wraps the OMO member SDK as one shared manager holding its state in enabled, ready and loggedIn
 * plus two listener slots. serviceUpdate turns the feature on from the start-up response and
 * starts the SDK through init; a successful start marks the manager ready and reads the stored
 * session. Login and logout arrive as local broadcasts, and each path refreshes the pixel tracker
 * ids and then either asks the SDK for entitlement or reports no subscription through
 * notifySubscriberToggle. The remaining methods read account data as string codes, load the avatar
 * and wrap token and auth-code requests in RxJava streams.
 */
package com.zalnodex.manager;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.zalnodex.MainApplication;
import com.zalnodex.R;
import com.zalnodex.logging.provider.PixelTrackerManager;
import com.zalnodex.network.model.motherlode.startup.OMOLogin;
import com.zalnodex.network.model.motherlode.startup.StartUpModel;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.PrefsManager;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import omo.albefen.sdk.callback.OMOAuthActionHandler;
import omo.albefen.sdk.callback.OmoResultCallback;
import omo.albefen.sdk.exception.OmoException;
import omo.albefen.sdk.internal.OMOAuthActionResult;
import omo.albefen.sdk.internal.OMOLoginResult;
import omo.albefen.sdk.internal.OMOSDKConfiguration;
import omo.albefen.sdk.internal.OmoAuthCodeResponse;
import omo.albefen.sdk.internal.OmoGtmLogger;
import omo.albefen.sdk.internal.OmoMainModule;
import omo.albefen.sdk.internal.OmoUserManager;
import omo.albefen.sdk.internal.OmoUtil;
import omo.albefen.sdk.request_model.OmoGender;
import omo.albefen.sdk.response_model.AccountModel;
import omo.albefen.sdk.response_model.ProfileModel;

public class OmoManager {

    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built manager to
     * other threads.
     */
    private static volatile OmoManager instance;
    String logTag = OmoManager.class.getSimpleName();

    /**
     * Set only from the start-up response; isReady needs both this and ready, the latter set by
     * the SDK start callbacks.
     */
    private boolean enabled = false;
    boolean ready = false;
    /**
     * Package-private so the nested callbacks and receiver can write it; they update it on login,
     * logout and SDK start.
     */
    boolean loggedIn = false;
    private boolean fromDrawer;
    /**
     * One slot per listener: registering again replaces the previous listener and removing sets
     * the slot to null.
     */
    OmoLoginState loginStateCallback;
    private OmoSubscriberToggle subscriberToggleCallback;

    /**
     * The receiver is registered with the application context when the singleton is first created,
     * so it hears broadcasts from the first getInstance on.
     */
    private OmoManager() {
        // Register Receiver
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("omoLoginNotificationKey");
        intentFilter.addAction("omoLogoutNotificationKey");
        BroadcastReceiver loginBroadcastReceiver = new LoginBroadcastReceiver(this);
        LocalBroadcastManager.getInstance(MainApplication.getInstance())
                .registerReceiver(loginBroadcastReceiver, intentFilter);
    }

    public static OmoManager getInstance() {
        if (instance == null) {
            synchronized (OmoManager.class) {
                if (instance == null) {
                    instance = new OmoManager();
                }
            }
        }
        return instance;
    }

    /*************OMO Setting -START-*****************/
    final void updatePixelTrackerAccount(boolean login) {
        // Both ids are set on every call: real ids only when logging in and the SDK holds an
        // account, otherwise empty strings that clear the previous ones.
        PixelTrackerManager pixelTrackerManager = PixelTrackerManager.getInstance();
        boolean omoUserAvailable = OmoUserManager.hasActiveAccount();
        String accountId = login && omoUserAvailable
            ? OmoUserManager.getAccount().getAccountId() : "";
        String profileId = login && omoUserAvailable
            ? OmoUserManager.getAccount().getActiveProfileId() : "";
        pixelTrackerManager.setOMOAccountId(accountId);
        pixelTrackerManager.setOMOProfileId(profileId);
    }

    public interface OmoLoginState {
        void complete(boolean status);
    }

    public interface OmoSubscriberToggle {
        void toggle(boolean state);
    }

    /**
     * Age is the current year minus the birth year only, ignoring month and day; it is then mapped
     * to one of eight bands. Example: a birth year 30 years ago gives age 30, band 25–34, code
     * "4", or "3" when isAlternative, since the alternative codes run one lower. A parse failure
     * falls through to "99" or "NIL".
     */
    private String getAgeCode(String dob, boolean isAlternative) {
        Date date;
        int age;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-mm-dd");
        try {
            date = sdf.parse(dob);
            Calendar cal = Calendar.getInstance();
            // Date.getYear counts from 1900, so 1900 is added back to get the calendar year.
            int userAge = date.getYear() + 1900;
            int currentAge = cal.get(Calendar.YEAR);
            age = currentAge - userAge;
            if (age < 13) {
                return isAlternative ? "0" : "1";
            } else if (age >= 13 && age <= 17) {
                return isAlternative ? "1" : "2";
            } else if (age >= 18 && age <= 24) {
                return isAlternative ? "2" : "3";
            } else if (age >= 25 && age <= 34) {
                return isAlternative ? "3" : "4";
            } else if (age >= 35 && age <= 44) {
                return isAlternative ? "4" : "5";
            } else if (age >= 45 && age <= 54) {
                return isAlternative ? "5" : "6";
            } else if (age >= 55 && age <= 64) {
                return isAlternative ? "6" : "7";
            } else {
                return isAlternative ? "7" : "8";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isAlternative ? "99" : "NIL";
    }
    /*************OMO Setting -END-*******************/

    /*************OMO Login -START-*******************/

    /**
     * This function presents the OMO user screen.
     */
    public void loginActivity(Activity activity) {
        // A null activity does nothing; otherwise the screen's result is handled by
        // PagesToPublishTokenMapper.
        if (activity != null)
            OmoUserManager.presentOMOUserScreen(activity,
                    new PagesToPublishTokenMapper(this, activity));
    }

    public void registerOmoLoginState(OmoLoginState callback) {
        this.loginStateCallback = callback;
    }

    public void registerOmoSubscriberToggle(OmoSubscriberToggle callback) {
        this.subscriberToggleCallback = callback;
    }

    public void removeOmoLoginStateCallBack() {
        this.loginStateCallback = null;
    }

    public void removeOmoLoginSubscriberCallBack() {
        this.subscriberToggleCallback = null;
    }

    public boolean isReady() {
        return enabled && ready;
    }

    public boolean isLogin() {
        return loggedIn;
    }

    @Nullable
    public ProfileModel getActiveProfile() {
        ProfileModel profileModelResult = null;
        if (isReady() && hasActiveAccount()) {

            AccountModel account = OmoUserManager.getAccount();
            String profileId = account.getActiveProfileId();

            List<ProfileModel> modelList = OmoUserManager.getAccount().getProfiles();

            if(TextUtils.isEmpty(profileId) || modelList == null) {
                return null;
            }
            for (ProfileModel profileModel : modelList) {
                if (TextUtils.equals(profileModel.getProfileId(), profileId)) {
                    profileModelResult = profileModel;
                    break;
                }
            }
        }
        return profileModelResult;
    }

    @Nullable
    public AccountModel getAccount() {
        if (isReady() && hasActiveAccount()) {
            return OmoUserManager.getAccount();
        }
        return null;
    }

    public boolean hasActiveAccount() {
        // Includes isReady, so this stays false until the SDK has started, even when the SDK
        // already holds a stored session.
        return isReady() && OmoUserManager.hasActiveAccount() && OmoUserManager.getAccount() != null;
    }

    public void setFromDrawerOpen(boolean flag) {
        fromDrawer = flag;
    }

    public boolean isFromDrawerClick() {
        return fromDrawer;
    }

    public boolean isEnable() {
        return enabled;
    }

    // OMO Init SDK
    public void init(Activity activity) {
        // The application context is handed to the SDK so it does not keep the activity; the same
        // app name is used for all three language fields.
        Context ctx = activity.getApplicationContext();
        OMOSDKConfiguration omoSdkConfig = OMOSDKConfiguration.newBuilder()
                .context(ctx)
                .appId(ctx.getString(R.string.omo_app_id))
                .appNameEng(ctx.getString(R.string.app_name))
                .appNameZhHk(ctx.getString(R.string.app_name))
                .appNameZhTw(ctx.getString(R.string.app_name))
                .lineChannelID(ctx.getString(R.string.line_channel_id)).build();

        // The start result arrives at PagesToShareTokenMapper, which also holds the activity to
        // get back onto its UI thread.
        OmoMainModule.initSDK(omoSdkConfig,
                new PagesToShareTokenMapper(this, activity));
    }

    /**********OMO Get Login Information -START-*************/
    public String getUserGender(boolean vAds) {
        // Reads the SDK directly without isReady. Male maps to "1" and female to "2"; any other
        // gender gives "99" or "NIL", and no account gives "99" or "NULL", depending on vAds.
        if (OmoUserManager.getAccount() != null) {
            OmoGender gender = OmoUserManager.getAccount().getOmoAccountGender();
            switch (gender) {

                case MALE:
                    return "1";
                case FEMALE:
                    return "2";
                default:
                    return vAds ? "99" : "NIL";
            }
        } else {
            return vAds ? "99" : "NULL";
        }
    }

    /**
     * Same fallbacks as getUserGender; a non-empty birthday is turned into a band code by
     * getAgeCode, with vAds choosing the alternative codes.
     */
    public String getOmoUserDob(boolean vAds) {

        if (OmoUserManager.getAccount() != null) {
            String date = OmoUserManager.getAccount().getBirthday();

            if (!TextUtils.isEmpty(date)) {
                return getAgeCode(date, vAds);
            } else {
                return vAds ? "99" : "NIL";
            }
        } else {
            return vAds ? "99" : "NULL";
        }
    }

    public String OmoIsLogin() {
        return loggedIn ? "YES" : "NO";
    }

    /**
     * A sticky flag: once any call sees a login it is stored, so "YES" is returned afterwards even
     * when logged out.
     */
    public String hasRegistered() {
        if (loggedIn) {
            PrefsManager.putBoolean("omo_has_registered", true);
        }
        return PrefsManager.getBoolean("omo_has_registered", false) ? "YES" : "NO";
    }

    public String getClientId() {
        // Gives an empty string instead of a null or empty device id.
        return !TextUtils.isEmpty(OmoUtil.getDeviceId()) ? OmoUtil.getDeviceId() : "";
    }

    public void loadProfileAvatar(ImageView imageView, int drawableId) {
        ProfileModel activeProfile = getActiveProfile();
        // When logged out or without an active profile the image view is left untouched, so the
        // caller's existing drawable stays.
        if (isLogin() && activeProfile != null) {
            Transformation transformation = new RoundedTransformationBuilder()
                    .borderColor(Color.WHITE)
                    .borderWidthDp(1)
                    .cornerRadiusDp(30)
                    .oval(false)
                    .build();
            // The same drawable serves as placeholder while loading and as fallback when the image
            // fails.
            Picasso.get().load(activeProfile.getImageUrl())
                    .fit()
                    .transform(transformation)
                    .placeholder(drawableId)
                    .error(drawableId)
                    .into(imageView);
        }
    }
    /***********OMO Get Login Information -END-***************/

    //Setup OMO GTM Logger
    public void setOMOGTMLogger(String medium, String content) {
        try {
            // The medium argument is stored as the campaign name, while medium, source and term
            // get fixed values; a null or empty content becomes "". Any SDK exception is printed
            // and swallowed.
            OmoGtmLogger.setCampaignName(medium);
            OmoGtmLogger.setCampaignMedium("internal");
            OmoGtmLogger.setCampaignSource("twad_app");
            OmoGtmLogger.setCampaignContent(TextUtils.isEmpty(content) ? "" : content);
            OmoGtmLogger.setCampaignTerm("term");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void confirmOmoSubscriberState(boolean adAlternative) {
        // The entitlement answer goes to the subscriber toggle through SubscriberStateCallback,
        // which always passes true as its enabled flag.
        OmoUserManager.isUserEntitled(new SubscriberStateCallback(this, adAlternative));
    }

    public void confirmSubscriberStateForRestartFeature(final boolean isEnable) {
        // With isEnable false the toggle is told false whatever the SDK answers.
        OmoUserManager.isUserEntitled(new ShareResponseToPagesMapper(this, isEnable));
    }

    public Observable<String> getAccessToken() {
        // Nothing is requested until subscription, and each subscription starts a new token
        // request.
        return Observable.create(new AccessTokenEmitter(this));
    }
    public Observable<String> getAuthCode(final String authenticationUrl) {
        // Each subscription asks the SDK for a new one-time code; nothing happens until then.
        return Observable.create(new AuthCodeEmitter(this, authenticationUrl));
    }
    /*************OMO Login -END-*********************/
    public void serviceUpdate(@NonNull Activity activity, @NonNull StartUpModel startUpModel) {
        // When the response has no omoLogin section, the previous enabled value is kept.
        OMOLogin omoLogin = startUpModel.omoLogin;
        if (omoLogin != null) {
            enabled = omoLogin.isEnable();
        }
        // While enabled, every call restarts the SDK through init; when disabled, listeners are
        // told there is no subscription.
        if (enabled) {
            // OMO Login
            init(activity);
        } else {
            // OMO Subscriber if service provides "enable" false
            notifySubscriberToggle(false);
        }
    }

    final void notifySubscriberToggle(boolean b) {
        // The subscriber manager receives b, but the paywall manager receives the current login
        // state, so both must be set before this is called.
        AppleDailySubscriberManager.INSTANCE.updateOmoSubscribeState(b);
        PaywallManager.INSTANCE.handleOmoLoginStatus(loggedIn);
        if (subscriberToggleCallback != null) {
            subscriberToggleCallback.toggle(b);
        }
    }

    /**
     * Hears the SDK's login and logout broadcasts and brings the OmoManager state, the pixel tracker
     * ids, the subscriber state and the registered login listener up to date. A login counts only when
     * the SDK then holds an active account.
     */
    static class LoginBroadcastReceiver extends BroadcastReceiver {

        private final OmoManager manager;

        LoginBroadcastReceiver(OmoManager manager) {
            this.manager = manager;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // A login broadcast without an active SDK account is treated like a logout.
            boolean login = "omoLoginNotificationKey".equals(intent.getAction())
                    && OmoUserManager.hasActiveAccount();
            manager.loggedIn = login;
            manager.updatePixelTrackerAccount(login);
            if (login) {
                // The subscriber toggle is told once the entitlement answer arrives.
                manager.confirmOmoSubscriberState(false);
            } else {
                manager.notifySubscriberToggle(false);
            }
            if (manager.loginStateCallback != null) {
                manager.loginStateCallback.complete(login);
            }
        }
    }

    /**
     * Result of the SDK start (OmoMainModule.initSDK). On success OmoManager becomes ready and takes
     * the login state of the stored session: a member's entitlement is asked for, a guest is no
     * subscriber. A failed start leaves OmoManager not ready. The listeners are told on the UI thread
     * of the activity that started the SDK.
     */
    static class PagesToShareTokenMapper implements OmoResultCallback<Void> {

        private final OmoManager manager;
        private final Activity activity;

        PagesToShareTokenMapper(OmoManager manager, Activity activity) {
            this.manager = manager;
            this.activity = activity;
        }

        @Override
        public void onSuccess(Void value) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // ready is set first so that the entitlement and account checks started below
                    // see a ready manager.
                    manager.ready = true;
                    manager.loggedIn = OmoUserManager.hasActiveAccount();
                    manager.updatePixelTrackerAccount(manager.loggedIn);
                    if (manager.loggedIn) {
                        manager.confirmOmoSubscriberState(false);
                    } else {
                        manager.notifySubscriberToggle(false);
                    }
                    if (manager.loginStateCallback != null) {
                        manager.loginStateCallback.complete(manager.loggedIn);
                    }
                }
            });
        }

        @Override
        public void onError(final OmoException e) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The manager stays or becomes not ready, so the account getters return null
                    // and isReady stays false.
                    LogUtil.DEBUG(manager.logTag, "OMO SDK start failed: " + e.getMessage());
                    manager.ready = false;
                    manager.notifySubscriberToggle(false);
                }
            });
        }
    }

    /**
     * Outcome of the OMO user screen opened by OmoManager.loginActivity. After a completed login the
     * login state is taken from the SDK's session at once (the login broadcast follows); a cancelled
     * login or a closed profile screen changes nothing.
     */
    static class PagesToPublishTokenMapper implements OMOAuthActionHandler {

        private final OmoManager manager;

        /**
         * The activity that opened the screen receives the screen's result itself; only the manager is
         * kept.
         */
        PagesToPublishTokenMapper(OmoManager manager, Activity activity) {
            this.manager = manager;
        }

        @Override
        public void onSuccess(OMOAuthActionResult result) {
            OMOLoginResult loginResult = result.getOmoLoginResult();
            if (loginResult != null && !loginResult.isCancelled()) {
                // The SDK's account state is used instead of assuming success; the listener is not
                // told here but by the login broadcast.
                manager.loggedIn = OmoUserManager.hasActiveAccount();
                manager.updatePixelTrackerAccount(manager.loggedIn);
            }
        }

        @Override
        public void onError(Throwable error) {
            LogUtil.DEBUG(manager.logTag, "OMO user screen failed: " + error.getMessage());
        }
    }

    /**
     * Answer of the SDK's entitlement check for the signed-in member: the subscriber toggle gets it.
     * A failed check counts as no subscription.
     */
    static class SubscriberStateCallback extends ShareResponseToPagesMapper {

        /**
         * adAlternative does not change the answer: entitled or not goes to the toggle either way.
         */
        SubscriberStateCallback(OmoManager manager, boolean adAlternative) {
            super(manager, true);
        }
    }

    /**
     * Entitlement answer for the restart feature: the member counts as subscriber only while the
     * feature is enabled and the SDK says entitled. A failed check counts as no subscription.
     */
    static class ShareResponseToPagesMapper implements OmoResultCallback<Boolean> {

        private final OmoManager manager;
        private final boolean enabled;

        ShareResponseToPagesMapper(OmoManager manager, boolean enabled) {
            this.manager = manager;
            this.enabled = enabled;
        }

        @Override
        public void onSuccess(Boolean entitled) {
            // A null answer counts as not entitled, as does enabled being false.
            manager.notifySubscriberToggle(enabled && Boolean.TRUE.equals(entitled));
        }

        @Override
        public void onError(OmoException e) {
            LogUtil.DEBUG(manager.logTag, "OMO entitlement check failed: " + e.getMessage());
            manager.notifySubscriberToggle(false);
        }
    }

    /**
     * Emits the access token of the active profile once, or the SDK's error (for instance when nobody
     * is signed in).
     */
    static class AccessTokenEmitter implements ObservableOnSubscribe<String> {

        AccessTokenEmitter(OmoManager manager) {
        }

        @Override
        public void subscribe(final ObservableEmitter<String> emitter) {
            OmoUserManager.accessTokenForActiveProfile(new OmoResultCallback<String>() {
                @Override
                public void onSuccess(String token) {
                    // Exactly one token is emitted, then the stream completes.
                    emitter.onNext(token);
                    emitter.onComplete();
                }

                @Override
                public void onError(OmoException e) {
                    emitter.onError(e);
                }
            });
        }
    }

    /**
     * Emits the authentication URL with a one-time sign-in code of the signed-in member as its "code"
     * parameter, so a web page can sign the member in once. Without a member the stream fails.
     */
    static class AuthCodeEmitter implements ObservableOnSubscribe<String> {

        private final OmoManager manager;
        private final String authenticationUrl;

        AuthCodeEmitter(OmoManager manager, String authenticationUrl) {
            this.manager = manager;
            this.authenticationUrl = authenticationUrl;
        }

        @Override
        public void subscribe(final ObservableEmitter<String> emitter) {
            // Null unless the manager is ready and the SDK holds an account, so the stream fails
            // before any request.
            AccountModel account = manager.getAccount();
            if (account == null) {
                emitter.onError(new IllegalStateException("No OMO member signed in"));
                return;
            }
            OmoUserManager.requestAuthCodeForOneTimeAutoLogin(account.getAccountId(), new OmoResultCallback<OmoAuthCodeResponse>() {
                @Override
                public void onSuccess(OmoAuthCodeResponse response) {
                    // Any query parameters already in authenticationUrl are kept and the code is
                    // appended, URL-encoded by Uri.Builder.
                    emitter.onNext(Uri.parse(authenticationUrl).buildUpon()
                            .appendQueryParameter("code", response.getCode()).build().toString());
                    emitter.onComplete();
                }

                @Override
                public void onError(OmoException e) {
                    emitter.onError(e);
                }
            });
        }
    }
}
