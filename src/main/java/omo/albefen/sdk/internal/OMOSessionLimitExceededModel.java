/*
 * Parcelable record of whether a session limit was exceeded and on which device the first login
 * happened, created through a Builder or restored from a parcel. writeToParcel and the parcel
 * constructor must keep the same order, flag byte first and device string second, or values are
 * read into the wrong fields.
 */
package omo.albefen.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Model class for session limit exceeded
 *
 */
public class OMOSessionLimitExceededModel implements Parcelable {
    private boolean sessionLimitExceeded;
    private String firstLoginDevice;

    private OMOSessionLimitExceededModel(Builder builder) {
        sessionLimitExceeded = builder.sessionLimitExceeded;
        firstLoginDevice = builder.firstLoginDevice;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Never returns null: an unset device comes back as an empty string, while the field itself
     * and the parcel keep the null.
     */
    public String getFirstLoginDevice() {

        String firstLoginDeviceStr = firstLoginDevice;
        if (firstLoginDeviceStr == null) {
            return "";
        } else {
            return firstLoginDeviceStr;
        }
    }

    public boolean isSessionLimitExceeded() {
        return sessionLimitExceeded;
    }

    //Builder class

    public final static class Builder {

        private boolean sessionLimitExceeded;
        private String firstLoginDevice;

        private Builder() {

        }

        public Builder sessionLimitExceeded(boolean val) {
            sessionLimitExceeded = val;
            return this;
        }

        public Builder firstLoginDevice(String val) {
            firstLoginDevice = val;
            return this;
        }

        public OMOSessionLimitExceededModel build() {
            return new OMOSessionLimitExceededModel(this);
        }
    }

    //Parcelable interface implementations

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag travels as a single byte, 1 for true and 0 for false; on reading, any non-zero
        // byte counts as true.
        dest.writeByte(sessionLimitExceeded ? (byte) 1 : (byte) 0);
        dest.writeString(firstLoginDevice);
    }

    protected OMOSessionLimitExceededModel(Parcel in) {
        sessionLimitExceeded = in.readByte() != 0;
        firstLoginDevice = in.readString();
    }

    public static final Parcelable.Creator<OMOSessionLimitExceededModel> CREATOR = new OMOSessionLimitExceededModelCreator();
}
