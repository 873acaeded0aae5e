/*
 * Reports video playback to the comScore streaming analytics library. init registers a publisher
 * configuration and starts the library. logComScoreVideo then opens or reuses a streaming session
 * per article and loads a tag map built by ComScoreTagsBuilder, and stopVideoLogging ends the
 * current stream. One shared instance holds the session objects and the article id they belong to;
 * resetVideoLog clears that id so the next call opens a fresh session. Both reporting calls first
 * check a start-up enable flag.
 */
package com.zalnodex.logging.provider;

import android.content.Context;
import android.text.TextUtils;

import com.comscore.Analytics;
import com.comscore.PublisherConfiguration;
import com.comscore.streaming.StreamingAnalytics;
import com.comscore.streaming.StreamingExtendedAnalytics;
import com.zalnodex.logging.LoggingCentralTracker;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.manager.StartUpManager;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.video.MotherLodeVideoView;

import java.util.HashMap;
import java.util.Map;

public class ComScoreHelper {

    private static ComScoreHelper instance;
    /**
     * Both session objects are replaced together whenever logComScoreVideo starts a new session;
     * extendedAnalytics is taken from streamingAnalytics.
     */
    private StreamingAnalytics streamingAnalytics;
    private StreamingExtendedAnalytics extendedAnalytics;
    /**
     * Article id of the current session. It is "" after resetVideoLog or an advertorial ad, so the
     * next call with a non-empty id starts a new session.
     */
    private String currentArticleId = "";


    /**
     * Collects streaming metadata. Unset text fields hold "*null", while the content id and asset
     * length default to "0".
     */
    public static class ComScoreTagsBuilder {

        private String publisherUrl;
        private String productName;
        private String episode;
        private String season;
        private String episodeName;
        private String genre;
        private String programTitle;
        private String intendedAudience;
        private String digitalDate;
        private String transmissionDate;
        private String streamType;
        private String encodingType;
        private String contentId = "0";
        private String assetLength = "0";
        private String classification;

        private String menuField;
        private String videoTitle;

        public ComScoreTagsBuilder() {
            publisherUrl = "*null";
            productName = "*null";
            episode = "*null";
            season = "*null";
            episodeName = "*null";
            genre = "*null";
            programTitle = "*null";
            intendedAudience = "*null";
            digitalDate = "*null";
            transmissionDate = "*null";
            streamType = "*null";
            classification = "*null";
            menuField = "*null";
            videoTitle = "*null";
            encodingType = "*null";
        }

        /**
         * Maps each field to a fixed key: ns_st_* keys for stream metadata, and c3, c4 and c6 for
         * classification, menu and title. Every map has 17 entries.
         */
        Map<String, String> toMap() {

            Map<String, String> tags = new HashMap<>();

            tags.put("ns_st_ci", contentId);
            tags.put("ns_st_cl", assetLength);
            tags.put("ns_st_pu", publisherUrl);
            tags.put("ns_st_pr", productName);
            tags.put("ns_st_ep", episode);
            tags.put("ns_st_sn", season);
            tags.put("ns_st_en", episodeName);
            tags.put("ns_st_ge", genre);
            tags.put("ns_st_ti", programTitle);
            tags.put("ns_st_ia", intendedAudience);
            tags.put("ns_st_ddt", digitalDate);
            tags.put("ns_st_tdt", transmissionDate);
            tags.put("ns_st_st", streamType);
            tags.put("c3", classification);
            tags.put("c4", menuField);
            tags.put("c6", videoTitle);
            tags.put("ns_st_ce", encodingType);

            return tags;
        }

        public ComScoreTagsBuilder setAssetLength(String assetLength) {
            this.assetLength = assetLength;
            return this;
        }

        public ComScoreTagsBuilder setMenuField(String menuField) {
            this.menuField = menuField;
            return this;
        }

        public ComScoreTagsBuilder setVideoTitle(String videoTitle) {
            this.videoTitle = videoTitle;
            return this;
        }

        public ComScoreTagsBuilder setContentId(String contentId) {
            this.contentId = contentId;
            return this;
        }

        /**
         * Only "VIDEO", in any casing, gives "animation"; every other value, including null, gives
         * "realtimenews".
         */
        public ComScoreTagsBuilder setVideoMetrixDictionaryClassification(String pixelChannel) {
            if ("VIDEO".equalsIgnoreCase(pixelChannel)) {
                this.classification = "animation";
            } else {
                this.classification = "realtimenews";
            }
            return this;
        }

    }

    private ComScoreHelper() {
    }

    private boolean isComScoreEnabled() {
        // Enabled only when the start-up flag is exactly the string "true", case-sensitive;
        // TextUtils.equals returns false for a null flag.
        return TextUtils.equals(StartUpManager.getInstance().getStartUpModel().service.comscore.enable, "true");
    }

    private synchronized void logAdVideo(ComScoreTagsBuilder builder, int menuId) {
    }

    private synchronized void logContentVideo(ComScoreTagsBuilder builder, int menuId) {
        // Hands the full tag map to the extended analytics of the current session.
        extendedAnalytics.notifyLoad(builder.toMap());
    }

    /**
     * Synchronized, so concurrent first calls create only one helper.
     */
    public static synchronized ComScoreHelper getInstance() {
        if (null == instance) {
            instance = new ComScoreHelper();
        }
        return instance;
    }

    /**
     * Must run before any logging. It registers the publisher configuration, turns on the
     * library's implementation validation mode and starts analytics with the given context.
     */
    public void init(Context context) {
        final PublisherConfiguration myPublisherConfig = new PublisherConfiguration.Builder()
                .publisherId("YOUR_COMSCORE_PUBLISHER_ID")
                .build();
        Analytics.getConfiguration().addClient(myPublisherConfig);
        Analytics.getConfiguration().enableImplementationValidationMode();
        Analytics.start(context);
    }

    /**
     * Synchronized together with resetVideoLog, so the session check and the id update are never
     * interleaved with a reset.
     */
    public synchronized void logComScoreVideo(ArticleListModel articleModel, SideMenuModel sideMenuModel,  LoggingCentralTracker.LogVideoInfo logVideoInfo, MotherLodeVideoView.VideoType type) {
        if (isComScoreEnabled()) {
            // A new streaming session starts when none exists yet or the article id changes. The
            // same content article played twice shares one session.
            if (extendedAnalytics == null || !currentArticleId.equals(articleModel.getBrandArticleId())) {
                streamingAnalytics = new StreamingAnalytics();
                extendedAnalytics = streamingAnalytics.getExtendedAnalytics();
                // Advertorial ads store "", so their session is never matched again. Example: an
                // advertorial for article "A" leaves "", and content for "A" then compares "" with
                // "A" and opens a new session. A null article id also never matches.
                currentArticleId = type == MotherLodeVideoView.VideoType.AD_VIDEO_ADVERTORIAL ? "" : articleModel.getBrandArticleId();
            }

            // The content id is the article id only for CONTENT videos with a non-empty id,
            // otherwise "0". The video title falls back to the article title. The length is
            // seconds times 1000, so TotalSec 90 gives "90000".
            ComScoreTagsBuilder builder = new ComScoreTagsBuilder()
                    .setContentId(!TextUtils.isEmpty(articleModel.getBrandArticleId()) && type == MotherLodeVideoView.VideoType.CONTENT ? articleModel.getBrandArticleId() : "0")
                    .setVideoTitle(TextUtils.isEmpty(articleModel.getVideoTitle()) ? articleModel.getTitle() : articleModel.getVideoTitle())
                    .setAssetLength(String.valueOf(logVideoInfo.TotalSec * 1000))
                    .setMenuField(PixelTrackerHelper.getMenuValueBy(sideMenuModel, SideMenuManager.getInstance().getMenuItem(sideMenuModel.getArchiveSideMenuId())))
                    .setVideoMetrixDictionaryClassification(sideMenuModel.getPixelChannel());
            // CONTENT videos go to logContentVideo with 111; every other type goes to logAdVideo
            // with 211.
            if (type == MotherLodeVideoView.VideoType.CONTENT) {
                logContentVideo(builder, 111);
            } else {
                logAdVideo(builder, 211);
            }
        }
    }

    /**
     * Clearing the id makes the next logComScoreVideo call with a non-empty article id build a new
     * session.
     */
    public synchronized void resetVideoLog() {
        currentArticleId = "";
    }

    /**
     * Unlike the logging calls, this is not synchronized. It signals buffer stop and then end on
     * the current session, and leaves the fields in place, so a later call for the same article id
     * reuses this session object.
     */
    public void stopVideoLogging() {
        if (isComScoreEnabled() && streamingAnalytics != null) {
            streamingAnalytics.notifyBufferStop();
            streamingAnalytics.notifyEnd();
        }
    }

}
