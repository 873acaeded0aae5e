package omo.albefen.sdk.internal;

/**
 * Which comment's reaction counts changed.
 */
class ReactStatsModel {

    private final String statsCommentId;

    ReactStatsModel(String statsCommentId) {
        this.statsCommentId = statsCommentId;
    }

    String getStatsCommentId() {
        return statsCommentId;
    }
}
