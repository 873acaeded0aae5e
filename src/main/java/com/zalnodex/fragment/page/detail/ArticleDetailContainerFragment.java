/*
 * Shows a swipeable pager of article detail pages, with flip-ad pages mixed in, over a flattened
 * and filtered article list. getBundleData reads the arguments and sets up articleListModels,
 * sideMenu and currentIndex; onViewCreated depends on these and builds either a video layout (list
 * with the pager above it, swiping off) or a plain article pager. A single page-change listener
 * keeps currentIndex, the selection flags and the list highlight in step, pauses neighbouring
 * pages and starts load-more at the last page. Video state that comes back from a full-screen
 * activity is held in otherArticleVideoStatus until the next page selection uses it. The banner,
 * in-read and LREC helpers pick ad tags from the same related-article, enhance-item or menu/theme
 * choice.
 */
package com.zalnodex.fragment.page.detail;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalnodex.R;
import com.zalnodex.adapter.ArticleDetailAdapter;
import com.zalnodex.baseinterface.FullScreenOrientationEventListener;
import com.zalnodex.baseinterface.OnListViewLoadMoreListener;
import com.zalnodex.baseinterface.OnViewPagerLoadMoreListener;
import com.zalnodex.customview.AutoHeightViewPager;
import com.zalnodex.db.category.NewsCategoryUtils;
import com.zalnodex.fragment.base.BaseArticleListFragment;
import com.zalnodex.fragment.base.BaseFragment;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.CustomParamManager;
import com.zalnodex.manager.PaywallManager;
import com.zalnodex.manager.PhoneCallManager;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.manager.TempFullScreenVideoTransferManager;
import com.zalnodex.manager.ad.AdTagManager;
import com.zalnodex.manager.ad.FadeInOutAdManager;
import com.zalnodex.manager.ad.FlipAdManager;
import com.zalnodex.manager.ad.InReadAdManager;
import com.zalnodex.manager.ad.LRECAdManager;
import com.zalnodex.manager.ad.VideoAdvertorialAdManager;
import com.zalnodex.network.model.motherlode.adtag.AdTagModels;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.article.ArticleListResponseModel;
import com.zalnodex.network.model.motherlode.article.MediaGroup;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModelUtils;
import com.zalnodex.nga.VideoStatus;
import com.zalnodex.nga.VideoStatusBuilder;
import com.zalnodex.utils.ArticleUtils;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.PrefsManager;
import com.zalnodex.video.MotherLodeVideoView;

import java.util.ArrayList;

public class ArticleDetailContainerFragment extends BaseArticleListFragment implements TempFullScreenVideoTransferManager.VideoFullScreenLoadMoreCallBack {
    private static final String TAG = ArticleDetailContainerFragment.class.getSimpleName();
    /**
     * Parent of the pager in the plain layout; onViewCreated makes it visible only in that branch.
     */
    ViewGroup viewPagerRootLayout;
    ConstraintLayout paywallContainer;
    View signUpView;
    FloatingActionButton quickReturnButton;
    ArticleDetailAdapter adapter;
    AutoHeightViewPager viewPager;
    ViewPager.OnPageChangeListener pageChangeListener;
    FullScreenOrientationEventListener orientationListener;
    ArrayList<ArticleListModel> articleListModels;
    String title;
    SideMenuModel sideMenu;
    String fromRelatedMlArticleId;
    /**
     * Set while a pager load-more request is running, so a second request is not sent when the
     * last page is selected again.
     */
    boolean loadingMore = false;
    boolean deepLink = false;
    /**
     * Index of the selected page in articleListModels. getBundleData sets it, the page-change
     * listener updates it, and most per-page calls read it.
     */
    int currentIndex = 0;
    boolean mpm = false;
    String archiveSideMenuId = "";
    String hotTopicId = "";
    String hotTopicThemeName = "";
    String searchKeyword;
    /**
     * Set when the user taps a list item; the next auto-advance then plays the current page's video
     * instead of moving to the next page.
     */
    private boolean pendingVideoPlay;
    int videoLastPos = 0;
    /**
     * Set through the fluent setter; a list tap in the video layout sets it back to true before
     * moving the pager.
     */
    boolean openByUser = true;
    /**
     * Mirrors the "arg_is_mute_on" preference: read in onResume and for special menus in
     * getBundleData, and written by setMute.
     */
    boolean mute = false;
    private String rootMenuId = "";
    /**
     * Video state saved in onActivityResult when the user returns on a different page.
     * applyOtherArticleStatus uses it once and then clears it.
     */
    private VideoStatus otherArticleVideoStatus;

    public ArticleListModel getCurrentArticleListModel() {
        // Assumes currentIndex is a valid index into articleListModels; otherwise ArrayList.get
        // throws.
        return articleListModels.get(currentIndex);
    }

    private boolean isSpecialSideMenu() {
        // True only when the current menu has a parent, its own id is non-empty and the parent's
        // id ends in "0004". For example, a parent id of "10004" counts, but "10040" does not.
        SideMenuModel specSideMenuRoot = SideMenuManager.getInstance().findMenuParent(mSideMenuId);
        return specSideMenuRoot != null && !TextUtils.isEmpty(mSideMenuId)
                && !TextUtils.isEmpty(specSideMenuRoot.getMenuId())
                && specSideMenuRoot.getMenuId().endsWith("0004");
    }

    @Nullable
    public String getCustomCatId() {
        return mlCatId;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.container_article_detail;
    }

    @Override
    public boolean isShowActionbarBackArrow() {
        return true;
    }

    /**
     * Returns this so it can be chained after construction.
     */
    public ArticleDetailContainerFragment setOpenByUser(boolean openByUser) {
        this.openByUser = openByUser;
        return this;
    }

    /**
     * Chainable setter; getBundleData later overwrites mpm from the "arg_mpm" argument whenever
     * arguments exist.
     */
    public ArticleDetailContainerFragment setMPM(boolean mpm) {
        this.mpm = mpm;
        return this;
    }

    private void insertFlipAd() {
        //No flip ads for related articles.
        if (isRelatedArticle()) {
            return;
        }
        AdTagModels.AdTag flipAdTag;
        // Enhance-item menus take their ad tag from the enhance id; other menus use the menu id
        // and theme id, each with the "FlipAd" slot.
        if (NewsCategoryUtils.isEnhanceItem(sideMenu)) {
            flipAdTag = AdTagManager.getInstance().getEnhanceItemAdTag(sideMenu.getEnhanceId(), "FlipAd");
        } else {
            flipAdTag = AdTagManager.getInstance().getAdTag(sideMenu.getMenuId(), sideMenu.getThemeId(), "FlipAd");
        }

        // The manager works on the shared list in place. Its return value becomes currentIndex, so
        // the selected position is whatever the manager reports after insertion.
        currentIndex = FlipAdManager.getInstance().insertAdLogic(articleListModels, flipAdTag, currentIndex);

    }

    public void createOtherArticleVideoStatus(Intent data) {
        // Missing extras fall back to time -1 and false for mute and pause. The result waits in
        // otherArticleVideoStatus until the next page selection uses it.
        otherArticleVideoStatus = new VideoStatusBuilder()
                .setVideoTime(data.getIntExtra("arg_video_time", -1))
                .setMute(data.getBooleanExtra("arg_video_mute", false))
                .setPause(data.getBooleanExtra("arg_is_pause", false))
                .setVideoPath(data.getStringExtra("arg_cuurent_video_url"))
                .setMediaGroup((MediaGroup) data.getParcelableExtra("arg_media_group"))
                .setVideoType((MotherLodeVideoView.VideoType) data.getSerializableExtra("arg_video_type"))
                .build();
    }

    public void disableAutoRotateTemporarily() {
        // The listener exists only for video layouts on phones, so this does nothing on tablets
        // and in the plain layout.
        if (orientationListener != null) {
            orientationListener.setAllowFullScreenRotate(false);
        }
    }

    public String getArchiveSideMenuId() {
        return archiveSideMenuId;
    }

    public ArrayList<ArticleListModel> getArticleModels() {
        return articleListModels;
    }

    @Override
    public void getBundleData() {
        super.getBundleData();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Parcelable list from the caller; it may hold parent items whose sub-items must be
            // expanded below.
            ArrayList<ArticleListModel> msgList = bundle.getParcelableArrayList("arg_article_data");
            int selectedPosition = bundle.getInt("arg_article_selected_position", 0);
            // With no "arg_side_menu_id" argument the menu id defaults to "10001". When the id is
            // empty, the menu is looked up by enhance item instead.
            mSideMenuId = bundle.getString("arg_side_menu_id", "10001");
            mEnhanceItemId = bundle.getString("arg_enhanceitem_id", "");
            hotTopicId = bundle.getString("arg_hot_topic_id", "");
            hotTopicThemeName = bundle.getString("arg_hot_topic_theme_name", "");

            if (!TextUtils.isEmpty(mSideMenuId)) {
                sideMenu = SideMenuManager.getInstance().getMenuItem(mSideMenuId);
            } else {
                sideMenu = SideMenuManager.getInstance().getMenuItemByEnhanceItem(mEnhanceItemId);
            }
            mThemeId = bundle.getString("arg_theme_id", null);
            deepLink = bundle.getBoolean("arg_is_deep_link", false);
            fromRelatedMlArticleId = bundle.getString("arg_from_related_ml_article_id", null);
            mApiPath = bundle.getString("arg_article_api_path");
            requestApiPath = mApiPath;
            title = bundle.getString("arg_title", "");
            mpm = bundle.getBoolean("arg_mpm");
            archiveSideMenuId = bundle.getString("arg_archive_side_menu_id");
            searchKeyword = bundle.getString("arg_search_key_word");

            // Only special menus (see isSpecialSideMenu) load the saved mute preference here;
            // onResume reloads it for every menu anyway.
            if(isSpecialSideMenu()){
                mute = PrefsManager.getBoolean("arg_is_mute_on", false);
            }

            if (SideMenuManager.getInstance().findMenuParent(mSideMenuId) != null) {
                rootMenuId = SideMenuManager.getInstance().findMenuParent(mSideMenuId).getMenuId();
            }

            if (isSwitchFromSpecialPage) {
                BrandManager.getInstance().resetBrandTheme(getActivity(), true);
            }

            // Title priority: an archive id forces the archive string. Otherwise, when no title
            // was passed, enhance items use the display name of the parent of "10002", and other
            // menus use their root parent's name or their own.
            if (!TextUtils.isEmpty(archiveSideMenuId)) {
                title = getString(R.string.archive_title);
            } else if (TextUtils.isEmpty(title) && sideMenu != null) {

                if (TextUtils.isEmpty(mEnhanceItemId)) {
                    SideMenuModel rootMenuitem = SideMenuManager.getInstance().findMenuParent(mSideMenuId);
                    if (rootMenuitem != null) {
                        title = rootMenuitem.getDisplayName();
                    } else {
                        title = sideMenu.getDisplayName();
                    }
                } else {
                    title = SideMenuManager.getInstance().findMenuParent("10002").getDisplayName();
                }
            }

            // The list is built only once. If it already exists (for example after the view is
            // recreated), the arguments do not replace it and currentIndex stays as it was.
            if (articleListModels == null) {
                currentIndex = selectedPosition;
                articleListModels = new ArrayList<>();

                if (msgList != null && msgList.size() > 0) {
                    //flatten top level article data
                    ArrayList<ArticleListModel> flattenModels = new ArrayList<>();
                    for (int i = 0; i < msgList.size(); i++) {
                        // Only the first item is expanded into its sub-items; sub-items of later
                        // items are not flattened. Example: [A(S1,S2), B, C] becomes [S1, S2, B,
                        // C].
                        if (i == 0 && msgList.get(i).getSubItems() != null && msgList.get(i).getSubItems().size() > 0) {
                            flattenModels.addAll(msgList.get(i).getSubItems());
                        } else {
                            flattenModels.add(msgList.get(i));
                        }
                    }

                    // The selected position indexes the flattened list and is clamped into range.
                    // Example: position 10 with 4 flattened items gives 3; an empty result would
                    // give -1, which the next line raises to 0.
                    currentIndex = flattenModels.size() <= currentIndex ? flattenModels.size() - 1 : currentIndex;
                    currentIndex = currentIndex >= 0 ? currentIndex : 0;
                    ArticleListModel preClickedModel = flattenModels.get(currentIndex);

                    //keep only article models of type 1, 3, 4 and 6
                    for (ArticleListModel alm : flattenModels) {
                        // Only types 1, 3, 4 and 6 are kept. The clicked model is found by
                        // reference, so currentIndex follows it to its filtered index. Example:
                        // [S1, S2(type 2), B, C] with B clicked gives [S1, B, C] and index 1. If
                        // the clicked model is dropped, currentIndex keeps its clamped flattened
                        // value.
                        if (alm.getType() == 1
                                || alm.getType() == 3
                                || alm.getType() == 4
                                || alm.getType() == 6) {
                            if (preClickedModel != null && preClickedModel == alm) {
                                currentIndex = articleListModels.size();
                            }
                            articleListModels.add(alm);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.DEBUG(TAG, "onActivityResult");
        // Handles only a successful result for request code 4001: the full-screen video screen
        // hands back the list, the paging counters and the playback state.
        if (resultCode == Activity.RESULT_OK && requestCode == 4001) {
            // Clears the transfer manager's load-more callback before the transferred data is read
            // back.
            TempFullScreenVideoTransferManager.getInstance().setVideoFullScreenLoadMoreCallBack(null);
            // The api path and counters keep their current values when the result omits them, so
            // later load-more requests carry on where the other screen stopped.
            mApiPath = data.getStringExtra("arg_article_api_path") != null ? data.getStringExtra("arg_article_api_path") : mApiPath;
            lastResponseArticleCount = data.getIntExtra("arg_last_response_article_count", lastResponseArticleCount);
            totalCatArticleCount = data.getIntExtra("art_total_cat_article_count", totalCatArticleCount);
            int _viewPagerPosition = data.getIntExtra("arg_article_selected_position", currentIndex);
            final int videoTime = data.getIntExtra("arg_video_time", -1);
            final String videoUrl = data.getStringExtra("arg_cuurent_video_url");
            final MotherLodeVideoView.VideoType videoType = (MotherLodeVideoView.VideoType) data.getSerializableExtra("arg_video_type");
            final boolean isMute = data.getBooleanExtra("arg_video_mute", false);
            final boolean isPause = data.getBooleanExtra("arg_is_pause", false);
            final MediaGroup mediaGroup = data.getParcelableExtra("arg_media_group");
            try {
                // The list is replaced in place with the transfer manager's copy, and the adapter
                // is refreshed before any page fragment is looked up.
                articleListModels.clear();
                articleListModels.addAll(TempFullScreenVideoTransferManager.getInstance().getTempArticleListModels());
                notifyDataSetChanged();

                Object fragment = adapter.instantiateItem(viewPager, _viewPagerPosition);
                disableAutoRotateTemporarily();
                // Same page as before: the video is resumed on that page's fragment. Different
                // page: the pager is moved and the state is applied later by the page listener.
                if (_viewPagerPosition == currentIndex) {
                    if (fragment instanceof ArticleDetailFragment) {
                        ArticleDetailFragment articleFragment = (ArticleDetailFragment) fragment;
                        ArticleUtils.setArticleDetailAdultStatus(articleFragment, _viewPagerPosition, articleListModels.get(_viewPagerPosition).getAdultUserConfirmed());

                        // A time of -1 or a missing URL means no playback state came back, so the
                        // fragment skips to the next article video instead of resuming.
                        if (videoTime != -1 && videoUrl != null) {
                            articleFragment.setMediaGroup(mediaGroup);
                            // Ad video types restore the IMA views in the page's own ad container
                            // and replay the ad URL. Content videos set up IMA again and play the
                            // content. Mute, seek position and pause state are then applied in
                            // both cases.
                            if (videoType == MotherLodeVideoView.VideoType.AD_PREROLL || videoType == MotherLodeVideoView.VideoType.AD_INSTREAM || videoType == MotherLodeVideoView.VideoType.AD_POSTROLL) {
                                articleFragment.getVideoView().restoreImaComponents((ViewGroup) articleFragment.getView().findViewById(R.id.videoAdvertContainer));
                                articleFragment.getVideoView().play(videoType, videoUrl);
                            } else {
                                articleFragment.getVideoView().initIMASDK((ViewGroup) findViewById(R.id.videoAdvertContainer));
                                articleFragment._playContent();
                            }

                            articleFragment.getVideoView().setMute(isMute);
                            articleFragment.getVideoView().setMuteWithoutRefreshSound(isMute);
                            articleFragment.getMediaPlayerCallback().onSeekTo(videoTime);
                            articleFragment.setPaused(isPause);
                        } else {
                            // Playback is stopped and the next article video started only when the
                            // content is not 18+ or the user has confirmed they are over 18.
                            if (!ArticleUtils.is18Plus(articleFragment) || ArticleUtils.getAdultConfirmed(articleFragment) == ArticleListModel.AdultUserConfirmed.CONFIRMED_ABOVE_18) {
                                articleFragment.getVideoView().setCanceled(true);
                                articleFragment.getVideoView().stopPlayback();
                                articleFragment.getMediaPlayerCallback().playNextArticleVideo();

                            }
                        }
                    }
                } else if (_viewPagerPosition < adapter.getCount()) {
                    currentIndex = _viewPagerPosition;
                    viewPager.setCurrentItem(_viewPagerPosition);
                    scrollToItem(_viewPagerPosition);
                    // The status is saved before onPageSelected is called directly, so
                    // applyOtherArticleStatus finds it, uses it on the new page and clears it.
                    createOtherArticleVideoStatus(data);
                    pageChangeListener.onPageSelected(currentIndex);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Opts in to options-menu callbacks so onPrepareOptionsMenu is invoked for this fragment.
        this.setHasOptionsMenu(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registerListener call in onViewCreated, so the paywall callback does not
        // outlive the view.
        PaywallManager.INSTANCE.unregisterListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onRequestSuccess(ArticleListResponseModel response) {
        // A successful list request only refreshes visibility through showListView; the pager data
        // is refreshed by the load-more listeners.
        showListView();
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        //no side menu found for this page, go back directly
        if (mMainActivity != null && sideMenu == null) {
            mMainActivity.onBackPressed();
            return;
        }

        // An empty list (for example, every item filtered out by type) shows the empty state, and
        // no pager or listeners are set up.
        if (articleListModels.size() == 0) {
            showEmptyView();
            return;
        }

        if (!TextUtils.isEmpty(title)) {
            setFragmentTitle(title);
        }
        fadeInOutBannerContainer = (ViewGroup) view.findViewById(R.id.vgFadeInOutBanner);
        viewPagerRootLayout = (ViewGroup) view.findViewById(R.id.fragment_viewpager_rootlayout);
        quickReturnButton = (FloatingActionButton) view.findViewById(R.id.btnQuickReturn);
        paywallContainer = view.findViewById(R.id.vgPaywall);
        // The paywall callback shows the paywall in this fragment's container or hides it; it is
        // unregistered in onDestroyView.
        PaywallManager.INSTANCE.registerListener(this, (isShowPaywall, subscriptionContent) -> {
            if (isShowPaywall) PaywallManager.INSTANCE.showPaywallView(this, paywallContainer);
            else paywallContainer.setVisibility(View.GONE);
        });
        setNeedLoadAd(false);

        // Video layout: the pager is inflated separately and placed in the list header, so the
        // list scrolls below the playing video. Users change videos by tapping the list, not by
        // swiping.
        if(SideMenuModelUtils.isVideoLayout(sideMenu)) {
            //video layout
            ViewGroup viewPagerContainer = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.viewpager_article_detail, null, false);
            viewPager = (AutoHeightViewPager) viewPagerContainer.findViewById(R.id.videoViewPager);
            //disable userSwipe
            viewPager.setEnableFlip(false);
            viewPager.setEnableAutoHeight(true);
            // disable pull to refresh
            setSupportRefresh(false);
            // pendingVideoPlay is set after the advertorial check, so it is not set when the
            // advertorial manager handles the click.
            buildArticleListing(articleListModels, (listModel, position, holder) -> {
                if (VideoAdvertorialAdManager.getInstance().handleVideoAdvertClick(listModel, getContext())) {
                    return;
                }
                // The tap marks a pending play so the next auto-advance in toNextVideoPage plays
                // this page's video instead of moving on.
                pendingVideoPlay = true;
                setOpenByUser(true);
                viewPager.setCurrentItem(position);
                scrollToItem(position);
            }, sideMenu);
            // merge list above viewpager
            ViewGroup viewPagerHeader = (ViewGroup) view.findViewById(R.id.header_view_container);
            viewPagerHeader.setVisibility(View.VISIBLE);
            viewPagerHeader.addView(viewPagerContainer);
        } else {
            // Plain layout: the list container is hidden, and the layout's own pager is used at
            // full height.
            vRootContainer.setVisibility(View.GONE);
            viewPager = (AutoHeightViewPager) view.findViewById(R.id.articleViewPager);
            viewPager.setEnableAutoHeight(false);
            boolean disableUserSwipe = false;

            // Swiping is turned off only for menus "19001" and "19002", and even then
            // related-article pages still allow it.
            switch (mSideMenuId) {
                case "19001":
                case "19002":
                    disableUserSwipe = true;
                    break;
            }
            //If related article, forced to enable user pages swipe.
            if (disableUserSwipe && !isRelatedArticle()) {
                viewPager.setEnableFlip(false);
            } else {
                viewPager.setEnableFlip(true);
            }
            // Flip ads are inserted before the adapter is built, and currentIndex is updated to
            // match.
            insertFlipAd();
            viewPagerRootLayout.setVisibility(View.VISIBLE);
            buildArticleListing(articleListModels, (listModel, position, holder) -> {
                //list item clicks are ignored here
            }, sideMenu);
        }

        // The adapter is created only once; when the view is recreated, the existing adapter is
        // handed the current list instead.
        if (adapter == null) {
            adapter = new ArticleDetailAdapter(getChildFragmentManager(),
                    articleListModels,
                    sideMenu, mThemeId, hotTopicId, hotTopicThemeName);
        } else {
            notifyDataSetChanged();
        }
        // Any finished list load-more pushes the grown list into the pager adapter.
        mOnListViewLoadMoreListener = new OnListViewLoadMoreListener() {
            @Override
            public void onFinishLoadMoreItem(ArrayList<ArticleListModel> newListedItem) {
                notifyDataSetChanged();
            }
        };

        pageChangeListener = new ViewPager.OnPageChangeListener() {
            private void applyOtherArticleStatus(ArticleDetailFragment articleFragment){
                // Only acts while a status saved by onActivityResult is pending, and clears it
                // after one use so later page changes do not reapply it.
                if (isOtherActivityBack()) {
                    //restore the video state returned from the other activity
                    articleFragment.setVideoStatus(otherArticleVideoStatus);
                    otherArticleVideoStatus = null;
                    ArticleUtils.setArticleDetailAdultStatus(articleFragment, currentIndex, articleListModels.get(currentIndex).getAdultUserConfirmed());
                }
            }
            @Override
            public void onPageSelected(int position) {
                // Out-of-range positions are ignored, so a stale callback cannot index past the
                // list.
                if (articleListModels != null && position < articleListModels.size()) {
                    pauseVideoOfNeighborFragment(position);
                    currentIndex = position;
                    // Exactly one model stays selected. In the video layout the list is redrawn so
                    // its highlight follows the pager.
                    for (ArticleListModel am : articleListModels) {
                        am.setIsSelected(false);
                    }
                    articleListModels.get(position).setIsSelected(true);
                    // Redraw the list so it shows the new selection.
                    if (SideMenuModelUtils.isVideoLayout(sideMenu)) {
                        rvArticleList.getAdapter().notifyDataSetChanged();
                    }

                    Fragment fragment = (BaseFragment) adapter.instantiateItem(viewPager, position);

                    if (fragment instanceof ArticleDetailFragment) {
                        fragment.setUserVisibleHint(true);
                        ArticleDetailFragment articleFragment = (ArticleDetailFragment) fragment;
                        articleFragment.onPageSelected();
                        applyOtherArticleStatus(articleFragment);

                    } else if (fragment instanceof ArticleDetailFlipAdFragment) {
                        ((ArticleDetailFlipAdFragment) fragment).onPageSelected();
                        hideFadeInOutBanner();
                    }

                    // Reaching the last page starts paging; see onViewPagerLoadMore for the
                    // guards.
                    if (position == articleListModels.size() - 1) {
                        onViewPagerLoadMore();
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        viewPager.setVisibility(View.VISIBLE);

        // ViewPager raises any limit below 1 to 1, so one page on each side is still kept. This is
        // why pauseVideoOfNeighborFragment checks both neighbours.
        viewPager.setOffscreenPageLimit(0);
        // Clearing first keeps listeners from piling up when the view is created again with the
        // same pager setup.
        viewPager.clearOnPageChangeListeners();
        viewPager.setAdapter(adapter);

        // The listener is added only after the first setCurrentItem, so onPageSelected is called
        // by hand to run the selection logic for the first page.
        viewPager.setCurrentItem(currentIndex);
        viewPager.addOnPageChangeListener(pageChangeListener);
        pageChangeListener.onPageSelected(currentIndex);
        scrollToItem(currentIndex);

        quickReturnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the side menu only when the drawer is closed, and unlocks the left drawer
                // so it can then be swiped.
                if (getMainActivity() != null && !getMainActivity().isDrawerOpen()) {
                    getMainActivity().openSideMenu();
                    getMainActivity().setLeftSideBarMenuLock(false);
                }
            }
        });
        quickReturnButton.setBackgroundTintList(ColorStateList.valueOf(BrandManager.getInstance().getCurrentColor()));
        quickReturnButton.setAlpha(.95f);
        // The quick-return button is shown only on related-article pages; it is also handed to the
        // banner manager in showFadeInOutBanner.
        quickReturnButton.setVisibility(isRelatedArticle() ? View.VISIBLE : View.GONE);
        boolean _isTablet = getResources().getBoolean(R.bool.isTablet);

        // Rotating into full screen is supported only for the video layout on phones; elsewhere
        // orientationListener stays null and every orientation call is skipped.
        if (SideMenuModelUtils.isVideoLayout(sideMenu) && !_isTablet) {
            orientationListener = new FullScreenOrientationEventListener(getActivity());
        }

        LogUtil.DEBUG(TAG, "mCurrentIndex: " + currentIndex);
        LogUtil.DEBUG(TAG, "mArticleListModels.size(): " + articleListModels.size());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the shared mute preference so changes made on other screens take effect on
        // return.
        mute = PrefsManager.getBoolean("arg_is_mute_on", false);
        if (orientationListener != null) {
            orientationListener.setOrientationCallBack(new FullScreenOrientationEventListener.OrientationCallBack() {
                @Override
                public void showFullScreen() {
                    // Rotating the device makes the current page's fragment go full screen, if it
                    // is an article page.
                    Object fragment = adapter.instantiateItem(viewPager, currentIndex);
                    if (fragment != null) {
                        if (fragment instanceof ArticleDetailFragment) {
                            ((ArticleDetailFragment) fragment).rotateToFullScreen();
                        }
                    }
                }

                @Override
                public void closeFullScreen() {

                }
            });
            if (orientationListener.canDetectOrientation()) {
                orientationListener.enable();
            }
        }

        // An incoming call pauses the current article page's video. Registration is undone in
        // onPause.
        PhoneCallManager.getInstance().registerTelephonyManager(getActivity(), new PhoneCallManager.PhoneManagerCallBack() {
            @Override
            public void onCallRinging() {
                if (adapter == null) {
                    return;
                }
                Object fragment = adapter.instantiateItem(viewPager, currentIndex);
                if (fragment != null) {
                    if (fragment instanceof ArticleDetailFragment) {
                        ArticleDetailFragment articleDetailFragment = (ArticleDetailFragment) fragment;
                        if (articleDetailFragment.getVideoControllerView() != null) {
                            articleDetailFragment.getVideoControllerView().pauseVideoViewAtPhoneRinging();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Undoes onResume: it stops orientation events, drops the callback, and unregisters the
        // phone listener.
        if (orientationListener != null) {
            if (orientationListener.canDetectOrientation()) {
                orientationListener.disable();
            }
            orientationListener.setOrientationCallBack(null);
        }
        PhoneCallManager.getInstance().unregisterTelephonyManager();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marks this as a detail page for the base class before the view is built.
        setDetailPage(true);
    }

    @Override
    public void forceRefreshAdLogic() {

    }

    public void onViewPagerLoadMore() {
        // Video layouts never page through the pager. loadingMore blocks overlapping requests and
        // is reset only when loading finishes.
        if (!loadingMore && !SideMenuModelUtils.isVideoLayout(sideMenu)) {
            loadingMore = true;
            requestLoadMoreItem(new OnViewPagerLoadMoreListener() {
                @Override
                public void onFinishLoadMoreItem() {
                    loadingMore = false;
                    // New items get flip ads inserted, through the same logic as the first load,
                    // before the adapter sees them.
                    insertFlipAd();
                    notifyDataSetChanged();
                }

                @Override
                public void onAllItemLoaded() {
                }
            });
        }
    }

    public void pauseVideoOfNeighborFragment(int pageIndex) {
        // Visits only pageIndex-1 and pageIndex+1, because of the step of 2. Example: page 0 gives
        // -1 (skipped) and 1 (only if the adapter has at least 2 pages).
        for (int i = pageIndex - 1; i <= pageIndex + 1; i = i + 2) {
            if (i <= -1 || i >= adapter.getCount()) {
                continue;
            }
            Object fragment = adapter.instantiateItem(viewPager, i);
            if (fragment != null) {
                if (fragment instanceof ArticleDetailFragment) {
                    ArticleDetailFragment articleDetailFragment = (ArticleDetailFragment) fragment;
                    ((Fragment) fragment).setUserVisibleHint(false);
                    articleDetailFragment.onPageNotSelected();
                } else if (fragment instanceof ArticleDetailFlipAdFragment) {
                    ArticleDetailFlipAdFragment flipAdFragment = (ArticleDetailFlipAdFragment) fragment;
                    flipAdFragment.onPageNotSelected();
                }
            }
        }
    }

    @Override
    public void notifyDataSetChanged() {
        if (adapter != null) {
            // The adapter is always given the current list reference first, since the list may
            // have been replaced or had flip ads inserted. Before the adapter exists the call does
            // nothing.
            adapter.setArticleModels(articleListModels);
            adapter.notifyDataSetChanged();
        }
    }

    public int getSelectedIndex() {
        // Falls back to 0 while no pager exists, for example before onViewCreated or after an
        // early return there.
        if (viewPager != null) {
            return viewPager.getCurrentItem();
        } else {
            return 0;
        }
    }

    public void textSizeChangeForNearFragment(int pageIndex) {
        // Indexes outside the adapter's pages are ignored, so callers may pass a neighbour index
        // without checking it.
        if (pageIndex < 0 || pageIndex >= adapter.getCount()) {
            return;
        }

        Object fragment = adapter.instantiateItem(viewPager, pageIndex);

        if (fragment != null) {
            if (fragment instanceof ArticleDetailFragment) {
                ((ArticleDetailFragment) fragment).onFontSizeChange();
            }
        }
    }

    /**
     * Called to advance after a video page; it does nothing when the current page is the last one.
     */
    public void toNextVideoPage() {
        if (viewPager.getCurrentItem() + 1 >= articleListModels.size()) {
            return;
        }
        // Type-4 items are skipped. Example: current 2, items 3 and 4 of type 4, item 5 of type 1
        // gives a jump to 5. If only type-4 items follow, the pager stays put.
        if (articleListModels.get(viewPager.getCurrentItem() + 1).getType() == 4) {
            for (int i = viewPager.getCurrentItem() + 2; i < articleListModels.size(); i += 1) {
                if (articleListModels.get(i).getType() != 4) {
                    viewPager.setCurrentItem(i);
                    scrollToItem(i);
                    return;
                }
            }
        } else {
            // A pending tap is used only on this branch: the current page plays its video, and the
            // flag is cleared whether or not that page is an article fragment.
            if (pendingVideoPlay) {
                Object fragment = adapter.instantiateItem(viewPager, currentIndex);
                if (fragment instanceof ArticleDetailFragment) {
                    ((ArticleDetailFragment) fragment).playVideo();
                }
                pendingVideoPlay = false;
            } else {
                int i = viewPager.getCurrentItem() + 1;
                viewPager.setCurrentItem(i);
                scrollToItem(i);
            }
        }
    }

    public void setSignUpVisible(boolean visible) {
        // Does nothing while signUpView is null.
        if (signUpView != null) {
            signUpView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Assigned in onViewCreated; the fade-in/out banner calls below skip or act on it.
     */
    ViewGroup fadeInOutBannerContainer;

    public void showFadeInOutBanner() {
        // Banners are requested only in the plain layout. Exceptions are printed and swallowed, so
        // a failed request does not reach the page.
        if (!SideMenuModelUtils.isVideoLayout(sideMenu)) {
            try {
                AdListener adListener = new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                    }

                    @Override
                    public void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                    }
                };

                ArticleListModel articleListModel = getCurrentArticleListModel();
                SideMenuModel sideMenuModel = sideMenu;
                AdTagModels.AdTag adTag = null;
                if (articleListModel != null && sideMenuModel != null) {
                    // Related articles take the tag from the article's own ad tags; other pages
                    // use the enhance id or the menu and theme id. No tag means no request.
                    if (isRelatedArticle()) {
                        if (articleListModel.getAdTags() != null) {
                            adTag = AdTagManager.getInstance().getAdTag(articleListModel.getAdTags(), "FadeInOutBanner");
                        }
                    } else {
                        if (NewsCategoryUtils.isEnhanceItem(sideMenuModel)) {
                            adTag = AdTagManager.getInstance().getEnhanceItemAdTag(sideMenuModel.getEnhanceId(), "FadeInOutBanner");
                        } else {
                            adTag = AdTagManager.getInstance().getAdTag(sideMenuModel.getMenuId(), sideMenuModel.getThemeId(), "FadeInOutBanner");
                        }
                    }
                    if (adTag != null) {
                        // The adult flag is set from the current article just before the request,
                        // so the extra ad parameters match the page being shown.
                        CustomParamManager.getInstance().setAdultParam(getCurrentArticleListModel().is18Plus());
                        FadeInOutAdManager.getInstance().requestFadeInOutBanner(
                                getActivity(),
                                adTag,
                                fadeInOutBannerContainer,
                                isRelatedArticle() ? quickReturnButton : null,
                                CustomParamManager.getInstance().getDFPExtraParams(sideMenuModel, articleListModel),
                                adListener);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void hideFadeInOutBanner() {
        if (fadeInOutBannerContainer != null) {
            // Cancels any banner still loading, then removes ad views. The loop runs backwards so
            // each removal does not shift the children still to be visited.
            FadeInOutAdManager.getInstance().cancelFadeInOutBannerRequest();
            ViewGroup vgFadeInOutBanner = fadeInOutBannerContainer;
            for (int i = vgFadeInOutBanner.getChildCount() - 1; i >= 0; i--) {
                if (vgFadeInOutBanner.getChildAt(i) instanceof AdManagerAdView) {
                    vgFadeInOutBanner.removeViewAt(i);
                }
            }
        }
    }

    /**
     * Same tag choice as the banner, for the "Inread" slot. Unlike the banner it is not limited to
     * the plain layout. The listener only calls the default handlers.
     */
    public void showInReadAd(LinearLayout container) {
        try {
            AdListener adListener = new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }
            };

            ArticleListModel articleListModel = getCurrentArticleListModel();
            SideMenuModel sideMenuModel = sideMenu;
            AdTagModels.AdTag adTag = null;
            if (articleListModel != null && sideMenuModel != null) {
                if (isRelatedArticle()) {
                    if (articleListModel.getAdTags() != null) {
                        adTag = AdTagManager.getInstance().getAdTag(articleListModel.getAdTags(), "Inread");
                    }
                } else {
                    if (NewsCategoryUtils.isEnhanceItem(sideMenuModel)) {
                        adTag = AdTagManager.getInstance().getEnhanceItemAdTag(sideMenuModel.getEnhanceId(), "Inread");
                    } else {
                        adTag = AdTagManager.getInstance().getAdTag(sideMenuModel.getMenuId(), sideMenuModel.getThemeId(), "Inread");
                    }
                }
                if (adTag != null) {
                    CustomParamManager.getInstance().setAdultParam(getCurrentArticleListModel().is18Plus());
                    InReadAdManager.getInstance().requestInReadAd(getContext(), container, adTag, adListener, CustomParamManager.getInstance().getDFPExtraParams(sideMenuModel, articleListModel));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideInReadAd() {
        // Cancels only a request still in progress through the manager; views already added to a
        // container are not touched here.
        InReadAdManager.getInstance().cancelInReadAdRequest();
    }

    /**
     * Same tag choice as showInReadAd for the "LREC1" slot; the ad is loaded into the container
     * the caller passes in.
     */
    public void showLRECAd(LinearLayout container) {
        try {
            AdListener adListener = new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }
            };

            ArticleListModel articleListModel = getCurrentArticleListModel();
            SideMenuModel sideMenuModel = sideMenu;
            AdTagModels.AdTag adTag = null;
            if (articleListModel != null && sideMenuModel != null) {
                if (isRelatedArticle()) {
                    if (articleListModel.getAdTags() != null) {
                        adTag = AdTagManager.getInstance().getAdTag(articleListModel.getAdTags(), "LREC1");
                    }
                } else {
                    if (NewsCategoryUtils.isEnhanceItem(sideMenuModel)) {
                        adTag = AdTagManager.getInstance().getEnhanceItemAdTag(sideMenuModel.getEnhanceId(), "LREC1");
                    } else {
                        adTag = AdTagManager.getInstance().getAdTag(sideMenuModel.getMenuId(), sideMenuModel.getThemeId(), "LREC1");
                    }
                }
                if (adTag != null) {
                    CustomParamManager.getInstance().setAdultParam(getCurrentArticleListModel().is18Plus());
                    LRECAdManager.getInstance().requestLRECAd(getContext(), container, adTag, adListener, CustomParamManager.getInstance().getDFPExtraParams(sideMenuModel, articleListModel));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideLRECAd() {
        LRECAdManager.getInstance().cancelLRECAdRequest();
    }

    @Override
    public void showListView() {
        // The article list is used only in the video layout. There it is shown with the refresh
        // spinner, loading indicator and error view cleared; otherwise its container stays hidden.
        if(SideMenuModelUtils.isVideoLayout(sideMenu)) {
            vRootContainer.setVisibility(View.VISIBLE);
            if(swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
            pgLoading.setVisibility(View.GONE);
            vgError.setVisibility(View.GONE);
        } else {
            vRootContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the new height and asks for a layout pass so the auto-height pager measures again; it
     * does nothing before the pager exists.
     */
    public void updateViewPagerHeight(int height) {
        if (viewPager != null) {
            viewPager.setCurrentHeight(height);
            viewPager.requestLayout();
        }
    }

    @Override
    public void updateDataByNetwork() {
    }

    public boolean isRelatedArticle() {
        // Any non-null id from the "arg_from_related_ml_article_id" argument counts, including an
        // empty one.
        return fromRelatedMlArticleId != null;
    }

    public boolean isDeepLink() {
        return deepLink;
    }

    public String getFromRelatedMLArticleId() {
        return fromRelatedMlArticleId;
    }

    public String getIssueId() {
        return mIssueId;
    }

    public boolean isMPM() {
        return mpm;
    }

    public boolean isOpenByUser() {
        return openByUser;
    }

    public boolean getMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        // Also saves the value to the shared preference, which onResume and getBundleData read
        // back.
        this.mute = mute;
        PrefsManager.putBoolean("arg_is_mute_on", mute);
    }

    public int getVideoLastPos() {
        return videoLastPos;
    }

    public void setVideoLastPos(int videoLastPos) {
        this.videoLastPos = videoLastPos;
    }

    public String getSearchKeyword() {
        return searchKeyword;
    }

    public boolean isOtherActivityBack() {
        // True from onActivityResult until the next page selection uses the saved video status.
        return otherArticleVideoStatus != null;
    }

    public String getRootMenuId() {
        // Id of the menu's parent, set in getBundleData; stays empty when no parent exists.
        return rootMenuId;
    }
}
