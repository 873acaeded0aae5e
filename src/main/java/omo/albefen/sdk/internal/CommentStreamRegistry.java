package omo.albefen.sdk.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * The signed-in user's reactions, kept per comment stream once they have been loaded.
 */
class CommentStreamRegistry {

    private static final Map<String, UserReactions> streams = new HashMap<>();

    static synchronized boolean contains(String commentStreamId) {
        return streams.containsKey(commentStreamId);
    }

    static synchronized UserReactions get(String commentStreamId) {
        return streams.get(commentStreamId);
    }

    static synchronized void put(String commentStreamId, UserReactions userReactions) {
        streams.put(commentStreamId, userReactions);
    }

    /**
     * The user's reaction per comment id of one stream.
     */
    static class UserReactions {
        private Map<String, String> reactions = new HashMap<>();

        String getUserReaction(String commentId) {
            return reactions.get(commentId);
        }

        void setUserReaction(String commentId, String reaction) {
            if (reaction == null) {
                reactions.remove(commentId);
            } else {
                reactions.put(commentId, reaction);
            }
        }
    }
}
