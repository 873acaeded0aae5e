// Stand-in for the Airship SDK's AirshipConfigOptions (urbanairship-core is not served): the
// SDK's configuration. Nothing in this build is configurable, so the builder takes no settings.
package com.urbanairship;

public class AirshipConfigOptions {

    private AirshipConfigOptions() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private Builder() {
        }

        public AirshipConfigOptions build() {
            return new AirshipConfigOptions();
        }
    }
}
