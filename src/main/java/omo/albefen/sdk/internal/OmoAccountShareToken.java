/*
 * Describes a sharing token for a social provider along with its id, user name, Twitter secret,
 * timeline flag and Facebook pages. Instances come from newBuilder or toBuilder and are passed
 * between components as a Parcelable. writeToParcel and the Parcel constructor share one field
 * order, encode the provider as its ordinal or -1, and carry the pages as a list of
 * OmoFacebookPage.
 */
package omo.albefen.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class OmoAccountShareToken implements android.os.Parcelable {

    public static final class Builder {
        private String shareTokenId;

        private String shareToken;

        private SNSProviders provider;

        private String userName;

        private String twitterSecret;

        private boolean shareOnTimeline;

        private List<OmoFacebookPage> facebookPages;

        public OmoAccountShareToken build() {
            return new OmoAccountShareToken(this);
        }

        public Builder facebookPages(List<OmoFacebookPage> value) {
            this.facebookPages = value;
            return this;
        }

        public Builder provider(SNSProviders value) {
            this.provider = value;
            return this;
        }

        public Builder shareOnTimeline(boolean value) {
            this.shareOnTimeline = value;
            return this;
        }

        public Builder shareToken(String value) {
            this.shareToken = value;
            return this;
        }

        public Builder shareTokenId(String value) {
            this.shareTokenId = value;
            return this;
        }

        public Builder twitterSecret(String value) {
            this.twitterSecret = value;
            return this;
        }

        public Builder userName(String value) {
            this.userName = value;
            return this;
        }
    }
    
    /**
     * A fresh Builder leaves every string, the provider and the page list null, and
     * shareOnTimeline false.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Ordinals go into parcels as NONE 0, FACEBOOK 1 and TWITTER 2, so the order of these
     * constants must stay fixed.
     */
    public enum SNSProviders {
        NONE,
        FACEBOOK,
        TWITTER
    }
    

    private String shareTokenId;

    private String shareToken;

    private SNSProviders provider;

    private String userName;

    private String twitterSecret;

    private boolean shareOnTimeline;

    private List<OmoFacebookPage> facebookPages;

    public List<OmoFacebookPage> getFacebookPages() {
        return facebookPages;
    }

    public SNSProviders getProvider() {
        return provider;
    }

    public String getShareToken() {
        return shareToken;
    }

    public String getShareTokenId() {
        return shareTokenId;
    }

    public String getTwitterSecret() {
        return twitterSecret;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isShareOnTimeline() {
        return shareOnTimeline;
    }

    /**
     * Copies each field into a new Builder; the Facebook page list is the same list object, so
     * changing its contents through either side affects the other.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.shareTokenId = getShareTokenId();
        builder.shareToken = getShareToken();
        builder.provider = getProvider();
        builder.userName = getUserName();
        builder.twitterSecret = getTwitterSecret();
        builder.shareOnTimeline = isShareOnTimeline();
        builder.facebookPages = getFacebookPages();

        return builder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shareTokenId);
        dest.writeString(this.shareToken);
        // A null provider is written as -1 and read back as null.
        dest.writeInt(this.provider == null ? -1 : this.provider.ordinal());
        dest.writeString(this.userName);
        dest.writeString(this.twitterSecret);
        dest.writeByte(this.shareOnTimeline ? (byte) 1 : (byte) 0);
        // The page list is written last, matching the read order.
        dest.writeList(this.facebookPages);
    }

    /**
     * Stores the builder's page list by reference, not as a copy.
     */
    private OmoAccountShareToken(Builder builder) {
        shareTokenId = builder.shareTokenId;
        shareToken = builder.shareToken;
        provider = builder.provider;
        userName = builder.userName;
        twitterSecret = builder.twitterSecret;
        shareOnTimeline = builder.shareOnTimeline;
        facebookPages = builder.facebookPages;

    }

    protected OmoAccountShareToken(Parcel in) {
        this.shareTokenId = in.readString();
        this.shareToken = in.readString();
        int tmpProvider = in.readInt();
        this.provider = tmpProvider == -1 ? null : SNSProviders.values()[tmpProvider];
        this.userName = in.readString();
        this.twitterSecret = in.readString();
        this.shareOnTimeline = in.readByte() != 0;
        // A new ArrayList is created before reading, so a token read from a parcel always has a
        // non-null page list.
        this.facebookPages = new ArrayList<OmoFacebookPage>();
        // Elements are rebuilt with OmoFacebookPage's class loader.
        in.readList(this.facebookPages, OmoFacebookPage.class.getClassLoader());
    }

    public static final Parcelable.Creator<OmoAccountShareToken> CREATOR = new AccountShareTokenCreator();
}
