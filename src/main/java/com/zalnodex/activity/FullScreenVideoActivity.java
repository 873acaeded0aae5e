/*
 * Hosts the full-screen video player. It takes its article list from the
 * TempFullScreenVideoTransferManager singleton and its playback state from the launch extras or
 * saved state. It plays the selected article's video with preroll, instream and postroll ads, and
 * lets the user switch articles from a side list fragment. It implements
 * MotherLodeMediaPlayerControl, so the VideoControllerView buttons call back into these methods.
 * Selecting an article goes through toVideoPage, which applies the 18+ gate before playNext
 * chooses an ad or the content. Back returns the playback state to the caller as a result, and the
 * article list goes back through the singleton.
 */
package com.zalnodex.activity;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.zalnodex.R;
import com.zalnodex.activity.base.BaseFragmentActivity;
import com.zalnodex.adapter.holder.BaseViewHolder;
import com.zalnodex.baseinterface.FullScreenOrientationEventListener;
import com.zalnodex.baseinterface.ListOnItemClickListener;
import com.zalnodex.baseinterface.OnListViewLoadMoreListener;
import com.zalnodex.baseinterface.OnViewPagerLoadMoreListener;
import com.zalnodex.fragment.page.listing.VideoFullScreenListFragment;
import com.zalnodex.logging.provider.ComScoreHelper;
import com.zalnodex.logging.provider.PixelTrackerHelper;
import com.zalnodex.manager.CustomParamManager;
import com.zalnodex.manager.PaywallManager;
import com.zalnodex.manager.PhoneCallManager;
import com.zalnodex.manager.SettingManager;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.manager.StartUpManager;
import com.zalnodex.manager.TempFullScreenVideoTransferManager;
import com.zalnodex.manager.ad.AdTagManager;
import com.zalnodex.manager.ad.VideoAdManager;
import com.zalnodex.manager.ad.VideoAdvertorialAdManager;
import com.zalnodex.network.model.motherlode.adtag.AdTagModels;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.article.MediaGroup;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.PrefsManager;
import com.zalnodex.utils.Utils;
import com.zalnodex.video.MotherLodeMediaPlayerControl;
import com.zalnodex.video.MotherLodeVideoView;
import com.zalnodex.video.VideoControllerView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

/**
 * selectedPosition, mediaGroup, mute, paused and fullScreenWithList are shared by the lifecycle
 * callbacks, the controller callbacks and the playback chain. Changing one of them affects what
 * the others do next.
 */
public class FullScreenVideoActivity extends BaseFragmentActivity implements MotherLodeMediaPlayerControl {

    /**
     * Log tag used by the ad-decision debug output in playNext.
     */
    public static final String TAG = FullScreenVideoActivity.class.getSimpleName();

    /**
     * Anchor view for the controller overlay.
     */
    ViewGroup surfaceContainer;

    ViewGroup videoListContainer;

    /**
     * The view whose width animateListPanel changes to make room for the video list, or to take
     * that room back.
     */
    ViewGroup fullScreenLayout;

    MotherLodeVideoView videoView;

    /**
     * Overlay for the 18+ confirmation. onResume checks whether it is visible before it restarts
     * playback.
     */
    View adultFrame;
    VideoFullScreenListFragment listFragment;
    ArrayList<ArticleListModel> articleList;
    ListOnItemClickListener<ArticleListModel> itemClickListener;
    OnListViewLoadMoreListener loadMoreListener;
    /**
     * Paging state for the list. It is refreshed from the fragment after each load-more and
     * returned in the result intent. -1 means the launch extras did not carry a count.
     */
    int lastResponseArticleCount = 0;
    int totalCatArticleCount = 0;
    FullScreenOrientationEventListener orientationListener;
    VideoControllerView controllerView;
    CompositeDisposable disposables;

    /**
     * A null URL or a time of -1 means there is no playback to resume, so onCreate starts fresh
     * through toVideoPage. Both fields are assigned only in onCreate.
     */
    String currentVideoUrl = null;
    int videoTime = -1;
    /**
     * The rendition being played. Null tells initMediaGroup to pick the user's preferred rendition
     * again.
     */
    MediaGroup mediaGroup;
    boolean isVideoPage;
    boolean mpm;
    boolean deepLink;
    boolean related;
    String searchKeyWord;
    String sideMenuId;
    String apiPath;
    String enhanceItemId;
    SideMenuModel sideMenu;
    /**
     * Index into articleList that getCurrentArticle reads. It must stay within the list's range.
     */
    int selectedPosition;
    MotherLodeVideoView.VideoType videoType;
    boolean mute;

    /**
     * Whether playback was paused. It is restored from the extras, so seekToPendingPosition can
     * pause again after loading, and it is returned on back.
     */
    private boolean paused;
    private boolean fullScreenManually = false;
    /**
     * True while the layout is narrowed beside the list. The show and hide handlers check it so
     * that a repeated press does not run the animation again.
     */
    private boolean fullScreenWithList = false;
    /**
     * Set on every creation and cleared by the first media loading finish, so the handed-over
     * paused state is applied only once.
     */
    private boolean pendingSeek = false;
    /**
     * Blocks overlapping load-more requests. It also makes isLoading report true while the list
     * fetches more items.
     */
    boolean loadingMore = false;
    private boolean isTablet;

    /**
     * Reads the state and sets up the controller, the player and the list fragment. It then either
     * starts fresh at selectedPosition or resumes the handed-over video at videoTime.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_full_screen_video);
        isTablet = getResources().getBoolean(R.bool.isTablet);

        // The articles come only from the transfer singleton, so without valid data there is
        // nothing to show and the activity closes before reading any state.
        if (!TempFullScreenVideoTransferManager.getInstance().isValid()) {
            finish();
            return;
        }

        // Saved state takes priority over the launch extras. Both use the same keys, so any key
        // that onSaveInstanceState does not write falls back to its default here after recreation.
        Bundle bundle = savedInstanceState;
        if (bundle == null) { //default
            bundle = getIntent().getExtras();
        }

        boolean hasUserInteractive = false;
        if (bundle != null) {
            // sideMenuId falls back to "10001" when the key is absent. The enhance-item lookup
            // therefore runs only when the key is present with an empty value.
            sideMenuId = bundle.getString("arg_side_menu_id", "10001");
            enhanceItemId = bundle.getString("arg_enhanceitem_id", "10001");
            if(!TextUtils.isEmpty(sideMenuId)){
                sideMenu = SideMenuManager.getInstance().getMenuItem(sideMenuId);
            } else if(!TextUtils.isEmpty(enhanceItemId)){
                sideMenu = SideMenuManager.getInstance().getMenuItemByEnhanceItem(enhanceItemId);
            } else{
                sideMenu = SideMenuManager.getInstance().getMenuItem("10001");
            }
            selectedPosition = bundle.getInt("arg_article_selected_position", 0);
            articleList = new ArrayList<>();
            // Copies the singleton's list into a new list. This same instance is handed to the
            // fragment below and returned to the singleton on back.
            articleList.addAll(TempFullScreenVideoTransferManager.getInstance().getTempArticleListModels());
            videoType = (MotherLodeVideoView.VideoType) bundle.getSerializable("arg_video_type");
            currentVideoUrl = bundle.getString("arg_cuurent_video_url", null);
            videoTime = bundle.getInt("arg_video_time", -1);
            apiPath = bundle.getString("arg_article_api_path", null);
            lastResponseArticleCount = bundle.getInt("arg_last_response_article_count", -1);
            totalCatArticleCount = bundle.getInt("art_total_cat_article_count", -1);
            isVideoPage = bundle.getBoolean("arg_is_video_page", true);
            fullScreenManually = bundle.getBoolean("arg_fullscreen_manually", false);
            mediaGroup = bundle.getParcelable("arg_media_group");
            mute = bundle.getBoolean("arg_video_mute", false);
            hasUserInteractive = bundle.getBoolean("arg_has_user_interactive", false);
            deepLink = bundle.getBoolean("arg_is_deep_link", false);
            related = bundle.getBoolean("arg_related", false);
            mpm = bundle.getBoolean("arg_mpm", false);
            searchKeyWord = bundle.getString("arg_search_key_word", null);
            paused = bundle.getBoolean("arg_is_pause", false);
        }
        // Set whether or not a seek is needed. seekToPendingPosition decides on the first loading
        // finish.
        pendingSeek = true;
        surfaceContainer = (ViewGroup) findViewById(R.id.videoSurfaceContainer);
        videoListContainer = (ViewGroup) findViewById(R.id.vgVideoList);
        fullScreenLayout = (ViewGroup) findViewById(R.id.fullscreen_video_layout);
        videoView = (MotherLodeVideoView) findViewById(R.id.videoView);
        adultFrame = findViewById(R.id.frame_adult);

        disposables = new CompositeDisposable();

        // The activity is the media player the controller drives. The video view receives both the
        // controller and the activity, so player events and button presses reach the same methods.
        controllerView = new VideoControllerView(this);
        controllerView.setVideoNews(isVideoPage);
        controllerView.setAnchorView(surfaceContainer);
        controllerView.setMediaPlayer(this);
        controllerView.setHasUserInteractive(hasUserInteractive);
        videoView.setVideoControllerView(controllerView);
        videoView.setMotherlodeMediaPlayerControl(this);
        // The list width is kept on the video view. The show and hide animations use getListWidth
        // to compute the narrowed width.
        videoView.setListWidth((int) getResources().getDimension(R.dimen.video_list_width));
        videoView.setMute(mute);

        // Only phones on video pages get the orientation listener. Tablets and article pages never
        // close on rotation. The listener receives the inverse of fullScreenManually.
        if (isVideoPage && !isTablet) {
            orientationListener = new FullScreenOrientationEventListener(this);
            orientationListener.setCloseAllowFullScreenRotate(!fullScreenManually);
        }

        // An advertorial click is handled by VideoAdvertorialAdManager and stops here. Any other
        // click stops the current video and switches to the tapped position through the full ad
        // and 18+ flow.
        itemClickListener = new ListOnItemClickListener<ArticleListModel>() {

            @Override
            public void onItemClick(ArticleListModel object, int position, BaseViewHolder baseViewHolder) {
                if(VideoAdvertorialAdManager.getInstance().handleVideoAdvertClick(object, FullScreenVideoActivity.this)){
                    return;
                }
                videoView.stopPlayback();
                controllerView.show();
                toVideoPage(position);
                if(controllerView != null){
                    controllerView.setHasUserInteractive(true);
                    // When auto-next is off, the replay button is hidden after a manual pick.
                    if(!SettingManager.getInstance().isAutoNextOn()){
                        controllerView.setReplayVideoButtonShow(false);
                    }
                }
            }
        };

        // After the fragment loads more items, its paging state is copied here so that
        // onBackPressed returns it. The caller's list is notified through the transfer singleton's
        // callback when one is set.
        loadMoreListener = new OnListViewLoadMoreListener() {
            @Override
            public void onFinishLoadMoreItem(ArrayList<ArticleListModel> objects) {
                apiPath = listFragment.getApiPath();
                lastResponseArticleCount = listFragment.getLastResponseArticleCount();
                totalCatArticleCount = listFragment.getTotalCatArticleCount();
                if (TempFullScreenVideoTransferManager.getInstance().getVideoFullScreenLoadMoreCallBack() != null) {
                    TempFullScreenVideoTransferManager.getInstance().getVideoFullScreenLoadMoreCallBack().notifyDataSetChanged();
                }
            }
        };

        // A fresh start creates and adds the fragment. On recreation the FragmentManager restores
        // it, and this instance's new listeners and list are attached to it.
        if (savedInstanceState == null) {
            listFragment = new VideoFullScreenListFragment();
            listFragment.setArguments(getIntent().getExtras());
            listFragment.setListOnItemClickListener(itemClickListener);
            listFragment.setOnListViewLoadMoreListener(loadMoreListener);
            listFragment.setArticleListModels(articleList);
            listFragment.setCurrentIndex(selectedPosition);
            getSupportFragmentManager().beginTransaction().add(R.id.vgVideoList, listFragment).commit();
        } else {
            listFragment = (VideoFullScreenListFragment) getSupportFragmentManager().findFragmentById(R.id.vgVideoList);
            if (listFragment != null) {
                listFragment.setListOnItemClickListener(itemClickListener);
                listFragment.setOnListViewLoadMoreListener(loadMoreListener);
                listFragment.setArticleListModels(articleList);
                listFragment.setCurrentIndex(selectedPosition);
            }
        }

        if (articleList == null || articleList.size() == 0) {
            finish();
        }

        // Without a handed-over URL and time, playback starts fresh. Otherwise an ad in progress
        // is resumed with the stored IMA components, as long as the current article still allows
        // ads. Any other state restarts the content, marks it in the list and, on video pages,
        // opens the list.
        if (currentVideoUrl == null || videoTime == -1) {
            videoView.initIMASDK((ViewGroup) findViewById(R.id.videoAdvertContainer));
            toVideoPage(selectedPosition);
        } else {
            if ((videoType == MotherLodeVideoView.VideoType.AD_PREROLL
                    || videoType == MotherLodeVideoView.VideoType.AD_INSTREAM
                    || videoType == MotherLodeVideoView.VideoType.AD_POSTROLL)
                    && getCurrentArticle() != null
                    && getCurrentArticle().isEnableAD()) {
                videoView.restoreImaComponents((ViewGroup) findViewById(R.id.videoAdvertContainer));
                videoView.play(videoType, currentVideoUrl);
            } else {
                videoView.initIMASDK((ViewGroup) findViewById(R.id.videoAdvertContainer));
                playCurrentVideo();
                refreshListingPage();
                if (isVideoPage) {
                    onShowFullScreenWithListPress();
                }
            }
            // Both resume branches jump to the handed-over time. seekToPendingPosition seeks again
            // after loading when playback was paused.
            videoView.seekTo(videoTime);
        }
        controllerView.setVideoListButtonShow(isVideoPage);
    }

    /**
     * Ensures a rendition is chosen, then plays it as a video advertorial, shows the paywall, or
     * plays it as content. The title falls back to the article title when the rendition has none.
     */
    private void playCurrentVideo() {
        initMediaGroup();
        ArticleListModel article = getCurrentArticle();
        // type 3 is a video advertorial
        if (article != null && article.getType() == 3) {
            videoView.playVideoAdvert(mediaGroup.getUrl());
        } else if (PaywallManager.INSTANCE.isStopPlayVideo(article.getMlArticleId(), article.getSubscriptionContent())) {
            PaywallManager.INSTANCE.showPaywallView(this, findViewById(R.id.vgPaywall), article.getSubscriptionContent());
        } else {
            videoView.playContent(mediaGroup.getUrl());
        }
        videoView.resetPreviousVideoLoadingFinishFlag();

        String title = mediaGroup.getTitle();
        if (TextUtils.isEmpty(title)) {
            title = article.getTitle();
        }
        controllerView.setTitle(title);
        // Shows the display name of the rendition's quality on the controller's quality button.
        controllerView.showQualityButton(StartUpManager.getInstance().getVideoQualityName(mediaGroup.getQuality()));
    }

    /**
     * Runs at most once per creation, on the first media loading finish. If playback was paused at
     * handover, it presses pause through the controller so the UI matches, then seeks to videoTime
     * again.
     */
    private void seekToPendingPosition() {
        if (pendingSeek) {
            if (paused) {
                controllerView.pauseButtonPerformClick();
                videoView.seekTo(videoTime);
            }
            pendingSeek = false;
        }
    }

    /**
     * Animates the view's width from fromValue to toValue over 300 ms. For example, with a screen
     * width of 1920 and a list width of 400, showing the list goes from 1920 to 1520. Each frame
     * installs new RelativeLayout params with WRAP_CONTENT height, so any rules on the previous
     * params are dropped.
     */
    private void animateListPanel(final View view, int fromValue, int toValue, final boolean fullScreenRequest) {
        ValueAnimator animator = new ValueAnimator();
        animator.setFloatValues(fromValue, toValue);

        // animate the layout width between the full screen width and the width beside the list
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(((Float) animation.getAnimatedValue()).intValue(), RelativeLayout.LayoutParams.WRAP_CONTENT);
                view.setLayoutParams(layoutParams);
            }
        });
        animator.start();

        // Set as soon as the animation starts rather than when it ends, so a second press during
        // the animation is already ignored by the guards.
        fullScreenWithList = fullScreenRequest;

    }


    /**
     * These MotherLodeMediaPlayerControl getters mostly forward to videoView, and the controller
     * reads them to draw its state.
     */
    @Override
    public int getBufferPercentage() {
        return this.videoView.getBufferPercentage();
    }

    /**
     * Returns null for a null or empty list. Otherwise it indexes by selectedPosition without a
     * range check, so an out-of-range position throws IndexOutOfBoundsException.
     */
    public ArticleListModel getCurrentArticle() {
        if (articleList != null && articleList.size() != 0)
            return articleList.get(selectedPosition);
        else
            return null;
    }


    @Override
    public int getCurrentPosition() {
        return videoView.getCurrentPosition();
    }

    @Override
    public int getDuration() {
        return videoView.getDuration();
    }

    /**
     * Initialises the IMA SDK on every call. It picks a rendition only when mediaGroup is null,
     * which is why callers clear mediaGroup first to force the user's preferred rendition to be
     * chosen again. The pixel-tracker player id and the rendition's progress are reset on each new
     * pick. A current article is required.
     */
    public void initMediaGroup() {
        videoView.initIMASDK((ViewGroup) findViewById(R.id.videoAdvertContainer));
        if (mediaGroup == null) {
            mediaGroup = getCurrentArticle().getUserPreferenceVideo();
            PixelTrackerHelper.resetPlayerId();
            mediaGroup.resetVideoProgress();
        }
    }

    /**
     * Only preroll, instream and postroll count as ads here. A video advertorial is reported
     * separately by isShowADDetailButton.
     */
    @Override
    public boolean isAd() {
        return videoView.getVideoType() == MotherLodeVideoView.VideoType.AD_PREROLL
                || videoView.getVideoType() == MotherLodeVideoView.VideoType.AD_INSTREAM
                || videoView.getVideoType() == MotherLodeVideoView.VideoType.AD_POSTROLL;
    }

    @Override
    public boolean isCasting() {
        return videoView.isCasting();
    }

    @Override
    public boolean isContent() {
        return videoView.isContent();
    }

    @Override
    public boolean isFullScreen() {
        // This screen is only ever full screen.
        return true;
    }

    @Override
    public boolean isFullScreenWithList() {
        return fullScreenWithList;
    }

    @Override
    public boolean isLoading() {
        // Also reports loading while the list fetches more items, so the controller can show a
        // loading state between videos.
        return videoView.isLoading() || loadingMore;
    }

    @Override
    public boolean isMute() {
        return mute;
    }

    @Override
    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    @Override
    public boolean isShowADDetailButton() {
        return videoView.getVideoType() == MotherLodeVideoView.VideoType.AD_VIDEO_ADVERTORIAL;
    }

    /**
     * True only when the current article has at least two renditions for the video type. A single
     * rendition, for example, hides the button.
     */
    @Override
    public boolean isShowQualityButton() {
        if (getCurrentArticle() == null || getCurrentArticle().getMediaGroupFilterByVideoType() == null ||
                getCurrentArticle().getMediaGroupFilterByVideoType().size() <= 1) {
            return false;
        }
        return true;
    }

    @Override
    public void onAdSkip() {
        videoView.skipAd();
    }

    /**
     * Acts only for type 3 articles. It opens the click-through URL of the 360p rendition with a
     * view intent.
     */
    @Override
    public void onAdvertorialDetailPress() {
        ArticleListModel articleListModel = articleList.get(selectedPosition);
        if(articleListModel.getType() == 3) {
            MediaGroup mediaGroup = articleListModel.getVideo360p();
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mediaGroup.getVideoClickThroguh())));
        }
    }

    /**
     * Stores the IMA components and then clears them, so a player that calls restoreImaComponents,
     * as onCreate does here, can pick them up. The result uses the same keys onCreate reads, so
     * the caller can pass them back on the next launch. sideMenu must be non-null.
     */
    @Override
    public void onBackPressed() {
        if (videoView != null) {
            videoView.storeImaComponents();
            videoView.clearIMAComponents();
        }
        Intent data = new Intent();
        data.putExtra("arg_video_type", videoView.getVideoType());
        data.putExtra("arg_video_time", videoView.getCurrentPosition());
        data.putExtra("arg_cuurent_video_url", videoView.getCurrentPath());
        data.putExtra("arg_video_mute", mute);
        data.putExtra("arg_is_pause", paused);
        data.putExtra("arg_media_group", mediaGroup);
        data.putExtra("arg_is_video_page", isVideoPage);
        // The article list, which may have grown through load-more, goes back through the
        // singleton rather than inside the intent.
        TempFullScreenVideoTransferManager.getInstance().setTempArticleListModels(articleList);
        data.putExtra("arg_article_selected_position", selectedPosition);
        data.putExtra("arg_article_api_path", apiPath);
        data.putExtra("arg_last_response_article_count", lastResponseArticleCount);
        data.putExtra("art_total_cat_article_count", totalCatArticleCount);
        data.putExtra("arg_side_menu_id", sideMenu.getMenuId());
        setResult(RESULT_OK, data);
        super.onBackPressed();
    }


    @Override
    public void onCastStartPress() {
        // Starting and stopping a cast both open the same cast dialog.
        videoView.showCastDialog();
    }

    @Override
    public void onCastStopPress() {
        videoView.showCastDialog();
    }

    /**
     * While a preroll, instream or postroll ad plays and the stored skip offset is negative, the
     * close press is ignored. Otherwise it behaves exactly like back.
     */
    @Override
    public void onCloseFullScreenPress() {
        if (videoView != null && videoView.isPrerollPostrollInstreamVideoAdvert()
                && TempFullScreenVideoTransferManager.getInstance().getAdSkippableAt() < 0) {
            return;
        }
        onBackPressed();
    }

    /**
     * Any configuration change this activity handles itself pauses playback.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (videoView != null)

            videoView.pause();
    }

    /**
     * Stops and releases the player, drops the controller reference and disposes the subscription
     * container.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.stopPlayback();
            videoView.deallocate();
        }
        controllerView = null;
        if (disposables != null) {
            disposables.dispose();
        }
    }

    /**
     * Acts only while an ad plays. It opens the click-through URL stored in the transfer
     * singleton, and does nothing when that URL is empty.
     */
    @Override
    public void onDfpDetailPress() {
        if(videoView != null && isAd()) {
            String url = TempFullScreenVideoTransferManager.getInstance().getAdClickThru();
            if (!TextUtils.isEmpty(url)) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        }
    }

    /**
     * Widens the layout back to the full screen width. It does nothing when the list is already
     * hidden.
     */
    @Override
    public void onHideFullScreenWithListPress() {
        if (fullScreenWithList) {
            animateListPanel(fullScreenLayout, videoView.getFullScreenSize().x - videoView.getListWidth(), videoView.getFullScreenSize().x, false);
        }
    }

    /**
     * Volume up unmutes the player. The event still goes to super, so the system volume changes as
     * usual. Volume down is not intercepted.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            if (videoView != null) {
                mute = false;
                videoView.setMute(false);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onMediaComplete() {
    }

    /**
     * The first loading finish applies the handed-over paused state and position.
     */
    @Override
    public void onMediaLoadingFinish() {
        seekToPendingPosition();
    }


    /**
     * Pauses the player and detaches the orientation callback and the phone-call listener.
     * onResume installs both again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.onPause();
        }
        if(orientationListener != null && orientationListener.canDetectOrientation()){
            orientationListener.disable();
            orientationListener.setOrientationCallBack(null);
            orientationListener.setCloseAllowFullScreenRotate(false);
        }

        PhoneCallManager.getInstance().unregisterTelephonyManager();
    }

    /**
     * On a video page, pausing content opens the list beside the video, and onStartPress closes it
     * again. The paused flag is returned on back.
     */
    @Override
    public void onPausePress() {
        if (isContent() && isVideoPage) {
            onShowFullScreenWithListPress();
        }
        videoView.pause();
        paused = true;
    }

    /**
     * Progress is not logged during a preroll or instream ad. The logging label distinguishes the
     * video wall from the article page.
     */
    @Override
    public void onProgress() {
        if (!videoView.isPrerollInstream()) {
            //log video progress
            if (isVideoPage) {
                videoView.logVideo(sideMenu, getCurrentArticle(), mediaGroup, deepLink, related, mpm, searchKeyWord, "VIDEOWALL");
            } else {
                videoView.logVideo(sideMenu, getCurrentArticle(), mediaGroup, deepLink, related, mpm, searchKeyWord, "ARTICLE");
            }
        }
    }


    /**
     * Builds two parallel lists, quality codes and their display names, and preselects the entry
     * that matches the saved preference. For example, codes a, b, c with a preference of b
     * preselect index 1, and no match leaves index 0.
     */
    @Override
    public void onQualityPress() {
        if (getCurrentArticle() != null) {
            final ArrayList<String> qualityNames = new ArrayList<>();
            final ArrayList<String> qualities = getCurrentArticle().getVideoQualities();
            String currentQuality = SettingManager.getInstance().getPreferenceQualityValue();
            int selectedIndex = 0;
            for (int i = 0; i < qualities.size(); i++) {
                if (TextUtils.equals(qualities.get(i), currentQuality)) {
                    selectedIndex = i;
                }
            }

            for (int i = 0; i < qualities.size(); i++) {
                qualityNames.add(StartUpManager.getInstance().getVideoQualityName(qualities.get(i)));
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setSingleChoiceItems(qualityNames.toArray(new String[qualityNames.size()]), selectedIndex, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The pick is applied only when the startup quality list has more entries than
                    // the chosen index. The preference is saved, mediaGroup is cleared, and
                    // playCurrentVideo then selects and plays the newly preferred rendition.
                    if (StartUpManager.getInstance().getStartUpModel().videoQuality != null && StartUpManager.getInstance().getStartUpModel().videoQuality.size() > which) {
                        SettingManager.getInstance().setPreferenceQualityValue(qualities.get(which));
                        controllerView.showQualityButton(qualityNames.get(which));
                        mediaGroup = null;
                        playCurrentVideo();
                    }
                    dialog.dismiss();
                }
            });
            builder.show();
        }
    }

    /**
     * Resets the comScore video log. On article pages it re-arms the preroll and postroll, and on
     * every replay it advances the instream counter. It then runs the full ad decision through
     * playNext.
     */
    @Override
    public void onReplayPress() {
        ComScoreHelper.getInstance().resetVideoLog();
        if (!isVideoPage) {
            VideoAdManager.getInstance().setNeedPreroll(true);
            VideoAdManager.getInstance().setNeedPostroll(true);
        }
        VideoAdManager.getInstance().increaseInstreamCounter();
        playNext();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * With no stored mute preference, video pages start unmuted and article pages start muted,
     * because onVolumeOnClick stores its argument as mute. With a stored preference, the current
     * mute field is kept.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (videoView != null) {
            if (!PrefsManager.contains("arg_is_mute_on") && isVideoPage) {
                onVolumeOnClick(false);
            } else if (!PrefsManager.contains("arg_is_mute_on") && !isVideoPage) {
                onVolumeOnClick(true);
            }
            videoView.onResume();
        }
        // With no loaded path, playback restarts through the full ad flow instead of resuming.
        // While the adult confirmation overlay is showing, playback waits for the user's choice.
        if (videoView == null || TextUtils.isEmpty(videoView.getCurrentPath())) {
            if (adultFrame == null || adultFrame.getVisibility() != View.VISIBLE) {
                onReplayPress();
            }
        } else {
            videoView.resume();
        }

        // The rotation callback leaves the screen only on a video page, on a phone, with system
        // auto-rotate on. The enter-full-screen callback does nothing because the screen is
        // already full screen.
        if (orientationListener != null) {
            orientationListener.setOrientationCallBack(new FullScreenOrientationEventListener.OrientationCallBack() {
                @Override
                public void closeFullScreen() {
                    if (isVideoPage && Settings.System.getInt(getContentResolver(),
                            Settings.System.ACCELEROMETER_ROTATION, 0) == 1 && !isTablet) {
                        onBackPressed();
                    }
                }

                @Override
                public void showFullScreen() {
                }
            });
            if(orientationListener.canDetectOrientation()){
                orientationListener.enable();
            }
        }

        // A ringing call pauses playback through the controller so the controller's UI stays
        // consistent. The listener is removed again in onPause.
        PhoneCallManager.getInstance().registerTelephonyManager(this, new PhoneCallManager.PhoneManagerCallBack() {
            @Override
            public void onCallRinging() {
                controllerView.pauseVideoViewAtPhoneRinging();
            }
        });
    }

    /**
     * Writes a subset of the keys onCreate reads. The mute, paused and user-interaction flags are
     * not saved and fall back to their defaults after recreation. The URL, time and type are the
     * values handed over at launch, not the live position.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("arg_side_menu_id", sideMenuId);
        outState.putInt("arg_article_selected_position", selectedPosition);
        outState.putSerializable("arg_video_type", videoType);
        outState.putString("arg_cuurent_video_url", currentVideoUrl);
        outState.putInt("arg_video_time", videoTime);
        outState.putString("arg_article_api_path", apiPath);
        outState.putInt("arg_last_response_article_count", lastResponseArticleCount);
        outState.putInt("art_total_cat_article_count", totalCatArticleCount);
        outState.putBoolean("arg_is_video_page", isVideoPage);
        outState.putBoolean("arg_fullscreen_manually", fullScreenManually);
        outState.putParcelable("arg_media_group", mediaGroup);
    }

    @Override
    public void onSeekTo(int time) {
        videoView.seekTo(time);
    }

    /**
     * Shares the article at selectedPosition.
     */
    @Override
    public void onSharePress() {
        Utils.onShare(this, getCurrentArticle());
    }

    /**
     * Nothing to do here, because this screen is already full screen.
     */
    @Override
    public void onShowFullScreenPress() {

    }

    /**
     * Narrows the layout from the full screen width to that width minus the list width. It does
     * nothing when the list is already shown.
     */
    @Override
    public void onShowFullScreenWithListPress() {
        if (!fullScreenWithList) {
            animateListPanel(fullScreenLayout, videoView.getFullScreenSize().x, videoView.getFullScreenSize().x - videoView.getListWidth(), true);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * On a video page, starting content hides the list, which mirrors onPausePress. The paused
     * flag is cleared for the result intent.
     */
    @Override
    public void onStartPress() {
        if (isContent() && isVideoPage) {
            onHideFullScreenWithListPress();
        }
        videoView.start();
        paused = false;
    }

    @Override
    public void onStartVideo() {
        // Hides the replay button once a video starts.
        if (controllerView != null) {
            controllerView.setReplayVideoButtonShow(false);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Stops comScore video logging when the video stops.
     */
    @Override
    public void onStopVideo() {
        ComScoreHelper.getInstance().stopVideoLogging();
    }

    /**
     * On a video page, swiping left during content hides the list and swiping right shows it.
     */
    @Override
    public void onSwipeLeft() {
        if (videoView.isContent() && isVideoPage) {
            onHideFullScreenWithListPress();
        }
    }

    @Override
    public void onSwipeRight() {
        if (videoView.isContent() && isVideoPage) {
            onShowFullScreenWithListPress();
        }
    }

    /**
     * Only one request runs at a time, and only on video pages. When the fragment reports that
     * every item is loaded, the screen closes. When more items arrive, the flag is cleared and
     * playNextArticleVideo continues: it plays a postroll if one is needed, then startNextVideo
     * scans the enlarged list from selectedPosition + 1.
     */
    public void onVideoPlayerLoadMore() {
        if (!loadingMore && isVideoPage) {
            loadingMore = true;
            listFragment.requestLoadMoreItem(new OnViewPagerLoadMoreListener() {
                @Override
                public void onAllItemLoaded() {
                    onBackPressed();
                }

                @Override
                public void onFinishLoadMoreItem() {
                    loadingMore = false;
                    playNextArticleVideo();
                }
            });
        }
    }

    /**
     * The argument is stored as mute, so true mutes the player and false unmutes it.
     */
    @Override
    public void onVolumeOnClick(boolean on) {
        mute = on;
        videoView.setMute(mute);
    }

    /**
     * Decides what plays for the current article: a preroll, an instream ad, or the content. An ad
     * request returns early. The preroll flag is cleared whether or not a tag exists, so each
     * arming allows one attempt. After a preroll, the force-skip-instream flag is set.
     */
    @Override
    public void playNext() {
        LogUtil.DEBUG(TAG, "isNeedPreRoll: " + (VideoAdManager.getInstance().isNeedPreRoll() ? "true" : "false"));
        // On these sites the custom ad parameters carry the article's sharing URL and its 18+ flag
        // for the ad request.
        if (Utils.isTWML() || Utils.isTWN()) {
            ArticleListModel article = articleList.get(selectedPosition);
            CustomParamManager.getInstance().setDescriptionUrl(articleList.get(selectedPosition).getSharingUrl());
            CustomParamManager.getInstance().setAdultParam((article.is18Plus()));
        }
        if (getCurrentArticle().isEnableAD()) {
            // On these sites, video pages use their own preroll flag. Their article pages fall
            // through to the general preroll flag.
            if ((Utils.isTWN() || Utils.isTWML()) && isVideoPage) {
                if (VideoAdManager.getInstance().isNeedTwPreRoll()) {
                    String preRoll = AdTagManager.getInstance().getAdTag(sideMenu.getMenuId(), sideMenu.getThemeId(), "Pre-Roll").getPrerollAdTag(sideMenu, getCurrentArticle());
                    if (!TextUtils.isEmpty(preRoll)) {
                        videoView.requestPreroll(preRoll);
                        VideoAdManager.getInstance().setNeedTwPreroll(false);
                        VideoAdManager.getInstance().setForceSkipInstream(true);
                        return;
                    } else {
                        VideoAdManager.getInstance().setNeedTwPreroll(false);
                    }
                }
            } else if (VideoAdManager.getInstance().isNeedPreRoll()) {
                String preRoll = AdTagManager.getInstance().getAdTag(sideMenu.getMenuId(), sideMenu.getThemeId(), "Pre-Roll").getPrerollAdTag(sideMenu, getCurrentArticle());
                if (!TextUtils.isEmpty(preRoll)) {
                    videoView.requestPreroll(preRoll);
                    VideoAdManager.getInstance().setNeedPreroll(false);
                    VideoAdManager.getInstance().setForceSkipInstream(true);
                    return;
                } else {
                    VideoAdManager.getInstance().setNeedPreroll(false);
                }
            }
            AdTagModels.AdTag adtag = AdTagManager.getInstance().getAdTag(sideMenu.getMenuId(), sideMenu.getThemeId(), "In-Stream");
            LogUtil.DEBUG(TAG, "isNeedInstream: " + (VideoAdManager.getInstance().isNeedInstream(adtag) ? "true" : "false"));
            LogUtil.DEBUG(TAG, "getInstreamCounter: : " + VideoAdManager.getInstance().getInstreamCounter());
            // An instream ad plays only when VideoAdManager wants one for this tag and the tag URL
            // is non-empty. Otherwise force-skip-instream is cleared and the content plays.
            if (VideoAdManager.getInstance().isNeedInstream(adtag)) {
                String OrBanner = adtag.getInstreamAdTag(sideMenu, getCurrentArticle());
                if (!TextUtils.isEmpty(OrBanner)) {
                    videoView.requestInstream(OrBanner);
                    return;
                }
            }
            VideoAdManager.getInstance().setForceSkipInstream(false);
        }

        if (getCurrentArticle() == null) {
            return;
        }
        // Clearing mediaGroup makes initMediaGroup pick the preferred rendition again. If that
        // rendition's URL is already the loaded path, the chain advances to the next article
        // instead of playing the same URL again.
        mediaGroup = null;
        initMediaGroup();
        if (mediaGroup != null) {
            if (TextUtils.equals(mediaGroup.getUrl(), videoView.getCurrentPath())) {
                playNextArticleVideo();
            } else {
                playCurrentVideo();
            }
        }
    }

    @Override
    public void playNextArticleVideo() {
        // A postroll plays only when VideoAdManager needs one and the current article allows ads.
        // Otherwise the chain goes straight to the next video.
        if (VideoAdManager.getInstance().isNeedPostRoll() && getCurrentArticle().isEnableAD()) {
            playPostrollVideo();
        } else {
            startNextVideo();
        }
    }

    /**
     * Mute is reapplied before the postroll request. The postroll flag is cleared whether or not a
     * tag exists, and an empty tag moves straight on to the next video.
     */
    public void playPostrollVideo() {
        String postRoll = AdTagManager.getInstance().getAdTag(sideMenu.getMenuId(), sideMenu.getThemeId(), "PostRoll").getPostrollAdTag(sideMenu, getCurrentArticle());
        if (videoView != null) {
            videoView.setMute(mute);
        }
        if (!TextUtils.isEmpty(postRoll)) {
            videoView.requestPostroll(postRoll);
            VideoAdManager.getInstance().setNeedPostroll(false);
        } else {
            VideoAdManager.getInstance().setNeedPostroll(false);
            startNextVideo();
        }
    }

    public void refreshListingPage() {
        // Leaves exactly one item selected, or none when the position is out of range. The
        // fragment updates only once its list is built.
        for (ArticleListModel model : articleList) {
            model.setIsSelected(false);
        }

        if (selectedPosition < articleList.size()) {
            articleList.get(selectedPosition).setIsSelected(true);
        }
        // The adapter is refreshed only once the fragment is added and its adapter exists. It then
        // scrolls so the selected item is visible.
        if (listFragment != null && listFragment.isAdded() && listFragment.getArticleListAdapter() != null) {
            listFragment.getArticleListAdapter().notifyDataSetChanged();
            listFragment.scrollToItem(selectedPosition);
        }
    }

    /**
     * The current path is cleared first so that playNext for the next article never mistakes it
     * for the video already loaded.
     */
    public void startNextVideo() {
        videoView.clearCurrentPath();
        if (isVideoPage && SettingManager.getInstance().isAutoNextOn()) {
            // For example, with selectedPosition 2, item 3 of type 2 and item 4 of type 1, the
            // scan stops at 4 and toVideoPage(4) plays it. If no playable item is found, more
            // items are requested.
            int index = selectedPosition + 1;
            // types 3 and 1 are playable videos
            while (index < articleList.size()) {
                ArticleListModel model = articleList.get(index);
                if (model.getType() == 3 || model.getType() == 1)
                    break;
                index++;
            }

            //forward to playable video
            if (index < articleList.size()) {
                toVideoPage(index);
                if (controllerView != null) {
                    controllerView.setHasUserInteractive(false);
                }
            } else if (index >= articleList.size()) {
                onVideoPlayerLoadMore();
            }
        } else {
            // With auto-next off, or on an article page, the controller shows the replay button.
            // An article page also closes and returns its result.
            if (controllerView != null) {
                controllerView.setHasUserInteractive(true);
                controllerView.setReplayVideoButtonShow(true);
            }
            if (!isVideoPage) {
                onBackPressed();
            }
        }
    }

    /**
     * Sets the selection, refreshes the list and advances the instream counter before the 18+
     * gate. An unconfirmed 18+ article opens the list and shows the confirmation overlay. One
     * confirmed below 18 shows only the warning, and no playback starts. Any other article hides
     * the overlay and plays through playNext.
     */
    public void toVideoPage(int position) {
        selectedPosition = position;
        refreshListingPage();
        VideoAdManager.getInstance().increaseInstreamCounter();
        final ArticleListModel articleListModel = articleList.get(position);
        //adult content, click to confirm 18+
        if (articleListModel!= null && articleListModel.is18Plus()
                && articleListModel.getAdultUserConfirmed() == ArticleListModel.AdultUserConfirmed.NOT_CONFIRMED) {
            onShowFullScreenWithListPress();
            adultFrame.setVisibility(View.VISIBLE);
            // Allow starts playback, hides the overlay and informs the fragment. Deny swaps the
            // buttons for the warning, but the overlay stays visible, so onResume does not restart
            // playback.
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (view.getId()) {
                        case R.id.btn_allow_adult:
                            playNext();
                            adultFrame.setVisibility(View.GONE);
                            listFragment.onAdultSelected(selectedPosition);
                            break;
                        case R.id.btn_denied_adult:
                            adultFrame.findViewById(R.id.ll_btn_adult).setVisibility(View.GONE);
                            adultFrame.findViewById(R.id.txt_adult_warning).setVisibility(View.VISIBLE);
                            break;
                    }
                }
            };
            // The listeners are reassigned each time the gate is shown, and the button row is
            // reset to visible with the warning hidden, so a previous denial does not carry over.
            adultFrame.findViewById(R.id.btn_allow_adult).setOnClickListener(listener);
            adultFrame.findViewById(R.id.btn_denied_adult).setOnClickListener(listener);
            adultFrame.findViewById(R.id.ll_btn_adult).setVisibility(View.VISIBLE);
            adultFrame.findViewById(R.id.txt_adult_warning).setVisibility(View.GONE);
        // 18+, but under 18, not playable
        } else if (articleListModel!= null && articleListModel.is18Plus()
                && articleListModel.getAdultUserConfirmed() == ArticleListModel.AdultUserConfirmed.CONFIRMED_BELOW_18) {
            adultFrame.setVisibility(View.VISIBLE);
            adultFrame.findViewById(R.id.ll_btn_adult).setVisibility(View.GONE);
            adultFrame.findViewById(R.id.txt_adult_warning).setVisibility(View.VISIBLE);
        // Normal contents
        } else {
            adultFrame.setVisibility(View.GONE);
            playNext();
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onRestoreInstanceState(savedInstanceState, persistentState);
    }
}
