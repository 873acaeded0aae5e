// Stand-in for firebase-jobdispatcher's JobTrigger: the execution window of a job, in seconds
// from the time it is scheduled.
package com.firebase.jobdispatcher;

public final class JobTrigger {

    private final int windowStart;
    private final int windowEnd;

    JobTrigger(int windowStart, int windowEnd) {
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
    }

    int getWindowStart() {
        return windowStart;
    }
}
