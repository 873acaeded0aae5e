/*
 * Carries a poi, a questionId and the text of a new answer, and is Parcelable for passing between
 * Android components. The Builder starts all three fields at "" but its setters store any value,
 * null included; build() copies them into the private constructor, and toBuilder() copies them
 * back so a variant can be built. writeToParcel and the Parcel constructor handle poi, questionId
 * and text in the same order.
 */
package omo.albefen.sdk.request_model;

import android.os.Parcel;
import android.os.Parcelable;

public class CreateAnswerRequestModel implements Parcelable {

    private String poi;

    private String questionId;

    private String text;

    /**
     * Private, so instances come only from build() or from CREATOR.
     */
    private CreateAnswerRequestModel(Builder builder) {
        poi = builder.poi;
        questionId = builder.questionId;
        text = builder.text;
    }

    public String getPoi() {
        return poi;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getText() {
        return text;
    }

    public Builder toBuilder() {
        return new Builder()
                .questionId(getQuestionId())
                .poi(getPoi())
                .text(getText())
                ;

    }

    /**
     * Parcelable Begins
     */


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.poi);
        dest.writeString(this.questionId);
        // All three fields are strings, so a change to this order that is not matched in the
        // Parcel constructor would move text into another field without an error.
        dest.writeString(this.text);

    }

    protected CreateAnswerRequestModel(Parcel in) {
        this.poi = in.readString();
        this.questionId = in.readString();
        this.text = in.readString();

    }

    public static final Parcelable.Creator<CreateAnswerRequestModel> CREATOR = new Parcelable.Creator<CreateAnswerRequestModel>() {
        @Override
        public CreateAnswerRequestModel createFromParcel(Parcel source) {
            return new CreateAnswerRequestModel(source);
        }

        @Override
        public CreateAnswerRequestModel[] newArray(int size) {
            return new CreateAnswerRequestModel[size];
        }
    };
    /**
     * Parcelable Ends
     */


    public static class Builder {
        private String poi = "";

        private String questionId = "";

        private String text = "";

        public Builder() {
        }


        public Builder poi(String poi) {
            this.poi = poi;
            return this;
        }

        public Builder questionId(String questionId) {
            this.questionId = questionId;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public CreateAnswerRequestModel build() {
            return new CreateAnswerRequestModel(this);
        }
    }
}
