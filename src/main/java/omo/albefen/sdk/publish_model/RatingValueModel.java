/*
 * Holds one key string with an int value and makes the pair Parcelable. It is built through the
 * Builder, where an unset key stays null and an unset value stays 0. The Parcel carries the key
 * first and then the value.
 */
package omo.albefen.sdk.publish_model;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public class RatingValueModel implements Parcelable {

    /**
     * Android reads this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<RatingValueModel> CREATOR = new RatingValueModelCreator();

    public String getKey() {
        return key;
    }

    public int getValue() {
        return value;
    }

    private String key;
    private int value;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.key);
        parcel.writeInt(this.value);
    }

    private RatingValueModel(Builder builder) {
        this.key = builder.key;
        this.value = builder.value;
    }

    protected RatingValueModel(Parcel in) {
        this.key = in.readString();
        this.value = in.readInt();
    }

    public static class Builder {

        private String key;
        private int value;

        public RatingValueModel build() {
            return new RatingValueModel(this);
        }

        public Builder key(String key) {
            this.key = key;
            return this;
        }

        public Builder value(int value) {
            this.value = value;
            return this;
        }
    }
}
