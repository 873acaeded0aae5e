package com.dorrevex.im.callback;

import java.util.List;
import java.util.Map;

/**
 * Events of an AnIM chat client, told on the main thread.
 */
public interface IAnIMCallback {
    /** The id of this installation, for connect(). */
    void receivedClientId(String clientId);

    void statusUpdate(boolean online);

    void receivedTopicMessage(String topic, String from, String message, Map<String, String> customData, long timestamp);

    /** Earlier messages of a topic, oldest first. */
    void receivedTopicHistory(String topic, List<AnIMMessage> messages);

    /**
     * One message of a topic.
     */
    class AnIMMessage {
        public final String from;
        public final String message;
        public final Map<String, String> customData;
        public final long timestamp;

        public AnIMMessage(String from, String message, Map<String, String> customData, long timestamp) {
            this.from = from;
            this.message = message;
            this.customData = customData;
            this.timestamp = timestamp;
        }
    }
}
