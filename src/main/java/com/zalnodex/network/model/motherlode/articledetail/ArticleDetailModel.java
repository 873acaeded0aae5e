/*
 * Extends the list-level article model with the full detail of one article: intro photos, content
 * blocks, comments, related articles, tags and assorted string settings. writeToParcel lets the
 * superclass write its part first and then appends the detail fields. The Parcel constructor calls
 * super(in) and then reads those fields back in the same sequence, so the two must stay aligned
 * field by field.
 */
package com.zalnodex.network.model.motherlode.articledetail;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.zalnodex.activity.SplashScreenActivity;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;

import java.util.ArrayList;
import java.util.List;

public class ArticleDetailModel extends ArticleListModel implements Parcelable {
    public List<Photo> introPhotos = new ArrayList<>();
    public String lastUpdate;
    public String subTitle;
    public String intro;
    public String pageName;
    public String columnistName;
    public String columnistId;
    public String columnName;
    public String columnId;
    public String pollingWidgetId;
    public String showRelatedArticleAtTop;
    public List<FbComment> fbComments = new ArrayList<>();
    public List<ContentBlock> contentBlocks = new ArrayList<>();
    public ArrayList<ArticleListModel> relatedNews = new ArrayList<>();
    /**
     * This count is kept apart from relatedNews, and no method here updates it when that list
     * grows or is replaced. It changes only by direct assignment or through the Parcel.
     */
    public int relatedNewsCount = 0;
    public List<String> tags = new ArrayList<>();
    public List<String> newsTrack = new ArrayList<>();
    public List<String> themeTags = new ArrayList<>();
    public List<String> iFrames = new ArrayList<>();

    public ArticleDetailModel() {

    }


    /**
     * Delegates to the superclass constructor that takes a list model; the detail fields keep
     * their initial values, which are empty lists, null strings and a relatedNewsCount of 0.
     */
    public ArticleDetailModel(ArticleListModel parcel) {
        super(parcel);
    }


    public void addMoreRelatedNews(ArrayList<ArticleListModel> models) {
        this.relatedNews.addAll(models);
    }

    @Override
    public String getArcId() {
        return this._id;
    }

    public String getColumnId() {
        return columnId;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getColumnistId() {
        return columnistId;
    }

    public String getColumnistName() {
        return columnistName;
    }

    public List<ContentBlock> getContentBlocks() {
        return contentBlocks;
    }

    public List<FbComment> getFbComments() {
        return fbComments;
    }

    /**
     * Returns the first newsTrack entry, or "" when the list is null or empty; for ["x","y"] it
     * returns "x".
     */
    public String getFirstFollowTag() {
        if (newsTrack !=null && newsTrack.size() > 0){
            return newsTrack.get(0);
        }
        return "";
    }

    public List<String> getIFrames() {
        return iFrames;
    }

    public String getIntro() {
        return intro;
    }

    public List<Photo> getIntroPhotos() {
        return introPhotos;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public List<String> getNewsTrack() {
        return newsTrack;
    }

    public String getPageName() {
        return pageName;
    }

    public String getPollingWidgetId() {
        // A static flag on the splash screen switches this method to a fixed literal id. Otherwise
        // a null stored id becomes "", so callers can test for emptiness without a null check.
        if (SplashScreenActivity.FAKE_POLLING_ID) {
            return "9495085";
        } else {
            return pollingWidgetId != null ? pollingWidgetId : "";
        }
    }

    public ArrayList<ArticleListModel> getRelatedNews() {
        // A null list yields a new empty list on each call, so adding to the result stores nothing
        // in this object; getTags works the same way.
        return relatedNews == null ? new ArrayList<ArticleListModel>() : relatedNews;
    }

    public int getRelatedNewsCount() {
        return relatedNewsCount;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public List<String> getTags() {
        return tags == null ? new ArrayList<String>() : tags;
    }

    public List<String> getThemeTags() {
        return themeTags;
    }


    public boolean isShowRelatedArticleAtTop() {
        // True only for the exact string "true"; null, "", "TRUE" and "1" all give false.
        return !TextUtils.isEmpty(showRelatedArticleAtTop) && TextUtils.equals(showRelatedArticleAtTop, "true");
    }


    /**
     * Replaces the contents but keeps the same list object, so references obtained earlier from
     * getRelatedNews see the new items.
     */
    public void setRelatedNews(ArrayList<ArticleListModel> models) {
        relatedNews.clear();
        relatedNews.addAll(models);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass data comes first in the stream, and ArticleDetailModel(Parcel) calls
        // super(in) first so that it consumes exactly that part before reading _id.
        super.writeToParcel(dest, flags);
        // _id and is18Plus, both inherited fields, are written at the start of the subclass
        // section. The reader reads them at the same point, so dropping them on one side would
        // misalign every later field.
        dest.writeString(this._id);
        dest.writeByte(this.is18Plus ? (byte) 1 : (byte) 0);
        dest.writeString(this.lastUpdate);
        dest.writeString(this.subTitle);
        dest.writeString(this.intro);
        dest.writeString(this.pageName);
        dest.writeString(this.columnistName);
        dest.writeString(this.columnistId);
        dest.writeString(this.columnName);
        dest.writeString(this.columnId);
        dest.writeString(this.pollingWidgetId);
        dest.writeString(this.showRelatedArticleAtTop);
        // Typed lists are written without class names, so the reader must name each element's
        // CREATOR: Photo, FbComment, ContentBlock and ArticleListModel, in this same order.
        dest.writeTypedList(this.introPhotos);
        dest.writeTypedList(this.fbComments);
        dest.writeTypedList(this.contentBlocks);
        dest.writeTypedList(this.relatedNews);
        dest.writeInt(this.relatedNewsCount);
        dest.writeStringList(this.tags);
        dest.writeStringList(this.newsTrack);
        dest.writeStringList(this.themeTags);
        dest.writeStringList(this.iFrames);
    }


    protected ArticleDetailModel(Parcel in) {
        super(in);
        this._id = in.readString();
        this.is18Plus = in.readByte() != 0;
        this.lastUpdate = in.readString();
        this.subTitle = in.readString();
        this.intro = in.readString();
        this.pageName = in.readString();
        this.columnistName = in.readString();
        this.columnistId = in.readString();
        this.columnName = in.readString();
        this.columnId = in.readString();
        this.pollingWidgetId = in.readString();
        this.showRelatedArticleAtTop = in.readString();
        // createTypedArrayList returns null if a null list was written, so these list fields can
        // be null after unparceling even though their initializers never are; getRelatedNews and
        // getTags guard against that case.
        this.introPhotos = in.createTypedArrayList(Photo.CREATOR);
        this.fbComments = in.createTypedArrayList(FbComment.CREATOR);
        this.contentBlocks = in.createTypedArrayList(ContentBlock.CREATOR);
        this.relatedNews = in.createTypedArrayList(ArticleListModel.CREATOR);
        this.relatedNewsCount = in.readInt();
        this.tags = in.createStringArrayList();
        this.newsTrack = in.createStringArrayList();
        this.themeTags = in.createStringArrayList();
        this.iFrames = in.createStringArrayList();
    }

    public static final Parcelable.Creator<ArticleDetailModel> CREATOR = new Parcelable.Creator<ArticleDetailModel>() {
        @Override
        public ArticleDetailModel createFromParcel(Parcel source) {
            return new ArticleDetailModel(source);
        }

        @Override
        public ArticleDetailModel[] newArray(int size) {
            return new ArticleDetailModel[size];
        }
    };
}
