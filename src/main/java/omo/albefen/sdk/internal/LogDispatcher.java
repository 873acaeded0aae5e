package omo.albefen.sdk.internal;

/**
 * Runs a log-building task at once, on the caller's thread, so the builder is complete when the
 * caller builds its data.
 */
final class LogDispatcher {

    private LogDispatcher() {
    }

    static void dispatch(Runnable task) {
        task.run();
    }
}
