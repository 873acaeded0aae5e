/*
 * Keeps the user's age, gender and segment values, fetched from a configurable HTTP endpoint and
 * cached in preferences. getSegmentParamsForDfp exposes them as a parameter map, which
 * UrbanAirshipManager.updateGeoTags turns into channel tags. init reads the enable flag, refresh
 * interval in seconds and API path from the startup model, then calls refreshSegmentValue. That
 * method reloads the cached values while the stored next-refresh time is still ahead, and
 * otherwise requests new ones. A successful response stores the values and moves the next-refresh
 * time forward by the interval.
 */
package com.zalnodex.manager;

import android.text.TextUtils;

import com.zalnodex.MainApplication;
import com.zalnodex.network.model.motherlode.startup.StartUpModel;
import com.zalnodex.pixel.tracker.PixelTrackerAnalytics;
import com.zalnodex.pixel.tracker.Utils;
import com.zalnodex.utils.GtHelper;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.PrefsManager;
import com.bellavia.nxtomo.library.AsyncHttpClientHelper;
import com.bellavia.nxtomo.loopj.android.http.JsonHttpResponseHandler;
import com.bellavia.nxtomo.loopj.android.http.RequestParams;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;

public class UserSegmentManager {

	boolean enabled;
	int refreshInterval;
	String apiPath;

	String age;
	String gender;
	String segment;

	private static UserSegmentManager instance = new UserSegmentManager();

	private UserSegmentManager(){}

	/**
	 * Due when no time was ever stored (-1), when now is past the stored time, or when reading it
	 * throws; a now equal to the stored time is not yet due.
	 */
	private boolean isRefreshDue(){
		try {
			long nextTime = PrefsManager.getLong("preference_user_segment_next_refresh_time",-1);
			if(nextTime == -1){
				return true;
			}

			Calendar cal = Calendar.getInstance();
			long now = cal.getTimeInMillis();
			return !(now <= nextTime);
		}catch (Exception e){
			e.printStackTrace();
		}
		return true;
	}

	public static UserSegmentManager getInstance(){
		return instance;
	}

	public String getAge() {
		return age;
	}

	public String getGender() {
		return gender;
	}

	public String getSeg() {
		return segment;
	}

	/**
	 * Builds a new map on each call, empty while disabled; null fields are left out, so a value
	 * never fetched adds no key.
	 */
	public HashMap<String,String> getSegmentParamsForDfp(){
		HashMap<String,String> params = new HashMap<>();

		if(!enabled){
			return params;
		}

		if(age != null) {
			params.put("A", age);
		}
		if(gender != null) {
			params.put("GG", gender);
		}
		if(segment != null) {
			params.put("SEG", segment);
		}
		return params;
	}

	/**
	 * Without a userSegment block the defaults are enabled, 86400 s (one day) and an empty path,
	 * and the empty path stops refreshSegmentValue before any request. A non-numeric interval
	 * throws into the catch and skips the refresh.
	 */
	public void init(StartUpModel startUpModel){
		try {
			if (startUpModel != null && startUpModel.service != null && startUpModel.service.userSegment != null ) {
				this.enabled = Boolean.parseBoolean(startUpModel.service.userSegment.enable);
				this.refreshInterval = Integer.parseInt(startUpModel.service.userSegment.interval);
				this.apiPath = startUpModel.service.userSegment.path;
			} else {
				this.enabled = Boolean.parseBoolean("true");
				this.refreshInterval = Integer.parseInt("86400");
				this.apiPath = "";
			}

			refreshSegmentValue();

		}catch (Exception e){
			e.printStackTrace();
		}

	}

	public void refreshSegmentValue(){

		if(!this.enabled){
			LogUtil.DEBUG(this.getClass().getSimpleName(), "Disable");
			return;
		}

		// When no refresh is due, the values come from preferences, so a new process regains the
		// last fetched values without a request.
		if(!isRefreshDue()){
			LogUtil.DEBUG(this.getClass().getSimpleName(), "Skip Refresh");

			this.age = PrefsManager.getString("preference_user_segment_age",null);
			this.gender = PrefsManager.getString("preference_user_segment_gender",null);
			this.segment = PrefsManager.getString("preference_user_segment_seg",null);

			return;
		}


		if(TextUtils.isEmpty(this.apiPath)){
			LogUtil.DEBUG(this.getClass().getSimpleName(), "Skip this function, API path is missing");
			return;
		}

		LogUtil.DEBUG(this.getClass().getSimpleName(), "Refresh");

		RequestParams params = new RequestParams();
		params.put("ADID", PixelTrackerAnalytics.getInstance(MainApplication.getInstance()).getAdid());
		params.put("DID", Utils.getDeviceID(MainApplication.getInstance()));
		params.put("k", GtHelper.getInstance().getKValue());


		LogUtil.DEBUG(this.getClass().getSimpleName(), "Path:" + apiPath + ", Params: " +params.toString());

		// A failure only logs and saves no next time, so the next call retries.
		AsyncHttpClientHelper.getInstance().get(this.apiPath, params, new JsonHttpResponseHandler() {
			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				LogUtil.DEBUG("UserSegmentManager", "onFailure: " + content);
			}
			@Override
			public void onSuccess(JSONObject response) {
				super.onSuccess(response);
				try {
					LogUtil.DEBUG("UserSegmentManager", response.toString());
					JSONObject data = response.optJSONObject("data");
					// optString gives "" for a missing A or GG, but SEG defaults to null, so a
					// missing segment is left out of the parameter map while a missing age is sent
					// as an empty A. A response without data throws here and is caught, and
					// nothing is stored.
					String age = data.optString("A");
					String gender = data.optString("GG");
					String segment = data.optString("SEG",null);
					setAge(age);
					setGender(gender);
					setSeg(segment);

					saveNextRefreshTime();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	public void saveNextRefreshTime(){
		try{
			// 1000L makes the product a long before multiplying; 86400 gives 86,400,000 ms, one
			// day after now.
			long ms = this.refreshInterval * 1000L;
			Calendar cal = Calendar.getInstance();
			long dt = cal.getTimeInMillis() + ms;
			PrefsManager.putLong("preference_user_segment_next_refresh_time", dt);

			try {
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

				String nextRefreshTime = sdf.format(dt);

				LogUtil.DEBUG(this.getClass().getSimpleName(), "Next Refresh Time: " +nextRefreshTime);
			}catch (Exception e){
				LogUtil.ERROR(this.getClass().getSimpleName(), "Error in format log");
			}

		}catch (Exception e){
			e.printStackTrace();
		}
	}

	public void setAge(String age) {
		this.age = age;
		PrefsManager.putString("preference_user_segment_age", age);
	}

	public void setGender(String gender) {
		this.gender = gender;
		PrefsManager.putString("preference_user_segment_gender", gender);
	}

	public void setSeg(String segment) {
		this.segment = segment;
		PrefsManager.putString("preference_user_segment_seg", segment);
	}

}
