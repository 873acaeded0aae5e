package omo.albefen.sdk.internal;

/**
 * One reaction of a reaction type, e.g. "LIKE".
 */
public class OmoReactionModel {

    private String reactionId;

    public String getReactionId() {
        return reactionId;
    }
}
