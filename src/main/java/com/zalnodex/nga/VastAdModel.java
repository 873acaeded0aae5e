/*
 * Contract for list items that can carry an ad: the ad type, the dfp tag and size strings, the
 * parsed ad info and the click and impression URLs read from it.
 */
package com.zalnodex.nga;

public interface VastAdModel {

    enum AdvertisementType {
        VastVideoAd,
        VastBannerAd,
        None
    }

    AdvertisementType getAdvertisementType();
    String getDfpAdTag();
    String getDfpSize();
    String getDfpVsize();
    String getVastAdBannerClickThrough();
    String getVastAdVideoBannerImpression();
    String getVastAdVideoClickThrough();
    String getVastAdVideoPath();
    String getVastAdVideoPlayImpression();
    String getVastAdWallBannerImpression();
    VastVideoBannerInfo getVastInfo();

    boolean isVastAd();

    void setAdvertisementType(AdvertisementType advertisementType);
    void setDfpAdTag(String dfpAdTag);
    void setDfpSize(String dfpSize);
    void setDfpVsize(String dfpVsize);

    /**
     * News stores this value as its sub-section id.
     */
    void setItemId(int itemId);

    void setVastInfo(VastVideoBannerInfo vastInfo);

    void setVastInfoToMv(VastVideoBannerInfo vastInfo, MediaVideo mv);
}
