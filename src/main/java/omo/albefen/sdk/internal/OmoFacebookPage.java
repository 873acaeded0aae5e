/*
 * Holds a Facebook page's name, access token, id and share selection, created through its Builder
 * or read back from a Parcel. writeToParcel and the Parcel constructor must keep the same field
 * order, name, access token, page id and then the flag, because a Parcel returns values by
 * position.
 */
package omo.albefen.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class OmoFacebookPage implements Parcelable {
    public static final Creator<OmoFacebookPage> CREATOR = new FacebookPageCreator();
    private String accessToken;
    private String name;
    private String pageId;
    private boolean selectedForShare;


    private OmoFacebookPage(Builder builder) {
        name = builder.name;
        accessToken = builder.accessToken;
        pageId = builder.pageId;
        selectedForShare = builder.selectedForShare;
    }

    protected OmoFacebookPage(Parcel in) {
        name = in.readString();
        accessToken = in.readString();
        pageId = in.readString();
        // The flag is written as one byte, 1 or 0, and any nonzero byte reads back as true.
        selectedForShare = in.readByte() != 0;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getName() {
        return name;
    }

    public String getPageId() {
        return pageId;
    }

    public boolean isSelectedForShare() {
        return selectedForShare;
    }

    /**
     * isActive is the builder setter for selectedForShare, so the copy keeps all four fields.
     */
    public Builder toBuilder() {
        return newBuilder().name(getName())
                .accessToken(getAccessToken())
                .pageId(getPageId())
                .isActive(isSelectedForShare());
    }

    @Override
    public int describeContents() {
        // 0 declares no special contents, such as file descriptors, in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(accessToken);
        dest.writeString(pageId);
        dest.writeByte((byte) (selectedForShare ? 1 : 0));
    }

    public static final class Builder {
        private String accessToken;
        private String name;
        private String pageId;
        private boolean selectedForShare;


        /**
         * Private, so builders start from newBuilder.
         */
        private Builder() {
        }

        public Builder accessToken(String val) {
            accessToken = val;
            return this;
        }

        public OmoFacebookPage build() {
            return new OmoFacebookPage(this);
        }

        public Builder isActive(boolean val) {
            selectedForShare = val;
            return this;
        }

        public Builder name(String val) {
            name = val;
            return this;
        }

        public Builder pageId(String val) {
            pageId = val;
            return this;
        }

    }
}
