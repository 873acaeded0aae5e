/*
 * Represents one block of article body, holding text, an optional subheading and photos, and is
 * parcelable so it can travel inside ArticleDetailModel's typed list. The only constructor takes a
 * Parcel, and the photo list is read back through Photo.CREATOR.
 */
package com.zalnodex.network.model.motherlode.articledetail;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ContentBlock implements Parcelable {
    public String content;
    public String subHead;
    public List<Photo> photos = new ArrayList<>();

    public String getContent() {
        return content;
    }

    public List<Photo> getPhotos() {
        return photos;
    }

    public String getSubHead() {
        return subHead;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Replaces the list reference without copying, so later changes to the caller's list show up
     * here.
     */
    public void setPhotos(List<Photo> photos) {
        this.photos = photos;
    }

    public void setSubHead(String subHead) {
        this.subHead = subHead;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match ContentBlock(Parcel): content, then subHead, then photos.
        dest.writeString(this.content);
        dest.writeString(this.subHead);
        dest.writeTypedList(this.photos);
    }

    protected ContentBlock(Parcel in) {
        this.content = in.readString();
        this.subHead = in.readString();
        // This is null if a null photo list was written, despite the empty-list initializer.
        this.photos = in.createTypedArrayList(Photo.CREATOR);
    }

    public static final Parcelable.Creator<ContentBlock> CREATOR = new Parcelable.Creator<ContentBlock>() {
        @Override
        public ContentBlock createFromParcel(Parcel source) {
            return new ContentBlock(source);
        }

        @Override
        public ContentBlock[] newArray(int size) {
            return new ContentBlock[size];
        }
    };
}
