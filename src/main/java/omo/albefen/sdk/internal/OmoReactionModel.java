package omo.albefen.sdk.internal;

import java.io.Serializable;

/**
 * One reaction of a reaction type, e.g. "LIKE".
 */
public class OmoReactionModel implements Serializable {

    private String reactionId;

    public String getReactionId() {
        return reactionId;
    }
}
