/*
 * Holds the three string identifiers of an answer interaction request and can cross Android
 * component boundaries as a Parcelable. Callers fill a Builder, whose fields start as empty
 * strings and whose setters store any value including null, then build() passes the builder to the
 * private constructor, which copies each field. toBuilder() seeds a new Builder from the current
 * values so one field can be changed and a fresh request built. writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package omo.albefen.sdk.request_model;

import android.os.Parcel;
import android.os.Parcelable;

public class AnswerInteractionRequestModel implements Parcelable {

    private String poi;

    private String questionId;

    private String answerId;

    /**
     * Private, so instances come only from build() or from CREATOR; values are taken as the
     * builder holds them, with no null check.
     */
    private AnswerInteractionRequestModel(Builder builder) {
        poi = builder.poi;
        questionId = builder.questionId;
        answerId = builder.answerId;
    }

    public String getAnswerId() {
        return answerId;
    }

    public String getPoi() {
        return poi;
    }

    public String getQuestionId() {
        return questionId;
    }

    public Builder toBuilder(){
        return new Builder()
                .answerId(getAnswerId())
                .poi(getPoi())
                .questionId(getQuestionId())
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
        // The order poi, questionId, answerId must match the reads in the Parcel constructor;
        // swapping two writes would swap those fields on the receiving side.
        dest.writeString(this.poi);
        dest.writeString(this.questionId);
        dest.writeString(this.answerId);

    }

    protected AnswerInteractionRequestModel(Parcel in) {
        this.poi = in.readString();
        this.questionId = in.readString();
        this.answerId = in.readString();

    }

    public static final Parcelable.Creator<AnswerInteractionRequestModel> CREATOR = new Parcelable.Creator<AnswerInteractionRequestModel>() {
        @Override
        public AnswerInteractionRequestModel createFromParcel(Parcel source) {
            return new AnswerInteractionRequestModel(source);
        }

        @Override
        public AnswerInteractionRequestModel[] newArray(int size) {
            return new AnswerInteractionRequestModel[size];
        }
    };
    /**
     * Parcelable Ends
     */


    public static class Builder {
        private String poi = "";

        private String questionId = "";

        private String answerId = "";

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


        public Builder answerId(String answerId) {
            this.answerId = answerId;
            return this;
        }


        public AnswerInteractionRequestModel build() {
            return new AnswerInteractionRequestModel(this);
        }
    }
}
