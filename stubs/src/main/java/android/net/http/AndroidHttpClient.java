// Stand-in for android.net.http.AndroidHttpClient, which left the Android framework with API 23
// (it lived on in the optional org.apache.http.legacy library, which no registry serves). Used by
// the older app's LoggingUtils. It runs requests through Apache HttpClient 4.5.
package android.net.http;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.params.HttpParams;

@SuppressWarnings("deprecation")
public final class AndroidHttpClient {

    private final DefaultHttpClient client = new DefaultHttpClient();

    private AndroidHttpClient(String userAgent) {
        client.getParams().setParameter(CoreProtocolPNames.USER_AGENT, userAgent);
    }

    public static AndroidHttpClient newInstance(String userAgent) {
        return new AndroidHttpClient(userAgent);
    }

    public HttpParams getParams() {
        return client.getParams();
    }

    public HttpResponse execute(HttpUriRequest request) throws IOException {
        HttpResponse response = client.execute(request);
        if (response.getEntity() != null) {
            response.getEntity().getContent().close();
        }
        return response;
    }

    public void close() {
        client.getConnectionManager().shutdown();
    }
}
