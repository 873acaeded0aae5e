package com.dramenix.utilities;

import org.apache.http.client.methods.HttpRequestBase;

/**
 * Sends the requests queued in a LoggingUtils one at a time, in order.
 */
class LogThread extends Thread {
	final LoggingUtils utils;

	LogThread(LoggingUtils utils) {
		this.utils = utils;
	}

	@Override
	public void run() {
		try {
			while (!isInterrupted()) {
				HttpRequestBase request;
				synchronized (utils.requestQueue) {
					while (utils.requestQueue.isEmpty()) {
						utils.requestQueue.wait();
					}
					request = utils.requestQueue.poll();
				}
				utils.executeRequest(request);
			}
		} catch (InterruptedException e) {
			// stopThread()
		}
	}
}
