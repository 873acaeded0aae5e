// Stand-in for Google Tag Manager's TagManager (play-services-tagmanager is not served): the data
// layer, and container loading. There is no Tag Manager server, so a container comes only from
// the default container file in res/raw; the load succeeds when that file can be read. The
// result callback runs on the main looper.
package com.google.android.gms.tagmanager;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

public class TagManager {

    private static TagManager instance;

    private final Context context;
    private final DataLayer dataLayer = new DataLayer();
    private boolean verboseLogging;

    private TagManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized TagManager getInstance(Context context) {
        if (instance == null) {
            instance = new TagManager(context);
        }
        return instance;
    }

    public DataLayer getDataLayer() {
        return dataLayer;
    }

    public void setVerboseLoggingEnabled(boolean enabled) {
        verboseLogging = enabled;
    }

    public PendingResult<ContainerHolder> loadContainerPreferNonDefault(String containerId, int defaultContainerResourceId) {
        Status status;
        try (InputStream in = context.getResources().openRawResource(defaultContainerResourceId)) {
            byte[] buffer = new byte[8192];
            while (in.read(buffer) != -1) {
                // read through: the file must be readable to the end
            }
            status = Status.RESULT_SUCCESS;
        } catch (IOException | Resources.NotFoundException e) {
            status = Status.RESULT_INTERNAL_ERROR;
        }
        if (verboseLogging) {
            Log.v("TagManager", "Container " + containerId + " from res/raw: " + status);
        }
        return new LoadedResult(new Holder(new Container(), status));
    }

    private static class Holder implements ContainerHolder {
        private final Container container;
        private final Status status;

        Holder(Container container, Status status) {
            this.container = container;
            this.status = status;
        }

        @Override
        public Container getContainer() {
            return container;
        }

        @Override
        public Status getStatus() {
            return status;
        }

        /** There is no server with newer versions, so no new container ever becomes available. */
        @Override
        public void setContainerAvailableListener(ContainerAvailableListener listener) {
        }

        @Override
        public void refresh() {
        }
    }

    /** A result that is already there when it is handed out. */
    private static class LoadedResult extends PendingResult<ContainerHolder> {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private final ContainerHolder holder;
        private volatile boolean canceled;

        LoadedResult(ContainerHolder holder) {
            this.holder = holder;
        }

        @Override
        public ContainerHolder await() {
            return holder;
        }

        @Override
        public ContainerHolder await(long time, TimeUnit unit) {
            return holder;
        }

        @Override
        public void cancel() {
            canceled = true;
            mainHandler.removeCallbacksAndMessages(null);
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }

        @Override
        public void setResultCallback(final ResultCallback<? super ContainerHolder> callback) {
            if (canceled) {
                return;
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onResult(holder);
                }
            });
        }

        @Override
        public void setResultCallback(ResultCallback<? super ContainerHolder> callback, long time, TimeUnit unit) {
            setResultCallback(callback);
        }
    }
}
