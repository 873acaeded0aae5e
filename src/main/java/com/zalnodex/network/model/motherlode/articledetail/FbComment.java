/*
 * Models one comment with its text, author and creation time, mapped from the JSON keys message,
 * from and createdAt by Gson annotations. It is parcelable so it can travel inside
 * ArticleDetailModel. The parcel order of createdAt, from, then message differs from the
 * declaration order and must match between writeToParcel and the Parcel constructor.
 */
package com.zalnodex.network.model.motherlode.articledetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FbComment implements Parcelable {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("from")
    @Expose
    private From from;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;

    public String getCreatedAt() {
        return createdAt;
    }

    public From getFrom() {
        return from;
    }

    public String getMessage() {
        return message;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setFrom(From from) {
        this.from = from;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.createdAt);
        // writeParcelable records the class name before the data, which is why the reader passes a
        // class loader able to find From. A null author is written as a marker and read back as
        // null.
        dest.writeParcelable(this.from, flags);
        dest.writeString(this.message);
    }

    protected FbComment(Parcel in) {
        this.createdAt = in.readString();
        this.from = in.readParcelable(From.class.getClassLoader());
        this.message = in.readString();
    }

    public static final Parcelable.Creator<FbComment> CREATOR = new Parcelable.Creator<FbComment>() {
        @Override
        public FbComment createFromParcel(Parcel source) {
            return new FbComment(source);
        }

        @Override
        public FbComment[] newArray(int size) {
            return new FbComment[size];
        }
    };
}
