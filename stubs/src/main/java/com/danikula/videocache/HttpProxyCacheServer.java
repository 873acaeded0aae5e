// Stand-in for AndroidVideoCache's HttpProxyCacheServer (com.danikula:videocache is not served).
// It keeps no cache and runs no local proxy: every lookup is a cache miss, so the source URL is
// handed back and the player streams it directly.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {

    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }
}
