package com.dramenix.apple.tw;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gcm.GCMRegistrar;
import com.dramenix.utilities.DeviceUtils;
import com.dramenix.utilities.GcmUtils;

/**
 * Settings: push notifications ("gcm"), landscape for live streams ("autoLandscape"), playing the
 * next video of a video list ("autoNextTomo"), the article font size, the terms of use and the version.
 */
public class SettingPage extends BaseFragmentActivity {

	static final int MIN_FONT_SIZE = 16;
	static final int MAX_FONT_SIZE = 32;

	SharedPreferences prefs;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prefs = getSharedPreferences("APPLE_DAILY", Context.MODE_PRIVATE);
		LinearLayout list = new LinearLayout(this);
		list.setOrientation(LinearLayout.VERTICAL);
		int padding = getResources().getDimensionPixelSize(R.dimen.space_10);
		list.setPadding(padding, padding, padding, padding);

		CheckBox push = addCheckBox(list, R.string.setting_push, "gcm", true);
		push.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton button, boolean checked) {
				prefs.edit().putBoolean("gcm", checked).commit();
				final String regId = GCMRegistrar.getRegistrationId(SettingPage.this);
				if (!checked && !regId.isEmpty() && GCMRegistrar.isRegisteredOnServer(SettingPage.this)) {
					final Context context = getApplicationContext();
					new Thread() {
						public void run() {
							GcmUtils.unregister(context, regId);
						}
					}.start();
				}
			}
		});
		addCheckBox(list, R.string.setting_auto_landscape, "autoLandscape", false);
		addCheckBox(list, R.string.setting_auto_next, "autoNextTomo", true);

		final TextView fontLabel = new TextView(this);
		list.addView(fontLabel);
		SeekBar fontSize = new SeekBar(this);
		fontSize.setMax(MAX_FONT_SIZE - MIN_FONT_SIZE);
		fontSize.setProgress(appParams.getFontSize(this) - MIN_FONT_SIZE);
		fontLabel.setText(getString(R.string.text_font_size) + " " + appParams.getFontSize(this));
		fontSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				appParams.setFontSize(SettingPage.this, MIN_FONT_SIZE + progress);
				fontLabel.setText(getString(R.string.text_font_size) + " " + (MIN_FONT_SIZE + progress));
			}

			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
		list.addView(fontSize);

		TextView terms = new TextView(this);
		terms.setText(R.string.setting_terms);
		terms.setPadding(0, padding, 0, padding);
		terms.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(SettingPage.this, TNCPage.class);
				intent.putExtra("path", DeviceUtils.isTablet(SettingPage.this) ? appParams.getTNCTabletUrl(SettingPage.this) : appParams.getTNCUrl(SettingPage.this));
				intent.putExtra("header", getString(R.string.setting_terms));
				startActivity(intent);
			}
		});
		list.addView(terms);

		TextView version = new TextView(this);
		try {
			version.setText(getString(R.string.setting_version) + " " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
		} catch (Exception e) {
			version.setText(R.string.setting_version);
		}
		list.addView(version);

		ScrollView scroll = new ScrollView(this);
		scroll.addView(list);
		setContentView(scroll);
	}

	CheckBox addCheckBox(LinearLayout list, int label, final String key, boolean defaultValue) {
		CheckBox box = new CheckBox(this);
		box.setText(label);
		box.setChecked(prefs.getBoolean(key, defaultValue));
		box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton button, boolean checked) {
				prefs.edit().putBoolean(key, checked).commit();
			}
		});
		list.addView(box);
		return box;
	}
}
