/*
 * Shows one article as a page inside an article pager, for either normal or video news.
 * onViewCreated reads the arguments, finds the views, picks a DetailNewsBehaviorStrategy and then
 * calls getData; updateDataByNetwork hands loading to that strategy. The normal strategy fetches
 * the detail either through the Rx repository or through the legacy API, and the video strategy
 * builds the detail from the list model it already has. Either path ends in onDataLoaded, which
 * builds the page once through updateDetailLayout while isDetailLoaded guards against a rebuild.
 * Video playback goes from startVideoPlayback to ArticleDetailMediaPlayerCallback.playNext, which
 * chooses preroll, instream, content or postroll. Mute state, the saved video position and the
 * selected page are shared with the parent ArticleDetailContainerFragment.
 */
package com.zalnodex.fragment.page.detail;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.method.ArrowKeyMovementMethod;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.facebook.CallbackManager;
import com.google.gson.Gson;
import com.zalnodex.R;
import com.zalnodex.activity.FullScreenVideoActivity;
import com.zalnodex.activity.MainActivity;
import com.zalnodex.activity.base.BaseNavigationFragmentActivity;
import com.zalnodex.adapter.holder.VoteCellHolder;
import com.zalnodex.baseinterface.AppleDailyTransitionListener;
import com.zalnodex.config.AppConfig;
import com.zalnodex.customview.AspectRatioImageView;
import com.zalnodex.customview.BaseSelectableTextView;
import com.zalnodex.customview.KeyFrameImageView;
import com.zalnodex.customview.NestedScrollViewSwipeRefreshLayout;
import com.zalnodex.db.category.NewsCategoryUtils;
import com.zalnodex.fragment.FullScreenYouTubeFragment;
import com.zalnodex.fragment.base.BaseFragment;
import com.zalnodex.fragment.page.listing.BookmarkArticleListFragment;
import com.zalnodex.fragment.page.setting.TextSettingFragment;
import com.zalnodex.fragment.page.setting.VideoDataSettingFragment;
import com.zalnodex.logging.LoggingCentralTracker;
import com.zalnodex.logging.provider.ComScoreHelper;
import com.zalnodex.logging.provider.PixelTrackerHelper;
import com.zalnodex.manager.APICacheManager;
import com.zalnodex.manager.APIV2Manager;
import com.zalnodex.manager.ArticleManager;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.CustomParamManager;
import com.zalnodex.manager.ImageLoaderManager;
import com.zalnodex.manager.MySectionManager;
import com.zalnodex.manager.PaywallManager;
import com.zalnodex.manager.PollManager;
import com.zalnodex.manager.SettingManager;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.manager.StartUpManager;
import com.zalnodex.manager.TempFullScreenVideoTransferManager;
import com.zalnodex.manager.ad.AdTagManager;
import com.zalnodex.manager.ad.VideoAdManager;
import com.zalnodex.network.APIDataResponseInterface;
import com.zalnodex.network.ArticleDetailApi;
import com.zalnodex.network.model.facebook.FacebookComment;
import com.zalnodex.network.model.motherlode.MySectionSubCat;
import com.zalnodex.network.model.motherlode.adtag.AdTagModels;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.article.MediaGroup;
import com.zalnodex.network.model.motherlode.articledetail.ArticleDetailModel;
import com.zalnodex.network.model.motherlode.articledetail.ContentBlock;
import com.zalnodex.network.model.motherlode.articledetail.Photo;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.network.model.polling.PDPollDetail;
import com.zalnodex.network.model.polling.PDPollResults;
import com.zalnodex.network.request.ArticleDetailRequestModel;
import com.zalnodex.nga.NGADbManager;
import com.zalnodex.nga.VideoStatus;
import com.zalnodex.pattern.DetailNewsBehaviorStrategy;
import com.zalnodex.retrofit.FacebookGraphApi;
import com.zalnodex.retrofit.repo.article.ArticleDetailRepository;
import com.zalnodex.retrofit.repo.service.HttpRequestService;
import com.zalnodex.utils.ArticleUtils;
import com.zalnodex.utils.ChromeCustomTabsHelper;
import com.zalnodex.utils.CloneUtils;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.PrefsManager;
import com.zalnodex.utils.TimeUtils;
import com.zalnodex.utils.Utils;
import com.zalnodex.utils.YouTubePOJO;
import com.zalnodex.utils.exts.view.TextViewUtils;
import com.zalnodex.video.MediaPlayerControlCallback;
import com.zalnodex.video.MotherLodeVideoView;
import com.zalnodex.video.VideoControllerView;
import com.pierfrancescosoffritti.youtubeplayer.player.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayer;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerInitListener;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;
import com.squareup.picasso.Picasso;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * ArticleDetailFragment show article detail for different kind of content
 */
public class ArticleDetailFragment extends BaseFragment {

    public static final String TAG = ArticleDetailFragment.class.getSimpleName();
    public static final int MAX_RELATED_NEWS_COUNT = 100;
    private FrameLayout lineShareLayout;
    private String themeId;
    private String hotTopicId;
    /**
     * Video rendition being played; while it is null, initMediaGroup picks the user's preferred
     * rendition, and playNext sets it back to null so that it is picked again.
     */
    private MediaGroup mediaGroup;
    private String issueDate;
    private String mlArticleId;
    private String brandArticleId;
    private String sideMenuId;
    private String enhanceItemId;
    private String searchKeyword;
    /**
     * Playback state given from outside through setVideoStatus. updateDetailLayout and
     * onAutoStartVideo read it, and restoreVideoStatus applies the saved time and pause state once
     * and then sets it to null, so a second load starts fresh.
     */
    private VideoStatus videoStatus;
    private SubMenu moreSubMenu;
    private SubMenu sharingSubMenu;
    private SubMenu favoriteSubMenu;
    private SubMenu textSizeSubMenu;
    private SubMenu dataSettingSubMenu;
    private MenuItem favoriteMenuItem;
    private YouTubePlayerView youTubePlayerView;
    private YouTubePlayer youTubePlayer;
    private List<VoteCellHolder> voteHolders;
    /**
     * Adult confirmation taken from the arguments; onDestroyView writes the model's current value
     * back, so a recreated view keeps the user's answer.
     */
    private ArticleListModel.AdultUserConfirmed adultConfirmed;
    private ViewGroup errorView;
    private ProgressBar networkLoadingBar;
    private MotionLayout motionLayout;
    private TextView collapsedTitleView;
    private ProgressBar votingProgressBar;
    private Button voteButton;
    private NestedScrollView scrollView;
    private NestedScrollViewSwipeRefreshLayout swipeRefreshLayout;
    private TextView voteTitleView;
    private String votedAnswerId;
    private CompositeDisposable disposables;

    /**
     * This page's position in the parent pager. It is compared with the parent's selected index to
     * tell whether this is the page the user opened, and onSettingChange uses it to reach the
     * neighbours at selectedIndex ± 1.
     */
    private int selectedIndex;
    private boolean isDeepLink;
    private boolean isRelated;
    private boolean isMpm;
    private boolean isPaused;
    private boolean youTubeMuted = false;
    /**
     * Set by onCurrentSecond while the YouTube player runs; the full-screen YouTube action passes
     * it on, cast to whole seconds (12.7 becomes 12).
     */
    private float youTubeCurrentSecond; // keep second of youtube
    private VideoControllerView videoControllerView;
    private FbCommentClickListener fbCommentListener;
    private int padding;
    private int largePadding;
    private int smallPadding;
    private CallbackManager callbackManager;

    private Menu optionsMenu;
    private SideMenuModel sideMenuModel = null;
    private boolean isVideoNews = false;
    private boolean isTablet = false;
    /**
     * True once updateDetailLayout has built the page for the current model; each new response and
     * onDestroyView set it back to false so the next layout pass rebuilds everything.
     */
    private boolean isDetailLoaded = false;

    /**
     * Marks that the next photo is the article's first. For non-video articles that photo gets a
     * KeyFrameImageView with only a top margin; updateDetailLayout sets the flag back to true at
     * the start of each build.
     */
    private boolean firstPhotoPending = true;
    /**
     * Whether playback counts as started by the user; findViews sets it only for the page the user
     * opened, and a tap on the play mask sets it to true before playback starts.
     */
    private boolean videoUserInteractive;

    // video elements
    private ViewGroup videoContainer;
    private ViewGroup videoSurfaceContainer;
    private LinearLayout rootVideoContainer;
    private MotherLodeVideoView videoView;
    private AspectRatioImageView videoMaskImage;
    private ImageView videoPlayImage;
    private ArticleDetailMediaPlayerCallback mediaPlayerCallback;
    /**
     * Mute state saved by checkPostRollMute when content ends, so that playPostRollVideo can put
     * it back before the postroll plays.
     */
    private boolean postRollMuted;

    // main content layout elements
    private BaseSelectableTextView titleView;
    private BaseSelectableTextView subTitleView;
    private TextView labelView;
    private TextView publishTimeView;
    private ImageView viewCountIcon;
    private TextView viewCountView;
    private LinearLayout fbCommentBar;
    private LinearLayout lrecLayout;
    private LinearLayout adLayout;
    private LinearLayout adViewLayer;
    private LinearLayout majorContentLayout;
    private LinearLayout minorContentLayout;
    private LinearLayout voteLayout;
    private LinearLayout voteContentLayout;
    private LinearLayout socialMediaBar;
    private LinearLayout relatedNewsLayout;
    private LinearLayout bottomFbCommentLayout; // for main content layout footer

    private ArrayList<ArticleListModel> relatedArticles = new ArrayList<>();
    private ArticleListModel articleListModel;
    private ArticleDetailModel articleDetailModel;

    /**
     * Both values come from the font preferences in initLayoutSizes; titles use textSize + 5, and
     * captions and sub-heads use both values as they are.
     */
    private float textSize;
    private float lineHeight;

    private DetailNewsBehaviorStrategy behaviorStrategy;
    private String hotTopicThemeName = "";

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_article_detail;
    }

    public ArticleDetailModel getArticleDetailModel() {
        return articleDetailModel;
    }

    public String getEnhanceItemId() {
        return enhanceItemId;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public String getMLArticleId() {
        return mlArticleId;
    }

    public int getPadding() {
        return padding;
    }

    public String getSideMenuId() {
        return sideMenuId;
    }

    public float getTextSize() {
        return textSize;
    }

    public MotherLodeVideoView getVideoView() {
        return videoView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Created per view; the Rx loaders add their subscriptions here, and onDetach disposes
        // them all so late responses don't touch a detached fragment.
        disposables = new CompositeDisposable();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view) {
        // Every argument is optional; a missing string reads as null and a missing int as 0, so
        // selectedIndex defaults to the first page.
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            articleListModel = arguments.getParcelable("arg_article");
            mlArticleId = arguments.getString("arg_article_id");
            brandArticleId = arguments.getString("arg_old_article_id");
            sideMenuId = arguments.getString("arg_side_menu_id");
            enhanceItemId = arguments.getString("arg_enhanceitem_id");
            themeId = arguments.getString("arg_theme_id");
            hotTopicId = arguments.getString("arg_hot_topic_id");
            issueDate = arguments.getString("arg_old_article_issue_date");
            isVideoNews = arguments.getBoolean("arg_is_video_page", false);
            selectedIndex = arguments.getInt("arg_article_selected_position", 0);

            // The confirmation is stored as an enum ordinal. An absent key reads as 0 and maps to
            // the first constant, and an ordinal outside the enum throws.
            adultConfirmed = ArticleListModel.AdultUserConfirmed.values()[arguments.getInt("arg_confirmed_adult")];
            sideMenuModel = null;
            hotTopicThemeName = arguments.getString("arg_hot_topic_theme_name");

        }
        // Views must exist before initLayoutSizes and getData run, because findViews also chooses
        // the strategy that updateDataByNetwork delegates to.
        findViews();
        initLayoutSizes();
        getData();
    }

    private void findViews() {
        // loading and error message layout
        errorView = mCreatedView.findViewById(R.id.vgError);
        networkLoadingBar = mCreatedView.findViewById(R.id.progressbar_network_loading);
        swipeRefreshLayout = mCreatedView.findViewById(R.id.swipe_refresh_layout);
        scrollView = mCreatedView.findViewById(R.id.scroll_view_container);
        motionLayout = mCreatedView.findViewById(R.id.motion_layout);
        collapsedTitleView = mCreatedView.findViewById(R.id.collapsed_title);
        rootVideoContainer = mCreatedView.findViewById(R.id.ll_root_video_container);

        // video and ima layout
        videoContainer = mCreatedView.findViewById(R.id.videoContainer);
        videoSurfaceContainer = mCreatedView.findViewById(R.id.videoSurfaceContainer);
        videoView = mCreatedView.findViewById(R.id.videoView);

        videoMaskImage = mCreatedView.findViewById(R.id.iv_video_mask);
        videoPlayImage = mCreatedView.findViewById(R.id.iv_video_play);

        youTubePlayerView = mCreatedView.findViewById(R.id.fl_YouTubeView);

        // article meta view
        titleView = mCreatedView.findViewById(R.id.tv_article_title);
        publishTimeView = mCreatedView.findViewById(R.id.tv_publish_time);
        viewCountView = mCreatedView.findViewById(R.id.tv_view_count);
        viewCountIcon = mCreatedView.findViewById(R.id.iv_view_count);
        socialMediaBar = mCreatedView.findViewById(R.id.ll_SocialMediaBar);
        labelView = mCreatedView.findViewById(R.id.tv_article_label);
        fbCommentBar = mCreatedView.findViewById(R.id.ll_TopFbComment);
        lineShareLayout = mCreatedView.findViewById(R.id.fl_LineShare);
        subTitleView = mCreatedView.findViewById(R.id.tv_sub_title);

        // content view
        majorContentLayout = mCreatedView.findViewById(R.id.ll_major_content);
        minorContentLayout = mCreatedView.findViewById(R.id.ll_minor_content);
        voteLayout = mCreatedView.findViewById(R.id.ll_vote);
        voteContentLayout = mCreatedView.findViewById(R.id.ll_vote_content);
        voteTitleView = mCreatedView.findViewById(R.id.vote_title);
        votingProgressBar = mCreatedView.findViewById(R.id.progress_bar_voting);
        voteButton = mCreatedView.findViewById(R.id.vote_btn);

        bottomFbCommentLayout = mCreatedView.findViewById(R.id.ll_bottom_fb_comment);

        lrecLayout = mCreatedView.findViewById(R.id.ll_LREC);
        relatedNewsLayout = mCreatedView.findViewById(R.id.ll_RelatedNews);

        adViewLayer = mCreatedView.findViewById(R.id.ll_ad_view_layer);
        adLayout = new LinearLayout(getContext());

        // user interaction only counts for the video page the user opened
        if (ArticleUtils.isArticleDetailContainerParentFragment(this)) {
            // Only the page whose index matches the parent's selected index, while the parent says
            // it was opened by the user, counts as user-opened. The flag is then cleared, so pages
            // built afterwards (such as a neighbour at index 4 when 3 is selected) see false.
            ArticleDetailContainerFragment fragment = (ArticleDetailContainerFragment) getParentFragment();
            boolean openedByUser = fragment.getSelectedIndex() == selectedIndex && fragment.isOpenByUser();
            videoUserInteractive = isVideoNews && openedByUser;
            if (openedByUser) {
                fragment.setOpenByUser(false);
            }
        }

        // create media control
        mediaPlayerCallback = new ArticleDetailMediaPlayerCallback();
        // The controller is drawn over the video surface and reads and drives playback through
        // mediaPlayerCallback. updateDetailLayout later gives the video view a fresh callback.
        videoControllerView = new VideoControllerView(getActivity());
        videoControllerView.setAnchorView(videoSurfaceContainer);
        videoControllerView.setMediaPlayer(mediaPlayerCallback);
        videoControllerView.setHasUserInteractive(videoUserInteractive);
        // create listener
        fbCommentListener = new FbCommentClickListener();

        fbCommentBar.setOnClickListener(fbCommentListener);
        lineShareLayout.setOnClickListener(new LineShareClickListener());

        videoMaskImage.setOnClickListener(new VideoPlayClickListener());

        // Receives Facebook SDK results, which onActivityResult forwards to it.
        callbackManager = CallbackManager.Factory.create();

        // request topbar shadow
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).toolbarShadow.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(hotTopicThemeName)) {
                ((MainActivity) getActivity()).setTitle(hotTopicThemeName);
            }
        }

        // The choice is made once per view; every strategy call later (title, view count, polls,
        // refresh height, mini player) goes to the chosen instance.
        if (ArticleUtils.isRunVideoNewsBehavior(this, articleListModel)) {
            setDetailNewsBehaviorStrategy(new VideoNewsStrategy());
        } else {
            setDetailNewsBehaviorStrategy(new NormalNewsStrategy());
        }
        if (behaviorStrategy instanceof VideoNewsStrategy) {
            LogUtil.INFO(TAG, "ArticleDetail is run VideoNewsStrategy");
        } else {
            LogUtil.INFO(TAG, "ArticleDetail is run NormalNewsStrategy");
        }
        behaviorStrategy.findViewBehavior();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        updateFavoriteMenuTitle();
        LogUtil.DEBUG(TAG, "onPrepareOptionsMenu");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        LogUtil.DEBUG(TAG, "onCreateOptionsMenu");
        optionsMenu = menu;
        // The menu is rebuilt from scratch each time, so entries from a neighbouring page don't
        // pile up; for video news it stays empty.
        optionsMenu.clear();

        // video news do not need share, favorite, data setting, text size
        if (!isVideoNews) {
            boolean isShareEnable = false;
            if (articleListModel != null && !TextUtils.isEmpty(articleListModel.getSharingUrl())) {
                isShareEnable = true;
            }

            // On devices with a hardware menu key, all options sit inside one overflow submenu
            // that is always shown as an action; otherwise they are added straight to the options
            // menu.
            if (ViewConfiguration.get(getContext()).hasPermanentMenuKey()) {
                moreSubMenu = optionsMenu.addSubMenu(R.string.button_more);
                moreSubMenu.clear();
                moreSubMenu.setIcon(R.drawable.ic_overflow_more);
                moreSubMenu.getItem().setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

                if (isShareEnable) {
                    sharingSubMenu = moreSubMenu.addSubMenu(R.string.sharing_title);
                }
                if (BookmarkArticleListFragment.isEnable()) {
                    favoriteSubMenu = moreSubMenu.addSubMenu(R.string.menu_favorite);
                }
                dataSettingSubMenu = moreSubMenu.addSubMenu(R.string.setting_data);
                textSizeSubMenu = moreSubMenu.addSubMenu(R.string.setting_size);
            } else {
                if (isShareEnable) {
                    sharingSubMenu = optionsMenu.addSubMenu(R.string.sharing_title);
                }
                if (BookmarkArticleListFragment.isEnable()) {
                    favoriteSubMenu = optionsMenu.addSubMenu(R.string.menu_favorite);
                }
                dataSettingSubMenu = optionsMenu.addSubMenu(R.string.setting_data);
                textSizeSubMenu = optionsMenu.addSubMenu(R.string.setting_size);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Without this call the fragment would not receive onCreateOptionsMenu or
        // onOptionsItemSelected.
        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.DEBUG(TAG, "MEC-1979 onActivityResult+ fbCallbackManager.onActivityResult+");
        super.onActivityResult(requestCode, resultCode, data);
        // The callback manager is created in findViews, so a result that arrives before the view
        // exists is passed only to the superclass.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Starts or resumes the video, but only when the view is not cancelled, playback is not
     * user-paused, the page is visible and resumed, and the model has at least one video-type
     * media group. It also installs a volume-up handler on MainActivity that unmutes both the view
     * and the parent.
     */
    public void onAutoStartVideo() {
        // double check if this is the current page to start video
        if (!videoView.isCanceled()) {
            if (!isPaused && getUserVisibleHint()) {
                if (articleDetailModel != null && articleDetailModel.getMediaGroupFilterByVideoType().size() > 0) {
                    if (isResumed()) {
                        // A non-empty current path means playback was already set up, so it simply
                        // resumes instead of requesting ads and content again.
                        if (!TextUtils.isEmpty((videoView.getCurrentPath()))){
                            videoPlayImage.setVisibility(View.GONE);
                            videoMaskImage.setVisibility(View.GONE);
                            videoView.setVisibility(View.VISIBLE);
                            videoView.resume();
                        } else {
                            MediaGroup video360p = articleDetailModel.getVideo360p();
                            // A fresh start needs a 360p rendition with a URL, and either the
                            // autoplay setting or a video-news page; the 200 ms delay is followed
                            // by a fresh visibility check, because the user may have swiped away
                            // in the meantime.
                            if (video360p != null && !TextUtils.isEmpty(video360p.getUrl()) && (SettingManager.getInstance().isAutoPlay(getActivity()) || isVideoNews)) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!getUserVisibleHint()) {
                                            return;
                                        }

                                        Fragment parent = getParentFragment();
                                        if (parent != null && parent instanceof ArticleDetailContainerFragment) {
                                            // A positive last position is stored by
                                            // FbCommentClickListener before the comment page
                                            // opens, so playback resumes where it stopped; zero
                                            // means start from the beginning.
                                            int videoLastPos = ((ArticleDetailContainerFragment) parent).getVideoLastPos();
                                            // If user comes back from fb comment page
                                            if (videoLastPos > 0) {
                                                videoView.setSavedVideoPosition(videoLastPos);
                                            }

                                            // Normal articles always autoplay muted by forcing the
                                            // parent's shared mute on; video news keeps the
                                            // parent's current mute, which is then applied to the
                                            // view.
                                            if (!isVideoNews) {
                                                ((ArticleDetailContainerFragment) parent).setMute(true);
                                            }
                                            videoView.setMute(((ArticleDetailContainerFragment) parent).getMute());
                                        }

                                        // Saved state with a path plays that exact video type and
                                        // path directly; otherwise startVideoPlayback runs the
                                        // full ad and content sequence.
                                        if (videoStatus != null && !TextUtils.isEmpty(videoStatus.getVideoPath())) {
                                            mediaGroup = videoStatus.getMediaGroup();
                                            videoView.play(videoStatus.getVideoType(), videoStatus.getVideoPath());
                                            videoPlayImage.setVisibility(View.GONE);
                                            videoMaskImage.setVisibility(View.GONE);
                                            videoView.setVisibility(View.VISIBLE);
                                        } else {
                                            startVideoPlayback();
                                        }
                                    }
                                }, 200);
                            }
                        }

                        if (getActivity() instanceof MainActivity) {
                            ((MainActivity) getActivity()).setOnKeyListener(new BaseNavigationFragmentActivity.OnKeyListener() {
                                @Override
                                public void onKey(int keyCode, KeyEvent event) {
                                    if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                                        if (videoView != null) {
                                            videoView.setMute(false);
                                            Fragment parent = getParentFragment();
                                            if (parent instanceof ArticleDetailContainerFragment) {
                                                ((ArticleDetailContainerFragment) parent).setMute(false);
                                            }
                                        }
                                    }
                                }
                            });
                        }
                    }
                }
            }
        }
    }

    public void onPageNotSelected() {
        // Leaving the page only notifies the view for normal news; video news also stops and
        // clears the path, so coming back starts playback from the beginning.
        if (videoView != null) {
            videoView.onPageNotSelected();
            if (this.isVideoNews) {
                videoView.stopPlayback();
                videoView.clearCurrentPath();
            }
        }
        if (youTubePlayer != null) {
            youTubePlayer.pause();
        }
    }

    public void onPageSelected() {
        // onDataLoaded returns early while the page is not visible, so a page whose data arrived
        // off-screen builds its layout here when it is selected.
        if (articleDetailModel != null) {
            onDataLoaded();
        }

        if (videoView != null) {
            videoView.onPageSelected();
        }
        ArticleUtils.controlADContent(this, lrecLayout, adLayout);
    }

    public void requestControlADContent() {
        ArticleUtils.controlADContent(this, lrecLayout, adLayout);
    }

    @Override
    public void onResume() {
        super.onResume();
        showMenuIfReady();
        if (videoView != null)
            videoView.onResume();
        ArticleUtils.checkAge(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            // An 18+ article without an above-18 confirmation has its path cleared, is marked
            // cancelled and is stopped, so onAutoStartVideo will not resume it; all other articles
            // just pause.
            if (articleDetailModel != null && articleDetailModel.is18Plus()) {
                if (articleDetailModel.getAdultUserConfirmed() != ArticleListModel.AdultUserConfirmed.CONFIRMED_ABOVE_18) {
                    if (videoView != null) {
                        videoView.clearCurrentPath();
                        videoView.setCanceled(true);
                        videoView.stopPlayback();
                    } else {
                        videoView.onPause();
                    }
                } else {
                    videoView.onPause();
                }
            } else {
                videoView.onPause();
            }
        }
        if (youTubePlayer != null) {
            youTubePlayer.pause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Saves the user's adult answer as an ordinal in the arguments, which onViewCreated reads
        // when the view is recreated.
        if (articleDetailModel != null && articleDetailModel.getAdultUserConfirmed() != null) {
            getArguments().putInt("arg_confirmed_adult", articleDetailModel.getAdultUserConfirmed().ordinal());
        }

        // Stopping and deallocating here frees the player before the view tree goes away; the
        // references are then cleared and isDetailLoaded reset, so a new view rebuilds the page.
        if (videoView != null) {
            videoView.stopPlayback();
            videoView.deallocate();
        }

        videoControllerView = null;
        isDetailLoaded = false;
        mCreatedView = null;
        articleDetailModel = null;
        adLayout = null;
    }

    @Override
    public void onDetach() {
        // Disposing here ends pending Rx loads (the article detail and the Facebook count) so
        // their callbacks can't run after detach.
        if (disposables != null) {
            disposables.dispose();
        }
        super.onDetach();
    }

    public void onFontSizeChange() {
        // Sizes are read again first; the data is requested again only when a page was already
        // built, so a page still loading uses the new sizes once its data arrives.
        initLayoutSizes();
        if (articleDetailModel != null && isDetailLoaded) {
            getData();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        LogUtil.DEBUG(TAG, "onOptionsItemSelected: " + item);
        // The sharing submenu item starts the system share flow for the loaded detail; nothing
        // happens before the detail has loaded.
        if (item == favoriteMenuItem || (sharingSubMenu != null && item == sharingSubMenu.getItem())) {
            if (articleDetailModel != null) {
                Utils.onShare(getActivity(), articleDetailModel);
            }
        } else if (BookmarkArticleListFragment.isEnable() && favoriteSubMenu != null && item == favoriteSubMenu.getItem()) {
            // Toggles the bookmark: an article not yet saved is added with a confirmation toast,
            // otherwise it is removed with a deletion toast. Articles without an ML id are
            // ignored.
            if (articleDetailModel != null && !TextUtils.isEmpty(articleDetailModel.getMlArticleId())) {
                if (!NGADbManager.getInstance().isFavoriteArticle(articleDetailModel.getMlArticleId())) {
                    NGADbManager.getInstance().addFavoriteArticle(articleDetailModel);
                    Toast.makeText(getActivity(), R.string.news_favorite, Toast.LENGTH_SHORT).show();
                } else {
                    NGADbManager.getInstance().removeFavoriteArticle(articleDetailModel.getMlArticleId());
                    Toast.makeText(getActivity(), R.string.news_favorite_delete_popup, Toast.LENGTH_SHORT).show();
                }
            }
        } else if (dataSettingSubMenu != null && item == dataSettingSubMenu.getItem()) {
            VideoDataSettingFragment dataSettingFragment = new VideoDataSettingFragment();
            dataSettingFragment.show(getChildFragmentManager(), null);
        } else if (textSizeSubMenu != null && item == textSizeSubMenu.getItem()) {
            TextSettingFragment textSettingFragment = new TextSettingFragment();
            // After a text size change, this page and the pages at selectedIndex + 1 and
            // selectedIndex - 1 are refreshed so neighbours shown during a swipe use the new size;
            // any exception is only printed.
            textSettingFragment.setTestSettingChangeListener(new TextSettingFragment.TestSettingChangeListener() {

                @Override
                public void onSettingChange() {
                    try {
                        onFontSizeChange();
                        // update adjacent position fragments
                        Fragment fragment = getParentFragment();
                        if (fragment != null && fragment instanceof ArticleDetailContainerFragment) {
                            ArticleDetailContainerFragment articleDetailContainerFragment = (ArticleDetailContainerFragment) fragment;
                            articleDetailContainerFragment.textSizeChangeForNearFragment(selectedIndex + 1);
                            articleDetailContainerFragment.textSizeChangeForNearFragment(selectedIndex - 1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            textSettingFragment.show(getChildFragmentManager(), null);
        } else if (moreSubMenu != null && item == moreSubMenu.getItem()) {
            // Opening the overflow submenu refreshes the favorite title, so it shows add or delete
            // for the current bookmark state.
            updateFavoriteMenuTitle();
        }

        return super.onOptionsItemSelected(item);
    }

    private void updateFavoriteMenuTitle() {
        if (favoriteSubMenu != null && articleDetailModel != null) {
            if (NGADbManager.getInstance().isFavoriteArticle(articleDetailModel.getMlArticleId())) {
                favoriteSubMenu.getItem().setTitle(R.string.news_favorite_delete);
            } else {
                favoriteSubMenu.getItem().setTitle(R.string.menu_favorite);
            }
        }
    }

    public void initMediaGroup() {
        // get media group
        if (mediaGroup == null) {
            // Requires articleListModel to be set. If the list model has no preferred video, the
            // detail model takes its place and supplies the rendition.
            mediaGroup = articleListModel.getUserPreferenceVideo();
            if (mediaGroup == null && articleDetailModel != null) {
                articleListModel = articleDetailModel;
                mediaGroup = articleDetailModel.getUserPreferenceVideo();
            }
            // Progress is reset and the pixel tracker's player id renewed only when a group is
            // first chosen, not on every playback call.
            if (mediaGroup != null) {
                mediaGroup.resetVideoProgress();
                // reset player id when first initializing the MediaGroup
                PixelTrackerHelper.resetPlayerId();
            }
        }
    }

    public boolean isVideoNews() {
        return isVideoNews;
    }

    /**
     * Opens full-screen video when the device's auto-rotate setting is on (value 1), but only for
     * video news that is visible and resumed on a phone.
     */
    public void rotateToFullScreen() {
        // auto full-screen the news in landscape mode
        if (Settings.System.getInt(getActivity().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
            if (isVideoNews() && getUserVisibleHint() && isResumed() && !isTablet) {
                openFullScreenVideo(false);
            }
        }
    }

    public void updateDetailLayout() {
        // Once built, later calls only recompute the pager height through the strategy; a null
        // model leaves the page as it is.
        if (isDetailLoaded) {
            behaviorStrategy.updateRefreshLayoutHeight();
            return;
        }

        // return if data is null
        if (articleDetailModel == null) {
            return;
        }
        isDetailLoaded = true;
        // add top image padding
        firstPhotoPending = true;

        // The loading bar is replaced by the content container, and any pull-to-refresh spinner is
        // stopped once the data has been drawn.
        networkLoadingBar.setVisibility(View.GONE);
        swipeRefreshLayout.setVisibility(View.VISIBLE);

        swipeRefreshLayout.setRefreshing(false);

        // Both layouts are cleared because the page is rebuilt from scratch each time the model
        // changes.
        majorContentLayout.removeAllViews();
        relatedNewsLayout.removeAllViews();

        lineShareLayout.setVisibility(isVideoNews ? View.INVISIBLE : View.VISIBLE);

        // display title
        String title = behaviorStrategy.getArticleTitle(articleDetailModel);
        titleView.setText(Utils.fromHtml(title));
        // The title is 5 units larger than body text; with a preference of 18 it is drawn at 23
        // sp.
        titleView.setTextSize(textSize + 5);

        titleView.setAutoLinkMask(Linkify.ALL);
        titleView.setMovementMethod(ArrowKeyMovementMethod.getInstance());
        titleView.setTextIsSelectable(true);

        // For an 18+ article the normal strategy locks the collapse transition until onStartVideo
        // unlocks it.
        behaviorStrategy.setMiniPlayerBehaviorFor18Plus(ArticleUtils.is18Plus(this));
        collapsedTitleView.setText(title);

        // display label
        if (TextUtils.isEmpty(articleDetailModel.getLabel())) {
            labelView.setVisibility(View.GONE);
        } else {
            labelView.setVisibility(View.VISIBLE);
            TextViewUtils.setCategoryLabelText(labelView, articleDetailModel.getLabel());
            TextViewUtils.setCategoryLabelStyle(labelView, articleDetailModel, true, sideMenuId);
        }

        // display publish time
        publishTimeView.setVisibility(TextUtils.isEmpty(articleDetailModel.getDisplayTime()) ? View.GONE : View.VISIBLE);
        // The time view is hidden when the model has no display time.
        publishTimeView.setText(TimeUtils.convertTimeStampForListingPage(articleDetailModel.isForceToShowDate(), articleDetailModel.getDisplayTime()));

        if (articleDetailModel.getSocial() != null) {
            ArticleUtils.handleArticleViewCount(behaviorStrategy.getArticleViewCount(articleDetailModel), viewCountIcon, viewCountView);
        }

        // Any earlier playback is stopped before the controller and IMA components are attached
        // for the new model.
        videoView.stopPlayback();
        videoView.setVideoControllerView(videoControllerView);

        // try to get video status
        if (videoStatus != null) {
            mediaGroup = videoStatus.getMediaGroup();
            // When saved state shows an ad was playing, the stored IMA components are restored so
            // the ad can continue; otherwise IMA is initialised fresh.
            if (videoStatus.getVideoType() == MotherLodeVideoView.VideoType.AD_PREROLL
                    || videoStatus.getVideoType() == MotherLodeVideoView.VideoType.AD_INSTREAM
                    || videoStatus.getVideoType() == MotherLodeVideoView.VideoType.AD_POSTROLL) {
                videoView.restoreImaComponents((ViewGroup) findViewById(R.id.videoAdvertContainer));
            } else {
                videoView.initIMASDK((ViewGroup) findViewById(R.id.videoAdvertContainer));
            }
        } else {
            videoView.initIMASDK((ViewGroup) videoContainer.findViewById(R.id.videoAdvertContainer));
        }

        // A new callback is handed to the video view, and mediaPlayerCallback points at the new
        // instance, so later calls through that field use it.
        mediaPlayerCallback = new ArticleDetailMediaPlayerCallback();
        videoView.setMotherlodeMediaPlayerControl(mediaPlayerCallback);
        videoView.setListWidth((int) getResources().getDimension(R.dimen.video_list_width));

        // media setting
        videoMaskImage.setVisibility(View.VISIBLE);
        // Until the user plays, the view shows the mask poster and the play icon; the video view
        // stays hidden.
        if ((Utils.isTWML() || Utils.isTWN()) && !isVideoNews) {
            videoMaskImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        videoPlayImage.setVisibility(View.VISIBLE);
        videoView.setVisibility(View.GONE);

        MediaGroup video360p = articleDetailModel.getVideo360p();
        // Without a 360p rendition the native player is hidden; a YouTube id then shows the
        // YouTube player instead.
        if (video360p == null) {
            videoContainer.setVisibility(View.GONE);
            if (articleDetailModel.getSocial() != null && !TextUtils.isEmpty(articleDetailModel.getSocial().getYoutubeId())) {
                youTubePlayerView.setVisibility(View.VISIBLE);
                initYouTubePlayer();
            }
        } else {
            videoContainer.setVisibility(View.VISIBLE);
            youTubePlayerView.setVisibility(View.GONE);

            // The poster uses the large image path, then the small one, then the brand placeholder
            // when both are empty.
            String imageUrl = (!TextUtils.isEmpty(video360p.getLargePath()) ? video360p.getLargePath() : video360p.getSmallPath());
            if (!TextUtils.isEmpty(imageUrl)) {
                ImageLoaderManager.getInstance().displayImage(imageUrl, videoMaskImage);
            } else { // show brand default image
                videoMaskImage.setImageResource(BrandManager.getInstance().getImagePlaceHolder());
            }
        }

        articleDetailModel.checkIsVideoItem();

        // Subtitle
        if (Utils.isTWML()) {
            ArticleUtils.handelArticleSubTitle(this, subTitleView);
        } else {
            subTitleView.setVisibility(View.GONE);
        }

        // Intro
        if (video360p == null || !TextUtils.isEmpty(articleDetailModel.getIntro())) {
            // The intro is drawn up front unless the article has video and no intro text; in that
            // case the intro photos go after the first content block, through
            // updateIntroPhotoAsContentBlock.
            ArticleUtils.updateContentBlock(this, majorContentLayout, articleDetailModel.getIntro(), false);
            updatePhotoBlock(articleDetailModel.getIntroPhotos());
        }

        // Content Block
        if (articleDetailModel.getContentBlocks() != null && articleDetailModel.getContentBlocks().size() > 0) {
            // photo that is already shown elsewhere and is skipped in the photo blocks on TW brands
            Photo imageInPhotoBlock = ArticleUtils.applyArticleDisplayRuleForTWRTN(this, sideMenuId, enhanceItemId);

            // For each block the order is sub-head, text and then photos. For three blocks, the
            // in-read ad layout comes after block 0's text, and isLastContent is true only for
            // block 2.
            for (int index = 0; index < articleDetailModel.getContentBlocks().size(); index++) {
                ContentBlock contentBlock = articleDetailModel.getContentBlocks().get(index);
                LogUtil.DEBUG(TAG, "isVideo:" + articleDetailModel.isVideo());

                // SubHead Block
                ArticleUtils.updateSubHeaderBlock(getActivity(), majorContentLayout, contentBlock.getSubHead(), textSize, lineHeight, padding);

                // Content Block
                boolean isLastContent = (index == articleDetailModel.getContentBlocks().size() - 1);
                ArticleUtils.updateContentBlock(this, majorContentLayout, contentBlock.getContent(), isLastContent);

                // LREC,AD
                if (index == 0) {
                    // if video article, video as a image block display on Content[0]
                    updateIntroPhotoAsContentBlock();
                    // added 'LREC', 'AD' layout under first content block
                    ArticleUtils.addInReadLayout(majorContentLayout, adLayout);
                }

                // Photo Block
                if ((Utils.isTWML() || Utils.isTWN()) && contentBlock.getPhotos().contains(imageInPhotoBlock)) {
                    // On these brands a photo already shown elsewhere is left out of the block; a
                    // copy of the list is changed so the model keeps its photos.
                    List<Photo> newPhotos = new ArrayList<>(contentBlock.getPhotos());
                    newPhotos.remove(imageInPhotoBlock);
                    updatePhotoBlock(newPhotos);
                } else {
                    updatePhotoBlock(contentBlock.getPhotos());
                }
            }
        } else {
            // With no content blocks, the intro photos of a video article with no intro text still
            // appear.
            updateIntroPhotoAsContentBlock();
        }

        // The optional sections (iframes, keywords, other-brand links, update time, related news)
        // are appended after the body, in this order.
        ArticleUtils.handleIFrameBlock(this, majorContentLayout);
        ArticleUtils.handleKeywordDisplay(this, majorContentLayout);
        ArticleUtils.handleOtherBrandArticle(this, majorContentLayout);
        ArticleUtils.handleArticlePublishUpdateTime(this, majorContentLayout);
        ArticleUtils.handleArticleRelateNews(this, relatedNewsLayout, relatedArticles);

        behaviorStrategy.requestVotePoll(articleDetailModel);

        loadFbCommentCount(articleDetailModel);

        ArticleUtils.updateAdViewLayer(getActivity(), adViewLayer);

        // Height is updated only after all content is added; the video strategy measures the views
        // it contains.
        behaviorStrategy.updateRefreshLayoutHeight();

        // invalidate options menu
        getActivity().invalidateOptionsMenu();
    }

    public void setMediaGroup(MediaGroup mediaGroup) {
        this.mediaGroup = mediaGroup;
    }

    public void setPaused(boolean paused) {
        isPaused = paused;
    }

    public void setVideoStatus(VideoStatus videoStatus) {
        this.videoStatus = videoStatus;
    }

    public void _playContent() {
        // The media group is chosen before the null check, so a missing detail model still lets
        // the list model supply it.
        initMediaGroup();

        if (articleDetailModel == null) {
            LogUtil.ERROR(TAG, "mArticleDetailModel = null ");
            return;
        }

        if (mediaGroup != null) {
            // Articles of type 3 with ads enabled play the group URL as a video advert rather than
            // as content.
            if (articleListModel.getType() == 3 && articleDetailModel.isEnableAD()) {
                videoView.playVideoAdvert(mediaGroup.getUrl());
            } else {
                videoView.playContent(mediaGroup.getUrl());
            }
            videoView.resetPreviousVideoLoadingFinishFlag();
        }
    }

    public void updateIntroPhotoAsContentBlock() {
        if (articleDetailModel != null && articleDetailModel.getVideo360p() != null && TextUtils.isEmpty(articleDetailModel.getIntro())) {
            updatePhotoBlock(articleDetailModel.getIntroPhotos());
        }
    }

    public void updatePhotoBlock(List<Photo> photoList) {
        // A null list adds nothing. A photo with no zoom path gets no image, but its caption view
        // is still added.
        if (photoList == null) {
            return;
        }

        for (int i = 0; i < photoList.size(); i++) {
            Photo photo = photoList.get(i);

            // photo block
            if (!TextUtils.isEmpty(photo.getImagePathZoom())) {

                ImageView photoView;
                LinearLayout.LayoutParams photoLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Only the article's first photo on a non-video article gets the key-frame view
                // and a top margin; later photos get side and top margins of padding and
                // largePadding.
                if (firstPhotoPending && !articleDetailModel.isVideo()) {
                    photoView = new KeyFrameImageView(getActivity());
                    photoView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.image_view_background_color));
                    photoLayoutParams.setMargins(0, padding, 0, 0);
                    firstPhotoPending = false;
                } else {
                    photoView = new ImageView(getActivity());
                    photoView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent99));
                    photoLayoutParams.setMargins(padding, largePadding, padding, 0);
                }

                // GIF paths load through Glide as animated drawables; all others load through
                // Picasso. Both listeners only log and return false, so Glide still sets the
                // result.
                if (Utils.isGif(photo.getImagePathZoom())) {
                    RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                    Glide.with(getActivity()).asGif().load(photo.getImagePathZoom()).apply(options)
                            .listener(new RequestListener<GifDrawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                    LogUtil.ERROR(TAG, "gif onLoadFailed : " + e.toString());
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                    LogUtil.DEBUG(TAG, "gif onResourceReady");
                                    return false;
                                }
                            })
                            .into(photoView);
                } else {
                    Picasso picasso = Picasso.get();

                    picasso.load(photo.getImagePathZoom()).into(photoView);
                }
                photoView.setLayoutParams(photoLayoutParams);
                photoView.setAdjustViewBounds(true);

                // to full screen imageUrls
                photoView.setTag(photo.getImagePathZoom());
                // The zoom path is kept as the view's tag; the click handler reads it back and
                // returns at once if the tag is missing or not a String.
                photoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Object object = v.getTag();
                        if (object == null || !(object instanceof String)) {
                            return;
                        }

                        final String clickImagePath = (String) object;
                        ArrayList<String> imageUrls = new ArrayList<>();
                        ArrayList<String> caption = new ArrayList<>();
                        int selectedIndex = 0;

                        // add intro photo list to imageUrls
                        if (articleDetailModel != null && articleDetailModel.getIntroPhotos() != null) {
                            List<Photo> photos = articleDetailModel.getIntroPhotos();
                            if (photos.size() > 0) {
                                Photo photo;
                                for (int j = 0; j < photos.size(); j++) {
                                    photo = photos.get(j);
                                    if (TextUtils.equals(photo.getImagePathZoom(), clickImagePath)) {
                                        // The gallery lists intro photos first and then
                                        // content-block photos. If there are two intro photos and
                                        // the user taps the first photo of block 0, the selected
                                        // index is 2; if a path appears twice, the last match
                                        // wins.
                                        selectedIndex = imageUrls.size();
                                    }
                                    imageUrls.add(photo.getImagePathZoom());
                                    caption.add(photo.getCaptionWithSource());
                                }
                            }
                        }

                        // add photo block list to imageUrls
                        if (articleDetailModel != null && articleDetailModel.getMediaGroup() != null) {
                            // Content-block photos are added only when the model has a media
                            // group, and empty paths are skipped, unlike the intro photos.
                            List<ContentBlock> contentBlocks = articleDetailModel.getContentBlocks();
                            if (contentBlocks != null) {
                                for (ContentBlock contentBlock : contentBlocks) {
                                    List<Photo> photos = contentBlock.getPhotos();
                                    if (photos != null && photos.size() > 0) {
                                        for (int j = 0; j < photos.size(); j++) {
                                            Photo photo = photos.get(j);
                                            if (!TextUtils.isEmpty(photo.getImagePathZoom())) {
                                                if (TextUtils.equals(photo.getImagePathZoom(), clickImagePath)) {
                                                    selectedIndex = imageUrls.size();
                                                }
                                                imageUrls.add(photo.getImagePathZoom());
                                                caption.add(photo.getCaptionWithSource());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        ArticleUtils.intentFullScreenImageActivity(getActivity(), imageUrls, caption, selectedIndex);
                    }
                });
                // add image to layout
                majorContentLayout.addView(photoView);
            }

            // add Caption Text View
            TextView captionTextView = new TextView(getActivity());
            // Captions are added for every photo, with the same size, line spacing and side
            // padding as the body.
            captionTextView.setText(Utils.fromHtml(photo.getCaptionWithSource()));
            captionTextView.setTextSize(textSize);
            captionTextView.setTextColor(getResources().getColor(R.color.black60));

            captionTextView.setLineSpacing(lineHeight, 1.0f);
            LinearLayout.LayoutParams captionLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            captionTextView.setLayoutParams(captionLayoutParams);

            int gravity = Gravity.CENTER;
            // Short captions are centred and longer ones start-aligned: 9 characters are centred,
            // 10 are not.
            if (captionTextView.getText().length() >= 10) {
                gravity = Gravity.START;
            }
            captionTextView.setGravity(gravity);
            captionTextView.setPadding(padding, smallPadding, padding, 0);
            majorContentLayout.addView(captionTextView);
        }
    }

    /**
     * Show show warning for 18 plus.
     */
    public void initAdultWarning(ArticleListModel.AdultUserConfirmed adultUserConfirmed) {
        LogUtil.INFO(TAG, "initAdultWarning+ adultViewParent:" + adultUserConfirmed);
        // Returns quietly if the views are not found yet. The adult reminder is looked up inside
        // the video container.
        if (videoContainer == null) {
            return;
        }
        View adultViewParent = videoContainer.findViewById(R.id.ll_adult_reminder);

        // Not confirmed shows the warning with allow and deny buttons; confirmed below 18 shows
        // only the warning; confirmed above 18, and any other value, hides it.
        switch (adultUserConfirmed) {
            case NOT_CONFIRMED:
                adultViewParent.setVisibility(View.VISIBLE);
                videoContainer.findViewById(R.id.ll_btn_adult).setVisibility(View.VISIBLE);
                videoContainer.findViewById(R.id.txt_adult_warning).setVisibility(View.VISIBLE);
                AdultWarningClickListener adultWarningClickListener = new AdultWarningClickListener(adultViewParent);
                adultViewParent.findViewById(R.id.btn_allow_adult).setOnClickListener(adultWarningClickListener);
                adultViewParent.findViewById(R.id.btn_denied_adult).setOnClickListener(adultWarningClickListener);
                break;
            case CONFIRMED_BELOW_18:
                adultViewParent.setVisibility(View.VISIBLE);
                videoContainer.findViewById(R.id.ll_btn_adult).setVisibility(View.GONE);
                videoContainer.findViewById(R.id.txt_adult_warning).setVisibility(View.VISIBLE);
                break;
            case CONFIRMED_ABOVE_18:
            default:
                adultViewParent.setVisibility(View.GONE);
                break;
        }
    }

    private void initYouTubePlayer() {
        // The library's own YouTube and full-screen buttons are hidden because custom actions take
        // their place.
        youTubePlayerView.getPlayerUIController().showYouTubeButton(false);
        youTubePlayerView.getPlayerUIController().showFullscreenButton(false);
        youTubePlayerView.initialize(new YouTubePlayerInitListener() {
            @Override
            public void onInitSuccess(YouTubePlayer initializedYouTubePlayer) {
                youTubePlayer = initializedYouTubePlayer;
                youTubePlayer.addListener(new AbstractYouTubePlayerListener() {
                    @Override
                    public void onReady() {
                        super.onReady();

                        // Check if activity has youtube data
                        if (getActivity() != null && getActivity().getIntent() != null
                                && getActivity().getIntent().getParcelableExtra("extra_youtube_data") != null) {
                            // State passed in the activity intent sets the mute, the start
                            // position and whether to play; removing the extra afterwards makes
                            // sure it applies to only one player.
                            youTubeMuted = ((YouTubePOJO) getActivity().getIntent().getParcelableExtra("extra_youtube_data")).isMuted();
                            if (youTubeMuted) {
                                youTubePlayer.mute();
                            } else {
                                youTubePlayer.unMute();
                            }
                            // loadVideo starts playback at the saved second, while cueVideo only
                            // prepares the video there, matching whether it was playing before.
                            if (((YouTubePOJO) getActivity().getIntent().getParcelableExtra("extra_youtube_data")).isPlaying()) {
                                youTubePlayer.loadVideo(articleDetailModel.getSocial().getYoutubeId(), ((YouTubePOJO) getActivity().getIntent().getParcelableExtra("extra_youtube_data")).getPosition());
                            } else {
                                youTubePlayer.cueVideo(articleDetailModel.getSocial().getYoutubeId(), ((YouTubePOJO) getActivity().getIntent().getParcelableExtra("extra_youtube_data")).getPosition());
                            }
                            getActivity().getIntent().removeExtra("extra_youtube_data");
                        } else {
                            if (articleDetailModel != null && articleDetailModel.getSocial() != null) {
                                // Without saved state the video is cued at 0 and does not start by
                                // itself.
                                youTubePlayer.cueVideo(articleDetailModel.getSocial().getYoutubeId(), 0);
                            } else {
                                LogUtil.ERROR(TAG, "mArticleDetailModel = null! ");
                            }
                        }

                        // Custom actions are set up only after the player is ready, because they
                        // use the player instance.
                        setupMuteAction();
                        setupFullScreenAction();
                    }

                    @Override
                    public void onCurrentSecond(float second) {
                        super.onCurrentSecond(second);
                        youTubeCurrentSecond = second;
                    }

                    @Override
                    public void onStateChange(int state) {
                        super.onStateChange(state);
                        // Both custom actions are shown again on every state change.
                        youTubePlayerView.getPlayerUIController().showCustomAction1(true);
                        youTubePlayerView.getPlayerUIController().showCustomAction2(true);
                    }
                });
            }
        }, true);
    }

    private void checkPostRollMute() {
        // Records the current mute state only when a postroll will follow; otherwise
        // playPostRollVideo would restore false.
        if (VideoAdManager.getInstance().isNeedPostRoll()) {
            postRollMuted = mediaPlayerCallback.isMute();
        } else {
            postRollMuted = false;
        }
    }

    private void initLayoutSizes() {
        // Padding is rounded from the dimension; largePadding doubles it and smallPadding halves
        // it with integer division, so 15 gives 30 and 7.
        isTablet = getResources().getBoolean(R.bool.isTablet);

        textSize = SettingManager.getInstance().getPreferenceFontSize();
        lineHeight = SettingManager.getInstance().getPreferenceLineHeight();

        // set padding for 'Block' (should be same as block layout margin)
        padding = Math.round(getResources().getDimension(R.dimen.default_margin_unit));
        largePadding = padding * 2;
        smallPadding = padding / 2;

        if (ArticleUtils.isArticleDetailContainerParentFragment(this)) {
            ArticleDetailContainerFragment fragment = (ArticleDetailContainerFragment) getParentFragment();
            isDeepLink = fragment.isDeepLink();
            isRelated = fragment.isRelatedArticle();
            // MPM is true only for the page the parent has selected, and the parent flag is then
            // cleared, so only the first page logs it.
            isMpm = (fragment.isMPM() && selectedIndex == fragment.getSelectedIndex());
            searchKeyword = fragment.getSearchKeyword();
            fragment.setMPM(false);
        }
    }

    public boolean isFbCommentCountEnable() {
        try {
            // Any missing part of the startup configuration throws a NullPointerException and
            // counts as disabled; only the exact string "true" enables it.
            return TextUtils.equals(StartUpManager.getInstance().getStartUpModel().service.fb_comment_count.enable, "true");
        } catch (NullPointerException e) {
            return false;
        }
    }

    private void loadArticleDetail() {
        // The brand decides the path: the Rx repository for one brand, the legacy Volley API for
        // all others.
        if (Utils.isTWML()) {
            loadArticleDetailRx();
        } else {
            loadArticleDetailLegacy();
        }
    }

    @Deprecated
    private void loadArticleDetailLegacy() {
        ArticleDetailApi api = new ArticleDetailApi();
        api.setMlArticleId(mlArticleId);
        api.setBrandArticleId(brandArticleId);
        api.setIssueId(issueDate);
        api.setSideMenuId(sideMenuId);

        Fragment fragment = getParentFragment();
        if (fragment != null && fragment instanceof ArticleDetailContainerFragment) {
            // Related articles send the id of the article they were opened from.
            if (((ArticleDetailContainerFragment) fragment).isRelatedArticle()) {
                api.setFromRelatedMLArticleId(((ArticleDetailContainerFragment) fragment).getFromRelatedMLArticleId());
            }
        }
        // column
        if (fragment != null && fragment instanceof ArticleDetailContainerFragment
                && TextUtils.equals(sideMenuId, "10009")) {
            // Marks the request as a column request for this side-menu id.
            api.setIsColumn();
        }
        api.setApiDataResponseInterface(new APIDataResponseInterface() {
            @Override
            public void onResponse(String response) {
                // Responses that arrive after the fragment is hidden are dropped.
                if (!isVisible()) {
                    return;
                }

                // A response that can't be built into a model shows the empty view.
                articleDetailModel = ArticleManager.getInstance().buildArticleDetailModels(response);
                if (articleDetailModel != null) {
                    if (adultConfirmed != null) {
                        articleDetailModel.setAdultUserConfirmed(adultConfirmed);
                    }

                    // Request for LREC, AD content
                    if (getUserVisibleHint())
                        ArticleUtils.controlADContent(ArticleDetailFragment.this, lrecLayout, adLayout);

                    // update article list Model
                    articleListModel = articleDetailModel;
                    // Clearing the flag and the current path makes onDataLoaded rebuild the layout
                    // and start the video afresh for the new model.
                    isDetailLoaded = false;
                    if (videoView != null) {
                        videoView.clearCurrentPath();
                    }
                    onDataLoaded();
                } else {
                    showEmptyView();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                showErrorRetryView();
            }
        });

        // During pull-to-refresh the cached response is dropped so the request goes to the
        // network.
        if (swipeRefreshLayout.isRefreshing()) {
            APICacheManager.getInstance().clearCache(api.getAPIFullPath());
        }
        api.getAPIData();
    }

    private void loadArticleDetailRx() {
        // Requests the full text, from the start-up configured path and with no CDN token.
        boolean fullText = true;
        String url = StartUpManager.getInstance().getArticleDetailApiPath();
        ArticleDetailRequestModel requestModel = buildRequestModel();
        requestModel.templatePath = url;
        requestModel.cdnToken = null;
        // The request runs on the IO scheduler and results come back on the main thread.
        ArticleDetailRepository.getInstance().getArticleDetail(requestModel, fullText).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<ArticleDetailModel>() {
            @Override
            public void onNext(ArticleDetailModel value) {
                // Results that arrive after the fragment is hidden are dropped; onComplete may
                // then show the empty view, but only if the view still exists.
                if (!isVisible()) {
                    return;
                }

                articleDetailModel = value;
                articleDetailModel.setAdultUserConfirmedNullable(adultConfirmed);

                // A model without an ML id uses its brand article id, so bookmarks and the paywall
                // get a non-empty key.
                if (TextUtils.isEmpty(articleDetailModel.getMlArticleId())) {
                    articleDetailModel.setMlArticleId(articleDetailModel.getBrandArticleId());
                }

                // Request for LREC, AD content
                if (getUserVisibleHint())
                    ArticleUtils.controlADContent(ArticleDetailFragment.this, lrecLayout, adLayout);

                // update article list Model
                articleListModel = articleDetailModel;
                isDetailLoaded = false;
                if (videoView != null) {
                    videoView.clearCurrentPath();
                }
                onDataLoaded();
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.ERROR(TAG, e, "updateDataByNetwork article detail");
                showErrorRetryView();
            }

            @Override
            public void onComplete() {
                // Completing without any stored model means the stream produced nothing usable.
                if (articleDetailModel == null) {
                    showEmptyView();
                }
            }

            @Override
            protected void onStart() {
                super.onStart();

                // Registering the observer here lets onDetach dispose it while the request is
                // still running.
                disposables.add(this);
            }
        });
    }

    private void putFullScreenExtras(boolean isFullScreenManually, Intent intent, ArticleDetailContainerFragment fragment, Fragment parent) {
        // Everything full-screen needs to carry on is copied into the intent: paging info for
        // loading more, the video type, path and position, the media group, logging flags and the
        // paused state.
        intent.putExtra("arg_article_api_path", fragment.getApiPath());
        intent.putExtra("arg_last_response_article_count", fragment.getLastResponseArticleCount());
        intent.putExtra("art_total_cat_article_count", fragment.getTotalCatArticleCount());
        intent.putExtra("arg_article_selected_position", selectedIndex);
        intent.putExtra("arg_side_menu_id", sideMenuId);
        intent.putExtra("arg_enhanceitem_id", enhanceItemId);
        intent.putExtra("arg_video_type", videoView.getVideoType());
        intent.putExtra("arg_cuurent_video_url", videoView.getCurrentPath());
        intent.putExtra("arg_video_time", videoView.getCurrentPosition());
        intent.putExtra("arg_fullscreen_manually", isFullScreenManually);
        intent.putExtra("arg_media_group", mediaGroup);
        intent.putExtra("arg_mpm", isMpm);
        intent.putExtra("arg_is_deep_link", isDeepLink);
        intent.putExtra("arg_related", isRelated);
        intent.putExtra("arg_search_key_word", searchKeyword);
        intent.putExtra("arg_is_pause", isPaused);

        // full-screen follows the mute state of the list
        if (parent instanceof ArticleDetailContainerFragment) {
            // Full-screen starts with the parent's shared mute; without the container parent it
            // starts unmuted.
            intent.putExtra("arg_video_mute", ((ArticleDetailContainerFragment) parent).getMute());
        } else {
            intent.putExtra("arg_video_mute", false);
        }

        if (videoControllerView != null) {
            intent.putExtra("arg_has_user_interactive", videoControllerView.hasUserInteractive());
        }
        intent.putExtra("arg_is_video_page", isVideoNews);
    }

    private void loadFbCommentCount(ArticleDetailModel articleDetailModel) {
        // Articles without a Facebook comment id keep the comment bars as they are.
        if (ArticleUtils.isEmptyFackbookCommentId(articleDetailModel)) {
            return;
        }

        // Comments switched off hide both the top and the bottom comment entry points.
        if (articleDetailModel.isAllowComment()) {
            fbCommentBar.setVisibility(View.VISIBLE);
        } else {
            fbCommentBar.setVisibility(View.GONE);
            bottomFbCommentLayout.setVisibility(View.GONE);
        }

        // if comment count enable
        if (isFbCommentCountEnable()) {
            Observable.create((ObservableEmitter<String> e) -> {
                // The stored id is URL-decoded as UTF-8 before it is sent to the Graph API.
                e.onNext(URLDecoder.decode(articleDetailModel.getSocial().getFacebookCommentId(), "UTF-8").toString());
                e.onComplete();
            }).flatMap(id -> {
                FacebookGraphApi fbApi = HttpRequestService.RetrofitBuilder(AppConfig.GRAPH_API_URL).create(FacebookGraphApi.class);
                // The fields parameter asks for the engagement data and a comment summary, with
                // the comment list limit set to 0.
                return fbApi.getFacebookComment(id, "og_object{engagement,comments.limit(0).summary(true)}");
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<FacebookComment>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposables.add(d);
                }

                @Override
                public void onNext(FacebookComment value) {
                    // The response only re-applies the same visibility rule; errors are just
                    // logged.
                    if (articleDetailModel.isAllowComment()) {
                        fbCommentBar.setVisibility(View.VISIBLE);
                    } else {
                        fbCommentBar.setVisibility(View.GONE);
                        bottomFbCommentLayout.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    LogUtil.DEBUG(TAG, "Request Facebook Graph Api complete onError: " + e.getMessage());
                }

                @Override
                public void onComplete() {
                    LogUtil.INFO(TAG, "Request Facebook Graph Api complete.");
                }
            });
        }
    }

    private void openFullScreenVideo(boolean isFullScreenManually) {
        // Works only when the page is loaded, visible and has a video view. Playback is paused and
        // the IMA components stored before they are cleared, so the full-screen activity can take
        // them over.
        if (this.videoView != null && isDetailLoaded && getUserVisibleHint()) {
            this.videoView.pause();
            this.videoView.storeImaComponents();
            this.videoView.clearIMAComponents();

            Intent intent = new Intent(getActivity(), FullScreenVideoActivity.class);

            // If no content has started and the view is in preroll, the TW preroll flag is set
            // again.
            if (TextUtils.isEmpty((videoView.getCurrentPath()))
                    && videoView.getVideoType() == MotherLodeVideoView.VideoType.AD_PREROLL) {
                VideoAdManager.getInstance().setNeedTwPreroll(true);
            }

            Fragment parent = getParentFragment();
            // The parent must be an ArticleDetailContainerFragment; the method casts it without
            // checking.
            ArticleDetailContainerFragment fragment = (ArticleDetailContainerFragment) parent;

            if (isVideoNews) {
                TempFullScreenVideoTransferManager.getInstance().setTempArticleListModels(fragment.getArticleModels());
            } else {
                // For normal news the page's list entry is replaced with one built from the detail
                // model, so full-screen gets full data; the parent is also unmuted.
                ArrayList<ArticleListModel> articleListModels = fragment.getArticleModels();
                ArticleListModel articleListModel = new ArticleListModel(articleDetailModel);
                articleListModels.set(selectedIndex, articleListModel);

                // set temp data
                TempFullScreenVideoTransferManager.getInstance().setTempArticleListModels(articleListModels);
                if (ArticleUtils.isArticleDetailContainerParentFragment(this)) {
                    ((ArticleDetailContainerFragment) getParentFragment()).setMute(false);
                }
            }
            putFullScreenExtras(isFullScreenManually, intent, fragment, getParentFragment());
            TempFullScreenVideoTransferManager.getInstance().setVideoFullScreenLoadMoreCallBack(fragment);
            // Launched from the parent fragment, so the parent receives the result.
            getParentFragment().startActivityForResult(intent, 4001);
        }
    }

    private void setupFullScreenAction() {
        try {
            Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.ic_fullscreen_white_48dp);
            // Forces landscape, keeps the screen on and swaps in the full-screen YouTube fragment
            // with the current second, whether the player is in state 1 and the mute state.
            youTubePlayerView.getPlayerUIController().setCustomAction2(drawable, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // force landscape mode
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

                    // keep screen on
                    getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

                    // start full screen youtube (state 1: playing)
                    ((MainActivity) getActivity()).switchFragments(FullScreenYouTubeFragment.createWithData(articleDetailModel.getSocial().getYoutubeId(),
                            (int) youTubeCurrentSecond, (youTubePlayer != null && youTubePlayer.getCurrentState() == 1), youTubeMuted));

                    // release current youtube view
                    if (youTubePlayerView != null) {
                        // The inline player is released once the full-screen fragment takes over.
                        youTubePlayerView.release();
                    }
                }
            });
            youTubePlayerView.getPlayerUIController().showCustomAction2(true);
        } catch (NullPointerException e) {
            e.printStackTrace();
            LogUtil.ERROR(TAG, e.getMessage());
        }
    }

    private void setupMuteAction() {
        try {
            // set custom action icon
            int customActionIcon = youTubeMuted ? R.drawable.ic_volume_off_white_48dp : R.drawable.ic_volume_up_white_48dp;
            // The icon shows the current mute state; a NullPointerException while building it is
            // only logged.
            Drawable drawable = ContextCompat.getDrawable(getActivity(), customActionIcon);
            youTubePlayerView.getPlayerUIController().setCustomAction1(drawable, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (youTubeMuted) {
                        youTubeMuted = false;
                        youTubePlayer.unMute();
                    } else {
                        youTubeMuted = true;
                        youTubePlayer.mute();
                    }
                    // The action is rebuilt after each toggle so its icon matches the new state.
                    setupMuteAction();
                }
            });
            youTubePlayerView.getPlayerUIController().showCustomAction1(true);
        } catch (NullPointerException e) {
            e.printStackTrace();
            LogUtil.ERROR(TAG, e.getMessage());
        }
    }

    public void setDetailNewsBehaviorStrategy(DetailNewsBehaviorStrategy strategy) {
        this.behaviorStrategy = strategy;
    }

    /**
     * Bridges the controller view and the video view. Most calls go straight to videoView, while
     * playNext, playNextArticleVideo and playPostRollVideo sequence the ads around the content.
     */
    public class ArticleDetailMediaPlayerCallback extends MediaPlayerControlCallback {

        @Override
        public int getBufferPercentage() {
            return videoView.getBufferPercentage();
        }

        @Override
        public int getCurrentPosition() {
            return videoView.getCurrentPosition();
        }

        @Override
        public int getDuration() {
            return videoView.getDuration();
        }

        @Override
        public void onProgress() {
            // reduce the video progress log for preroll or instream ad
            if (!videoView.isPrerollInstream()) {
                // Progress is not logged during preroll or instream ads; video news logs as
                // "VIDEOWALL" and articles as "ARTICLE".
                if (isVideoNews) {
                    videoView.logVideo(getSideMenuModel(), articleDetailModel, mediaGroup, isDeepLink, isRelated, isMpm, searchKeyword, "VIDEOWALL");
                } else {
                    videoView.logVideo(getSideMenuModel(), articleDetailModel, mediaGroup, isDeepLink, isRelated, isMpm, searchKeyword, "ARTICLE");
                }
            }
        }

        @Override
        public void onMediaLoadingFinish() {
            // When media finishes loading, any saved pause state and position from videoStatus are
            // applied.
            restoreVideoStatus();
        }

        @Override
        public void onMediaComplete() {
            // keep the mute state for the post roll, then unmute
            if (!isVideoNews) {
                // For normal articles the mute state is saved for the postroll, and then the
                // shared mute is turned off.
                checkPostRollMute();
                onVolumeOnClick(false);
            }
        }

        @Override
        public void onStartVideo() {
            // An 18+ video may collapse into the mini player only once playback has started.
            if (ArticleUtils.is18Plus(ArticleDetailFragment.this)) {
                behaviorStrategy.allowMiniPlayerBehavior();
            }
            videoMaskImage.setVisibility(View.GONE);
        }

        @Override
        public void onStopVideo() {
            ComScoreHelper.getInstance().stopVideoLogging();
        }

        @Override
        public boolean isMute() {
            return videoView.getMute();
        }

        @Override
        public void onDfpDetailPress() {
            // Ignored unless an ad is playing and a click-through URL is set.
            if (videoView == null || !isAd()) {
                return;
            }

            String clickThru = TempFullScreenVideoTransferManager.getInstance().getAdClickThru();
            if (!TextUtils.isEmpty(clickThru)) {
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(clickThru));
                startActivity(intent);
            }
        }

        @Override
        public void onAdvertorialDetailPress() {
            // Type-3 articles open the click-through URL of their 360p rendition.
            if (articleListModel.getType() == 3) {
                MediaGroup videoGroup = articleListModel.getVideo360p();
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(videoGroup.getVideoClickThroguh()));
                startActivity(intent);
            }
        }

        @Override
        public void onAdSkip() {
            videoView.skipAd();
        }

        @Override
        public boolean isFullScreen() {
            return videoView.isFullScreen();
        }

        @Override
        public boolean isLoading() {
            return videoView.isLoading();
        }

        @Override
        public boolean isAd() {
            // Preroll, instream and postroll count as ads; the advertorial type does not.
            return videoView.getVideoType() == MotherLodeVideoView.VideoType.AD_PREROLL
                    || videoView.getVideoType() == MotherLodeVideoView.VideoType.AD_INSTREAM
                    || videoView.getVideoType() == MotherLodeVideoView.VideoType.AD_POSTROLL;
        }

        @Override
        public boolean isShowADDetailButton() {
            return MotherLodeVideoView.VideoType.AD_VIDEO_ADVERTORIAL == videoView.getVideoType();
        }

        @Override
        public boolean isContent() {
            return videoView.isContent();
        }

        @Override
        public boolean isPlaying() {
            return videoView.isPlaying();
        }

        @Override
        public boolean isCasting() {
            return videoView.isCasting();
        }

        @Override
        public void onCastStartPress() {
            videoView.showCastDialog();
        }

        @Override
        public void onCastStopPress() {
            videoView.showCastDialog();
        }

        @Override
        public void onSeekTo(int pos) {
            videoView.seekTo(pos);
        }

        @Override
        public void onPausePress() {
            videoView.pause();
            // isPaused is read by restoreVideoStatus and onAutoStartVideo and passed to
            // full-screen, so user pauses survive reloads.
            isPaused = true;
        }

        @Override
        public void onStartPress() {
            videoView.start();
            isPaused = false;
        }

        @Override
        public void onShowFullScreenPress() {
            // Full-screen is refused during an ad whose skippable-at value is negative.
            if (videoView != null && videoView.isPrerollPostrollInstreamVideoAdvert()) {
                if (TempFullScreenVideoTransferManager.getInstance().getAdSkippableAt() < 0) {
                    return;
                }
            }
            openFullScreenVideo(true);
        }

        @Override
        public void onVolumeOnClick(boolean isMute) {
            // The parent's shared mute is updated with the view, so other pages and full-screen
            // follow the same setting.
            Fragment parent = getParentFragment();
            if (parent instanceof ArticleDetailContainerFragment) {
                ((ArticleDetailContainerFragment) parent).setMute(isMute);
            }
            videoView.setMute(isMute);
        }

        @Override
        public void playNextArticleVideo() {
            // A postroll is tried only when one is needed and the article allows ads; otherwise
            // the next video follows.
            if (VideoAdManager.getInstance().isNeedPostRoll() && articleDetailModel.isEnableAD()) {
                playPostRollVideo();
            } else {
                startNextVideo();
            }
        }

        public void playPostRollVideo() {
            String postrollAdTag = "";
            // The ad tag comes from the enhance-item config when the id is an enhance item,
            // otherwise from the side menu and theme.
            if (NewsCategoryUtils.isEnhanceItem(enhanceItemId)) {
                postrollAdTag = AdTagManager.getInstance().getEnhanceItemAdTag(enhanceItemId, "PostRoll").getPostrollAdTag(getSideMenuModel(), articleDetailModel);
            } else {
                postrollAdTag = AdTagManager.getInstance().getAdTag(sideMenuId, themeId, "PostRoll").getPostrollAdTag(getSideMenuModel(), articleDetailModel);
            }
            Fragment parent = getParentFragment();

            // Normal articles get back the mute state that checkPostRollMute saved when the
            // content ended.
            if (!isVideoNews && parent instanceof ArticleDetailContainerFragment) {
                ((ArticleDetailContainerFragment) parent).setMute(postRollMuted);
                videoView.setMute(postRollMuted);
            }
            // The postroll flag is cleared either way, so at most one postroll runs; an empty tag
            // goes straight to startNextVideo.
            if (!TextUtils.isEmpty(postrollAdTag)) {
                videoView.requestPostroll(postrollAdTag);
                VideoAdManager.getInstance().setNeedPostroll(false);
            } else {
                VideoAdManager.getInstance().setNeedPostroll(false);
                startNextVideo();
            }
        }

        public void startNextVideo() {
            // clear the path for next news load
            videoView.clearCurrentPath();
            // The poster and play icon come back and the path is cleared, so the page can start
            // again.
            videoView.setVisibility(View.GONE);
            videoPlayImage.setVisibility(View.VISIBLE);
            videoMaskImage.setVisibility(View.VISIBLE);

            // Play next video if it's video news and auto next is on
            if (isVideoNews() && SettingManager.getInstance().isAutoNextOn()) {
                // Moves the pager to the next video only for video news with auto-next on.
                Fragment fragment = getParentFragment();
                if (fragment != null && fragment instanceof ArticleDetailContainerFragment) {
                    ((ArticleDetailContainerFragment) fragment).toNextVideoPage();
                }
            }
        }

        @Override
        public void playNext() {
            LogUtil.DEBUG(TAG, "isNeedPreRoll: " + ((VideoAdManager.getInstance().isNeedPreRoll()) ? "true" : "false"));
            // Decides the next step. When ads are enabled, a pending preroll with a non-empty tag
            // is requested, its flag cleared and instream skipped; otherwise the instream is
            // checked. When no ad is requested, the content URL is played, or if it equals the
            // current path, postroll or the next video follows.
            if (articleDetailModel == null) {
                LogUtil.ERROR(TAG, "mArticleDetailModel = null ");
                return;
            }

            // On these brands the sharing URL and the adult flag are passed on as ad custom
            // parameters before any ad is requested.
            if (Utils.isTWML() || Utils.isTWN()) {
                CustomParamManager.getInstance().setDescriptionUrl(articleDetailModel.getSharingUrl());
                CustomParamManager.getInstance().setAdultParam(articleListModel.is18Plus());
            }

            if (articleDetailModel.isEnableAD()) {
                // Non-TW brands and normal articles use the general preroll flag; TW video news
                // uses the TW preroll flag.
                if ((!Utils.isTWN() && !Utils.isTWML()) || !isVideoNews()) {
                    if (VideoAdManager.getInstance().isNeedPreRoll()) {
                        String prerollAdTag = "";
                        if (NewsCategoryUtils.isEnhanceItem(enhanceItemId)) {
                            prerollAdTag = AdTagManager.getInstance().getEnhanceItemAdTag(enhanceItemId, "Pre-Roll").getPrerollAdTag(getSideMenuModel(), articleDetailModel);
                        } else {
                            prerollAdTag = AdTagManager.getInstance().getAdTag(sideMenuId, themeId, "Pre-Roll").getPrerollAdTag(getSideMenuModel(), articleDetailModel);
                        }
                        // An empty preroll tag still clears the flag, so this call goes on to
                        // instream and content.
                        if (!TextUtils.isEmpty(prerollAdTag)) {
                            videoView.requestPreroll(prerollAdTag);
                            VideoAdManager.getInstance().setNeedPreroll(false);
                            VideoAdManager.getInstance().setForceSkipInstream(true);
                            return;
                        } else {
                            VideoAdManager.getInstance().setNeedPreroll(false);
                        }
                    }
                } else {
                    if (VideoAdManager.getInstance().isNeedTwPreRoll()) {
                        String prerollAdTag = "";
                        if (NewsCategoryUtils.isEnhanceItem(enhanceItemId)) {
                            prerollAdTag = AdTagManager.getInstance().getEnhanceItemAdTag(enhanceItemId, "Pre-Roll").getPrerollAdTag(getSideMenuModel(), articleDetailModel);
                        } else {
                            prerollAdTag = AdTagManager.getInstance().getAdTag(sideMenuId, themeId, "Pre-Roll").getPrerollAdTag(getSideMenuModel(), articleDetailModel);
                        }
                        if (!TextUtils.isEmpty(prerollAdTag)) {
                            videoView.requestPreroll(prerollAdTag);
                            VideoAdManager.getInstance().setNeedTwPreroll(false);
                            VideoAdManager.getInstance().setForceSkipInstream(true);
                            return;
                        } else {
                            VideoAdManager.getInstance().setNeedTwPreroll(false);
                        }
                    }
                }


                // TWN takes its instream tag from the "Pre-Roll" config and checks it with the TW
                // instream rule.
                if (Utils.isTWN()) {
                    AdTagManager adTagManager = AdTagManager.getInstance();
                    AdTagModels.AdTag adTag = adTagManager.getAdTag(sideMenuId, themeId, "Pre-Roll");
                    if (VideoAdManager.getInstance().isNeedTwInstream(adTag)) {
                        String instreamAdTag = adTag.getInstreamAdTag(getSideMenuModel(), articleDetailModel);
                        if (!TextUtils.isEmpty(instreamAdTag)) {
                            videoView.requestInstream(instreamAdTag);
                            return;
                        }
                    }
                } else {
                    AdTagModels.AdTag adTag = null;

                    if (NewsCategoryUtils.isEnhanceItem(enhanceItemId)) {
                        adTag = AdTagManager.getInstance().getEnhanceItemAdTag(enhanceItemId, "In-Stream");
                    } else {
                        adTag = AdTagManager.getInstance().getAdTag(sideMenuId, themeId, "In-Stream");
                    }

                    LogUtil.DEBUG(TAG, "isNeedInstream: " + ((VideoAdManager.getInstance().isNeedInstream(adTag)) ? "true" : "false"));
                    LogUtil.DEBUG(TAG, "getInstreamCounter: " + ": " + VideoAdManager.getInstance().getInstreamCounter());
                    // Other brands use the "In-Stream" config and the instream counter that
                    // startVideoPlayback raises.
                    if (VideoAdManager.getInstance().isNeedInstream(adTag)) {
                        String instreamAdTag = adTag.getInstreamAdTag(getSideMenuModel(), articleDetailModel);
                        if (!TextUtils.isEmpty(instreamAdTag)) {
                            videoView.requestInstream(instreamAdTag);
                            return;
                        }
                    }
                }
                // No ad was requested, so the instream skip is switched off again.
                VideoAdManager.getInstance().setForceSkipInstream(false);
            }
            // Picking the media group again lets a new user preference apply.
            mediaGroup = null;

            initMediaGroup();
            if (mediaGroup != null) {
                // A group URL equal to the path already playing means the content has finished, so
                // postroll or the next video follows instead of replaying it.
                if (TextUtils.equals(mediaGroup.getUrl(), videoView.getCurrentPath())) {
                    playNextArticleVideo();
                } else {
                    _playContent();
                }
            }
        }
    }

    public void playVideo() {
        startVideoPlayback();
    }

    private SideMenuModel getSideMenuModel() {
        // Built once and cached. The menu item is passed through CloneUtils.useGson before being
        // changed with this page's custom-category, archive and hot-topic details.
        if (sideMenuModel == null) {
            if (NewsCategoryUtils.isEnhanceItem(enhanceItemId)) {
                sideMenuModel = CloneUtils.useGson(SideMenuManager.getInstance().getMenuItemByEnhanceItem(enhanceItemId));
            } else {
                sideMenuModel = CloneUtils.useGson(SideMenuManager.getInstance().getMenuItem(sideMenuId));
            }

            if (ArticleUtils.isArticleDetailContainerParentFragment(this)) {
                // set category Name for shared article
                ArticleDetailContainerFragment fragment = (ArticleDetailContainerFragment) getParentFragment();
                String customCatId = fragment.getCustomCatId();
                if (!TextUtils.isEmpty(customCatId)) {
                    MySectionSubCat mySectionSubCat = MySectionManager.getInstance().getMySectionSubCatModel(customCatId);
                    // The display name is joined with the sub-category name, so "Finance" and
                    // "Stocks" become "Finance/Stocks", and the pixel fields come from the
                    // sub-category.
                    sideMenuModel.setDisplayName(sideMenuModel.getDisplayName() + "/" + mySectionSubCat.getDisplayName());
                    sideMenuModel.setPixelChannel(mySectionSubCat.getPixelChannel())
                            .setPixelSection(mySectionSubCat.getPixelSection())
                            .setPixelCategory(mySectionSubCat.getPixelCategory())
                            .setPixelContent(mySectionSubCat.getPixelContent())
                            .setPixelNewsType(mySectionSubCat.getPixelNewsType());
                }

                // Archive pages carry their side-menu id and issue id into the logging model.
                if (!TextUtils.isEmpty(fragment.getArchiveSideMenuId())) {
                    sideMenuModel.setArchiveSideMenuId(fragment.getArchiveSideMenuId());
                    sideMenuModel.setIssueId(fragment.getIssueId());
                }

                // Hot-topic pages log the sub-section "HOTTOPIC" and the topic id.
                if (!TextUtils.isEmpty(hotTopicId)) {
                    sideMenuModel.setPixelSubSection("HOTTOPIC");
                    sideMenuModel.setPixelSubSubSection(hotTopicId);
                }
            }
        }

        return sideMenuModel;
    }

    public VideoControllerView getVideoControllerView() {
        return videoControllerView;
    }

    public ArticleDetailMediaPlayerCallback getMediaPlayerCallback() {
        return mediaPlayerCallback;
    }

    private void startVideoPlayback() {
        // Resets the ComScore video log, shows the video view and starts the sequence through
        // playNext.
        ComScoreHelper.getInstance().resetVideoLog();

        videoMaskImage.setVisibility(View.GONE);
        videoPlayImage.setVisibility(View.GONE);
        videoView.setVisibility(View.VISIBLE);
        if (videoControllerView != null) {
            videoControllerView.setHasUserInteractive(videoUserInteractive);
        }
        // Normal articles ask for a preroll and a postroll on every start; video news leaves those
        // flags as they are.
        if (!isVideoNews) {
            VideoAdManager.getInstance().setNeedPreroll(true);
            VideoAdManager.getInstance().setNeedPostroll(true);
        }
        // Each start raises the instream counter that isNeedInstream checks.
        VideoAdManager.getInstance().increaseInstreamCounter();
        videoView.initIMASDK((ViewGroup) videoContainer.findViewById(R.id.videoAdvertContainer));
        mediaPlayerCallback.playNext();
    }

    private void restoreVideoStatus() {
        // A user pause, or a pause in the saved state, is repeated with the controller's pause
        // button so both the UI and the player stop.
        if (isPaused) {
            videoControllerView.pauseButtonPerformClick();
        }
        if (videoStatus != null) {
            if (videoStatus.isPause()) {
                videoControllerView.pauseButtonPerformClick();
            }
            mediaPlayerCallback.onSeekTo(videoStatus.getVideoTime());
            mediaGroup = videoStatus.getMediaGroup();
            // The saved state is used once and then dropped.
            videoStatus = null;
        }
    }

    @Override
    public void showEmptyView() {
        // Does nothing once detached or before views exist; the retry button brings back the
        // loading bar and calls getData.
        if (getActivity() != null && getView() != null && errorView != null) {
            swipeRefreshLayout.setVisibility(View.GONE);

            swipeRefreshLayout.setRefreshing(false);

            networkLoadingBar.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            ((TextView) errorView.findViewById(R.id.tvError)).setText(R.string.error_no_content);
            View btnError = errorView.findViewById(R.id.btnError);
            btnError.setVisibility(View.VISIBLE);
            btnError.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    networkLoadingBar.setVisibility(View.VISIBLE);
                    errorView.setVisibility(View.GONE);
                    getData();
                }
            });
        }
    }

    @Override
    public void showErrorRetryView() {
        // Shows the same message and retry as the empty view.
        if (getActivity() != null && getView() != null && errorView != null) {
            swipeRefreshLayout.setVisibility(View.GONE);

            swipeRefreshLayout.setRefreshing(false);

            networkLoadingBar.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            ((TextView) errorView.findViewById(R.id.tvError)).setText(R.string.error_no_content);
            View btnError = errorView.findViewById(R.id.btnError);
            btnError.setVisibility(View.VISIBLE);
            btnError.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    networkLoadingBar.setVisibility(View.VISIBLE);
                    errorView.setVisibility(View.GONE);
                    getData();
                }
            });
        }
    }

    @Override
    public void updateDataByNetwork() {
        // Normal news loads from the network; video news rebuilds from the list model.
        behaviorStrategy.updateDataByNetwork();
    }

    private ArticleDetailRequestModel buildRequestModel() {
        String fromRelatedMlArticleId = null;

        if (ArticleUtils.isArticleDetailContainerParentFragment(this)) {
            ArticleDetailContainerFragment fragment = (ArticleDetailContainerFragment) getParentFragment();

            // The related source id is sent only when the parent was opened from a related
            // article.
            if (fragment.isRelatedArticle()) {
                fromRelatedMlArticleId = fragment.getFromRelatedMLArticleId();
            }
        }

        // A missing ML id is built from the brand id and kept in the field, so "123" becomes
        // "1_123" for this and later requests.
        if (mlArticleId == null && brandArticleId != null) {
            mlArticleId = "1_" + brandArticleId;
        }

        return APIV2Manager.getInstance().getArticleDetailRequestModel(sideMenuId, mlArticleId, fromRelatedMlArticleId, brandArticleId, issueDate);
    }

    private void onDataLoaded() {
        // Skipped while the page is not visible; onPageSelected calls it again.
        if (!getUserVisibleHint() || articleDetailModel == null) {
            return;
        }
        showMenuIfReady();
        // The paywall records this article and adds its remaining-count text before the layout is
        // built.
        PaywallManager.INSTANCE.record(articleDetailModel.getMlArticleId(), articleDetailModel.getSubscriptionContent());
        PaywallManager.INSTANCE.addTextForPaywallRemaining(this, articleDetailModel.getSubscriptionContent());
        updateDetailLayout();
        logPageView();
        if (videoView != null) videoView.setCanceled(false);
        ArticleUtils.checkAge(this);
    }

    private void logPageView() {
        if (getUserVisibleHint() && articleDetailModel != null) {
            // Video news and articles log pages differently; MPM pages pass "MPM" as the source.
            if (!isVideoNews) {
                LoggingCentralTracker.getInstance().loggingPage(
                        getContext(), articleDetailModel, getSideMenuModel(), isDeepLink, isRelated, (isMpm ? "MPM" : null), searchKeyword, hotTopicThemeName);
            } else {
                LoggingCentralTracker.getInstance().loggingPageForVideo(
                        getContext(), articleDetailModel, getSideMenuModel(), isDeepLink, isRelated, (isMpm ? "MPM" : null), searchKeyword);
            }
        }
    }

    private void showMenuIfReady() {
        // The menu is shown only when it exists, data has loaded and the page is visible, so a
        // neighbouring page's menu is not shown.
        if (optionsMenu != null && articleDetailModel != null && getUserVisibleHint()) {
            // setMenuVisible will invoke getActivity().invalidateOptionsMenu()
            setMenuVisibility(true);
        }
    }

    private class VideoPlayClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // consider user click interaction
            videoUserInteractive = true;
            // A tap on the poster counts as user interaction and starts playback.
            startVideoPlayback();
            // A muted video is unmuted by clicking the controller's volume button, so the
            // controller UI stays in step with the mute state.
            if (videoControllerView != null && mediaPlayerCallback.isMute()) {
                videoControllerView.volumeButtonPerformClick();
            }
        }
    }

    private class AdultWarningClickListener implements View.OnClickListener {
        private View adultView;

        public AdultWarningClickListener(View view) {
            adultView = view;
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Allowing hides the warning, clears the cancelled mark and sets mute: video news
            // follows the saved preference, normal articles start muted. The parent is told, then
            // playback starts.
            if (id == R.id.btn_allow_adult) {
                // hiding item
                adultView.setVisibility(View.GONE);

                if (videoView != null) {
                    videoView.setCanceled(false);
                    if (isVideoNews) {
                        videoView.setMute(PrefsManager.getBoolean("arg_is_mute_on", false));
                    } else {
                        videoView.setMute(true);
                    }
                }

                // The parent records the adult choice for this index; video news only applies the
                // saved mute when that preference exists.
                if (ArticleUtils.isArticleDetailContainerParentFragment(ArticleDetailFragment.this)) {
                    ((ArticleDetailContainerFragment) getParentFragment()).onAdultSelected(selectedIndex);
                    if (!isVideoNews) {
                        ((ArticleDetailContainerFragment) getParentFragment()).setMute(true);
                    } else {
                        if (PrefsManager.contains("arg_is_mute_on")) {
                            videoView.setMute(PrefsManager.getBoolean("arg_is_mute_on", false));
                        }
                    }
                }
                startVideoPlayback();
            } else if (id == R.id.btn_denied_adult) {
                // Denying removes the buttons but leaves the warning text.
                videoContainer.findViewById(R.id.ll_btn_adult).setVisibility(View.GONE);
                videoContainer.findViewById(R.id.txt_adult_warning).setVisibility(View.VISIBLE);
            }
        }
    }

    private class LineShareClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            try {
                // The sharing text is appended to a LINE message link and opened in a new task.
                String LINE_URL = "line://msg/text/?";

                String msTit = Utils.genSharingWording(v.getContext(), articleDetailModel, true);

                LINE_URL += msTit;
                Intent lineIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(LINE_URL));
                lineIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(lineIntent);
            } catch (ActivityNotFoundException e) {
                // Without a LINE handler, the app's store page opens through a market link; if
                // that fails too, the web store page opens.
                try {
                    Intent GooglePlayIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=jp.naver.line.android"));
                    startActivity(GooglePlayIntent);
                } catch (ActivityNotFoundException ex) {
                    Intent GooglePlayIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=jp.naver.line.android"));
                    startActivity(GooglePlayIntent);
                }
            }
        }
    }

    private class FbCommentClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (articleDetailModel != null) {
                LoggingCentralTracker.getInstance().logSnsEvent(articleDetailModel, "Facebook Comment");

                // The current video position is saved in the parent, so onAutoStartVideo resumes
                // from it when the user returns.
                if (ArticleUtils.isArticleDetailContainerParentFragment(ArticleDetailFragment.this)) {
                    ((ArticleDetailContainerFragment) getParentFragment()).setVideoLastPos(videoView.getCurrentPosition());
                }

                String urlToBeShared;
                String url = articleDetailModel.getSocial().getFacebookCommentId();
                // An empty comment id, or one containing "undefined", falls back to the sharing
                // URL.
                if (TextUtils.isEmpty(url) || url.contains("undefined")) {
                    urlToBeShared = articleDetailModel.getSharing().getUrl();
                } else {
                    urlToBeShared = url;
                }

                String browserUrl = AppConfig.COMMENT_PAGE_URL + urlToBeShared;

                //Open Link
                ChromeCustomTabsHelper.openUrlWithChromeCustomTabs(getActivity(), browserUrl);
            }
        }
    }

    private class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

        @Override
        public void onRefresh() {
            // Reloads the article and asks for ads again.
            getData();
            ArticleUtils.controlADContent(ArticleDetailFragment.this, lrecLayout, adLayout);
        }
    }

    private class NormalNewsStrategy implements DetailNewsBehaviorStrategy {

        @Override
        public void findViewBehavior() {
            // Normal news uses pull-to-refresh linked to the scroll view, and a motion layout that
            // collapses the header.
            swipeRefreshLayout.setScrollView(scrollView);
            swipeRefreshLayout.setOnRefreshListener(new RefreshListener());
            swipeRefreshLayout.setEnabled(true);

            // For setup motion layout transition
            setupMotionLayout();
        }

        @Override
        public void setMiniPlayerBehaviorFor18Plus(boolean is18Plus) {
            // An 18+ article starts with the expanded-to-expanded transition, so nothing collapses
            // until onStartVideo unlocks it.
            if (is18Plus) {
                motionLayout.setTransition(R.id.expanded, R.id.expanded);
            }
        }

        @Override
        public String getArticleTitle(ArticleDetailModel articleDetailModel) {
            return articleDetailModel.getTitle();
        }

        @Override
        public void updateDataByNetwork() {
            loadArticleDetail();
        }

        /**
         * Normal news needs no pager height adjustment.
         */
        @Override
        public void updateRefreshLayoutHeight() {

        }

        @Override
        public void allowMiniPlayerBehavior() {
            // Restores the expanded-to-collapsed transition.
            motionLayout.setTransition(R.id.expanded, R.id.collapsed);
        }

        @Override
        public void requestVotePoll(ArticleDetailModel articleDetailModel) {
            loadPollDetail(articleDetailModel.getPollingWidgetId());
        }

        @Override
        public String getArticleViewCount(ArticleDetailModel articleDetailModel) {
            return articleDetailModel.getSocial().getViewCount();
        }

        private void setupMotionLayout() {
            // The motion layout does not react to touch itself; its transition is run from
            // elsewhere, and the listener reacts to its progress.
            motionLayout.setTransition(R.id.expanded, R.id.collapsed);
            motionLayout.setEnabled(false);
            motionLayout.setInteractionEnabled(false);
            motionLayout.setTransitionListener(new AppleDailyTransitionListener() {
                @Override
                public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
                    // The collapsed title fades with progress: 0 when expanded, 1 when collapsed.
                    collapsedTitleView.setAlpha(progress);
                    // keep the video view size in sync with its container
                    updateVideoLayout(rootVideoContainer.getWidth(), rootVideoContainer.getHeight());
                }

                @Override
                public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
                    // Refresh is off while collapsed, so a pull can't fire mid-transition, and on
                    // again when expanded.
                    if (currentId == R.id.collapsed) {
                        swipeRefreshLayout.setEnabled(false);
                    } else if (currentId == R.id.expanded) {
                        swipeRefreshLayout.setEnabled(true);
                        collapsedTitleView.setAlpha(0);
                    }
                    updateVideoLayout(rootVideoContainer.getWidth(), rootVideoContainer.getHeight());
                }

                private void updateVideoLayout(int width, int height) {
                    if (videoControllerView != null) {
                        videoControllerView.resizeMediaController(width, height);
                    }
                    // The mask poster is given the container's current size in pixels.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
                    videoMaskImage.setLayoutParams(params);
                }
            });
        }

        public void loadPollDetail(String pollingId) {
            // Loads the poll details. If the user has already voted, the results are loaded as
            // well and the poll is shown read-only; otherwise it is shown for voting.
            ArticleUtils.setProgressVisibility(votingProgressBar, true);
            PollManager.getInstance().requestPollDetail(pollingId, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    if (getActivity() == null) {
                        return;
                    }

                    if (response != null) {
                        // Parsing json
                        Gson gson = new Gson();
                        PDPollDetail pdPollDetail = gson.fromJson(response.toString(), PDPollDetail.class);
                        PDPollDetail.Demands demands = pdPollDetail.getPdResponse().getDemands();
                        // The saved answer id is stored under a key per poll; an empty string
                        // means no vote.
                        votedAnswerId = PrefsManager.getString("arg_polling_daddy_id" + pollingId, "");
                        if (!TextUtils.isEmpty(votedAnswerId)) {
                            PollManager.getInstance().requestPollResults(pollingId, new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    if (ArticleDetailFragment.this.getActivity() != null && response != null) {
                                        Gson gson = new Gson();
                                        PDPollResults pdPollResults = gson.fromJson(response.toString(), PDPollResults.class);
                                        // Results without demands hide the whole vote section.
                                        if (pdPollResults.getPdResponse().getDemands() == null) {
                                            voteLayout.setVisibility(View.GONE);
                                            return;
                                        }
                                        showVotePoll(demands, pdPollResults);
                                    }
                                }
                            }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    ArticleUtils.setProgressVisibility(votingProgressBar, false);
                                }
                            });

                        } else {
                            // Without a saved vote, the poll opens for voting with no results.
                            showVotePoll(demands, null);
                        }
                    }
                }

            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    ArticleUtils.setProgressVisibility(votingProgressBar, false);
                    error.printStackTrace();
                }
            });
        }

        public void submitPollVote(String pollingId, final String answerId) {
            PollManager.getInstance().votePoll(pollingId, answerId, 0, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // Parsing json
                    Gson gson = new Gson();
                    PDPollResults pdPollResults = gson.fromJson(response.toString(), PDPollResults.class);

                    // The first demand's answers are matched to the cells by id; the vote is saved
                    // even if no results come back.
                    if (pdPollResults != null && pdPollResults.getPdResponse().getDemands() != null) {
                        // update view
                        for (VoteCellHolder holder : voteHolders) {
                            for (PDPollResults.Answer pdPollResultAnswer : pdPollResults.getPdResponse().getDemands().getDemand()[0].getResult().getAnswers().getAnswer()) {
                                if (holder.getAnswer().getId().equals(pdPollResultAnswer.getId())) {
                                    holder.setAnswerResult(pdPollResultAnswer);
                                    break;
                                }
                            }
                        }
                    }

                    // Saving the answer makes the poll reopen read-only on later views.
                    PrefsManager.putString("arg_polling_daddy_id" + pollingId, answerId);
                    ArticleUtils.setProgressVisibility(votingProgressBar, false);

                    // hide vote button
                    voteButton.setVisibility(View.GONE);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    ArticleUtils.setProgressVisibility(votingProgressBar, false);
                }
            });
        }

        public void showVotePoll(PDPollDetail.Demands demands, PDPollResults pdPollResults) {
            if (getActivity() == null) {
                return;
            }
            LinearLayout currentRowLayout;
            // Builds the vote cells two per row. With results, the saved answer is ticked and the
            // results filled in; without them, a click handler and the vote button allow one
            // choice.
            if (demands != null && demands.getDemand() != null && demands.getDemand().length > 0) {
                PDPollDetail.Answers answers = demands.getDemand()[0].getPoll().getAnswers();

                // set question title
                String questionStr = demands.getDemand()[0].getPoll().getQuestion();
                voteTitleView.setText(questionStr);

                voteContentLayout.removeAllViews();

                if (voteHolders != null) {
                    // The holder list is reused and cleared, so a second call doesn't double the
                    // cells.
                    voteHolders.clear();
                } else {
                    voteHolders = new ArrayList<>();
                }

                VoteCellHolder.OnVoteItemClickListener onVoteItemClickListener = null;

                // answer without poll results
                for (int idx = 0; idx < answers.getAnswer().length; idx++) {
                    VoteCellHolder holder = new VoteCellHolder(getActivity(), demands.getDemand()[0].getPoll(), answers.getAnswer()[idx], idx);
                    holder.requestPollImageAnswer();
                    voteHolders.add(holder);
                }

                // With results no click handler is set, so cells get null and can't be voted
                // again; the vote button stays hidden.
                if (pdPollResults != null) {
                    // add answer results
                    for (VoteCellHolder holder : voteHolders) {
                        holder.getAnswer().setIsTick(TextUtils.equals(votedAnswerId, holder.getAnswer().getId()));
                        for (PDPollResults.Answer pdPollResultAnswer : pdPollResults.getPdResponse().getDemands().getDemand()[0].getResult().getAnswers().getAnswer()) {
                            if (TextUtils.equals(holder.getAnswer().getId(), pdPollResultAnswer.getId())) {
                                holder.getAnswer().setAnswerResult(pdPollResultAnswer);
                                break;
                            }
                        }
                    }
                    voteLayout.setVisibility(View.VISIBLE);
                    voteButton.setVisibility(View.GONE);
                } else {
                    // Clicks on an already ticked answer, or one with results, are ignored.
                    onVoteItemClickListener = new VoteCellHolder.OnVoteItemClickListener() {
                        @Override
                        public void onVoteItemClicked(int position, PDPollDetail.Answer answer) {
                            // block from previous item
                            if (answer.isTick() || answer.getAnswerResult() != null) {
                                return;
                            }
                            // modify the UI
                            for (VoteCellHolder holder : voteHolders) {
                                // All ticks are cleared before the clicked one is set, so only one
                                // answer is chosen.
                                holder.setIsTick(false);
                            }
                            voteHolders.get(position).setIsTick(true);
                            voteButton.setEnabled(true);
                        }
                    };

                    // Submits the first ticked answer; nothing is sent if none is ticked.
                    voteButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // find tick item
                            PDPollDetail.Answer cAnswer = null;
                            if (voteHolders != null) {
                                for (VoteCellHolder holder : voteHolders) {
                                    if (holder.getAnswer().isTick()) {
                                        cAnswer = holder.getAnswer();
                                        break;
                                    }
                                }
                            }

                            if (cAnswer != null) {
                                // do submit sync
                                ArticleUtils.setProgressVisibility(votingProgressBar, true);
                                submitPollVote(articleDetailModel.getPollingWidgetId(), cAnswer.getId());
                            }
                        }
                    });
                }

                // Rows are rounded up: 5 answers give a remainder of 1 and 2 full rows, so 3 rows.
                int extro = voteHolders.size() % 2;
                int countLine = voteHolders.size() / 2;
                countLine = extro > 0 ? countLine + 1 : countLine;
                int countVoteAdd = 0;

                LinearLayout.LayoutParams childLayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                childLayoutParam.weight = 1f;
                // add vote row
                for (int index = 0; index < countLine; index++) {
                    currentRowLayout = new LinearLayout(getActivity());
                    currentRowLayout.setOrientation(LinearLayout.HORIZONTAL);
                    // add vote item
                    for (int i = 0; i < 2; i++) {
                        if (countVoteAdd < voteHolders.size()) {
                            voteHolders.get(countVoteAdd).setOnVoteItemClickListener(onVoteItemClickListener);
                            currentRowLayout.addView(voteHolders.get(countVoteAdd).onBindViewHolder(), childLayoutParam);
                            countVoteAdd++;
                        } else {
                            // An empty filler keeps the last odd answer at half width.
                            currentRowLayout.addView(new LinearLayout(getActivity()), childLayoutParam);
                        }
                    }
                    voteContentLayout.addView(currentRowLayout);
                }

                voteLayout.setVisibility(View.VISIBLE);
            } else {
                voteLayout.setVisibility(View.GONE);
            }

            ArticleUtils.setProgressVisibility(votingProgressBar, false);
        }
    }

    private class VideoNewsStrategy implements DetailNewsBehaviorStrategy {

        @Override
        public void findViewBehavior() {
            // Video news turns off refresh, hides the body and keeps the header expanded.
            swipeRefreshLayout.setEnabled(false);
            majorContentLayout.setVisibility(View.GONE);
            minorContentLayout.setVisibility(View.GONE);
            lockVideoNewsLayout();
        }

        @Override
        public void setMiniPlayerBehaviorFor18Plus(boolean is18Plus) {
            // do nothing
        }

        @Override
        public String getArticleTitle(ArticleDetailModel articleDetailModel) {
            // The video title is preferred; the title is used when it is empty, read from the
            // fragment's model.
            return TextUtils.isEmpty(ArticleDetailFragment.this.articleDetailModel.getVideoTitle()) ? ArticleDetailFragment.this.articleDetailModel.getTitle() : ArticleDetailFragment.this.articleDetailModel.getVideoTitle();
        }

        @Override
        public void updateDataByNetwork() {
            // The detail model is built from the list model without a request.
            articleDetailModel = new ArticleDetailModel(articleListModel);
            onDataLoaded();
        }

        @Override
        public void updateRefreshLayoutHeight() {
            // Waits for the next layout pass and then sets the pager height to the video, title,
            // time and social bar heights plus 100 pixels; for 600, 80, 40 and 60 that is 880.
            if (motionLayout.getChildCount() > 0) {
                motionLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int height = videoContainer.getHeight() + titleView.getHeight()
                                + publishTimeView.getHeight() + socialMediaBar.getHeight() + 100;

                        if (getParentFragment() instanceof ArticleDetailContainerFragment) {
                            ((ArticleDetailContainerFragment) getParentFragment()).updateViewPagerHeight(height);
                        }

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            // The listener removes itself after one run, so the height is not
                            // pushed on every layout.
                            motionLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            motionLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                    }
                });
            }
        }

        @Override
        public void allowMiniPlayerBehavior() {
            // do nothing
        }

        @Override
        public String getArticleViewCount(ArticleDetailModel articleDetailModel) {
            return articleDetailModel.getSocial().getVideoViewCount();
        }

        @Override
        public void requestVotePoll(ArticleDetailModel articleDetailModel) {
            // video news shows no poll; type 3 hides the social media bar
            if (articleDetailModel.getType() == 3) {
                // Video news requests no poll; type 3 only hides the social bar.
                socialMediaBar.setVisibility(View.GONE);
            }
        }

        private void lockVideoNewsLayout() {
            // Interaction is off and both ends of the transition are expanded, so the header never
            // collapses.
            motionLayout.setInteractionEnabled(false);
            motionLayout.setTransition(R.id.expanded, R.id.expanded);
            motionLayout.setEnabled(false);
        }
    }
}
