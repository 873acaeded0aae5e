/*
 * Carries the outcome of one social sign-in between Android components: an optional error, a
 * cancelled flag, an access token and token secret, a social id, the provider and a login-event
 * flag. A caller fills a Builder and calls build, whose private constructor copies each field, and
 * the values are read back through getters. writeToParcel and the Parcel constructor must handle
 * the fields in the same order. The provider travels as its enum ordinal, or -1 when there is
 * none.
 */
package omo.albefen.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

class OMOSocialLoginResultInternal implements android.os.Parcelable {
    /**
     * Each constant carries a lower-case name through getValue, but parcels store the ordinal, so
     * reordering or inserting constants changes which provider an already written value decodes
     * to.
     */
    public enum OMOSocialLoginProvider {
        Facebook("facebook"),
        Google("google"),
        Twitter("twitter"),
        Line("line");

        private String value;

        OMOSocialLoginProvider(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
    /**
     * A numeric code with a message, made only through create or from a parcel, and written as the
     * int code followed by the string message.
     */
    public static class OMOSocialLoginError implements android.os.Parcelable {
        private int code;

        private String message;

        private OMOSocialLoginError(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public static OMOSocialLoginError create(int code, String message) {
            return new OMOSocialLoginError(code, message);
        }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes parcelable to parcel
         *
         * @param dest  The Parcel in which the object should be written.
         * @param flags Additional flags about how the object should be written.
         *              May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.code);
            dest.writeString(this.message);
        }

        /**
         * Reads the int and then the string, mirroring writeToParcel; swapping the two would
         * misread every parcel.
         */
        protected OMOSocialLoginError(Parcel in) {
            this.code = in.readInt();
            this.message = in.readString();
        }

        public static final Parcelable.Creator<OMOSocialLoginError> CREATOR = new SocialLoginErrorCreator(null);
    }

    public static class Builder {
        private OMOSocialLoginError error;

        private boolean cancelled;

        private String accessToken;

        private String tokenSecret;

        private String socialId;
        
        private OMOSocialLoginProvider provider;

        private boolean loginEvent;
        
        /**
         * The token and secret start as empty strings rather than null, while error, social id and
         * provider start null and both flags start false.
         */
        public Builder() {
            accessToken("");
            tokenSecret("");
        }

        public Builder accessToken(String value) {
            this.accessToken = value;
            return this;
        }

        /**
         * The new result takes a snapshot of the builder's current field values, so later builder
         * calls do not change it.
         */
        public OMOSocialLoginResultInternal build() {
            return new OMOSocialLoginResultInternal(this);
        }

        public Builder error(OMOSocialLoginError value) {
            this.error = value;
            return this;
        }

        public Builder isCancelled(boolean value) {
            this.cancelled = value;
            return this;
        }

        public Builder isLoginEvent(boolean value) {
            this.loginEvent = value;
            return this;
        }

        public Builder provider(OMOSocialLoginProvider value) {
            this.provider = value;
            return this;
        }

        public Builder socialId(String value) {
            this.socialId = value;
            return this;
        }

        public Builder tokenSecret(String value) {
            this.tokenSecret = value;
            return this;
        }
    }

    private OMOSocialLoginError error;

    private boolean cancelled;

    private String accessToken;

    private String tokenSecret;

    private String socialId;

    private OMOSocialLoginProvider provider;

    private boolean loginEvent;

    public String getAccessToken() {
        return accessToken;
    }

    public OMOSocialLoginError getError() {
        return error;
    }

    public OMOSocialLoginProvider getProvider() {
        return provider;
    }

    public String getSocialId() {
        return socialId;
    }

    public String getTokenSecret() {
        return tokenSecret;
    }

    public boolean isCancelled2() {
        return cancelled;
    }

    public boolean isLoginEvent2() {
        return loginEvent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is error, cancelled, access token, secret, social id, provider, login event;
        // the Parcel constructor reads in exactly this order.
        dest.writeParcelable(this.error, flags);
        // Booleans go as one byte, 1 or 0, and the reader treats any non-zero byte as true.
        dest.writeByte(this.cancelled ? (byte) 1 : (byte) 0);
        dest.writeString(this.accessToken);
        dest.writeString(this.tokenSecret);
        dest.writeString(this.socialId);
        // A null provider becomes -1; otherwise the ordinal is written, so Google is written as 1.
        dest.writeInt(this.provider == null ? -1 : this.provider.ordinal());
        dest.writeByte(this.loginEvent ? (byte) 1 : (byte) 0);
    }

    private OMOSocialLoginResultInternal(Builder builder) {
        error = builder.error;
        cancelled = builder.cancelled;
        accessToken = builder.accessToken;
        tokenSecret = builder.tokenSecret;
        socialId = builder.socialId;
        provider = builder.provider;
        loginEvent = builder.loginEvent;
    }

    protected OMOSocialLoginResultInternal(Parcel in) {
        // The error's own class loader lets the nested parcelable be recreated, and a null error
        // written by writeParcelable comes back as null.
        this.error = in.readParcelable(OMOSocialLoginError.class.getClassLoader());
        this.cancelled = in.readByte() != 0;
        this.accessToken = in.readString();
        this.tokenSecret = in.readString();
        this.socialId = in.readString();
        int tmpProvider = in.readInt();
        // -1 restores a null provider; any other value indexes values(), so 3 becomes Line.
        this.provider = tmpProvider == -1 ? null : OMOSocialLoginProvider.values()[tmpProvider];
        this.loginEvent = in.readByte() != 0;
    }

    public static final Parcelable.Creator<OMOSocialLoginResultInternal> CREATOR = new LoginResultCreator();
}
