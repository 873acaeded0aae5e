package com.dorrevex.im;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.dorrevex.exception.ArrownockException;
import com.dorrevex.im.callback.IAnIMCallback;
import com.dorrevex.im.callback.IAnIMCallback.AnIMMessage;
import com.dorrevex.internals.ServerConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Topic chat client of the chat SDK. Messages go to the chat server (ServerConfig.host + topic),
 * which keeps each topic's messages; while the client is in a topic it asks the server every
 * second for the messages sent since, and tells the callback those of the other members. All
 * network calls run off the calling thread; the callback is told on the main thread.
 */
public class AnIM {

    static final long POLL_INTERVAL = 1000;

    final String appKey;
    final Handler handler = new Handler(Looper.getMainLooper());
    /** The topics this client is in, with the id of the last message seen (-1: none yet). */
    final Map<String, Integer> topics = new HashMap<String, Integer>();
    IAnIMCallback callback;
    String clientId;
    boolean secure = false;
    Thread poller;

    public AnIM(Context context, String appKey) throws ArrownockException {
        if (appKey == null || appKey.length() == 0) {
            throw new ArrownockException("no app key");
        }
        this.appKey = appKey;
    }

    public void setCallback(IAnIMCallback callback) {
        this.callback = callback;
    }

    public void setSecureConnection(boolean secure) {
        this.secure = secure;
    }

    public void getClientId(final String installationId) throws ArrownockException {
        handler.post(new Runnable() {
            public void run() {
                callback.receivedClientId(appKey.hashCode() + "-" + installationId);
            }
        });
    }

    public void connect(String clientId) throws ArrownockException {
        if (clientId == null) {
            throw new ArrownockException("no client id");
        }
        this.clientId = clientId;
        handler.post(new Runnable() {
            public void run() {
                callback.statusUpdate(true);
            }
        });
    }

    /** Joins the topic when the ids hold this client's, and starts listening to it. */
    public void addClientsToTopic(String topic, Set<String> clientIds) throws ArrownockException {
        if (!clientIds.contains(clientId)) {
            return;
        }
        synchronized (topics) {
            if (!topics.containsKey(topic)) {
                topics.put(topic, -1);
            }
            if (poller == null) {
                poller = new Thread("AnIM-" + clientId) {
                    public void run() {
                        poll();
                    }
                };
                poller.setDaemon(true);
                poller.start();
            }
        }
    }

    public void removeClientsFromTopic(String topic, Set<String> clientIds) throws ArrownockException {
        if (clientIds.contains(clientId)) {
            synchronized (topics) {
                topics.remove(topic);
            }
        }
    }

    /** Sends the message to the topic and returns its id; the other members receive it. */
    public String sendMessageToTopic(final String topic, final String message, final Map<String, String> customData, boolean receiveAck)
            throws ArrownockException {
        if (clientId == null) {
            throw new ArrownockException("not connected");
        }
        final String from = clientId;
        new Thread() {
            public void run() {
                try {
                    request(topic, "from=" + encode(from) + "&message=" + encode(message)
                            + "&customData=" + encode(new JSONObject(customData != null ? customData : new HashMap<String, String>()).toString()));
                } catch (Exception e) {
                    Log.e("AnIM", "send to " + topic + ": " + e);
                }
            }
        }.start();
        return from + "-" + System.currentTimeMillis();
    }

    /** Tells the callback the last limit messages of the topic. */
    public void getTopicHistory(final String topic, final int limit) throws ArrownockException {
        new Thread() {
            public void run() {
                try {
                    final List<AnIMMessage> last = messages(request(topic + "?limit=" + limit, null));
                    handler.post(new Runnable() {
                        public void run() {
                            callback.receivedTopicHistory(topic, last);
                        }
                    });
                } catch (Exception e) {
                    Log.e("AnIM", "history of " + topic + ": " + e);
                }
            }
        }.start();
    }

    /** While in a topic: asks for the messages after the last one seen and hands on the others' ones. */
    void poll() {
        while (true) {
            Map<String, Integer> seen;
            synchronized (topics) {
                if (topics.isEmpty()) {
                    poller = null;
                    return;
                }
                seen = new HashMap<String, Integer>(topics);
            }
            for (Map.Entry<String, Integer> topic : seen.entrySet()) {
                try {
                    JSONObject answer = request(topic.getKey() + (topic.getValue() < 0 ? "?limit=0" : "?after=" + topic.getValue()), null);
                    synchronized (topics) {
                        if (topics.containsKey(topic.getKey())) {
                            topics.put(topic.getKey(), answer.getInt("last"));
                        }
                    }
                    for (final AnIMMessage m : messages(answer)) {
                        if (!m.from.equals(clientId)) {
                            final String name = topic.getKey();
                            handler.post(new Runnable() {
                                public void run() {
                                    callback.receivedTopicMessage(name, m.from, m.message, m.customData, m.timestamp);
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    Log.w("AnIM", "poll " + topic.getKey() + ": " + e);
                }
            }
            try {
                Thread.sleep(POLL_INTERVAL);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** A GET of the path under the chat server, or a POST of the form when there is one. */
    static JSONObject request(String path, String form) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(ServerConfig.host + path).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (form != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
                OutputStream out = connection.getOutputStream();
                out.write(form.getBytes("UTF-8"));
                out.close();
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            try {
                return new JSONObject(new String(readAll(in), "UTF-8"));
            } finally {
                in.close();
            }
        } finally {
            connection.disconnect();
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static List<AnIMMessage> messages(JSONObject answer) throws JSONException {
        List<AnIMMessage> list = new ArrayList<AnIMMessage>();
        JSONArray array = answer.getJSONArray("messages");
        for (int i = 0; i < array.length(); i++) {
            JSONObject m = array.getJSONObject(i);
            Map<String, String> customData = new HashMap<String, String>();
            JSONObject data = m.optJSONObject("customData");
            if (data != null) {
                for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    customData.put(key, data.optString(key));
                }
            }
            list.add(new AnIMMessage(m.getString("from"), m.getString("message"), customData, m.getLong("timestamp")));
        }
        return list;
    }

    static String encode(String s) throws IOException {
        return URLEncoder.encode(s, "UTF-8");
    }
}
