/*
 * Holds two strings, medium and small, which are set through a Builder or restored from a Parcel
 * and exposed only through getters. toBuilder copies both values into a new Builder, so a modified
 * copy can be built without changing the original.
 */
package omo.albefen.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public class OmoCommentMediaUrlModel implements Parcelable {
    private String medium;

    public String getMedium() {
        return medium;
    }

    private String small;

    public String getSmall() {
        return small;
    }

    public static class Builder {
        private String medium = "";
        private String small = "";

        public Builder medium(String medium) {
            this.medium = medium;
            return this;
        }

        public Builder small(String small) {
            this.small = small;
            return this;
        }

        public OmoCommentMediaUrlModel build() {
            return new OmoCommentMediaUrlModel(this);
        }
    }

    public Builder toBuilder() {
        return new Builder()
                .medium(getMedium())
                .small(getSmall());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This writes medium and then small. The Parcel constructor reads them in the same order, so
     * reordering either side would swap the fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(medium);
        dest.writeString(small);
    }

    private OmoCommentMediaUrlModel(Builder builder) {
        medium = builder.medium;
        small = builder.small;
    }

    protected OmoCommentMediaUrlModel(Parcel in) {
        medium = in.readString();
        small = in.readString();
    }

    /**
     * Android looks up this static field by name when recreating instances from a Parcel.
     */
    public static final Parcelable.Creator<OmoCommentMediaUrlModel> CREATOR = new CommentMediaUrlModelCreator();
}
