/*
 * Holds one entry of an article list, which by articleType may be an article, an ad slot, a web
 * view or a hot-topic item, along with its brand, category, display, sharing, social and logging
 * data. Entries in mediaGroup are filtered by their type string into image and video lists, and
 * the video helpers pick an entry by quality, falling back to the first video. Identity for equals
 * and hashCode rests on mlArticleId, then on adAbsolutePosition for ad types and deepLinkUrl for
 * web views. The model moves between Android components as a Parcelable, so writeToParcel and the
 * Parcel constructor must handle the fields in the same order.
 */
package com.zalnodex.network.model.motherlode.article;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.zalnodex.manager.SettingManager;
import com.zalnodex.network.model.motherlode.adtag.AdTagModels;

import java.util.ArrayList;
import java.util.List;

/**
 * Items can nest: subItems holds child models of this same class and subItemSelectedIndex marks
 * the chosen child, and both are carried through copying and parceling.
 */
public class ArticleListModel implements Parcelable{

    /**
     * Values for articleType; equals checks the ad types 2 to 5 against adAbsolutePosition and
     * type 6 against deepLinkUrl.
     */
    public static final int TYPE_ARTICLE = 1;
    public static final int TYPE_AD_FIXED_BANNER = 2;
    public static final int TYPE_AD_VIDEO_ADVERT = 3;
    public static final int TYPE_AD_VIDEO_ADVERT_FIXED_BANNER = 4;
    public static final int TYPE_AD_FLIP = 5;
    public static final int TYPE_WEBVIEW = 6;
    public static final int TYPE_ARTICLE_HOT_TOPIC = 7;

    /**
     * The filter helpers match these exactly and case-sensitively against MediaGroup type and
     * quality strings.
     */
    private static final String IMAGE = "image";
    private static final String VIDEO = "videos";
    private static final String QUALITY_240P = "240p";
    private static final String QUALITY_360P = "360p";
    private static final String QUALITY_480P = "480p";

    /**
     * Parceled by ordinal as a single byte, so reordering or inserting constants changes how
     * parcels already written are read back.
     */
    public enum AdultUserConfirmed {
        NOT_CONFIRMED,
        CONFIRMED_ABOVE_18,
        CONFIRMED_BELOW_18
    }

    protected String _id;
    protected String subscriptionContent;
    protected boolean is18Plus;
    protected String order;
    protected String highlight;
    protected String brandId;
    protected String brandName;
    protected String brandArticleId;
    protected String brandCategoryId;
    protected String brandCategoryName;
    protected String mlCategoryId;
    protected String mlArticleId;
    protected String issueId;
    protected String pubDate;
    protected String displayTime;
    protected boolean premiumExclusive;
    protected boolean callToSubscribe;
    protected String title;
    protected String label;
    private String displayLayoutPreset;
    protected String forceToShowDate;
    protected String allowComment;
    private String themeId;
    private String themeName;

    protected Sharing sharing;
    protected Social social;
    protected Logging logging;

    protected int articleType;
    protected String adAbsolutePosition;
    protected ArrayList<MediaGroup> mediaGroup;
    protected ArrayList<ArticleListModel> subItems;
    /**
     * Index into subItems; it starts at 0 and is not checked against the list's size here.
     */
    public int subItemSelectedIndex;
    protected boolean isSelected;
    protected String deepLinkUrl;
    protected List<AdTagModels.AdTag> adTags;
    protected boolean enableAD = true;
    /**
     * Not parceled and not copied by the copy constructor; only checkIsVideoItem or setIsVideo set
     * it, so an unparcelled or copied model reads false until one of them runs.
     */
    protected boolean isVideo; //提供video 播放
    /**
     * Starts as NOT_CONFIRMED; writeToParcel calls ordinal() on it, so it must be non-null when
     * the model is parceled.
     */
    protected AdultUserConfirmed adultUserConfirmed = AdultUserConfirmed.NOT_CONFIRMED;
    private String api;

    /**
     * A new model defaults to a plain article with the first sub-item selected.
     */
    public ArticleListModel() {
        articleType = TYPE_ARTICLE;
        subItemSelectedIndex = 0;
    }

    /**
     * Copies field by field; the lists and the sharing, social and logging objects are shared by
     * reference, so changing a list through the copy also changes it in the original. _id, isVideo
     * and api are not copied and keep their defaults.
     */
    public ArticleListModel(ArticleListModel other) {
        this.is18Plus = other.is18Plus;
        this.adultUserConfirmed = other.adultUserConfirmed;
        this.order = other.order;
        this.highlight = other.highlight;
        this.brandId = other.brandId;
        this.brandName = other.brandName;
        this.brandArticleId = other.brandArticleId;
        this.brandCategoryId = other.brandCategoryId;
        this.brandCategoryName = other.brandCategoryName;
        this.mlCategoryId = other.mlCategoryId;
        this.mlArticleId = other.mlArticleId;
        this.issueId = other.issueId;
        this.pubDate = other.pubDate;
        this.displayTime = other.displayTime;
        this.premiumExclusive = other.premiumExclusive;
        this.callToSubscribe = other.callToSubscribe;
        this.title = other.title;
        this.label = other.label;
        this.displayLayoutPreset = other.displayLayoutPreset;
        this.forceToShowDate = other.forceToShowDate;
        this.allowComment = other.allowComment;
        this.themeId = other.themeId;
        this.themeName = other.themeName;
        this.sharing = other.sharing;
        this.social = other.social;
        this.logging = other.logging;
        this.articleType = other.articleType;
        this.adAbsolutePosition = other.adAbsolutePosition;
        this.mediaGroup = other.mediaGroup;
        this.subItems = other.subItems;
        this.subItemSelectedIndex = other.subItemSelectedIndex;
        this.isSelected = other.isSelected;
        this.deepLinkUrl = other.deepLinkUrl;
        this.adTags = other.adTags;
        this.enableAD= other.enableAD;
        this.subscriptionContent = other.subscriptionContent;
    }

    /**
     * Returns the first video entry whose quality equals the requested one, else the first video
     * entry, else null when there are no videos. With videos listed as 240p then 480p, asking for
     * 360p finds no match and returns the 240p entry because it comes first.
     */
    private MediaGroup getMediaGroupFilterByVideoTypeWithQuality(String quality) {
        MediaGroup video = null;
        ArrayList<MediaGroup> videoList = getMediaGroupFilterByVideoType();
        if(videoList.size() > 0) {
            for(MediaGroup mediaGroup : videoList) {
                if(TextUtils.equals(mediaGroup.getQuality(), quality)) {
                    video = mediaGroup;
                    break;
                }
            }
            if(video == null) {
                video = videoList.get(0);
            }
        }
        return video;
    }

    /**
     * Caches whether any media entry has the video type; call it again after mediaGroup changes,
     * since isVideo() only reads this cached flag.
     */
    public void checkIsVideoItem(){
        this.isVideo = (getMediaGroupFilterByVideoType().size() > 0);
    }

    /**
     * Two models match when their mlArticleId values match, with both null counting as a match; ad
     * types also need equal non-null adAbsolutePosition values, and web views need matching
     * deepLinkUrl values. Only this model's articleType picks the extra check, and the other
     * model's type is never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null)
            return false;
        if (getClass() != o.getClass())
            return false;
        ArticleListModel other = (ArticleListModel) o;

        if (this.mlArticleId == null) {
            if (other.mlArticleId != null)
                return false;
        } else if (!mlArticleId.equals(other.mlArticleId)) {
            return false;
        }

        // For these ad types a null position on either side makes the models unequal, unless both
        // references are the same object, which returned true earlier.
        if(articleType == TYPE_AD_VIDEO_ADVERT ||
               articleType == TYPE_AD_VIDEO_ADVERT_FIXED_BANNER||
               articleType == TYPE_AD_FIXED_BANNER||
               articleType == TYPE_AD_FLIP) {
            if(adAbsolutePosition == null) {
                return false;
            } else if(other.adAbsolutePosition == null) {
                return false;
            } else if(!adAbsolutePosition.equals(other.adAbsolutePosition)) {
                return false;
            }
        }

        if(articleType == TYPE_WEBVIEW) {
            if (deepLinkUrl == null) {
                if (other.deepLinkUrl != null)
                    return false;
            } else if (!deepLinkUrl.equals(other.deepLinkUrl))
                return false;
        }
        return true;
    }

    public String getAdAbsolutePosition() {
        return adAbsolutePosition;
    }


    public List<AdTagModels.AdTag> getAdTags() {
        return adTags;
    }

    public AdultUserConfirmed getAdultUserConfirmed() {
        return adultUserConfirmed;
    }

    public String getApi() {
        return api;
    }

    /**
     * _id is neither copied nor parceled, so this returns null on copies and on unparcelled
     * models.
     */
    public String getArcId() {
        return _id;
    }

    public String getBrandArticleId() {
        return brandArticleId;
    }

    public String getBrandCategoryId() {
        return brandCategoryId;
    }

    public String getBrandCategoryName() {
        return brandCategoryName;
    }

    public String getBrandId() {
        return brandId;
    }

    /**
     * Returns "" in place of null or an empty name.
     */
    public String getBrandName() {
        return TextUtils.isEmpty(brandName) ? "":brandName;
    }

    public boolean getCallToSubscribe() {
        return callToSubscribe;
    }

    public String getDeepLinkUrl() {
        return deepLinkUrl;
    }

    public String getDisplayLayoutPreset() {
        return displayLayoutPreset;
    }

    public String getDisplayTime() {
        return displayTime;
    }

    /**
     * First image-type entry in mediaGroup order, or null when there is none.
     */
    public MediaGroup getFirstImage() {
        ArrayList<MediaGroup> imageList = getMediaGroupFilterByImageType();
        if(imageList.size() > 0) {
            return imageList.get(0);
        } else {
            return null;
        }
    }

    /**
     * First video-type entry in mediaGroup order, or null when there is none.
     */
    public MediaGroup getFirstVideo() {
        ArrayList<MediaGroup> imageList = getMediaGroupFilterByVideoType();
        if(imageList.size() > 0) {
            return imageList.get(0);
        } else {
            return null;
        }
    }


    public String getHighlight() {
        return highlight;
    }

    public String getIssueId() {
        return issueId;
    }

    public String getLabel() {
        return label;
    }

    public Logging getLogging() {
        return logging;
    }

    public ArrayList<MediaGroup> getMediaGroup() {
        return mediaGroup;
    }




    public ArrayList<MediaGroup> getMediaGroupFilterByImageType() {
        return getMediaGroupFilterByType(IMAGE);
    }

    /**
     * Builds a new list on every call with the entries whose type exactly equals the given string,
     * in their original order; a null or empty mediaGroup gives an empty list. Each entry's
     * getType() must be non-null, since compareTo is called on it.
     */
    public ArrayList<MediaGroup> getMediaGroupFilterByType(String type) {
        ArrayList<MediaGroup> mediaGroupList = new ArrayList<>();
        if(mediaGroup != null && mediaGroup.size() > 0) {
            // The loop variable shadows the mediaGroup field, so inside the loop that name means
            // the current entry.
            for (MediaGroup mediaGroup : mediaGroup) {
                if (mediaGroup.getType().compareTo(type) == 0) {
                    mediaGroupList.add(mediaGroup);
                }
            }
        }
        return mediaGroupList;
    }

    public ArrayList<MediaGroup> getMediaGroupFilterByVideoType() {
        return getMediaGroupFilterByType(VIDEO);
    }

    public String getMlArticleId() {
        return mlArticleId;
    }

    public String getMlCategoryId() {
        return mlCategoryId;
    }

    public String getOrder() {
        return order;
    }

    public boolean getPremiumExclusive() {
        return premiumExclusive;
    }

    public String getPubDate() {
        return pubDate;
    }

    public Sharing getSharing() {
        return sharing;
    }

    /**
     * Returns "" rather than null when there is no Sharing object.
     */
    public String getSharingUrl() {
        return sharing != null ? sharing.getUrl() : "";
    }

    /**
     * Creates and stores an empty Social on first access, so callers never get null and later
     * calls return the same instance.
     */
    public Social getSocial() {
        if(social == null) {
            social = new Social();
        }
        return social;
    }

    /**
     * Parses the title as HTML; getTitle turns a null title into "", so the parse input is never
     * null.
     */
    public Spanned getSpannedTitle() {
        return Html.fromHtml(getTitle());
    }

    public ArrayList<ArticleListModel> getSubItems() {
        return subItems;
    }

    public String getSubscriptionContent() { return subscriptionContent; }

    public String getThemeId() {
        return themeId;
    }

    public String getThemeName() {
        return themeName;
    }

    public String getTitle() {
        return TextUtils.isEmpty(title) ? "":title;
    }

    public int getType() {
        return articleType;
    }

    /**
     * Starts with the 360p pick so that, if reading the preference throws, that result is
     * returned; otherwise the preferred quality wins, with the same fallback to the first video
     * and null when there are no videos.
     */
    public MediaGroup getUserPreferenceVideo() {
        MediaGroup video = getVideo360p();
        try {
            String quality = SettingManager.getInstance().getPreferenceQualityValue();
            video = getMediaGroupFilterByVideoTypeWithQuality(quality);
        }catch (Exception e) {
            e.printStackTrace();
        }
        return video;
    }

    public MediaGroup getVideo240p() {
        return getMediaGroupFilterByVideoTypeWithQuality(QUALITY_240P);
    }

    public MediaGroup getVideo360p() {
        return getMediaGroupFilterByVideoTypeWithQuality(QUALITY_360P);
    }

    public MediaGroup getVideo480p() {
        return getMediaGroupFilterByVideoTypeWithQuality(QUALITY_480P);
    }

    /**
     * Returns "" when there is no video entry, otherwise the id of the first video entry.
     */
    public String getVideoId() {
        String video = "";
        ArrayList<MediaGroup> videoList = getMediaGroupFilterByVideoType();
        if(videoList.size() > 0) {
            video = videoList.get(0).getVideoId();
        }
        return video;
    }

    /**
     * Gives "" when there are no video entries; a quality with no match yields the first video's
     * URL.
     */
    public String getVideoPathWithQuality(String quality) {
        String videoPath = "";
        MediaGroup mediaGroup = getMediaGroupFilterByVideoTypeWithQuality(quality);
        if(mediaGroup != null) videoPath = mediaGroup.getUrl();
        return videoPath;
    }

    /**
     * Qualities of the video entries in mediaGroup order, or an empty list when there are none.
     */
    public ArrayList<String> getVideoQualities() {
        ArrayList<String> qualityList = new ArrayList<>();
        ArrayList<MediaGroup> videoList = getMediaGroupFilterByType(VIDEO);
        for(MediaGroup mediaGroup : videoList) {
            qualityList.add(mediaGroup.getQuality());
        }
        return qualityList;
    }

    /**
     * Title of the first video entry, or "" when there is none.
     */
    public String getVideoTitle() {
        String videoTitle = "";
        ArrayList<MediaGroup> imageList = getMediaGroupFilterByVideoType();
        if(imageList.size() > 0) {
            videoTitle = imageList.get(0).getTitle();
        }
        return videoTitle;
    }

    /**
     * Hashes the first non-null of mlArticleId, adAbsolutePosition and deepLinkUrl. When all three
     * are null it returns 0.
     */
    @Override
    public int hashCode() {
        int hashCode = 0;
        if(mlArticleId != null) hashCode = mlArticleId.hashCode();
        else if(adAbsolutePosition != null) hashCode = adAbsolutePosition.hashCode();
        else if(deepLinkUrl != null) hashCode = deepLinkUrl.hashCode();
        else hashCode = 0;
        return hashCode;
    }

    public boolean is18Plus() {
        return is18Plus;
    }

    /**
     * True only for the exact string "1"; null or any other value gives false.
     */
    public boolean isAllowComment() {
        return TextUtils.equals("1", allowComment);
    }

    public boolean isEnableAD() {
        return enableAD;
    }

    /**
     * Boolean.parseBoolean is true only for "true" in any letter case, so null or any other text
     * reads as false.
     */
    public boolean isForceToShowDate() {
        return Boolean.parseBoolean(this.forceToShowDate);
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setAdAbsolutePosition(String adAbsolutePosition) {
        this.adAbsolutePosition = adAbsolutePosition;
    }

    public void setAdTags(List<AdTagModels.AdTag> adTags) {
        this.adTags = adTags;
    }

    public void setAdultUserConfirmed(AdultUserConfirmed adultUserConfirmed) {
        this.adultUserConfirmed = adultUserConfirmed;
    }

    /**
     * A null argument leaves the current value in place instead of clearing it.
     */
    public void setAdultUserConfirmedNullable(@Nullable AdultUserConfirmed adultUserConfirmed) {
        if (adultUserConfirmed != null) {
            setAdultUserConfirmed(adultUserConfirmed);
        }
    }

    public void setBrandArticleId(String brandArticleId) {
        this.brandArticleId = brandArticleId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setDeepLinkUrl(String deepLinkUrl) {
        this.deepLinkUrl = deepLinkUrl;
    }

    public void setDisplayTime(String displayTime) {
        this.displayTime = displayTime;
    }

    public void setIsSelected(boolean selected) {
        isSelected = selected;
    }

    public void setIsVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }

    public void setIssueId(String issueId) {
        this.issueId = issueId;
    }

    public void setMediaGroup(ArrayList<MediaGroup> mediaGroup) {
        this.mediaGroup = mediaGroup;
    }

    public void setMlArticleId(String mlArticleId) {
        this.mlArticleId = mlArticleId;
    }

    public void setSharing(Sharing sharing) {
        this.sharing = sharing;
    }

    public void setSubItems(ArrayList<ArticleListModel> subItems) {
        this.subItems = subItems;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int articleType) {
        this.articleType = articleType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in a fixed order that the Parcel constructor reads back one for one; adding,
     * removing or moving a write without the matching read shifts every later field. _id, isVideo
     * and api are not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (this.is18Plus ? 1 : 0));
        // The ordinal fits in one byte and is read back as an index into values().
        dest.writeByte((byte) this.adultUserConfirmed.ordinal());
        dest.writeString(this.order);
        dest.writeString(this.highlight);
        dest.writeString(this.brandId);
        dest.writeString(this.brandName);
        dest.writeString(this.brandArticleId);
        dest.writeString(this.brandCategoryId);
        dest.writeString(this.brandCategoryName);
        dest.writeString(this.mlCategoryId);
        dest.writeString(this.mlArticleId);
        dest.writeString(this.issueId);
        dest.writeString(this.pubDate);
        dest.writeString(this.displayTime);
        dest.writeByte((byte) (this.premiumExclusive ? 1 : 0));
        dest.writeByte((byte) (this.callToSubscribe ? 1 : 0));
        dest.writeString(this.title);
        dest.writeString(this.label);
        dest.writeString(this.displayLayoutPreset);
        dest.writeString(this.forceToShowDate);
        dest.writeString(this.allowComment);
        dest.writeString(this.themeId);
        dest.writeString(this.themeName);
        dest.writeParcelable(this.sharing, flags);
        dest.writeParcelable(this.social, flags);
        dest.writeParcelable(this.logging, flags);
        dest.writeInt(this.articleType);
        dest.writeString(this.adAbsolutePosition);
        dest.writeList(this.mediaGroup);
        // Each nested ArticleListModel is written through this same method, so a whole tree of
        // sub-items is parceled.
        dest.writeList(this.subItems);
        dest.writeInt(this.subItemSelectedIndex);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeString(this.deepLinkUrl);
        dest.writeList(this.adTags);
        dest.writeByte((byte) (this.enableAD ? 1 : 0));
        dest.writeString(this.subscriptionContent);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Each list is created empty
     * before readList fills it, so mediaGroup, subItems and adTags are never null after
     * unparcelling.
     */
    protected ArticleListModel(Parcel in) {
        this.is18Plus = in.readByte() != 0;
        // Indexes values() with the stored byte; a byte outside 0 to 2 throws, and CREATOR turns
        // that into a null result.
        this.adultUserConfirmed = ArticleListModel.AdultUserConfirmed.values()[in.readByte()];
        this.order = in.readString();
        this.highlight = in.readString();
        this.brandId = in.readString();
        this.brandName = in.readString();
        this.brandArticleId = in.readString();
        this.brandCategoryId = in.readString();
        this.brandCategoryName = in.readString();
        this.mlCategoryId = in.readString();
        this.mlArticleId = in.readString();
        this.issueId = in.readString();
        this.pubDate = in.readString();
        this.displayTime = in.readString();
        this.premiumExclusive = in.readByte() != 0;
        this.callToSubscribe = in.readByte() != 0;
        this.title = in.readString();
        this.label = in.readString();
        this.displayLayoutPreset = in.readString();
        this.forceToShowDate = in.readString();
        this.allowComment = in.readString();
        this.themeId = in.readString();
        this.themeName = in.readString();
        this.sharing = in.readParcelable(Sharing.class.getClassLoader());
        this.social = in.readParcelable(Social.class.getClassLoader());
        this.logging = in.readParcelable(Logging.class.getClassLoader());
        this.articleType = in.readInt();
        this.adAbsolutePosition = in.readString();
        this.mediaGroup = new ArrayList<>();
        in.readList(this.mediaGroup, MediaGroup.class.getClassLoader());
        this.subItems = new ArrayList<>();
        in.readList(this.subItems, ArticleListModel.class.getClassLoader());
        this.subItemSelectedIndex = in.readInt();
        this.isSelected = in.readByte() != 0;
        this.deepLinkUrl = in.readString();
        this.adTags = new ArrayList<>();
        in.readList(this.adTags, AdTagModels.AdTag.class.getClassLoader());
        this.enableAD = in.readByte() != 0;
        this.subscriptionContent = in.readString();
    }

    /**
     * Returns null for a null source and for any exception raised while reading, so code that
     * unparcels this model must handle a null result.
     */
    public static final Creator<ArticleListModel> CREATOR = new Creator<ArticleListModel>() {
        @Override
        public ArticleListModel createFromParcel(Parcel source) {

            if (source == null) return null;

            try {
                return new ArticleListModel(source);
            } catch (Exception ex) {
                return null;
            }

        }

        @Override
        public ArticleListModel[] newArray(int size) {
            return new ArticleListModel[size];
        }
    };
}
