package com.dorrevex.im;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dorrevex.exception.ArrownockException;
import com.dorrevex.im.callback.IAnIMCallback;
import com.dorrevex.im.callback.IAnIMCallback.AnIMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Topic chat client of the chat SDK. The clients of this process share their topics: a message
 * sent to a topic reaches the other connected members and stays in the topic's history.
 */
public class AnIM {

    static final Map<String, Set<AnIM>> members = new HashMap<String, Set<AnIM>>();
    static final Map<String, List<AnIMMessage>> histories = new HashMap<String, List<AnIMMessage>>();

    final String appKey;
    final Handler handler = new Handler(Looper.getMainLooper());
    IAnIMCallback callback;
    String clientId;
    boolean secure = false;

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

    public void addClientsToTopic(String topic, Set<String> clientIds) throws ArrownockException {
        synchronized (members) {
            if (!members.containsKey(topic)) {
                members.put(topic, new HashSet<AnIM>());
            }
            if (clientIds.contains(clientId)) {
                members.get(topic).add(this);
            }
        }
    }

    public void removeClientsFromTopic(String topic, Set<String> clientIds) throws ArrownockException {
        synchronized (members) {
            if (members.containsKey(topic) && clientIds.contains(clientId)) {
                members.get(topic).remove(this);
            }
        }
    }

    public String sendMessageToTopic(final String topic, final String message, final Map<String, String> customData, boolean receiveAck)
            throws ArrownockException {
        if (clientId == null) {
            throw new ArrownockException("not connected");
        }
        final long now = System.currentTimeMillis();
        List<AnIM> others = new ArrayList<AnIM>();
        synchronized (members) {
            if (!histories.containsKey(topic)) {
                histories.put(topic, new ArrayList<AnIMMessage>());
            }
            histories.get(topic).add(new AnIMMessage(clientId, message, customData, now));
            if (members.containsKey(topic)) {
                others.addAll(members.get(topic));
            }
        }
        for (final AnIM other : others) {
            if (other != this && other.callback != null) {
                other.handler.post(new Runnable() {
                    public void run() {
                        other.callback.receivedTopicMessage(topic, clientId, message, customData, now);
                    }
                });
            }
        }
        return clientId + "-" + now;
    }

    /** Tells the callback the last limit messages of the topic. */
    public void getTopicHistory(final String topic, int limit) throws ArrownockException {
        final List<AnIMMessage> last = new ArrayList<AnIMMessage>();
        synchronized (members) {
            List<AnIMMessage> all = histories.containsKey(topic) ? histories.get(topic) : new ArrayList<AnIMMessage>();
            last.addAll(all.subList(Math.max(0, all.size() - limit), all.size()));
        }
        handler.post(new Runnable() {
            public void run() {
                callback.receivedTopicHistory(topic, last);
            }
        });
    }
}
