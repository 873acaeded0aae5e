/*
 * Wraps one boolean, set through Builder (default false) and carried across a Parcel as a single
 * byte, 1 for true and 0 for false.
 */
package omo.albefen.sdk.request_model;

import android.os.Parcel;
import android.os.Parcelable;

public class IsRatedModel implements Parcelable {
    public static final Creator<IsRatedModel> CREATOR
            = new IsRatedModelCreator();
    private boolean rated;

    public boolean isRated() {
        return this.rated;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByte(this.rated ? (byte) 1 : (byte) 0);
    }

    private IsRatedModel(Builder builder) {
        this.rated = builder.rated;
    }

    protected IsRatedModel(Parcel parcel) {
        // Any non-zero byte reads as true, matching the 1 that writeToParcel writes.
        this.rated = parcel.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static class Builder {
        private boolean rated;

        public IsRatedModel build() {
            return new IsRatedModel(this);
        }

        public Builder isRated(boolean rated) {
            this.rated = rated;
            return this;
        }
    }
}
