/*
 * Decides whether an HttpClient request that failed with an IOException is tried again. Exceptions
 * matching set c are retried, and those matching set d are not unless they also match c. The
 * static methods a and b add classes to d and c. A retry blocks the calling thread for the
 * configured delay before returning true.
 */
package com.loopj.android.http;

import android.os.SystemClock;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Iterator;

import javax.net.ssl.SSLException;

import org.apache.http.NoHttpResponseException;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.protocol.HttpContext;

class b implements HttpRequestRetryHandler {
    /**
     * Classes that are retried.
     */
    private static final HashSet<Class<?>> c;
    /**
     * Classes that end retrying.
     */
    private static final HashSet<Class<?>> d;
    private final int a;
    private final int b;

    public b(int maxRetries, int retryDelayMillis) {
        this.a = maxRetries;
        this.b = retryDelayMillis;
    }

    static void a(Class<?> cls) {
        d.add(cls);
    }

    static void b(Class<?> cls) {
        c.add(cls);
    }

    static {
        c = new HashSet();
        d = new HashSet();
        c.add(NoHttpResponseException.class);
        c.add(UnknownHostException.class);
        c.add(SocketException.class);
        d.add(InterruptedIOException.class);
        d.add(SSLException.class);
    }

    /**
     * Uses isInstance, so subclasses also match; ConnectException matches through SocketException.
     */
    protected boolean c(HashSet<Class<?>> hashSet, Throwable throwable) {
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            if (((Class) it.next()).isInstance(throwable)) {
                return true;
            }
        }
        return false;
    }

    public boolean retryRequest(IOException exception, int executionCount, HttpContext httpContext) {
        boolean retry = true;
        Boolean requestSent = (Boolean) httpContext.getAttribute("http.request_sent");
        if (requestSent != null && requestSent.booleanValue()) {
        }
        // With a = 5 the sixth failed execution is the last. An exception in neither set is
        // retried.
        if (executionCount > this.a || (!c(c, exception) && c(d, exception))) {
            retry = false;
        }
        // Without a request in the context, it returns false without sleeping or printing.
        if (retry && ((HttpUriRequest) httpContext.getAttribute("http.request")) == null) {
            return false;
        }
        if (retry) {
            SystemClock.sleep((long) this.b);
        } else {
            exception.printStackTrace();
        }
        return retry;
    }
}
