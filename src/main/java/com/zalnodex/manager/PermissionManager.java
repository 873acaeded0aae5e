/*
 * Static helpers that request runtime permissions from an Activity or a Fragment, check whether a
 * permission is held, and show a dialog after a denial. Results come back in the caller's
 * onRequestPermissionsResult with one of the REQUEST_CODE constants. Several requests share a
 * code, so the code alone does not tell which permissions were asked for. showAlertMessage chooses
 * its text by request code, and the settings variant sends the user to this app's details page.
 */
package com.zalnodex.manager;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.zalnodex.R;
import com.zalnodex.utils.LogUtil;

public class PermissionManager {
	private static final String TAG = "PermissionManager";


	/**
	 * These codes come back in onRequestPermissionsResult. REQUEST_CODE_PHONE_CALL also selects
	 * the phone-call text in showAlertMessage.
	 */
	public static final int REQUEST_CODE_CAMERA_PHOTO = 1;
	public static final int REQUEST_CODE_CAMERA_VIDEO = 2;
	public static final int REQUEST_CODE_READ_ALBUM = 3;
	public static final int REQUEST_CODE_PHONE_CALL = 4;
	public static final int REQUEST_CODE_LOC = 5;



	public static boolean isChecked=false;

	/**
	 * ActivityCompat returns true when the user has denied the permission before and has not asked
	 * not to be prompted again. The result is logged, then returned.
	 */
	public static boolean shouldShowRequestPermissionRationale(Activity mActivity, String permission) {
		boolean isRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permission);
		LogUtil.DEBUG(TAG, permission + "shouldShowRequestPermissionRationale: " + isRequestPermissionRationale);
		return isRequestPermissionRationale;
	}

	public static void requestPhotoPermission(final Activity mActivity) {
		LogUtil.DEBUG(TAG, "CAMERA permission has NOT been granted. Requesting permission.");

		ActivityCompat.requestPermissions(mActivity,
				new String[]{Manifest.permission.CAMERA},
				REQUEST_CODE_CAMERA_PHOTO);
	}


	/**
	 * Requests the two storage permissions through the Fragment, so the result goes to that
	 * Fragment's onRequestPermissionsResult. It uses the same code as requestPhotoPermission, and
	 * the log line mentions CAMERA.
	 */
	public static void requestPhotoShotPermission(final Fragment mFragment) {
		LogUtil.DEBUG(TAG, "CAMERA permission has NOT been granted. Requesting permission.");

		mFragment.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
						Manifest.permission.WRITE_EXTERNAL_STORAGE},
				REQUEST_CODE_CAMERA_PHOTO);
	}


	/**
	 * Requests the same storage pair as requestPhotoShotPermission; the two are told apart only by
	 * REQUEST_CODE_CAMERA_VIDEO.
	 */
	public static void requestVideoPermission(final Fragment mFragment) {
		LogUtil.DEBUG(TAG, "CAMERA permission has NOT been granted. Requesting permission.");

		mFragment.requestPermissions(
				new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
						Manifest.permission.WRITE_EXTERNAL_STORAGE},
				REQUEST_CODE_CAMERA_VIDEO);
	}


	public static void requestReadAlbumPermission(final Fragment mFragment) {
		LogUtil.DEBUG(TAG, "Storage permission has NOT been granted. Requesting permission.");

		// Below API 16 nothing is requested and no result ever arrives. checkSelfPermission treats
		// read storage as granted on those versions.
		if (Build.VERSION.SDK_INT >= 16) {
			mFragment.requestPermissions(
					new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
					REQUEST_CODE_READ_ALBUM);
		}
	}

	public static void requestLocationPermission(Fragment mFragment) {
		LogUtil.DEBUG(TAG, "Location permission has NOT been granted. Requesting permission.");

		mFragment.requestPermissions(
				new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
				REQUEST_CODE_LOC);
	}
	public static void requestLocationPermission(Activity mActivity) {
		LogUtil.DEBUG(TAG, "Location permission has NOT been granted. Requesting permission.");

		ActivityCompat.requestPermissions(mActivity,
				new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
				REQUEST_CODE_LOC);
	}
	/**
	 * This shares REQUEST_CODE_LOC with the location-only requests. The result handler has to read
	 * the returned permissions array to see whether storage was granted.
	 */
	public static void requestLocationAndStoragePermission(Activity mActivity) {
		LogUtil.DEBUG(TAG, "Location + Storage permission has NOT been granted. Requesting permission.");

		ActivityCompat.requestPermissions(mActivity,
				new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE},
				REQUEST_CODE_LOC);
	}
	/**
	 * Also uses REQUEST_CODE_LOC, and asks for phone state together with fine location.
	 */
	@Deprecated
	public static void requestReadPhoneStateAndLocationPermission(Activity mActivity) {
		LogUtil.DEBUG(TAG, "ReadPhoneState permission has NOT been granted. Requesting permission.");

		ActivityCompat.requestPermissions(mActivity,
				new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION},
				REQUEST_CODE_LOC);
	}



	public static void requestPhoneCallPermission(Fragment mFragment) {
		LogUtil.DEBUG(TAG, "PhoneCALL permission has NOT been granted. Requesting permission.");
		mFragment.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CODE_PHONE_CALL);
	}

	/**
	 * Runtime permission requests apply from API 23. The codename test also returns true below 23
	 * for a build whose codename is exactly "MNC".
	 */
	public static boolean isAndroidMDeveloperPreview() {
		return Build.VERSION.SDK_INT >= 23 || Build.VERSION.CODENAME.compareTo("MNC") == 0;
	}

	/**
	 * An exact string match, so "5.1" or "5.1.10" both give false.
	 */
	public static boolean isAndroidVersion511() {
		return Build.VERSION.RELEASE.compareTo("5.1.1") == 0;
	}

	public static void showAlertMessage(final Context context, final int requestCode) {
		// The button only dismisses the dialog. Because the dialog is cancelable, the back key
		// also closes it.
		showAlertMessage(context, requestCode, true, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
	}

	/**
	 * Confirm opens the system application-details screen for this package, using a package: URI
	 * built from the context's package name.
	 */
	public static void showAlertMessageWithJumpToSettingPage(final Context context, final int requestCode) {
		showAlertMessage(context, requestCode, true, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Intent intent = new Intent();
				intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
				Uri uri = Uri.fromParts("package", context.getPackageName(), null);
				intent.setData(uri);
				context.startActivity(intent);
			}
		});
	}

	/**
	 * Only REQUEST_CODE_PHONE_CALL gets its own text. Every other code, including unknown ones,
	 * uses the general message. The app name is filled into either format string.
	 */
	public static void showAlertMessage(final Context context, final int requestCode, boolean isCancelAble, final DialogInterface.OnClickListener clickListener) {
		AlertDialog.Builder mAlertDialog = new AlertDialog.Builder(context);
		mAlertDialog.setTitle(context.getString(R.string.permission_alert_title));
		String message;
		if (requestCode == REQUEST_CODE_PHONE_CALL)
			message = String.format(context.getString(R.string.permission_alert_phone_call_content), context.getString(R.string.app_name));
		else
			message = String.format(context.getString(R.string.permission_alert_content), context.getString(R.string.app_name));

		mAlertDialog.setMessage(message);


		mAlertDialog.setPositiveButton(R.string.button_confirm, clickListener);
		mAlertDialog.setCancelable(isCancelAble);
		mAlertDialog.create().show();
	}

	public static boolean checkSelfPermission(Context context, String permission) {
		// The permission is checked twice: once for the log and once for the result.
		LogUtil.DEBUG(TAG, permission + " checkSelfPermission:" + context.checkCallingOrSelfPermission(permission));
		// READ_EXTERNAL_STORAGE was not enforced before API 16, so there it counts as granted
		// without asking.
		if (Build.VERSION.SDK_INT < 16 && Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)) return true;
		// checkCallingOrSelfPermission also passes when the calling process of an IPC holds the
		// permission, not only when this app does.
		return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
	}
}
