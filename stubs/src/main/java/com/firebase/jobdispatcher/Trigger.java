// Stand-in for firebase-jobdispatcher's Trigger: factory of execution windows.
package com.firebase.jobdispatcher;

public final class Trigger {

    private Trigger() {
    }

    /** Seconds from the time the job is scheduled; the job runs at windowStart. */
    public static JobTrigger executionWindow(int windowStart, int windowEnd) {
        return new JobTrigger(windowStart);
    }
}
