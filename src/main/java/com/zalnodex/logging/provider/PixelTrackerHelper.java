/*
 * Fills pixel-tracker event builders for page views, article-detail views and video views, then
 * sends them. Values come from side-menu models, article models, caller-supplied tracker info and
 * app-wide managers. log, logDetail and logVideo follow the same steps: get a tracker from
 * PixelTrackerManager, take a new builder from it, look up an optional archive menu, set every
 * field in one chain, then call send on the tracker. Shared helpers turn brand ids, sort codes and
 * menu hierarchies into their pixel strings. The only static state is playerId, which
 * resetPlayerId refreshes and logVideo reports.
 */
package com.zalnodex.logging.provider;

import android.text.TextUtils;

import com.zalnodex.logging.LoggingCentralTracker;
import com.zalnodex.manager.SettingManager;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.manager.ad.VideoSplashAdManager;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.article.Logging;
import com.zalnodex.network.model.motherlode.articledetail.ArticleDetailModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.pixel.tracker.EventBuilder;
import com.zalnodex.pixel.tracker.PixelTracker;
import com.zalnodex.pixel.tracker.PixelTrackerAnalytics;
import com.zalnodex.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PixelTrackerHelper {
    public static final String TAG = "PixelTrackerHelper";
    /**
     * Video play id reported by logVideo. It is null until resetPlayerId first runs and keeps its
     * value between video events until that method runs again.
     */
    private static String playerId;

    /**
     * A missing model or a missing logging block gives an empty keyword instead of a null
     * dereference.
     */
    private static String pixelKeyword(ArticleListModel articleListModel) {
        return articleListModel != null && articleListModel.getLogging() != null ? articleListModel.getLogging().getPixelKeyword() : "";
    }

    /**
     * Needs init to have created the page tracker and analytics first; otherwise the dereferences
     * below throw, and this method does not catch that. A JSONException is only printed, and the
     * JSON with whatever keys were added before it is still returned.
     */
    public static String getCRMPixelValue() {
        PixelTracker mPageTracker = PixelTrackerManager.getInstance().getPageTracker();

        EventBuilder eventBuilder = mPageTracker.newEventBuilder();
        PixelTrackerAnalytics pixelTrackerAnalytics = PixelTrackerManager.getInstance().getPixelTrackerAnalytics();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ADID", pixelTrackerAnalytics.getAdid());
            jsonObject.put("DID", eventBuilder.getDid());
            jsonObject.put("DEVICE", eventBuilder.getDevice());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Builds the menu path archive/parent/child from display names. With archive name A, parent P
     * and item C the result is "A/P/C". With no parent found it is "A/C". With no archive, or an
     * archive whose display name is empty, the prefix is dropped, giving "P/C" or just "C". A null
     * item gives "".
     */
    public static String getMenuValueBy(SideMenuModel sideMenuModel, SideMenuModel archiveSideMenuModel) {
        if (sideMenuModel == null) {
            return "";
        }

        SideMenuModel parentMenu = SideMenuManager.getInstance().findMenuParent(sideMenuModel.getMenuId());
        String menuValue = parentMenu == null ? sideMenuModel.getDisplayName() : parentMenu.getDisplayName();
        String childMenuValue = parentMenu == null ? null : sideMenuModel.getDisplayName();
        // The archive prefix is added before the child is appended so that it sits at the front of
        // the path.
        menuValue = (archiveSideMenuModel == null || TextUtils.isEmpty(archiveSideMenuModel.getDisplayName()) ? "" : (archiveSideMenuModel.getDisplayName() + "/")) + menuValue;
        menuValue = parentMenu == null ? menuValue : (menuValue + "/" + childMenuValue);

        return menuValue;
    }

    /**
     * Maps a brand id to its pixel source code. Null or empty ids go straight to "AD", because a
     * switch on a null String would throw NullPointerException. Any id not listed, for example
     * "4", also gives "AD".
     */
    public static String getPixelBrand(String BrandId) {
        String src;
        if (!TextUtils.isEmpty(BrandId)) {
            switch (BrandId) {
                case "1":
                    src = "TWAD";
                    break;

                case "2":
                    // "2" is the only id whose result depends on the Utils.isTWN and Utils.isTWML
                    // checks.
                    src = (Utils.isTWN() || Utils.isTWML()) ? "TWNEXT" : "NEXT";
                    break;

                case "3":
                    src = "ETW";
                    break;

                case "5":
                    src = "ME";
                    break;

                case "6":
                    src = "KETCHUP";
                    break;

                default:
                    src = "AD";
                    break;
            }
        } else {
            src = "AD";
        }

        return src;
    }

    public static String getPlayerId() {
        return playerId;
    }

    /**
     * Sends one page-view event for a menu page. Any exception, including one from a null
     * sideMenuModel or logTrackerInfo, is caught and printed, and then no event is sent.
     */
    public static void log(SideMenuModel sideMenuModel, LoggingCentralTracker.LogTrackerInfo logTrackerInfo) {
        try {
            PixelTracker mPageTracker = PixelTrackerManager.getInstance().getPageTracker();
            EventBuilder eventBuilder = mPageTracker.newEventBuilder();
            SideMenuModel archiveMenuModel = null;

            // For these two menu ids, content is sent as null instead of the menu's pixel content.
            boolean noContent = "10402".equals(sideMenuModel.getMenuId()) || "10401".equals(sideMenuModel.getMenuId());
            boolean homeReportDailyContent = "900015".equals(sideMenuModel.getMenuId());

            // When the archive menu is found, it supplies the section and the menu path prefix. A
            // failed lookup leaves it null, and the item's own section is used.
            if (!TextUtils.isEmpty(sideMenuModel.getArchiveSideMenuId())) {
                archiveMenuModel = SideMenuManager.getInstance().getMenuItem(sideMenuModel.getArchiveSideMenuId());
            }

            // Fields go on the builder that newEventBuilder returned, and send is then called on
            // the tracker. Article, video and content-id fields are cleared to null explicitly,
            // and an empty search keyword is sent as null.
            eventBuilder.setCategory(sideMenuModel.getPixelCategory())
                    .setChannel(sideMenuModel.getPixelChannel())
                    .setSection(archiveMenuModel == null ? sideMenuModel.getPixelSection() : archiveMenuModel.getPixelSection())
                    .setSubSection(sideMenuModel.getPixelSubSection())
                    .setSubSubSection(sideMenuModel.getPixelSubSubSection())
                    .setMenu(getMenuValueBy(sideMenuModel, archiveMenuModel))
                    .setIssueId(sideMenuModel.getIssueId())
                    .setMedia("TEXT")
                    .setContent(noContent ? null : sideMenuModel.getPixelContent())
                    .setContentId(null)
                    .setArtid(null)
                    .setTitle(null)
                    .setAuth(null)
                    .setNews(sideMenuModel.getPixelNewsType())
                    .setEdm(mappingPixelEDM(logTrackerInfo.edm))
                    .setAction("PAGEVIEW")
                    .setDepth("0")
                    .setVideoPlayId(null)
                    .setVideoLength(null)
                    .setVideoDuration(null)
                    .setVideoPath(null)
                    .setSrc(getPixelBrand(logTrackerInfo.BrandId))
                    .setLang(SettingManager.getInstance().getLangMappingValue())
                    .setKeyword(TextUtils.isEmpty(logTrackerInfo.searchKeyWord) ? null : logTrackerInfo.searchKeyWord)
                    .setAbt(FirebaseManager.getInstance().getTGValue())
                    .setAds("Y")
                    .setBloc("")
                    .setSVideo(VideoSplashAdManager.getInstance().isPlayedBefore() ? "Y" : "N");

            //if TW report daily and the menu id is '900015', modify category to 'REPORTDAILY' and content to 'HOME'
            if ((Utils.isTWN() || Utils.isTWML()) && homeReportDailyContent) {
                // These overrides run after the chain, so they replace the category and content
                // set above.
                eventBuilder.setCategory("REPORTDAILY");
                eventBuilder.setContent("HOME");
            }

            mPageTracker.send();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends one page-view event for an article. Article values default to empty strings when
     * articleDetailModel is null, while category and news start from the menu.
     */
    public static void logDetail(SideMenuModel sideMenuModel, ArticleDetailModel articleDetailModel, LoggingCentralTracker.LogTrackerInfo logTrackerInfo) {
        try {
            PixelTracker mPageTracker = PixelTrackerManager.getInstance().getPageTracker();
            EventBuilder eventBuilder = mPageTracker.newEventBuilder();

            String articleId = "";
            String issueId = "";
            String title = "";
            String keyword = "";

            String category = sideMenuModel.getPixelCategory();
            String news = sideMenuModel.getPixelNewsType();
            String brand = getPixelBrand(logTrackerInfo.BrandId);

            if (articleDetailModel != null) {
                articleId = articleDetailModel.getBrandArticleId();
                issueId = articleDetailModel.getIssueId();
                title = articleDetailModel.getTitle();

                Logging logging = articleDetailModel.getLogging();
                if (logging != null) {
                    keyword = logging.getPixelKeyword();
                    // Writes the author into the caller's logTrackerInfo, and setAuth later reads
                    // it from there. Without a logging block, the caller's existing Author value
                    // is sent.
                    logTrackerInfo.Author = logging.getPixelAuthor();
                    // Brand is overridden only by a non-empty source. Category and news below are
                    // replaced even when the logging values are empty or null.
                    if (!TextUtils.isEmpty(logging.getPixelSrc())) brand = logging.getPixelSrc();

                    category = logging.getPixelCategory();
                    news = logging.getPixelNewsType();
                }
            }

            SideMenuModel archiveMenuModel = null;
            if (!TextUtils.isEmpty(sideMenuModel.getArchiveSideMenuId())) {
                archiveMenuModel = SideMenuManager.getInstance().getMenuItem(sideMenuModel.getArchiveSideMenuId());
            }

            eventBuilder.setCategory(category)
                    .setChannel(sideMenuModel.getPixelChannel())
                    .setSection(archiveMenuModel == null ? sideMenuModel.getPixelSection() : archiveMenuModel.getPixelSection())
                    .setSubSection(sideMenuModel.getPixelSubSection())
                    .setSubSubSection(sideMenuModel.getPixelSubSubSection())
                    .setMenu(getMenuValueBy(sideMenuModel, archiveMenuModel))
                    .setIssueId(issueId)
                    .setMedia("TEXT")
                    .setContent("ARTICLE")
                    .setContentId(articleId)
                    .setArtid(null)
                    .setTitle(title)
                    .setAuth(logTrackerInfo.Author)
                    .setNews(news)
                    .setEdm(mappingPixelEDM(logTrackerInfo.edm))
                    .setAction("PAGEVIEW")
                    .setDepth("0")
                    .setVideoPlayId(null)
                    .setVideoLength(null)
                    .setVideoDuration(null)
                    .setVideoPath(null)
                    .setSrc(brand)
                    .setLang(SettingManager.getInstance().getLangMappingValue())
                    .setKeyword(keyword)
                    .setBloc("")
                    .setAbt(FirebaseManager.getInstance().getTGValue())
                    .setAds("Y")
                    .setSVideo(VideoSplashAdManager.getInstance().isPlayedBefore() ? "Y" : "N");

            mPageTracker.send();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends one video-view event on the video tracker. logVideoInfo is read even when
     * articleListModel is null, for the length, duration and autoplay fields, so a null
     * logVideoInfo ends in the catch and nothing is sent.
     */
    public static void logVideo(SideMenuModel sideMenuModel, ArticleListModel articleListModel, LoggingCentralTracker.LogVideoInfo logVideoInfo, LoggingCentralTracker.LogTrackerInfo logTrackerInfo) {
        try {
            PixelTracker mVideoTracker = PixelTrackerManager.getInstance().getVideoTracker();
            EventBuilder eventBuilder = mVideoTracker.newEventBuilder();

            String videoId = "";
            String articleId = "";
            String issueId = "";
            String title = "";
            String videoPath = "";

            String category = sideMenuModel.getPixelCategory();
            String news = sideMenuModel.getPixelNewsType();
            String brand = getPixelBrand(logTrackerInfo.BrandId);

            if (articleListModel != null) {
                videoId = articleListModel.getVideoId();
                articleId = articleListModel.getBrandArticleId();
                issueId = articleListModel.getIssueId();
                title = articleListModel.getTitle();
                // The path is chosen by the quality in logVideoInfo; with no article it stays
                // empty.
                videoPath = articleListModel.getVideoPathWithQuality(logVideoInfo.Quality);


                Logging logging = articleListModel.getLogging();
                if (logging != null) {
                    category = logging.getPixelCategory();
                    news = logging.getPixelNewsType();
                    if (!TextUtils.isEmpty(logging.getPixelSrc())) brand = logging.getPixelSrc();
                }
            }

            SideMenuModel archiveMenuModel = null;
            if (!TextUtils.isEmpty(sideMenuModel.getArchiveSideMenuId())) {
                //use pixel section from menu as higher priority
                archiveMenuModel = SideMenuManager.getInstance().getMenuItem(sideMenuModel.getArchiveSideMenuId());
            }

            // Unlike logDetail, an empty category from the logging block falls back to the menu's
            // category when that one is non-empty: logging category "" with menu category X sends
            // X. Depth, length and duration are sent as decimal strings of the caller's numbers,
            // and playerId is whatever resetPlayerId last stored.
            eventBuilder.setCategory(TextUtils.isEmpty(category) && !TextUtils.isEmpty(sideMenuModel.getPixelCategory()) ? sideMenuModel.getPixelCategory() : category)
                    .setChannel(sideMenuModel.getPixelChannel())
                    .setSection(archiveMenuModel == null ? sideMenuModel.getPixelSection() : archiveMenuModel.getPixelSection())
                    .setSubSection(sideMenuModel.getPixelSubSection())
                    .setSubSubSection(sideMenuModel.getPixelSubSubSection())
                    .setMenu(getMenuValueBy(sideMenuModel, archiveMenuModel))
                    .setIssueId(issueId)
                    .setMedia("VIDEO")
                    .setContent("VIDEO")
                    .setContentId(videoId)
                    .setArtid(articleId)
                    .setTitle(title)
                    .setAuth(logTrackerInfo.Author)
                    .setNews(news)
                    .setEdm(mappingPixelEDM(logTrackerInfo.edm))
                    .setAction("VIDEOVIEW")
                    .setDepth(String.valueOf(logTrackerInfo.depth))
                    .setVideoPlayId(playerId)
                    .setVideoLength(String.valueOf(logVideoInfo.TotalSec))
                    .setVideoDuration(String.valueOf(logVideoInfo.ViewThroughSec))
                    .setVideoPath(videoPath)
                    .setSrc(brand)
                    .setLang(SettingManager.getInstance().getLangMappingValue())
                    .setKeyword(pixelKeyword(articleListModel))
                    .setAuto(logVideoInfo.AutoPlay ? "Y" : "N")
                    .setAbt(FirebaseManager.getInstance().getTGValue())
                    .setAds("Y")
                    .setBloc("")
                    .setSVideo(VideoSplashAdManager.getInstance().isPlayedBefore() ? "Y" : "N");

            mVideoTracker.send();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Translates a sort code into its pixel name; for example VIEW becomes MOSTHIT and PAGE
     * becomes CATALOG. An unknown code such as FOO is returned unchanged, and null stays null
     * because HashMap.get(null) finds no entry here.
     */
    public static String mappingPixelEDM(String edm) {
        Map<String, String> mapping = new HashMap<>();
        mapping.put("VIEW", "MOSTHIT");
        mapping.put("LATEST", "LATEST");
        mapping.put("LIKE", "MOSTLIKE");
        mapping.put("PAGE", "CATALOG");
        mapping.put("TIME", "TIME");
        mapping.put("RELEVANCE", "RELEVANCE");
        String retVal = mapping.get(edm);
        return !TextUtils.isEmpty(retVal) ? retVal : edm;
    }

    /**
     * Replaces playerId with the value from the tracker library's Utils.getVideoPlayId, not the
     * app's Utils. logVideo reports whatever was stored last.
     */
    public static void resetPlayerId() {
        playerId = com.zalnodex.pixel.tracker.Utils.getVideoPlayId();
    }
}
