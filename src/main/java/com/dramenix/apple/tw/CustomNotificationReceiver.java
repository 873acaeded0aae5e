/*
 * Handles push broadcasts by parsing a JSON payload, dropping duplicates through a local push
 * cache, and posting a system notification. When the screen is off and the app is not active, it
 * also wakes the screen and opens a popup activity. Both the notification and the popup carry a
 * PendingIntent from createContentIntent, which opens NotificationActivity either with article ids
 * or, when any id is missing, with only a skip flag. Each accepted push is logged to analytics
 * twice, once through GAUtils and once through the application's tracker. Any exception is caught
 * and only printed, so a malformed payload produces no notification.
 */
package com.dramenix.apple.tw;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.PowerManager.WakeLock;
import android.support.v4.app.NotificationCompat;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.dramenix.config.Enumeration;
import com.dramenix.db.DbPushCache;
import com.dramenix.utilities.ApplicationManager;
import com.dramenix.utilities.GAUtils;

import java.util.Date;

import org.json.JSONObject;

public class CustomNotificationReceiver extends BroadcastReceiver 
{
	private static String tag = CustomNotificationReceiver.class.getSimpleName();

	@Override
	public void onReceive(Context context, Intent intent) 
	{
		PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

		// Screen state is captured before any work, so the wake decision reflects the moment the
		// broadcast arrived.
		boolean isScreenOn = pm.isScreenOn();

		Bundle bundle = intent.getExtras();

		if(bundle!=null)
		{
			SharedPreferences preferences = context.getSharedPreferences("APPLE_DAILY",Context.MODE_PRIVATE);
			
			// Pushes are processed unless the "gcm" preference is stored as false.
			boolean gcmOn = preferences.getBoolean("gcm", true);
			if (gcmOn)
			{
				String jsonStr = bundle.getString("payload");

				JSONObject json;
				try 
				{
					
					// getString throws JSONException when "android", "alert" or "title" is absent;
					// the catch below then ends processing with nothing shown.
					json = new JSONObject(jsonStr);
					JSONObject aps = json.getJSONObject("android");
					String message = aps.getString("alert");
					String title=aps.getString("title");
					// A badge of -1 means none, and showNotification then skips setNumber. The
					// sound value is passed on, but the default notification sound is always used.
					int badge = aps.optInt("badge", -1);
					String sound = aps.optString("sound", "default");

					// optString returns an empty string for an absent key, which the isEmpty
					// checks below rely on.
					String mid = json.optString("mid");
					String sid = json.optString("sid");
					String aid = json.optString("aid");
					String iid = json.optString("iid");
					
					//clear old cache
					DbPushCache.clearOldCache(context);
					
					// If any id is missing, duplicates are detected by message text alone, with
					// all ids stored as 0. Otherwise the ids are parsed as integers in the order
					// mid, iid, sid, aid, and a non-numeric id throws NumberFormatException into
					// the catch.
					if(mid.isEmpty() || sid.isEmpty() || aid.isEmpty() || iid.isEmpty() )
					{
						if (DbPushCache.isDuplicated(context,0,0,0,0,message))
							return;
						
						DbPushCache.insert(context,0,0,0,0,message);
					}
					else
					{
						if (DbPushCache.isDuplicated(context,Integer.parseInt(mid),Integer.parseInt(iid),Integer.parseInt(sid),Integer.parseInt(aid),message))
							return;
						
						DbPushCache.insert(context,Integer.parseInt(mid),Integer.parseInt(iid),Integer.parseInt(sid),Integer.parseInt(aid),message);
					}
					
					// The millisecond time is cast to int, keeping its low 32 bits; the result can
					// be negative, but pushes in different milliseconds get different ids.
					int notificationId = (int) (new Date().getTime());						
					
					showNotification(context, notificationId, title, message, badge, sound, mid, sid, aid, iid);

					// The popup is shown only when the screen was off and ApplicationManager
					// reports the app as inactive.
					if(!isScreenOn && !ApplicationManager.isActive())
					{
						WakeLock  wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "NotificationActivity");
					    // The 6000 ms timeout releases the wake lock after six seconds without an
					    // explicit release.
					    wakeLock.acquire(6000);

						showPopupNotification(context, notificationId, title, message, mid, sid, aid, iid);
					}
					
					GAUtils.logGA("GCM_Push", "Push_Receive", message, 0L);
					
					// The application context must be an ApplicationManager; otherwise the cast
					// throws into the catch after the notification has been shown.
					ApplicationManager applicationManager = (ApplicationManager)context.getApplicationContext();
					Tracker gaTracker = applicationManager.getTracker(ApplicationManager.TrackerName.APP_TRACKER);
					gaTracker.send(new HitBuilders.EventBuilder().setCategory("GCM_Push")
							.setAction("Push_Receive")
							.setLabel(message)
							.build());

				} 
				catch (Exception e) 
				{
					e.printStackTrace();
				}
			}
		}
	}

	private void showPopupNotification(Context context,int notificationId,String title,String message, String mid,String sid,String aid,String iid)
	{
		Intent newIntent=new Intent(context,NotificationPopupActivity.class);
		newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		newIntent.putExtra("title", title);
		newIntent.putExtra("alert", message);
		// The popup receives the notification id along with the text.
		newIntent.putExtra("nid", notificationId);
		
		// A content intent is attached only when all four ids are present, so the popup has no
		// target for pushes without ids.
		if(!(mid.isEmpty() || sid.isEmpty() || aid.isEmpty() || iid.isEmpty()))
		{
			PendingIntent pIntent = createContentIntent(context, mid, sid, aid, iid,message);
			newIntent.putExtra("pIntent",pIntent);
		}
		context.startActivity(newIntent);
	}

	private void showNotification(Context context,int notificationId,String title,String message, int badge, String sound, String mid,String sid,String aid,String iid) 
	{
		PendingIntent pIntent = createContentIntent(context, mid, sid, aid, iid,message);

		NotificationCompat.BigTextStyle notiStyle = new NotificationCompat.BigTextStyle();
		notiStyle.setBigContentTitle(title);
		notiStyle.bigText(message);

		NotificationCompat.Builder builder = new NotificationCompat.Builder(context);

		builder.setContentTitle(title);
		builder.setContentText(message);
		builder.setTicker(message);

		if(badge != -1)
		{
			builder.setNumber(badge);
		}
		builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
		builder.setSmallIcon(R.drawable.ic_stat_notification);
		builder.setAutoCancel(true);
		builder.setStyle(notiStyle);
		builder.setContentIntent(pIntent);

		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.notify(notificationId, builder.build());
	}

	private PendingIntent createContentIntent(Context context,String mid,String sid,String aid,String iid,String message)
	{
		// The time-based request code is also used as the intent action in the detailed branch, so
		// each push gets a distinct PendingIntent. Without that, FLAG_UPDATE_CURRENT would replace
		// the extras of an earlier notification's intent.
		int requestCode = (int) (new Date().getTime());

		PendingIntent contentIntent;
		if(!(mid.isEmpty() || sid.isEmpty() || aid.isEmpty() || iid.isEmpty()))
		{
			Intent intent = new Intent(context, NotificationActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("mid", Integer.parseInt(mid));
			intent.putExtra("sid", Integer.parseInt(sid));
			intent.putExtra("aid", Integer.parseInt(aid));
			intent.putExtra("iid", Integer.parseInt(iid));
			intent.putExtra("alert", message);
			intent.setAction(Integer.toString(requestCode));
			intent.putExtra("news_notification_type", Enumeration.NewsNotificationType.Notification);

			contentIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		}
		else
		{
			// Without ids, the intent carries only skip=true and has neither an action nor the
			// NEW_TASK flag.
			Intent intent = new Intent(context, NotificationActivity.class);
			intent.putExtra("skip", true);
			contentIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		}

		return contentIntent;
	}
}
