package com.dramenix.utilities;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import com.dramenix.data.AppParams;
import com.google.android.gcm.GCMRegistrar;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

/**
 * Helper class per l'interfacciamento server/client dal dispositivo.
 */
public final class GcmUtils {

    /**
     * Both register() and unregister() post their form data to this endpoint.
     */
    static String serverUrl = AppParams.SERVER_URL + "push/api.php";

    // Random number per il backoff
    private static final Random random = new Random();

    /**
     * @param context the Context
     * @return true if device supports GCM and Manifest is properly set, otherwise false.
     */
    public static boolean supported(Context context) {
        // An exception from either check is logged and reported as unsupported.
        try {
            GCMRegistrar.checkDevice(context);
            GCMRegistrar.checkManifest(context);
        } catch (Exception e) {
            Log.e("NewsApp", "GcmUtilities: " + e.toString());
            return false;
        }
        return true;
    }

    /**
     * Registra il dispositivo nel BackendServer
     *
     * @param context the Context
     * @param regId the Registration Id
     * @return true if device were registered successfully, otherwise false.
     */
    public static boolean register(Context context, String regId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", regId);
        params.put("udid", Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID));
        params.put("appcode", "appledailyhk");
        params.put("cmd", "joinAndroidGCM");

        // The first wait is 2000–2999 ms and doubles after each failure. Starting at 2500 ms, the
        // waits are 2500, 5000, 10000 and 20000 ms, which is 37.5 s before the fifth and last try.
        long backoff = 2000 + random.nextInt(1000);

        // Fino a cinque tentativi
        for (int i = 1; i <= 5; i++) {
            try {
                postForm(serverUrl, params);
                // The device is marked registered on the server only after a 200 response.
                GCMRegistrar.setRegisteredOnServer(context, true);
                return true;
            } catch (IOException e) {
                // There is no sleep after the last attempt.
                if (i == 5)
                    break;
                try {
                    Thread.sleep(backoff);
                } catch (InterruptedException e1) {
                    // Interrotto durante lo sleep
                    Thread.currentThread().interrupt();
                    return false;
                }
                backoff *= 2; // Aumenta il timeout andando avanti
            }
        }

        return false;
    }

    /**
     * Rimuove il dispositivo dal BackendServer
     *
     * @param context the Context
     * @param regId the Registration Id
     */
    public static void unregister(Context context, String regId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", regId);
        params.put("udid", Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID));
        params.put("appcode", "appledailyhk");
        params.put("cmd", "removeAndroidGCM");

        try {
            postForm(serverUrl, params);
            // On failure the registered flag is left unchanged and the error is dropped.
            GCMRegistrar.setRegisteredOnServer(context, false);
        } catch (IOException e) {
            // Ignorato
        }
    }

    /**
     * Procedura per l'invio dei parametri al BackendServer
     *
     * @param path the Server path
     * @param params the Post Parametri
     * @throws IOException sollevato se un errore
     */
    private static void postForm(String path, Map<String, String> params) throws IOException {
        URL url;
        try {
            url = new URL(path);
        } catch (MalformedURLException e) {
            // A bad URL becomes an unchecked exception, so the retry loop in register() does not
            // catch it.
            throw new IllegalArgumentException("invalid url: " + path);
        }
        StringBuilder bodyBuilder = new StringBuilder();
        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();

        // formatta i parametri
        while (iterator.hasNext()) {
            Map.Entry<String, String> param = iterator.next();
            // Keys and values are written without encoding, so they must not contain '&', '=' or
            // characters that need escaping.
            bodyBuilder.append(param.getKey()).append("=").append(param.getValue());
            if (iterator.hasNext()) {
                bodyBuilder.append("&");
            }
        }
        String body = bodyBuilder.toString();

        byte[] bytes = body.getBytes();

        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) url.openConnection();
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            // The fixed length must equal the bytes written below, which is why both use the same
            // array.
            conn.setFixedLengthStreamingMode(bytes.length);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
            // Scrive i parametri
            OutputStream out = conn.getOutputStream();
            out.write(bytes);
            out.close();

            // controlla lo stato della risposta
            int status = conn.getResponseCode();
            // Any status other than 200, including other 2xx codes, counts as a failure, and
            // register() retries it.
            if (status != 200) {
                throw new IOException("Post failed with error code " + status);
            }
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
