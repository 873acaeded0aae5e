package omo.albefen.sdk.internal;

/**
 * Posted on RxEventBus after the user removed a reaction.
 */
class ReactionRemovedEvent {

    private final ReactStatsModel reactStatsModel;

    ReactionRemovedEvent(ReactStatsModel reactStatsModel) {
        this.reactStatsModel = reactStatsModel;
    }

    ReactStatsModel getReactStatsModel() {
        return reactStatsModel;
    }
}
