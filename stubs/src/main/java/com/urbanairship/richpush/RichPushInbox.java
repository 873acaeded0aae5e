// Stand-in for the Airship SDK's RichPushInbox: the inbox messages, kept in memory. There is no
// message center service: a message is added when a push announcing it arrives (its title is
// the push alert, its extras the push data), so a fetch finds nothing new. Listeners are told of
// every change on the main looper.
package com.urbanairship.richpush;

import android.os.Handler;
import android.os.Looper;

import com.urbanairship.push.PushListener;
import com.urbanairship.push.PushManager;
import com.urbanairship.push.PushMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class RichPushInbox {

    public interface Listener {
        void onInboxUpdated();
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, RichPushMessage> messages = new HashMap<>();
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public RichPushInbox(PushManager pushManager) {
        pushManager.addPushListener(new PushListener() {
            @Override
            public void onPushReceived(PushMessage message, boolean notificationPosted) {
                String id = message.getRichPushMessageId();
                if (id != null) {
                    synchronized (messages) {
                        messages.put(id, new RichPushMessage(message.getAlert(), new Date(), message.getPushBundle()));
                    }
                    notifyListeners();
                }
            }
        });
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /** Newest first. */
    public List<RichPushMessage> getMessages() {
        List<RichPushMessage> list;
        synchronized (messages) {
            list = new ArrayList<>(messages.values());
        }
        Collections.sort(list, new Comparator<RichPushMessage>() {
            @Override
            public int compare(RichPushMessage a, RichPushMessage b) {
                return b.getSentDate().compareTo(a.getSentDate());
            }
        });
        return list;
    }

    public Set<String> getMessageIds() {
        synchronized (messages) {
            return new HashSet<>(messages.keySet());
        }
    }

    public RichPushMessage getMessage(String messageId) {
        synchronized (messages) {
            return messages.get(messageId);
        }
    }

    public void deleteMessages(Set<String> messageIds) {
        synchronized (messages) {
            messages.keySet().removeAll(messageIds);
        }
        notifyListeners();
    }

    /** Nothing to fetch from: see the class comment. */
    public void fetchMessages() {
    }

    private void notifyListeners() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Listener listener : listeners) {
                    listener.onInboxUpdated();
                }
            }
        });
    }
}
