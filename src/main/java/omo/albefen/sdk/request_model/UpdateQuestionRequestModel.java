/*
 * Holds the poi, question id, text, title and anonymity flag of a question update; values are set
 * through the nested Builder and reopened for edits with toBuilder().
 */
package omo.albefen.sdk.request_model;

public class UpdateQuestionRequestModel {
    private String poi;
    private String questionId;
    private String text;
    private String title;
    private boolean anonymous;

    /**
     * Copies each field back through the Builder setters; because those setters keep nulls, a null
     * field stays null in the copy rather than reverting to "".
     */
    public Builder toBuilder() {
        return new Builder().poi(getPoi())
                .questionId(getQuestionId())
                .text(getText())
                .title(getTitle())
                .anonymous(isAnonymous());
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

    public boolean isAnonymous() {
        return anonymous;
    }


    public static class Builder {
        private String poi;
        private String questionId;
        private String text;
        private String title;

        private boolean anonymous;

        /**
         * Seeds all four strings with "", so an unset field builds as empty rather than null;
         * anonymous starts false.
         */
        public Builder() {
            this.poi("").questionId("").text("").title("");
        }

        public Builder anonymous(boolean anonymous) {
            this.anonymous = anonymous;
            return this;
        }

        public UpdateQuestionRequestModel build() {
            return new UpdateQuestionRequestModel(this);
        }

        /**
         * Stores the argument as given, null included, replacing the "" default; questionId, text
         * and title work the same way.
         */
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

        public Builder title(String title) {
            this.title = title;
            return this;
        }
    }

    private UpdateQuestionRequestModel(Builder builder) {
        this.poi = builder.poi;
        this.questionId = builder.questionId;
        this.text = builder.text;
        this.title = builder.title;
        this.anonymous = builder.anonymous;
    }


}
