/*
 * Holds one answer's data as a Parcelable value with getters but no setters. Instances come only
 * from the nested Builder or from a Parcel, and toBuilder copies every field back into a Builder
 * so a caller can change one value, such as likeCount or liked, and build a new object.
 * writeToParcel and the Parcel constructor must keep the same field order because a Parcel is read
 * by position. Equality and hashing look only at answerId.
 */
package omo.albefen.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AnswerModel implements Parcelable {

    /**
     * The Android Parcelable convention looks up this static CREATOR field to rebuild instances
     * from a Parcel.
     */
    public static final Creator<AnswerModel> CREATOR = new AnswerModelCreator();

    private String answerId;
    private String text;
    private String createdAt;
    private ProfileModel profileModel;
    private int likeCount;
    private List<MediaModel> mediaModels;
    private String poi;
    private String questionId;
    private boolean liked;

    /**
     * Two answers with the same answerId are equal even if text, likeCount or liked differ, so an
     * updated copy made through toBuilder still matches the old one in sets and lists. The exact
     * class check means a subclass instance never equals an AnswerModel.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o != null && AnswerModel.class == o.getClass()) {
            AnswerModel that = (AnswerModel) o;
            return answerId.equals(that.answerId);
        }
        return false;
    }

    public String getAnswerId() {
        return answerId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public List<MediaModel> getMediaModels() {
        return mediaModels;
    }

    public String getPoi() {
        return poi;
    }

    public ProfileModel getProfileModel() {
        return profileModel;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getText() {
        return text;
    }

    /**
     * Matches equals: only answerId contributes, so the hash stays the same across toBuilder
     * copies that change other fields.
     */
    @Override
    public int hashCode() {
        return answerId.hashCode();
    }

    public boolean isLiked() {
        return liked;
    }

    /**
     * Copies references, not contents: the new builder holds the same mediaModels list and
     * ProfileModel object, so mutating that list after a rebuild affects both instances.
     */
    public Builder toBuilder() {
        return new Builder().answerId(getAnswerId())
                .text(getText())
                .createdAt(getCreatedAt())
                .profileModel(getProfileModel())
                .likeCount(getLikeCount())
                .mediaModels(getMediaModels())
                .poi(getPoi())
                .liked(isLiked())
                .questionId(getQuestionId());
    }

    /**
     * The field order here is the wire format, and the Parcel constructor reads in exactly this
     * order: answerId, text, createdAt, profile, likeCount, media, poi, questionId, liked. liked
     * is stored as a single byte, 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(answerId);
        parcel.writeString(text);
        parcel.writeString(createdAt);
        parcel.writeParcelable(profileModel, flags);
        parcel.writeInt(likeCount);
        parcel.writeTypedList(mediaModels);
        parcel.writeString(poi);
        parcel.writeString(questionId);
        parcel.writeByte(liked ? (byte) 1 : 0);
    }

    /**
     * Reached only through Builder.build, so unset fields keep the builder defaults: empty
     * strings, an empty media list, likeCount 0, liked false and a null profile.
     */
    private AnswerModel(Builder answerModelBuilder) {
        answerId = answerModelBuilder.answerId;
        text = answerModelBuilder.text;
        createdAt = answerModelBuilder.createdAt;
        profileModel = answerModelBuilder.profileModel;
        likeCount = answerModelBuilder.likeCount;
        mediaModels = answerModelBuilder.mediaModels;
        poi = answerModelBuilder.poi;
        questionId = answerModelBuilder.questionId;
        liked = answerModelBuilder.liked;
    }

    /**
     * Reads in writeToParcel order, so a new field needs its read and its write at the same
     * position in both methods. Any non-zero byte reads back as liked true.
     */
    protected AnswerModel(Parcel parcel) {
        answerId = parcel.readString();
        text = parcel.readString();
        createdAt = parcel.readString();
        profileModel = parcel.readParcelable(ProfileModel.class.getClassLoader());
        likeCount = parcel.readInt();
        mediaModels = parcel.createTypedArrayList(MediaModel.CREATOR);
        poi = parcel.readString();
        questionId = parcel.readString();
        liked = parcel.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Every string starts as "" and mediaModels as an empty list, so a built answer has non-null
     * values for them unless a setter passes null.
     */
    public static class Builder {

        private String answerId = "";
        private String text = "";
        private String createdAt = "";
        private ProfileModel profileModel;
        private int likeCount;
        private List<MediaModel> mediaModels = new ArrayList<>();
        private String poi = "";
        private String questionId = "";
        private boolean liked;

        public Builder answerId(String answerId) {
            this.answerId = answerId;
            return this;
        }

        public AnswerModel build() {
            return new AnswerModel(this);
        }

        public Builder createdAt(String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public Builder likeCount(int likeCount) {
            this.likeCount = likeCount;
            return this;
        }

        public Builder liked(boolean liked){
            this.liked = liked;
            return this;
        }

        /**
         * Stores the given list as is; passing null replaces the empty default with null.
         */
        public Builder mediaModels(List<MediaModel> mediaModels) {
            this.mediaModels = mediaModels;
            return this;
        }

        public Builder poi(String poi) {
            this.poi = poi;
            return this;
        }

        public Builder profileModel(ProfileModel profileModel) {
            this.profileModel = profileModel;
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
    }
}
