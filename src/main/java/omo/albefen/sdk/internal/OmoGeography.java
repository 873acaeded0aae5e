/*
 * Parcelable value holding a country code and an override country code, built by the
 * package-private Builder or rebuilt from a Parcel.
 */
package omo.albefen.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class OmoGeography implements Parcelable {

    /**
     * Creator that Android uses to rebuild instances from a Parcel.
     */
    public static final Creator<OmoGeography> CREATOR = new GeographyCreator();
    private String countryCode;
    private String countryCodeOverride;

    private OmoGeography(Builder builder) {
        countryCode = builder.countryCode;
        countryCodeOverride = builder.countryCodeOverride;
    }
    /**
     * Reads the two strings in the same order writeToParcel writes them; changing only one of the
     * two orders swaps the values.
     */
    protected OmoGeography(Parcel in) {
        countryCode = in.readString();
        countryCodeOverride = in.readString();
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryCodeOverride() {
        return countryCodeOverride;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(countryCode);
        parcel.writeString(countryCodeOverride);
    }

    /**
     * Fields left unset stay null and are written to the parcel as null strings.
     */
    static class Builder {

        private String countryCode;
        private String countryCodeOverride;

        public Builder countryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public Builder countryCodeOverride(String countryCodeOverride) {
            this.countryCodeOverride = countryCodeOverride;
            return this;
        }

        OmoGeography build() {
            return new OmoGeography(this);
        }
    }
}
