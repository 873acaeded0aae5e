/*
 * Describes a paged request for the answers to one question, with a sort choice, and can be passed
 * between Android components as a Parcelable. The Builder supplies defaults of limit 10, skip 0
 * and sort by likes, build() copies its fields into the private constructor, and toBuilder()
 * copies them back so a variant request can be built. The parcel form writes two strings, two ints
 * and the sort choice as an int, and the Parcel constructor reads them in the same order.
 */
package omo.albefen.sdk.request_model;

import android.os.Parcel;
import android.os.Parcelable;

public class AnswerListRequestModel implements Parcelable {
    private String poi;

    private String questionId;

    private int limit;

    private int skip;

    private AnswerListSortEnum answerListSortEnum;

    /**
     * Each constant carries the string returned by getValue(), "date" or "likes"; across a Parcel
     * only the ordinal travels, not this string.
     */
    public enum AnswerListSortEnum {

        SORT_BY_DATE("date"),
        SORT_BY_LIKE("likes");


        private String value;

        AnswerListSortEnum(String s) {
            value = s;
        }

        public String getValue() {
            return value;
        }
    }

    private AnswerListRequestModel(Builder builder) {
        poi = builder.poi;
        questionId = builder.questionId;
        limit = builder.limit;
        skip = builder.skip;
        answerListSortEnum = builder.answerListSortEnum;
    }

    public AnswerListSortEnum getAnswerListSortEnum() {
        return answerListSortEnum;
    }

    public int getLimit() {
        return limit;
    }

    public String getPoi() {
        return poi;
    }

    public String getQuestionId() {
        return questionId;
    }

    public int getSkip() {
        return skip;
    }

    public Builder toBuilder() {
        return new Builder()
                .poi(getPoi())
                .questionId(getQuestionId())
                .answerListSortEnum(getAnswerListSortEnum())
                .limit(getLimit())
                .skip(getSkip());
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
        dest.writeInt(this.limit);
        dest.writeInt(this.skip);
        // A null sort is written as -1, otherwise the ordinal, so SORT_BY_DATE becomes 0 and
        // SORT_BY_LIKE becomes 1.
        dest.writeInt(this.answerListSortEnum == null ? -1 : this.answerListSortEnum.ordinal());

    }

    protected AnswerListRequestModel(Parcel in) {
        this.poi = in.readString();
        this.questionId = in.readString();
        this.limit = in.readInt();
        this.skip = in.readInt();

        int tmpAnswerListSortEnum = in.readInt();
        // Reverses the mapping above: -1 gives null and 1 gives values()[1], SORT_BY_LIKE, so
        // reordering the enum constants changes what an already written parcel means.
        this.answerListSortEnum = tmpAnswerListSortEnum == -1 ? null : AnswerListSortEnum.values()[tmpAnswerListSortEnum];
    }

    public static final Parcelable.Creator<AnswerListRequestModel> CREATOR = new Parcelable.Creator<AnswerListRequestModel>() {
        @Override
        public AnswerListRequestModel createFromParcel(Parcel source) {
            return new AnswerListRequestModel(source);
        }

        @Override
        public AnswerListRequestModel[] newArray(int size) {
            return new AnswerListRequestModel[size];
        }
    };
    /**
     * Parcelable Ends
     */


    public static class Builder {

        private String poi = "";

        private String questionId = "";

        private int limit = 10;

        private int skip = 0;

        /**
         * answerListSortEnum(null) overrides this default and is kept as null, which the parcel
         * form encodes as -1.
         */
        private AnswerListSortEnum answerListSortEnum = AnswerListSortEnum.SORT_BY_LIKE;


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

        public Builder limit(int limit) {
            this.limit = limit;
            return this;
        }

        public Builder skip(int skip) {
            this.skip = skip;
            return this;
        }

        public Builder answerListSortEnum(AnswerListSortEnum answerListSortEnum) {
            this.answerListSortEnum = answerListSortEnum;
            return this;
        }

        public AnswerListRequestModel build() {
            return new AnswerListRequestModel(this);
        }
    }
}
