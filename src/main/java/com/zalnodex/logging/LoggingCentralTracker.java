/*
 * Builds tracking info for page, list and video views and for UI events, then sends it on to
 * several trackers: the internal log, the pixel tracker, GoogleAnalyticsManager, GoogleTagManager
 * and LotameManager. A location request follows each page or list view. One shared instance keeps
 * the Application passed to init, and the other methods pass it to the trackers, so init should
 * run first. The logging* methods fill a LogTrackerInfo from brand state and article data and
 * resolve its edm value. They then call logPageView, logListView or logVideoView, which do the
 * fan-out. The log*Event methods stamp the current brand id and forward it to one analytics call.
 */
package com.zalnodex.logging;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.zalnodex.logging.provider.FirebaseManager;
import com.zalnodex.logging.provider.GoogleAnalyticsManager;
import com.zalnodex.logging.provider.InternalLogUtils;
import com.zalnodex.logging.provider.PixelTrackerHelper;
import com.zalnodex.logging.provider.PixelTrackerManager;
import com.zalnodex.lotame.LotameManager;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.GoogleTagManager;
import com.zalnodex.manager.NxLocationManager;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.articledetail.ArticleDetailModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.network.model.motherlode.startup.StartUpModel;
import com.zalnodex.utils.GtHelper;

public class LoggingCentralTracker {

    /**
     * Created lazily by getInstance and shared by all callers, along with the Application stored
     * by init.
     */
    private static LoggingCentralTracker instance;
    /**
     * Static and created only on the first init call; later init calls keep that first instance.
     */
    private static GoogleAnalyticsManager analyticsManager;

    /**
     * Set by init; until then, the methods below pass null to the internal log and location calls.
     */
    private Application application;

    public static LoggingCentralTracker getInstance() {

        if (null == instance) {
            instance = new LoggingCentralTracker();
        }
        return instance;
    }

    public void appExit() {
        InternalLogUtils.getInstance().logAppLaunch(this.application);
    }

    public void appLaunch() {
        // Internal launch logging runs only when the current brand id equals "1", ignoring case;
        // other brands log nothing here.
        if (BrandManager.getInstance().getCurrentBrand().equalsIgnoreCase("1")) {
            InternalLogUtils.getInstance().logAppLaunch(this.application);
        }
    }

    /**
     * Must run before the other methods, since it stores the Application they pass on. The pixel
     * tracker, GtHelper and FirebaseManager are initialised again on each call, while the
     * analytics manager is built only once.
     */
    public void init(Application application) {
        this.application = application;

        if (null == analyticsManager) {
            analyticsManager = new GoogleAnalyticsManager(this.application);
        }

        PixelTrackerManager.getInstance().init(this.application);
        GtHelper.getInstance().init(this.application);
        FirebaseManager.getInstance().init(this.application.getApplicationContext());
    }

    public void logChangeBrandEvent(String eventAction, boolean isTopButton) {
        LogTrackerInfo trackerInfo = new LogTrackerInfo();
        trackerInfo.BrandId = BrandManager.getInstance().getCurrentBrand();
        // The isTopButton flag becomes the first argument: true sends "Top Button" and false sends
        // "In Page Link".
        GoogleAnalyticsManager.trackerChangeBrandEvent(isTopButton ? "Top Button" : "In Page Link", eventAction, trackerInfo);
    }

    public void logConcurrentSwitchEvent() {
        GoogleAnalyticsManager.trackerConcurrentSwitchEvent();
    }

    public void logEClassifiedButtonEvent() {
        LogTrackerInfo trackerInfo = new LogTrackerInfo();
        trackerInfo.BrandId = BrandManager.getInstance().getCurrentBrand();
        GoogleAnalyticsManager.trackerEClassifiedTopButtonEvent(trackerInfo);
    }

    /**
     * Logs a list screen in this order: the pixel tracker, then a screen view with no article and
     * the caller's menu id, then a location request.
     */
    public void logListView(Context context, SideMenuModel sideMenuModel, LogTrackerInfo trackerInfo, String menuId) {
        PixelTrackerHelper.log(sideMenuModel, trackerInfo);
        GoogleAnalyticsManager.trackerScreenView(context, null, sideMenuModel, trackerInfo, menuId);
        NxLocationManager.getInstance().requestLocation(application, false);
    }

    public void logMenuItemPage(Context context, SideMenuModel sideMenuModel, LogTrackerInfo trackerInfo) {

        // Items without a display name are skipped entirely, so none of the trackers below fire.
        if (sideMenuModel.getDisplayName() == null) {
            return;
        }

        // For brand "1", web-view menu items also go to the internal log under "/article/", keyed
        // by the category id, or by the menu id when the category id is empty. The chosen id must
        // parse as an int for Integer.parseInt. Example: category "" and menu id "42" log 42.
        if (trackerInfo.BrandId.equalsIgnoreCase("1")) {

            if (!TextUtils.isEmpty(sideMenuModel.getAction())) {
                if (sideMenuModel.getAction().contains("twmotherlode://webview")) {
                    String menuId = sideMenuModel.getCategoryId();
                    if (TextUtils.isEmpty(sideMenuModel.getCategoryId())) {
                        menuId = sideMenuModel.getMenuId();
                    }
                    InternalLogUtils.getInstance().logInternal(this.application, "/article/", null, (Integer.parseInt(menuId)));
                }
            }
        }

        // Every item with a display name reaches the pixel tracker and a screen view with an empty
        // menu id, whatever its brand and action.
        PixelTrackerHelper.log(sideMenuModel, trackerInfo);
        GoogleAnalyticsManager.trackerScreenView(context, null, sideMenuModel, trackerInfo, "");
        NxLocationManager.getInstance().requestLocation(application, false);
    }

    // 記錄一般文章 以及專題文章頁面
    public void logPageView(Context context, ArticleDetailModel articleModel, SideMenuModel sideMenuModel, LogTrackerInfo logTrackerInfo) {
        // The brand comes from the article rather than the current brand, so an article of brand
        // "1" is logged internally even while another brand is shown.
        String brandId = articleModel.getBrandId();

        if (brandId.equalsIgnoreCase("1")) {
            InternalLogUtils.getInstance().logPageView(this.application, articleModel);
        }

        // Lotame gets the article title and its logging data for every article, regardless of
        // brand.
        LotameManager.INSTANCE.logDetail(articleModel.getTitle(), articleModel.getLogging());

        PixelTrackerHelper.logDetail(sideMenuModel, articleModel, logTrackerInfo);
        // Screen views here pass the menu id "ARTICLE", whereas list views pass their own id.
        GoogleAnalyticsManager.trackerScreenView(context, articleModel, sideMenuModel, logTrackerInfo, "ARTICLE");

        NxLocationManager.getInstance().requestLocation(application, false);
    }

    //記錄點擊排序的動作
    public void logRankingFilterEvent(SideMenuModel sideMenuModel, String option) {

        // A null menu is still forwarded to trackerSortingEvent; only a non-null menu without a
        // display name is dropped.
        if (sideMenuModel != null) {
            if (sideMenuModel.getDisplayName() == null) {
                return;
            }
        }
        LogTrackerInfo trackerInfo = new LogTrackerInfo();
        trackerInfo.BrandId = BrandManager.getInstance().getCurrentBrand();
        GoogleAnalyticsManager.trackerSortingEvent(sideMenuModel, option, trackerInfo);
    }

    // 記錄點選側邊選單
    public void logSideMenuEvent(SideMenuModel sideMenuModel) {
        if (sideMenuModel != null) {
            // Nothing is sent for a null menu, for one without a display name, or for the menu
            // with id "19004".
            if (sideMenuModel.getDisplayName() == null || TextUtils.equals(sideMenuModel.getMenuId(), "19004")) {
                return;
            }

            LogTrackerInfo trackerInfo = new LogTrackerInfo();
            trackerInfo.BrandId = BrandManager.getInstance().getCurrentBrand();
            GoogleAnalyticsManager.trackerSideMenuEvent(sideMenuModel, trackerInfo);
        }
    }

    public void logSnsEvent(ArticleListModel articleListModel, String action) {
        if (articleListModel == null)
            return;
        LogTrackerInfo trackerInfo = new LogTrackerInfo();
        trackerInfo.BrandId = BrandManager.getInstance().getCurrentBrand();
        GoogleAnalyticsManager.trackerSNSEvent(action, articleListModel.getTitle(), trackerInfo);
    }

    // 記錄點選頂頭選單
    public void logTopMenuEvent(SideMenuModel sideMenuModel, boolean isChangeHomePage) {

        // As in logRankingFilterEvent, a null menu passes through to the analytics call, and only
        // a non-null menu without a name returns early.
        if (sideMenuModel != null) {
            if (sideMenuModel.getDisplayName() == null) {
                return;
            }
        }
        LogTrackerInfo trackerInfo = new LogTrackerInfo();
        trackerInfo.BrandId = BrandManager.getInstance().getCurrentBrand();
        GoogleAnalyticsManager.trackerTopMenuEvent(sideMenuModel, isChangeHomePage, trackerInfo);
    }

    public void logTopSwitchEvent(SideMenuModel sideMenuModel) {
        if (sideMenuModel != null) {
            // Stricter than the other event methods: an empty display name also blocks the event,
            // and a null menu sends nothing.
            if (!TextUtils.isEmpty(sideMenuModel.getDisplayName())) {
                LogTrackerInfo trackerInfo = new LogTrackerInfo();
                trackerInfo.BrandId = BrandManager.getInstance().getCurrentBrand();
                GoogleAnalyticsManager.trackerTopSwitchEvent(sideMenuModel, trackerInfo);
            }
        }
    }

    public void logVideoView(Context id, ArticleListModel innerArticleModel, SideMenuModel sideMenuModel, LogVideoInfo logVideoInfo, LogTrackerInfo logTrackerInfo, String referer) {

        // Percent is expected at one of the milestones 0, 25, 50, 75 or 100. Any other value skips
        // the tag manager call but still reaches the pixel tracker below.
        int percent = logVideoInfo.Percent;

        // The 0 milestone is the only one that also calls the internal video log (brand "1" only)
        // and Lotame, besides the tag manager event.
        if (percent == 0) {

            if (logTrackerInfo.BrandId.equalsIgnoreCase("1")) {
                InternalLogUtils.getInstance().logVideoView(this.application, innerArticleModel);
            }

            LotameManager.INSTANCE.logDetail(innerArticleModel.getTitle(), innerArticleModel.getLogging());

            GoogleTagManager.trackerVideoEvent(id, innerArticleModel, sideMenuModel, logVideoInfo, logTrackerInfo, referer);

        } else if (percent == 25) {
            GoogleTagManager.trackerVideoEvent(id, innerArticleModel, sideMenuModel, logVideoInfo, logTrackerInfo, referer);
        } else if (percent == 50) {
            GoogleTagManager.trackerVideoEvent(id, innerArticleModel, sideMenuModel, logVideoInfo, logTrackerInfo, referer);
        } else if (percent == 75) {
            GoogleTagManager.trackerVideoEvent(id, innerArticleModel, sideMenuModel, logVideoInfo, logTrackerInfo, referer);
        } else if (percent == 100) {
            GoogleTagManager.trackerVideoEvent(id, innerArticleModel, sideMenuModel, logVideoInfo, logTrackerInfo, referer);
        }

        // Runs for every percent value, milestone or not.
        PixelTrackerHelper.logVideo(sideMenuModel, innerArticleModel, logVideoInfo, logTrackerInfo);
    }

    /**
     * Builds the tracker info from the article's brand id and name, takes Theme from the current
     * brand name, and then hands off to logPageView.
     */
    public void loggingPage(Context context, ArticleDetailModel articleModel, SideMenuModel sideMenuModel, boolean isPush, boolean infRecomm, String edm, String searchKeyWord, String hotTopic) {
        LogTrackerInfo logInfo = new LogTrackerInfo();
        logInfo.isPush = isPush;
        logInfo.Theme = BrandManager.getInstance().getCurrentBrandName();
        logInfo.Brand = BrandManager.getInstance().getBrandNameWithId(articleModel.getBrandId());
        logInfo.BrandId = articleModel.getBrandId();
        logInfo.hotTopicSubSection = hotTopic;
        // edm is resolved by overwriting in order: "RECOMM", then "PUSH", then a non-empty caller
        // edm. Example: infRecomm and isPush both true give "PUSH" when edm is "", and "NEWS" when
        // edm is "NEWS".
        if (infRecomm) {
            logInfo.edm = "RECOMM";
        }
        String columnist = articleModel.getColumnistName();
        if (!TextUtils.isEmpty(columnist)) {
            // Author stays empty when the article has no columnist name.
            logInfo.Author = columnist;
        }
        if (isPush) {
            logInfo.edm = "PUSH";
        }
        if (!TextUtils.isEmpty(edm)) {
            logInfo.edm = edm;
        }
        if (!TextUtils.isEmpty(searchKeyWord)) {
            logInfo.searchKeyWord = searchKeyWord;
        }
        LoggingCentralTracker.getInstance().logPageView(context, articleModel, sideMenuModel, logInfo);
    }

    public void loggingListPage(Context context, SideMenuModel sideMenuModel, String edm) {
        // Defaults the menu id to "INDEX".
        loggingListPage(context, sideMenuModel, edm, "INDEX");
    }

    public void loggingListPage(Context context, SideMenuModel sideMenuModel, String edm, String menuId) {
        LogTrackerInfo logInfo = new LogTrackerInfo();

        // "PUSH" in any casing marks the entry as a push. The edm string itself is stored as
        // given, so a null edm leaves edm null.
        if (!TextUtils.isEmpty(edm))
            if (edm.equalsIgnoreCase("PUSH"))
                logInfo.isPush = true;

        logInfo.edm = edm;
        logInfo.Theme = BrandManager.getInstance().getCurrentBrandName();
        // List pages have no article, so the brand id and name come from the current brand.
        logInfo.BrandId = BrandManager.getInstance().getCurrentBrand();
        logInfo.Brand = BrandManager.getInstance().getBrandNameWithId(logInfo.BrandId);

        LoggingCentralTracker.getInstance().logListView(context, sideMenuModel, logInfo, menuId);
    }

    /**
     * Builds the same info as loggingPage, minus the hot-topic field. It only records a screen
     * view with menu id "VIDEOWALL"; no pixel, internal, Lotame or location call is made.
     */
    public void loggingPageForVideo(Context context, ArticleDetailModel articleModel, SideMenuModel sideMenuModel, boolean isPush, boolean infRecomm, String edm, String searchKeyWord) {
        LogTrackerInfo logInfo = new LogTrackerInfo();
        logInfo.isPush = isPush;
        logInfo.Theme = BrandManager.getInstance().getCurrentBrandName();
        logInfo.Brand = BrandManager.getInstance().getBrandNameWithId(articleModel.getBrandId());
        logInfo.BrandId = articleModel.getBrandId();
        if (infRecomm) {
            logInfo.edm = "RECOMM";
        }
        String columnist = articleModel.getColumnistName();
        if (!TextUtils.isEmpty(columnist)) {
            logInfo.Author = columnist;
        }
        if (isPush) {
            logInfo.edm = "PUSH";
        }
        if (!TextUtils.isEmpty(edm)) {
            logInfo.edm = edm;
        }
        if (!TextUtils.isEmpty(searchKeyWord)) {
            logInfo.searchKeyWord = searchKeyWord;
        }
        GoogleAnalyticsManager.trackerScreenView(context, articleModel, sideMenuModel, logInfo, "VIDEOWALL");
    }

    public void loggingVideo(Context context, ArticleListModel articleModel, SideMenuModel sideMenuModel, LogVideoInfo videoInfo, boolean isPush, boolean infRecomm, String edm, String searchKeyWord, String referer) {

        LogTrackerInfo logInfo = new LogTrackerInfo();
        logInfo.isPush = isPush;
        logInfo.Theme = BrandManager.getInstance().getCurrentBrandName();
        logInfo.Brand = BrandManager.getInstance().getBrandNameWithId(articleModel.getBrandId());
        logInfo.BrandId = articleModel.getBrandId();

        // depth carries the playback milestone from videoInfo.Percent into the tracker info.
        logInfo.depth = videoInfo.Percent;

        // Only detail models carry a columnist name; plain list models leave Author empty.
        if (articleModel instanceof ArticleDetailModel) {
            String columnist = ((ArticleDetailModel) articleModel).getColumnistName();
            if (!TextUtils.isEmpty(columnist)) {
                logInfo.Author = columnist;
            }
        }
        // Same edm precedence as loggingPage: "RECOMM", then "PUSH", then a non-empty caller edm
        // wins.
        if (infRecomm) {
            logInfo.edm = "RECOMM";
        }
        if (isPush) {
            logInfo.edm = "PUSH";
        }
        if (!TextUtils.isEmpty(edm)) {
            logInfo.edm = edm;
        }
        if (!TextUtils.isEmpty(searchKeyWord)) {
            logInfo.searchKeyWord = searchKeyWord;
        }

        // The finished info goes through logVideoView, which picks the trackers by percent.
        LoggingCentralTracker.getInstance().logVideoView(context, articleModel, sideMenuModel, videoInfo, logInfo, referer);
    }

    /**
     * Forwards the same start-up model to the pixel tracker, GoogleAnalyticsManager and
     * FirebaseManager, in that order.
     */
    public void serviceUpdate(StartUpModel startUpModel) {

        PixelTrackerManager.getInstance().serviceUpdate(startUpModel);
        GoogleAnalyticsManager.serviceUpdate(startUpModel);
        FirebaseManager.serviceUpdate(startUpModel);
    }

    /**
     * Playback state passed on each video progress call; a fresh instance reports the 0 milestone
     * with autoplay on.
     */
    public static class LogVideoInfo {
        public int TotalSec = 0; //影片總長
        public int Percent = 0; //目前影片進度 0-25-50-75-100
        public int ViewThroughSec = 0; //累積播放時間
        public String Quality = ""; //影片品質
        public String SessionId = "";
        public boolean AutoPlay = true;
    }

    /**
     * Per-event tracker info. String fields start as "" rather than null unless a caller assigns
     * null, and depth is set only by loggingVideo.
     */
    public static class LogTrackerInfo {
        public int depth = 0;
        public Boolean isPush = false;
        public String edm = "";
        public String BrandId = "";
        public String Brand = "";
        public String Theme = "";
        public String Author = "";
        public String searchKeyWord = "";
        public String hotTopicSubSection = "";
    }
}
