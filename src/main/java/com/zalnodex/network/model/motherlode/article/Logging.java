/*
 * Carries five tracking strings for an article and moves them through Android Parcels;
 * writeToParcel and the Parcel constructor handle the fields in the same order, and that
 * constructor is the only way shown here to build an instance.
 */
package com.zalnodex.network.model.motherlode.article;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class Logging implements Parcelable{

    public static final Creator<Logging> CREATOR = new Creator<Logging>() {

        @Override
        public Logging createFromParcel(Parcel source) {
            return new Logging(source);
        }

        @Override
        public Logging[] newArray(int size) {
            return new Logging[size];
        }
    };
    /**
     * Package-private, and written to the parcel in declaration order.
     */
    String pixelCategory;
    String pixelNewsType;
    String pixelSrc;
    String pixelAuthor;
    String pixelKeyword;

    protected Logging(Parcel in) {
        this.pixelCategory = in.readString();
        this.pixelNewsType = in.readString();
        this.pixelSrc = in.readString();
        this.pixelAuthor = in.readString();
        this.pixelKeyword = in.readString();
    }

    public String getPixelAuthor() {
        return pixelAuthor;
    }


    public String getPixelCategory() {
        return pixelCategory;
    }

    public String getPixelKeyword() {
        return pixelKeyword;
    }

    /**
     * Turns pipe-separated keywords into comma-separated ones, so "news|sport" becomes
     * "news,sport"; null or empty input comes back unchanged.
     */
    public String getPixelKeywordForDfp() {
        if(!TextUtils.isEmpty(pixelKeyword)) {
            return pixelKeyword.replace("|", ",");
        }
        return pixelKeyword;
    }

    public String getPixelNewsType() {
        return pixelNewsType;
    }

    public String getPixelSrc() {
        return pixelSrc;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order must match the constructor's reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pixelCategory);
        dest.writeString(this.pixelNewsType);
        dest.writeString(this.pixelSrc);
        dest.writeString(this.pixelAuthor);
        dest.writeString(this.pixelKeyword);
    }

}
