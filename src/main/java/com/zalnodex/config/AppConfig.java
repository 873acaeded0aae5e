package com.zalnodex.config;

/**
 * Addresses of every server the app calls. Each one is read from a system property, and all of
 * them default to paths under the content server ("app.server.url"), so one setting points a run
 * at a server on this machine.
 */
public class AppConfig {

    /**
     * Base URL of the content server. It must end with "/" (Retrofit base URL).
     */
    public static final String SERVER_URL = System.getProperty("app.server.url", "http://localhost:8080/");

    /**
     * Content server list that APIManager rotates through on failure.
     */
    public static final String[] APP_SERVER_URL = {SERVER_URL};

    /**
     * Geo lookup (country, region, DFP targeting). Takes query parameters lat, long, k, format.
     */
    public static final String GEO_API_URL = setting("app.geo.url", "geo_api");

    /**
     * Poll service: JSON requests are POSTed to this URL.
     */
    public static final String POLL_API_URL = setting("app.poll.url", "poll/");

    /**
     * Graph API for the comment count of an article (Retrofit base URL, ends with "/").
     */
    public static final String GRAPH_API_URL = setting("app.graph.url", "graph/");

    /**
     * Comment web page; the shared article URL is appended.
     */
    public static final String COMMENT_PAGE_URL = setting("app.comment.url", "app/fbcomment?locale=zh_TW&href=");

    /**
     * Default pixel tracker paths for page views, video views and events.
     */
    public static final String PIXEL_PAGE_URL = setting("app.pixel.url", "pixel/imp/1x1.gif");
    public static final String PIXEL_VIDEO_URL = setting("app.pixel.video.url", "pixel/vtrk/1x1.gif");
    public static final String PIXEL_EVENT_URL = setting("app.pixel.event.url", "pixel/evt/1x1.gif");

    /**
     * Default reader upload (UGC) form endpoint.
     */
    public static final String UGC_API_URL = setting("app.ugc.url", "ugc");

    /**
     * Video ad server (VAST / IMA ad tags); query parameters are appended.
     */
    public static final String VIDEO_AD_URL = setting("app.videoad.url", "gampad/ads");

    /**
     * Membership receipt service (Retrofit base URL, ends with "/").
     */
    public static final String RECEIPT_API_URL = setting("app.receipt.url", "receipt/");

    /**
     * 360 degree demo video.
     */
    public static final String VIDEO_360_DEMO_URL = setting("app.video360.url", "demo/video360.mp4");

    private static String setting(String key, String path) {
        return System.getProperty(key, SERVER_URL + path);
    }
}
