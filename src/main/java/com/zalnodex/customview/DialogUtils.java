/*
 * Builds and shows a two-button dialog from a fixed layout, reporting which button was pressed or
 * whether the dialog was cancelled. The builder keeps only a weak reference to its context, and
 * the label-resource setters throw when that context is gone.
 */
package com.zalnodex.customview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.StringRes;

import com.zalnodex.R;

import java.lang.ref.WeakReference;

public final class DialogUtils {
  /**
   * Values passed to onButtonPress: 1 for tv_button1, 2 for the other button.
   */
  public static final int BUTTON_FIRST = 1;
  public static final int BUTTON_SECOND = 2;
  /**
   * Static holder only; it can't be instantiated.
   */
  private DialogUtils() {}

  public static class DialogBuilder {
    private String firstLabel;
    private String secondLabel;
    /**
     * Defaults to false, so back press and outside touch won't cancel unless it is set.
     */
    private boolean cancelable;

    /**
     * The weak reference does not keep the context alive. The listener is also held strongly so it
     * stays alive as long as the builder and the dialog it shows.
     */
    private final WeakReference<Context> contextRef;
    /**
     * Handlers read the listener through this reference, while the strong field below keeps it
     * reachable.
     */
    private WeakReference<DialogListener> listenerRef;
    private DialogListener listener;

    /**
     * The context is held weakly and must still be alive when the label resources or show() are
     * used.
     */
    public DialogBuilder(Context context) {
      contextRef = new WeakReference<>(context);
    }

    public DialogBuilder setCancelable(boolean cancelable) {
      this.cancelable = cancelable;
      return this;
    }

    public DialogBuilder setDialogListener(DialogListener listener) {
      this.listener = listener;
      this.listenerRef = new WeakReference<>(listener);
      return this;
    }

    public DialogBuilder setFirstLabel(String label) {
      this.firstLabel = label;
      return this;
    }

    public DialogBuilder setFirstLabelResource(@StringRes int label) {
      // The label is resolved right away, so the context must still exist at this call.
      if (contextRef.get() == null) {
        throw new IllegalStateException("Context is null!");
      }
      this.firstLabel = contextRef.get().getString(label);
      return this;
    }

    public DialogBuilder setSecondLabel(String label) {
      this.secondLabel = label;
      return this;
    }

    public DialogBuilder setSecondLabelResource(@StringRes int label) {
      if (contextRef.get() == null) {
        throw new IllegalStateException("Context is null!");
      }
      this.secondLabel = contextRef.get().getString(label);
      return this;
    }

    public void show() {
      final Dialog cameraActionDialog = new Dialog(contextRef.get());
      // Must come before setContentView, since Android rejects window features once content is
      // set.
      cameraActionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      cameraActionDialog.setContentView(R.layout.dialog_camera_action);
      // The window can be null, so the transparent background is set only when one exists.
      if (cameraActionDialog.getWindow() != null) {
        cameraActionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      }
      cameraActionDialog.setCancelable(cancelable);

      final TextView tvAlbum = cameraActionDialog.findViewById(R.id.tv_button1);
      final TextView tvCamera = cameraActionDialog.findViewById(R.id.tv_button2);

      // Labels never set stay null, which TextView shows as empty text.
      tvAlbum.setText(firstLabel);
      tvCamera.setText(secondLabel);

      View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (listenerRef != null && listenerRef.get() != null) {
            // Any view other than tv_button1 counts as BUTTON_SECOND.
            listenerRef.get().onButtonPress(v.getId() == R.id.tv_button1 ? BUTTON_FIRST : BUTTON_SECOND);
          }
          // A button press dismisses rather than cancels, so onCancelled doesn't fire afterwards.
          cameraActionDialog.dismiss();
        }
      };

      tvAlbum.setOnClickListener(onClickListener);
      tvCamera.setOnClickListener(onClickListener);

      cameraActionDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialog) {
          // Runs only on cancellation, e.g. back press when cancelable, never after a button
          // press.
          if (listenerRef != null && listenerRef.get() != null) {
            listenerRef.get().onCancelled();
          }
        }
      });

      cameraActionDialog.show();
    }
  }

  /**
   * Either onButtonPress or onCancelled is called for a shown dialog, and only while the listener
   * is still reachable.
   */
  public interface DialogListener {
    void onButtonPress(@DialogButton int button);
    void onCancelled();
  }

  /**
   * Limits annotated ints to BUTTON_FIRST and BUTTON_SECOND for lint checks.
   */
  @IntDef({BUTTON_FIRST, BUTTON_SECOND})
  public @interface DialogButton {

  }
}
