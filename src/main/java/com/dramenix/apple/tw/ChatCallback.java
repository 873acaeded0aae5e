package com.dramenix.apple.tw;

import android.content.Context;

import com.dorrevex.exception.ArrownockException;
import com.dorrevex.im.AnIM;
import com.dorrevex.im.callback.IAnIMCallback;
import com.dramenix.listener.OnMessageUpdateListener;
import com.dramenix.unit.LiveSubjectMessage;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The chat events of a live subject's topic: keeps the installation's client id, joins the topic
 * and turns its messages into LiveSubjectMessages for the screen.
 */
class ChatCallback implements IAnIMCallback {
	final LiveSubjectDetailActivity activity;
	final AnIM anIm;
	final String topic;
	final OnMessageUpdateListener listener;
	boolean historyLoaded = false;

	ChatCallback(LiveSubjectDetailActivity activity, AnIM anIm, String topic, OnMessageUpdateListener listener) {
		this.activity = activity;
		this.anIm = anIm;
		this.topic = topic;
		this.listener = listener;
	}

	/**
	 * Asks once for the messages sent before the screen opened.
	 */
	void loadPreviousMessages() {
		if (!historyLoaded) {
			historyLoaded = true;
			try {
				anIm.getTopicHistory(topic, 50);
			} catch (ArrownockException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void receivedClientId(String clientId) {
		activity.getSharedPreferences("APPLE_DAILY", Context.MODE_PRIVATE).edit().putString("clientId", clientId).commit();
		activity.clientId = clientId;
		try {
			anIm.setSecureConnection(true);
			anIm.connect(clientId);
			Set<String> clientIds = new HashSet<String>();
			clientIds.add(clientId);
			anIm.addClientsToTopic(topic, clientIds);
		} catch (ArrownockException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Once online, the screen gets the topic's messages so far.
	 */
	@Override
	public void statusUpdate(boolean online) {
		if (online) {
			loadPreviousMessages();
		}
	}

	@Override
	public void receivedTopicMessage(String topic, String from, String message, Map<String, String> customData, long timestamp) {
		if (this.topic.equals(topic)) {
			listener.onUpdate(toMessage(new AnIMMessage(from, message, customData, timestamp)));
		}
	}

	@Override
	public void receivedTopicHistory(String topic, List<AnIMMessage> messages) {
		List<LiveSubjectMessage> list = new ArrayList<LiveSubjectMessage>();
		for (AnIMMessage m : messages) {
			list.add(toMessage(m));
		}
		listener.onUpdate(list);
	}

	static LiveSubjectMessage toMessage(AnIMMessage m) {
		LiveSubjectMessage message = new LiveSubjectMessage();
		message.setName(m.customData != null && m.customData.get("username") != null ? m.customData.get("username") : m.from);
		message.setMessage(m.message);
		message.setTimestamp(m.timestamp);
		return message;
	}
}
