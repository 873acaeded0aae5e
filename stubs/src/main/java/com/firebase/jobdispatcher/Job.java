// Stand-in for firebase-jobdispatcher's Job: which JobService to run, when, and with what extras.
package com.firebase.jobdispatcher;

import android.os.Bundle;

public final class Job {

    private final Class<? extends JobService> service;
    private final JobTrigger trigger;
    private final Bundle extras;

    private Job(Builder builder) {
        service = builder.service;
        trigger = builder.trigger;
        extras = builder.extras;
    }

    Class<? extends JobService> getService() {
        return service;
    }

    JobTrigger getTrigger() {
        return trigger;
    }

    Bundle getExtras() {
        return extras;
    }

    public static final class Builder {
        private Class<? extends JobService> service;
        private JobTrigger trigger;
        private Bundle extras;

        Builder() {
        }

        public Builder setService(Class<? extends JobService> service) {
            this.service = service;
            return this;
        }

        public Builder setTrigger(JobTrigger trigger) {
            this.trigger = trigger;
            return this;
        }

        public Builder setExtras(Bundle extras) {
            this.extras = extras;
            return this;
        }

        public Job build() {
            return new Job(this);
        }
    }
}
