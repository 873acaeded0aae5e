package com.zalnodex.manager;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zalnodex.MainApplication;
import com.zalnodex.R;
import com.zalnodex.activity.BrandActivity;
import com.zalnodex.activity.FullscreenWebActivity;
import com.zalnodex.activity.MainActivity;
import com.zalnodex.activity.SplashScreenActivity;
import com.zalnodex.fragment.page.listing.container.ArticleListContainerFragment;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuActionModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.utils.ChromeCustomTabsHelper;
import com.zalnodex.utils.GtHelper;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class DeepLinkManager {

    /**
     * Uses the class name as the log tag; the inner DeepLinkModel shares it when it logs.
     */
    private static final String logTag = DeepLinkManager.class.getName();

    /**
     * Holds the single shared instance; getInstance creates it on first use.
     */
    private static DeepLinkManager instance;

    /**
     * Creates the instance lazily on the first call and returns the same object after that; the
     * second null check inside the lock stops two threads from each building one.
     */
    public static DeepLinkManager getInstance() {
        if (instance == null) {
            synchronized (DeepLinkManager.class) {
                if (instance == null) {
                    instance = new DeepLinkManager();
                }
            }
        }
        return instance;
    }

    /**
     * Builds a view intent for the url that leaves this app out of the handler list. Each activity
     * that can view the url, apart from this app's own package, gets its own package-pinned
     * intent. The first of these is the chooser's main target and the rest are added as initial
     * intents. Example: three handlers including this app give two intents, so one goes to the
     * chooser and one to EXTRA_INITIAL_INTENTS. If only this app can handle the url, the plain
     * view intent is returned without a chooser.
     */
    public static Intent openTedEDUrl(String url, Activity pActivity) {
        final Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));

        PackageManager packageManager = pActivity.getPackageManager();
        List<ResolveInfo> resInfoList = packageManager.queryIntentActivities(intent, 0);
        ArrayList<Intent> targetedShareIntents = new ArrayList<>();
        for (ResolveInfo resInfo : resInfoList) {
            String packageName = resInfo.activityInfo.packageName;
            // Keeps the chooser from offering this app, which would send the link straight back
            // here.
            if (!MainApplication.getInstance().getPackageName().equals(packageName)) {
                final Intent targetedShareIntent = new Intent(Intent.ACTION_VIEW);
                targetedShareIntent.setData(Uri.parse(url));
                targetedShareIntent.setPackage(packageName);
                targetedShareIntents.add(targetedShareIntent);
            }
        }

        if (targetedShareIntents.size() > 0) {
            // remove(0) takes the first intent out of the list so it is not offered a second time
            // among the extras.
            Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), "Open url with");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[]{}));
            return chooserIntent;
        }

        return intent;
    }

    /**
     * Parses the link and then acts on it. An invalid link parses to null, and handleDeepLink then
     * returns early, so nothing happens. pMenuModel is the menu the user came from; the web-view
     * paths take its id and title.
     */
    public void executeReDirect(SideMenuModel pMenuModel, Activity pActivity, String url) {
        DeepLinkModel linkModel = parseDeepLink(url);

        handleDeepLink(pActivity, pMenuModel, linkModel, url);
    }

    /**
     * Maps the "i" query parameter to an ad drawable, falling back to the generic ad image.
     * Example: "...?i=BRAND_ETW" gives ad_motherlode_etw. A missing or unknown value keeps the
     * fallback.
     */
    public int getImageResourceFromLocalScheme(String menuOnClickString) {
        Uri uri = Uri.parse(menuOnClickString);
        String imageName = uri.getQueryParameter("i");

        int resourceId = R.drawable.ad_motherlode_ad;
        // A switch on a null String throws, so an absent parameter is turned into "" and falls to
        // default.
        switch (imageName != null ? imageName : "") {
            case "BRAND_APPLE_DAILY":
                break;
            case "BRAND_KETCHUPER":
                resourceId = R.drawable.ad_motherlode_ketchuper;
                break;
            case "BRAND_NEXT_PLUS":
                resourceId = R.drawable.ad_motherlode_nextplus;
                break;
            case "BRAND_NEXT_CLASSIFIED":
                resourceId = R.drawable.ad_motherlode_eclassified;
                break;
            case "BRAND_ETW":
                resourceId = R.drawable.ad_motherlode_etw;
                break;
            case "BRAND_ECJOBS":
                resourceId = R.drawable.ad_motherlode_jf_digital;
                break;
            case "BRAND_FAMITSU":
                resourceId = R.drawable.ad_motherlode_famitsu;
                break;
            default:
                break;
        }
        return resourceId;
    }

    /**
     * Builds the view for one side-menu action. All three layouts are inflated on every call and
     * only one is returned. For deep links, the "i" parameter picks the layout and icon. Other
     * values show the display name as text only, or, when Utils.isTWML() is true, load the value
     * as an image URL. Unknown "i" values show the title with the text-icon's image left as the
     * layout defines it.
     */
    public View getLocalMenuActionView(Activity pActivity, SideMenuActionModel item) {
        String menuActionName = item.getDisplayImage();
        View view;
        View menuIconView = getMenuIconView(pActivity);
        ImageView image_menu_icon = (ImageView) menuIconView.findViewById(R.id.menuitem_icon);
        View menuSmallIconView = getMenuSmallIconView(pActivity);
        ImageView image_menu_small_icon = (ImageView) menuSmallIconView.findViewById(R.id.menuitem_small_icon);
        View menuIconTextView = getMenuIconTextView(pActivity);
        ImageView image_texticon_icon = (ImageView) menuIconTextView.findViewById(R.id.menuitem_texticon_icon);
        TextView textView_texticon_title = (TextView) menuIconTextView.findViewById(R.id.menuitem_texticon_title);

        if (isValidDeepLink(menuActionName)) {
            Uri uri = Uri.parse(menuActionName);
            String imageName = uri.getQueryParameter("i");
            switch (imageName != null ? imageName : "") {

                case "SHARE":
                    image_menu_icon.setImageResource(R.drawable.ic_share);
                    view = menuIconView;
                    break;
                case "SEARCH":
                    image_menu_icon.setImageResource(R.drawable.icon_search);
                    // SEARCH alone resizes the icon, to 50 by 40 dp converted to pixels for this
                    // screen.
                    image_menu_icon.getLayoutParams().width = Utils.dp2px(50, pActivity.getBaseContext());
                    image_menu_icon.getLayoutParams().height = Utils.dp2px(40, pActivity.getBaseContext());
                    view = menuIconView;
                    break;
                case "ECLASSIFIED":
                    image_menu_icon.setImageResource(R.drawable.icon_eclassified);
                    view = menuIconView;
                    break;
                case "ECLASSIFIED_ICON":
                    image_menu_small_icon.setImageResource(R.drawable.icon_eclassified2);
                    view = menuSmallIconView;
                    break;
                case "HOME":
                    image_menu_small_icon.setImageResource(R.drawable.icon_home);
                    view = menuSmallIconView;
                    break;
                case "DELETE":
                    image_texticon_icon.setImageResource(R.drawable.icon_trash);
                    textView_texticon_title.setText(item.getDisplayName());
                    view = menuIconTextView;
                    break;
                case "BOOKMARK":
                    image_menu_icon.setImageResource(R.drawable.ic_bookmark_white);
                    view = menuIconView;
                    break;
                case "DAILY":
                    // DAILY, RTN and VIDEO show only the title by hiding the text-icon image.
                    image_texticon_icon.setVisibility(View.GONE);
                    textView_texticon_title.setText(item.getDisplayName());
                    view = menuIconTextView;
                    break;
                case "RTN":
                    image_texticon_icon.setVisibility(View.GONE);
                    textView_texticon_title.setText(item.getDisplayName());
                    view = menuIconTextView;
                    break;
                case "VIDEO":
                    image_texticon_icon.setVisibility(View.GONE);
                    textView_texticon_title.setText(item.getDisplayName());
                    view = menuIconTextView;
                    break;
                default:
                    textView_texticon_title.setText(item.getDisplayName());
                    view = menuIconTextView;
            }
        } else {
            // A display name takes priority over an image URL when the action is not a deep link.
            if (!TextUtils.isEmpty(item.getDisplayName())) {
                image_texticon_icon.setVisibility(View.GONE);
                textView_texticon_title.setText(item.getDisplayName());
                view = menuIconTextView;

            } else if (Utils.isTWML() && !TextUtils.isEmpty(menuActionName) && URLUtil.isValidUrl(menuActionName)) {
                ImageLoaderManager.getInstance().displayImage(menuActionName, image_menu_icon);
                view = menuIconView;

            } else {
                // Neither a name nor a usable URL: the text-icon view is returned as inflated,
                // with no title set.
                view = menuIconTextView;
            }
        }
        return view;
    }

    /**
     * Each of these inflaters returns a new, detached view with no parent; the caller has to
     * attach it.
     */
    public View getMenuIconTextView(Activity pActivity) {
        return pActivity.getLayoutInflater().inflate(R.layout.menuitem_texticon, null, false);
    }

    public View getMenuIconView(Activity pActivity) {
        return pActivity.getLayoutInflater().inflate(R.layout.menuitem_icon, null, false);
    }

    public View getMenuSmallIconView(Activity pActivity) {
        return pActivity.getLayoutInflater().inflate(R.layout.menu_item_small_icon, null, false);
    }

    public boolean isValidDeepLink(String deepLink) {
        return (!TextUtils.isEmpty(deepLink) && deepLink.contains("twmotherlode://")) || (!TextUtils.isEmpty(deepLink) && deepLink.contains("motherlode://"));
    }

    /**
     * Fills the placeholders in the model's API path with its fields and returns "" when there is
     * no path. parseDeepLink never sets these fields, so they have to be set through the setters
     * first. String.replace throws on a null replacement, so each placeholder that is present
     * needs its field to be non-null. The exception is {Sort}, because getSortType returns "" for
     * null. Example: "/list/{CatId}?s={Sort}" with catId "12" and no sort gives "/list/12?s=".
     */
    public String parseApiPath(DeepLinkModel linkModel) {

        String apiPath = linkModel.getApiPath();

        if (TextUtils.isEmpty(apiPath)) {
            return "";
        }

        if (apiPath.contains("{CatId}")) {
            apiPath = apiPath.replace("{CatId}", linkModel.getCatId());
        }

        if (apiPath.contains("{ThemeId}")) {
            apiPath = apiPath.replace("{ThemeId}", linkModel.getThemeId());
        }

        if (apiPath.contains("{IssueId}")) {
            apiPath = apiPath.replace("{IssueId}", linkModel.getIssueId());
        }

        if (apiPath.contains("{TagName}")) {
            apiPath = apiPath.replace("{TagName}", linkModel.getTagName());
        }

        if (apiPath.contains("{Columnnid}")) {
            apiPath = apiPath.replace("{Columnnid}", linkModel.getColumnnid());
        }

        if (apiPath.contains("{Sort}")) {
            apiPath = apiPath.replace("{Sort}", linkModel.getSortType());
        }

        return apiPath;
    }

    /**
     * Returns null for a string that is not a deep link. Otherwise it copies each known query
     * parameter into a new model. Any parameter that is absent is stored as null. The "android"
     * parameter becomes the version, which the fullscreenWebview action reads as a minimum API
     * level.
     */
    public DeepLinkModel parseDeepLink(String deeplink) {

        DeepLinkModel deepLinkModel = null;
        if (isValidDeepLink(deeplink)) {
            //Parse deeplink query parameters
            Uri uri = Uri.parse(deeplink);
            deepLinkModel = new DeepLinkModel();
            deepLinkModel.setSideBarMenuId(uri.getQueryParameter("m"));
            deepLinkModel.setBrandId(uri.getQueryParameter("b"));
            deepLinkModel.setBottomMenuId(uri.getQueryParameter("l"));
            deepLinkModel.setArticleId(uri.getQueryParameter("a"));
            deepLinkModel.setVideoId(uri.getQueryParameter("v"));
            deepLinkModel.setChannelId(uri.getQueryParameter("c"));
            deepLinkModel.setEventId(uri.getQueryParameter("e"));
            deepLinkModel.setOldArticleId(uri.getQueryParameter("art"));
            deepLinkModel.setOldVideoId(uri.getQueryParameter("vid"));
            deepLinkModel.setOldIssueId(uri.getQueryParameter("issue"));
            deepLinkModel.setLink(uri.getQueryParameter("link"));
            deepLinkModel.setTitle(uri.getQueryParameter("title"));
            deepLinkModel.setShowBackButton(uri.getQueryParameter("backButton"));
            deepLinkModel.setNeedOmoLogin(uri.getQueryParameter("omoLogin"));
            deepLinkModel.setVersion(uri.getQueryParameter("android"));
            deepLinkModel.setLink(uri.getQueryParameter("link"));
            deepLinkModel.setTitle(uri.getQueryParameter("title"));
        } else {
            Log.v(logTag, "in valid deep link...");
        }
        return deepLinkModel;
    }

    private DeepLinkModel handleDeepLink(Activity pActivity, SideMenuModel pMenuModel, DeepLinkModel pModel, String onClickString) {
        if (null == pModel) {
            return null;
        }

        Uri uri = Uri.parse(onClickString);
        String deepLinkPathName = uri.getAuthority();
        SideMenuModel menuModel;
        if (null != deepLinkPathName) {

            switch (deepLinkPathName) {
                case "menu":
                    String startBrandId = pModel.getBrandId();
                    // getCurrentBrand is called with equals on its result, so it must be non-null
                    // here.
                    String currentBrandId = BrandManager.getInstance().getCurrentBrand();
                    // The menu item is looked up before the branch but is only used when no brand
                    // change is needed.
                    menuModel = SideMenuManager.getInstance().getMenuItem(pModel.getSideBarMenuId());
                    // A different brand in "b" changes the brand and restarts the app at the
                    // splash screen. The target menu id goes in arg_default_menu_id, and the
                    // clear-task flags drop the current back stack. An empty "b" counts as the
                    // current brand.
                    if (!TextUtils.isEmpty(startBrandId) && !currentBrandId.equals(startBrandId)) {
                        BrandManager.getInstance().changeBrand(startBrandId);
                        pActivity.setResult(-999);
                        Intent intent = new Intent(pActivity, SplashScreenActivity.class);
                        intent.putExtra("arg_default_menu_id", pModel.getSideBarMenuId());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        pActivity.startActivity(intent);
                    } else {
                        if (pActivity instanceof MainActivity) {
                            ((MainActivity) pActivity).triggerPageSwitch(menuModel);
                        } else if (pActivity instanceof BrandActivity) {
                            // From BrandActivity, the original link string is handed back in the
                            // result intent with code 200 and the activity finishes; acting on it
                            // is left to whoever receives the result.
                            Intent intent = new Intent();
                            intent.putExtra("arg_deep_link_action", onClickString);

                            pActivity.setResult(200, intent);
                            pActivity.finish();
                        }
                    }
                    break;
                case "webview":
                    menuModel = new SideMenuModel();
                    // webview and knightlab differ only in the flag that turns '*' into '&' in the
                    // url.
                    fillWebViewMenu(pMenuModel, pModel, menuModel, false);
                    if (pActivity instanceof MainActivity) {
                        ((MainActivity) pActivity).triggerPageSwitch(menuModel);
                    }
                    break;
                case "knightlab":
                    menuModel = new SideMenuModel();
                    fillWebViewMenu(pMenuModel, pModel, menuModel, true);
                    if (pActivity instanceof MainActivity) {
                        ((MainActivity) pActivity).triggerPageSwitch(menuModel);
                    }
                    break;
                case "live":
                    break;
                case "redirect":
                    // The link is opened in-app first. Only when ChromeCustomTabsHelper reports it
                    // did not open it does this fall back to an outside app. Links containing
                    // "teded" go through openTedEDUrl so this app is left out of the handlers. Any
                    // failure in building or starting the intent, for example no app able to view
                    // it, is caught and only printed.
                    if (!ChromeCustomTabsHelper.openWithCustomTabsIfNeed(pActivity, pModel.getFormattedLink())) {
                        try {
                            Intent intent;
                            if (pModel.getFormattedLink().contains("teded")) {
                                intent = openTedEDUrl(pModel.getFormattedLink(), pActivity);
                            } else {
                                intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(pModel.getFormattedLink()));
                            }
                            pActivity.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case "deepLinkRedirect":
                case "deepLinkWebView":
                    // Both authorities open the formatted link as a page with the fixed menu id
                    // "10001", using the link's title.
                    menuModel = new SideMenuModel();
                    menuModel.setMenuId("10001");
                    menuModel.setUrl(pModel.getFormattedLink());
                    menuModel.setTitle(pModel.getTitle());
                    if (pActivity instanceof MainActivity) {
                        ((MainActivity) pActivity).triggerPageSwitch(menuModel);
                    }
                    break;
                case "brand":
                    // Unlike "menu", this compares with equals on the current brand directly, so a
                    // missing "b" parameter counts as a change. Either way the current activity
                    // finishes. Only a real change sets result -999 and restarts from the splash
                    // screen with the back stack cleared.
                    String targetBrandId = pModel.getBrandId();
                    String sourceBrandId = BrandManager.getInstance().getCurrentBrand();

                    if (!sourceBrandId.equals(targetBrandId)) {
                        BrandManager.getInstance().changeBrand(targetBrandId);
                        pActivity.setResult(-999);
                        pActivity.finish();
                        Intent intent = new Intent(pActivity, SplashScreenActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        pActivity.startActivity(intent);
                    } else {
                        pActivity.finish();
                    }
                    break;
                case "article":
                    // The old article id and old issue id are copied as they are, even when null;
                    // the issue id becomes the selected old article date.
                    menuModel = new SideMenuModel();
                    String selectedArticleId = pModel.getArticleId();
                    String selectedMenuId = pModel.getSideBarMenuId();
                    menuModel.setSelectedOldArticleId(pModel.getOldArticleId());
                    menuModel.setSelectedOldArticleDate(pModel.getOldIssueId());

                    // With an article id, the menu chosen depends on whether "m" names a known
                    // menu. If it is missing or unknown, ids starting with "1_" just use the
                    // default menu, while other ids first open the article list and then use the
                    // default menu. If it is known, the article list opens unless that menu is the
                    // landing menu, and the link's own menu id is used. Example: a=2_42 with m=5
                    // known and landing menu 3 opens the list and selects menu 5.
                    if (!TextUtils.isEmpty(selectedArticleId)) {
                        menuModel.setSelectedArticleId(selectedArticleId);
                        if (TextUtils.isEmpty(selectedMenuId) || SideMenuManager.getInstance().getMenuItem(selectedMenuId) == null) {
                            if (selectedArticleId.startsWith("1_")) {
                                setDefaultMenuId(menuModel);
                            } else {
                                openArticleListFragment(pActivity);
                                setDefaultMenuId(menuModel);
                            }
                        } else {
                            if (SideMenuManager.getInstance().getLandingMenuModel() == null || !TextUtils.equals(selectedMenuId, SideMenuManager.getInstance().getLandingMenuModel().getMenuId())) {
                                openArticleListFragment(pActivity);
                            }
                            menuModel.setMenuId(pModel.getSideBarMenuId());
                        }
                    } else {
                        // Without an article id, the page falls back to the landing or default
                        // menu.
                        setDefaultMenuId(menuModel);
                    }

                    if (pActivity instanceof MainActivity) {
                        ((MainActivity) pActivity).triggerPageSwitch(menuModel);
                    }
                    break;
                case "overlayerwebview":
                    // Always opens in the helper's custom tab, with no fallback branch like the
                    // one "redirect" has.
                    ChromeCustomTabsHelper.openUrlWithChromeCustomTabs(pActivity, pModel.getFormattedLink());
                    break;
                case "fullscreenWebview":
                    try {
                        // The "android" parameter is the lowest API level allowed. If it is
                        // missing or not a number, parseInt throws NumberFormatException, which is
                        // caught and printed, so nothing opens. Example: android=24 on an API 23
                        // device shows the toast instead.
                        int versionNeedAbove = Integer.parseInt(pModel.getVersion());

                        if (Build.VERSION.SDK_INT >= versionNeedAbove) {
                            SideMenuModel fullscreenWebMenu = buildFullscreenWebMenu(pMenuModel, pModel);
                            // Only the url of the built menu is passed on; back-button and login
                            // flags come from the link's "1" values, and the fourth argument is
                            // always false.
                            Intent webIntent = FullscreenWebActivity.Companion.getStartIntent(pActivity, fullscreenWebMenu.getUrl(), pModel.isShowBackButton(), false, pModel.isNeedOmoLogin());
                            pActivity.startActivity(webIntent);
                        } else {
                            Toast.makeText(pActivity, String.format(pActivity.getString(R.string.support_above_nougat), Utils.getAndroidVersion(pModel.getVersion())), Toast.LENGTH_SHORT).show();
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    break;
                case "open":
                    // Follows the same menu-selection rules as "article" but does not copy the old
                    // article or issue ids.
                    menuModel = new SideMenuModel();
                    String selectedArticleIdForOpenHost = pModel.getArticleId();
                    String sideBarMenuId = pModel.getSideBarMenuId();

                    if (!TextUtils.isEmpty(selectedArticleIdForOpenHost)) {
                        menuModel.setSelectedArticleId(selectedArticleIdForOpenHost);
                        if (TextUtils.isEmpty(sideBarMenuId) || SideMenuManager.getInstance().getMenuItem(sideBarMenuId) == null) {
                            if (selectedArticleIdForOpenHost.startsWith("1_")) {
                                setDefaultMenuId(menuModel);
                            } else {
                                openArticleListFragment(pActivity);
                                setDefaultMenuId(menuModel);
                            }
                        } else {
                            if (SideMenuManager.getInstance().getLandingMenuModel() == null || !TextUtils.equals(sideBarMenuId, SideMenuManager.getInstance().getLandingMenuModel().getMenuId())) {
                                openArticleListFragment(pActivity);
                            }
                            menuModel.setMenuId(pModel.getSideBarMenuId());
                        }
                    } else {
                        setDefaultMenuId(menuModel);
                    }

                    if (pActivity instanceof MainActivity) {
                        ((MainActivity) pActivity).triggerPageSwitch(menuModel);
                    }
                    break;
                case "video":
                    // NOT Support Yet
                    break;
                default:
                    break;
            }
        }

        return pModel;
    }

    /**
     * Builds the menu for a fullscreen page with fixed id "900016" and the formatted link as url.
     * The previous menu supplies the previous id and, as a fallback title, its display name. A
     * non-empty title from the link overrides that name.
     */
    private SideMenuModel buildFullscreenWebMenu(SideMenuModel prevMenuModel, DeepLinkModel pModel) {
        SideMenuModel menuModel = new SideMenuModel();

        if (prevMenuModel != null) {
            menuModel.setPrevMenuId(prevMenuModel.getMenuId());
            menuModel.setTitle(prevMenuModel.getDisplayName());
        }

        menuModel.setMenuId("900016");

        menuModel.setUrl(pModel.getFormattedLink());

        if (!TextUtils.isEmpty(pModel.getTitle())) {
            menuModel.setTitle(pModel.getTitle());
        }

        return menuModel;
    }

    /**
     * Puts an article list into MainActivity, tagged as coming from a deep link. Its menu id is
     * the landing menu's sub-menu id when a landing menu with an id exists, otherwise "10001". For
     * other activities the fragment is built but never shown.
     */
    private void openArticleListFragment(Activity pActivity) {
        Bundle bundle = new Bundle();

        if (SideMenuManager.getInstance().getLandingMenuModel() != null && !TextUtils.isEmpty(SideMenuManager.getInstance().getLandingMenuModel().getMenuId())) {
            bundle.putString("arg_side_menu_id", SideMenuManager.getInstance().getLandlingSubMenuId(SideMenuManager.getInstance().getLandingMenuModel()));
        } else {
            bundle.putString("arg_side_menu_id", "10001");
        }
        bundle.putBoolean("arg_is_deep_link", true);
        ArticleListContainerFragment categoriesFragment = new ArticleListContainerFragment();
        categoriesFragment.setArguments(bundle);
        if (pActivity instanceof MainActivity) {
            ((MainActivity) pActivity).switchFragment(categoriesFragment);
        }
    }

    /**
     * Uses the same landing-or-"10001" choice as openArticleListFragment so the selected page
     * matches the list opened there.
     */
    private void setDefaultMenuId(SideMenuModel menuModel) {
        if (SideMenuManager.getInstance().getLandingMenuModel() != null && !TextUtils.isEmpty(SideMenuManager.getInstance().getLandingMenuModel().getMenuId())) {
            menuModel.setMenuId(SideMenuManager.getInstance().getLandlingSubMenuId(SideMenuManager.getInstance().getLandingMenuModel()));
        } else {
            menuModel.setMenuId("10001");
        }
    }

    /**
     * Fills menuModel in place for an in-app web page with fixed id "900014". When the previous
     * menu is given, its title wins even if it is null; the link's title is used only when there
     * is no previous menu. With replaceKnightLab, every '*' in the link becomes '&'; for example
     * "a=1*b=2" becomes "a=1&b=2".
     */
    private void fillWebViewMenu(SideMenuModel pMenuModel, DeepLinkModel pModel, SideMenuModel menuModel, boolean replaceKnightLab) {
        if (pMenuModel != null) {
            menuModel.setPrevMenuId(pMenuModel.getMenuId());
        }

        menuModel.setMenuId("900014");

        if (replaceKnightLab) {
            menuModel.setUrl(pModel.getFormattedLink().replace("*", "&"));
        } else {
            menuModel.setUrl(pModel.getFormattedLink());
        }

        if (pMenuModel != null) {
            menuModel.setTitle(pMenuModel.getTitle());
        } else {
            menuModel.setTitle(pModel.getTitle());
        }
    }

    /**
     * DeepLinkModel is an inner, non-static class, so code outside this class needs an enclosing
     * instance to create one; this factory supplies it.
     */
    public DeepLinkModel getDeepLinkModelNewItem() {
        return new DeepLinkModel();
    }

    /**
     * Holds the raw query values of one deep link as strings, even the yes/no flags, which count
     * as true only when equal to "1". The API-path fields (catId, themeId, issueId, tagName,
     * columnnid, sortType, apiPath) and url are filled only through their setters.
     */
    public class DeepLinkModel {
        private String link;
        private String title;
        private String url;
        private String sideBarMenuId;
        private String bottomMenuId;
        private String brandId;
        private String articleId;
        private String videoId;
        private String channelId;
        private String eventId;
        private String oldArticleId;
        private String oldIssueId;
        private String oldVideoId;
        private String catId;
        private String themeId;
        private String issueId;
        private String tagName;
        private String columnnid;
        private String sortType;
        private String apiPath;
        private String version;
        private String showBackButton;
        private String needOmoLogin;

        public String getVersion() {
            return version;
        }

        public void setVersion(String pVersion) {
            version = pVersion;
        }

        public String getSideBarMenuId() {
            return sideBarMenuId;
        }

        public void setSideBarMenuId(String pMenuId) {
            sideBarMenuId = pMenuId;
        }

        public String getBottomMenuId() {
            return bottomMenuId;
        }

        public void setBottomMenuId(String pLinkId) {
            bottomMenuId = pLinkId;
        }

        public String getArticleId() {
            return articleId;
        }

        public void setArticleId(String pArticleId) {
            articleId = pArticleId;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String pVideoId) {
            videoId = pVideoId;
        }

        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String pBrandId) {
            brandId = pBrandId;
        }

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String pChannelId) {
            channelId = pChannelId;
        }

        public String getEventId() {
            return eventId;
        }

        public void setEventId(String pEventId) {
            eventId = pEventId;
        }

        public String getOldArticleId() {
            return oldArticleId;
        }


        public void setOldArticleId(String pOldArticleId) {
            oldArticleId = pOldArticleId;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String pTagName) {
            tagName = pTagName;
        }

        public String getCatId() {
            return catId;
        }

        public void setCatId(String pCatId) {
            catId = pCatId;
        }

        public String getThemeId() {
            return themeId;
        }

        public void setThemeId(String pThemeId) {
            themeId = pThemeId;
        }

        public String getIssueId() {
            return issueId;
        }

        /**
         * Turns null or empty into "", so parseApiPath can always substitute {Sort}.
         */
        public String getSortType() {
            return TextUtils.isEmpty(sortType) ? "" : sortType;
        }

        public void setSortType(String sortType) {
            this.sortType = sortType;
        }

        public void setIssueId(String pIssueId) {
            issueId = pIssueId;
        }

        public String getColumnnid() {
            return columnnid;
        }

        public void setColumnnid(String pColumnnid) {
            columnnid = pColumnnid;
        }

        public String getOldIssueId() {
            return oldIssueId;
        }

        public void setOldIssueId(String pOldIssueId) {
            oldIssueId = pOldIssueId;
        }

        public String getApiPath() {
            return apiPath;
        }

        public void setApiPath(String pApiPath) {
            apiPath = pApiPath;
        }

        public String getOldVideoId() {
            return oldVideoId;
        }

        public void setOldVideoId(String pOldVideoId) {
            oldVideoId = pOldVideoId;
        }

        /**
         * Get the link with the {dt_value} placeholder of dt={dt_value} replaced by the GT value
         *
         * @return Target link
         */
        public String getFormattedLink() {
            // The exact text "dt={dt_value}" must be present. When it is, every "{dt_value}" in
            // the link gets the current GT value. Example: "...?dt={dt_value}" becomes "...?dt="
            // followed by that value. A null or empty link is returned unchanged.
            String targetLink = link;

            if (!TextUtils.isEmpty(targetLink) && targetLink.contains("dt={dt_value}")) {
                targetLink = targetLink.replace("{dt_value}", GtHelper.getInstance().getGTValue());
            }

            return targetLink;
        }

        @Deprecated
        public String getDTLink() {
            // Unlike getFormattedLink, this triggers on any dt parameter, whatever its value. It
            // then appends another "dt=" pair with the GT value through Utils.appendUri rather
            // than replacing the existing one. The logged link is the stored, unmodified one.
            String targetLink = link;
            if (!TextUtils.isEmpty(targetLink)) {
                Uri targetUri = Uri.parse(targetLink);
                if (targetUri != null) {
                    if (targetUri.getQueryParameter("dt") != null) {
                        String dtParam = "dt" + "=" + GtHelper.getInstance().getGTValue();
                        targetLink = Utils.appendUri(targetLink, dtParam);
                        LogUtil.DEBUG(logTag, "getDTLink: " + link);
                    }
                }
            }
            return targetLink;
        }

        @Deprecated
        public String getLink() {
            return link;
        }

        public void setLink(String url) {
            this.link = url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public boolean isShowBackButton() {
            // Only the exact string "1" gives true; null, "0" or "true" give false.
            return TextUtils.equals(showBackButton, "1");
        }

        public void setShowBackButton(String showBackButton) {
            this.showBackButton = showBackButton;
        }

        public boolean isNeedOmoLogin() {
            // Uses the same "1"-only rule as isShowBackButton for the "omoLogin" parameter.
            return TextUtils.equals(needOmoLogin, "1");
        }

        public void setNeedOmoLogin(String needOmoLogin) {
            this.needOmoLogin = needOmoLogin;
        }

    }

}
