/*
 * Holds a profile update request (display name, image file and image key), built through the
 * nested Builder and passed between Android components as a Parcel. The fields are written and
 * read in the same order: name, image, key. Because of this, the Parcel constructor must mirror
 * writeToParcel.
 */
package omo.albefen.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

class UpdateProfileRequestModelInternal implements Parcelable {

    private String displayName;
    private File image;
    private String imageKey;

    public File getImage() {
        return image;
    }

    public String getDisplayName() {
        // A null display name is returned as an empty string, but the field itself and the
        // parcelled value keep the null.
        return displayName == null ? "" : displayName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.displayName);
        // The File is written with Java serialization, so the read side casts it back to File.
        dest.writeSerializable(this.image);
        dest.writeString(this.imageKey);
    }

    private UpdateProfileRequestModelInternal(Builder builder) {
        this.displayName = builder.displayName;
        this.image = builder.image;
        this.imageKey = builder.imageKey;
    }

    public static final Creator<UpdateProfileRequestModelInternal> CREATOR = new ProfileRequestModelCreator();

    /**
     * Reading in a different order from writeToParcel would put values into the wrong fields.
     */
    protected UpdateProfileRequestModelInternal(Parcel in) {
        this.displayName = in.readString();
        this.image = (File) in.readSerializable();
        this.imageKey = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each setter returns the builder for chaining, and any field left unset stays null in the
     * built model.
     */
    public static final class Builder {
        private String displayName;
        private File image;
        private String imageKey;

        public UpdateProfileRequestModelInternal build() {
            return new UpdateProfileRequestModelInternal(this);
        }

        public Builder displayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder image(File image) {
            this.image = image;
            return this;
        }

        public Builder imageKey(String imageKey) {
            this.imageKey = imageKey;
            return this;
        }
    }
}
