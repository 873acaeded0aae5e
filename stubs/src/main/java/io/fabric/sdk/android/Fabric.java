// Stand-in for the Fabric SDK's Fabric (Fabric's repository is gone): holds the kits registered
// once per process. The kits have nothing to start and nothing is reported to any service.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private static Fabric singleton;

    private final Context context;
    private final Kit[] kits;
    private final boolean debuggable;

    private Fabric(Context context, Kit[] kits, boolean debuggable) {
        this.context = context.getApplicationContext();
        this.kits = kits;
        this.debuggable = debuggable;
    }

    public static Fabric with(Context context, Kit... kits) {
        return with(new Builder(context).kits(kits).build());
    }

    /** The first call wins; later calls return the instance already started. */
    public static synchronized Fabric with(Fabric fabric) {
        if (singleton == null) {
            singleton = fabric;
        }
        return singleton;
    }

    public static class Builder {
        private final Context context;
        private Kit[] kits = new Kit[0];
        private boolean debuggable;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder kits(Kit... kits) {
            this.kits = kits;
            return this;
        }

        public Builder debuggable(boolean debuggable) {
            this.debuggable = debuggable;
            return this;
        }

        public Fabric build() {
            return new Fabric(context, kits, debuggable);
        }
    }
}
