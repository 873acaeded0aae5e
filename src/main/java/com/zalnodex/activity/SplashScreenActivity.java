/*
 * Runs the launch screen as a chain of asynchronous steps, each started from the previous step's
 * callback. The order is location and geo lookup, startup configuration, ad tags, an optional
 * video ad, an app-version check, location permission, the side menu, an optional CRM web page and
 * a splash ad, ending in MainActivity with any deep link. A progress bar sized from SplashStep
 * grows by one per step and shrinks by one on a retry, and a ten-second handler shows a network
 * toast if the bar is still short. Failed side-menu, startup and ad-tag requests share one retry
 * dialog whose counter allows two retries in total. The isFinishing checks at step entries stop
 * the chain once the activity is closing.
 */
package com.zalnodex.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.android.volley.VolleyError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.google.android.material.snackbar.Snackbar;
import com.calsario.mclib.WebViewService;
import com.calsario.mclib.util.ServiceListener.WebSeviceListener;
import com.zalnodex.R;
import com.zalnodex.activity.base.BaseFragmentActivity;
import com.zalnodex.logging.LoggingCentralTracker;
import com.zalnodex.logging.provider.ComScoreHelper;
import com.zalnodex.logging.provider.FirebaseManager;
import com.zalnodex.lotame.LotameManager;
import com.zalnodex.manager.APICacheManager;
import com.zalnodex.manager.AppRestartManager;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.BrowserDeepLinkManager;
import com.zalnodex.manager.CrashlyticsManager;
import com.zalnodex.manager.GeoManager;
import com.zalnodex.manager.GoogleTagManager;
import com.zalnodex.manager.NetworkSpeedManager;
import com.zalnodex.manager.NxLocationManager;
import com.zalnodex.manager.OmoManager;
import com.zalnodex.manager.PermissionManager;
import com.zalnodex.manager.SettingManager;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.manager.StartUpManager;
import com.zalnodex.manager.UrbanAirshipManager;
import com.zalnodex.manager.UserSegmentManager;
import com.zalnodex.manager.WelcomeManager;
import com.zalnodex.manager.ad.AdTagManager;
import com.zalnodex.manager.ad.SplashAdManager;
import com.zalnodex.manager.ad.VideoSplashAdManager;
import com.zalnodex.network.APIDataResponseInterface;
import com.zalnodex.network.GeoApi;
import com.zalnodex.network.model.geo.GeoModel;
import com.zalnodex.network.model.motherlode.startup.StartUpModel;
import com.zalnodex.retrofit.repo.service.HttpRequestService;
import com.zalnodex.utils.CrmUtils;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.OsVersionUtil;
import com.zalnodex.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Map;
import java.util.Set;

public class SplashScreenActivity extends BaseFragmentActivity {
    /**
     * Its eight constants size the progress bar (max 9 in onCreate), and showRetryDialog uses a
     * constant to pick which step a retry re-runs.
     */
    private enum SplashStep {
        Init,
        RequestPermission,
        RequestLocation,
        RequestGeo,
        RequestStartUp,
        RequestSideMenu,
        RequestAdTag,
        RequestSplashAd
    }

    private static final String TAG = SplashScreenActivity.class.getSimpleName();

    ProgressBar loadingProgress;
    ImageView brandIcon, customImageBg;
    ViewGroup webViewContainer, videoAdContainer;
    TextView brandMessage, osVersionMessage;
    View brandBackground;
    /**
     * Holds only the most recently scheduled timeout, so cancelNetworkTimeout removes that one and
     * no earlier one.
     */
    Runnable networkTimeoutRunnable;
    /**
     * Created with the activity on the main thread, so the timeout runnable runs on the UI thread
     * and may touch views and show a Toast.
     */
    Handler timeoutHandler = new Handler();

    /**
     * Stays null unless handleIntent finds a browser or push deep link. A non-empty value skips
     * the video splash ad and is handed to MainActivity as "action_scheme".
     */
    String deepLinkUrl = null;

    /**
     * True while startup should continue after the video ad ends or the user leaves it. onResume
     * reads it after an ad click, and continueStartup reads it to clear the web view container.
     */
    private boolean videoSplashDone;

    /**
     * Counts every retry dialog shown, across all steps, and is never reset in this class. It
     * chooses the dialog text and whether a Retry button appears.
     */
    int retryCount = 0;
    public static boolean FAKE_POLLING_ID = false;
    public static boolean FAKE_AD = false;
    public static boolean FAKE_IS_IMA_GOOGLE_DEMO = false;


    /**
     * The running app's version is the fixed number 5601. For example, server min 5500 and latest
     * 5700 give an optional update dialog. Min 5700 gives a mandatory one. Min 5500 and latest
     * 5601 skip the dialog and go straight to the permission step.
     */
    private void checkAppUpdate() {
        LogUtil.TIME(TAG, "checkAppUpdate");
        int appVersion = StartUpManager.getInstance().getAppVersion();
        int minAppVersion = StartUpManager.getInstance().getAppMinVersion();
        LogUtil.DEBUG(TAG, "app version checking : minAppVersion(server) : " + minAppVersion + " / app version : 5601" +
                " / appVersion(server) : " + appVersion);
        if (minAppVersion <= 5601 && 5601 < appVersion) {
            showAppUpdateDialog(false);
        } else if (minAppVersion > 5601) {
            showAppUpdateDialog(true);
        } else {
            requestPermission();
        }
    }

    /**
     * Resumes the chain after the ad-tag step, whether or not a video ad played. It is reached
     * when no video is wanted, when the video fails, is skipped or ends, or on a return after a
     * click. The web view container is emptied only on the video-finished paths, where
     * videoSplashDone is true.
     */
    private void continueStartup() {
        if (isFinishing()) {
            return;
        }
        if (videoSplashDone && webViewContainer != null) {
            webViewContainer.removeAllViews();
        }

        videoAdContainer.setVisibility(View.GONE);
        checkAppUpdate();
        showOsVersionMessage();
    }

    /**
     * Shows a server-defined notice for OS versions inside a configured range. It does nothing
     * when there is no startup model, no osVersionInfo, the flag is not "true", or the message is
     * empty.
     */
    private void showOsVersionMessage() {
        StartUpModel startUpModel = StartUpManager.getInstance().getStartUpModel();
        if (startUpModel == null)
            return;

        if (startUpModel.osVersionInfo != null) {
            try {
                // Boolean.parseBoolean is true only for "true" in any letter case. null or any
                // other text leaves the notice hidden.
                if (Boolean.parseBoolean(startUpModel.osVersionInfo.enable)) {
                    OsVersionUtil showGreaterThan = new OsVersionUtil(startUpModel.osVersionInfo.showGreaterThan);
                    OsVersionUtil showLessThan = new OsVersionUtil(startUpModel.osVersionInfo.showLessThan);
                    String message = startUpModel.osVersionInfo.message;
                    // A malformed interval aborts the message through the catch below
                    Integer.parseInt(startUpModel.osVersionInfo.interval);

                    //Logic
                    if (TextUtils.isEmpty(message))
                        return;

                    //check OS version
                    if (OsVersionUtil.current().isGreaterThan(showGreaterThan) && OsVersionUtil.current().isLessThan(showLessThan)) {
                        // Reached only when the current OS version is strictly greater than the
                        // lower bound and strictly less than the upper one. The text starts fully
                        // transparent and fades in.
                        osVersionMessage.setText(message);
                        osVersionMessage.setAlpha(0);
                        osVersionMessage.setVisibility(View.VISIBLE);
                        osVersionMessage.animate()
                                .alpha(1)
                                .start();
                    }
                }
            } catch (IllegalArgumentException e) {
                // A non-numeric interval throws NumberFormatException, which is an
                // IllegalArgumentException, so it is logged here and the notice is not shown.
                LogUtil.ERROR(TAG, "deprecating os checking failure:" + e.getMessage());
            }
        }
    }

    /**
     * Starts with the brand views hidden and then picks one of three looks: the default brand, the
     * TWML variant, or any other brand's solid color.
     */
    private void setupSplashBackground() {
        brandBackground.setVisibility(View.GONE);
        brandIcon.setVisibility(View.GONE);
        osVersionMessage.setVisibility(View.GONE);

        // For the default brand, a cached welcome image wins. Without one it falls back to the
        // time-of-day picture, and the brand message stays hidden.
        if (BrandManager.getInstance().isCurrentDefaultBrand()) {
            Bitmap bitmap = WelcomeManager.getInstance().getWelcomeImage();
            if (bitmap != null) {
                customImageBg.setImageBitmap(bitmap);
            } else {
                setTimeOfDayImage(R.drawable.bg_morning, R.drawable.bg_afternoon, R.drawable.bg_night);
                brandBackground.setVisibility(View.VISIBLE);
                brandMessage.setVisibility(View.GONE);
            }
        } else if (Utils.isTWML()) {
            setTimeOfDayImage(R.drawable.next_bg_morning, R.drawable.next_bg_afternoon, R.drawable.next_bg_night);
            brandBackground.setVisibility(View.VISIBLE);
            brandMessage.setVisibility(View.GONE);
        } else {
            // Other brands fill the background with their splash color and tint the progress bar
            // with it.
            int colorSplash = BrandManager.getInstance().getCurrentSplashColor();
            customImageBg.setBackgroundColor(colorSplash);

            // Use a transparent bg. The brand background color apply to this progress color
            Drawable[] layers = new Drawable[3];
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT
                    , new int[]{colorSplash,
                    colorSplash,
                    colorSplash});

            ClipDrawable clipDrawable = new ClipDrawable(gradientDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL);

            // The background layer is fully transparent, so the white set on the bar below shows
            // through behind the brand-colored fill.
            layers[0] = new ColorDrawable(0x00FFFFFF);
            layers[1] = clipDrawable;
            layers[2] = clipDrawable;

            LayerDrawable progressDrawable = new LayerDrawable(layers);
            // ProgressBar finds its layers by these ids. Progress and secondary progress share the
            // same left-clipped solid-color drawable, so both fill in the brand color.
            progressDrawable.setId(0, android.R.id.background);
            progressDrawable.setId(1, android.R.id.secondaryProgress);
            progressDrawable.setId(2, android.R.id.progress);

            loadingProgress.setBackgroundColor(Color.WHITE);
            loadingProgress.setProgressDrawable(progressDrawable);

            brandIcon.setVisibility(View.VISIBLE);
            brandIcon.setImageResource(BrandManager.getInstance().getSplashScreenIcon());
            brandBackground.setVisibility(View.VISIBLE);
            brandMessage.setText(R.string.common_msg_preparing);
            brandMessage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called from both the success and the error end of the geo request, so startup always follows
     * the geo step. The device language is set before the startup request goes out.
     */
    private void initAndRequestStartUp() {
        // Set new device language
        SettingManager.getInstance().initDeviceLanguage(this);
        // Start Home page
        requestStartUp();
    }

    private boolean isLocationPermissionMissing() {
        return !PermissionManager.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private void launchMainPage() {
        LogUtil.TIME(TAG, "launchMainPage");
        startMainActivity();
        LogUtil.TIME(TAG, "launchMainPage");
    }

    /**
     * Skips the change once onDestroy has nulled the bar. Retries pass -1, and ProgressBar keeps
     * the value within 0 to max.
     */
    private final void incrementProgress(int progressIncrement) {
        if (loadingProgress != null) {
            loadingProgress.incrementProgressBy(progressIncrement);
        }
    }

    /**
     * Sets isChecked before asking, so later passes through requestPermission go straight to the
     * side menu. The answer arrives in onRequestPermissionsResult.
     */
    private void requestLocationPermission() {
        PermissionManager.isChecked = true;
        PermissionManager.requestLocationPermission(SplashScreenActivity.this);
    }

    /**
     * An empty body counts as a failure and gets the same retry dialog as a network error. Any
     * text moves on to the CRM step.
     */
    private void handleSideMenuResponse(String response) {
        if (!TextUtils.isEmpty(response)) {
            requestCRM();
        } else {
            showRetryDialog(SplashStep.RequestSideMenu);
        }
    }

    /**
     * A response that buildModels rejects is treated like a network error and offers a retry of
     * this step.
     */
    private void requestAdTags() {
        LogUtil.TIME(TAG, "requestAdTags");
        if (isFinishing())
            return;
        incrementProgress(1);
        AdTagManager.getInstance().getAdTagRemote(new APIDataResponseInterface() {
            @Override
            public void onResponse(String response) {
                if (AdTagManager.getInstance().buildModels(response)) {

                    // Next step
                    if (VideoSplashAdManager.getInstance().isFirstRequestSuperVideo() && TextUtils.isEmpty(deepLinkUrl)) {
                        // The video ad is tried only on the first super-video request and only
                        // when the app was not opened by a deep link. Otherwise the timeout is
                        // cancelled and the chain goes straight on.
                        requestVideoSplashAd();
                    } else {
                        cancelNetworkTimeout();
                        continueStartup();
                    }
                } else {
                    showRetryDialog(SplashStep.RequestAdTag);
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                showRetryDialog(SplashStep.RequestAdTag);
            }
        });
    }


    /**
     * Fetches geo data off the main thread and stores it before the callbacks run on the main
     * thread. Success or failure, the chain continues with the startup request.
     */
    private void requestGeo() {
        LogUtil.TIME(TAG, "requestGeo");
        if (isFinishing())
            return;

        Observable<GeoModel> remoteGeoObservable = HttpRequestService.getMotherLordApiService()
                .getGeoInformation(GeoApi.getRequestPath("DFP"))
                .doOnNext(geoModel -> {
                    // A server-reported error turns into an exception, so the stream ends in
                    // onError and the model is neither saved nor counted on the progress bar.
                    if (!TextUtils.isEmpty(geoModel.getError())) {
                        throw new Exception(geoModel.getError());
                    }
                    GeoManager.INSTANCE.saveGeoModel(geoModel);
                    FirebaseManager.getInstance().setUserProperty(geoModel);
                });

        // The network call and the doOnNext work run on the io scheduler. The Observer callbacks
        // run on the main thread.
        remoteGeoObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GeoModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GeoModel geoModel) {
                        // Only a successful geo result adds progress, so a failed geo lookup
                        // leaves the bar one step short.
                        incrementProgress(1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are not retried here. Startup goes on without fresh geo data.
                        initAndRequestStartUp();
                    }

                    @Override
                    public void onComplete() {
                        initAndRequestStartUp();
                    }
                });
    }

    /**
     * Asks for fine location at most once per process, guarded by PermissionManager.isChecked.
     * When the permission is already granted or was asked before, it goes straight to the side
     * menu.
     */
    private void requestPermission() {
        LogUtil.TIME(TAG, "requestPermission");
        if (isFinishing())
            return;
        incrementProgress(1);
        //Start grant permission step
        if (isLocationPermissionMissing() && !PermissionManager.isChecked) {
            // Permission is not granted

            // Should we show an explanation?
            if (PermissionManager.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {

                // Show an explanation to the user *asynchronously* -- don't block
                // this thread waiting for the user's response! After the user
                // sees the explanation, try again to request the permission.
                View layout = findViewById(R.id.rlSplashRoot);
                if (layout != null) {
                    // The rationale stays up until tapped. Tapping OK dismisses it and asks for
                    // the permission.
                    final Snackbar snackbar = Snackbar.make(layout, R.string.permission_request_rationale_gps, Snackbar.LENGTH_INDEFINITE);
                    snackbar.setAction(R.string.permission_request_rationale_ok, v -> {
                        snackbar.dismiss();
                        requestLocationPermission();
                    })
                            .setActionTextColor(ContextCompat.getColor(this, android.R.color.white))
                            .getView().setBackgroundColor(ContextCompat.getColor(this, R.color.snack_bar_background_permisison));
                    snackbar.show();
                }

            } else {

                // No explanation needed, we can request the permission.
                requestLocationPermission();

            }
        } else {
            // Permission has already been granted
            // handle side menu
            requestSideMenu();
        }
    }

    /**
     * Adds progress for this step, then fetches. Retries come back through here so the progress is
     * re-added.
     */
    private void requestSideMenu() {
        LogUtil.TIME(TAG, "requestSideMenu");
        if (isFinishing())
            return;

        incrementProgress(1);
        // Next step
        requestSideMenuRemote();
    }

    private void requestSideMenuRemote() {
        SideMenuManager.getInstance().getSideMenuRemote(new APIDataResponseInterface() {
            @Override
            public void onResponse(String response) {
                handleSideMenuResponse(response);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                showRetryDialog(SplashStep.RequestSideMenu);
            }
        });
    }

    /**
     * Loads the super-video ad into videoAdContainer. Its callbacks either continue startup at
     * once (failure, skip, end) or leave it to onResume (after an ad event such as a click).
     */
    private void requestVideoSplashAd() {
        LogUtil.TIME(TAG, "requestVideoSplashAd");
        VideoSplashAdManager.getInstance().loadVideoSplashAd(this, AdTagManager.getInstance().getSuperVideoAdTag(), new VideoSplashAdManager.VideoSplashAdCallback() {

            @Override
            public void onAdLoaded(NativeCustomFormatAd ad) {
                // A load that completes after the activity began finishing is dropped without
                // showing.
                if (isFinishing()) return;

                // The timeout is cancelled once the video is on screen, so the network toast does
                // not cover the ad.
                cancelNetworkTimeout();

                // Show video splash ad
                VideoSplashAdManager.getInstance().addVideoToView(videoAdContainer, ad);

                // Fire ad logging
                VideoSplashAdManager.getInstance().fireAdsShowEventLogging();
            }

            @Override
            public void onRequestAdFail() {
                // Show original splash logo
                cancelNetworkTimeout();
                // Continue app startup flow
                continueStartup();
            }

            @Override
            public void onVideoSkipped() {
                // Fire skipped logging
                VideoSplashAdManager.getInstance().fireAdsSkippedEventLogging();

                VideoSplashAdManager.getInstance().destroy();

                // The flag is true only for the duration of continueStartup, so that call empties
                // the web view container. It is then reset so onResume does not continue startup a
                // second time.
                videoSplashDone = true;
                // Continue app startup flow
                continueStartup();
                videoSplashDone = false;
            }

            @Override
            public void onVideoEnded() {
                // Fire video played logging
                VideoSplashAdManager.getInstance().fireAdsCompletedEventLogging();

                // Stop player and release resources
                VideoSplashAdManager.getInstance().destroy();

                videoSplashDone = true;
                // Continue app startup flow
                continueStartup();
                videoSplashDone = false;
            }

            @Override
            public void onVideoTriggeredEvent(String eventName) {
                // Only "ADClickURL" is logged. Any other event name is ignored here but still sets
                // the flag below.
                switch (eventName) {
                    case "ADClickURL":
                        // Fire ad clicked logging
                        VideoSplashAdManager.getInstance().fireAdsClickedEventLogging();
                        break;
                }

                // After any triggered event, the next onResume destroys the player and continues
                // startup instead of resuming the video.
                videoSplashDone = true;
            }
        });
    }

    /**
     * Uses the device's local hour. Hours 5 to 9 pick morning, 10 to 17 afternoon, and 18 to 4
     * night. For example, hour 9 picks morning, 10 picks afternoon and 3 picks night, so every
     * hour maps to one picture.
     */
    private void setTimeOfDayImage(int morningRes, int afternoonRes, int nightRes) {
        Calendar calendar = Calendar.getInstance();
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        if (currentHour >= 5 && currentHour < 10) {
            customImageBg.setImageResource(morningRes);
        } else if (currentHour >= 10 && currentHour < 18) {
            customImageBg.setImageResource(afternoonRes);
        } else if (currentHour >= 18 || currentHour < 5) {
            customImageBg.setImageResource(nightRes);
        }
    }

    /**
     * After 10 seconds, shows a network message if more than one progress unit is still missing.
     * With max 9, a bar stuck at 2 (onCreate plus requestLocation) leaves 7 and shows the toast. A
     * bar at 8 (every step reached, geo included) leaves 1 and stays silent.
     */
    private void scheduleNetworkTimeout() {
        networkTimeoutRunnable = new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) return;

                int progressRemain = loadingProgress.getMax() - loadingProgress.getProgress();
                if (progressRemain > 1)
                    if (!isFinishing()) {
                        Toast.makeText(SplashScreenActivity.this, getString(R.string.common_msg_network), Toast.LENGTH_LONG).show();
                    }
            }
        };
        timeoutHandler.postDelayed(networkTimeoutRunnable, 10000);
    }

    /**
     * Called when a video ad loads or the chain skips it, and when the CRM page appears or the
     * activity is destroyed.
     */
    private void cancelNetworkTimeout() {
        if (timeoutHandler != null && networkTimeoutRunnable != null) {
            timeoutHandler.removeCallbacks(networkTimeoutRunnable);
        }
    }

    /**
     * A launcher start only resets brand state and returns without reading any deep link. Other
     * intents take the browser deep link first and fall back to a push deep link.
     */
    public void handleIntent(Intent intent) {
        if (intent != null) {
            Set<String> categorySet = intent.getCategories();
            if (categorySet != null && categorySet.size() > 0) {
                if (categorySet.contains(Intent.CATEGORY_LAUNCHER)) {
                    // Brand "1" only clears the saved restart time (-1). Any other last brand has
                    // its theme reset.
                    if (TextUtils.equals("1", BrandManager.getInstance().getLastBrand())) {
                        AppRestartManager.getInstance().saveNeedRestartTime(-1);
                    } else {
                        BrandManager.getInstance().resetBrandTheme(this, false);
                    }
                    return;
                }
            }
            // The browser URL is stored even when empty, so an empty result is replaced by the
            // push deep link, which may also be null.
            String browserDeepLinkUrl = BrowserDeepLinkManager.parseUrlData(intent);
            this.deepLinkUrl = browserDeepLinkUrl;
            if (TextUtils.isEmpty(browserDeepLinkUrl)) {
                deepLinkUrl = UrbanAirshipManager.getInstance().parseSimplePushDeepLink(intent);
            }
        }
    }

    /**
     * Sets up analytics and the layout, sizes the progress bar, reads the intent and picks the
     * background. It then posts requestLocation to the main looper, so the chain starts after
     * onCreate returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogUtil.TIME(TAG, "onCreate");
        super.onCreate(savedInstanceState);

        ComScoreHelper.getInstance().init(getApplicationContext());

        GoogleTagManager.getInstance().init(getApplicationContext());

        // Lollipop or grater support translucent status bar
        if (getSupportActionBar() != null) {
            // On Lollipop and later the layout extends under a transparent status bar. This is
            // done only when an action bar exists, and that bar is then hidden.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                Window window = getWindow();
                window.setStatusBarColor(Color.TRANSPARENT);
            }
            getSupportActionBar().hide();
        }

        setContentView(R.layout.activity_splash_screen);

        // Init UI
        webViewContainer = (ViewGroup) findViewById(R.id.vgWebViewContainer);
        videoAdContainer = (ViewGroup) findViewById(R.id.vgVideoSplashAdContainer);
        brandIcon = (ImageView) findViewById(R.id.ivBrandIcon);
        brandBackground = findViewById(R.id.vgBrandBackground);
        brandMessage = (TextView) findViewById(R.id.tvBrandMsg);
        osVersionMessage = (TextView) findViewById(R.id.tvOsVersionMsg);
        customImageBg = (ImageView) findViewById(R.id.vgCustomImageBg);
        loadingProgress = (ProgressBar) findViewById(R.id.pgLoading);
        // Eight SplashStep constants plus one gives max 9. The first unit is added right away for
        // onCreate itself.
        loadingProgress.setMax(SplashStep.values().length + 1);
        incrementProgress(1);

        // Parse intent url
        handleIntent(getIntent());;

        // Brand which theme
        setupSplashBackground();

        //1. get status of lotame audience, at startup order is 1, then 2
        LotameManager lotameManager = LotameManager.INSTANCE;
        lotameManager.registerGeoState(lotameManager::logLotameAreaInfo);
        // Next step
        new Handler().post(() -> requestLocation());
    }

    /**
     * Cancelling the timeout keeps its runnable from running after the activity is gone. The image
     * and drawable references are then cleared and the views nulled, which is why
     * incrementProgress checks for null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelNetworkTimeout();
        customImageBg.setImageBitmap(null);
        customImageBg = null;
        loadingProgress.setProgressDrawable(null);
        loadingProgress = null;
        webViewContainer.removeAllViews();
        webViewContainer = null;
        brandIcon.setImageDrawable(null);
        brandIcon = null;
    }

    /**
     * Re-reads the deep link from a new intent, so the value passed to MainActivity reflects the
     * latest intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        LogUtil.DEBUG(TAG, "onNewIntent");
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /**
     * Pauses the video ad and logs it as hidden on every pause, even when no ad was loaded.
     */
    @Override
    protected void onPause() {
        // Pause the AutoPlay video ad
        VideoSplashAdManager.getInstance().onPause();

        VideoSplashAdManager.getInstance().fireAdsHiddenEventLogging();

        super.onPause();
    }

    /**
     * Both branches end in requestSideMenu, so denial does not stop startup. A full grant
     * continues only for request code 5, the code used by the permission alert in showRetryDialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        LogUtil.DEBUG(TAG, "permissions:" + Arrays.toString(permissions) + " grantResults:" + Arrays.toString(grantResults));
        // A grant counts only when exactly two results come back and both are granted. Any other
        // result goes to the denial branch.
        if (grantResults.length == 2
                && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            LogUtil.DEBUG(TAG, "permission has now been granted. Showing preview.");

            if (requestCode == 5)
                requestSideMenu();
        } else {
            LogUtil.DEBUG(TAG, "permission was NOT granted.");
            // Permission is not granted
            requestSideMenu();
        }
    }

    /**
     * Also runs on first start, when the flag is false and the manager is simply resumed.
     */
    @Override
    public void onResume() {
        super.onResume();

        // After a click, a return to the activity continues startup once; otherwise the
        // paused video resumes.
        if (videoSplashDone) {
            VideoSplashAdManager.getInstance().destroy();
            continueStartup();
            videoSplashDone = false;
        } else {
            VideoSplashAdManager.getInstance().onResume();
        }
    }

    /**
     * A response that buildModels accepts is pushed into the settings, welcome-image, geo,
     * logging, crash-reporting and user-segment managers before the ad-tag step starts. A rejected
     * response offers a retry of the startup step.
     */
    public void onStartUpRequestSuccess(String response) {
        if (StartUpManager.getInstance().buildModels(response)) {
            StartUpModel startUpModel = StartUpManager.getInstance().getStartUpModel();
            SettingManager.getInstance().initUSContentForFirstTimeOpenAutoPick(startUpModel);
            WelcomeManager.getInstance().saveWelcomeImage(startUpModel.welcomeImages);
            GeoManager.INSTANCE.serviceUpdate(startUpModel);
            LoggingCentralTracker.getInstance().serviceUpdate(startUpModel);
            OmoManager.getInstance().serviceUpdate(this, startUpModel);
            CrashlyticsManager.getInstance().serviceUpdate(startUpModel);
            UrbanAirshipManager.getInstance().updateAdid();
            UserSegmentManager.getInstance().init(startUpModel);

            //set user property to firebase
            FirebaseManager.getInstance().setUserProperty(
                    UserSegmentManager.getInstance().getGender(),
                    UserSegmentManager.getInstance().getAge(),
                    UserSegmentManager.getInstance().getSeg());

            // Next step
            requestAdTags();

            //2. save the audience to local store
            LotameManager.INSTANCE.getAudienceInfo();
            // Handle Lotame when update app
            LotameManager.INSTANCE.serviceUpdate(startUpModel);
        } else {
            showRetryDialog(SplashStep.RequestStartUp);
        }
    }

    /**
     * Shows an optional server-configured CRM page in a hidden web view before the splash ad. When
     * CrmUtils says no page is needed, it goes straight to the splash ad.
     */
    public void requestCRM() {
        LogUtil.TIME(TAG, "requestCRM");
        if (isFinishing())
            return;

        StartUpModel startUpModel = StartUpManager.getInstance().getStartUpModel();
        if (CrmUtils.isNeedToShowService(startUpModel)) {
            // CRM support

            // Init WebControllerView
            final WebViewService webView = new WebViewService(this);

            // Kept hidden until the page finishes loading, then faded in over 800 ms.
            webView.setVisibility(View.GONE);
            webView.setWebSeviceListener(new WebSeviceListener() {

                @Override
                public boolean onWebPageShouldLoadUrl(String url, Map<String, String> params) {
                    // Every URL's parameters are queued for CRM, and the listener returns true for
                    // each one.
                    CrmUtils.addCRMValueOnQueue(params);
                    return true;
                }

                @Override
                public void onWebPageLoadError(int errorCode, String description, String failingUrl) {
                    LogUtil.ERROR(TAG, "onWebPageLoadError - errorCode:" + errorCode + " description:" + description + " failingUrl:" + failingUrl);
                    // A load error moves on to the splash ad, leaving the hidden view in the
                    // container.
                    requestSplashAd();
                }

                @Override
                public void onWebPageLoadFinish(String url) {
                    // Once the page is showing, the network toast is no longer wanted.
                    cancelNetworkTimeout();
                    webView.setVisibility(View.VISIBLE);

                    // Show animation
                    AlphaAnimation animation = new AlphaAnimation(0f, 1f);
                    animation.setDuration(800);
                    webView.startAnimation(animation);

                }

                @Override
                public boolean onWebPageLoadShouldFinish(String host, String action) {

                    // Only the "crm_close_web" action from one of the two fixed hosts closes the
                    // page. Any other host or action returns false.
                    if ((host.equalsIgnoreCase("appledailyhk") || host.equalsIgnoreCase("appledaily"))
                            && action.equalsIgnoreCase("crm_close_web")) {
                        // Hide animation
                        AlphaAnimation fadeOut = new AlphaAnimation(1f, 0f);
                        fadeOut.setDuration(800);
                        fadeOut.setAnimationListener(new Animation.AnimationListener() {

                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                webView.setVisibility(View.GONE);

                                // The view is detached only after the 800 ms fade-out ends. The
                                // timeout is then scheduled again while the splash ad is pending.
                                if (webView.getParent() != null && webView.getParent() instanceof ViewGroup) {
                                    ((ViewGroup) webView.getParent()).removeView(webView);
                                }

                                scheduleNetworkTimeout();
                            }

                        });
                        webView.startAnimation(fadeOut);

                        // The show count is raised, and the splash ad is requested right away,
                        // while the fade-out still runs.
                        CrmUtils.increaseCRMShowTimeValue();

                        // Next step
                        requestSplashAd();
                        return true;
                    }
                    return false;
                }

            });
            // The page starts loading before the view is attached to the container.
            webView.loadUrl(startUpModel.service.crm.path);

            webViewContainer.addView(webView);
        } else {
            // Next step
            requestSplashAd();
        }
    }

    /**
     * The first step of the chain. The location request is sent before the isFinishing check, and
     * the timeout is armed before geo, cache and logging setup.
     */
    public void requestLocation() {
        NxLocationManager.getInstance().requestLocation(this, false);
        LogUtil.TIME(TAG, "requestLocation");
        if (isFinishing())
            return;
        incrementProgress(1);
        scheduleNetworkTimeout();

        // Force update geo
        requestGeo();
        // Clear cache
        APICacheManager.getInstance().clearAllCache();
        NetworkSpeedManager.getInstance().init();
        // Application launch log
        LoggingCentralTracker.getInstance().appLaunch();
    }

    /**
     * Last step: closing the ad and failing to load it both launch MainActivity. A null first
     * argument and the index splash ad tag are passed to the ad manager.
     */
    public void requestSplashAd() {
        LogUtil.TIME(TAG, "requestSplashAd");
        if (isFinishing())
            return;
        incrementProgress(1);

        AdListener adListener = new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                launchMainPage();
            }

            @Override
            public void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                launchMainPage();
            }
        };

        SplashAdManager.getInstance().requestSplashAd(
                null,
                this,
                AdTagManager.getInstance().getIndexSplashAdTag(),
                adListener
        );
    }


    /**
     * Adds progress, then fetches. A retry decrements first, so the bar ends at the same value.
     */
    public void requestStartUp() {
        LogUtil.TIME(TAG, "requestStartUp");
        if (isFinishing())
            return;
        incrementProgress(1);
        // Next step
        requestStartUpRemote();
    }


    /**
     * A network error and a response that buildModels rejects both lead to the same startup retry
     * dialog.
     */
    public void requestStartUpRemote() {
        StartUpManager.getInstance().getStartUpRemote(new APIDataResponseInterface() {
            @Override
            public void onResponse(String response) {
                onStartUpRequestSuccess(response);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                showRetryDialog(SplashStep.RequestStartUp);
            }
        });
    }

    /**
     * The mandatory form offers only Update or Quit. The optional form's Cancel shows a toast and
     * continues with the permission step.
     */
    public void showAppUpdateDialog(boolean showMust) {
        final AlertDialog.Builder updateDialog = new AlertDialog.Builder(this);
        updateDialog.setTitle(R.string.common_update_title);
        updateDialog.setPositiveButton(R.string.button_update, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                // Opens the store URL from the startup data and closes the splash screen, so
                // startup does not continue.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(StartUpManager.getInstance().getAppStoreUrl())));
                finish();
            }
        });

        if (showMust) {
            updateDialog.setMessage(R.string.common_update_msg_must);
            updateDialog.setNegativeButton(R.string.button_quit, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface arg0, int arg1) {
                    finish();
                }
            });
        } else {
            updateDialog.setMessage(R.string.common_update_msg);
            updateDialog.setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface arg0, int arg1) {
                    Toast.makeText(getBaseContext(), R.string.common_update_cancel, Toast.LENGTH_LONG).show();
                    requestPermission();
                }
            });
        }
        // Back and outside taps cannot close the dialog, so only its buttons continue or end
        // startup.
        updateDialog.setCancelable(false);
        updateDialog.create().show();
    }

    /**
     * For example, a side-menu failure shows message 1 with Retry, a later ad-tag failure shows
     * message 2 with Retry, and a third failure shows message 3 with only Quit. A fourth or later
     * failure uses the generic message with no Retry.
     */
    public void showRetryDialog(final SplashStep step) {
        if (isFinishing())
            return;

        DialogInterface.OnClickListener positiveOnClickListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                // Removes the unit the failed step added, since the re-run step adds it again.
                incrementProgress(-1);
                switch (step) {
                    case RequestSideMenu:
                        requestSideMenu();
                        break;
                    case RequestAdTag:
                        requestAdTags();
                        break;
                    case RequestStartUp:
                        requestStartUp();
                        break;
                    case RequestGeo:
                        requestGeo();
                        break;
                    case RequestLocation:
                        requestLocation();
                        break;
                    // A permission retry restarts from requestLocation rather than from the
                    // permission step.
                    case RequestPermission:
                        requestLocation();
                        break;
                    // The remaining constants (Init, RequestSplashAd) fall back to the permission
                    // step.
                    default:
                        requestPermission();
                        break;
                }
            }
        };

        switch (step) {
            case RequestPermission:
                // Permission failures use the permission alert with request code 5 and do not
                // touch retryCount.
                PermissionManager.showAlertMessage(this, 5, false, positiveOnClickListener);
                break;
            default:
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);

                    int messageId = R.string.error_network;
                    switch (retryCount) {
                        case 0:
                            messageId = R.string.error_network_1;
                            break;
                        case 1:
                            messageId = R.string.error_network_2;
                            break;
                        case 2:
                            messageId = R.string.error_network_3;
                            break;
                    }
                    builder.setMessage(messageId);
                    // Retry is offered only while the count is 0 or 1. Quit is always offered.
                    if (retryCount < 2) {
                        builder.setPositiveButton(R.string.common_label_retry, positiveOnClickListener);
                    }

                    // Counted before the dialog is shown, so a dialog that fails to show still
                    // uses up an attempt.
                    retryCount = retryCount + 1;

                    builder.setNegativeButton(R.string.common_label_quit, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            finish();
                        }
                    });

                    builder.setCancelable(false);
                    builder.create().show();
                } catch (Exception e) {
                    // Any failure to build or show the dialog is only printed, and no further step
                    // starts from here.
                    e.printStackTrace();
                }
                break;
        }


    }

    /**
     * Passes the deep link and any default menu id to MainActivity, then finishes the splash
     * screen.
     */
    public void startMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        Bundle argumentBundle = new Bundle();
        argumentBundle.putString("action_scheme", deepLinkUrl);
        argumentBundle.putString("arg_default_menu_id", getIntent().getStringExtra("arg_default_menu_id"));
        // Push launches copy every extra of the original intent.
        if (getIntent().hasExtra("notification_push_payload_intent")) {
            intent.putExtras(getIntent());
        }
        // Added after the copied extras, so these two keys replace any copied values with the same
        // names.
        intent.putExtras(argumentBundle);

        startActivity(intent);
        this.finish();
    }
}
