package com.zalnodex.manager;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.zalnodex.MainApplication;
import com.zalnodex.R;
import com.zalnodex.logging.provider.PixelTrackerManager;
import com.zalnodex.pixel.tracker.AdvertisingIdClient;
import com.zalnodex.receiver.NewsAlertReceiver;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.NotificationUtils;
import com.zalnodex.utils.PrefsManager;
import com.urbanairship.UAirship;
import com.urbanairship.messagecenter.Message;
import com.urbanairship.messagecenter.MessageCenter;
import com.urbanairship.push.PushManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UrbanAirshipManager {

	private static final String TAG = UrbanAirshipManager.class.getSimpleName();

	/**
	 * Three member-state channel tags that exclude each other; updateOmoLoggedStatus adds one and
	 * removes the other two in every branch that changes tags.
	 */
	public static final String URBAN_AIRSHIP_OMO_LOGIN_TAG = "OMO_LOGIN=1";
	public static final String URBAN_AIRSHIP_OMO_LOGOUT_TAG = "OMO_LOGIN=0";
	public static final String URBAN_AIRSHIP_OMO_SUBSCRIBER = "OMO_LOGIN=2";

	private static UrbanAirshipManager instance;

	public static final String SOUND_ALERT_CHANNEL = "SoundAlert";
	/**
	 * Ids of the channels created in init on Android O and later: the mute channel at minimum
	 * importance, the quiet-time channel at low importance, both without sound, lights or
	 * vibration.
	 */
	public static final String MUTE_NEWS_ALERT_CHANNEL = "MuteNewsAlert";
	public static final String QUIET_TIME_NEWS_ALERT_CHANNEL = "QuietTimeNewsAlert";

	/**
	 * A null or empty deeplink leaves the ACTION_VIEW intent without data instead of parsing an
	 * empty Uri.
	 */
	public static Intent createDeeplinkIntent(String deeplink){
		Intent i = new Intent(Intent.ACTION_VIEW);
		if(!TextUtils.isEmpty(deeplink)){
			i.setData(Uri.parse(deeplink));
		}

		return i;
	}

	/**
	 * Runs once the SDK is ready and edits tags only when the channel lacks this tag, so repeated
	 * calls with an unchanged state issue no further tag edit.
	 */
	private void addTag(final String tag) {
		UAirship.shared(new UAirship.OnReadyCallback() {
			@Override
			public void onAirshipReady(UAirship uAirship) {
				boolean has = hasTag(uAirship, tag);
				if (!has) {
					LogUtil.DEBUG(TAG, "add tag:" + tag);
					UAirship.shared().getChannel().editTags().addTag(tag).apply();
				}
			}
		});
	}

	/**
	 * A null airship or empty tag reports false; otherwise the lookup reads the current channel
	 * tag set from the shared SDK instance.
	 */
	private boolean hasTag(UAirship shared, String tag) {
		if (shared == null || TextUtils.isEmpty(tag)) {
			return false;
		}
		Set<String> tags = UAirship.shared().getChannel().getTags();
		return tags.contains(tag);
	}

	private void removeTag(final String tag) {
		UAirship.shared(new UAirship.OnReadyCallback() {
			@Override
			public void onAirshipReady(UAirship uAirship) {
				boolean has = hasTag(uAirship, tag);
				if (has) {
					LogUtil.DEBUG(TAG, "remove tag:" + tag);
					UAirship.shared().getChannel().editTags().removeTag(tag).apply();
				}
			}
		});
	}

	/**
	 * The "gcm" value from the named preferences file wins when present and is copied into
	 * SettingManager; without it notifications default to on and SettingManager is left untouched.
	 */
	private boolean restoreNotificationSetting(Application application) {
		SharedPreferences prefs = application.getSharedPreferences("APPLE_DAILY",
				Context.MODE_PRIVATE);
		boolean value = true;
		if (prefs.contains("gcm")) {
			value = prefs.getBoolean("gcm", true);
			SettingManager.getInstance().setNotificationOnOFF(value);
		}
		return value;
	}

	/**
	 * Double-checked lock: the synchronized block runs only while no instance exists, and the
	 * second null test stops two racing threads from each creating one.
	 */
	public static UrbanAirshipManager getInstance() {
		if (instance == null) {
			synchronized (UrbanAirshipManager.class) {
				if (instance == null) {
					instance = new UrbanAirshipManager();
				}
			}
		}

		return instance;
	}

	public static String getUrlSchemeFromMessage(Message message) {
		String target = "article";
		StringBuilder sb = new StringBuilder();
		sb.append("twmotherlode://");
		Bundle extras = message.getExtras();
		if (extras != null) {
			target = extras.getString("sa");
			if (TextUtils.isEmpty(target)) {
				target = "article";
			}
			if (TextUtils.equals(target, "webview")) {
				target = "deepLinkWebView";
			}
			sb.append(target);
			sb.append("?");

			int pairCount = 0;
			for (String key : extras.keySet()) {
				if (TextUtils.equals(key, "article") || TextUtils.equals(key, "m")
						|| TextUtils.equals(key, "a") || TextUtils.equals(key, "v")
						|| TextUtils.equals(key, "l") || TextUtils.equals(key, "b")
						|| TextUtils.equals(key, "c") || TextUtils.equals(key, "e")
						|| TextUtils.equals(key, "bn")
						|| TextUtils.equals(key, "link")
						|| TextUtils.equals(key, "title")) {
					// pairCount puts & only between copied pairs; if no key qualifies, the URL
					// ends with a bare ?.
					if (pairCount != 0) {
						sb.append("&");
					}
					sb.append(key);
					sb.append("=");
					String value = extras.getString(key);
					if (TextUtils.equals(key, "link")) {
						value = Uri.encode(value);
					}
					sb.append(value);
					pairCount++;
				}
			}
			// Web view links always get a title; the contains test scans the whole URL, so an
			// earlier title= pair suppresses the default.
			if (TextUtils.equals(target, "deepLinkWebView") && !sb.toString().contains("title=")) {
				sb.append("&");
				sb.append("title");
				sb.append("=");
				sb.append(MainApplication.getInstance().getResources()
						.getString(R.string.notification_back_to_landing_page_title));
			}
		}
		LogUtil.DEBUG(TAG, sb.toString());
		return sb.toString();
	}

	@Deprecated
	public String getUrlSchemeFromSimpleDeepLink(Intent data) {
		if (data != null && !TextUtils.isEmpty(data.getAction())) {
			try {
				Uri uri = data.getData();
				String url = uri.getAuthority() + ":/" + uri.getPath() + "?" + uri.getQuery();
				if (TextUtils.isEmpty(url)) {
					LogUtil.DEBUG(TAG, "onCreate(): data = " + data.getDataString());
				} else {
					return url;
				}
			} catch (Exception e) {
				LogUtil.DEBUG(TAG, "Error in uri");
			}
		}
		return null;
	}

	public boolean havePermissionForTakeOff(Context activity) {
		// Parsed as !isAndroidVersion511() || (fine && coarse) because && binds tighter. When that
		// check is false the method returns true without any permission lookup; otherwise both
		// location permissions are required.
		return !PermissionManager.isAndroidVersion511() || PermissionManager.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
				&& PermissionManager.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION);
	}

	/**
	 * Channel creation below runs as soon as takeOff returns, not inside the ready callback, so
	 * the channels exist before the SDK reports ready.
	 */
	public void init(final Application application) {
		LogUtil.DEBUG(TAG, "takeOff() - call UAirship.takeOff()");
		UAirship.takeOff(application, new UAirship.OnReadyCallback() {
			@Override
			public void onAirshipReady(UAirship airship) {
				LogUtil.DEBUG(TAG, "takeOff() - onAirshipReady");
				NewsAlertReceiver mNewsAlertReceiver = new NewsAlertReceiver();
				airship.getChannel().addChannelListener(mNewsAlertReceiver);
				airship.getPushManager().setNotificationListener(mNewsAlertReceiver);
				airship.getPushManager().removePushListener(mNewsAlertReceiver);
				airship.getPushManager().removePushTokenListener(mNewsAlertReceiver);
				airship.getPushManager().addPushListener(mNewsAlertReceiver);
				airship.getPushManager().addPushTokenListener(mNewsAlertReceiver);


				airship.getAnalytics().setEnabled(true);

				PushManager pushManager = airship.getPushManager();

				pushManager.setNotificationProvider(NotificationUtils.getNotificationProvider());

				// Push and token registration are turned on at every launch; whether notifications
				// are shown is set separately by setUserNotificationsEnabled below.
				pushManager.setPushEnabled(true);
				pushManager.setPushTokenRegistrationEnabled(true);

				// Called here because updateGeoTags returns early until the SDK is flying, so tag
				// values requested before takeOff completes are applied only now.
				updateGeoTags();
				// The first ready callback after install clears the flag and restores the stored
				// "gcm" setting; every later launch takes the value from SettingManager.
				if (PrefsManager.getBoolean("preference_ua_first_time_key", true)) {
					PrefsManager.putBoolean("preference_ua_first_time_key", false);
					boolean nf_on_off = restoreNotificationSetting(application);
					pushManager.setUserNotificationsEnabled(nf_on_off);
				}else{
					pushManager.setUserNotificationsEnabled(SettingManager.getInstance().isNotificationOnOff());
				}

				LogUtil.DEBUG(TAG, "takeOff() - getChannelId="+airship.getChannel().getId() + ", getGcmId="+pushManager.getPushToken());

				// Refreshes the Message Center inbox from which parseRichPushDeepLink looks up
				// messages by id.
				MessageCenter.shared().getInbox().fetchMessages();

			}
		});

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			Context ac = UAirship.getApplicationContext();

			// Create a NotificationChannel for MuteNewsAlert
			NotificationManager notificationManager = (NotificationManager) ac.getSystemService(Context.NOTIFICATION_SERVICE);
			NotificationChannel muteAlertChannel = new NotificationChannel(UrbanAirshipManager.MUTE_NEWS_ALERT_CHANNEL, ac.getString(R.string.mute_news_alert), NotificationManager.IMPORTANCE_MIN);
			muteAlertChannel.setDescription(ac.getString(R.string.mute_news_alert));
			muteAlertChannel.enableLights(false);
			muteAlertChannel.enableVibration(false);
			muteAlertChannel.setSound(null,null);
			// Android accepts re-creating a channel with an existing id, but this does not change
			// the importance, sound or vibration of a channel already registered.
			notificationManager.createNotificationChannel(muteAlertChannel);

			// Create a NotificationChannel for QuietTimeNewsAlert
			NotificationChannel quietTimeAlertChannel = new NotificationChannel(UrbanAirshipManager.QUIET_TIME_NEWS_ALERT_CHANNEL, ac.getString(R.string.quiet_time_news_alert), NotificationManager.IMPORTANCE_LOW);
			quietTimeAlertChannel.setDescription(ac.getString(R.string.quiet_time_news_alert));
			quietTimeAlertChannel.enableLights(false);
			quietTimeAlertChannel.enableVibration(false);
			quietTimeAlertChannel.setSound(null,null);
			notificationManager.createNotificationChannel(quietTimeAlertChannel);
		}

	}

	public void onStart(Activity activity) {
		// Screen views are recorded under the activity's simple class name only once the SDK is
		// flying; earlier calls are dropped.
		if (UAirship.isFlying()) {
			// track screen
			UAirship.shared().getAnalytics().trackScreen(activity.getClass().getSimpleName());
		}
	}

	public void onStop(Activity activity) {
	}

	/**
	 * Handles only the VIEW_RICH_PUSH_MESSAGE action. The Uri's scheme-specific part is the inbox
	 * message id; the message is marked read and its extras become the URL via
	 * getUrlSchemeFromMessage. No Uri, an SDK that is not flying, or an id missing from the inbox
	 * all return null.
	 */
	public String parseRichPushDeepLink(Intent data){
		// check deep link for more tw motherlode info
		if (data != null && data.getAction() != null && TextUtils.equals(data.getAction(), "com.urbanairship.VIEW_RICH_PUSH_MESSAGE")) {
			Uri uri = data.getData();
			if (uri != null) {
				LogUtil.DEBUG(TAG,uri.toString());
				if(UAirship.isFlying()){
					Message amessage = MessageCenter.shared().getInbox().getMessage(uri.getSchemeSpecificPart());
					// amessage may be null
					if(amessage!=null) {
						amessage.markRead();

						return getUrlSchemeFromMessage(amessage);
					}
				}
			}
		}
		return null;
	}

	public String parseSimplePushDeepLink(Intent data) {
		// check deep link for more tw motherlode info
		if (TextUtils.equals(data.getAction(), Intent.ACTION_VIEW)) {
			Uri uri = data.getData();
			if (uri != null) {
				LogUtil.DEBUG(TAG, uri.toString());

				if (!TextUtils.isEmpty(uri.getScheme()) && !TextUtils.isEmpty(uri.getAuthority()) && TextUtils.equals(uri.getScheme(), "com.zalnodex.apple.tw.push") && uri.getAuthority().contains("twmotherlode")) {
					// host 還是 twmotherlode，path 才是 article

					String target = uri.getPath().replace("/", "");

					if (TextUtils.equals(target, "article") || TextUtils.equals(target, "webview") || TextUtils.equals(target, "redirect") || TextUtils.equals(target, "overlayerwebview")) {

						if(TextUtils.equals(target, "webview")){
							target="deepLinkWebView";
						}

						if(TextUtils.equals(target, "redirect")){
							target="deepLinkRedirect";
						}

						StringBuilder sb = new StringBuilder();
						sb.append("twmotherlode://");
						sb.append(target);
						sb.append("?");

						int pairCount = 0;
						for (String key : uri.getQueryParameterNames()) {
							if (TextUtils.equals(key, "article") || TextUtils.equals(key, "m")
									|| TextUtils.equals(key, "a") || TextUtils.equals(key, "v")
									|| TextUtils.equals(key, "l") || TextUtils.equals(key, "b")
									|| TextUtils.equals(key, "c") || TextUtils.equals(key, "e")
									|| TextUtils.equals(key, "bn")
									|| TextUtils.equals(key, "link")
									|| TextUtils.equals(key, "title")) {
								if (pairCount != 0) {
									sb.append("&");
								}
								sb.append(key);
								sb.append("=");
								sb.append(Uri.encode(uri.getQueryParameter(key)));
								pairCount++;
							}
						}

						if (TextUtils.equals(target, "deepLinkWebView") && !sb.toString().contains("title=")) {
							sb.append("&");
							sb.append("title");
							sb.append("=");
							sb.append(MainApplication.getInstance().getResources().getString(R.string.notification_back_to_landing_page_title));
						}

						LogUtil.DEBUG(TAG, sb.toString());
						return sb.toString();

					} else if(TextUtils.equals(target, "detail")){
						final String ART = "art";
						final String ISSUE = "issue";
						final String MENU = "menu";
						final String CAT = "cat";
						String art = uri.getQueryParameter(ART);
						String issue = uri.getQueryParameter(ISSUE);
						String menu = uri.getQueryParameter(MENU);
						String cat = uri.getQueryParameter(CAT);
						StringBuilder sb = new StringBuilder();
						sb.append("twmotherlode://article?");
						sb.append(ART);
						sb.append("=");
						sb.append(art);
						sb.append("&");
						sb.append(ISSUE);
						sb.append("=");
						sb.append(issue);
						LogUtil.DEBUG(TAG, sb.toString());
						return sb.toString();
					}
				}
			}
		}
		return null;
	}

	/**
	 * 使用者登入/登出 Urban Airship Named User ID
	 *
	 * @param token
	 *            named user id, or null to clear it
	 *
	 */
	public void setNamedUserId(final String token) {
		// The id is applied only when the SDK is ready, so callers may invoke this before takeOff
		// finishes.
		UAirship.shared(new UAirship.OnReadyCallback() {
			@Override
			public void onAirshipReady(final UAirship manager) {
				LogUtil.DEBUG(TAG, "userNamedId:" + token);
				manager.getNamedUser().setId(token);
			}
		});

	}

	/**
	 * Associates the advertising id with Urban Airship analytics.
	 */
	public void updateAdid() {
		// Returns without touching the SDK when the tracker analytics, its client, the ad info or
		// the id is missing or empty.
		if (PixelTrackerManager.getInstance().getPixelTrackerAnalytics() == null
				|| PixelTrackerManager.getInstance().getPixelTrackerAnalytics()
				.getAdvertisingIdClient() == null
				|| PixelTrackerManager.getInstance().getPixelTrackerAnalytics()
				.getAdvertisingIdClient().getAdInfo() == null){
			return;
		}

		final AdvertisingIdClient.AdInfo adInfo = PixelTrackerManager.getInstance().getPixelTrackerAnalytics()
				.getAdvertisingIdClient().getAdInfo();

		if (TextUtils.isEmpty(adInfo.getId())) {
			return;
		}

		// adInfo is captured at call time, so the callback sends that id together with its
		// limit-ad-tracking flag.
		UAirship.shared(new UAirship.OnReadyCallback() {
			@Override
			public void onAirshipReady(UAirship airship) {
				LogUtil.DEBUG(TAG, "updateAdid:" + adInfo.getId());

				airship.getAnalytics().editAssociatedIdentifiers()
						.setAdvertisingId(adInfo.getId(), adInfo.isLimitAdTrackingEnabled()).apply();

			}
		});

	}

	/**
	 * Replaces the channel's geo and user segment tags with the current values.
	 */
	public void updateGeoTags() {

		// Before takeOff completes the call is dropped; init calls this again from its ready
		// callback.
		if(!UAirship.isFlying()){
			LogUtil.DEBUG(TAG,"Urban has not ready, but called updateGeoTags. Pending action when takeOff.");
			return;
		}


		Map<String, String> geoTargets = GeoManager.INSTANCE.getUrbanAirshipTargetMapping();
		// Segment keys (A, GG, SEG) are merged into the geo map and override any geo key of the
		// same name.
		geoTargets.putAll(UserSegmentManager.getInstance().getSegmentParamsForDfp());

		List<String> mustRemove = new ArrayList<>();
		final List<String> mustAdd = new ArrayList<>();

		PushManager pushManager = UAirship.shared().getPushManager();
		Set<String> channelTags = UAirship.shared().getChannel().getTags();
		LogUtil.DEBUG(TAG, "UrbanAirship Origin Tag: " + channelTags);

		// For each key, every existing key= tag is dropped, and one key=value tag is added per
		// comma-separated value. Example: key GG with value M,F and tags {GG=X, news} yields
		// {news, GG=M, GG=F}. A null or empty value only removes that key's tags.
		for (String key : geoTargets.keySet()) {
			String parameter = key + "=";
			String targetValues = geoTargets.get(key);

			// find, check, add
			for (String tag : channelTags) {
				if (!TextUtils.isEmpty(tag) && tag.startsWith(parameter)) {
					mustRemove.add(tag);
				}
			}

			if (!TextUtils.isEmpty(targetValues)) {
				String[] values = targetValues.split(",");
				for (String val : values) {
					mustAdd.add(parameter + val);
				}
			}

		}

		// All removals happen before additions, so a tag that is both dropped and re-added stays
		// in the set.
		channelTags.removeAll(mustRemove);
		channelTags.addAll(mustAdd);

		// setTags replaces the whole tag set, so channelTags must hold every tag to keep.
		UAirship.shared().getChannel().setTags(channelTags);

	}

	/**
	 * When logged in but given an empty token, nothing changes. Otherwise the named user is set or
	 * cleared, and one member tag is added while the other two are removed. Each tag edit is
	 * queued in its own ready callback.
	 */
	public void updateOmoLoggedStatus(boolean monooClientSaved, boolean isSubscriber, String omoMemberToken) {
		LogUtil.DEBUG(TAG, monooClientSaved + "updateOmoLoggedStatus: " + omoMemberToken);
		if (monooClientSaved) {
			if (!TextUtils.isEmpty(omoMemberToken)) {
				setNamedUserId(omoMemberToken);
				if (isSubscriber) {
					addTag(UrbanAirshipManager.URBAN_AIRSHIP_OMO_SUBSCRIBER);
					removeTag(UrbanAirshipManager.URBAN_AIRSHIP_OMO_LOGIN_TAG);
					removeTag(UrbanAirshipManager.URBAN_AIRSHIP_OMO_LOGOUT_TAG);
				} else {
					addTag(UrbanAirshipManager.URBAN_AIRSHIP_OMO_LOGIN_TAG);
					removeTag(UrbanAirshipManager.URBAN_AIRSHIP_OMO_LOGOUT_TAG);
					removeTag(UrbanAirshipManager.URBAN_AIRSHIP_OMO_SUBSCRIBER);
				}
			}
		} else {
			// MonooLogout
			setNamedUserId(null);
			addTag(UrbanAirshipManager.URBAN_AIRSHIP_OMO_LOGOUT_TAG);
			removeTag(UrbanAirshipManager.URBAN_AIRSHIP_OMO_LOGIN_TAG);
			removeTag(UrbanAirshipManager.URBAN_AIRSHIP_OMO_SUBSCRIBER);
		}
	}

}
