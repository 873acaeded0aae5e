/*
 * Keeps one shared progress dialog in a static field, shows it for an Activity, and dismisses it.
 * A dialog owned by a different Activity is dismissed and rebuilt first.
 */
package com.zalnodex.customview;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.zalnodex.R;
import com.zalnodex.utils.LogUtil;

public class LoadingDialog {
  /**
   * Shared by all callers; null means no dialog is held.
   */
  public static ProgressDialog pgDdialog = null;

  public static ProgressDialog createProgressDialog(Context con, ProgressDialog pgDdialog) {
    // The parameter is replaced at once, and the static field is left unchanged here.
    pgDdialog = new ProgressDialog(con);
    if (con instanceof Activity) {
      pgDdialog.setOwnerActivity((Activity) con);
    }
    try {
      // Shown before the content view is set; if anything here throws, null is returned.
      pgDdialog.show();
      pgDdialog.setCancelable(false);
      pgDdialog.setContentView(R.layout.progressdialog);
      pgDdialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    } catch (Exception e) {
      pgDdialog = null;
    }
    return pgDdialog;
  }

  public static void dismissDialog() {
    try {
      // Errors here, including a null dialog, are caught and logged, and the field is cleared
      // either way.
      pgDdialog.dismiss();
      pgDdialog = null;
    } catch (Exception e) {
      pgDdialog = null;
      LogUtil.ERROR("LoadingDialog", "error in dismiss dialog " + e.toString());
    }
  }

  public static void showDialog(Context context) {
    // A dialog tied to another Activity is dropped so it isn't shown over the wrong screen.
    if (pgDdialog != null && context instanceof Activity
        && pgDdialog.getOwnerActivity() != context) {
      dismissDialog();
    }
    if (pgDdialog == null) {
      pgDdialog = createProgressDialog(context, pgDdialog);
    }

    if (pgDdialog != null) {
      // Shown again only for an Activity that isn't finishing; a non-Activity context gets only
      // the show done during creation.
      if (context instanceof Activity && !((Activity) context).isFinishing()) {
        pgDdialog.show();
      }
    }
  }
}
