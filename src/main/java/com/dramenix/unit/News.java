/*
 * Models one article or list entry, filled through setters and add methods that drop items whose
 * isValid is false, then adjusted by calibrate and checkLayoutType before display. Many getters
 * fall back to another field when their own is empty: the title to fullTitle, the list images to
 * the first video or image cover, and the last update date to the publish date. Cover, gallery and
 * date helpers read the images, videos and blockList collections and format timestamps with the
 * shared static formats. isRealTime and isSupplement ask DbSection whether a section sits under a
 * given parent.
 */
package com.dramenix.unit;

import android.content.Context;

import com.dramenix.config.Enumeration;
import com.dramenix.data.AppParams;
import com.dramenix.db.DbSection;
import com.dramenix.utilities.DateUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * News Unit
 */
public class News implements Serializable {
    private static final long serialVersionUID = 6391639926730504069L;
	
	/**
	 * These formats are static and shared by every instance. ddf, dtdf and wdf go through
	 * DateUtils.parseDate, while tdf is applied directly in the ...DateTime getters; wdf gives the
	 * full weekday name in the Chinese locale.
	 */
	public static final SimpleDateFormat ddf = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
    public static final SimpleDateFormat dtdf = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US);
    public static final SimpleDateFormat tdf = new SimpleDateFormat("MM.dd HH:mm", Locale.US);
    public static final SimpleDateFormat wdf = new SimpleDateFormat("EEEE", Locale.CHINESE);
    
    int issueId = 0;
    int sectionId = 0;
    int subSectionId = 0;
    int articleId = 0;
    String title = "";
    String fullTitle = "";
    /**
     * Both are read as milliseconds since the epoch, as new Date(long) takes them in the tdf
     * getters; a lastUpdateDate of 0 means it was never set.
     */
    long publishDate = 0;
    long lastUpdateDate = 0;
    
    int videoView = 0;
    int postView = 0;
    int fbLike = 0;
    int fbComment = 0;
    
    String favouriteTitle;
    String fbUrl = "";
    boolean enableComment;
    String charityPayment = "";
    String charityPayMethod = "";
    String shareTitle = "";
    String shareUrl = "";
    String link = "";
    String galleryType = "";
    int sourcePicNumber = 0;
    
    String listImg = "";
    String listTabletImg = "";
    boolean forceShowPlayIcon = false;
    String subtitle;
    
    /**
     * Starts as List; checkLayoutType may move it to List or Text depending on how many images and
     * videos there are.
     */
    Enumeration.ListLayout layout = Enumeration.ListLayout.List;
    List<MediaImage> images = new ArrayList<MediaImage>();
    List<MediaVideo> videos = new ArrayList<MediaVideo>();
    
    String intro = "";
    /**
     * When this is non-null and intro is empty, calibrate merges the intro photos into the first
     * block instead of building a separate intro block.
     */
    MediaVideo av = null;
    List<MediaImage> introList = new ArrayList<MediaImage>();
    List<MediaBlock> blockList = new ArrayList<MediaBlock>();
    
    List<News> relatedList = new ArrayList<News>();
    List<News> recommendedList = new ArrayList<News>();
    List<Poll> pollList = new ArrayList<Poll>();
	
	public News() {
	}
	
	/**
	 * Copies only the ids, title, gallery type, source picture count, list images, play-icon flag
	 * and the image and video lists; every other field keeps its default. The list images are read
	 * through their getters, so an empty listImg is stored as the cover URL resolved at copy time.
	 */
	public News(News ref) {
		this();
		
		this.issueId = ref.issueId;
        this.sectionId = ref.sectionId;
        this.subSectionId = ref.subSectionId;
        this.articleId = ref.articleId;
        this.title = ref.title;
        
        this.galleryType = ref.galleryType;
        this.sourcePicNumber = ref.sourcePicNumber;
        
        this.listImg = ref.getListImg();
        this.listTabletImg = ref.getListTabletImg();
        this.forceShowPlayIcon = ref.getForceShowPlayIcon();
        
        // addAll copies element references, so the two objects get separate lists that hold the
        // same MediaImage and MediaVideo instances.
        this.images.addAll(ref.images);
        this.videos.addAll(ref.videos);
	}
	
    /**
     * Clears fbUrl when AppParams reports the section in isInFbCommentBacklist; otherwise fbUrl
     * stays as it was set.
     */
    public void setFbFeatureEnabled(Context context, int sectionId) {
    	if (AppParams.getInstance().isInFbCommentBacklist(context, sectionId)) {
    		this.fbUrl = "";
    	}
    }
    
    /**
     * The two checks run in this order, so a Gallery with no images and no videos first becomes
     * List and then Text. A Gallery with two images and one video ends as List.
     */
    public void checkLayoutType() {
    	if (getLayout() == Enumeration.ListLayout.Gallery && images.size() < 3) {
    		setLayout(Enumeration.ListLayout.List);
    	}
    	if ((getLayout() == Enumeration.ListLayout.List || getLayout() == Enumeration.ListLayout.Block) && !hasImage() && !hasVideo()) {
    		setLayout(Enumeration.ListLayout.Text);
    	}
    }
    
    /**
     * Folds intro and introList into blockList and then empties both. A second call that takes the
     * else branch adds another block with empty content, so call this once after the content is
     * loaded.
     */
    public void calibrate() {
    	// Removes the first block's header when it repeats the value getTitle returns.
    	if (!blockList.isEmpty() && blockList.get(0).getHeader().equals(getTitle())) {
    		blockList.get(0).setHeader("");
    	}
    	
		// Add intro to article
    	if (hasAv() && intro.length() == 0) {
			// Creates an empty block so the intro photos have somewhere to go at the front of its
			// photo list.
			if (blockList.isEmpty()) {
				blockList.add(new MediaBlock());
			}
			blockList.get(0).photoList.addAll(0, introList);
		} else {
			MediaBlock block = new MediaBlock();
			block.setContent(intro);
			block.getPhotoList().addAll(introList);
			if (getGalleryType().equals("") && getSectionId() >= 91 ) {
				// Non-gallery articles from section 91 on get the intro block at the end
				blockList.add(block);
			} else {
				// In every other case the intro block goes first, ahead of the body blocks.
				blockList.add(0, block);
			}
		}
		intro = "";
		introList.clear();
    }
    
    public boolean hasAv() {
		return av != null;
	}
    
    public void setForceShowPlayIcon(boolean b) {
		forceShowPlayIcon = b;
	}
    
    public boolean getForceShowPlayIcon() {
		return forceShowPlayIcon;
	}
    
    public boolean hasVideo() {
		return videos.size() > 0;
	}
	
    public boolean hasImage() {
        return images.size() > 0;
    }
    
    /**
     * The division happens before the multiplication, so width 100 gives 100 / 16 = 6, then 6 * 9
     * = 54 rather than 56.
     */
    public int get16to9Height(int width) {
    	return (width / 16 * 9);
    }
    
    /**
     * The first video wins over the first image, and the result is 0 when there is neither.
     * getCoverUrl and getCoverUrlLarge use the same order and return an empty string instead.
     */
    public int getCoverHeight(int width) {
    	int height = 0;
    	if (hasVideo()) {
    		height = videos.get(0).getHeight(width);
    	} else if (hasImage()) {
    		height = images.get(0).getHeight(width);
    	}
    	return height;
    }
    
    public String getCoverUrl() {
    	if (hasVideo()) {
    		return videos.get(0).getImg();
    	} else if (hasImage()) {
    		return images.get(0).getImg();
    	}
    	return "";
    }
    
    public String getCoverUrlLarge() {
    	if (hasVideo()) {
    		return videos.get(0).getImgLarge();
    	} else if (hasImage()) {
    		return images.get(0).getImgLarge();
    	}
    	return "";
    }
    
    /**
     * Caption of the first photo in the first block.
     */
    public String getGalleryCaption() {
    	if (getBlockList().size() > 0 && getBlockList().get(0).getPhotoList().size() > 0) {
    		return getBlockList().get(0).getPhotoList().get(0).getCaption();
    	}
    	
    	return "";
    }
    
    /**
     * Tablet gallery cover: image 280 of the first photo in the first block.
     */
    public String getGalleryTabletCoverUrl() {
    	
    	// Returns empty when there is no block, the first block has no photo, or that photo's 280
    	// image is empty.
    	if (getBlockList().size() > 0 && getBlockList().get(0).getPhotoList().size() > 0 && !getBlockList().get(0).getPhotoList().get(0).getImg280().isEmpty()) {
    		return getBlockList().get(0).getPhotoList().get(0).getImg280();
    	}
    	
    	return "";
    }
    
    /**
     * Gallery cover: image size 3 of the first photo in the first block.
     */
    public String getGalleryCoverUrl() {
        if (getBlockList().size() > 0 && getBlockList().get(0).getPhotoList().size() > 0 && !getBlockList().get(0).getPhotoList().get(0).getImgSize3().isEmpty()) {
    		return getBlockList().get(0).getPhotoList().get(0).getImgSize3();
    	}
    	
    	return "";
    }
    
    /**
     * Cropped gallery image at the given index.
     */
    public String getGalleryUrl(int index) {
    	// Any index at or beyond the image count gives an empty string.
    	if (images.size() > index)
    		return images.get(index).getImgCropped();
    	
    	return "";
    }
    
    /**
     * Uses the av thumbnail when there is one, and otherwise the same video-then-image cover as
     * getCoverUrl.
     */
    public String getAvImg() {
    	if (av != null) {
			return av.getImg();
		} else {
			return getCoverUrl();
		}
    }
    
	/**
	 * A news item needs a positive article id and an ad needs exactly -1. isValid, which the
	 * related and recommended add methods check, also needs positive issue and section ids.
	 */
	public boolean isNews() {
    	return articleId > 0;
    }
    
    public boolean isAd() {
    	return articleId == -1;
    }
    
    public boolean isValid() {
    	return issueId > 0 && sectionId > 0 && articleId > 0;
    }
    
    public boolean isRealTime(Context context) {
        return DbSection.isParent(context, Enumeration.MenuId.RealTime.toInt(), getSectionId());
    }
    
    /**
     * Counts as a supplement when the section id is 38065 itself, or when DbSection places the
     * section or the subsection under 38065.
     */
    public boolean isSupplement(Context context) {
    	return sectionId == 38065
    			|| DbSection.isParent(context, 38065, getSectionId())
    			|| DbSection.isParent(context, 38065, getSubSectionId());
    }
    
    /**
     * An ad's creative is its first image; without one a new empty MediaImage is returned rather
     * than null.
     */
    public MediaImage getAd() {
    	return hasImage() ? images.get(0) : new MediaImage();
    }
    
    /**
     * Compares the raw fields, so an article whose lastUpdateDate is 0 never reports an update,
     * even though getLastUpdateDate then returns publishDate.
     */
    public boolean hasUpdate() {
    	return lastUpdateDate > publishDate;
    }
    
    /*
     * Publish Date
     */
    
    public long getPublishDate() {
		return publishDate;
	}
    
    public String getPublishDate(Context context) {
        return DateUtils.parseDate(context, publishDate, ddf);
    }
    
    public String getPublishDateWithTime(Context context) {
        return DateUtils.parseDate(context, publishDate, dtdf);
    }
    
    /**
     * Formats with tdf directly and skips DateUtils, so context is not used here.
     */
    public String getPublishDateTime(Context context) {
        return tdf.format(new Date(publishDate));
    }
    
    public String getPublishDateWeek(Context context) {
        return DateUtils.parseDate(context, publishDate, wdf);
    }
	
	public void setPublishDate(long publishDate) {
		this.publishDate = publishDate;
	}
	
	/*
	 * Last Update Date
	 */
	
	public long getLastUpdateDate() {
		// A value of 0 means unset and falls back to publishDate; the formatted variants below all
		// use this result.
		return lastUpdateDate == 0 ? publishDate : lastUpdateDate;
	}
	
	public String getLastUpdateDate(Context context) {
        return DateUtils.parseDate(context, getLastUpdateDate(), ddf);
    }
	
    public String getLastUpdateDateWithTime(Context context) {
        return DateUtils.parseDate(context, getLastUpdateDate(), dtdf);
    }
	
	public String getLastUpdateDateTime(Context context) {
        return tdf.format(new Date(getLastUpdateDate()));
    }
	
	public void setLastUpdateDate(long lastUpdateDate) {
		this.lastUpdateDate = lastUpdateDate;
	}
	
	/*
	 * IDs
	 */
	
	public int getIssueId() {
		return issueId;
	}
	
	public void setIssueId(int issueId) {
		this.issueId = issueId;
	}
	
	public int getSectionId() {
		return sectionId;
	}
	
	public void setSectionId(int sectionId) {
		this.sectionId = sectionId;
	}
	
	public int getSubSectionId() {
		return subSectionId;
	}
	
	public void setSubSectionId(int subSectionId) {
		this.subSectionId = subSectionId;
	}
	
	public int getArticleId() {
		return articleId;
	}
	
	public void setArticleId(int articleId) {
		this.articleId = articleId;
	}
	
	public int getSourcePicNumber() {
		return sourcePicNumber;
	}
	
	public void setSourcePicNumber(int sourcePicNumber) {
		this.sourcePicNumber = sourcePicNumber;
	}
	
	public String getGalleryType() {
		return galleryType;
	}
	
	public void setGalleryType(String galleryType) {
		this.galleryType = galleryType;
	}

	public String getTitle() {
		// An empty title falls back to fullTitle; calibrate compares the first block's header
		// against this result.
		return title.isEmpty() ? fullTitle : title;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}
	
	public String getFullTitle() {
		return fullTitle;
	}

	public void setFullTitle(String fullTitle) {
		this.fullTitle = fullTitle;
	}
	
	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}
	
	public String getSubtitle() {
		return subtitle;
	}
	
	public String getFavouriteTitle() {
		return favouriteTitle;
	}

	public void setFavouriteTitle(String favouriteTitle) {
		this.favouriteTitle = favouriteTitle;
	}

	public void setListImg(String listImg) {
		this.listImg = listImg;
	}

	public String getListImg() {
		// A null or empty value falls back to the first video or image cover; getListTabletImg
		// does the same with the large cover.
		return (listImg == null || listImg.equals("")) ? getCoverUrl() : listImg;
	}

	public void setListTabletImg(String listTabletImg) {
		this.listTabletImg = listTabletImg;
	}

	public String getListTabletImg() {
		return (listTabletImg == null || listTabletImg.equals("")) ? getCoverUrlLarge() : listTabletImg;
	}

	public int getVideoView() {
		return videoView;
	}

	public void setVideoView(int videoView) {
		this.videoView = videoView;
	}

	public int getPostView() {
		return postView;
	}

	public void setPostView(int postView) {
		this.postView = postView;
	}

	public int getFbLike() {
		return fbLike;
	}

	public void setFbLike(int fbLike) {
		this.fbLike = fbLike;
	}

	public int getFbComment() {
		return fbComment;
	}

	public void setFbComment(int fbComment) {
		this.fbComment = fbComment;
	}
	
	public void addImage(MediaImage img) {
    	// Invalid items are dropped without notice, here and in the other add methods, so each
    	// list holds only entries whose isValid returned true.
    	if (img.isValid())
    		this.images.add(img);
    }
	
	public List<MediaVideo> getVideos() {
		return videos;
	}
	
	public void addVideo(MediaVideo vid) {
    	if (vid.isValid())
    		this.videos.add(vid);
    }

	public Enumeration.ListLayout getLayout() {
		return layout;
	}

	public void setLayout(Enumeration.ListLayout layout) {
		this.layout = layout;
	}
	
	public String getFbUrl() {
		return fbUrl;
	}
	
	public void setFbUrl(String fbUrl) {
		this.fbUrl = fbUrl;
	}
	
	public String getShareTitle() {
		// An empty share title falls back to fullTitle, not to title.
		return shareTitle.isEmpty() ? fullTitle : shareTitle;
	}
	
	public void setShareTitle(String shareTitle) {
		this.shareTitle = shareTitle;
	}
	
	public boolean getEnableComment() {
		return enableComment;
	}

	public void setEnableComment(int enableComment) {
		// An input of 0 enables comments; any other value, 1 included, disables them.
		this.enableComment = enableComment == 0;
	}
	
	public String getCharityPayment() {
		return charityPayment;
	}
	
	public void setCharityPayment(String charityPayment) {
		this.charityPayment = charityPayment;
	}
	
	public String getCharityPayMethod() {
		return charityPayMethod;
	}
	
	public void setCharityPayMethod(String charityPayMethod) {
		this.charityPayMethod = charityPayMethod;
	}
	
	public String getShareUrl() {
		return shareUrl;
	}
	
	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}
	
	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}
	
	/*
	 * Article Content
	 */
	
	public String getIntro() {
		return intro;
	}
	
	public void setIntro(String intro) {
		this.intro = intro;
	}
	
	public MediaVideo getAv() {
		return av;
	}
	
	public void setAv(MediaVideo av) {
		this.av = av;
	}
	
	public List<MediaImage> getIntroList() {
		return introList;
	}
	
	public void addIntroList(MediaImage img) {
    	if (img.isValid())
    		this.introList.add(img);
    }
	
	public List<MediaBlock> getBlockList() {
		return blockList;
	}
	
	public void addBlockList(MediaBlock block) {
    	if (block.isValid())
    		this.blockList.add(block);
    }
	
	public List<News> getRelatedList() {
		return relatedList;
	}
	
	public void addRelatedList(News news) {
    	if (news.isValid())
    		this.relatedList.add(news);
    }
	
	public List<News> getRecommendedList() {
		return recommendedList;
	}
	
	public void addRecommendedList(News news) {
    	if (news.isValid())
    		this.recommendedList.add(news);
    }
	
	public List<Poll> getPollList() {
		return pollList;
	}
	
	public void addPollList(Poll poll) {
    	if (poll.isValid())
    		this.pollList.add(poll);
    }
	
	public boolean hasYouTubeVideo() {
		// A plain substring test on the av's video string; false when there is no av.
		return hasAv() && getAv().getVideo().contains("youtube.com");
	}
}
