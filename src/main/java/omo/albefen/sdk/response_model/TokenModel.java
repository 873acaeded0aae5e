package omo.albefen.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * A token with a timestamp. isTokenExpired compares the timestamp against the current time in
 * seconds.
 */
public class TokenModel implements Parcelable {
    private String token;
    private long timestamp;

    public long getTimestamp() {
        return timestamp;
    }

    public String getToken() {
        return token;
    }

    /**
     * The comparison is in whole seconds. At 5,000,999 ms the current second is 5,000, so a
     * timestamp of 5,000 is not yet expired and 4,999 is. A timestamp left at 0 counts as expired.
     */
    public boolean isTokenExpired() {
        Date now = new Date(System.currentTimeMillis());
        return getTimestamp() < now.getTime() / 1000;
    }

    private TokenModel(Builder builder) {
        token = builder.token;
        timestamp = builder.timestamp;
    }

    public static final Creator<TokenModel> CREATOR = new TokenModelCreator();

    /**
     * Reads token, then timestamp, in the same order that writeToParcel writes them.
     */
    protected TokenModel(Parcel in) {
        token = in.readString();
        timestamp = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
        dest.writeLong(timestamp);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * {@code TokenModel} builder static inner class.
     */
    public static class Builder {
        private String token;
        /**
         * Defaults to 0, which isTokenExpired treats as expired.
         */
        private long timestamp;

        /**
         * Returns a {@code TokenModel} built from the parameters previously set.
         *
         * @return a {@code TokenModel} built with parameters of this {@code TokenModel.Builder}
         */
        public TokenModel build() {
            return new TokenModel(this);
        }

        /**
         * Sets the {@code timestamp} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param timestamp
         *            the {@code timestamp} to set
         * @return a reference to this Builder
         */
        public Builder timestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        /**
         * Sets the {@code token} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param token
         *            the {@code token} to set
         * @return a reference to this Builder
         */
        public Builder token(String token) {
            this.token = token;
            return this;
        }
    }
}
