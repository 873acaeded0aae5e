// Stand-in for firebase-jobdispatcher's GooglePlayDriver: instead of Google Play services, it
// keeps the jobs on a main-looper timer and starts each job's JobService (with the job's extras)
// once the start of its execution window has passed.
package com.firebase.jobdispatcher;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public final class GooglePlayDriver {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Object token = new Object();

    public GooglePlayDriver(Context context) {
        this.context = context.getApplicationContext();
    }

    void schedule(final Job job) {
        Runnable start = new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(context, job.getService());
                if (job.getExtras() != null) {
                    intent.putExtras(job.getExtras());
                }
                context.startService(intent);
            }
        };
        handler.postAtTime(start, token, SystemClock.uptimeMillis()
                + job.getTrigger().getWindowStart() * 1000L);
    }

    void cancelAll() {
        handler.removeCallbacksAndMessages(token);
    }
}
