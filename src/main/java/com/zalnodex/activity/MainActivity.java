/*
 * Hosts the main screen: drawer clicks from the fragment in mLeftMenuNavigationDrawerFragment are
 * logged and passed to triggerPageSwitch. If the drawer is open, triggerPageSwitch waits for it to
 * close; switchToSideMenuPage then either hands a deep-link action to DeepLinkManager or maps the
 * menu id to a navigation fragment with its argument bundle. The first page comes from the launch
 * intent's action scheme or default menu id, falling back to the landing menu from
 * SideMenuManager. Back presses pop fragments first, then close the drawer, then ask to quit. Each
 * switch also updates the toolbar shadow, page logging and the brand theme.
 */
package com.zalnodex.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnodex.R;
import com.zalnodex.activity.base.BaseNavigationFragmentActivity;
import com.zalnodex.adapter.LeftMenuEDSAdapter;
import com.zalnodex.adapter.model.LeftMenuItem;
import com.zalnodex.fragment.base.BaseContainerFragment;
import com.zalnodex.fragment.base.BaseNavigationFragment;
import com.zalnodex.fragment.page.archive.appledaily.AppleDailyArchiveMainFragment;
import com.zalnodex.fragment.page.archive.magazine.MagazineArchiveMainFragment;
import com.zalnodex.fragment.page.listing.BookmarkArticleListFragment;
import com.zalnodex.fragment.page.listing.SearchArticleListFragment;
import com.zalnodex.fragment.page.listing.TopicTagListFragment;
import com.zalnodex.fragment.page.listing.container.ArchiveArticleListContainerFragment;
import com.zalnodex.fragment.page.listing.container.ArticleListContainerFragment;
import com.zalnodex.fragment.page.mysection.MySectionContainerFragment;
import com.zalnodex.fragment.page.setting.MySectionSettingFragment;
import com.zalnodex.fragment.page.setting.SettingFragment;
import com.zalnodex.fragment.page.sidemenu.LeftMenuNavigationDrawerFragment;
import com.zalnodex.fragment.page.ugc.UGCBaseListFragment;
import com.zalnodex.fragment.page.ugc.UGCUploadFragment;
import com.zalnodex.fragment.page.ugc.UGCUploadFragmentTWN;
import com.zalnodex.fragment.page.vr.Demo360Fragment;
import com.zalnodex.fragment.page.web.WebViewFragment;
import com.zalnodex.leftmenu.AbstractExpandableDataProvider;
import com.zalnodex.leftmenu.LeftMenuDrawerExpandableDataProvider;
import com.zalnodex.leftmenu.bean.ConcreteGroupData;
import com.zalnodex.logging.LoggingCentralTracker;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.DeepLinkManager;
import com.zalnodex.manager.NxLocationManager;
import com.zalnodex.manager.SettingManager;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.manager.StartUpManager;
import com.zalnodex.manager.TutorialManager;
import com.zalnodex.manager.ad.VideoAdManager;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.utils.ChromeCustomTabsHelper;
import com.zalnodex.utils.LiveScheduleHelper;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.PrefsManager;
import com.zalnodex.utils.Utils;
import com.urbanairship.google.PlayServicesUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Registers itself as the action bar click listener in onCreate, so the back icon reaches
 * onActionBarItemClicked. It also answers the drawer callbacks such as onGroupItemClick and
 * onChildItemClick.
 */
public class MainActivity extends BaseNavigationFragmentActivity implements BaseNavigationFragmentActivity.OnActionBarItemClickListener {

    /**
     * Intent extra read in onNavigationDrawerItemSelected to choose the first page. When it is
     * empty, the landing sub menu id from SideMenuManager is used instead.
     */
    public static final String ARG_DEFAULT_MENU_ID = "arg_default_menu_id";

    private static final String TAG = MainActivity.class.getSimpleName();
    /**
     * Intent extra holding a deep-link action. When it is non-empty and valid, it wins over
     * ARG_DEFAULT_MENU_ID and no menu page is switched to at start.
     */
    public static final String KEY_ACTION_SCHEME = "action_scheme";

    @Override
    public void onBackPressed() {
        // The order is: pop a fragment first, then close an open drawer, and only then offer to
        // quit. The shadow is recomputed only after a pop, because that is the only branch that
        // changes the fragment stack.
        if (!removeFragment()) {
            if (isDrawerOpen()) {
                closeSideMenu();
            } else {
                showQuitDialog();
            }
        } else {
            updateToolbarShadowVisibility();
        }
    }

    /**
     * Picks the shadow state from the fragment manager's list. The list is reversed, and the
     * second non-null entry decides. Example: [A, B, C] becomes [C, B, A], so B is checked; if B
     * is a container or drawer fragment the shadow hides, otherwise it shows.
     */
    private void updateToolbarShadowVisibility() {
        List<Fragment> fragments = new ArrayList<Fragment>();
        fragments.addAll(getSupportFragmentManager().getFragments());
        Collections.reverse(fragments);
        int position = 0;
        for (Fragment fragment : fragments) {
            if (null != fragment)
                if (++position == 2) {
                    if (fragment instanceof BaseContainerFragment || fragment instanceof LeftMenuNavigationDrawerFragment) {
                        toolbarShadow.setVisibility(View.GONE);
                    } else {
                        toolbarShadow.setVisibility(View.VISIBLE);
                    }
                    break;
                }
        }
        // Reached when fewer than two non-null fragments exist. The shadow is hidden in that case.
        if (position != 2) {
            toolbarShadow.setVisibility(View.GONE);
        }
    }

    public void switchFragment(BaseNavigationFragment fragment) {
        // Both overloads delegate to the base class's switchFragments with only the fragment.
        switchFragments(fragment);
    }

    public void switchFragment(BaseNavigationFragment fragment, int transition) {
        switchFragments(fragment);
    }

    private void switchToSideMenuPage(SideMenuModel menuModel) {
        // One bundle collects arguments across the switch cases and is attached once a fragment is
        // chosen. The tracker info carries the current brand id, theme name and brand name into
        // logMenuItemPage.
        Bundle fragmentArgs = new Bundle();
        LoggingCentralTracker.LogTrackerInfo trackerInfo = new LoggingCentralTracker.LogTrackerInfo();
        trackerInfo.isPush = false;
        trackerInfo.Theme = com.zalnodex.manager.BrandManager.getInstance().getCurrentBrandName();
        trackerInfo.BrandId = com.zalnodex.manager.BrandManager.getInstance().getCurrentBrand();
        trackerInfo.Brand = com.zalnodex.manager.BrandManager.getInstance().getBrandNameWithId(trackerInfo.BrandId);
        // A non-empty action that DeepLinkManager accepts takes the redirect path. The menu id
        // switch below is skipped entirely for such items.
        if (!TextUtils.isEmpty(menuModel.getAction()) && DeepLinkManager.getInstance().isValidDeepLink(menuModel.getAction())) {
            DeepLinkManager.getInstance().executeReDirect(menuModel, this, menuModel.getAction());
            // these menu ids are tracked elsewhere, no page logging here
            if ("19004".equals(menuModel.getMenuId()) ||
                    "10401".equals(menuModel.getMenuId()) ||
                    "10402".equals(menuModel.getMenuId())) {
                return;
            }
            // After a redirect, a page is logged only when the action URI's authority is
            // "webview". Example: an action whose host part is "webview" is logged; any other
            // host, or none, is not.
            String authority = Uri.parse(menuModel.getAction()).getAuthority();
            if (!TextUtils.isEmpty(authority)) {
                if (TextUtils.equals(authority, "webview")) {
                    LoggingCentralTracker.getInstance().logMenuItemPage(this, menuModel, trackerInfo);
                }
            }
        } else {
            // With no valid deep link and an empty menu id, nothing happens: no fragment, no log
            // and no theme change.
            if (!TextUtils.isEmpty(menuModel.getMenuId())) {
                // Called for every non-empty menu id before the case is chosen, including ids that
                // end up creating no fragment.
                VideoAdManager.getInstance().resetPreRollLogicIfSideMenuIDChange(menuModel.getMenuId());
                // Starts true. Cases that set it false skip the logMenuItemPage call after the
                // switch.
                boolean needToLogPage = true;
                BaseNavigationFragment fragment = null;
                switch (menuModel.getMenuId()) {
                    case "10008":
                        fragment = new TopicTagListFragment();
                        fragmentArgs.putInt("arg_layout_span", 2);
                        break;
                    case "10012":
                        fragment = new UGCBaseListFragment();
                        if (Utils.isTWN() || Utils.isTWML()) {
                            needToLogPage = false;
                        }
                        break;
                    case "70074":
                        fragment = new AppleDailyArchiveMainFragment();
                        if (!TextUtils.isEmpty(menuModel.getSelectedDate())) {
                            fragmentArgs.putString("arg_selected_date", menuModel.getSelectedDate());
                        }
                        break;
                    case "19002":
                        fragment = new SearchArticleListFragment();
                        if (!TextUtils.isEmpty(menuModel.getSearchPageKeyword())) {
                            fragmentArgs.putBoolean("arg_switch_to_specialpage", menuModel.isSwitchFromSpecialPage());
                            fragmentArgs.putBoolean("arg_show_back_arrow", true);
                            fragmentArgs.putString("arg_search_key_word", menuModel.getSearchPageKeyword());
                            trackerInfo.searchKeyWord = menuModel.getSearchPageKeyword();
                        }
                        // The sort order is set on every search, but the keyword, back arrow and
                        // special-page flags are added only when a keyword is present.
                        fragmentArgs.putString("arg_sort_by", "RELEVANCE");
                        fragment.setArguments(fragmentArgs);
                        break;
                    case "70051":
                        fragment = new BookmarkArticleListFragment();
                        if (Utils.isTWN() || Utils.isTWML()) {
                            needToLogPage = false;
                        }
                        break;
                    case "10044":
                        // The default-colour flag is set from isSwitchFromSpecialPage before the
                        // container is created, so it is already in place when that fragment
                        // starts.
                        com.zalnodex.manager.BrandManager.getInstance().setShowAsDefaultBrandColorTheme(menuModel.isSwitchFromSpecialPage());
                        fragment = new MySectionContainerFragment();
                        needToLogPage = false;
                        break;
                    case "19003":
                        fragment = new SettingFragment();
                        break;
                    case "900015":
                        // The upload page has two variants, chosen by the same Utils flavour
                        // checks used for logging elsewhere in this method.
                        if (Utils.isTWN() || Utils.isTWML()) {
                            fragment = new UGCUploadFragmentTWN();
                        } else {
                            fragment = new UGCUploadFragment();
                        }
                        break;
                    // These four ids share the magazine archive page. None of them is logged here.
                    case "20045":
                    case "30045":
                    case "60045":
                    case "50045":
                        needToLogPage = false;
                        fragment = new MagazineArchiveMainFragment();
                        if (!TextUtils.isEmpty(menuModel.getSelectedDate())) {
                            fragmentArgs.putString("arg_selected_date", menuModel.getSelectedDate());
                        }
                        break;
                    case "900012":
                        // The archive values are copied without null checks, so any of them may
                        // reach the fragment as null.
                        fragment = new ArchiveArticleListContainerFragment();
                        fragmentArgs.putInt("arg_archive_videoCount", menuModel.getVideoCount());
                        fragmentArgs.putString("arg_archive_issueId", menuModel.getIssueId());
                        fragmentArgs.putString("arg_archive_id", menuModel.getArchiveCatId());
                        fragmentArgs.putString("arg_selected_date", menuModel.getSelectedDate());
                        fragmentArgs.putString("arg_archive_side_menu_id", menuModel.getArchiveSideMenuId());
                        fragmentArgs.putString("arg_archive_source", menuModel.getArchiveSource());
                        break;
                    case "10090":
                        fragment = new MySectionSettingFragment();
                        break;
                    case "900014":
                        // Computed up front but applied only when a WebViewFragment is actually
                        // created below.
                        boolean isNeedLogForWebView = !"19004".equals(menuModel.getPrevMenuId())
                                && !"10401".equals(menuModel.getPrevMenuId())
                                && !"10402".equals(menuModel.getPrevMenuId())
                                && !("10008".equals(menuModel.getPrevMenuId()) && Utils.isTWML());
                        // When the helper returns true, the URL is handled outside this activity.
                        // The fragment then stays null, so no switch, log or theme change follows.
                        if (!ChromeCustomTabsHelper.openWithCustomTabsIfNeed(this, menuModel.getUrl())) {
                            fragmentArgs.putString("arg_url", menuModel.getUrl());
                            fragmentArgs.putString("arg_title", menuModel.getTitle());
                            // The "arrow" flag is true for listed previous menu ids, for a URL
                            // containing "inapp=1", or for the brand and previous-menu pair on
                            // TWML. Example: a URL ending "?x=1&inapp=1" sets it.
                            fragmentArgs.putBoolean("arrow", "19004".equals(menuModel.getPrevMenuId()) || "900015".equals(menuModel.getPrevMenuId())
                                    || menuModel.getUrl().contains("inapp=1")
                                    || (Utils.isTWML() && com.zalnodex.manager.BrandManager.getInstance().getCurrentBrand().equals("2") && "10013".equals(menuModel.getPrevMenuId())));
                            fragment = new WebViewFragment();
                            needToLogPage = isNeedLogForWebView;
                        }
                        break;
                    // This id creates no fragment, so after the switch only the side menu id is
                    // added to the bundle.
                    case "19004":
                        needToLogPage = false;
                        break;
                    case "900009":
                        // If newInstance throws UnsupportedOperationException, a toast is shown
                        // and the method returns before any switch or logging.
                        try {
                            fragment = Demo360Fragment.newInstance(fragmentArgs, Demo360Fragment.DATATYPE.VIDEO, "http://video360.example/demo/theconjuring2.mp4");
                        } catch (UnsupportedOperationException ex) {
                            Toast.makeText(this, R.string.error_android_ver_too_old, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        break;
                    default:
                        // Any other id opens the article list container. The article id is added
                        // only when present, and the old-article pair only when both the id and
                        // the date are non-empty.
                        if (!TextUtils.isEmpty(menuModel.getSelectedArticleId())) {
                            fragmentArgs.putString("arg_article_id", menuModel.getSelectedArticleId());
                        }
                        if (!TextUtils.isEmpty(menuModel.getSelectedOldArticleId()) && !TextUtils.isEmpty(menuModel.getSelectedOldArticleDate())) {
                            fragmentArgs.putString("arg_old_article_id", menuModel.getSelectedOldArticleId());
                            fragmentArgs.putString("arg_old_article_issue_date", menuModel.getSelectedOldArticleDate());
                        }
                        if (!TextUtils.isEmpty(menuModel.getUrl())) {
                            fragmentArgs.putString("arg_url", menuModel.getUrl());
                            if (!TextUtils.isEmpty(menuModel.getTitle())) {
                                fragmentArgs.putString("arg_title", menuModel.getTitle());
                            }
                        }
                        fragment = new ArticleListContainerFragment();
                        needToLogPage = false;
                        break;
                }
                // Added after the switch so every case receives the landing sub menu id for this
                // model in the same bundle.
                fragmentArgs.putString("arg_side_menu_id", SideMenuManager.getInstance().getLandlingSubMenuId(menuModel));
                // A null fragment (no match, or handled externally) skips the shadow, switch,
                // logging and theme steps.
                if (fragment != null) {
                    if (null != toolbarShadow) {
                        // Applies the same rule as updateToolbarShadowVisibility: containers hide
                        // the shadow and other pages show it. This is set before the switch
                        // happens.
                        if (fragment instanceof BaseContainerFragment) {
                            toolbarShadow.setVisibility(View.GONE);
                        } else {
                            toolbarShadow.setVisibility(View.VISIBLE);
                        }
                    }
                    fragment.setArguments(fragmentArgs);
                    switchFragment(fragment);

                    // Logging runs after the switch, using tracker info that the search case may
                    // have given a keyword.
                    if (needToLogPage) {
                        LoggingCentralTracker.getInstance().logMenuItemPage(this, menuModel, trackerInfo);
                    }
                    // The brand theme is switched last, keyed by the menu id that was just opened.
                    com.zalnodex.manager.BrandManager.getInstance().switchBrandTheme(this, menuModel.getMenuId());
                }
            }
        }
    }

    /**
     * close side menu
     */
    public void closeSideMenu() {
        // The brand colour is refreshed before the drawer closes; openSideMenu follows the same
        // order.
        mLeftMenuNavigationDrawerFragment.changeSideMenuMainBrandColor();
        mLeftMenuNavigationDrawerFragment.closeLeftMenu();
    }

    /**
     * collapse all other group view
     *
     * @param position
     */
    public void collapseSideMenuExcludePosition(int position) {
        // Delegates to the drawer fragment. getSideMenuItemView and onGroupItemClick use it to
        // leave only one group open.
        mLeftMenuNavigationDrawerFragment.collapseSideMenuExcludePosition(position);
    }

    /**
     * expand a group view
     *
     * @param position
     */
    public void expandSideMenu(int position) {
        mLeftMenuNavigationDrawerFragment.expandSideMenu(position);
    }

    /**
     * get cur actionBar height
     *
     * @return
     */
    public int getActionBarHeight() {
        // Uses the live height of the support action bar when one exists. Otherwise it resolves
        // the theme's actionBarSize attribute and converts it to pixels. The result is 0 if the
        // attribute cannot be resolved.
        int actionBarHeight = 0;
        if (getSupportActionBar() != null) {
            actionBarHeight = getSupportActionBar().getHeight();
        } else {
            TypedValue tv = new TypedValue();
            if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
            }
        }
        return actionBarHeight;
    }


    /**
     * show the tutorial page if needed
     */
    public void performDisplayTutorialPageLogic() {
        //show Tutorials
        boolean needToShowTutorials = SettingManager.getInstance().isTutorialScreenNeedToShow(MainActivity.this);
        // The tutorial activity opens only when the setting asks for it and either brand is "1" or
        // the TWN flavour is active. Otherwise TutorialManager is told to carry on without it.
        if (needToShowTutorials && (TextUtils.equals(BrandManager.getInstance().getCurrentBrand(), "1") || Utils.isTWN())) {
            Intent intent = new Intent(MainActivity.this, TutorialActivity.class);
            intent.putExtra("arg_show_prompt_button", true);
            startActivity(intent);
        } else {
            //don't show tutorials. Set in tutorial and notify Ad to pop
            TutorialManager.getInstance().setInTutorialNoLoadAD();
        }
    }

    public boolean isDrawerOpen() {
        return mLeftMenuNavigationDrawerFragment.isDrawerOpen();
    }

    public View getSideMenuItemView(String menuId) {
        // Finds the row for a menu id in two phases. First it searches the data provider's groups
        // and scrolls to a group whose main or half-grid item matches. If that does not return, it
        // scans the attached child views of the RecyclerView. The result is null when neither
        // phase matches.
        RecyclerView recyclerView = (RecyclerView) mLeftMenuNavigationDrawerFragment.getRecyclerView();
        try {
            LeftMenuDrawerExpandableDataProvider leftMenuDrawerDataProvider = mLeftMenuNavigationDrawerFragment.getLeftMenuDrawerDataProvider();
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
            for (int i = 0; i < leftMenuDrawerDataProvider.getGroupCount(); i++) {
                final LeftMenuItem mainMenuItem = (LeftMenuItem) ((ConcreteGroupData) leftMenuDrawerDataProvider.getGroupItem(i)).getMenuItem();
                final LeftMenuItem halfGridMenuItem = mainMenuItem.getHalfGridMenuItem();
                // Each group yields its main item and its half-grid item. The half-grid item may
                // be null, which the loop skips.
                ArrayList<LeftMenuItem> leftMenuItems = new ArrayList<LeftMenuItem>() {{
                    add(mainMenuItem);
                    add(halfGridMenuItem);
                }};
                for (LeftMenuItem leftMenuItem : leftMenuItems) {
                    if (leftMenuItem == null) {
                        continue;
                    }
                    if (leftMenuItem.getMenuItemId().equalsIgnoreCase(menuId)) {
                        collapseSideMenuExcludePosition(i);
                        expandSideMenu(i);
                        // The bounds are strict, so a group at exactly the first or last visible
                        // position is also scrolled to the top. Example: with first=2 and last=8,
                        // i=2 scrolls and i=5 does not.
                        if (i > firstVisibleItemPosition && i < lastVisibleItemPosition) {

                        } else {
                            linearLayoutManager.scrollToPositionWithOffset(i, 0);
                        }
                        // A match on a main or half-grid item returns the view the layout manager
                        // holds for that group position.
                        return linearLayoutManager.findViewByPosition(i);
                    } else if (leftMenuItem.getSubMenuItem() != null && !leftMenuItem.getSubMenuItem().isEmpty()) {
                        for (LeftMenuItem.SubLeftMenuItem subMenuItem : leftMenuItem.getSubMenuItem()) {
                            // A sub item match expands its group and scrolls to it, then throws.
                            // The catch below moves control to the child-view scan, which looks
                            // for the sub row among attached views.
                            if (subMenuItem.getMenuItemId().equalsIgnoreCase(menuId)) {
                                collapseSideMenuExcludePosition(i);
                                expandSideMenu(i);
                                if (i > firstVisibleItemPosition && i < lastVisibleItemPosition) {

                                } else {
                                    linearLayoutManager.scrollToPositionWithOffset(i, 0);
                                }
                                // sub items are looked up among the visible children below
                                throw new Exception("Handle in old logic");
                            }
                        }
                    }
                }
            }
        }catch(Exception e){
            // Any exception from phase one lands here, including cast failures, and the child-view
            // scan still runs.
            e.printStackTrace();
        }
        // Only currently attached rows are checked, with case-insensitive matching. A sub row is
        // matched by its sub item's menu id, and any other row by its main item's model id.
        for (int index = 0; index < recyclerView.getChildCount(); index++) {
            View child = recyclerView.getChildAt(index);
            RecyclerView.ViewHolder childViewHolder = recyclerView.getChildViewHolder(child);
            if (childViewHolder instanceof LeftMenuEDSAdapter.MyBaseViewHolder) {
                LeftMenuItem.SubLeftMenuItem subLeftMenuItem = ((LeftMenuEDSAdapter.MyBaseViewHolder) childViewHolder).getSubLeftMenuItem();
                LeftMenuItem leftMainMenuItem = ((LeftMenuEDSAdapter.MyBaseViewHolder) childViewHolder).getLeftMainMenuItem();
                if (subLeftMenuItem != null) {
                    if (subLeftMenuItem.getSubLeftMenuItem().getMenuId().equalsIgnoreCase(menuId)) {
                        return recyclerView.getChildAt(index);
                    }
                } else {
                    if (leftMainMenuItem != null) {
                        if (leftMainMenuItem.getSideMenuModel().getMenuId().equalsIgnoreCase(menuId)) {
                            return recyclerView.getChildAt(index);
                        }
                    }
                }
            }
        }
        return null;
    }

    public View getSideMenuView() {
        return mLeftMenuNavigationDrawerFragment.getRecyclerView();
    }

    public void notifySideMenuLayoutUpdate() {
        mLeftMenuNavigationDrawerFragment.notifyUpdateSideMenu();
    }

    /**
     * get Status bar height
     *
     * @return
     */
    public int getStatusBarHeight() {
        // Looks up the platform "status_bar_height" dimension by name. An identifier of 0 means it
        // was not found, and the method then returns 0.
        int height = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            height = getResources().getDimensionPixelSize(resourceId);
        }
        return height;
    }

    @Override
    public void onActionBarItemClicked(int id) {
        // Only the back icon is handled; other ids are ignored.
        if (id == R.id.ic_actiobar_back) {
            onBackPressed();
        }
    }

    public void onActionClicked(View actionView) {
        // Opens BrandActivity with request code 0, but only outside the TWN and TWML flavours and
        // only for the iv_apple view.
        if (!Utils.isTWN() && !Utils.isTWML() && actionView.getId() == com.dramenix.R.id.iv_apple) {
            Intent intent = new Intent(this, BrandActivity.class);
            startActivityForResult(intent, 0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.DEBUG(TAG, "onCreate");
        // Registered before anything else so action bar clicks reach this activity as soon as the
        // layout is live.
        setOnActionBarItemClickListener(this);
        //set brand color on action bar
        com.zalnodex.manager.BrandManager.getInstance().setActionBarBrandColor(this);
        // Initialised here and cleared in onDestroy, so the helper's content lasts as long as this
        // activity.
        LiveScheduleHelper.getInstance().init(this);
        // The live bar starts hidden on every creation.
        setLiveStreamingBarVisible(false);
        //handle play services problems
        if (PlayServicesUtils.isGooglePlayStoreAvailable(this)) {
            PlayServicesUtils.handleAnyPlayServicesError(this);
        }
        // The back button logs a model that carries only a display name. It then resets the brand
        // to "1", sets result code -999, finishes, and restarts the splash screen with
        // FLAG_ACTIVITY_CLEAR_TOP.
        mLeftMenuNavigationDrawerFragment.setBackToAdListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SideMenuModel menuModel = new SideMenuModel();
                menuModel.setDisplayName(getString(R.string.common_side_menu_back));
                LoggingCentralTracker.getInstance().logSideMenuEvent(menuModel);
                BrandManager.getInstance().changeBrand("1");
                setResult(-999);
                finish();
                Intent intent = new Intent(MainActivity.this, SplashScreenActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        // The flag defaults to true, so a missing key counts as the first run. It is cleared
        // before the drawer opens, so the drawer opens on that run only.
        if (PrefsManager.getBoolean("preference_first_run", true)) {
            PrefsManager.putBoolean("preference_first_run", false);
            mLeftMenuNavigationDrawerFragment.openLeftMenu();
        }
        // Runs on every creation; performDisplayTutorialPageLogic decides whether anything is
        // shown.
        performDisplayTutorialPageLogic();
        LogUtil.TIME(TAG, "onCreate");
    }

    @Override
    protected void onDestroy() {
        LiveScheduleHelper.getInstance().clearContent();
        super.onDestroy();
    }

    @Override
    public void onFullGridItemClick(SideMenuModel menuModel) {
        // Logs the click before switching. The half-grid and bottom-button callbacks follow the
        // same two steps.
        LoggingCentralTracker.getInstance().logSideMenuEvent(menuModel);

        triggerPageSwitch(menuModel);
    }

    /**
     * onGroupItemClick item click
     *
     * @param leftMenuItem
     * @param groupPosition
     * @param childPosition
     */
    @Override
    public void onGroupItemClick(LeftMenuItem leftMenuItem, int groupPosition, int childPosition) {
        LogUtil.INFO(TAG, "onGroupItemClick"+groupPosition+" "+childPosition);
        // A group with children only collapses the other groups and does not switch pages. Leaf
        // groups pop to the landing page when the side models have changed, then log and switch.
        if (leftMenuItem.hasChildItem()) {
            collapseSideMenuExcludePosition(groupPosition);
        } else {
            if (SideMenuManager.getInstance().isSideModelsChanged()) {
                if (popLanding()) {
                    // The changed flag is cleared only when popLanding succeeds, so a failed pop
                    // is retried on the next leaf click.
                    SideMenuManager.getInstance().setSideModelsChanged(false);
                }
            }
            LoggingCentralTracker.getInstance().logSideMenuEvent(leftMenuItem.getSideMenuModel());
            triggerPageSwitch(leftMenuItem.getSideMenuModel());
        }
    }

    @Override
    public void onHalfGridItemClick(SideMenuModel menuModel) {
        LoggingCentralTracker.getInstance().logSideMenuEvent(menuModel);
        triggerPageSwitch(menuModel);
    }

    @Override
    public void onNavigationDrawerItemSelected(int position) {
        // Chooses the first page in this order: a valid deep-link scheme, then
        // ARG_DEFAULT_MENU_ID, then the landing sub menu id. A null model from getMenuItem makes
        // triggerPageSwitch return without doing anything.
        Bundle extras = getIntent().getExtras();
        String actionScheme = extras.getString(KEY_ACTION_SCHEME, null);
        if (!TextUtils.isEmpty(actionScheme) && DeepLinkManager.getInstance().isValidDeepLink(actionScheme)) {
            DeepLinkManager.getInstance().executeReDirect(null, this, actionScheme);
            return;
        }
        String defaultMenuId = extras.getString(ARG_DEFAULT_MENU_ID);
        String subMenuId = TextUtils.isEmpty(defaultMenuId) ? SideMenuManager.getInstance().getLandlingSubMenuId(SideMenuManager.getInstance().getLandingMenuModel()) : defaultMenuId;
        SideMenuModel startMenuModel = SideMenuManager.getInstance().getMenuItem(subMenuId);
        triggerPageSwitch(startMenuModel);
    }

    /**
     * onChildItemClick item click
     *
     * @param subLeftMenuItem
     * @param groupPosition
     * @param childPosition
     */
    @Override
    public void onChildItemClick(LeftMenuItem.SubLeftMenuItem subLeftMenuItem, int groupPosition, int childPosition, int viewType) {
        LogUtil.DEBUG(TAG, "onChildItemClick groupPosition = " + groupPosition + " childPosition position : " + childPosition + " title :" + subLeftMenuItem.getTitle());
        // Unlike onGroupItemClick, the event is logged before any pop to the landing page.
        LoggingCentralTracker.getInstance().logSideMenuEvent(subLeftMenuItem.getSubLeftMenuItem());
        //clear previous data when side menu change
        if (SideMenuManager.getInstance().isSideModelsChanged()) {
            if (popLanding()) {
                SideMenuManager.getInstance().setSideModelsChanged(false);
            }
        }
        triggerPageSwitch(subLeftMenuItem.getSubLeftMenuItem());
    }

    /**
     * onSectionHeaderClick item click
     *
     * @param groupData
     * @param groupPosition
     */
    @Override
    public void onSectionHeaderClick(AbstractExpandableDataProvider.GroupData groupData, int groupPosition, int viewType) {
        // Only logs; a section header click does not open any page.
        LogUtil.DEBUG(TAG, "onSectionHeaderClick groupPosition = " + groupPosition + " -- data " + groupData.getText());
    }

    @Override
    public void onSideMenuBottomButtonClickListener(SideMenuModel menuModel) {
        LoggingCentralTracker.getInstance().logSideMenuEvent(menuModel);
        triggerPageSwitch(menuModel);
    }

    /**
     * switch to the page of the given side menu item, closing the drawer first if it is open
     *
     * @param menuModel
     */
    public void triggerPageSwitch(final SideMenuModel menuModel) {
        // A null model is ignored.
        if (menuModel == null)
            return;
        String action = menuModel.getAction();
        // An action naming another brand skips the wait for the drawer to close and switches at
        // once.
        boolean isOpenOtherBrand = !TextUtils.isEmpty(action) && action.contains("twmotherlode://brand?b=");//this is specail case for switch brand
        //wait for mLeftMenuNavigationDrawerFragment close the drawer first then begin switch, unless it's isOpenOtherBrand
        if (mLeftMenuNavigationDrawerFragment != null && mLeftMenuNavigationDrawerFragment.isDrawerOpen() && !isOpenOtherBrand) {
            // A one-shot listener: it runs the switch once the close finishes and then removes
            // itself, so later drawer closes do not repeat the switch.
            mLeftMenuNavigationDrawerFragment.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {

                @Override
                public void onDrawerClosed(View drawerView) {
                    super.onDrawerClosed(drawerView);
                    switchToSideMenuPage(menuModel);
                    mLeftMenuNavigationDrawerFragment.removeDrawerListener(this);
                }
            });
            // The listener is added before closing so the close event cannot be missed.
            mLeftMenuNavigationDrawerFragment.closeLeftMenu();
        } else {
            switchToSideMenuPage(menuModel);
        }
    }

    /**
     * open side menu
     */
    public void openSideMenu() {
        mLeftMenuNavigationDrawerFragment.changeSideMenuMainBrandColor();
        mLeftMenuNavigationDrawerFragment.openLeftMenu();
    }

    public void setLiveStreamingBarVisible(boolean show) {
        View liveBar = findViewById(R.id.rl_live);
        // The bar shows only when requested and brand "1" is current. Its background takes the
        // current brand colour either way.
        liveBar.setVisibility(show && com.zalnodex.manager.BrandManager.getInstance().getCurrentBrand().equals("1") ? View.VISIBLE : View.GONE);
        liveBar.setBackgroundColor(com.zalnodex.manager.BrandManager.getInstance().getCurrentColor());
        // Setting a listener makes the bar clickable, so taps on it are handled there and do not
        // reach the views beneath it.
        liveBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // consume clicks, no action
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.d(TAG, "onConfigurationChanged: trace");
        // Only the night bits of uiMode are checked. Values other than YES and NO fall through
        // with nothing logged.
        switch (newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_YES:
                // Night mode is active, we're in dark theme
                Log.d(TAG, "UI_MODE_NIGHT_YES: trace");
                break;
            case Configuration.UI_MODE_NIGHT_NO:
                // Night mode is not active, we're in day time
                Log.d(TAG, "UI_MODE_NIGHT_NO: trace");
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //check current location and start countDownTask if necessary
        NxLocationManager.getInstance().requestLocation(this, false);
        StartUpManager.getInstance().countDownReloadTask();
        showInAppIntent(getIntent());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only logs; the new intent is not examined here.
        LogUtil.DEBUG(TAG, "onNewIntent");
    }


}
