package omo.albefen.sdk.response_model;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of questions plus stream-level counts. Unlike QuestionModel it is not Parcelable. The
 * counts are stored as given; nothing here ties questionCount or answerCount to the contents of
 * questions.
 */
public class QuestionStreamModel {
    private int answerCount;
    private int questionCount;
    private boolean commented;
    private List<QuestionModel> questions;

    public int getAnswerCount() {
        return answerCount;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public List<QuestionModel> getQuestions() {
        return questions;
    }

    public boolean isCommented() {
        return commented;
    }

    /**
     * Starts a Builder for a modified copy. The questions list is shared by reference, not copied.
     */
    public Builder toBuilder() {
        return new Builder().answerCount(getAnswerCount()).questionCount(getQuestionCount()).commented(isCommented()).questions(
                getQuestions());
    }

    /**
     * Copies builder values without checks, so a null questions list set on the builder is kept as
     * null.
     */
    private QuestionStreamModel(Builder builder) {
        questionCount = builder.questionCount;
        answerCount = builder.answerCount;
        questions = builder.questions;
        commented = builder.commented;
    }

    /**
     * {@code QuestionStreamModel} builder static inner class.
     */
    public static class Builder {
        private int answerCount;
        private int questionCount;
        private boolean commented;
        /**
         * Starts as an empty list so an unset stream has no questions instead of null; the counts
         * default to 0 and commented to false.
         */
        private List<QuestionModel> questions = new ArrayList<>();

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
         * Returns a {@code QuestionStreamModel} built from the parameters previously set.
         *
         * @return a {@code QuestionStreamModel} built with parameters of this {@code QuestionStreamModel.Builder}
         */
        public QuestionStreamModel build() {
            return new QuestionStreamModel(this);
        }

        /**
         * Sets the {@code commented} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param commented
         *            the {@code commented} to set
         * @return a reference to this Builder
         */
        public Builder commented(boolean commented) {
            this.commented = commented;
            return this;
        }

        /**
         * Sets the {@code questionCount} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param questionCount
         *            the {@code questionCount} to set
         * @return a reference to this Builder
         */
        public Builder questionCount(int questionCount) {
            this.questionCount = questionCount;
            return this;
        }

        /**
         * Sets the {@code questions} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param questions
         *            the {@code questions} to set
         * @return a reference to this Builder
         */
        public Builder questions(List<QuestionModel> questions) {
            this.questions = questions;
            return this;
        }
    }
}
