/*
 * Holds one app-wide HttpProxyCacheServer, built from the application context the first time
 * getProxy is called.
 */
package com.zalnodex.manager;

import com.danikula.videocache.HttpProxyCacheServer;
import com.zalnodex.MainApplication;

public class VideoCacheManager {
    public static final String TAG = "VideoCacheManager";
    private HttpProxyCacheServer proxy;

    private static VideoCacheManager instance = new VideoCacheManager();

    private VideoCacheManager() {
    }

    private HttpProxyCacheServer createProxy() {
        return new HttpProxyCacheServer(MainApplication.getInstance());
    }

    public static VideoCacheManager getInstance() {
        return instance;
    }

    /**
     * Every later call returns the same server instance.
     */
    public HttpProxyCacheServer getProxy() {
        return proxy == null ? (proxy = createProxy()) : proxy;
    }

}
