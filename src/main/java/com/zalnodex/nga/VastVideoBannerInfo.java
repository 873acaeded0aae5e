/*
 * Parsed ad data: id, title and impression URL, plus an optional video part and an optional banner
 * part. The two parts stay null until the create methods make them. News reads these public fields
 * when it fills a video item and answers its click and impression getters.
 */
package com.zalnodex.nga;

public class VastVideoBannerInfo {
    public String adId = "";
    public String adTitle = "";
    public String impression = "";

    public AdVideoInfo videoInfo = null;
    public AdBannerInfo bannerInfo = null;

    public VastVideoBannerInfo () {}

    /**
     * Creates the part only when it is absent, so a repeated call keeps values already filled in.
     */
    public void createAdBannerInfo() {
        if (bannerInfo == null) {
            bannerInfo = new AdBannerInfo();
        }
    }

    public void createAdVideoInfo() {
        if (videoInfo == null) {
            videoInfo = new AdVideoInfo();
        }
    }

    @Override
    public String toString() {
        return "VastVideoBannerInfo{" +
                "adId='" + adId + '\'' +
                ", adTitle='" + adTitle + '\'' +
                ", impression='" + impression + '\'' +
                ", videoInfo=" + videoInfo +
                ", bannerInfo=" + bannerInfo +
                '}';
    }

    /**
     * These are inner classes, so each instance needs an owning VastVideoBannerInfo; the create
     * methods supply it.
     */
    public class AdVideoInfo {
        public String video = "";
        public String duration = "";
        public String clickThrough = "";
        public String trackingStart = "";
    }

    public class AdBannerInfo {
        public int width = 0;
        public int height = 0;
        public String img = "";
        public String trackingEvent = "";
        public String nonLinearClickThrough = "";
    }
}
