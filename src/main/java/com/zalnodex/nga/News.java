/*
 * Holds one list entry, either an article or an ad slot: ids, titles, dates, counters, layout, and
 * lists of images, videos, body blocks, related entries and sections. It is Serializable, so a
 * filled entry can be passed around whole. Callers fill it through the setters and add methods,
 * and most add methods drop any item whose isValid() is false. After filling, calibrate() folds
 * the intro text and intro images into the block list, and checkLayoutType() lowers the layout to
 * one the media can support. Ads use the same type: articleId 1 or 2 marks an ad, and
 * setVastInfo() copies ad data into the av video.
 */
package com.zalnodex.nga;

import android.content.Context;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class News implements VastAdModel, Serializable {
    private static final long serialVersionUID = 6391639926730504069L;
    public static SimpleDateFormat ddf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    /**
     * tdf formats as month.day hour:minute, so a timestamp renders like 03.07 14:05, in the JVM's
     * default time zone because none is set.
     */
    public static SimpleDateFormat tdf = new SimpleDateFormat("MM.dd HH:mm", Locale.US);
    public static SimpleDateFormat wdf = new SimpleDateFormat("EEEE", Locale.CHINESE);
    /**
     * Special articleId codes: 1 and 2 mark ads, with 2 the double-size grid ad, and isNews()
     * treats anything above 2 as an article. INVALID is also the default gridIndex.
     */
    public static final int INVALID = -1;
    public static final int ADVERTISEMENT = 1;
    public static final int ADVERTISEMENT_BIG_GRID = 2;
    String tags;
    String pixelChannel;
    String pixelSection;
    String pixelSubSection;
    String pixelSubSubSection;
    String pixelCategory;
    String pixelNewsType;

    int gigyaComment;
    int ranking;
    /**
     * Stays null until setVastInfo(); the ad getters below return null or "" while it is null.
     */
    VastVideoBannerInfo vastInfo = null;
    AdvertisementType advertisementType = AdvertisementType.None;
    String dfpAdTag = null;
    String dfpSize = null;
    String dfpVsize = null;

    int issueId = 0;
    int sectionId = 0;
    int subSectionId = 0;
    /**
     * Defaults to -99, so a fresh entry is neither an ad nor news, and it fails the id test in
     * isValid().
     */
    int articleId = -99;
    int rankingSubSectionId = 0;
    String sectionName = "";
    String sectionNameList = "";
    String nextSectionName = "";
    String author = "";
    String title = "";
    String fullTitle = "";
    /**
     * Milliseconds since the epoch, as passed to new Date(long). 0 means unset, and
     * getLastUpdateDate() then falls back to publishDate.
     */
    long publishDate = 0;
    long lastUpdateDate = 0;
    int videoView = 0;
    int postView = 0;
    int fbLike = 0;
    int fbComment = 0;
    String fbUrl = "";
    String shareTitle = "";
    String shareUrl = "";
    int gridIndex = INVALID;
    String urlScheme = "";
    Boolean sponsoredContent = false;
    Enumeration.ListLayout layout = Enumeration.ListLayout.List;
    List<MediaImage> images = new ArrayList<MediaImage>();
    List<MediaVideo> videos = new ArrayList<MediaVideo>();
    /**
     * intro and introList are staging fields; calibrate() moves them into blockList and then
     * empties them.
     */
    String intro = "";
    /**
     * When non-null, this video decides getAvImg(), getShareUrl() and the intro branch in
     * calibrate().
     */
    MediaVideo av = null;
    List<MediaImage> introList = new ArrayList<MediaImage>();
    List<MediaBlock> blockList = new ArrayList<MediaBlock>();
    List<News> relatedList = new ArrayList<News>();
    List<NewsSection> newSections = new ArrayList<NewsSection>();
    public String mlArticleId = "";

    public News() {
    }

    /**
     * Copies only the ids, section names, titles, author and mlArticleId; every other field keeps
     * its default, e.g. publishDate 0 and an empty blockList. The image and video lists are new
     * lists holding the same element objects as src, so changes to an element show in both
     * entries.
     */
    public News(News src) {
        this();

        issueId = src.issueId;
        sectionId = src.sectionId;
        sectionName = src.sectionName;
        nextSectionName = src.nextSectionName;
        subSectionId = src.subSectionId;
        articleId = src.articleId;
        title = src.title;
        author = src.author;
        mlArticleId = src.mlArticleId;

        images.addAll(src.images);
        videos.addAll(src.videos);
    }

    /**
     * Like the other single-item add methods except addNewsSection, this silently skips items
     * whose isValid() is false.
     */
    public void addBlockList(MediaBlock src) {
        if (src.isValid()) {
            blockList.add(src);
        }
    }

    public void addImage(MediaImage src) {
        if (src.isValid()) {
            images.add(src);
        }
    }

    public void addIntroList(MediaImage src) {
        if (src.isValid()) {
            introList.add(src);
        }
    }

    /**
     * Adds without any validity check, unlike the media add methods.
     */
    public void addNewsSection(NewsSection src) {
        newSections.add(src);
    }

    public void addNewsSections(List<NewsSection> list) {
        newSections.addAll(list);
    }

    /**
     * A related entry is kept only if it has all three positive ids or a non-empty urlScheme (see
     * isValid()).
     */
    public void addRelatedList(News src) {
        if (src.isValid()) {
            relatedList.add(src);
        }
    }

    public void addVideo(MediaVideo src) {
        if (src.isValid()) {
            videos.add(src);
        }
    }

    /**
     * Filters each element on its own, so an invalid video in the middle is dropped and the rest
     * are kept in order.
     */
    public void addVideos(List<MediaVideo> src) {
        for (MediaVideo mv : src) {
            if (mv.isValid()) {
                videos.add(mv);
            }
        }
    }

    /**
     * If the first block's header equals the displayed title, it is blanked so the title is not
     * shown twice. With av set and no intro text, the intro images are put in front of the first
     * block's photos, and an empty block is created if none exists. Otherwise a new block carrying
     * the intro text and images is inserted at index 0, even if both are empty. Each later call
     * without av inserts another such block.
     */
    public void calibrate() {
        if (!blockList.isEmpty()) {
            MediaBlock first = blockList.get(0);
            if (first.getHeader().equals(getTitle())) {
                first.setHeader("");
            }
        }
        if (hasAv() && 0 == intro.length()) {
            if (blockList.isEmpty()) {
                blockList.add(new MediaBlock());
            }
            blockList.get(0).photoList.addAll(0, introList);
        } else {
            MediaBlock first = new MediaBlock();
            first.setContent(intro);
            first.getPhotoList().addAll(introList);
            blockList.add(0, first);
        }
        intro = "";
        introList.clear();
    }

    /**
     * The order matters. For example, a Gallery entry with 0 images first drops to List because it
     * has fewer than 3 images, and then to Text in the same call because it has no image.
     */
    public void checkLayoutType() {
        if (getLayout() == Enumeration.ListLayout.Gallery && images.size() < 3) {
            setLayout(Enumeration.ListLayout.List);
        }
        if (getLayout() == Enumeration.ListLayout.List || getLayout() == Enumeration.ListLayout.Block) {
            if (hasImage() == false) {
                setLayout(Enumeration.ListLayout.Text);
            }
        }
    }

    /**
     * Never returns null: it gives the first image, or a new empty MediaImage when there are no
     * images.
     */
    public MediaImage getAd() {
        if (hasImage()) {
            return images.get(0);
        } else {
            return new MediaImage();
        }
    }

    @Override
    public AdvertisementType getAdvertisementType() {
        return advertisementType;
    }

    public int getArticleId() {
        return articleId;
    }

    public String getAuthor() {
        return author;
    }

    public MediaVideo getAv() {
        return av;
    }

    /**
     * Prefers the av thumbnail and falls back to the cover image chosen by getCoverUrl().
     */
    public String getAvImg() {
        if (null != av)
            return av.getImg();
        else
            return getCoverUrl();
    }

    public List<MediaBlock> getBlockList() {
        return blockList;
    }

    /**
     * The first video wins over the first image, and the media object decides how defHeight is
     * used. With no media the result is 0, not defHeight.
     */
    public int getCoverHeight(int defHeight) {
        if (hasVideo()) {
            return videos.get(0).getHeight(defHeight);
        } else if (hasImage()) {
            return images.get(0).getHeight(defHeight);
        } else {
            return 0;
        }
    }

    /**
     * Uses the same priority as getCoverHeight(): the first video's image, then the first image,
     * then "".
     */
    public String getCoverUrl() {
        if (hasVideo()) {
            return videos.get(0).getImg();
        } else if (hasImage()) {
            return images.get(0).getImg();
        } else {
            return "";
        }
    }

    public String getCoverUrlLarge() {
        if (hasVideo()) {
            return videos.get(0).getImgLarge();
        } else if (hasImage()) {
            return images.get(0).getImgLarge();
        } else {
            return "";
        }
    }

    @Override
    public String getDfpAdTag() {
        return dfpAdTag;
    }

    @Override
    public String getDfpSize() {
        return dfpSize;
    }

    @Override
    public String getDfpVsize() {
        return dfpVsize;
    }

    public int getFbComment() {
        return fbComment;
    }

    public int getFbLike() {
        return fbLike;
    }

    public String getFbUrl() {
        return fbUrl;
    }

    public String getFullTitle() {
        return fullTitle;
    }

    /**
     * Gives "" for an index at or past the end of the list instead of throwing.
     */
    public String getGalleryUrl(int index) {
        if (images.size() > index)
            return images.get(index).getImgCropped();
        else
            return "";
    }

    public int getGigyaComment() {
        return gigyaComment;
    }

    public int getGridIndex() {
        return gridIndex;
    }

    public String getIntro() {
        return intro;
    }

    public List<MediaImage> getIntroList() {
        return introList;
    }

    public int getIssueId() {
        return issueId;
    }

    /**
     * Treats 0 as never updated, so an entry with publishDate 1000 and no update reports 1000.
     */
    public long getLastUpdateDate() {
        if (lastUpdateDate == 0) {
            return publishDate;
        } else {
            return lastUpdateDate;
        }
    }

    public String getLastUpdateDateTime(Context c) {
        return tdf.format(new Date(getLastUpdateDate()));
    }

    public Enumeration.ListLayout getLayout() {
        return layout;
    }

    public String getMlArticleId() {
        return mlArticleId;
    }

    public List<NewsSection> getNewSections() {
        return newSections;
    }

    public String getNextSectionName() {
        return nextSectionName;
    }

    public String getPixelCategory() {
        return pixelCategory;
    }

    public String getPixelChannel() {
        return pixelChannel;
    }

    public String getPixelNewsType() {
        return pixelNewsType;
    }

    public String getPixelSection() {
        return pixelSection;
    }

    public String getPixelSubSection() {
        return pixelSubSection;
    }

    public String getPixelSubSubSection() {
        return pixelSubSubSection;
    }

    public int getPostView() {
        return postView;
    }

    public long getPublishDate() {
        return publishDate;
    }

    public String getPublishDateTime(Context c) {
        return tdf.format(new Date(publishDate));
    }

    public int getRanking() {
        return ranking;
    }

    public int getRankingSubSectionId() {
        return rankingSubSectionId;
    }

    public List<News> getRelatedList() {
        return relatedList;
    }

    public int getSectionId() {
        return sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getSectionNameList() {
        return sectionNameList;
    }

    /**
     * Falls back in this order: shareTitle, then fullTitle, then title. For example, shareTitle
     * "", fullTitle "", title "A" gives "A".
     */
    public String getShareTitle() {
        if (shareTitle.isEmpty())
            return fullTitle.isEmpty() ? title : fullTitle;
        else
            return shareTitle;
    }

    /**
     * Falls back from the explicit shareUrl to the av sns URL, then to "".
     */
    public String getShareUrl() {
        if (shareUrl.length() > 0)
            return shareUrl;
        else if (null != av) {
            return av.getSnsUrl();
        } else {
            return "";
        }
    }

    public int getSubSectionId() {
        return subSectionId;
    }

    public String getTags() {
        return tags;
    }

    /**
     * Prefers title over fullTitle, which is the reverse of getShareTitle().
     */
    public String getTitle() {
        if (title.isEmpty())
            return fullTitle;
        else
            return title;
    }

    public String getUrlScheme() {
        return urlScheme;
    }

    /**
     * Returns null unless both the ad info and its banner part exist.
     */
    @Override
    public String getVastAdBannerClickThrough() {
        if (vastInfo != null) {
            VastVideoBannerInfo.AdBannerInfo bannerInfo = vastInfo.bannerInfo;
            if (bannerInfo != null) {
                return bannerInfo.nonLinearClickThrough;
            }
        }
        return null;
    }

    @Override
    public String getVastAdVideoBannerImpression() {
        if (vastInfo != null) {
            VastVideoBannerInfo.AdBannerInfo bannerInfo = vastInfo.bannerInfo;
            if (bannerInfo != null) {
                return bannerInfo.trackingEvent;
            }
        }
        return null;
    }

    @Override
    public String getVastAdVideoClickThrough() {
        if (vastInfo != null) {
            VastVideoBannerInfo.AdVideoInfo videoInfo = vastInfo.videoInfo;
            if (videoInfo != null) {
                return videoInfo.clickThrough;
            }
        }
        return null;
    }

    /**
     * Returns "" rather than null when no ad info is set, unlike the other ad getters.
     */
    @Override
    public String getVastAdVideoPath() {
        if (vastInfo != null) {
            return vastInfo.videoInfo.video;
        }
        return "";
    }

    /**
     * Both impression getters return the same top-level impression string.
     */
    @Override
    public String getVastAdVideoPlayImpression() {
        return vastInfo != null ? vastInfo.impression : null;
    }

    @Override
    public String getVastAdWallBannerImpression() {
        return vastInfo != null ? vastInfo.impression : null;
    }

    @Override
    public VastVideoBannerInfo getVastInfo() {
        return vastInfo;
    }

    public int getVideoView() {
        return videoView;
    }

    public List<MediaVideo> getVideos() {
        return videos;
    }

    public boolean hasAv() {
        return null != av;
    }

    public boolean hasImage() {
        return images.size() > 0;
    }

    /**
     * True only when the update time is strictly later, so an unset lastUpdateDate (0) gives
     * false.
     */
    public boolean hasUpdate() {
        if (lastUpdateDate > publishDate)
            return true;
        else
            return false;
    }

    public boolean hasVideo() {
        return videos.size() > 0;
    }

    public boolean isAd() {
        if (articleId == ADVERTISEMENT || articleId == ADVERTISEMENT_BIG_GRID)
            return true;
        else
            return false;
    }

    public boolean isDoubleSizeAd() {
        if (articleId == ADVERTISEMENT_BIG_GRID)
            return true;
        else
            return false;
    }

    /**
     * Everything at or below 2 counts as not news, so the defaults 0, -1 and -99 make an entry
     * neither news nor an ad.
     */
    public boolean isNews() {
        return articleId > ADVERTISEMENT_BIG_GRID;
    }

    public Boolean isSponsoredContent() {
        return sponsoredContent;
    }

    /**
     * Needs all three ids positive, or any non-empty urlScheme. For example, issueId 5, sectionId
     * 2, articleId 0 and urlScheme "" gives false.
     */
    public boolean isValid() {
        return (issueId > 0 && sectionId > 0 && articleId > 0) || urlScheme.length() > 0;
    }

    @Override
    public boolean isVastAd() {
        return isAd();
    }

    @Override
    public void setAdvertisementType(AdvertisementType type) {
        advertisementType = type;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAv(MediaVideo av) {
        this.av = av;
    }

    @Override
    public void setDfpAdTag(String dfpAdTag) {
        this.dfpAdTag = dfpAdTag;
    }

    @Override
    public void setDfpSize(String dfpSize) {
        this.dfpSize = dfpSize;
    }

    @Override
    public void setDfpVsize(String dfpVsize) {
        this.dfpVsize = dfpVsize;
    }

    public void setFbComment(int fbComment) {
        this.fbComment = fbComment;
    }

    public void setFbLike(int fbLike) {
        this.fbLike = fbLike;
    }

    public void setFbUrl(String fbUrl) {
        this.fbUrl = fbUrl;
    }

    public void setFullTitle(String fullTitle) {
        this.fullTitle = fullTitle;
    }

    public void setGigyaComment(int gigyaComment) {
        this.gigyaComment = gigyaComment;
    }

    public void setGridIndex(int gridIndex) {
        this.gridIndex = gridIndex;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIssueId(int issueId) {
        this.issueId = issueId;
    }

    /**
     * The generic item id from the ad interface is stored as the sub-section id.
     */
    @Override
    public void setItemId(int itemId) {
        this.subSectionId = itemId;
    }

    public void setLastUpdateDate(long lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    public void setLayout(Enumeration.ListLayout layout) {
        this.layout = layout;
    }

    public void setMlArticleId(String mlArticleId) {
        this.mlArticleId = mlArticleId;
    }

    public void setNextSectionName(String nextSectionName) {
        this.nextSectionName = nextSectionName;
    }

    public void setPixelCategory(String pixelCategory) {
        this.pixelCategory = pixelCategory;
    }

    public void setPixelChannel(String pixelChannel) {
        this.pixelChannel = pixelChannel;
    }

    public void setPixelNewsType(String pixelNewsType) {
        this.pixelNewsType = pixelNewsType;
    }

    public void setPixelSection(String pixelSection) {
        this.pixelSection = pixelSection;
    }

    public void setPixelSubSection(String pixelSubSection) {
        this.pixelSubSection = pixelSubSection;
    }

    public void setPixelSubSubSection(String pixelSubSubSection) {
        this.pixelSubSubSection = pixelSubSubSection;
    }

    public void setPostView(int postView) {
        this.postView = postView;
    }

    public void setPublishDate(long publishDate) {
        this.publishDate = publishDate;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public void setRankingSubSectionId(int rankingSubSectionId) {
        this.rankingSubSectionId = rankingSubSectionId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public void setSectionNameList(String sectionNameList) {
        this.sectionNameList = sectionNameList;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSponsoredContent(Boolean sponsoredContent) {
        this.sponsoredContent = sponsoredContent;
    }

    public void setSubSectionId(int subSectionId) {
        this.subSectionId = subSectionId;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrlScheme(String urlScheme) {
        this.urlScheme = urlScheme;
    }

    /**
     * Call setAdvertisementType() first, because setVastInfoToMv() branches on it. The ad title
     * also becomes fullTitle, so getTitle() shows it when title is empty, and av is created on
     * demand and filled.
     */
    @Override
    public void setVastInfo(VastVideoBannerInfo info) {
        vastInfo = info;
        setFullTitle(vastInfo.adTitle);
        if (av == null) {
            av = new MediaVideo();
        }
        setVastInfoToMv(vastInfo, av);
    }

    /**
     * Copies the id, title, banner image (into both image fields) and banner size into mv. For a
     * video ad it also sets the video path and the video click-through as the sns URL; for a
     * banner ad only the banner click-through. With type None the sns URL is left as it was. The
     * click-through is read through this entry's own vastInfo field, not the argument.
     */
    @Override
    public void setVastInfoToMv(VastVideoBannerInfo vastInfo, MediaVideo mv) {
        if (mv == null) {
            mv = new MediaVideo();
        }
        mv.setId(vastInfo.adId);
        mv.setCaption(vastInfo.adTitle);
        mv.setImg(vastInfo.bannerInfo.img);
        mv.setImgLarge(vastInfo.bannerInfo.img);
        mv.setWidth(vastInfo.bannerInfo.width);
        mv.setHeight(vastInfo.bannerInfo.height);
        if (advertisementType == AdvertisementType.VastVideoAd) {
            mv.setVideo(vastInfo.videoInfo.video);
            mv.setVideos(vastInfo.videoInfo.video);
            mv.setSnsUrl(getVastAdVideoClickThrough());
        } else if (advertisementType == AdvertisementType.VastBannerAd) {
            mv.setSnsUrl(getVastAdBannerClickThrough());
        }
    }

    public void setVideoView(int videoView) {
        this.videoView = videoView;
    }

    /**
     * Returns the raw title field without the fullTitle fallback that getTitle() applies.
     */
    @Override
    public String toString() {
        return title;
    }
}
