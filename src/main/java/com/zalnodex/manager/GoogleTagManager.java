/*
 * Loads a Google Tag Manager container and turns app models (articles, side-menu entries, tracker
 * and video info) into flat string maps pushed as events onto the Tag Manager data layer. init
 * must run first: it stores the shared DataLayer and, through its load callback, hands the
 * ContainerHolder to ContainerHolderSingleton, whose holder every tracker method refreshes before
 * pushing. The screen-view and video paths derive section, sub-section and screen name from the
 * side-menu tree via SideMenuManager, then add device, geo, push and ad-ID values. Missing values
 * are normalised to the literal strings "NULL" or "NIL" rather than left empty.
 */
package com.zalnodex.manager;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.tagmanager.Container;
import com.google.android.gms.tagmanager.ContainerHolder;
import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;
import com.zalnodex.R;
import com.zalnodex.logging.LoggingCentralTracker;
import com.zalnodex.logging.provider.FirebaseManager;
import com.zalnodex.network.model.geo.GeoModel;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.articledetail.ArticleDetailModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.pixel.tracker.PixelTrackerAnalytics;
import com.zalnodex.pixel.tracker.Utils;
import com.zalnodex.tagmanager.ContainerHolderSingleton;
import com.zalnodex.tagmanager.ContainerLoadedCallback;
import com.urbanairship.UAirship;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Stateless apart from the two static fields; callers mostly use the static tracker methods
 * directly, and the singleton instance exists only to call init.
 */
public class GoogleTagManager {

    /**
     * Lazily created by getInstance and never reset.
     */
    private static GoogleTagManager sharedInstance;
    /**
     * Static, so it is shared by all static tracker methods; it stays null until init runs, and
     * each push is skipped while it is null.
     */
    private static DataLayer dataLayer;

    /**
     * Builds the tag string for the c25 slot; tags appear only on ArticleDetailModel, so plain
     * list models always yield "NULL".
     */
    private static String joinArticleTags(ArticleListModel articleListModel) {
        if (articleListModel instanceof ArticleDetailModel) {
            List<String> tags = ((ArticleDetailModel) articleListModel).getTags();
            if (tags != null && tags.size() > 0) {
                int maxIndex = tags.size() - 1;
                StringBuffer sf = new StringBuffer();
                // Pipe-joins without a trailing separator, e.g. ["a","b","c"] gives "a|b|c" and a
                // single tag "a" gives "a".
                for (int i = 0; i < tags.size(); i++) {
                    sf.append(tags.get(i));
                    if (i != maxIndex) {
                        sf.append("|");
                    }
                }
                return sf.toString();
            }
        }
        // Also reached for a null or empty tag list, so callers never get an empty string from
        // here.
        return "NULL";
    }

    /**
     * Reduces the preferred locale to the two-value language code sent as c40.
     */
    public static String getDefaultLanguage() {
        String defaultLanguage;
        Locale locale = Locale.TRADITIONAL_CHINESE;
        try {
            // If SettingManager throws, the traditional Chinese default set above is kept, so the
            // result falls back to "TC".
            locale = SettingManager.getInstance().getPreferenceLocale();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Substring match on the upper-cased locale text against "ZH_TW"
        // (Locale.TRADITIONAL_CHINESE prints as zh_TW), so "zh_TW" or "zh_TW_#Hant" give "TC"
        // while "zh_HK", "zh_CN" or "en" all give "SC".
        if (locale.toString().toUpperCase().contains(Locale.TRADITIONAL_CHINESE.toString().toUpperCase())) {
            defaultLanguage = "TC";
        } else {
            defaultLanguage = "SC";
        }
        return defaultLanguage;
    }

    /**
     * Double-checked locking: the outer null test avoids taking the class lock once the instance
     * exists.
     */
    public static GoogleTagManager getInstance() {
        if (sharedInstance == null) {
            synchronized (GoogleTagManager.class) {
                if (sharedInstance == null) {
                    sharedInstance = new GoogleTagManager();
                }
            }
        }
        return sharedInstance;
    }

    /**
     * Must be called before any tracker method; until the callback fires, refresh calls depend on
     * whatever holder ContainerHolderSingleton already has.
     */
    public void init(final Context context) {
        final TagManager tagManager = TagManager.getInstance(context);
        // The data layer is captured immediately, so events can be pushed even before the
        // container finishes loading.
        dataLayer = TagManager.getInstance(context).getDataLayer();
        tagManager.setVerboseLoggingEnabled(true);

        // Loads the container by its fixed ID, preferring a saved or network copy over the default
        // bundled in R.raw.gtm.
        PendingResult<ContainerHolder> pending = tagManager.loadContainerPreferNonDefault("GTM-MHRHVVZ", R.raw.gtm);

        // onResult is called once the container is loaded or the 2-second timeout passes
        pending.setResultCallback(new ResultCallback<ContainerHolder>() {
            @Override
            public void onResult(ContainerHolder containerHolder) {
                // The holder is stored before the status check, so even a failed load leaves a
                // holder for the tracker methods to refresh.
                ContainerHolderSingleton.setContainerHolder(containerHolder);
                Container container = containerHolder.getContainer();
                // On failure no container callbacks or availability listener are registered.
                if (!containerHolder.getStatus().isSuccess()) {
                    return;
                }
                ContainerLoadedCallback.registerCallbacksForContainer(container);
                // Keeps callbacks in step when a newer container version becomes available later.
                containerHolder.setContainerAvailableListener(new ContainerLoadedCallback());
            }
        }, 2000, TimeUnit.MILLISECONDS);
    }

    /**
     * Formats location as "longitude,latitude", each part replaced by "NULL" when empty, so a
     * device with no fix yields "NULL,NULL".
     */
    public static String getLONLAT(Context context) {
        return handleValueIsEmpty(Utils.getLongitude(PixelTrackerAnalytics.getInstance(context).getLocation())) + "," + handleValueIsEmpty(Utils.getLatitude(PixelTrackerAnalytics.getInstance(context).getLocation()));
    }

    /**
     * Maps the player's resolution label to the c9 value; the label must be non-null because
     * switching on a null String throws NullPointerException.
     */
    public static String getQuality(LoggingCentralTracker.LogVideoInfo videoInfo) {
        String quality = "";
        switch (videoInfo.Quality) {
            case "240p":
                quality = "LOW";
                break;
            case "360p":
                quality = "MID";
                break;
            case "480p":
                quality = "HIGH";
                break;
            // Any other label, e.g. "720p" or "1080p", reports "NULL".
            default:
                quality = "NULL";
                break;
        }
        return quality;
    }

    /**
     * Builds a slash-separated screen path; menuModel and info must be non-null. Example: article
     * present, brand "2", parent "News", sub-menu "Local", title "X", author "A", no issue,
     * keyword, push or edm gives "[T]/NEXT/News/Local/X|A".
     */
    public static String getScreenName(ArticleListModel articleListModel, SideMenuModel menuModel, LoggingCentralTracker.LogTrackerInfo info) {
        String screenName;
        String parentName;
        SideMenuModel subMenu = null;
        String menuName = null;

        // A menu with no parent is treated as its own parent and has no sub-menu; otherwise the
        // given menu becomes the sub-menu.
        SideMenuModel parentMenu = SideMenuManager.getInstance().findMenuParent(menuModel.getMenuId());
        if (parentMenu == null) {
            parentMenu = menuModel;
        } else {
            subMenu = menuModel;
        }

        // Menus carrying an enhance ID use a fixed label in place of the parent's display name.
        if (!TextUtils.isEmpty(menuModel.getEnhanceId())) {
            menuName = "即時";
        } else {
            menuName = parentMenu.getDisplayName();
        }
        parentName = menuName;

        // "[T]" marks an article screen and "[L]" a list screen; because the path always starts
        // with one of these, the final empty check never turns it into "NULL".
        if (articleListModel != null) {
            screenName = "" + "[T]" + "/" + trackerBrand(info.BrandId);
        } else {
            screenName = "" + "[L]" + "/" + trackerBrand(info.BrandId);
        }

        //archiveId
        if (!TextUtils.isEmpty(menuModel.getArchiveSideMenuId())) {
            // The archive menu name and issue ID are inserted before the parent name, and only
            // when the archive menu resolves.
            SideMenuModel archiveSideMenuModel = SideMenuManager.getInstance().getMenuItem(menuModel.getArchiveSideMenuId());
            if (archiveSideMenuModel != null) {
                screenName += "/" + archiveSideMenuModel.getDisplayName();
                if (!TextUtils.isEmpty(menuModel.getIssueId())) {
                    screenName += "/" + menuModel.getIssueId();
                }
            }
        }

        //add parentMenu
        screenName += "/" + parentName;

        //add issueId
        if (TextUtils.isEmpty(menuModel.getArchiveSideMenuId()) && !TextUtils.isEmpty(menuModel.getIssueId())) {
            // Issue ID goes after the parent name only for non-archive menus, so it is never added
            // twice.
            screenName += "/" + menuModel.getIssueId();
        }

        // The sub-menu is skipped when its display name matches the parent's, which avoids
        // "News/News".
        if (subMenu != null) {
            if (!parentMenu.getDisplayName().equals(subMenu.getDisplayName())) {
                screenName += "/" + subMenu.getDisplayName();
            }
        } else {
            // For a top-level enhance-ID menu the fixed label replaced the name above, so the
            // menu's own name is appended here.
            if (!TextUtils.isEmpty(menuModel.getEnhanceId())) {
                screenName += "/" + menuModel.getDisplayName();
            }
        }

        //add title
        if (articleListModel != null) {
            screenName += "/" + articleListModel.getTitle();
        }

        //add author
        if (!TextUtils.isEmpty(info.Author)) {
            // Author is joined with "|" rather than "/", separating it from the path segments.
            screenName += "|" + info.Author;
        }

        //add keyword
        if (!TextUtils.isEmpty(info.searchKeyWord)) {
            screenName += "/" + info.searchKeyWord;
        }

        //add push or edm
        if (info.isPush) {
            // Push wins over edm; edm is appended only when there is no search keyword.
            screenName += "| PUSH";
        } else if (!TextUtils.isEmpty(info.edm) && TextUtils.isEmpty(info.searchKeyWord)) {
            screenName += "| " + info.edm;
        }
        // Cannot be empty here, so this returns screenName unchanged.
        return handleValueIsEmpty(screenName);

    }

    /**
     * Treats both null and "" as missing and returns "NULL"; any other string, including
     * whitespace, passes through.
     */
    public static String handleValueIsEmpty(String str) {
        if (!TextUtils.isEmpty(str)) {
            return str;
        }
        return "NULL";
    }


    /**
     * Maps a numeric brand ID string to its short code; brandId must be non-null, since a null
     * switch key throws NullPointerException.
     */
    public static String trackerBrand(String brandId) {
        String brandPixel = "AD";
        // IDs without a case, such as "4" or "7", keep the initial "AD", the same result as "1".
        switch (brandId) {
            case "1":
                brandPixel = "AD";
                break;
            case "2":
                brandPixel = "NEXT";
                break;
            case "3":
                brandPixel = "ETW";
                break;
            case "5":
                brandPixel = "ME";
                break;
            case "6":
                brandPixel = "KETCHUP";
                break;

        }
        return brandPixel;
    }

    // Log a custom event
    public static void trackerEvent(String category, String action, String label) {
        // Refreshes the container holder before each push; this call runs even when dataLayer is
        // null.
        ContainerHolderSingleton.getContainerHolder().refresh();
        if (dataLayer != null) {
            dataLayer.pushEvent("clickEvent", DataLayer.mapOf(
                    "category", category,
                    "action", action,
                    "label", label
            ));
        }
    }

    /**
     * Pushes a bare "gdpr_agree" event with an empty map.
     */
    public static void trackerGDPRclick() {
        ContainerHolderSingleton.getContainerHolder().refresh();
        if (dataLayer != null) {
            dataLayer.pushEvent("gdpr_agree", DataLayer.mapOf());
        }
    }
    // Log a custom event
    public static void trackerPayEvent(int articleId, String authorName,
                                       String category, String action, String label) {
        // Only category, action and label are pushed; articleId and authorName are not added to
        // the map.
        ContainerHolderSingleton.getContainerHolder().refresh();
        if (dataLayer != null) {
            dataLayer.pushEvent("clickPayEvent", DataLayer.mapOf(
                    "category", category,
                    "action", action,
                    "label", label
            ));
        }
    }


    /**
     * Builds and pushes an "openScreen" event; screenType selects which fields are filled, and
     * menuModel must have a non-null menu ID because it is compared with equals below.
     */
    public static void trackerScreenView(Context context, ArticleListModel articleListModel, SideMenuModel menuModel,
                                         LoggingCentralTracker.LogTrackerInfo info, String screenType) {

        // Holder refresh happens before any field is computed.
        ContainerHolderSingleton.getContainerHolder().refresh();

        String screenName = "NULL";
        String section = "";
        String pixelTagSubSection = "NIL";
        String articleId = "";
        String brandArticleId = "NULL";
        String title = "NULL";
        String videoTitle = "NULL";
        String videoId = "NULL";
        String pixelNewsType = "NULL";
        String pixelSrc = "NULL";
        String pixelKeyword = "NULL";
        String pixelTags = "";
        String pixelAuthor = "NIL";
        String pixelIssueId = "NULL";
        String pixelBrandCategoryName = "NIL";
        String pixelCategory = "NIL";
        String pixelTagScreenType = "OTHER";
        SideMenuModel parentMenu;

        // Looked up for every screen type but only consulted in the menu "70074" override further
        // down.
        SideMenuModel archiveSideMenuModel = SideMenuManager.getInstance().getMenuItem(menuModel.getArchiveSideMenuId());
        PixelTrackerAnalytics pta = PixelTrackerAnalytics.getInstance(context);

        String menuName = "NIL";
        // Section is the parent menu's name (or the menu's own name at top level); with no menu
        // ID, an enhance ID selects the fixed label, and otherwise section stays "NIL".
        if (!TextUtils.isEmpty(menuModel.getMenuId())) {
            parentMenu = SideMenuManager.getInstance().findMenuParent(menuModel.getMenuId());
            if (parentMenu == null) {
                parentMenu = menuModel;
            }
            if (!TextUtils.isEmpty(parentMenu.getDisplayName())) {
                menuName = parentMenu.getDisplayName();
            }
        } else if (!TextUtils.isEmpty(menuModel.getEnhanceId())) {
            menuName = "即時";
        }
        section = menuName;

        String subSection = "NIL";
        // Sub-section is the menu's own name only when it differs from section, e.g. parent "News"
        // with menu "Local" gives "News"/"Local", while top-level "News" gives "News"/"NIL".
        if (!TextUtils.isEmpty(menuModel.getDisplayName()) && !menuModel.getDisplayName().equals(section)) {
            subSection = menuModel.getDisplayName();
        }
        // Each recognised type fills its own subset of fields; unmatched fields keep the
        // "NULL"/"NIL" defaults set above.
        switch (screenType) {
            case "INDEX":
                pixelNewsType = handleValueIsEmpty(menuModel.getPixelNewsType());
                pixelKeyword = handleValueIsEmpty(menuModel.getSearchPageKeyword());
                pixelIssueId = handleValueIsEmpty(menuModel.getIssueId());
                screenName = getScreenName(articleListModel, menuModel, info);
                // The hot-topic sub-section is used only for menu "70107" and only when info
                // supplies a non-empty value.
                pixelTagSubSection = menuModel.getMenuId().equals("70107") &&
                        !TextUtils.isEmpty(info.hotTopicSubSection) ? info.hotTopicSubSection : "NIL";
                pixelTagScreenType = "INDEX";
                break;
            case "ARTICLE":
                if (articleListModel != null) {
                    articleId = articleListModel.getArcId();
                    brandArticleId = handleValueIsEmpty(articleListModel.getBrandArticleId());
                    title = handleValueIsEmpty(articleListModel.getTitle());
                    videoTitle = handleValueIsEmpty(articleListModel.getVideoTitle());
                    videoId = handleValueIsEmpty(articleListModel.getVideoId());
                    pixelNewsType = handleValueIsEmpty(articleListModel.getLogging().getPixelNewsType());
                    pixelSrc = handleValueIsEmpty(articleListModel.getLogging().getPixelSrc());
                    pixelKeyword = handleValueIsEmpty(articleListModel.getLogging().getPixelKeyword());
                    pixelTags = joinArticleTags(articleListModel);
                    pixelAuthor = !TextUtils.isEmpty(articleListModel.getLogging().getPixelAuthor()) ? articleListModel.getLogging().getPixelAuthor() : "NIL";
                    pixelIssueId = handleValueIsEmpty(articleListModel.getIssueId());
                    pixelBrandCategoryName = !TextUtils.isEmpty(articleListModel.getBrandCategoryName()) ? articleListModel.getBrandCategoryName() : "NIL";
                    pixelCategory = !TextUtils.isEmpty(articleListModel.getLogging().getPixelCategory()) ? articleListModel.getLogging().getPixelCategory() : "NIL";
                }
                pixelTagSubSection = menuModel.getMenuId().equals("70107") &&
                        !TextUtils.isEmpty(info.hotTopicSubSection) ? info.hotTopicSubSection : "NIL";
                screenName = getScreenName(articleListModel, menuModel, info);
                pixelTagScreenType = "ARTICLE";
                break;
            case "HOME":
                pixelNewsType = handleValueIsEmpty(menuModel.getPixelNewsType());
                pixelKeyword = handleValueIsEmpty(menuModel.getSearchPageKeyword());
                pixelIssueId = handleValueIsEmpty(menuModel.getIssueId());
                screenName = getScreenName(articleListModel, menuModel, info);
                pixelTagScreenType = "HOME";
                break;
            case "VIDEOWALL":
                pixelNewsType = handleValueIsEmpty(menuModel.getPixelNewsType());
                pixelKeyword = handleValueIsEmpty(menuModel.getSearchPageKeyword());
                pixelIssueId = handleValueIsEmpty(menuModel.getIssueId());
                screenName = getScreenName(articleListModel, menuModel, info);
                pixelTagScreenType = "VIDEOWALL";
                break;
            case "OTHER":
                screenName = getScreenName(articleListModel, menuModel, info);
                pixelTagScreenType = "OTHER";
                break;
            // An unrecognised type leaves screenName at "NULL" and reports c21 as "NULL".
            default:
                pixelTagScreenType = "NULL";
        }

        // Runs after the switch, so for menu "70074" it overrides section, subSection and brand
        // category name set by any branch.
        if (menuModel.getMenuId().equals("70074")) {
            if (archiveSideMenuModel != null) {
                pixelBrandCategoryName = menuModel.getDisplayName();
            } else {
                pixelBrandCategoryName = "NIL";
            }
            section = "昔日";
            subSection = "NIL";
        }


        // Geo data may be null, in which case every geo slot c61 to c69 reports "NULL".
        GeoModel.DFP dfp = GeoManager.INSTANCE.getLatestGeoData();

        // In the ARTICLE branch pixelTags is never empty, because joinArticleTags returns at least
        // "NULL", so c25 falls back to the keyword only for the other screen types, where
        // pixelTags stays "".
        if (dataLayer != null) {
            dataLayer.pushEvent("openScreen", DataLayer.mapOf(
                    //Custom Params
                    "appName", Utils.getPackageName(context),
                    "appVersion", Utils.getVersion(context),
                    "appver_name", Utils.getVersion(context),
                    "screenName", screenName,
                    "c1", brandArticleId,
                    "c2", "NULL",
                    "c3", "NULL",
                    "c4", videoId,
                    "c5", "NULL",
                    "c6", "NULL",
                    "c7", "NULL",
                    "c8", SettingManager.getInstance().isAutoPlay(context) ? "YES" : "NO",
                    "c9", "NULL",
                    "c10", title,
                    "c11", videoTitle,
                    "c16", section,
                    "c17", subSection,
                    "c18", pixelTagSubSection,
                    "c19", pixelBrandCategoryName,
                    "c20", pixelCategory,
                    "c21", pixelTagScreenType,
                    "c22", pixelNewsType,
                    "c23", pixelSrc,
                    "c24", pixelKeyword,
                    "c25", !TextUtils.isEmpty(pixelTags) ? pixelTags : pixelKeyword,
                    "c26", pixelIssueId,
                    "c27", "NULL",
                    "c28", pixelAuthor,
                    "c29", "Android",
                    "c36", "N",
                    "c40", getDefaultLanguage(),
                    "c41", Utils.getIsUsingWifi(context).equals("Y") ? "WIFI" : "DATA",
                    "c42", Utils.getIsBlueToothOn(context).equals("Y") ? "ON" : "OFF",
                    "c43", GPSManager.getInstance().isGPSTurnOn(context) ? "ON" : "OFF",
                    "c44", UAirship.isFlying() && UAirship.shared().getPushManager().getUserNotificationsEnabled() ? "ON" : "OFF",
                    "c45", pta.getBlk().equals("Y") ? "ON" : "OFF",
                    "c51", "",
                    "c52", "",
                    "c60", GoogleTagManager.getLONLAT(context),
                    "c61", dfp != null ? handleValueIsEmpty(dfp.getCC()) : "NULL",
                    "c62", dfp != null ? handleValueIsEmpty(dfp.getS()) : "NULL",
                    "c63", dfp != null ? handleValueIsEmpty(dfp.getC()) : "NULL",
                    "c64", dfp != null ? handleValueIsEmpty(dfp.getD()) : "NULL",
                    "c65", dfp != null ? handleValueIsEmpty(dfp.getCY()) : "NULL",
                    "c66", dfp != null ? handleValueIsEmpty(dfp.getZP()) : "NULL",
                    "c67", dfp != null ? handleValueIsEmpty(dfp.getDSC()) : "NULL",
                    "c68", dfp != null ? handleValueIsEmpty(dfp.getDSH()) : "NULL",
                    "c69", dfp != null ? handleValueIsEmpty(dfp.getDRC()) : "NULL",
                    "c85", handleValueIsEmpty(FirebaseManager.getInstance().getRemoteConfigString()),
                    "c101", "NULL",
                    "c102", handleValueIsEmpty(PixelTrackerAnalytics.getInstance(context).getAdid()),
                    "c103", handleValueIsEmpty(Utils.getDeviceID(context)),
                    "c104", "",
                    "c105", "",
                    "c106", "NULL"
            ));

            // The article ID goes out in a second "openScreen" push holding only c13, and only
            // when the ARTICLE branch set a non-empty ID.
            if (!articleId.isEmpty()) {
                dataLayer.pushEvent("openScreen", DataLayer.mapOf(
                        "c13", articleId
                ));
            }
        }

    }

    /**
     * Same field derivation as trackerScreenView, but pushed as "video_load" with playback values
     * from videoTrackerInfo, which must be non-null, as must menuModel and info.
     */
    public static void trackerVideoEvent(Context context, ArticleListModel articleListModel, SideMenuModel menuModel,
                                         LoggingCentralTracker.LogVideoInfo videoTrackerInfo, LoggingCentralTracker.LogTrackerInfo info, String screenType) {
        ContainerHolderSingleton.getContainerHolder().refresh();


        String screenName = "";
        String section = "";
        String menuName = "NIL";
        String pixelTagSubSection = "NIL";
        String articleId = "";
        String brandArticleId = "NULL";
        String title = "NULL";
        String videoTitle = "NULL";
        String videoId = "NULL";
        String pixelNewsType = "NULL";
        String pixelSrc = "NULL";
        String pixelKeyword = "NULL";
        String pixelAuthor = "NIL";
        String pixelIssueId = "NULL";
        String pixelCategory = "NIL";
        String pixelBrandCategoryName = "NIL";

        // The parent is looked up again below when the menu ID is non-empty, so this result is
        // what remains only when the ID is empty.
        SideMenuModel parentMenu = SideMenuManager.getInstance().findMenuParent(menuModel.getMenuId());
        PixelTrackerAnalytics pta = PixelTrackerAnalytics.getInstance(context);

        // Section and sub-section follow the same rules as in trackerScreenView.
        if (!TextUtils.isEmpty(menuModel.getMenuId())) {
            parentMenu = SideMenuManager.getInstance().findMenuParent(menuModel.getMenuId());
            if (parentMenu == null) {
                parentMenu = menuModel;
            }
            if (!TextUtils.isEmpty(parentMenu.getDisplayName())) {
                menuName = parentMenu.getDisplayName();
            }
        } else if (!TextUtils.isEmpty(menuModel.getEnhanceId())) {
            menuName = "即時";
        }
        section = menuName;

        String subSection = "NIL";

        if (!TextUtils.isEmpty(menuModel.getDisplayName()) && !menuModel.getDisplayName().equals(menuName)) {
            subSection = menuModel.getDisplayName();
        }
        // Unlike trackerScreenView, article fields are filled for every screenType whenever an
        // article is present.
        if (articleListModel != null) {
            articleId = articleListModel.getArcId();
            brandArticleId = handleValueIsEmpty(articleListModel.getBrandArticleId());
            title = handleValueIsEmpty(articleListModel.getTitle());
            videoTitle = handleValueIsEmpty(articleListModel.getVideoTitle());
            videoId = handleValueIsEmpty(articleListModel.getVideoId());
            pixelNewsType = handleValueIsEmpty(articleListModel.getLogging().getPixelNewsType());
            pixelSrc = handleValueIsEmpty(articleListModel.getLogging().getPixelSrc());
            pixelKeyword = handleValueIsEmpty(articleListModel.getLogging().getPixelKeyword());
            pixelAuthor = !TextUtils.isEmpty(articleListModel.getLogging().getPixelAuthor()) ? articleListModel.getLogging().getPixelAuthor() : "NIL";
            pixelIssueId = handleValueIsEmpty(articleListModel.getIssueId());
        }
        // Only category and brand category depend on screenType here, and the hot-topic
        // sub-section is set only for ARTICLE.
        switch (screenType) {
            case "ARTICLE":
                if (articleListModel != null) {
                    pixelCategory = !TextUtils.isEmpty(articleListModel.getLogging().getPixelCategory()) ? articleListModel.getLogging().getPixelCategory() : "NIL";
                    pixelBrandCategoryName = !TextUtils.isEmpty(articleListModel.getBrandCategoryName()) ? articleListModel.getBrandCategoryName() : "NIL";
                }
                // As in trackerScreenView, this is valid only for menu "70107" with a non-empty
                // hot-topic value; otherwise "NIL".
                String section70107 = menuModel.getMenuId().equals("70107") &&
                        !TextUtils.isEmpty(info.hotTopicSubSection) ? info.hotTopicSubSection : "NIL";
                pixelTagSubSection = section70107;
                break;
            case "VIDEOWALL":
                if (articleListModel != null) {
                    pixelCategory = !TextUtils.isEmpty(articleListModel.getLogging().getPixelCategory()) ? articleListModel.getLogging().getPixelCategory() : "NIL";
                    pixelBrandCategoryName = !TextUtils.isEmpty(articleListModel.getBrandCategoryName()) ? articleListModel.getBrandCategoryName() : "NIL";
                }
                break;
            default:
        }
        GeoModel.DFP dfp = GeoManager.INSTANCE.getLatestGeoData();
        // Screen name is built for every screenType here, including unrecognised ones.
        screenName = getScreenName(articleListModel, menuModel, info);
        if (dataLayer != null) {
            // c21 carries the raw screenType, c7 appends a percent sign (Percent 75 gives "75%"),
            // c14 repeats the video ID, and c25 is always the keyword because no tags are joined.
            dataLayer.pushEvent("video_load", DataLayer.mapOf(
                    //Custom Params
                    "appName", Utils.getPackageName(context),
                    "appVersion", Utils.getVersion(context),
                    "appver_name", Utils.getVersion(context),
                    "screenName", screenName,
                    "c1", brandArticleId,
                    "c2", "NULL",
                    "c3", "NULL",
                    "c4", videoId,
                    "c5", "NULL",
                    "c6", String.valueOf(videoTrackerInfo.TotalSec),
                    "c7", videoTrackerInfo.Percent + "%",
                    "c8", videoTrackerInfo.AutoPlay ? "YES" : "NO",
                    "c9", getQuality(videoTrackerInfo),
                    "c10", title,
                    "c11", videoTitle,
                    "c14", videoId,
                    "c16", section,
                    "c17", subSection,
                    "c18", pixelTagSubSection,
                    "c19", pixelBrandCategoryName,
                    "c20", pixelCategory,
                    "c21", screenType,
                    "c22", pixelNewsType,
                    "c23", pixelSrc,
                    "c24", pixelKeyword,
                    "c25", pixelKeyword,
                    "c26", pixelIssueId,
                    "c27", "NULL",
                    "c28", pixelAuthor,
                    "c29", "Android",
                    "c36", "N",
                    "c40", getDefaultLanguage(),
                    "c41", Utils.getIsUsingWifi(context).equals("Y") ? "WIFI" : "DATA",
                    "c42", Utils.getIsBlueToothOn(context).equals("Y") ? "ON" : "OFF",
                    "c43", GPSManager.getInstance().isGPSTurnOn(context) ? "ON" : "OFF",
                    "c44", UAirship.isFlying() && UAirship.shared().getPushManager().getUserNotificationsEnabled() ? "ON" : "OFF",
                    "c45", pta.getBlk().equals("Y") ? "ON" : "OFF",
                    "c50", "",
                    "c51", "",
                    "c52", "",
                    "c60", GoogleTagManager.getLONLAT(context),
                    "c61", dfp != null ? handleValueIsEmpty(dfp.getCC()) : "NULL",
                    "c62", dfp != null ? handleValueIsEmpty(dfp.getS()) : "NULL",
                    "c63", dfp != null ? handleValueIsEmpty(dfp.getC()) : "NULL",
                    "c64", dfp != null ? handleValueIsEmpty(dfp.getD()) : "NULL",
                    "c65", dfp != null ? handleValueIsEmpty(dfp.getCY()) : "NULL",
                    "c66", dfp != null ? handleValueIsEmpty(dfp.getZP()) : "NULL",
                    "c67", dfp != null ? handleValueIsEmpty(dfp.getDSC()) : "NULL",
                    "c68", dfp != null ? handleValueIsEmpty(dfp.getDSH()) : "NULL",
                    "c69", dfp != null ? handleValueIsEmpty(dfp.getDRC()) : "NULL",
                    "c85", handleValueIsEmpty(FirebaseManager.getInstance().getRemoteConfigString()),
                    "c101", "NULL",
                    "c102", handleValueIsEmpty(PixelTrackerAnalytics.getInstance(context).getAdid()),
                    "c103", handleValueIsEmpty(Utils.getDeviceID(context)),
                    "c104", "",
                    "c105", "",
                    "c106", "NULL"
            ));

            // As with screen views, a second push of the same event name holds only c13 and is
            // sent only for a non-empty article ID.
            if (!articleId.isEmpty()) {
                dataLayer.pushEvent("video_load", DataLayer.mapOf(
                        "c13", articleId
                ));
            }
        }

    }
}
