package omo.albefen.sdk.internal;

/**
 * Posted on RxEventBus after the user added or changed a reaction.
 */
class ReactionUpdatedEvent {

    private final ReactStatsModel updatedStats;

    ReactionUpdatedEvent(ReactStatsModel updatedStats) {
        this.updatedStats = updatedStats;
    }

    ReactStatsModel getUpdatedStats() {
        return updatedStats;
    }
}
