// Stand-in for firebase-jobdispatcher's JobTrigger: the start of a job's execution window, in
// seconds from the time it is scheduled.
package com.firebase.jobdispatcher;

public final class JobTrigger {

    private final int windowStart;

    JobTrigger(int windowStart) {
        this.windowStart = windowStart;
    }

    int getWindowStart() {
        return windowStart;
    }
}
