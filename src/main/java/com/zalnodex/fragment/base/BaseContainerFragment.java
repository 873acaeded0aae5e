/*
 * Hosts the article-list pager for one side-menu entry and hands its setup and page changes to a
 * behavior strategy. onViewCreated resolves the menu model through SideMenuManager, finds the
 * views, picks a TopMenuBehavior or SubMenuBehavior and runs its setup. The lifecycle callbacks
 * and StrategyPageListener then call through that strategy, so onViewCreated must run first. Each
 * page selection rebuilds the sorting bar, logs the list page, requests splash and floating-icon
 * ads and updates the left-menu highlight. Deep-link arguments are acted on once, during the first
 * view creation, to open an article detail, a web page or an external viewer.
 */
package com.zalnodex.fragment.base;

import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.zalnodex.R;
import com.zalnodex.activity.MainActivity;
import com.zalnodex.activity.NewsCategorizationActivity;
import com.zalnodex.adapter.MainPageNavigationAdapter;
import com.zalnodex.adapter.SingleTabPagerAdapter;
import com.zalnodex.customview.SlidingTabLayout;
import com.zalnodex.customview.SortingBarView;
import com.zalnodex.db.category.NewsCategoryRepository;
import com.zalnodex.db.category.NewsCategoryUtils;
import com.zalnodex.fragment.base.ext.BaseContainFragmentExtKt;
import com.zalnodex.fragment.page.detail.ArticleDetailContainerFragment;
import com.zalnodex.fragment.page.listing.ArticleListFragment;
import com.zalnodex.fragment.page.web.WebViewFragment;
import com.zalnodex.logging.LoggingCentralTracker;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.DeepLinkManager;
import com.zalnodex.manager.FloatingIconManager;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.manager.ad.AdTagManager;
import com.zalnodex.manager.ad.SplashAdManager;
import com.zalnodex.manager.ad.VideoAdManager;
import com.zalnodex.network.model.motherlode.adtag.AdTagModels;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuActionModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModelBuilder;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModelUtils;
import com.zalnodex.pattern.BaseContainerBehaviorStrategy;
import com.zalnodex.utils.ChromeCustomTabsHelper;
import com.zalnodex.utils.CloneUtils;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.PrefsManager;
import com.zalnodex.utils.Utils;
import com.readystatesoftware.viewbadger.BadgeView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Subclasses supply the menu id, title, issue id, selected date, source and back-arrow choice. The
 * class holds the shared state (menu model, pager, adapter, sort and selection fields) that the
 * inner strategy classes read and write directly.
 */
public abstract class BaseContainerFragment extends BaseNavigationFragment {
    public final static String TAG = BaseContainerFragment.class.getSimpleName();

    /**
     * Menu id from getMenuId(). It may be replaced by the landing sub-menu id when the id cannot
     * be resolved, so it can differ from getMenuId() later on.
     */
    private String rootMenuId = "";
    private String pageTitle = "";
    /**
     * Id of the sub menu last selected in SubMenuBehavior. It lives on the fragment, so it
     * survives view recreation and is used to pick the starting tab again.
     */
    private String selectedSubMenuId = "";
    private String selectedEnhanceId = "";
    /**
     * Read from the "arg_archive_side_menu_id" argument; stamped onto logging clones and selected
     * sub menus.
     */
    private String archiveSideMenuId = "";
    /**
     * Together with issueId, a non-empty value puts the page in archive mode: fewer sub menus, no
     * top buttons and a cleared left-menu highlight.
     */
    private String selectedDate = "";
    private String issueId = "";

    protected ViewPager displayViewPager;
    private ViewPager navigationViewPager;

    protected FragmentStatePagerAdapter mPagerAdapter;

    private SlidingTabLayout topMenuTabLayout;
    private SlidingTabLayout subMenuTabLayout;
    protected SideMenuModel dataModel;

    private ImageButton categoryButton;
    private View rootView;
    private SortingBarView sortingBarView;

    private ArrayList<SideMenuModel> subMenuModels;
    /**
     * Last position passed to SubMenuBehavior.onPageSelected. It stays 0 under TopMenuBehavior.
     */
    private int selectedPosition;
    /**
     * Index into subMenuModels of the page to show. It is recomputed from the selected sub-menu id
     * after every selection and falls back to 0.
     */
    private int selectedPageIndex = 0;
    /**
     * Tracks why a page selection happens (create, landing on a non-first tab, normal, pause,
     * sorting). The strategies branch on it to decide whether to fire the first selection and
     * whether to rebuild the sorting bar.
     */
    private BaseNavigationFragment.PagerStatus pagerStatus = BaseNavigationFragment.PagerStatus.PAGE_ON_CREATE;

    /**
     * Remembers whether the user opened or closed the sorting bar, so a rebuilt bar can be
     * reopened.
     */
    private SortingBarView.SortingBarStatus sortingBarStatus = SortingBarView.SortingBarStatus.BAR_ON_HIDE;

    private BaseContainerBehaviorStrategy fragmentBehaviorStrategy;

    /**
     * Snapshot of isHideSortingBar() taken in onViewCreated; buildSortingBar reads this copy.
     */
    private boolean sortingBarHidden;
    /**
     * Sort key of the active sorting-bar entry, exposed through getCurrentSortingType().
     */
    private String sortingType = "";

    /**
     * Set by NewsCategoryBehavior.showBadge and hidden by the content observer once a category
     * change is applied.
     */
    private BadgeView badgeView;

    /**
     * Set to true after the first full onViewCreated; from then on hasDeepLinkArguments returns
     * false.
     */
    private boolean initialized;

    /**
     * True only before initialization and only when the arguments carry an article id, an old
     * article id together with its issue date, a url, or the deep-link flag. Since the strategy
     * fires its first onPageSelected before initialized is set, a deep-linked fragment skips its
     * first list-page log.
     */
    private boolean hasDeepLinkArguments() {
        if (getArguments() == null || initialized) {
            return false;
        }

        String articleId = getArguments().getString("arg_article_id");
        String oldArticleId = getArguments().getString("arg_old_article_id");
        String oldArticleIssueDate = getArguments().getString("arg_old_article_issue_date");
        getArguments().getString("arg_title");
        String url = getArguments().getString("arg_url");
        boolean isDeepLink = getArguments().getBoolean("arg_is_deep_link", false);

        // Both parts are needed. For example, an old article id with an empty issue date does not
        // count as an old article.
        boolean oldArticleAvailable = (!TextUtils.isEmpty(oldArticleId) && !TextUtils.isEmpty(oldArticleIssueDate));

        return !TextUtils.isEmpty(articleId) || oldArticleAvailable || !TextUtils.isEmpty(url) || isDeepLink;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_main;
    }

    @Override
    public void onViewCreated(View view) {
        // Options menu is enabled so onPrepareOptionsMenu runs and refreshes the top buttons.
        setHasOptionsMenu(true);
        rootView = view;
        // If this id is empty, the rest of the setup is skipped and views, model and strategy stay
        // null. This is why the lifecycle methods null-check the strategy.
        rootMenuId = getMenuId();
        pageTitle = getPageTitle();

        sortingBarHidden = isHideSortingBar();


        if (getArguments() != null) {
            archiveSideMenuId = getArguments().getString("arg_archive_side_menu_id", "");
        }

        issueId = getIssueId();
        selectedDate = getSelectedDate();

        getSource();
        // The GDPR screen is shown on every view creation until the "gdpr_has_displayed"
        // preference becomes true. Nothing here sets that preference.
        if (!PrefsManager.getBoolean("gdpr_has_displayed", false)) {
            showGDPR();
        }

        if (!TextUtils.isEmpty(rootMenuId)) {

            // The parent of the menu id is preferred. A sub-menu id therefore opens its parent's
            // page, and loadSubMenus later selects the tab whose id equals rootMenuId.
            SideMenuModel backupModel = SideMenuManager.getInstance().findMenuParent(rootMenuId);

            if (backupModel == null) {
                dataModel = SideMenuManager.getInstance().getMenuItem(rootMenuId);
            } else {
                dataModel = backupModel;
            }

            // Fallback order: the landing menu, then the first side-menu entry (both also replace
            // rootMenuId with their landing sub-menu id), then an empty model so later calls on
            // dataModel do not see null.
            if (dataModel == null) {
                if (SideMenuManager.getInstance().getLandingMenuModel() != null) {
                    dataModel = SideMenuManager.getInstance().getLandingMenuModel();
                    rootMenuId = SideMenuManager.getInstance().getLandlingSubMenuId(dataModel);
                } else if (SideMenuManager.getInstance().getSideMenuList().size() > 0) {
                    dataModel = SideMenuManager.getInstance().getSideMenuList().get(0);
                    rootMenuId = SideMenuManager.getInstance().getLandlingSubMenuId(dataModel);
                } else {
                    dataModel = new SideMenuModel();
                }
            }


            topMenuTabLayout = (SlidingTabLayout) view.findViewById(R.id.vTopMenu);
            // The tabs and the category button start hidden; the chosen strategy makes visible
            // what it uses.
            topMenuTabLayout.setVisibility(View.GONE);
            // This pager only feeds the top tab layout. Its selection is reset to 0 after each tab
            // tap, and it never shows articles.
            navigationViewPager = (ViewPager) view.findViewById(R.id.uselessViewPager);


            subMenuTabLayout = (SlidingTabLayout) view.findViewById(R.id.vSubMenu);
            subMenuTabLayout.setVisibility(View.GONE);

            categoryButton = view.findViewById(R.id.modifiedButton);
            categoryButton.setVisibility(View.GONE);

            displayViewPager = (ViewPager) view.findViewById(R.id.displayViewPager);


            // The sorting bar is built over rootView here, before any strategy calls
            // buildSortingBar.
            sortingBarView = new SortingBarView(getActivity(), rootView);
            sortingBarView.initBottomBar();

            // A single listener is shared by every strategy. It forwards to whichever strategy is
            // current at call time.
            ViewPager.OnPageChangeListener listener = new StrategyPageListener();


            // A model with top-menu entries gets TopMenuBehavior; every other case uses
            // SubMenuBehavior.
            if (dataModel.getTopMenu().size() > 0) {
                setFragmentBehaviorStrategy(new TopMenuBehavior(listener));
            } else if (Utils.isSupportNewsCategorizationFeature(dataModel) && TextUtils.isEmpty(archiveSideMenuId)) {
                setFragmentBehaviorStrategy(new SubMenuBehavior(listener));
            } else {
                setFragmentBehaviorStrategy(new SubMenuBehavior(listener));
            }

            // Setup binds the adapter and usually fires the first onPageSelected, which needs the
            // views found above.
            getFragmentBehaviorStrategy().onViewCreatedBehavior();

            // This runs before initialized is set, because hasDeepLinkArguments returns false once
            // it is true.
            onDeepLink();
            initialized = true;
        }

    }

    public abstract String getSource();

    public abstract boolean getShowActionbarBackArrow();

    public boolean isShowActionButton() {
        return true;
    }

    public abstract String getPageTitle();

    /**
     * The floating-icon ad is always requested for menuId. The splash tag comes from the
     * enhance-item id only when the strategy is a NewsCategoryBehavior whose selected item is an
     * enhance item; otherwise it comes from menuId, both under the "SplashAd" slot. The context is
     * cast to MainActivity, so it must be one.
     */
    private void requestAdsForPage(Context activity, String menuId, String enhanceId, SideMenuModel model) {
        boolean isEnhanceItem = false;
        if (getFragmentBehaviorStrategy() instanceof NewsCategoryBehavior) {
            isEnhanceItem = ((NewsCategoryBehavior) getFragmentBehaviorStrategy()).isSelectedEnhanceItem();
        }
        FloatingIconManager.getInstance().requestDFPFloatingIcon((MainActivity) activity, AdTagManager.getInstance().getFloatingIconAdTag(menuId), new TopMenuHeightGetter());

        AdTagModels.AdTag adTag = null;
        if (isEnhanceItem) {
            adTag = AdTagManager.getInstance().getEnhanceItemAdTag(enhanceId, "SplashAd");
        } else {
            adTag = AdTagManager.getInstance().getAdTag(menuId, "SplashAd");
        }
        // A failed splash load is only logged; the page goes on without it.
        SplashAdManager.getInstance().requestSplashAd(model, getActivity(), adTag, new AdListener() {

            @Override
            public void onAdFailedToLoad(@Nullable LoadAdError error) {
                super.onAdFailedToLoad(error);
                if (error != null) {

                    LogUtil.ERROR(TAG, String.format("Request Splash Ad fail & error code %s", error.getMessage()));
                }
            }
        });

    }

    public abstract String getMenuId();

    public abstract String getIssueId();

    public abstract String getSelectedDate();


    @Override
    public boolean isShowActionbarBackArrow() {
        return getShowActionbarBackArrow();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Toolbar shadow and top buttons are refreshed on every resume, since another fragment may
        // have changed them.
        BaseContainFragmentExtKt.handleToolBarShadow(this);
        handleTopButtonDisplay();
        // The strategy is null when rootMenuId was empty in onViewCreated.
        if (getFragmentBehaviorStrategy() != null) {
            getFragmentBehaviorStrategy().onResumeBehavior();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // In SubMenuBehavior this status still lets onPageSelected rebuild the sorting bar. On
        // view recreation it allows the explicit first selection only when selectedPageIndex is 0.
        pagerStatus = BaseNavigationFragment.PagerStatus.PAGE_ON_PAUSE;
        if (getFragmentBehaviorStrategy() != null) {
            getFragmentBehaviorStrategy().onPauseBehavior();
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        handleTopButtonDisplay();
    }

    @Override
    public void onDestroy() {
        // The strategy clears its adapter before the fragment itself is torn down.
        if (getFragmentBehaviorStrategy() != null) {
            getFragmentBehaviorStrategy().onDestroyBehavior();
        }
        super.onDestroy();
    }

    /**
     * Checked in order: an article id or old article pair opens ArticleDetailContainerFragment,
     * otherwise a url opens a custom tab, an external viewer or WebViewFragment. When only the
     * deep-link flag is set, nothing is opened.
     */
    public void onDeepLink() {
        if (!hasDeepLinkArguments()) {
            return;
        }
        LogUtil.DEBUG(TAG, "onDeepLink");
        String articleId = getArguments().getString("arg_article_id");
        String oldArticleId = getArguments().getString("arg_old_article_id");
        String oldArticleIssueDate = getArguments().getString("arg_old_article_issue_date");
        String title = getArguments().getString("arg_title");
        String url = getArguments().getString("arg_url");
        boolean isOldArticle = !TextUtils.isEmpty(oldArticleId) && !TextUtils.isEmpty(oldArticleIssueDate);

        if (!TextUtils.isEmpty(articleId) || isOldArticle) {
            ArrayList<ArticleListModel> modelList = new ArrayList<>();
            ArticleListModel model = new ArticleListModel();
            // Deep-linked articles are built with brand id "1" and a single-item list at position
            // 0.
            model.setBrandId("1");

            // A new-style article id wins when both it and an old pair are present.
            if (!TextUtils.isEmpty(articleId)) {
                model.setMlArticleId(articleId);
            } else {
                model.setBrandArticleId(oldArticleId);
                model.setIssueId(oldArticleIssueDate);
            }

            modelList.add(model);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("arg_article_data", modelList);
            // This follows isOldArticle, not the id used above. If both an article id and an old
            // pair are given, the model carries the article id while the bundle gets the menu
            // title instead of the side-menu id.
            if (!isOldArticle) {
                bundle.putString("arg_side_menu_id", rootMenuId);
            } else {
                SideMenuModel titleModel = SideMenuManager.getInstance().getMenuItem(rootMenuId);
                bundle.putString("arg_title", titleModel != null ? titleModel.getTitle() : null);
            }
            bundle.putInt("arg_article_selected_position", 0);
            bundle.putBoolean("arg_is_deep_link", true);
            ArticleDetailContainerFragment fragment = new ArticleDetailContainerFragment();
            fragment.setArguments(bundle);
            mMainActivity.switchFragment(fragment, 0);
        } else if (!TextUtils.isEmpty(url)) {

            // When the helper opens the url in a custom tab, nothing else is done.
            if (ChromeCustomTabsHelper.openWithCustomTabsIfNeed(mMainActivity, url)) {
                return;
            }

            // Without a title the url goes to an ACTION_VIEW intent. Failures, such as no app able
            // to handle it, are printed and ignored.
            if (TextUtils.isEmpty(title)) {
                try {
                    Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    mMainActivity.startActivity(viewIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // With a title the url opens inside the app, tied to the current root menu.
                Bundle bundle = new Bundle();
                bundle.putString("arg_url", url);
                bundle.putString("arg_title", title);
                bundle.putString("arg_side_menu_id", rootMenuId);
                WebViewFragment webViewFragment = new WebViewFragment();
                webViewFragment.setArguments(bundle);
                mMainActivity.switchFragment(webViewFragment, 0);
            }
        }
    }

    /**
     * The bar is hidden when the subclass hides sorting or the model has no sorting entries.
     * Otherwise sortingType becomes the first entry whose default-selected value is "1"; if none
     * matches, it keeps its previous value. The listeners are installed and the bar is refreshed
     * at the manager's default position.
     */
    public void buildSortingBar(SideMenuModel parentModel, ViewPager.OnPageChangeListener pageListener) {
        if (sortingBarHidden || parentModel.getSortingBar().size() <= 0) {
            sortingBarView.hiddenSortingBar();
            sortingBarStatus = SortingBarView.SortingBarStatus.BAR_ON_HIDE;
        } else {
            for (int i = 0; i < parentModel.getSortingBar().size(); i++) {
                if (TextUtils.equals(parentModel.getSortingBar().get(i).getDefaultSelected(), "1")) {
                    sortingType = parentModel.getSortingBar().get(i).getSortBy();
                    break;
                }
            }

            SortingBarView.SortingBarButtonListener buttonListener = new SortingBarView.SortingBarButtonListener() {
                @Override
                public void onButtonClicked(int whichContent) {
                    // Every sort tap scrolls the visible list back to its first item.
                    if (mPagerAdapter != null && displayViewPager != null) {
                        ((SingleTabPagerAdapter) mPagerAdapter).getItem(displayViewPager.getCurrentItem()).scrollToItem(0);
                    }

                    // An index outside the entries changes no sort, but the page selection below
                    // still runs.
                    if (whichContent < parentModel.getSortingBar().size()) {
                        SideMenuActionModel actionModel = parentModel.getSortingBar().get(whichContent);

                        SideMenuModel currentModel = null;
                        if (subMenuModels != null && !subMenuModels.isEmpty()) {
                            // The sort event is logged against the current sub menu when there are
                            // sub menus, otherwise against the parent model.
                            currentModel = subMenuModels.get(selectedPageIndex);
                        }
                        sortingType = actionModel.getSortBy();

                        // The choice is written into the parent model, so later
                        // getSelectedSortByValue calls return the new sort.
                        SideMenuModelUtils.setSortingBarDefaultSelected(parentModel, sortingType);
                        LoggingCentralTracker.getInstance().logRankingFilterEvent(currentModel != null ? currentModel : parentModel, actionModel.getDisplayName());

                    }
                    // With PAGE_ON_SORTING, SubMenuBehavior.onPageSelected skips rebuilding the
                    // bar that was just clicked, then sets the status back to normal.
                    // TopMenuBehavior rebuilds regardless.
                    pagerStatus = PagerStatus.PAGE_ON_SORTING;
                    // The current page is selected again so it reloads and logs under the new
                    // sort.
                    pageListener.onPageSelected(selectedPageIndex);
                }
            };

            SortingBarView.SortingBarCloseListener closeListener = new SortingBarView.SortingBarCloseListener() {
                @Override
                public void onCloseClicked() {
                    // Only the status is recorded here; the view handles closing itself.
                    sortingBarStatus = SortingBarView.SortingBarStatus.BAR_ON_CLOSE;
                }
            };

            SortingBarView.SortingBarOpenListener openListener = new SortingBarView.SortingBarOpenListener() {
                @Override
                public void onOpenClicked() {
                    sortingBarStatus = SortingBarView.SortingBarStatus.BAR_ON_OPEN;
                }

            };
            sortingBarView.setSortingBarCloseListener(closeListener);
            sortingBarView.setSortingBarOpenListener(openListener);
            sortingBarView.setSortingBarActionModel(parentModel.getSortingBar());
            sortingBarView.setSortingBarButtonListener(buttonListener);
            sortingBarView.refreshSortingBarItem(SideMenuManager.getInstance().getSortDefaultPosition(parentModel.getSortingBar()));

            // If the user had left the bar open, it is reopened 10 ms later on rootView's queue,
            // after this rebuild has finished.
            if (sortingBarStatus == SortingBarView.SortingBarStatus.BAR_ON_OPEN) {
                rootView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sortingBarView.openSortingBar();

                    }
                }, 10);

            }
        }
    }

    /**
     * Only outside archive mode: the left icon comes from this page's model and the right icon
     * from menu item "10001". It is called on resume and whenever the options menu is prepared.
     */
    public void handleTopButtonDisplay() {
        if (dataModel != null && TextUtils.isEmpty(this.issueId) && TextUtils.isEmpty(this.selectedDate)) {
            BaseContainFragmentExtKt.handleTopLeftIcon(this, this.dataModel);
            BaseContainFragmentExtKt.handleTopRightIcon(this, SideMenuManager.getInstance().getMenuItem("10001"));
        }
    }


    /**
     * Logging works on a copy made by CloneUtils.useGson, with the archive id and the subclass's
     * selected date (stored as the issue id) set on it.
     */
    public SideMenuModel getSideMenuLoggingModel(SideMenuModel model) {
        SideMenuModel clone = CloneUtils.useGson(model);
        clone.setArchiveSideMenuId(archiveSideMenuId);
        clone.setIssueId(getSelectedDate());
        return clone;
    }


    /**
     * Subclasses override this to hide sorting. onViewCreated caches the result, but
     * SubMenuBehavior.onPageSelected also calls it directly when choosing the inherited sort
     * value.
     */
    public boolean isHideSortingBar() {
        return false;
    }

    public String getCurrentSortingType() {
        return this.sortingType;
    }

    public int getSelectedPosition() {
        return this.selectedPosition;
    }


    public String getArchiveSideMenuId() {
        return this.archiveSideMenuId;
    }

    @Override
    public void updateDataByNetwork() {

    }

    public void setFragmentBehaviorStrategy(BaseContainerBehaviorStrategy strategy) {
        this.fragmentBehaviorStrategy = strategy;
    }

    public BaseContainerBehaviorStrategy getFragmentBehaviorStrategy() {
        return this.fragmentBehaviorStrategy;
    }

    /**
     * Shows one display page built from the whole model (no sub-menu list). The top tabs act as
     * action links that redirect elsewhere rather than switching pages.
     */
    private class TopMenuBehavior implements BaseContainerBehaviorStrategy {
        ViewPager.OnPageChangeListener pageListener;

        public TopMenuBehavior(ViewPager.OnPageChangeListener pageListener) {
            this.pageListener = pageListener;
        }

        @Override
        public void onResumeBehavior() {
            // On resume the visible list page re-runs its ad logic. The adapter is assumed to be a
            // SingleTabPagerAdapter.
            if (displayViewPager != null && mPagerAdapter != null) {
                BaseArticleListFragment currentFragment = (BaseArticleListFragment) ((SingleTabPagerAdapter) mPagerAdapter).getItem(displayViewPager.getCurrentItem());
                if (currentFragment != null) {
                    currentFragment.forceRefreshAdLogic();
                }

            }
        }


        @Override
        public void onPauseBehavior() {

        }

        @Override
        public void onViewCreatedBehavior() {
            // A subclass-supplied title wins; otherwise the model's display name is used.
            setFragmentTitle(TextUtils.isEmpty(pageTitle) ? dataModel.getDisplayName() : pageTitle);

            // Brand "1" gets a white indicator; other brands hide it.
            if (BrandManager.getInstance().isCurrentBrand("1")) {
                topMenuTabLayout.setSelectedIndicatorColors(Color.WHITE);
            } else {
                topMenuTabLayout.setIsHideIndicator(true);
            }

            // When the view is recreated but the fragment is kept, the existing adapter is reused
            // and refreshed instead of rebuilt.
            if (mPagerAdapter == null) {
                mPagerAdapter = new SingleTabPagerAdapter(getChildFragmentManager(), BaseContainerFragment.this, dataModel, null);
            } else {
                mPagerAdapter.notifyDataSetChanged();
            }
            displayViewPager.setAdapter(mPagerAdapter);
            displayViewPager.setOffscreenPageLimit(1);
            displayViewPager.addOnPageChangeListener(pageListener);


            // This adapter only supplies the tab titles for the top layout.
            navigationViewPager.setAdapter(new MainPageNavigationAdapter(dataModel));
            navigationViewPager.setCurrentItem(0);

            topMenuTabLayout.setBackgroundColor(BrandManager.getInstance().getCurrentColor());
            topMenuTabLayout.setDistributeEvenly(true);
            topMenuTabLayout.setViewPager(navigationViewPager);

            topMenuTabLayout.setOnTabListener(new SlidingTabLayout.onTabListener() {
                @Override
                public void onTabItem(int position) {
                    // The navigation pager is reset to 0 so the tapped tab does not stay selected;
                    // the real effect is the redirect through DeepLinkManager.
                    navigationViewPager.setCurrentItem(0);
                    SideMenuActionModel model = dataModel.getTopMenu().get(position);
                    String url = model.getAction();
                    DeepLinkManager.getInstance().executeReDirect(SideMenuModelBuilder.transActionModel(model), mMainActivity, url);
                    SideMenuModel currentMenu;
                    // The left-menu highlight and the logged menu follow the side-bar id of the
                    // parsed deep link when one parses, otherwise rootMenuId. The event is logged
                    // only if that menu exists.
                    DeepLinkManager.DeepLinkModel deepLinkModel = DeepLinkManager.getInstance().parseDeepLink(url);
                    if (deepLinkModel != null) {
                        mMainActivity.setLeftMenuSelectedItem(deepLinkModel.getSideBarMenuId());
                        currentMenu = SideMenuManager.getInstance().getMenuItem(deepLinkModel.getSideBarMenuId());
                    } else {
                        mMainActivity.setLeftMenuSelectedItem(rootMenuId);
                        currentMenu = SideMenuManager.getInstance().getMenuItem(rootMenuId);
                    }
                    if (currentMenu != null) {
                        LoggingCentralTracker.getInstance().logTopMenuEvent(getSideMenuLoggingModel(currentMenu), true);
                    }
                }
            });
            topMenuTabLayout.setVisibility(View.VISIBLE);

            // The first selection is fired by hand only on first creation. After a pause the
            // status is no longer PAGE_ON_CREATE, so a recreated view does not log again.
            if (pagerStatus == BaseNavigationFragment.PagerStatus.PAGE_ON_CREATE) {
                pageListener.onPageSelected(0);
            }
        }

        @Override
        public void onPageSelected(int position) {

            buildSortingBar(dataModel, pageListener);

            // Screen type for list logging: "HOME" when the model's landing display is "1",
            // "VIDEOWALL" when rootMenuId is "10004", otherwise the default.
            if (!hasDeepLinkArguments()) {
                if (TextUtils.equals(dataModel.getLandingDisplay(), "1")) {
                    LoggingCentralTracker.getInstance().loggingListPage(getContext(), getSideMenuLoggingModel(dataModel), SideMenuModelUtils.getSelectedSortByValue(dataModel), "HOME");
                } else if (TextUtils.equals(rootMenuId, "10004")) {
                    LoggingCentralTracker.getInstance().loggingListPage(getContext(), getSideMenuLoggingModel(dataModel), SideMenuModelUtils.getSelectedSortByValue(dataModel), "VIDEOWALL");
                } else {
                    LoggingCentralTracker.getInstance().loggingListPage(getContext(), getSideMenuLoggingModel(dataModel), SideMenuModelUtils.getSelectedSortByValue(dataModel));
                }
            }

            pagerStatus = PagerStatus.PAGE_NORNAL;

            // Ads use getMenuId() from the subclass, not rootMenuId, which may have been swapped
            // for a fallback id.
            requestAdsForPage(getContext(), getMenuId(), "", getSideMenuLoggingModel(dataModel));

            if (TextUtils.isEmpty(issueId) && TextUtils.isEmpty(selectedDate))
                mMainActivity.setLeftMenuSelectedItem(getMenuId());
        }

        @Override
        public void onDestroyBehavior() {
            // Releases the adapter's pages when the fragment is destroyed.
            if (mPagerAdapter instanceof SingleTabPagerAdapter) {
                SingleTabPagerAdapter myPagerAdapter = (SingleTabPagerAdapter) mPagerAdapter;
                myPagerAdapter.clean();
            }
        }
    }

    /**
     * One display page for each sub menu whose top display is "1", with the sub-menu tabs bound to
     * the display pager. Selecting a page records it as the current sub menu and drives its
     * sorting bar, logging and ads.
     */
    private class SubMenuBehavior implements BaseContainerBehaviorStrategy {

        ViewPager.OnPageChangeListener pageListener;

        public SubMenuBehavior(ViewPager.OnPageChangeListener pageListener) {
            this.pageListener = pageListener;
        }

        @Override
        public void onViewCreatedBehavior() {
            setFragmentTitle(TextUtils.isEmpty(pageTitle) ? dataModel.getDisplayName() : pageTitle);

            // The list is created fresh on each view creation and filled by loadSubMenus. A newly
            // created adapter receives this list.
            subMenuModels = new ArrayList<>();

            loadSubMenus();

            if (mPagerAdapter == null) {
                mPagerAdapter = new SingleTabPagerAdapter(getChildFragmentManager(), BaseContainerFragment.this, dataModel, subMenuModels);
            } else {
                mPagerAdapter.notifyDataSetChanged();
            }


            displayViewPager.setAdapter(mPagerAdapter);
            displayViewPager.setOffscreenPageLimit(1);
            displayViewPager.addOnPageChangeListener(pageListener);

            // Example on first creation: if the index is 0, the status stays PAGE_ON_CREATE, so
            // this block selects page 0 and fires the listener by hand. ViewPager does not report
            // selecting the page it already shows. If the index is 3, loadSubMenus sets
            // PAGE_ON_LANDING, so only the block below runs, and moving to page 3 fires the
            // listener itself.
            if (pagerStatus == PagerStatus.PAGE_ON_CREATE || selectedPageIndex == 0) {
                displayViewPager.setCurrentItem(selectedPageIndex);
                pageListener.onPageSelected(selectedPageIndex);
            }

            if (pagerStatus == PagerStatus.PAGE_ON_LANDING) {
                displayViewPager.setCurrentItem(selectedPageIndex);
            }

            // Tabs appear only when at least one sub menu qualified.
            if (subMenuModels.size() > 0) {
                subMenuTabLayout.setBackgroundColor(BrandManager.getInstance().getCurrentColor());
                subMenuTabLayout.setDistributeEvenly(true);
                subMenuTabLayout.setViewPager(displayViewPager);

                // Tab taps are logged as sub-menu events (false flag), separate from the selection
                // logging.
                subMenuTabLayout.setOnTabListener(position -> {
                    LoggingCentralTracker.getInstance().logTopMenuEvent(getSideMenuLoggingModel(subMenuModels.get(position)), false);
                });
                subMenuTabLayout.setVisibility(View.VISIBLE);
                subMenuTabLayout.invalidate();
            }


        }

        /**
         * Returns the position of the matching menu id, or 0 if none matches. For example, an
         * unknown id selects the first tab.
         */
        public int getSubMenuIndex(String menuId) {
            for (int i = 0; i < subMenuModels.size(); i++) {
                if (TextUtils.equals(subMenuModels.get(i).getMenuId(), menuId)) {
                    return i;
                }
            }
            return 0;
        }

        /**
         * Fills subMenuModels from the model and works out the starting index from the remembered
         * sub-menu id, else from rootMenuId. A non-zero start on first creation switches the
         * status to PAGE_ON_LANDING.
         */
        public void loadSubMenus() {
            if (dataModel.getSubMenu().size() > 0) {
                for (int i = 0; i < dataModel.getSubMenu().size(); i++) {
                    SideMenuModel model = dataModel.getSubMenu().get(i);
                    if (TextUtils.equals(model.getTopDisplay(), "1")) {
                        // In archive mode, skip menu 10301 and items excluded from the archive
                        if (!TextUtils.isEmpty(issueId) || !TextUtils.isEmpty(selectedDate)) {
                            if (TextUtils.equals(model.getMenuId(), "10301") || model.isExcludeInArchive()) {
                                continue;
                            }
                        }
                        subMenuModels.add(model);
                    }
                }

                if (subMenuModels.size() > 0) {
                    selectedPageIndex = getSubMenuIndex(TextUtils.isEmpty(selectedSubMenuId) ? rootMenuId : selectedSubMenuId);
                    if (pagerStatus == BaseNavigationFragment.PagerStatus.PAGE_ON_CREATE) {
                        if (selectedPageIndex != 0) {
                            pagerStatus = BaseNavigationFragment.PagerStatus.PAGE_ON_LANDING;
                        }
                    }
                }

            }
        }


        @Override
        public void onResumeBehavior() {
            if (displayViewPager != null && mPagerAdapter != null) {
                BaseArticleListFragment currentFragment = (BaseArticleListFragment) ((SingleTabPagerAdapter) mPagerAdapter).getItem(displayViewPager.getCurrentItem());
                if (currentFragment != null) {
                    currentFragment.forceRefreshAdLogic();
                }

            }
        }

        @Override
        public void onPauseBehavior() {

        }

        @Override
        public void onPageSelected(int position) {

            // Recorded before anything else, because the category button reads it to find the
            // current item.
            selectedPosition = position;

            String menuId = rootMenuId;
            SideMenuModel selectedSubMenu = null;
            // Only when Utils.isEntityCollection accepts subMenuModels is the page mapped to a sub
            // menu. Otherwise menuId stays rootMenuId and no ad request is made below.
            if (Utils.isEntityCollection(subMenuModels)) {
                selectedSubMenu = subMenuModels.get(position);
                selectedSubMenuId = selectedSubMenu.getMenuId();
                selectedEnhanceId = selectedSubMenu.getEnhanceId();
                menuId = selectedSubMenu.getMenuId();

                // This changes the shared sub-menu model itself, not a copy.
                selectedSubMenu.setArchiveSideMenuId(archiveSideMenuId);

                // The video pre-roll logic is reset whenever the selected sub-menu id differs from
                // the previous one.
                VideoAdManager.getInstance().init();
                VideoAdManager.getInstance().resetPreRollLogicIfSubMenuIDChange(selectedSubMenuId);

                // PAGE_ON_SORTING is the only status left out, so a sort tap does not rebuild its
                // own bar.
                switch (pagerStatus) {
                    case PAGE_ON_CREATE:
                    case PAGE_NORNAL:
                    case PAGE_ON_PAUSE:
                    case PAGE_ON_LANDING:
                        // A sub menu with sorting-bar inherit "1" uses the parent's bar and sort;
                        // any other value uses its own.
                        if (!TextUtils.equals(selectedSubMenu.getSortingBarInherit(), "1")) {
                            buildSortingBar(selectedSubMenu, pageListener);
                        } else {
                            buildSortingBar(dataModel, pageListener);
                        }
                        break;
                    default:
                        break;
                }

                String sortValue = "";

                // With inheritance and a hidden bar, the logged sort value stays empty.
                if (!TextUtils.equals(selectedSubMenu.getSortingBarInherit(), "1")) {
                    sortValue = SideMenuModelUtils.getSelectedSortByValue(selectedSubMenu);
                } else {
                    if (!isHideSortingBar()) {
                        sortValue = SideMenuModelUtils.getSelectedSortByValue(dataModel);
                    }
                }


                if (!hasDeepLinkArguments()) {
                    // "HOME" is used only when the selected page is the root menu itself and the
                    // parent's landing display is "1".
                    if (TextUtils.equals(rootMenuId, selectedSubMenu.getMenuId()) && TextUtils.equals(dataModel.getLandingDisplay(), "1")) {
                        LoggingCentralTracker.getInstance().loggingListPage(getContext(), getSideMenuLoggingModel(selectedSubMenu), sortValue, "HOME");
                    } else if (TextUtils.equals(rootMenuId, "10004")) {
                        LoggingCentralTracker.getInstance().loggingListPage(getContext(), getSideMenuLoggingModel(selectedSubMenu), sortValue, "VIDEOWALL");
                    } else {
                        LoggingCentralTracker.getInstance().loggingListPage(getContext(), getSideMenuLoggingModel(selectedSubMenu), sortValue);
                    }
                }
            }

            pagerStatus = BaseNavigationFragment.PagerStatus.PAGE_NORNAL;

            // Recomputed from the id rather than the position, so it matches what loadSubMenus
            // uses after the view is recreated.
            selectedPageIndex = getSubMenuIndex(selectedSubMenuId);

            if (null != selectedSubMenu) {
                requestAdsForPage(getActivity(), menuId, selectedEnhanceId, getSideMenuLoggingModel(selectedSubMenu));
            }


            // Only a page whose view exists is marked visible and refreshed; pages not yet created
            // are left alone.
            ArticleListFragment currentFragment = ((SingleTabPagerAdapter) mPagerAdapter).getItem(position);
            if (currentFragment != null && currentFragment.getView() != null) {
                currentFragment.setUserVisibleHint(true);
                currentFragment.refreshUI();
            }

            // In archive mode the left-menu highlight is cleared with an empty id.
            if (TextUtils.isEmpty(issueId) && TextUtils.isEmpty(selectedDate)) {
                mMainActivity.setLeftMenuSelectedItem(menuId);
            } else {
                mMainActivity.setLeftMenuSelectedItem("");
            }


        }

        @Override
        public void onDestroyBehavior() {
            if (mPagerAdapter instanceof SingleTabPagerAdapter) {
                SingleTabPagerAdapter myPagerAdapter = (SingleTabPagerAdapter) mPagerAdapter;
                myPagerAdapter.clean();
            }
        }
    }

    @Deprecated
    private class NewsCategoryBehavior extends SubMenuBehavior implements BaseContainerBehaviorStrategy {

        protected NewsCategoryContentObserver categoryObserver;

        protected NewsCategoryBehavior() {
            super(null);
        }

        /**
         * Stores the badge in the fragment's badgeView field so the content observer can hide it
         * after an update.
         */
        private void showBadge(View target, int count) {

            badgeView = new BadgeView(getActivity(), target);
            badgeView.setBadgeMargin(20, 15);
            badgeView.setBadgeBackgroundColor(Color.YELLOW);
            badgeView.setTextSize(10);
            badgeView.setText(String.valueOf(count));
            badgeView.setTextColor(Color.parseColor("#a5c958"));
            badgeView.show();
        }

        private void loadCategoryIcon(ImageButton button, String menuId) {
            // Menu "10002" gets the add-category icon; every other menu gets the edit icon.
            if (TextUtils.equals("10002", menuId)) {
                Picasso.get().load(R.drawable.add_category_btn).into(button);
            } else {
                Picasso.get().load(R.drawable.edit_category_btn).into(button);
            }
            button.setVisibility(View.VISIBLE);
        }

        /**
         * Position of menuId in models, or 0 if absent.
         */
        private int findMenuIndex(String menuId, ArrayList<SideMenuModel> models) {
            for (int i = 0; i < models.size(); i++) {
                if (TextUtils.equals(menuId, models.get(i).getMenuId())) {
                    return i;
                }
            }
            return 0;
        }

        @Override
        public void onPauseBehavior() {
            categoryObserver.allowUpdateUI();
        }

        /**
         * Reads selectedEnhanceId, which only onPageSelected updates.
         */
        private boolean isSelectedEnhanceItem() {
            return NewsCategoryUtils.isEnhanceItem(selectedEnhanceId);
        }

        @Override
        public void onViewCreatedBehavior() {
            super.onViewCreatedBehavior();
            if (subMenuModels.size() > 0) {
                categoryButton.setBackgroundColor(BrandManager.getInstance().getCurrentColor());

                categoryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Updates are re-enabled before leaving, so the observer applies the
                        // change made in the categorization screen.
                        categoryObserver.allowUpdateUI();

                        // The repository records whether the current page is an enhance item and
                        // its id (enhance id or menu id), so the observer can find the same page
                        // again after the list is re-sorted.
                        String currentCategoryId = isSelectedEnhanceItem() ? subMenuModels.get(selectedPosition).getEnhanceId() : subMenuModels.get(selectedPosition).getMenuId();
                        NewsCategoryRepository.getInstance().setEnhanceItem(isSelectedEnhanceItem());
                        NewsCategoryRepository.getInstance().setCurrentViewPagerRecognitionId(currentCategoryId);

                        Intent intent = new Intent(getActivity(), NewsCategorizationActivity.class);
                        intent.putExtra("menuId", getMenuId());
                        getActivity().startActivity(intent);
                    }
                });

                if (NewsCategoryRepository.getInstance().getNewlyAddCount() > 0) {
                    showBadge(categoryButton, NewsCategoryRepository.getInstance().getNewlyAddCount());
                }
                findViewById(R.id.modifiedButton_left_shadow).setVisibility(View.VISIBLE);
                findViewById(R.id.clickButtonArea).setVisibility(View.VISIBLE);
                loadCategoryIcon(categoryButton, dataModel.getMenuId());
                // The recognition id starts as the page's own menu id, and the pager jumps to that
                // entry, or to 0 if it is absent.
                NewsCategoryRepository.getInstance().setCurrentViewPagerRecognitionId(getMenuId());
                displayViewPager.setCurrentItem(findMenuIndex(getMenuId(), subMenuModels));
            }
        }

        @Override
        public void loadSubMenus() {
            if (dataModel.getSubMenu().size() > 0) {
                subMenuModels = NewsCategoryRepository.getInstance().getSortSideMenuModels(getActivity(), dataModel.getMenuId());
            }
        }
    }

    @Deprecated
    public class NewsCategoryContentObserver extends ContentObserver {
        private String categoryId;
        private boolean allowUpdates = true;

        public NewsCategoryContentObserver(String categoryId, Handler handler) {
            super(handler);
            this.categoryId = categoryId;
        }

        private void disallowUpdateUI() {
            setAllowUpdateUI(false);
        }

        public void allowUpdateUI() {
            setAllowUpdateUI(true);
        }

        public void setAllowUpdateUI(boolean allowUpdate) {
            this.allowUpdates = allowUpdate;
        }

        /**
         * Matches on enhance id or menu id, depending on the repository flag; falls back to 0.
         */
        private int findCurrentPageIndex(ArrayList<SideMenuModel> models) {
            boolean isEnhanceItem = NewsCategoryRepository.getInstance().isEnhanceItem();
            String recognitionId = NewsCategoryRepository.getInstance().getCurrentViewPagerRecognitionId();
            for (int i = 0; i < models.size(); i++) {
                if (isEnhanceItem) {
                    if (TextUtils.equals(recognitionId, models.get(i).getEnhanceId())) {
                        return i;
                    }
                } else {
                    if (TextUtils.equals(recognitionId, models.get(i).getMenuId())) {
                        return i;
                    }
                }
            }
            return 0;
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            try {
                if (allowUpdates) {
                    // Updates are turned off first, so a burst of change notifications rebuilds
                    // the pager only once.
                    disallowUpdateUI();
                    // Does nothing if the view has not been set up, because the adapter or the tab
                    // layouts are still null.
                    if (mPagerAdapter != null && topMenuTabLayout != null && subMenuTabLayout != null) {
                        subMenuModels = NewsCategoryRepository.getInstance().getSortSideMenuModels(getActivity(), dataModel.getMenuId());
                        ((SingleTabPagerAdapter) mPagerAdapter).updateDataModels(dataModel, subMenuModels);

                        // The adapter is re-attached before notifying. An IllegalStateException
                        // from the notify is logged and the rebinding continues.
                        displayViewPager.setAdapter(mPagerAdapter);
                        try {
                            mPagerAdapter.notifyDataSetChanged();
                        } catch (IllegalStateException e) {
                            LogUtil.ERROR(TAG, String.format("CategoryContentObserver: %s", e.getMessage()));
                        }
                        subMenuTabLayout.setViewPager(displayViewPager);
                        subMenuTabLayout.invalidate();
                        displayViewPager.setCurrentItem(findCurrentPageIndex(subMenuModels));
                        NewsCategoryRepository.getInstance().swapLeftDrawerMenu(categoryId, mMainActivity.mLeftMenuNavigationDrawerFragment);
                        if (badgeView != null) {
                            badgeView.hide();
                        }
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * The listener holds no state; it asks the fragment for the current strategy on every
     * selection.
     */
    private class StrategyPageListener extends ViewPager.SimpleOnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            getFragmentBehaviorStrategy().onPageSelected(position);
        }

    }

    /**
     * Gives the floating-icon manager the tab-bar height: the top tabs if laid out (non-zero),
     * else the sub-menu tabs, else the default tab-strip dimension.
     */
    private class TopMenuHeightGetter implements FloatingIconManager.TopMenuGetter {

        @Override
        public float getTopMenuHeight() {
            try {
                if (topMenuTabLayout != null && topMenuTabLayout.getHeight() != 0) {
                    return topMenuTabLayout.getHeight();
                } else if (subMenuTabLayout != null && subMenuTabLayout.getHeight() != 0) {
                    return subMenuTabLayout.getHeight();
                } else {
                    return getResources().getDimensionPixelSize(R.dimen.default_pager_sliding_tabstrip_height);
                }
            }catch (IllegalStateException e){
                if (mMainActivity != null && !mMainActivity.isFinishing()){
                    return mMainActivity.getResources().getDimensionPixelSize(R.dimen.default_pager_sliding_tabstrip_height);
                }
            }
            return 0;
        }

    }

}
