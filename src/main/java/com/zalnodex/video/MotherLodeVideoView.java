/*
 * Plays article videos, advertorial videos and IMA-served preroll, instream and postroll ads
 * through one media player, keeping the surface at a 16:9 height. Callers set a VideoType and a
 * path through play, playContent, playVideoAdvert or a request method. For IMA ads, the loader
 * calls loadAd on the wrapper player, which feeds the ad URL into _play. _play installs prepare,
 * error and completion listeners: prepare seeks to the saved position and starts, while completion
 * and error notify the IMA callbacks, update VideoAdManager flags and hand control back to
 * playerControl for the next item. progressRunnable polls playback to report progress and
 * skip-button state. IMA objects can be parked in TempFullScreenVideoTransferManager with
 * storeImaComponents and picked up by another view with restoreImaComponents.
 */
package com.zalnodex.video;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdPodInfo;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.zalnodex.R;
import com.zalnodex.logging.LoggingCentralTracker;
import com.zalnodex.logging.provider.ComScoreHelper;
import com.zalnodex.logging.provider.PixelTrackerHelper;
import com.zalnodex.manager.TempFullScreenVideoTransferManager;
import com.zalnodex.manager.VideoCacheManager;
import com.zalnodex.manager.ad.AdTagManager;
import com.zalnodex.manager.ad.VideoAdManager;
import com.zalnodex.manager.ad.VideoAdvertorialAdManager;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.article.MediaGroup;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import static com.zalnodex.utils.LogUtil.DEBUG;
import static com.zalnodex.utils.LogUtil.ERROR;

public class MotherLodeVideoView extends MutedVideoView{

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that created
     * the view. It drives progressRunnable, and start and deallocate clear every pending post on
     * it.
     */
    Handler handler = new Handler();

    //ima
    List<VideoAdPlayer.VideoAdPlayerCallback> imaCallbacks; // ima
    /**
     * Built in setupAdContainer from the anchor view and the wrapper player, then passed to
     * createAdsLoader so IMA draws its ad UI over that anchor.
     */
    AdDisplayContainer adDisplayContainer; // ima
    /**
     * Set by loadAd and passed with every onPlay, onPause, onResume, onEnded and onError callback,
     * so IMA can match each event to the ad media it asked to load.
     */
    AdMediaInfo currentAdMediaInfo; // ima
    /**
     * Created in initIMASDK or taken back in restoreImaComponents. requestImaAds sends requests
     * through it, and stopPlayback calls contentComplete on it after ad playback.
     */
    AdsLoader adsLoader; // ima
    /**
     * Delivered asynchronously by onAdsManagerLoaded and destroyed and nulled on
     * ALL_ADS_COMPLETED, so its users check it for null.
     */
    AdsManager adsManager; //ima
    /**
     * Assigned only in initIMASDK. Until then requestImaAds does nothing.
     */
    ImaSdkFactory imaSdkFactory; //ima

    /**
     * Reused by setupAdContainer when already present; each call there replaces its VideoAdPlayer
     * implementation.
     */
    TempFullScreenVideoTransferManager.VideoAdPlayerWrapper videoAdPlayerWrapper;  //ima

    /**
     * Receives start, stop, progress, completion and next-item events. deallocate sets it to null.
     */
    MotherLodeMediaPlayerControl playerControl;
    VideoControllerView controllerView;
    /**
     * The view's portrait measured size, captured on the first prepare that happens in portrait
     * while both coordinates are still zero.
     */
    public Point point = new Point();

    /**
     * The last path given to _play. start replays it when the player throws IllegalStateException.
     */
    String currentPath;
    /**
     * Position in milliseconds that onMediaPrepared seeks to. pause, onPause, seekTo and
     * setSavedVideoPosition write it; it is zeroed after the seek in onMediaPrepared and in
     * stopPlayback.
     */
    public int savedVideoPosition;

    boolean muted;
    /**
     * True only while skipAd is running. During that time onPlaybackComplete sends no IMA onEnded
     * and stopPlayback does not call contentComplete.
     */
    boolean adSkipped;     // whether user skip a video ad or not
    boolean loadingFinished; // set after the second successful start
    /**
     * start plays only while resumed is true, so a paused screen cannot start playback. loading is
     * set by _play and onResume and cleared by prepare or stopPlayback.
     */
    boolean resumed, loading;
    boolean canceled;
    /**
     * Counts calls to judgeVideoLoadingComplete until it reaches two.
     * resetPreviousVideoLoadingFinishFlag sets it back to zero.
     */
    private int loadingCount = 0;

    /**
     * The player handed to onPrepared. It is null before the first prepare and after stopPlayback;
     * applyVolume and the onStartVideo check in start depend on it.
     */
    MediaPlayer mediaPlayer;

    /**
     * Width last given to the surface holder and layout params by setDimensions, already reduced
     * by listWidth in list mode.
     */
    int fixedWidth = 0;
    boolean fullScreen = false;
    boolean fullScreenWithList = false;
    /**
     * True from prepare until stopPlayback. applyVolume does nothing while it is false.
     */
    boolean mediaReady = false;
    int listWidth = 0;
    /**
     * When true, setVideoPath sends each path through the VideoCacheManager proxy.
     */
    boolean videoCacheEnabled = false;
    /**
     * Cleared by onPageNotSelected. start does nothing while this is false.
     */
    boolean pageVisible = true;

    /**
     * Chooses between ad and content behaviour in almost every method. It stays null until a play
     * method, a request method or setVideoType assigns it; completion and deallocate set it to
     * NONE.
     */
    VideoType videoType;

    public MotherLodeVideoView(Context context) {
        super(context);
        init();
    }

    public MotherLodeVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MotherLodeVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Shared by all three constructors. It puts path, position, sizing and mode flags back to
     * their starting values and makes the view non-focusable.
     */
    private void init() {
        currentPath = null;

        savedVideoPosition = 0;
        this.fixedWidth = 0;

        this.fullScreen = false;
        this.fullScreenWithList = false;
        this.mediaReady = false;

        this.listWidth = 0;
        this.loading = false;
        this.adSkipped = false;

        this.setFocusable(false);
    }

    /**
     * Releases focus for the null listener, the same listener applyVolume registers with. Any
     * exception is printed and ignored.
     */
    private void abandonAudioFocus() {
        try {
            AudioManager audioManager = (AudioManager) getContext()
                    .getSystemService(Context.AUDIO_SERVICE);
            audioManager.abandonAudioFocus(null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Handles both natural completion (with the finished player) and skipAd (with null). The order
     * of the steps matters. Slot flags are set and IMA is told first. stopPlayback then runs while
     * videoType still holds the ad type, so contentComplete and ComScore stop apply. Only after
     * that are the path and type cleared and the next item requested.
     */
    private void onPlaybackComplete(MediaPlayer aMP) {
        DEBUG("MotherLodeVideoView", "onMediaComplete");

        // When a player is passed, its display is detached, the player is reset and the holder is
        // attached again, so the same surface stays bound for the next source.
        if (aMP != null) {
            aMP.setDisplay(null);
            aMP.reset();
            aMP.setDisplay(getHolder());
            playerControl.onStopVideo();
        }

        // Records in VideoAdManager that this slot has played: preroll and postroll are no longer
        // needed, and instream is forced to skip.
        if (videoType == VideoType.AD_PREROLL) {
            VideoAdManager.getInstance().setNeedPreroll(false);
        } else if (videoType == VideoType.AD_INSTREAM) {
            VideoAdManager.getInstance().setForceSkipInstream(true);
        }else if (videoType == VideoType.AD_POSTROLL) {
            VideoAdManager.getInstance().setNeedPostroll(false);
        }

        // After a skip, IMA hears about it through adsManager.skip in skipAd rather than through
        // onEnded.
        if ((isPrerollInstream() || isPostRoll()) && !adSkipped) {

            if (imaCallbacks != null) {
                for (VideoAdPlayer.VideoAdPlayerCallback callback : imaCallbacks) {
                    callback.onEnded(currentAdMediaInfo);
                }
            }
        }

        stopPlayback();
        if (playerControl != null) {
            // Advertorial videos count as content here too, so both report onMediaComplete.
            if (isContent()) {
                playerControl.onMediaComplete();
            }
            // After a preroll or instream ad the queue continues with playNext. After content or a
            // postroll the next article video plays, and setHasUserInteractive(false) marks it as
            // autoplay.
            if (isPrerollInstream()) {
                clearCurrentPath();
                setVideoURI(null, false);
                videoType = VideoType.NONE;
                playerControl.playNext();
            } else {
                clearCurrentPath();
                setVideoURI(null, false);
                videoType = VideoType.NONE;
                playerControl.playNextArticleVideo();
                if (controllerView != null) {
                    controllerView.setHasUserInteractive(false);
                }
            }
        }
    }

    /**
     * Shared by media player errors and by IMA loader and manager errors; the IMA errors pass
     * null, -1, -1. It clears the loaded ad and records slots the same way as completion, then
     * reports onError. Unlike completion, it keeps currentPath and videoType and marks the next
     * article video as user-initiated.
     */
    private void onPlaybackError(MediaPlayer aMP, int what, int extra) {
        DEBUG("MotherLodeVideoView", "onMediaError");
        TempFullScreenVideoTransferManager.getInstance().setLoadedAd(null);
        if (videoType == VideoType.AD_PREROLL) {
            VideoAdManager.getInstance().setNeedPreroll(false);
        } else if (videoType == VideoType.AD_INSTREAM) {
            VideoAdManager.getInstance().setForceSkipInstream(true);
        }else if (videoType == VideoType.AD_POSTROLL) {
            VideoAdManager.getInstance().setNeedPostroll(false);
        }

        if ((isPrerollInstream() || isPostRoll())) {
            if (imaCallbacks != null) {
                for (VideoAdPlayer.VideoAdPlayerCallback callback : imaCallbacks) {
                    callback.onError(currentAdMediaInfo);
                }
            }
        }

        stopPlayback();
        if (playerControl != null) {
            if (isPrerollInstream()) {
                playerControl.playNext();
            } else {
                playerControl.playNextArticleVideo();
                if (controllerView != null) {
                    controllerView.setHasUserInteractive(true);
                }
            }
        }
        updateController();
    }

    /**
     * Order matters here. mediaReady must be true before applyVolume, or that call returns early.
     * seekTo also writes savedVideoPosition, so the value is zeroed afterwards. For example, a
     * saved 12000 seeks to 12000, then becomes 0. start may do nothing while the page is hidden or
     * not resumed.
     */
    private void onMediaPrepared(MediaPlayer mediaPlayer) {
        DEBUG("MotherLodeVideoView", "onAdPrepared");
        this.mediaPlayer = mediaPlayer;
        loading = false;
        mediaReady = true;

        // remember the portrait size once
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT && point.x == 0 && point.y == 0) {
            // Runs only while both coordinates are zero, so later prepares keep the first portrait
            // size.
            point.x = getMeasuredWidth();
            point.y = getMeasuredHeight();
        }

        if (isPrerollInstream() || isPostRoll()) {
            if (imaCallbacks != null) {
                for (VideoAdPlayer.VideoAdPlayerCallback iCallback : imaCallbacks) {
                    if (iCallback != null) {
                        iCallback.onPlay(currentAdMediaInfo);
                    }
                }
            }
        }

        seekTo(savedVideoPosition);
        savedVideoPosition = 0;
        start(); //prepared event will auto play the video
        applyVolume();
        updateController();

        // A postroll that is about to play makes playerControl leave the list fullscreen mode.
        if (videoType == VideoType.AD_POSTROLL && playerControl != null) {
            playerControl.onHideFullScreenWithListPress();
        }
    }

    /**
     * Pauses the IMA manager and sends onPause for the current ad to each registered callback.
     */
    private void pauseAdPlayback() {
        if (adsManager != null) {
            adsManager.pause();
        }
        if (imaCallbacks != null) {
            for (VideoAdPlayer.VideoAdPlayerCallback iCallback : imaCallbacks) {
                iCallback.onPause(currentAdMediaInfo);
            }
        }
    }

    /**
     * Counterpart of pauseAdPlayback, used by start for ad types and by onResume.
     */
    private void resumeAdPlayback() {
        if (adsManager != null) {
            adsManager.resume();
        }
        if (imaCallbacks != null) {
            for (VideoAdPlayer.VideoAdPlayerCallback iCallback : imaCallbacks) {
                iCallback.onResume(currentAdMediaInfo);
            }
        }
    }

    /**
     * Muted: both channels go to 0 and audio focus is released. Unmuted: transient focus is
     * requested, and only if it is granted are both channels set to the music stream's share of
     * its maximum. If focus is refused, the volume stays as it was.
     */
    private void applyVolume() {
        if (mediaPlayer == null || !isMediaReady()) {
            return;
        }
        final AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        try {
            if (muted) {
                mediaPlayer.setVolume(0, 0);
                abandonAudioFocus();
            } else {
                int result = audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    // The float cast keeps the division from truncating. A stream at 6 of 15 gives
                    // 0.4, where integer division would give 0.
                    float volume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    mediaPlayer.setVolume(volume, volume);
                }
            }
        } catch (IllegalStateException ex) {
            DEBUG("MotherLodeVideoView", "mMediaPlayer IllegalStateException");
        }
        if (controllerView != null) {
            controllerView.updateVideoContentScreeen();
        }
    }

    /**
     * A fresh callback list is built before each request, so callbacks IMA adds afterwards land in
     * a new list. Nothing is sent until initIMASDK has created the factory.
     */
    private void requestImaAds(String adTag) {
        DEBUG("MotherLodeVideoView", "requestImaAd: " + adTag);
        if (imaSdkFactory != null) {
            imaCallbacks = new ArrayList<>(1);
            AdsRequest request = imaSdkFactory.createAdsRequest();
            request.setAdTagUrl(adTag);
            if (adsLoader != null) {
                adsLoader.requestAds(request);
            }
        }
    }

    /**
     * Needs a non-null adsManager. LOADED starts the manager and publishes the ad to the transfer
     * manager. ALL_ADS_COMPLETED clears that ad and destroys the manager. TAPPED opens details
     * through playerControl, and SKIPPED is only logged. Other event types fall through the
     * switch.
     */
    private void addAdsManagerEventListener() {
        adsManager.addAdEventListener(new AdEvent.AdEventListener() {
            @Override
            public void onAdEvent(AdEvent adEvent) {
                DEBUG("MotherLodeVideoView", "adsManager Event: " + adEvent.getType());
                switch (adEvent.getType()) {
                    case LOADED:
                        if (adsManager != null) {
                            adsManager.start();
                        }
                        TempFullScreenVideoTransferManager.getInstance().setLoadedAd(adEvent.getAd());

                        break;
                    case ALL_ADS_COMPLETED:
                        TempFullScreenVideoTransferManager.getInstance().setLoadedAd(null);
                        if (adsManager != null) {
                            adsManager.destroy();
                            adsManager = null;
                        }
                        break;
                    case TAPPED:
                        if (playerControl != null) {
                            playerControl.onDfpDetailPress();
                        }
                        break;
                    case SKIPPED:
                        Log.d("MotherLodeVideoView", "onAdEvent() SKIP called with: adEvent = [" + adEvent + "]");
                        break;
                }
            }
        });
    }

    /**
     * Needs a non-null adsLoader. Any loader error is routed into the same path as a media player
     * error.
     */
    private void addAdsLoaderErrorListener() {
        // Add listener for ads loader errors.
        adsLoader.addAdErrorListener(new AdErrorEvent.AdErrorListener() {
            @Override
            public void onAdError(AdErrorEvent adErrorEvent) {
                DEBUG("MotherLodeVideoView", "adsLoader onAdError: " + adErrorEvent.getError());
                onPlaybackError(null, -1, -1);
            }
        });

    }

    /**
     * Needs a non-null adsManager. Manager errors go through onPlaybackError in the same way as
     * loader errors.
     */
    private void addAdsManagerErrorListener(){
        adsManager.addAdErrorListener(new AdErrorEvent.AdErrorListener() {
            @Override
            public void onAdError(AdErrorEvent adErrorEvent) {
                DEBUG("MotherLodeVideoView", "adsManager onAdError: " + adErrorEvent.getError());
                onPlaybackError(null, -1, -1);
            }
        });
    }

    /**
     * Bridges IMA to this view. addCallback and removeCallback maintain imaCallbacks and ignore
     * calls while the list is null. getAdProgress reports the view's own position. loadAd starts
     * playback at once, while playAd and pauseAd only log. A new display container is created on
     * each call.
     */
    private void setupAdContainer(ViewGroup anchor) {
        if(videoAdPlayerWrapper == null){
            videoAdPlayerWrapper = new TempFullScreenVideoTransferManager.VideoAdPlayerWrapper();
        }
        videoAdPlayerWrapper.setCallbacks(new VideoAdPlayer() {
            @Override
            public void addCallback(VideoAdPlayerCallback callback) {
                DEBUG("MotherLodeVideoView", "addCallback: " + callback.toString());
                if (imaCallbacks != null) {
                    imaCallbacks.add(callback);
                }
            }

            @Override
            public VideoProgressUpdate getAdProgress() {
                DEBUG("MotherLodeVideoView", "getAdProgress");
                // Position and duration are reported only while an ad type is playing with a known
                // length. For example, 3000 ms into a 15000 ms ad gives VideoProgressUpdate(3000,
                // 15000); anything else reports not ready.
                if ((isPrerollInstream() || isPostRoll()) && isPlaying() && getDuration() > 0) {
                    return new VideoProgressUpdate(getCurrentPosition(), getDuration());
                } else {
                    return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
                }
            }

            @Override
            public void loadAd(AdMediaInfo adMediaInfo, AdPodInfo adPodInfo) {
                DEBUG("MotherLodeVideoView", "loadAd" + adMediaInfo.getUrl());
                currentAdMediaInfo = adMediaInfo;
                _play(adMediaInfo.getUrl());
            }

            @Override
            public void pauseAd(AdMediaInfo adMediaInfo) {
                DEBUG("MotherLodeVideoView", "pauseAd");

            }

            @Override
            public void playAd(AdMediaInfo adMediaInfo) {

                DEBUG("MotherLodeVideoView", "playAd");
            }

            @Override
            public void release() {

            }

            @Override
            public void removeCallback(VideoAdPlayerCallback callback) {
                DEBUG("MotherLodeVideoView", "removeCallback: " + callback.toString());
                if (imaCallbacks != null) {
                    imaCallbacks.remove(callback);
                }

            }

            @Override
            public void stopAd(AdMediaInfo adMediaInfo) {

            }

            @Override
            public int getVolume() {
                return 0;
            }
        });
        adDisplayContainer = ImaSdkFactory.createAdDisplayContainer(anchor, videoAdPlayerWrapper);
    }

    //region Public Method
    public void _play(String path) {
        // Each call marks the view as loading, clears canceled, records the path and installs
        // fresh prepare, error and completion listeners. The info and touch listeners are
        // installed only for non-ad types. The touch listener shows the controller and returns
        // false, so the touch is not consumed.
        DEBUG("MotherLodeVideoView", "_play: " + path + " , videotype: " + videoType.toString());
        loading = true;
        canceled = false;
        currentPath = path;
        setOnErrorListener(null);
        setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                DEBUG("MotherLodeVideoView", "onError: what: " + what + "extra:" + extra);
                onPlaybackError(mediaPlayer, what, extra);
                // Returning true reports the error as handled by this listener.
                return true;
            }
        });
        setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                DEBUG("MotherLodeVideoView", "onPrepared: ");
                onMediaPrepared(mediaPlayer);
            }
        });

        setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                DEBUG("MotherLodeVideoView", "onCompletion: ");
                onPlaybackComplete(mediaPlayer);
            }

        });
        if (!isPrerollInstream() && !isPostRoll()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
                        DEBUG("MotherLodeVideoView", "onInfo: " + what + "," + extra);
                        return false;
                    }
                });
            }
            setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    updateController();
                    return false;
                }
            });
        }
        // A null path sets no source. Control moves straight to the next article video, marked as
        // user-initiated.
        if (path == null) {
            if (playerControl != null) {
                playerControl.playNextArticleVideo();
                if (controllerView != null) {
                    controllerView.setHasUserInteractive(true);
                }
            }
        } else {
            // The overridden setVideoPath may rewrite the path through the cache proxy.
            setVideoPath(path);
            updateController();
        }
    }

    public void clearCurrentPath() {
        currentPath = null;
    }

    /**
     * Only drops the references. Nothing is destroyed or unregistered, and imaSdkFactory is kept.
     */
    public void clearIMAComponents() {
        adsLoader = null;
        adsManager = null;
        adDisplayContainer = null;
        videoAdPlayerWrapper = null;
        imaCallbacks = null;
    }

    /**
     * Detaches the controllers and callbacks and cancels every handler post, which stops
     * progressRunnable. The current player is not stopped here.
     */
    public void deallocate() {
        DEBUG("MotherLodeVideoView", "deallocate");
        playerControl = null;
        controllerView = null;
        imaCallbacks = null;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        videoType = VideoType.NONE;
        currentPath = null;
    }

    /**
     * Locks the hosting activity to portrait; enableSensor gives orientation back to the sensor.
     */
    public void disableSensor() {
        Activity activity = (Activity) getContext();
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public void enableSensor() {
        Activity activity = (Activity) getContext();
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
    }

    public String getCurrentPath() {
        return currentPath;
    }

    /**
     * Has a side effect: it adds FLAG_FULLSCREEN to the window before reading the default display
     * size. Without an activity it returns (0, 0).
     */
    public Point getFullScreenSize() {
        Point point = new Point();
        Activity activity = (Activity) getContext();
        if (activity != null) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            display.getSize(point);
        }
        return point;
    }

    public int getListWidth() {
        return listWidth;
    }

    public boolean getMute() {
        return muted;
    }

    public VideoControllerView getVideoControllerView() {
        return controllerView;
    }

    public VideoType getVideoType() {
        return videoType;
    }

    public boolean hadPreviousVideoLoading() {
        return loadingFinished;
    }

    /**
     * Leaves list mode and requests portrait. The fullScreen flag is left unchanged. Returns false
     * only when there is no activity.
     */
    public boolean hideFullScreen() {
        fullScreenWithList = false;
        Activity activity = (Activity) getContext();
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return true;
        }
        return false;
    }

    /**
     * Keeps fullScreen but leaves list mode, so setDimensions no longer subtracts listWidth and
     * the video takes the full display width.
     */
    public boolean hideFullScreenWithList() {
        fullScreenWithList = false;
        fullScreen = true;
        if (getContext() != null) {
            Point point = getFullScreenSize();
            setDimensions(point.x, point.y);
            return true;
        }
        return false;
    }

    /**
     * Clears any parked components first. It then builds the factory, settings, ad container and
     * loader, in that order, because the loader needs the container. When a manager arrives, its
     * listeners are attached before init, and the LOADED event then starts it.
     */
    public void initIMASDK(ViewGroup anchor) {
        resetImaComponents();
        //setup the sdk
        imaSdkFactory = ImaSdkFactory.getInstance();
        final ImaSdkSettings settings = imaSdkFactory.createImaSdkSettings();
        settings.setLanguage("zh-tw");
        // Setup the Ad Container and AdVideoPlayer
        setupAdContainer(anchor);
        // Create the Ad Loader
        adsLoader = imaSdkFactory.createAdsLoader(getContext(), settings, adDisplayContainer);
        addAdsLoaderErrorListener();
        adsLoader.addAdsLoadedListener(new AdsLoader.AdsLoadedListener() {
            @Override
            public void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent) {
                    adsManager = adsManagerLoadedEvent.getAdsManager();
                    addAdsManagerErrorListener();
                    addAdsManagerEventListener();
                    adsManager.init();
            }
        });
    }

    public boolean isCanceled() {
        return canceled;
    }

    /**
     * Advertorial videos count as content, so they get the 1000 ms progress tick and
     * onMediaComplete.
     */
    public boolean isContent() {
        return videoType == VideoType.CONTENT || videoType == VideoType.AD_VIDEO_ADVERTORIAL;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public boolean isFullScreenWithList() {
        return fullScreenWithList;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isMediaReady() {
        return mediaReady;
    }

    public boolean isPostRoll() {
        return videoType == VideoType.AD_POSTROLL;
    }

    public boolean isPrerollInstream() {
        return videoType == VideoType.AD_PREROLL || videoType == VideoType.AD_INSTREAM;
    }

    public boolean isPrerollPostrollInstreamVideoAdvert() {
        return (videoType == VideoType.AD_PREROLL || videoType == VideoType.AD_INSTREAM || videoType == VideoType.AD_POSTROLL);
    }

    /**
     * Called after each successful start. For example, the first start makes the count 1 and the
     * second makes it 2, which sets loadingFinished and calls onMediaLoadingFinish once. Later
     * calls return at once until resetPreviousVideoLoadingFinishFlag.
     */
    public final void judgeVideoLoadingComplete() {
        if (loadingFinished) {
            return;
        }
        loadingCount++;
        if (loadingCount == 2) {
            loadingFinished = true;
            if (playerControl != null) {
                playerControl.onMediaLoadingFinish();
            }
        }
    }

    public void logVideo(SideMenuModel menuModel, ArticleListModel articleModel, MediaGroup mediaGroup, boolean showAd, boolean isLiveListPage, boolean isFavourite, String currentListRequest, String currentListOrigin) {
        try {
            // Logs only article type 1, or type 3 when a media group is present. Any exception is
            // printed and ignored.
            if (articleModel.getType() == 1
                    || (articleModel.getType() == 3 && mediaGroup != null)) {
                int currentPosition = getCurrentPosition();
                // The percent below compares whole seconds. For example, 14500 ms of 60000 ms
                // gives (14+1)*4/60 = 1, so 25. At 0 ms it gives 4/60 = 0, so 0. A clip shorter
                // than a second uses a divisor of 1 and always yields 100.
                int totalDuration = getDuration();

                //change to 1/4 4 = 25,50,75,100
                int percent = Math.min((currentPosition / 1000 + 1) * 4 / Math.max(totalDuration / 1000, 1), 4) * 25;

                // videoProgress holds one flag per quarter index from 0 to 4, so each bucket is
                // logged at most once per media group.
                if (mediaGroup.videoProgress != null && !mediaGroup.videoProgress[percent / 25]) {
                    if (mediaGroup.videoProgress.length > (percent / 25)) {
                        mediaGroup.videoProgress[percent / 25] = true;

                        LoggingCentralTracker.LogVideoInfo videoInfo = new LoggingCentralTracker.LogVideoInfo();
                        videoInfo.Percent = percent;
                        videoInfo.TotalSec = getDuration() / 1000; // in sec
                        videoInfo.SessionId = PixelTrackerHelper.getPlayerId();
                        videoInfo.Quality = mediaGroup.getQuality();
                        // Derived from the bucket rather than the real position. For example,
                        // TotalSec 60 at 25 percent gives 15.
                        videoInfo.ViewThroughSec = (int) (videoInfo.TotalSec * (videoInfo.Percent / 100f));
                        if (controllerView != null) {
                            // AutoPlay stays false when there is no controller; otherwise it is
                            // true unless the user has interacted.
                            videoInfo.AutoPlay = !controllerView.hasUserInteractive();
                        }

                        ComScoreHelper.getInstance().logComScoreVideo(articleModel, menuModel, videoInfo, getVideoType());

                        if (articleModel.getType() == 1) {
                            LoggingCentralTracker.getInstance().loggingVideo(
                                    getContext(),
                                    articleModel,
                                    menuModel,
                                    videoInfo,
                                    showAd,
                                    isLiveListPage,
                                    isFavourite ? "MPM" : null,
                                    currentListRequest,
                                    currentListOrigin);
                        } else if (articleModel.getType() == 3) {
                            // Advertorials send one tracking URL per bucket. The start URL is
                            // guarded by trackingStarted, so it is sent at most once.
                            if (percent / 25 == 0 && !mediaGroup.isTrackingStarted()) {
                                VideoAdvertorialAdManager.getInstance().sendData(mediaGroup.getTrackingStart());
                                mediaGroup.setTrackingStarted(true);
                            } else if (percent == 25) {
                                VideoAdvertorialAdManager.getInstance().sendData(mediaGroup.getTrackingFirstQuartile());
                            } else if (percent == 50) {
                                VideoAdvertorialAdManager.getInstance().sendData(mediaGroup.getTrackingMidpoint());
                            } else if (percent == 75) {
                                VideoAdvertorialAdManager.getInstance().sendData(mediaGroup.getTrackingThirdQuartile());
                            } else if (percent == 100) {
                                VideoAdvertorialAdManager.getInstance().sendData(mediaGroup.getTrackingComplete());
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (getContext() == null) {
            return;
        }
    }

    /**
     * Height always follows width at 16:9 and ignores the height spec. For example, 1080 gives
     * 1080*9/16 = 607.5, truncated to 607.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) (width * 9.0 / 16.0);
        setMeasuredDimension(width, height);
    }

    /**
     * Marks the page hidden so start stays a no-op, then pauses and releases audio focus.
     */
    public void onPageNotSelected() {
        pageVisible = false;
        pause();
        abandonAudioFocus();
    }

    /**
     * Only sets the flag. Playback does not restart until something calls start.
     */
    public void onPageSelected() {
        pageVisible = true;
    }

    /**
     * Clears resumed so start refuses to play until onResume, and records the position for the
     * next prepare.
     */
    public void onPause() {
        DEBUG("MotherLodeVideoView", "onPause()");
        resumed = false;
        savedVideoPosition = getCurrentPosition();
        pause();

        abandonAudioFocus();
    }

    /**
     * Sets resumed again so start can play. loading is set true regardless of state.
     */
    public void onResume() {
        DEBUG("MotherLodeVideoView", "onResume()");
        resumed = true;
        loading = true; // video is always loading when onResume
        if (controllerView != null) {
            controllerView.show(0);
        }
        if (isPrerollPostrollInstreamVideoAdvert()) {
            resumeAdPlayback();
        }
        // For content, every WebView child of the controller's anchor is removed. The loop runs
        // backward so a removal does not shift children still to be checked.
        if (isContent()) {
            ViewGroup anchor = controllerView.getAnchor();
            if (anchor != null) {
                for(int i = anchor.getChildCount() - 1; i >= 0; i--){
                    if(anchor.getChildAt(i) instanceof WebView){
                        anchor.removeViewAt(i);
                    }
                }
            }
        }
    }

    /**
     * Saves the position after the superclass pause. IMA is paused only for preroll and instream,
     * not postroll. The progress loop stops and playerControl hears onStopVideo.
     */
    @Override
    public void pause() {
        DEBUG("MotherLodeVideoView", "pause();");
        super.pause();

        savedVideoPosition = getCurrentPosition();
        if (isPrerollInstream()) {
            pauseAdPlayback();
        }
        handler.removeCallbacks(progressRunnable);
        if (playerControl != null) {
            playerControl.onStopVideo();
        }
    }

    /**
     * Only the CONTENT type clears the transfer manager's loaded ad here; playContent does not.
     */
    public void play(VideoType type, String path) {
        if (type == VideoType.CONTENT) {
            {
                TempFullScreenVideoTransferManager.getInstance().setLoadedAd(null);
            }
        }
        videoType = type;
        _play(path);
    }

    public void playContent(String path) {
        DEBUG("MotherLodeVideoView", "playContent: " + path);
        videoType = VideoType.CONTENT;
        _play(path);
    }

    public void playVideoAdvert(String path) {
        DEBUG("MotherLodeVideoView", "playVideoAdvert: " + path);
        videoType = VideoType.AD_VIDEO_ADVERTORIAL;
        _play(path);
    }

    /**
     * The type is assigned after the request is sent. The three request methods differ only in the
     * type they set.
     */
    public void requestInstream(String tag) {
        requestImaAds(tag);
        videoType = VideoType.AD_INSTREAM;
    }

    public void requestPostroll(String tag) {
        requestImaAds(tag);
        videoType = VideoType.AD_POSTROLL;
    }

    public void requestPreroll(String tag) {
        requestImaAds(tag);
        videoType = VideoType.AD_PREROLL;
    }

    /**
     * Clears only the parked copies in the transfer manager. This view's own fields are untouched.
     */
    public void resetImaComponents() {
        TempFullScreenVideoTransferManager.getInstance().setImaVideoAdPlayerCallbacks(null);
        TempFullScreenVideoTransferManager.getInstance().setAdsManager(null);
        TempFullScreenVideoTransferManager.getInstance().setAdDisplayContainer(null);
        TempFullScreenVideoTransferManager.getInstance().setAdsLoader(null);
        TempFullScreenVideoTransferManager.getInstance().setVideoAdPlayerWrapper(null);
    }

    public void resetPreviousVideoLoadingFinishFlag() {
        if (hadPreviousVideoLoading()) {
            loadingFinished = false;
            loadingCount = 0;
        }
    }

    /**
     * Adopts components parked by storeImaComponents and needs the parked manager and loader to be
     * non-null. Listeners are added again, then setupAdContainer reuses the restored wrapper,
     * points its player at this view and builds a new display container. Finally the parked copies
     * are cleared.
     */
    public void restoreImaComponents(ViewGroup anchor) {
        imaCallbacks = TempFullScreenVideoTransferManager.getInstance().getImaVideoAdPlayerCallbacks();
        adsManager = TempFullScreenVideoTransferManager.getInstance().getAdsManager();
        adDisplayContainer = TempFullScreenVideoTransferManager.getInstance().getAdDisplayContainer();
        adsLoader = TempFullScreenVideoTransferManager.getInstance().getAdsLoader();
        videoAdPlayerWrapper = TempFullScreenVideoTransferManager.getInstance().getVideoAdPlayerWrapper();
        addAdsManagerEventListener();
        addAdsLoaderErrorListener();
        addAdsManagerErrorListener();
        setupAdContainer(anchor);
        resetImaComponents();
    }

    @Override
    public void resume() {
        DEBUG("MotherLodeVideoView", "resume();");
        super.resume();
    }

    /**
     * Records the target so a pause followed by a prepare resumes from it.
     */
    @Override
    public void seekTo(int millisecond) {
        super.seekTo(millisecond);
        savedVideoPosition = millisecond;
    }

    /**
     * Returns this for chaining. true also passes a null URI to setVideoURI.
     */
    public MotherLodeVideoView setCanceled(boolean canceled) {
        this.canceled = canceled;
        if (canceled) {
            setVideoURI(null);
        }
        return this;
    }

    /**
     * In list fullscreen the list width is taken off. For example, 1920x1080 with listWidth 600
     * gives a 1320 by 1080 surface. The layout height is WRAP_CONTENT, so onMeasure then sets
     * 1320*9/16 = 742, centred.
     */
    public void setDimensions(int width, int height) {
        if (fullScreen && fullScreenWithList) {
            width -= listWidth;
        }
        this.fixedWidth = width;
        getHolder().setFixedSize(width, height);

        if (controllerView != null) {
            controllerView.refresh(width, height);
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(fixedWidth, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        setLayoutParams(lp);
    }

    public void setEnableVideoCache(boolean enableVideoCache) {
        videoCacheEnabled = enableVideoCache;
    }

    public void setListWidth(int listWidth) {
        this.listWidth = listWidth;
    }

    public void setMotherlodeMediaPlayerControl(MotherLodeMediaPlayerControl playerControl) {
        this.playerControl = playerControl;
    }

    public void setMute(boolean mute) {
        this.muted = mute;
        applyVolume();
    }

    public void setMuteWithoutRefreshSound(boolean mute) {
        this.muted = mute;
    }

    public void setSavedVideoPosition(int position) {
        this.savedVideoPosition = position;
    }

    public void setVideoControllerView(VideoControllerView controllerView) {
        this.controllerView = controllerView;
    }

    @Override
    public void setVideoPath(String path) {
        DEBUG("MotherLodeVideoView", "setVideoPath: " + path);
        if (videoCacheEnabled) {
            super.setVideoPath(VideoCacheManager.getInstance().getProxy().getProxyUrl(path));
        } else {
            super.setVideoPath(path);
        }
    }

    public void setVideoType(VideoType videoType) {
        this.videoType = videoType;
    }

    /**
     * Requests sensor-driven landscape and leaves list mode. The fullScreen flag is not changed
     * here.
     */
    public boolean showFullScreen() {
        fullScreenWithList = false;
        Activity activity = (Activity) getContext();
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            return true;
        }
        return false;
    }

    /**
     * Sets both flags before setDimensions runs, so the list width is subtracted.
     */
    public boolean showFullScreenWithList() {
        fullScreenWithList = true;
        fullScreen = true;
        if (getContext() != null) {
            Point point = getFullScreenSize();
            setDimensions(point.x, point.y);
            return true;
        }
        return false;
    }

    /**
     * adSkipped is true only for this call. IMA receives skip, then the completion path runs with
     * no player. stopPlayback inside it still stops the current player but skips contentComplete.
     */
    public void skipAd() {
        adSkipped = true;
        if (adsManager != null) {
            adsManager.skip();
        }
        onPlaybackComplete(null);
        adSkipped = false;
    }

    /**
     * Does nothing unless the page is visible and resumed. Every handler post is cleared before
     * one progress loop is posted, so only one loop ever runs. onStartVideo fires only when a
     * prepared player is not already playing. On IllegalStateException the player is stopped,
     * which zeroes savedVideoPosition, and the path is replayed from the start.
     */
    @Override
    public void start() {

        if (pageVisible && resumed) {
            if (isPrerollInstream() || isPostRoll()) {
                resumeAdPlayback();
            }
            handler.removeCallbacksAndMessages(null);
            handler.post(progressRunnable);
            try {
                if(mediaPlayer != null && !mediaPlayer.isPlaying()){
                    playerControl.onStartVideo();
                }
                super.start();

                judgeVideoLoadingComplete();
            } catch (IllegalStateException ex) {
                ERROR("MotherLodeVideoView", "start() exception: " + ex);
                stopPlayback();
                _play(currentPath);
            }
        }
    }

    /**
     * For ad types, the loader gets contentComplete unless the ad was skipped, and ComScore video
     * logging stops for the builds Utils.isTWN or Utils.isTWML select. All playback state is reset
     * afterwards, including savedVideoPosition, so a later prepare starts at 0.
     */
    @Override
    public void stopPlayback() {
        DEBUG("MotherLodeVideoView", "stopPlayback");
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    playerControl.onStopVideo();
                }
                mediaPlayer.setDisplay(getHolder());
            } catch (IllegalStateException ex) {
                DEBUG("MotherLodeVideoView", "mMediaPlayer IllegalStateException");
            }
        }
        if (isPrerollInstream() || isPostRoll()) {
            if(adsLoader != null && !adSkipped){
                adsLoader.contentComplete();

            }
            if (Utils.isTWN() || Utils.isTWML()) {
                ComScoreHelper.getInstance().stopVideoLogging();
            }
        }
        super.stopPlayback();
        mediaReady = false;
        handler.removeCallbacks(progressRunnable);
        mediaPlayer = null;
        loading = false;
        savedVideoPosition = 0;
        abandonAudioFocus();
    }

    /**
     * Parks this view's IMA objects so restoreImaComponents can use them in another view; the
     * fields here still hold them.
     */
    public void storeImaComponents(){
        TempFullScreenVideoTransferManager.getInstance().setImaVideoAdPlayerCallbacks(imaCallbacks);
        TempFullScreenVideoTransferManager.getInstance().setAdsManager(adsManager);
        TempFullScreenVideoTransferManager.getInstance().setAdDisplayContainer(adDisplayContainer);
        TempFullScreenVideoTransferManager.getInstance().setAdsLoader(adsLoader);
        TempFullScreenVideoTransferManager.getInstance().setVideoAdPlayerWrapper(videoAdPlayerWrapper);
    }

    public void updateController() {
        if (controllerView != null) {
            controllerView.show();
        }
    }
    //endregion

    Runnable progressRunnable = new Runnable() {
        // Reschedules itself every 1000 ms for content and 500 ms otherwise. It stops only when
        // the handler's callbacks are removed. Once an ad passes its AdTagManager skip time, the
        // same preroll or instream flags as completion are set.
        @Override
        public void run() {
            if (playerControl != null) {
                DEBUG("MotherLodeVideoView", "progressRunnable");
                playerControl.onProgress();
                if (isPrerollPostrollInstreamVideoAdvert()) {
                    if (getVideoType() == VideoType.AD_PREROLL) {
                        int skipTime = AdTagManager.getInstance().getPrerollSkipTime();
                        if (getCurrentPosition() > skipTime) {
                            VideoAdManager.getInstance().setNeedPreroll(false);
                        }
                    } else if (getVideoType() == VideoType.AD_INSTREAM) {
                        int skipTime = AdTagManager.getInstance().getInstreamSkipTime();
                        if (getCurrentPosition() > skipTime) {
                            VideoAdManager.getInstance().setForceSkipInstream(true);
                        }
                    }

                    // A negative skippable time shows no label. For example, with skippable time
                    // 5000 and position 2300 the countdown shows |5000-2300|/1000 = 2. Past 5000
                    // it shows the skip text and enables skipping.
                    if (controllerView != null && TempFullScreenVideoTransferManager.getInstance().getAdSkippableAt() >= 0) {
                        boolean canSkip = getCurrentPosition() > TempFullScreenVideoTransferManager.getInstance().getAdSkippableAt();
                        String adLabel;
                        if(canSkip){
                            adLabel = getContext().getString(R.string.video_ima_ad_skip);
                        }else{
                            adLabel = String.format(getContext().getString(R.string.video_ad_countdown), Math.abs((TempFullScreenVideoTransferManager.getInstance().getAdSkippableAt() -  getCurrentPosition()))/1000);
                        }
                        controllerView.updateSkipButton(canSkip, adLabel);
                    }
                }
            }
            handler.postDelayed(this,
                    isContent() ? 1000 : 500);
        }
    };

    /**
     * NONE is the type after completion, deallocate, or before any new play or request.
     */
    public enum VideoType {
        AD_PREROLL, AD_POSTROLL, AD_INSTREAM, AD_VIDEO_ADVERTORIAL, CONTENT, NONE
    }
    
    public boolean isCasting() {
        return false;
    }

    public void startCast() {
    }

    public void stopCast() {
    }

    public void showCastDialog() {
    }

    
}
