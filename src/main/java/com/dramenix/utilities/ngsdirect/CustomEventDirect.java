package com.dramenix.utilities.ngsdirect;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import com.dramenix.data.AppParams;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * Sends page and video views straight to the NGS stats server (its event_create.json), each on a
 * thread of its own.
 */
public class CustomEventDirect {

	public static void pageViewEvent(Context context, int menuId, int categoryId, int videoNum, int articleId, String articleTitle, boolean isDaily) {
		try {
			JSONObject json = new JSONObject();
			json.put("menu_id", menuId);
			json.put("article_category_id", categoryId);
			json.put("video_num", videoNum);
			json.put("article_id", articleId);
			json.put("article", articleTitle);
			json.put("daily", isDaily);
			json.put("datetime", System.currentTimeMillis());
			send(context, "event_create.json", "event=page_view&json=" + URLEncoder.encode(json.toString(), "UTF-8"));
		} catch (Exception e) {
			Log.e("NewsApp", "CustomEventDirect: pageViewEvent @ " + e.toString());
		}
	}

	public static void videoViewEvent(Context context, String event, int menuId, int categoryId, int articleId, String articleTitle, int videoId,
			String videoTitle, int videoDuration, int viewThrough, String viewThroughSec) {
		try {
			JSONObject json = new JSONObject();
			json.put("menu_id", menuId);
			json.put("video_category_id", categoryId);
			json.put("article_id", articleId);
			json.put("article", articleTitle);
			json.put("video_id", videoId);
			json.put("video_title", videoTitle);
			json.put("seconds", videoDuration);
			json.put("view_through", viewThrough + "%");
			json.put("view_through_sec", viewThroughSec);
			json.put("datetime", System.currentTimeMillis());
			send(context, "event_create.json", "event=" + URLEncoder.encode(event, "UTF-8") + "&json=" + URLEncoder.encode(json.toString(), "UTF-8"));
		} catch (Exception e) {
			Log.e("NewsApp", "CustomEventDirect: videoViewEvent @ " + e.toString());
		}
	}

	/**
	 * Posts the form (with the device id) to path on the NGS server.
	 */
	static void send(Context context, String path, String form) {
		final String url = AppParams.getInstance().getNgsServerUrl(context) + "/" + path;
		final byte[] body = (form + (form.isEmpty() ? "" : "&") + "udid="
				+ Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)).getBytes();
		new Thread() {
			@Override
			public void run() {
				HttpURLConnection conn = null;
				OutputStream out = null;
				try {
					conn = (HttpURLConnection) new URL(url).openConnection();
					conn.setConnectTimeout(3000);
					conn.setReadTimeout(3000);
					conn.setDoOutput(true);
					conn.setRequestMethod("POST");
					conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
					out = conn.getOutputStream();
					out.write(body);
					out.close();
					conn.getResponseCode();
					conn.disconnect();
				} catch (Exception e) {
					Log.w("NewsApp", "CustomEventDirect: " + url + " @ " + e.toString());
				} finally {
					if (out != null) {
						try {
							out.close();
						} catch (Exception ignored) {
						}
					}
					if (conn != null) {
						conn.disconnect();
					}
				}
			}
		}.start();
	}
}
