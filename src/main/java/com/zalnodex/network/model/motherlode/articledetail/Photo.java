/*
 * Describes one image of an article: id, paths, caption, expiry, source credit and dimensions, all
 * kept as strings. getCaptionWithSource builds a display caption, and getHeightRatio derives an
 * aspect ratio from the string width and height. The parcel order puts imagePathZoom before
 * imagePath, unlike the field list, and writeToParcel and Photo(Parcel) must keep that order in
 * step.
 */
package com.zalnodex.network.model.motherlode.articledetail;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.zalnodex.utils.Utils;

public class Photo implements Parcelable{
    public String caption;
    public String imageId;
    public String expireDate;
    public String imagePath;
    public String imagePathZoom;

    /**
     * Numeric text is expected here, since getHeightRatio parses both values with
     * Double.parseDouble.
     */
    public String width;
    public String height;
    public String source;

    @Deprecated
    public String getCaption() {
        return caption;
    }

    /**
     * Appends the source in parentheses unless Utils.isTWML() or Utils.isTWN() is true or source
     * is empty. For example, caption "A" and source "B" give "A(B)". A null caption is treated as
     * empty.
     */
    public String getCaptionWithSource() {
        StringBuilder caption = new StringBuilder(this.caption == null ? "" : this.caption);
        if (!(Utils.isTWML() || Utils.isTWN()) && !TextUtils.isEmpty(this.source)){
            caption.append("(");
            caption.append(this.source);
            caption.append(")");
        }
        return caption.toString();
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getHeight() {
        return height;
    }

    /**
     * Returns height over width, so 400 wide and 300 high gives 0.75; if either string is null or
     * empty, the ratio falls back to 1.
     */
    public double getHeightRatio(){
        if (!TextUtils.isEmpty(width) && !TextUtils.isEmpty(height)){
            // Non-numeric text makes parseDouble throw NumberFormatException. A width of "0" gives
            // infinity, or NaN when the height is also zero, because double division does not
            // throw.
            double widthInt = Double.parseDouble(width);
            double heightInt = Double.parseDouble(height);
            return heightInt / widthInt;
        }
        return 1;
    }

    public String getImageId() {
        return imageId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getImagePathZoom() {
        return imagePathZoom;
    }

    public String getSource() {
        return source;
    }

    public String getWidth() {
        return width;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.caption);
        dest.writeString(this.expireDate);
        dest.writeString(this.imagePathZoom);
        dest.writeString(this.imagePath);
        dest.writeString(this.imageId);
        dest.writeString(this.width);
        dest.writeString(this.height);
        dest.writeString(this.source);
    }

    protected Photo(Parcel in) {
        this.caption = in.readString();
        this.expireDate = in.readString();
        this.imagePathZoom = in.readString();
        this.imagePath = in.readString();
        this.imageId = in.readString();
        this.width = in.readString();
        this.height = in.readString();
        this.source = in.readString();
    }

    /**
     * ArticleDetailModel and ContentBlock pass this to createTypedArrayList to rebuild photo
     * lists.
     */
    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel source) {
            return new Photo(source);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };
}
