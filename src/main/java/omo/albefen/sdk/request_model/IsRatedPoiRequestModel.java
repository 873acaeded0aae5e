/*
 * Wraps one poi string. Builder sets it with no default, so it is null unless poi is called, and
 * it is written to or read from a Parcel as a single string.
 */
package omo.albefen.sdk.request_model;

import android.os.Parcel;
import android.os.Parcelable;

public class IsRatedPoiRequestModel implements Parcelable {
    public static final Creator<IsRatedPoiRequestModel> CREATOR
            = new IsRatedPoiRequestModelCreator();
    private String poi;

    public String getPoi() {
        return this.poi;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.poi);
    }

    private IsRatedPoiRequestModel(Builder builder) {
        this.poi = builder.poi;
    }

    /**
     * Reads the one string writeToParcel wrote; a null poi survives the round trip because Parcel
     * strings may be null.
     */
    protected IsRatedPoiRequestModel(Parcel parcel) {
        this.poi = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static class Builder {
        private String poi;

        public IsRatedPoiRequestModel build() {
            return new IsRatedPoiRequestModel(this);
        }

        public Builder poi(String poi) {
            this.poi = poi;
            return this;
        }
    }
}
