/*
 * Loads a custom-format native video ad through Google Mobile Ads, shows it in a caller-supplied
 * container with play, mute, click-through and a timed skip button, and reports each outcome
 * through a callback. The caller first calls loadVideoSplashAd, which stores the callback and
 * starts an AdLoader. When the ad arrives, the format listener keeps it, reads the skip settings,
 * duration and creative id from its assets, and hands it to onAdLoaded. The caller then passes the
 * ad to addVideoToView, which inflates the layout, wires the controls and records the impression.
 * Video lifecycle events update the shared playing and muted flags, redraw the icons and start or
 * stop the skip countdown, and destroy clears the views, the ad and the callback.
 */
package com.zalnodex.manager.ad;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.zalnodex.R;
import com.zalnodex.logging.provider.PixelEventHelper;
import com.zalnodex.manager.DfpServiceManager;
import com.zalnodex.network.model.motherlode.adtag.AdTagModels;
import com.zalnodex.utils.LogUtil;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Video Splash Ad Manager
 */

@SuppressWarnings("unused")
public class VideoSplashAdManager {
    /**
     * Lazily created shared instance; every field below lives on it, so a new load or view call
     * overwrites the state of the previous ad.
     */
    private static VideoSplashAdManager instance;

    /**
     * Passed as the message to Logger.d with the text as its argument, so each log line prints the
     * class name followed by that text in place of %s.
     */
    private static final String logTag = VideoSplashAdManager.class.getCanonicalName() + " %s";

    /**
     * Set by the format listener and cleared by destroy; while it is null, controlPlayback and the
     * fire*EventLogging methods do nothing.
     */
    private NativeCustomFormatAd loadedCustomTemplateAd;

    /**
     * Built once by buildNativeAdOptions and reused for every later load.
     */
    private NativeAdOptions nativeAdOptions;
    private VideoOptions videoOptions;

    /**
     * Raw text of the VideoDuration and CreativeId assets, passed unchanged to the pixel events.
     */
    private String duration, creativeId;
    /**
     * skipCountdown is the number of seconds left before the skip button shows, -1 when the asset
     * is missing or not digits; startTimeStamp is the wall-clock millisecond value at which the
     * video was attached, and destroy sets it to 0.
     */
    private long skipCountdown, startTimeStamp;

    /**
     * Asset name that holds the click-through URL; the same string is passed to performClick and
     * to onVideoTriggeredEvent.
     */
    public static final String KEY_CLICK_THROUGH_URL = "ADClickURL";

    private boolean skipEnabled;
    /**
     * Starts true so the first buildVideoOptions requests muted playback; after that only
     * onVideoMute changes it, and the cached VideoOptions keep the first value.
     */
    private boolean videoMuted = true;
    private boolean videoPlaying;

    /**
     * Set true once a video is attached; destroy leaves it as it is.
     */
    private boolean playedBefore;

    /**
     * countdownTimer drives the skip countdown and is replaced on each start; superVideoTimer
     * belongs to the deprecated runSuperVideoTimer.
     */
    private Disposable countdownTimer, superVideoTimer;

    private TextView skipCountdownView;

    private ImageView skipButton;

    private ViewGroup container;

    private VideoSplashAdCallback adCallback;

    // Number of splash ad requests made
    private int requestCount = 0;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from creating two instances.
     */
    public static VideoSplashAdManager getInstance() {
        if (null == instance) {
            synchronized (VideoSplashAdManager.class) {
                if (null == instance) {
                    instance = new VideoSplashAdManager();
                }
            }
        }

        return instance;
    }

    /**
     * Redraws the play/pause and mute icons from the flags kept by the lifecycle callbacks; it
     * returns early before addVideoToView has set a container and after destroy has cleared it.
     */
    private void updateControlIcons() {
        if (null == container) return;

        ImageView btnPlay = container.findViewById(R.id.btnVideoPlay);
        ImageView btnMute = container.findViewById(R.id.btnVideoMute);

        btnPlay.setImageResource(videoPlaying ? R.drawable.ic_pause_white_48dp : R.drawable.ic_play_arrow_white_48dp);
        btnMute.setImageResource(videoMuted ? R.drawable.ic_volume_off_white_48dp : R.drawable.ic_volume_up_white_48dp);
    }

    /**
     * Used by onPause and onResume; it does nothing when no ad is held or the ad has no video
     * controller.
     */
    private void controlPlayback(boolean isToPlay) {
        if (null != loadedCustomTemplateAd && loadedCustomTemplateAd.getVideoController() != null) {
            if (isToPlay)
                loadedCustomTemplateAd.getVideoController().play();
            else
                loadedCustomTemplateAd.getVideoController().pause();
        }
    }

    /**
     * Registers the ad's templateId with the format listener below; the only AdListener event that
     * changes state is a load failure, which is turned into onRequestAdFail, and the custom click
     * listener only logs.
     */
    private AdLoader buildAdLoader(@NonNull Context context, @NonNull AdTagModels.AdTag adTags) {
        return new AdLoader.Builder(context, adTags.getTag()).forCustomFormatAd(adTags.templateId, buildCustomFormatListener(), new NativeCustomFormatAd.OnCustomClickListener() {
            @Override
            public void onCustomClick(NativeCustomFormatAd nativeCustomTemplateAd, String s) {
                Logger.d(logTag, "onCustomClick for: " + s);
            }
        }).withNativeAdOptions(buildNativeAdOptions()).withAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Logger.d(logTag, "onAdClosed");
            }

            @Override
            public void onAdFailedToLoad(@Nullable LoadAdError error) {
                Logger.d(logTag, "onAdFailedToLoad" + error.getMessage());

                if (null != getAdCallback()) {
                    getAdCallback().onRequestAdFail();
                }
            }

            @Override
            public void onAdLoaded() {
                Logger.d(logTag, "onAdLoaded");
            }

            @Override
            public void onAdOpened() {
                Logger.d(logTag, "onAdOpened");
            }
        }).build();
    }

    private NativeAdOptions buildNativeAdOptions() {
        if (null == nativeAdOptions) {
            nativeAdOptions = new NativeAdOptions.Builder().setVideoOptions(buildVideoOptions()).build();
        }

        return nativeAdOptions;
    }

    /**
     * The listener that receives the loaded ad; it rejects ads without video content and caches
     * the asset values that the countdown and the logging rely on.
     */
    private NativeCustomFormatAd.OnCustomFormatAdLoadedListener buildCustomFormatListener() {
        return new NativeCustomFormatAd.OnCustomFormatAdLoadedListener() {
            @Override
            public void onCustomFormatAdLoaded(@NonNull NativeCustomFormatAd customTemplate) {
                Logger.d(logTag, "onCustomTemplateAdLoaded ");

                // Stored before the checks, so an ad without video stays held here even after
                // onRequestAdFail is sent.
                loadedCustomTemplateAd = customTemplate;
                if (null == loadedCustomTemplateAd) {
                    if (null != getAdCallback()) {
                        getAdCallback().onRequestAdFail();
                    }
                    return;
                }

                VideoController controller = customTemplate.getVideoController();
                if (null == controller || !controller.hasVideoContent()) {
                    LogUtil.DEBUG(logTag, "No video attached");
                    if (null != getAdCallback()) {
                        getAdCallback().onRequestAdFail();
                    }
                    return;
                }

                // Start and play both (re)start the countdown and pause cancels it; because the
                // countdown decrements the skipCountdown field itself, a resumed video continues
                // from the seconds that were left.
                controller.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                    @Override
                    public void onVideoEnd() {
                        cancelCountdown();
                        if (null != getAdCallback()) {
                            getAdCallback().onVideoEnded();
                        }
                    }

                    @Override
                    public void onVideoMute(boolean isMuted) {
                        videoMuted = isMuted;
                        updateControlIcons();
                    }

                    @Override
                    public void onVideoPause() {
                        videoPlaying = false;
                        cancelCountdown();
                        updateControlIcons();
                    }

                    @Override
                    public void onVideoPlay() {
                        videoPlaying = true;
                        startCountdown();
                        updateControlIcons();
                    }

                    @Override
                    public void onVideoStart() {
                        videoPlaying = true;
                        startCountdown();
                        updateControlIcons();
                    }
                });

                // Example: "5" gives 5 seconds, while "", null or "5s" give -1, which makes
                // startCountdown show the skip button at once.
                String skipTime = (String) customTemplate.getText("ADSkipTime");
                skipCountdown = TextUtils.isEmpty(skipTime) || !TextUtils.isDigitsOnly(skipTime) ? -1 : Integer.parseInt(skipTime);

                String enabledSkip = (String) getLoadedCustomTemplateAd().getText("EnableSkipButton");
                // Example: "1" enables skipping; "0", an empty value or "yes" leave it disabled,
                // and then the countdown never runs and the skip button gets no listener.
                skipEnabled = !TextUtils.isEmpty(enabledSkip) && TextUtils.isDigitsOnly(enabledSkip) && Integer.parseInt(enabledSkip) > 0;

                duration = (String) getLoadedCustomTemplateAd().getText("VideoDuration");
                creativeId = (String) getLoadedCustomTemplateAd().getText("CreativeId");

                if (null != getAdCallback()) {
                    getAdCallback().onAdLoaded(customTemplate);
                }
            }
        };
    }

    /**
     * Requests custom controls so the layout's own play and mute buttons drive the video through
     * the VideoController.
     */
    private VideoOptions buildVideoOptions() {
        if (null == videoOptions)
            videoOptions = new VideoOptions.Builder().setStartMuted(videoMuted).setCustomControlsRequested(true).build();

        return videoOptions;
    }

    /**
     * Stops the ticks without completing, so the skip button stays hidden and skipCountdown keeps
     * its remaining value.
     */
    private void cancelCountdown() {
        if (null != countdownTimer)
            countdownTimer.dispose();
    }

    /**
     * Does nothing until an ad is loaded and skipping is enabled.
     */
    private void startCountdown() {
        if (null == loadedCustomTemplateAd) return;
        if (!skipEnabled) return;

        // A countdown of 0 or -1 needs no timer: the message is hidden and the skip button shown
        // immediately.
        if (skipCountdown <= 0) {
            if (null != skipCountdownView) skipCountdownView.setVisibility(View.GONE);
            if (null != skipButton && skipEnabled) skipButton.setVisibility(View.VISIBLE);
            return;
        }

        // Drops the previous timer so that a play after a pause does not run two countdowns at
        // once.
        if (null != countdownTimer) countdownTimer.dispose();

        // Emits once per second and completes after skipCountdown ticks. Example with 5:
        // onSubscribe shows "5", ticks show 4, 3, 2 and 1, the fifth tick sets 0 without showing
        // it, and onComplete swaps the message for the skip button. Pausing after two ticks leaves
        // 3, so the next play takes 3 more ticks.
        Observable.interval(1, TimeUnit.SECONDS)
                .take(skipCountdown)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that cancelCountdown and the next startCountdown can stop this
                        // subscription.
                        countdownTimer = d;
                        if (skipCountdown > 0 && null != skipCountdownView) {
                            skipCountdownView.setVisibility(View.VISIBLE);
                            skipCountdownView.setText(String.valueOf(skipCountdown));
                        }
                    }

                    @Override
                    public void onNext(Long aLong) {
                        skipCountdown = Math.max(0, skipCountdown - 1);
                        if (skipCountdown > 0 && null != skipCountdownView) {
                            skipCountdownView.setVisibility(View.VISIBLE);
                            skipCountdownView.setText(String.valueOf(skipCountdown));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // On a timer error the skip button is shown anyway, so the user is not
                        // left without a way to skip.
                        if (null != skipCountdownView) skipCountdownView.setVisibility(View.GONE);
                        if (null != skipButton) skipButton.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {
                        if (null != skipCountdownView) skipCountdownView.setVisibility(View.GONE);
                        if (null != skipButton) skipButton.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Must be called after onAdLoaded, because it reads skipEnabled and the click URL from the
     * held ad. Every failure path ends in onRequestAdFail.
     */
    public void addVideoToView(@NonNull ViewGroup container, @NonNull NativeCustomFormatAd loadedCustomTemplateAd) {
        // Empties a previously used container before switching to the new one.
        if (null != this.container) this.container.removeAllViews();

        this.container = container;

        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        if (null == inflater) {
            if (null != getAdCallback()) {
                getAdCallback().onRequestAdFail();
            }
            return;
        }

        // With a root given, inflate attaches the layout to the container and returns the
        // container, so the lookups below search the whole container.
        ViewGroup adView = (ViewGroup) inflater.inflate(R.layout.video_splash_ad, container);
        ViewGroup videoContainer = adView.findViewById(R.id.vgVideoAd);
        final View videoMask = adView.findViewById(R.id.videoMask), btnPlay = adView.findViewById(R.id.btnVideoPlay),
                btnMute = adView.findViewById(R.id.btnVideoMute), videoClickArea = adView.findViewById(R.id.videoClickArea);

        final VideoController controller = loadedCustomTemplateAd.getVideoController();
        if (null != controller && controller.hasVideoContent()) {
            // Uses the bgcolor asset when the ad provides one and falls back to black otherwise.
            if (loadedCustomTemplateAd.getAvailableAssetNames().contains("bgcolor"))
                container.setBackgroundColor(Color.parseColor((String) loadedCustomTemplateAd.getText("bgcolor")));
            else
                container.setBackgroundColor(Color.BLACK);

            if (null != videoMask) {
                float mediaAspectRatio = loadedCustomTemplateAd.getMediaContent().getAspectRatio();

                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) videoMask.getLayoutParams();
                String aspectRatio = String.valueOf(mediaAspectRatio);
                // The width:height ratio string works out to the media aspect ratio; for example
                // 1.5 gives "2.25:1.5", which is 1.5 wide per unit of height.
                params.dimensionRatio = String.valueOf(mediaAspectRatio * mediaAspectRatio) + ":" + aspectRatio;
                videoMask.setLayoutParams(params);
                videoMask.setVisibility(View.VISIBLE);

                // The play button chooses between pause and play from videoPlaying; the icon
                // changes later, when the lifecycle callback confirms the new state. Both buttons
                // are wired only when the mask view exists.
                btnPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (videoPlaying) {
                            controller.pause();
                        } else {
                            controller.play();
                        }
                    }
                });

                // Mute toggles the current flag, and onVideoMute then stores the new state and
                // redraws the icon.
                btnMute.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        controller.mute(!videoMuted);
                    }
                });
            }

            if (null != videoClickArea) {
                // The click area is wired only for a non-empty, valid URL; otherwise it is hidden,
                // so taps on the video do nothing.
                final String text = (String) getLoadedCustomTemplateAd().getText(KEY_CLICK_THROUGH_URL);
                if (!TextUtils.isEmpty(text) && URLUtil.isValidUrl(text)) {
                    videoClickArea.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Reports the click to the ad SDK, notifies the callback with the
                            // asset name, then opens the URL in an ACTION_VIEW intent; when no app
                            // can handle it, the error is logged and nothing else happens.
                            getLoadedCustomTemplateAd().performClick(KEY_CLICK_THROUGH_URL);
                            if (getAdCallback() != null) {
                                getAdCallback().onVideoTriggeredEvent(KEY_CLICK_THROUGH_URL);
                            }

                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(text));

                            try {
                                view.getContext().startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                LogUtil.ERROR(logTag, "Activity was not found for intent, " + intent.toString());
                            }
                        }
                    });
                } else {
                    videoClickArea.setVisibility(View.GONE);
                }
            }

            // Stored in fields so that startCountdown can switch between the countdown text and
            // the skip button.
            skipCountdownView = container.findViewById(R.id.tvVideoSplashAdMsg);
            skipButton = container.findViewById(R.id.btnSkip);
            if (null != skipButton && skipEnabled) {
                skipButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (null != getAdCallback()) {
                            getAdCallback().onVideoSkipped();
                        }
                    }
                });
            }

            // Attaches the SDK's media view, records the start time used by the pixel events,
            // fades the video container to full opacity over 400 ms, records the impression and
            // marks a video as played.
            videoContainer.addView(loadedCustomTemplateAd.getVideoMediaView());
            startTimeStamp = System.currentTimeMillis();
            videoContainer.animate().alpha(1).setDuration(400).start();
            loadedCustomTemplateAd.recordImpression();
            setPlayedBefore(true);
        } else {
            if (null != getAdCallback()) {
                getAdCallback().onRequestAdFail();
            }
        }
    }

    /**
     * Detaches the views, destroys the ad and clears the callback, so later SDK events reach no
     * caller; requestCount and playedBefore are kept.
     */
    public synchronized void destroy() {
        startTimeStamp = 0;
        skipCountdownView = null;
        skipButton = null;
        if (null != container) {
            container.removeAllViews();
            container = null;
        }
        if (null != loadedCustomTemplateAd) {
            loadedCustomTemplateAd.destroy();
            loadedCustomTemplateAd = null;
        }
        setAdCallback(null);
    }

    /**
     * Each fire* method sends one pixel event with the creative id, duration and start time, and
     * only while an ad is held; after destroy they do nothing.
     */
    public void fireAdsClickedEventLogging() {
        if (null != loadedCustomTemplateAd) {
            PixelEventHelper.onSVideoEvent(PixelEventHelper.SVideoEvent.SVideoClicked, getCreativeId(), getDuration(), getStartTimeStamp());
        }
    }

    public void fireAdsCompletedEventLogging() {
        if (null != loadedCustomTemplateAd) {
            PixelEventHelper.onSVideoEvent(PixelEventHelper.SVideoEvent.SVideoCompleted, getCreativeId(), getDuration(), getStartTimeStamp());
        }
    }

    public void fireAdsHiddenEventLogging() {
        if (null != loadedCustomTemplateAd) {
            PixelEventHelper.onSVideoEvent(PixelEventHelper.SVideoEvent.SVideoHidden, getCreativeId(), getDuration(), getStartTimeStamp());
        }
    }

    public void fireAdsShowEventLogging() {
        if (null != loadedCustomTemplateAd) {
            PixelEventHelper.onSVideoEvent(PixelEventHelper.SVideoEvent.SVideoShow, getCreativeId(), getDuration(), getStartTimeStamp());
        }
    }

    public void fireAdsSkippedEventLogging() {
        if (null != loadedCustomTemplateAd) {
            PixelEventHelper.onSVideoEvent(PixelEventHelper.SVideoEvent.SVideoSkipped, getCreativeId(), getDuration(), getStartTimeStamp());
        }
    }

    public VideoSplashAdCallback getAdCallback() {
        return adCallback;
    }

    /**
     * For logging
     */
    public String getCreativeId() {
        return creativeId;
    }

    public String getDuration() {
        return duration;
    }

    public NativeCustomFormatAd getLoadedCustomTemplateAd() {
        return loadedCustomTemplateAd;
    }

    /**
     * Counts the loads that passed tag validation; rejected requests are not counted.
     */
    public int getRequestCount() {
        return requestCount;
    }

    public long getStartTimeStamp() {
        return startTimeStamp;
    }

    /**
     * True until the first valid load has been made.
     */
    public boolean isFirstRequestSuperVideo() {
        return 0 == getRequestCount();
    }

    public boolean isPlayedBefore() {
        return playedBefore;
    }

    /**
     * An invalid tag fails at once through the given callback, without storing it or counting the
     * request. Otherwise the callback replaces the previous one, and the ad is requested with the
     * geo-targeted request from DfpServiceManager.
     */
    public void loadVideoSplashAd(Context context, AdTagModels.AdTag adTags, VideoSplashAdCallback callback) {
        if (null == adTags || TextUtils.isEmpty(adTags.templateId) || TextUtils.isEmpty(adTags.tag)) {
            if (null != callback) callback.onRequestAdFail();
            return;
        }

        requestCount++;
        setAdCallback(callback);
        AdLoader adLoader = buildAdLoader(context, adTags);
        adLoader.loadAd(DfpServiceManager.getInstance().getGeoTargetingDFPRequest());
    }

    /**
     * Pausing fires onVideoPause, which also cancels the skip countdown.
     */
    public void onPause() {
        controlPlayback(false);
    }

    public void onResume() {
        controlPlayback(true);
    }

    /**
     * After 5 seconds it reports onVideoSkipped as if the user had skipped; calling it with false
     * disposes a timer that has not fired yet.
     */
    @Deprecated
    public void runSuperVideoTimer(boolean toStart) {
        if (toStart) {
            Observable.timer(5, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            superVideoTimer = d;
                        }

                        @Override
                        public void onNext(Long aLong) {
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtil.ERROR(logTag, "onError: " + e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                            if (getAdCallback() != null) {
                                getAdCallback().onVideoSkipped();
                            }
                            superVideoTimer.dispose();
                        }
                    });
        } else if (superVideoTimer != null) {
            superVideoTimer.dispose();
        }
    }

    public void setAdCallback(VideoSplashAdCallback adCallback) {
        this.adCallback = adCallback;
    }

    public void setPlayedBefore(boolean playedBefore) {
        this.playedBefore = playedBefore;
    }

    /**
     * onAdLoaded fires only for an ad with video content; onRequestAdFail covers invalid tags,
     * load errors, missing video and a missing inflater; onVideoSkipped comes from the skip button
     * or the deprecated timer; onVideoTriggeredEvent receives the click-through asset name.
     */
    public interface VideoSplashAdCallback {
        void onAdLoaded(NativeCustomFormatAd loadedCustomTemplateAd);

        void onVideoSkipped();

        void onVideoEnded();

        void onRequestAdFail();

        void onVideoTriggeredEvent(String event);
    }
}
