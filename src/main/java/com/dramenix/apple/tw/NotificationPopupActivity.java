/*
 * Shows a notification's alert as a dialog that can appear over the lock screen and wake the
 * display. The title, message, notification id and optional PendingIntent come from the launching
 * Intent's extras. buildDialog turns them into alertDialog, which onCreate and onNewIntent then
 * show. Either button cancels the notification by that id and finishes the activity; the positive
 * button exists only when a PendingIntent was passed, and it also sends that intent.
 */
package com.dramenix.apple.tw;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.torrobex.sdk.I2WAPI;
import com.dramenix.data.AdUtils;

public class NotificationPopupActivity extends Activity {

	private AlertDialog alertDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Both window flags are set before the dialog is shown, so the dialog is visible on a
		// locked, sleeping device.
		getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
						| WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

		buildDialog(getIntent());
		alertDialog.show();
	}

	private void buildDialog(Intent intent) {

		Bundle extras = intent.getExtras();
		String title = extras.getString("title");
		String message = extras.getString("alert");
		final int notificationId = extras.getInt("nid");
		final PendingIntent pendingIntent = (PendingIntent) extras.get("pIntent");

		if (title == null || message == null) {
			finish();
		}

		AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
		alertBuilder.setMessage(message).setTitle(title);
		alertBuilder.setIcon(R.drawable.ic_launcher);
		// Back cannot dismiss the dialog, so the user has to pick a button, and both buttons
		// finish the activity.
		alertBuilder.setCancelable(false);

		if (pendingIntent != null) {
			alertBuilder.setPositiveButton(R.string.title_alert_yes,
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {

							try {

								((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE))
										.cancel(notificationId);
								// The notification is cancelled before sending, so it is removed
								// even when send throws CanceledException.
								pendingIntent.send();

							} catch (PendingIntent.CanceledException ce) {
								ce.printStackTrace();
							}

							finish();

						}
					});
		}
		alertBuilder.setNegativeButton(R.string.title_alert_no,
				new android.content.DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE))
								.cancel(notificationId);

						finish();
					}
				});

		alertDialog = alertBuilder.create();

	}

	@Override
	public void onNewIntent(Intent intent) {

		// A new Intent replaces the dialog only while one is showing; otherwise the extras are
		// ignored.
		if (alertDialog != null && alertDialog.isShowing()) {

			alertDialog.dismiss();
			buildDialog(intent);
			alertDialog.show();
		}
		super.onNewIntent(intent);
	}

	@Override
	public void onStart() {
		super.onStart();

		AdUtils.setUseI2WAD(I2WAPI.isAdServing(this));


	}

	@Override
	public void onDestroy() {
		// Dismissing here keeps the dialog window from outliving the activity.
		if (alertDialog != null) {
			alertDialog.dismiss();
		}
		super.onDestroy();
	}

}
