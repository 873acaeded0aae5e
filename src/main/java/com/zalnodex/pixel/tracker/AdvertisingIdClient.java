/*
 * Fetches the Google Play advertising ID and the limit-ad-tracking flag on a background thread and
 * keeps the result for later reads. startFetchAdInfo runs one worker at a time. That worker binds
 * to the Play services identifier service, waits for its binder through ServiceBinderWaiter,
 * queries it with raw binder transactions in AdvertisingIdServiceProxy, and then unbinds. Callers
 * poll getAdInfo, which stays null until a fetch succeeds.
 */
package com.zalnodex.pixel.tracker;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdvertisingIdClient {
    private Context context;
    private volatile AdInfo adInfo;
    /**
     * True while a worker thread is running; it stops a second fetch from starting at the same
     * time.
     */
    private final AtomicBoolean fetching = new AtomicBoolean(false);

    public AdvertisingIdClient(Context context) {
        this.context = context;
    }

    private AdInfo fetchAdInfo(Context context) throws Exception {
        // Needed because takeBinder blocks until onServiceConnected runs, and Android delivers
        // that callback on the main thread, so waiting on the main thread would never finish.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot be called from the main thread");
        }

        try {
            // Fails when the Play Store package is not installed
            PackageManager pm = context.getPackageManager();
            pm.getPackageInfo("com.android.vending", 0);
        } catch (Exception e) {
            throw e;
        }

        ServiceBinderWaiter serviceBinderWaiter = new ServiceBinderWaiter();
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
        intent.setPackage("com.google.android.gms");
        // trying to bind the service
        boolean isBindingSuccessful = context.bindService(intent, serviceBinderWaiter, context
                .BIND_AUTO_CREATE);
        // When binding fails, the method throws before entering the try whose finally unbinds.
        if (!isBindingSuccessful) {
            throw new IOException("Google Play connection failed");
        }
        try {
            // Binding success - Get Advertising ID info
            AdvertisingIdServiceProxy serviceProxy = new AdvertisingIdServiceProxy
                    (serviceBinderWaiter.takeBinder());
            String advertisingId = serviceProxy.getAdvertisingId();
            // requestLimitAdTracking(true) writes 1 as its argument; AdInfo stores the boolean
            // read back from the reply.
            return new AdInfo(advertisingId, serviceProxy
                    .requestLimitAdTracking(true));
        } catch (Exception e) {
            throw e;
        } finally {
            // Releasing the service
            context.unbindService(serviceBinderWaiter);
        }
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    public void startFetchAdInfo() {
        // Both checks are needed. The null test skips fetching once a result exists, and
        // compareAndSet lets only one caller change false to true, so two racing calls start a
        // single thread.
        if (adInfo == null && fetching.compareAndSet(false, true)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        adInfo = fetchAdInfo(context);
                    } catch (Exception e) {
                        // On failure adInfo stays null; the finally below clears the flag so a
                        // later call can try again.
                        e.printStackTrace();
                    } finally {
                        fetching.set(false);
                    }
                }
            }).start();
        }
    }

    public static final class AdInfo {
        private final String advertisingId;
        private final boolean limitAdTracking;

        AdInfo(String advertisingId, boolean limitAdTracking) {
            this.advertisingId = advertisingId;
            this.limitAdTracking = limitAdTracking;
        }

        public String getId() {
            return advertisingId;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTracking;
        }
    }

    private static final class ServiceBinderWaiter implements ServiceConnection {
        /**
         * Capacity 1: it holds the single binder passed from the connection callback to the
         * waiting worker.
         */
        private final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);
        boolean bound = false;

        /**
         * Blocks until onServiceConnected supplies the binder. It may be called only once per
         * waiter; a second call throws IllegalStateException.
         */
        IBinder takeBinder() throws InterruptedException {
            if (this.bound) {
                throw new IllegalStateException();
            } else {
                this.bound = true;
                return this.binderQueue.take();
            }
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                // An interrupt here is swallowed and the binder is not queued, so takeBinder keeps
                // waiting.
                this.binderQueue.put(service);
            } catch (InterruptedException ignored) {
            }

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }

    /**
     * Hand-written client stub. Each call writes the service's interface token, sends a
     * transaction with a fixed code, rethrows any remote exception through readException, then
     * reads the result.
     */
    private final class AdvertisingIdServiceProxy implements IInterface {
        private IBinder binder;

        AdvertisingIdServiceProxy(IBinder binder) {
            this.binder = binder;
        }

        @Override
        public IBinder asBinder() {
            return this.binder;
        }

        public String getAdvertisingId() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            String advertisingId;
            try {
                data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal" +
                        ".IAdvertisingIdService");
                this.binder.transact(1, data, reply, 0);
                reply.readException();
                advertisingId = reply.readString();
            } finally {
                // Both parcels go back to the pool even when the transaction or readException
                // throws.
                reply.recycle();
                data.recycle();
            }

            return advertisingId;
        }

        public boolean requestLimitAdTracking(boolean limitAdTracking) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            boolean limitEnabled;
            try {
                data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal" +
                        ".IAdvertisingIdService");
                data.writeInt(limitAdTracking ? 1 : 0);
                this.binder.transact(2, data, reply, 0);
                reply.readException();
                // Any non-zero int reads as true, so a reply of 1 gives true and a reply of 0
                // gives false.
                limitEnabled = 0 != reply.readInt();
            } finally {
                reply.recycle();
                data.recycle();
            }

            return limitEnabled;
        }
    }
}
