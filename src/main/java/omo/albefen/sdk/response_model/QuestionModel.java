package omo.albefen.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A question with its owner, counts, media and answers. There are no setters; instances come from
 * the Builder or from a Parcel. The lists are held by reference, so whoever passed them in can
 * still change them.
 */
public class QuestionModel implements Parcelable {
    private String questionId;
    private String title;
    private String text;
    private String createdAt;
    private ProfileModel ownerProfile;
    private String poi;
    private int answerCount;
    private int likeCount;
    private List<MediaModel> medias;
    private boolean liked;
    private List<AnswerModel> answers;
    private boolean anonymous;

    /**
     * Two questions are equal when their questionIds match; every other field is ignored, so a
     * copy with new counts still equals the old one. The class must match exactly, so a subclass
     * instance never equals a QuestionModel. questionId must not be null here, or this throws
     * NullPointerException.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || obj.getClass() != QuestionModel.class)
            return false;
        QuestionModel question = (QuestionModel) obj;
        return this.questionId.equals(question.questionId);
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public List<AnswerModel> getAnswers() {
        return answers;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public List<MediaModel> getMedias() {
        return medias;
    }

    public ProfileModel getOwnerProfile() {
        return ownerProfile;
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

    public String getTitle() {
        return title;
    }

    /**
     * Hashes questionId alone to stay consistent with equals. Like equals, it throws on a null
     * questionId.
     */
    @Override
    public int hashCode() {
        return questionId.hashCode();
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public boolean isLiked() {
        return liked;
    }

    /**
     * Starts a Builder from this instance's values to make a modified copy. The answers and medias
     * lists are passed by reference, so the copy and this instance share them.
     */
    public Builder toBuilder() {
        return new Builder().createdAt(getCreatedAt()).ownerProfile(getOwnerProfile()).questionId(getQuestionId()).title(
                getTitle()).poi(getPoi()).text(getText()).answerCount(getAnswerCount()).likeCount(getLikeCount()).liked(
                        isLiked()).answers(getAnswers()).medias(getMedias()).anonymous(isAnonymous());
    }

    /**
     * Takes every field from the builder as is, with no checks; a null set on the builder passes
     * straight through.
     */
    private QuestionModel(Builder builder) {
        questionId = builder.questionId;
        title = builder.title;
        text = builder.text;
        createdAt = builder.createdAt;
        ownerProfile = builder.ownerProfile;
        poi = builder.poi;
        answerCount = builder.answerCount;
        likeCount = builder.likeCount;
        medias = builder.medias;
        liked = builder.liked;
        answers = builder.answers;
        anonymous = builder.anonymous;
    }

    /**
     * Android looks this field up by name when it recreates the object from a Parcel.
     */
    public static final Creator<QuestionModel> CREATOR = new QuestionModelCreator();

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field on one side alone shifts every later read.
     */
    protected QuestionModel(Parcel in) {
        questionId = in.readString();
        title = in.readString();
        text = in.readString();
        createdAt = in.readString();
        // The class loader lets the Parcel instantiate ProfileModel; a null written on the other
        // side comes back as null.
        ownerProfile = in.readParcelable(ProfileModel.class.getClassLoader());
        poi = in.readString();
        answerCount = in.readInt();
        likeCount = in.readInt();
        // Pairs with writeTypedList; a null list comes back as null rather than empty.
        medias = in.createTypedArrayList(MediaModel.CREATOR);
        // Booleans travel as one byte, 1 for true and 0 for false.
        liked = in.readByte() != 0;
        // readList fills an existing list, so the list is created first; answers is therefore a
        // list here, empty if none were written.
        answers = new ArrayList<>();
        in.readList(answers, AnswerModel.class.getClassLoader());
        anonymous = in.readByte() != 0;
    }

    /**
     * This write order is the wire format that the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(questionId);
        dest.writeString(title);
        dest.writeString(text);
        dest.writeString(createdAt);
        dest.writeParcelable(ownerProfile, flags);
        dest.writeString(poi);
        dest.writeInt(answerCount);
        dest.writeInt(likeCount);
        dest.writeTypedList(medias);
        dest.writeByte((byte) (liked ? 1 : 0));
        dest.writeList(answers);
        dest.writeByte((byte) (anonymous ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * {@code QuestionModel} builder static inner class.
     */
    public static class Builder {
        /**
         * Strings and lists start empty rather than null, so a model built without a questionId
         * still has a non-null one for equals and hashCode. ownerProfile has no default and stays
         * null unless set.
         */
        private String questionId = "";
        private String title = "";
        private String text = "";
        private String createdAt = "";
        private ProfileModel ownerProfile;
        private String poi = "";
        private int answerCount;
        private int likeCount;
        private List<MediaModel> medias = new ArrayList<>();
        private boolean liked;
        private List<AnswerModel> answers = new ArrayList<>();
        private boolean anonymous;

        /**
         * Sets the {@code anonymous} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param anonymous
         *            the {@code anonymous} to set
         * @return a reference to this Builder
         */
        public Builder anonymous(boolean anonymous) {
            this.anonymous = anonymous;
            return this;
        }

        /**
         * Sets the {@code answerCount} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param answerCount
         *            the {@code answerCount} to set
         * @return a reference to this Builder
         */
        public Builder answerCount(int answerCount) {
            this.answerCount = answerCount;
            return this;
        }

        /**
         * Sets the {@code answers} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param answers
         *            the {@code answers} to set
         * @return a reference to this Builder
         */
        public Builder answers(List<AnswerModel> answers) {
            this.answers = answers;
            return this;
        }

        /**
         * Returns a {@code QuestionModel} built from the parameters previously set.
         *
         * @return a {@code QuestionModel} built with parameters of this {@code QuestionModel.Builder}
         */
        public QuestionModel build() {
            return new QuestionModel(this);
        }

        /**
         * Sets the {@code createdAt} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param createdAt
         *            the {@code createdAt} to set
         * @return a reference to this Builder
         */
        public Builder createdAt(String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        /**
         * Sets the {@code likeCount} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param likeCount
         *            the {@code likeCount} to set
         * @return a reference to this Builder
         */
        public Builder likeCount(int likeCount) {
            this.likeCount = likeCount;
            return this;
        }

        /**
         * Sets the {@code liked} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param liked
         *            the {@code liked} to set
         * @return a reference to this Builder
         */
        public Builder liked(boolean liked) {
            this.liked = liked;
            return this;
        }

        /**
         * Sets the {@code medias} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param medias
         *            the {@code medias} to set
         * @return a reference to this Builder
         */
        public Builder medias(List<MediaModel> medias) {
            this.medias = medias;
            return this;
        }

        /**
         * Sets the {@code ownerProfile} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param ownerProfile
         *            the {@code ownerProfile} to set
         * @return a reference to this Builder
         */
        public Builder ownerProfile(ProfileModel ownerProfile) {
            this.ownerProfile = ownerProfile;
            return this;
        }

        /**
         * Sets the {@code poi} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param poi
         *            the {@code poi} to set
         * @return a reference to this Builder
         */
        public Builder poi(String poi) {
            this.poi = poi;
            return this;
        }

        /**
         * Sets the {@code questionId} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param questionId
         *            the {@code questionId} to set
         * @return a reference to this Builder
         */
        public Builder questionId(String questionId) {
            this.questionId = questionId;
            return this;
        }

        /**
         * Sets the {@code text} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param text
         *            the {@code text} to set
         * @return a reference to this Builder
         */
        public Builder text(String text) {
            this.text = text;
            return this;
        }

        /**
         * Sets the {@code title} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param title
         *            the {@code title} to set
         * @return a reference to this Builder
         */
        public Builder title(String title) {
            this.title = title;
            return this;
        }
    }
}
