package com.dramenix.apple.tw;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.google.android.gcm.GCMRegistrar;
import com.dramenix.api.API;
import com.dramenix.config.Enumeration.Status;
import com.dramenix.data.AdUtils;
import com.dramenix.data.AppParams;
import com.dramenix.data.MenuParams;
import com.dramenix.unit.MenuRow;
import com.dramenix.utilities.GcmUtils;
import com.dramenix.utilities.ImageLoader;
import com.dramenix.utilities.LoggingUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: loads the startup params and the menu, registers for push, shows the general
 * tutorial until the user turns it off, then opens the menu's default page.
 */
public class Loading extends BaseActivity {

	static final int MSG_READY = 1001;
	static final int MSG_FAILED = 1002;
	static final int REQUEST_TUTORIAL = 1;

	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (isFinishing()) {
				return;
			}
			if (msg.what == MSG_READY) {
				onReady();
			} else {
				new AlertDialog.Builder(Loading.this).setMessage(R.string.connection_failure)
						.setPositiveButton(R.string.retry, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								load();
							}
						}).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								finish();
							}
						}).setCancelable(false).show();
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loading);
		load();
	}

	void load() {
		new Thread() {
			@Override
			public void run() {
				// A fresh AppParams reads the startup params just stored.
				AppParams.reset();
				appParams = AppParams.getInstance();
				if (API.getStartupParams(Loading.this, appParams, AdUtils.getInstance(Loading.this), LoggingUtils.getInstance()) == Status.Success) {
					API.setApiBaseURL(appParams.getApiBaseUrl(Loading.this));
					ImageLoader.setImgBaseURL(appParams.getImgBaseUrl(Loading.this));
					List<MenuRow> menuList = new ArrayList<MenuRow>();
					if (API.getMenuList(Loading.this, menuList) == Status.Success) {
						MenuParams.getInstance().setMenuList(Loading.this, menuList);
						handler.sendEmptyMessage(MSG_READY);
						return;
					}
				}
				handler.sendEmptyMessage(MSG_FAILED);
			}
		}.start();
	}

	void onReady() {
		registerPush();
		LoggingUtils.getInstance().logNGS(this, LoggingUtils.NGS_APP_START);
		SharedPreferences prefs = getSharedPreferences("APPLE_DAILY", Context.MODE_PRIVATE);
		if (prefs.getInt("tutorial", 1) != 0) {
			Intent intent = new Intent(this, Tutorial.class);
			intent.putExtra("tutorialType", Tutorial.TUTORIAL_TYPE_GENERAL);
			startActivityForResult(intent, REQUEST_TUTORIAL);
		} else {
			openFirstPage();
		}
	}

	/**
	 * Registers with GCM unless push is turned off in the settings; an id that the push server has
	 * not confirmed is sent to it again.
	 */
	void registerPush() {
		if (!getSharedPreferences("APPLE_DAILY", Context.MODE_PRIVATE).getBoolean("gcm", true) || !GcmUtils.supported(this)) {
			return;
		}
		final String regId = GCMRegistrar.getRegistrationId(this);
		if (regId.isEmpty()) {
			GCMRegistrar.register(this, "YOUR_GCM_SENDER_ID");
		} else if (!GCMRegistrar.isRegisteredOnServer(this)) {
			final Context context = getApplicationContext();
			new Thread() {
				@Override
				public void run() {
					GcmUtils.register(context, regId);
				}
			}.start();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_TUTORIAL) {
			openFirstPage();
		}
	}

	void openFirstPage() {
		Intent intent = MenuParams.getInstance().setFirstPage().toIntent(this);
		if (intent != null) {
			startActivity(intent);
			overridePendingTransition(R.anim.no_change_slide, R.anim.no_change_slide);
		}
		finish();
	}
}
