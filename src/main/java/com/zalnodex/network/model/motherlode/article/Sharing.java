package com.zalnodex.network.model.motherlode.article;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Sharing block of an article: {url}.
 */
public class Sharing implements Parcelable {

    public static final Creator<Sharing> CREATOR = new Creator<Sharing>() {

        @Override
        public Sharing createFromParcel(Parcel source) {
            return new Sharing(source);
        }

        @Override
        public Sharing[] newArray(int size) {
            return new Sharing[size];
        }
    };

    String url;

    public Sharing() {
    }

    protected Sharing(Parcel in) {
        this.url = in.readString();
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
    }
}
