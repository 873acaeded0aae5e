/*
 * Holds a map of string keys to string values as a plain object, not Parcelable, built through its
 * Builder and replaceable afterwards with setReactions.
 */
package omo.albefen.sdk.response_model;

import java.util.Map;

public class CommentStreamReactionsResponseModel {
    private Map<String, String> reactions;

    public Map<String, String> getReactions() {
        return reactions;
    }

    public void setReactions(Map<String, String> reactions) {
        this.reactions = reactions;
    }

    /**
     * Goes through the setter, so the builder's map is stored by reference, and null stays null
     * because the builder has no default.
     */
    private CommentStreamReactionsResponseModel(Builder commentStreamReactionsModelBuilder) {
        this.setReactions(commentStreamReactionsModelBuilder.reactions);
    }
    public static final class Builder {
        private Map<String, String> reactions;

        public CommentStreamReactionsResponseModel build() {
            return new CommentStreamReactionsResponseModel(this);
        }

        public Builder reactions(Map<String, String> reactions) {
            this.reactions = reactions;
            return this;
        }
    }
}
