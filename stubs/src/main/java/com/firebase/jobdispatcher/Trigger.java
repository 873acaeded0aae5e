// Stand-in for firebase-jobdispatcher's Trigger: factory of execution windows.
package com.firebase.jobdispatcher;

public final class Trigger {

    private Trigger() {
    }

    /** windowStart and windowEnd are seconds from the time the job is scheduled. */
    public static JobTrigger executionWindow(int windowStart, int windowEnd) {
        return new JobTrigger(windowStart, windowEnd);
    }
}
