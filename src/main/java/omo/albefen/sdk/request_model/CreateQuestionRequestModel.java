/*
 * Carries a question's text, title, anonymity flag and poi, created through Builder or rebuilt
 * from a Parcel. writeToParcel and the Parcel constructor must use the same field order (text,
 * title, anonymous as a byte, poi), because a Parcel is read in sequence with no field names.
 * CREATOR is the factory Android uses for the reading side. Builder starts the strings at "" but
 * its setters store null as given.
 */
package omo.albefen.sdk.request_model;

import android.os.Parcel;
import android.os.Parcelable;

public class CreateQuestionRequestModel implements Parcelable {
    public static final Creator<CreateQuestionRequestModel> CREATOR
            = new CreateQuestionRequestModelCreator();
    private String text;
    private String title;
    private boolean anonymous;
    private String poi;

    public String getPoi() {
        return poi;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public Builder toBuilder() {
        return new Builder()
                .isAnonymous(this.isAnonymous())
                .text(this.getText())
                .title(this.getTitle())
                .poi(this.getPoi());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.text);
        parcel.writeString(this.title);
        // The boolean goes out as one byte, 1 or 0; the reader treats any non-zero byte as true.
        parcel.writeByte(this.anonymous ? (byte) 1 : (byte) 0);
        parcel.writeString(this.poi);
    }

    private CreateQuestionRequestModel(Builder builder) {
        this.text = builder.text;
        this.title = builder.title;
        this.anonymous = builder.anonymous;
        this.poi = builder.poi;
    }

    /**
     * Reads in exactly the order writeToParcel writes; reordering either side shifts every later
     * value.
     */
    protected CreateQuestionRequestModel(Parcel parcel) {
        this.text = parcel.readString();
        this.title = parcel.readString();
        this.anonymous = parcel.readByte() != 0;
        this.poi = parcel.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    public static class Builder {
        private String text = "";
        private String title = "";
        private boolean anonymous;
        private String poi = "";

        public CreateQuestionRequestModel build() {
            return new CreateQuestionRequestModel(this);
        }

        /**
         * Named isAnonymous but acts as a setter, returning the builder for chaining.
         */
        public Builder isAnonymous(boolean anonymous) {
            this.anonymous = anonymous;
            return this;
        }

        public Builder poi(String poi) {
            this.poi = poi;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }
    }
}
