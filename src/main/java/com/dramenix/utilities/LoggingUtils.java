/*
 * Sends the app's logging and analytics hits over HTTP by two routes. logNielsen, logPush and both
 * logInternal overloads build Apache HttpGet or HttpPost requests and append them to requestQueue
 * under its monitor. They call notifyAll so a consumer waiting on the queue wakes, and
 * executeRequest sends one request with 3-second timeouts. The logNGS overloads instead hand
 * events to KeepAliveWorker, CustomEventDirect or NxTomoModel, depending on the event and on
 * whether an NGS server URL is configured. Callers share one lazily created instance from
 * getInstance, which also holds the last logged article id and a cached tag JSON kept in shared
 * preferences.
 */
package com.dramenix.utilities;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.http.AndroidHttpClient;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.dramenix.config.Enumeration;
import com.dramenix.data.AppParams;
import com.dramenix.db.DbSection;
import com.dramenix.utilities.ngsdirect.CustomEventDirect;
import com.dramenix.utilities.ngsdirect.KeepAliveWorker;
import com.bellavia.nxtomo.NxTomoModel;
import com.bellavia.nxtomo.loopj.android.http.RequestParams;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.json.JSONException;
import org.json.JSONObject;

public class LoggingUtils
{
	/**
	 * Codes sent as the App and Type form fields of logInternal; the daily and action codes share
	 * the value "n", so both produce identical fields.
	 */
	public static final String INTERNAL_LOG_APP_DAILY = "n";
	public static final String INTERNAL_LOG_APP_REALTIME = "r";
	public static final String INTERNAL_LOG_APP_REALTIMEANIMATION = "o";
	public static final String INTERNAL_LOG_APP_ACTION = "n";
	public static final String INTERNAL_LOG_TYPE_VIDEO = "h";
	public static final String INTERNAL_LOG_TYPE_TEXT = "e";
	/**
	 * Event names matched with equals in logNGS; NGS_POST_VIEW holds the same string as
	 * NGS_PAGE_VIEW, so it always takes the page-view branch.
	 */
	public static final String NGS_APP_START = "app_start";
	public static final String NGS_APP_END = "app_end";
	public static final String NGS_APP_RESUME = "app_resume";
	public static final String NGS_APP_PAUSE = "app_pause";
	public static final String NGS_PAGE_VIEW = "page_view";
	public static final String NGS_POST_VIEW = "page_view";
	public static final String NGS_VIDEO_VIEW = "video_view";

	/**
	 * Singleton assigned by getInstance; null until its first call.
	 */
	static LoggingUtils	instance = null;
	/**
	 * Pending requests; every producer adds under this object's monitor and calls notifyAll, so
	 * any consumer must synchronize on the same object.
	 */
	Queue<HttpRequestBase> requestQueue = new LinkedList<HttpRequestBase>();
	LogThread logThread;
	/**
	 * Article id last accepted by isNeedLog; starts at 0.
	 */
	int lastLogArticleId;
	/**
	 * Cached tag JSON; null until getNielsenTag loads it or setNielsenTag assigns it.
	 */
	JSONObject nielsenTag;

	/**
	 * Has an empty body, so calling it has no effect.
	 */
	public void initialize(Context context)
	{
	}

	/**
	 * Starts a LogThread bound to this instance at minimum priority as soon as the object is
	 * built; getInstance creates at most one instance through itself.
	 */
	public LoggingUtils()
	{
		logThread = new LogThread(this);
		logThread.setPriority(Thread.MIN_PRIORITY);
		logThread.start();
	}

	/**
	 * Looks up a tag in the cached JSON and enqueues a GET to the master_tag URL with [tag],
	 * [timestamp] and [androidId] replaced. With contentId > 0 and tagKey mapping to an object,
	 * the tag is that object's entry for contentId, so tagKey "a" holding {"42":"x"} with
	 * contentId 42 gives "x"; otherwise tagKey's own string value is used.
	 */
	public void logNielsen(Context context, String tagKey, int contentId)
	{
		JSONObject sharePrefJSON = getNielsenTag(context);
		String tag = "";
		if (contentId > 0 ) {
			JSONObject contentTags = sharePrefJSON.optJSONObject(String.valueOf(tagKey));
			if (contentTags != null) {
				tag = contentTags.optString(String.valueOf(contentId));
			} else {
				tag = sharePrefJSON.optString(tagKey);
			}
		} else {
			tag = sharePrefJSON.optString(tagKey);
		}

		// optString gives "" for a missing key, so no hit is sent without a tag; an object value
		// read through optString becomes JSON text containing "{" and is skipped too.
		if (tag.isEmpty() || tag.contains("{")) return;

		String timestamp = String.valueOf(Calendar.getInstance().getTimeInMillis());
		String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		String mastertag = sharePrefJSON.optString("master_tag").replace("[tag]", tag).replace("[timestamp]", timestamp).replace("[androidId]", androidId);

		HttpGet request = new HttpGet(mastertag);
		synchronized(requestQueue)
		{
			requestQueue.add(request);
			requestQueue.notifyAll();
		}
	}

	/**
	 * Enqueues a click GET; articleId 123 and sectionId 5 make the path end in
	 * /o/b/123/0/0/5/push.
	 */
	public void logPush(Context context, int articleId, int sectionId)
	{
		String logStr = String.format(AppParams.SERVER_URL + "weblogging/api/SetClick/o/b/%d/0/0/%d/push", articleId, sectionId);

		HttpGet request = new HttpGet(logStr);
		synchronized(requestQueue)
		{
			requestQueue.add(request);
			requestQueue.notifyAll();
		}
	}


	/**
	 * Posts App, Type and ArtID as URL-encoded form fields to the internal logging URL; the
	 * request is only queued here, not sent.
	 */
	public void logInternal(Context context, String internalLogApp, String internalLogType, int contentId)
	{
		List<BasicNameValuePair> nvp = new ArrayList<BasicNameValuePair>();
		nvp.add(new BasicNameValuePair("App", internalLogApp));
		nvp.add(new BasicNameValuePair("Type", internalLogType));
		nvp.add(new BasicNameValuePair("ArtID", Integer.toString(contentId)));
		try
		{
			HttpPost request = new HttpPost(AppParams.getInstance().getInternalLoggingServerUrl(context));
			request.setEntity(new UrlEncodedFormEntity(nvp));
			
			synchronized(requestQueue)
			{
				requestQueue.add(request);
				requestQueue.notifyAll();
			}
		}
		catch (UnsupportedEncodingException e)
		{
			// Reached only if the form entity cannot be encoded; the event is then dropped rather
			// than queued.
			Log.e("NewsApp", "LoggingUtils: twLogInternal @ " + e.toString());
			e.printStackTrace();
		}
	}

	/**
	 * Same as the three-field overload but also sends SecID, IssueID and AppName, each as given.
	 */
	public void logInternal(Context context, String internalLogApp, String internalLogType, int contentId, int sectionId, int issueId, String appName)
	{
		List<BasicNameValuePair> nvp = new ArrayList<BasicNameValuePair>();
		nvp.add(new BasicNameValuePair("App", internalLogApp));				// App動作或取代件資訊
		nvp.add(new BasicNameValuePair("Type", internalLogType));			// Type [e]:text [h]:video
		nvp.add(new BasicNameValuePair("ArtID", Integer.toString(contentId)));				// 欲期望寫入的App內部動作／報導編號
		nvp.add(new BasicNameValuePair("SecID", Integer.toString(sectionId)));			// 欲紀錄的版面編號
		nvp.add(new BasicNameValuePair("IssueID", Integer.toString(issueId)));		// 報紙版號紀錄id
		nvp.add(new BasicNameValuePair("AppName", appName));	// app name
		try
		{
			HttpPost request = new HttpPost(AppParams.getInstance().getInternalLoggingServerUrl(context));
			request.setEntity(new UrlEncodedFormEntity(nvp));

			synchronized(requestQueue)
			{
				requestQueue.add(request);
				requestQueue.notifyAll();
			}
		}
		catch (UnsupportedEncodingException e)
		{
			Log.e("NewsApp", "LoggingUtils: twLogInternal @ " + e.toString());
			e.printStackTrace();
		}
	}

	/**
	 * Passes 0 for menu and category, which the four-argument overload does not read.
	 */
	public void logNGS(Context context, String event){
		logNGS(context, event, 0, 0);
	}
	/**
	 * Acts on three events only, and only when the NGS server URL is non-empty: start and end
	 * switch the keep-alive requests on or off, page view only writes a log line, and any other
	 * event is ignored.
	 */
	public void logNGS(Context context, String event, int menuId, int categoryId){
		if (event.equals(NGS_APP_START)) {
			if (!TextUtils.isEmpty(AppParams.getInstance().getNgsServerUrl(context))) {
				Log.i("LoggingUtils", "There is NGS server URL - > Will log NGS event!");
				Log.i("LoggingUtils", "Logging app session start");
				KeepAliveWorker.getInstance().startSendingKeepAliveRequests();
			} else {
				Log.e("LoggingUtils","There is no NGS server url -> no need to log");
			}
		} else if (event.equals(NGS_APP_END)) {
			if (!TextUtils.isEmpty(AppParams.getInstance().getNgsServerUrl(context))) {
				Log.i("LoggingUtils", "There is NGS server URL - > Will log NGS event!");
				Log.i("LoggingUtils", "Logging app session end");
				KeepAliveWorker.getInstance().stopSendingKeepAliveRequests();
			} else {
				Log.e("LoggingUtils","There is no NGS server url -> no need to log");
			}
		} else if (event.equals(NGS_PAGE_VIEW)) {
			if (!TextUtils.isEmpty(AppParams.getInstance().getNgsServerUrl(context))) {
				Log.i("LoggingUtils", "There is NGS server URL - > Will log NGS event!");
				Log.i("LoggingUtils", "Logging page view");
			} else {
				Log.e("LoggingUtils","There is no NGS server url -> no need to log");
			}
		}
	}
	/**
	 * Delegates with isDaily set to false.
	 */
	public void logNGS(Context context, String event, int menuId, int categoryId, int videoNum, int articleId, String articleTitle)
	{
		logNGS(context, event, menuId, categoryId, videoNum, articleId, articleTitle, false);
	}
	/**
	 * Page views go to CustomEventDirect when an NGS URL exists. Any other event except app start
	 * is posted through NxTomoModel as an event name plus a JSON string, using whatever URL
	 * getNgsServerUrl returns.
	 */
	public void logNGS(Context context, String event, int menuId, int categoryId, int videoNum, int articleId, String articleTitle, boolean isDaily)
	{
		if (event.equals(NGS_PAGE_VIEW)) {
			if (!TextUtils.isEmpty(AppParams.getInstance().getNgsServerUrl(context))) {
				Log.i("LoggingUtils", "There is NGS server URL - > Will log NGS event!");
				CustomEventDirect.pageViewEvent(context, menuId, categoryId, videoNum, articleId, articleTitle, isDaily);
			} else {
				Log.e("LoggingUtils","There is no NGS server url -> no need to log");
			}
		} else if (!event.equals(NGS_APP_START)) {
			try {
				JSONObject nParams = new JSONObject();
				String strMenuName = DbSection.getName(context, menuId);
				String videoCategoryName = "";
				// Categories under the Tomo menu are named through getVideoName, all others
				// through getName.
				if (menuId == Enumeration.MenuId.Tomo.toInt()) {
					videoCategoryName = DbSection.getVideoName(context, categoryId);
				} else {
					videoCategoryName = DbSection.getName(context, categoryId);
				}
				// page_name joins only the parts whose id is positive: menu "News" (id 3),
				// category 0 and article 9 titled "T" give "News/" then "News/T".
				String page_name = "";
				if(menuId > 0){
					nParams.put("menu_id", String.valueOf(menuId));
					nParams.put("menu", strMenuName);
					page_name = strMenuName + "/";
				}
				if(categoryId > 0){
					nParams.put("article_category_id", String.valueOf(categoryId));
					nParams.put("article_category", videoCategoryName);
					page_name += videoCategoryName + "/";
				}
				if(articleId > 0){
					nParams.put("article_id", String.valueOf(articleId));
					nParams.put("article", articleTitle);
					page_name += articleTitle;
				}
				if(!page_name.isEmpty()){
					nParams.put("page_name", page_name);
				}
				// datetime is epoch milliseconds stored as a JSON number, while the ids above are
				// stored as strings.
				nParams.put("datetime", new Date().getTime());
				RequestParams params = new RequestParams();
				params.put("event", event);
				params.put("json", nParams.toString());
				NxTomoModel model = new NxTomoModel(context);
				// The API URL is set through a static setter right before firing, so each event
				// uses the URL configured at that moment.
				NxTomoModel.setAPI_URL(AppParams.getInstance().getNgsServerUrl(context));
				model.fireEvent(params);
			} catch (JSONException e) {
				Log.e("NewsApp", "LoggingUtils: logNGS @ " + e.toString());
			}
		}
	}
	/**
	 * Video views go to CustomEventDirect with the id parsed to an int; other events except app
	 * start are posted through NxTomoModel with a fuller video payload.
	 */
	public void logNGS(Context context, String event, int menuId, int categoryId, int articleId, String articleTitle
			, String videoId, String videoTitle, int videoDuration, int view_through, String view_through_sec){

		int vId = 0;
		// A non-numeric videoId leaves vId at 0; the stack trace is printed and logging continues.
		try {
			vId = Integer.parseInt(videoId);
		} catch (Exception e){
			e.printStackTrace();
		}
		if (event.equals(NGS_VIDEO_VIEW)){
			if (!TextUtils.isEmpty(AppParams.getInstance().getNgsServerUrl(context))) {
				Log.i("LoggingUtils", "There is NGS server URL - > Will log NGS event!");
				CustomEventDirect.videoViewEvent(context, event, menuId, categoryId, articleId, articleTitle, vId, videoTitle, videoDuration, view_through, view_through_sec);
			} else {
				Log.e("LoggingUtils","There is no NGS server url -> no need to log");
			}
		} else if (!event.equals(NGS_APP_START)){
			// An empty video title falls back to the article title for both video_title and the
			// last page_name segment.
			if(videoTitle.isEmpty()) {
				videoTitle = articleTitle;
			}
			try {
				JSONObject nParams = new JSONObject();
				String strMenuName = DbSection.getName(context, menuId);
				String videoCategoryName = "";
				if (menuId == Enumeration.MenuId.Tomo.toInt()) {
					videoCategoryName = DbSection.getVideoName(context, categoryId);
				} else {
					videoCategoryName = DbSection.getName(context, categoryId);
				}
				nParams.put("datetime", new Date().getTime());
				nParams.put("menu", strMenuName);
				nParams.put("menu_id", String.valueOf(menuId));
				nParams.put("video_category_id", String.valueOf(categoryId));
				nParams.put("video_category", videoCategoryName);
				nParams.put("article_id", String.valueOf(articleId));
				nParams.put("article", articleTitle);
				nParams.put("video_id", videoId);
				nParams.put("video_title", videoTitle);
				// view_through is a percentage sent as text such as "75%", and view_through_sec is
				// computed in integer math: duration 120 at 75 gives 120*75/100 = 90.
				nParams.put("view_through", view_through + "%");
				nParams.put("view_through_sec", (videoDuration * view_through / 100));
				nParams.put("seconds", videoDuration);
				nParams.put("page_name", strMenuName + "/" + videoCategoryName + "/" + articleTitle + "/" + videoTitle);
				RequestParams params = new RequestParams();
				params.put("event", event);
				params.put("json", nParams.toString());
				NxTomoModel nTomoModel = new NxTomoModel(context);
				NxTomoModel.setAPI_URL(AppParams.getInstance().getNgsServerUrl(context));
				nTomoModel.fireEvent(params);
			} catch (JSONException e) {
				Log.e("NewsApp", "LoggingUtils: logNGS @ " + e.toString());
			}
		}

	}
	/**
	 * Interrupts the log thread; it does not clear requestQueue, and getInstance keeps returning
	 * this instance.
	 */
	public void stopThread()
	{
		logThread.interrupt();
	}

    /**
     * Sends one request on a new AndroidHttpClient with 3000 ms connect and read timeouts and
     * returns true once execute returns, whatever the HTTP status. IO and runtime exceptions are
     * logged and give false, and each path closes the client.
     */
    final boolean executeRequest(HttpRequestBase request)
    {
        AndroidHttpClient httpClient = AndroidHttpClient.newInstance("");
        HttpConnectionParams.setConnectionTimeout(httpClient.getParams(), 3000);
        HttpConnectionParams.setSoTimeout(httpClient.getParams(), 3000);
		
        try
        {
        	httpClient.execute(request);
        	httpClient.close();
        	return true;
        }
        catch (IOException e) 
	    {
        	Log.e("NewsApp", "LoggingUtils: writeLog", e);
			httpClient.close();
		}
        catch (RuntimeException e)
        {
        	Log.e("NewsApp", "LoggingUtils: writeLog", e);
			httpClient.close();
		}
        return false;
    }

    /**
     * Records the id and returns true only when it differs from the last one: 5, 5, 7 give true,
     * false, true; an id of 0 before any other returns false because the field starts at 0.
     */
    public boolean isNeedLog(int articleId) {
    	if(articleId != lastLogArticleId) {
    		lastLogArticleId = articleId;
    		return true;
    	}
    	return false;
    }

	public int getLastLogArticleId() {
		return lastLogArticleId;
	}

	public void setLastLogArticleId(int lastLogArticleId) {
		this.lastLogArticleId = lastLogArticleId;
	}
	
	/**
	 * Loads the tag JSON from private shared preferences once and caches it; a missing or
	 * unparsable stored value yields an empty object, so the result is never null.
	 */
	public JSONObject getNielsenTag(Context context) {
		if (nielsenTag == null) {
			try {
				nielsenTag = new JSONObject(context.getSharedPreferences("APPLE_DAILY", Context.MODE_PRIVATE).getString("nielsenTag", ""));
			} catch (JSONException e) {
				nielsenTag = new JSONObject();
			}
		}
		return nielsenTag;
	}
	
	/**
	 * Replaces the cache and persists it with commit, a synchronous write; null clears only the
	 * cache, so the next getNielsenTag reloads the stored string.
	 */
	public void setNielsenTag(Context context, JSONObject nielsenTag){
		this.nielsenTag = nielsenTag;
		if(nielsenTag != null) {
			SharedPreferences sharePref = context.getSharedPreferences("APPLE_DAILY", Context.MODE_PRIVATE);
			SharedPreferences.Editor sharePrefEditor = sharePref.edit();
			sharePrefEditor.putString("nielsenTag", nielsenTag.toString());
			sharePrefEditor.commit();
		}
	}
	/**
	 * Synchronized so concurrent first calls create a single instance and a single log thread.
	 */
	public static synchronized LoggingUtils getInstance()
	{
		if (instance == null)
		{
			instance = new LoggingUtils();
		}
		return instance;
	}
}
