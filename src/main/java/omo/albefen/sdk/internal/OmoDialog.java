package omo.albefen.sdk.internal;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import omo.albefen.sdk.R;

/**
 * Full-screen translucent status dialog showing a title and an optional success or failure icon.
 */
public class OmoDialog extends Dialog {

    /**
     * TextView to display title
     */
    private TextView  titleView;
    /**
     * ImageView to display success and failure icon
     */
    private ImageView iconView;
    /**
     * Handler holding the pending delayed dismiss, if any
     */
    private Handler   dismissHandler;

    private OmoDialog( @NonNull Context context, @StyleRes int themeResId ) {
        super( context, themeResId );
    }

    /**
     * Dismisses 2000 ms later through a Handler on the calling thread's looper.
     */
    private void scheduleAutoDismiss() {
        dismissHandler = new Handler();
        dismissHandler.postDelayed( new DismissDelayRunnable( this ), 2000L );
    }

    /**
     * Removes any pending delayed dismiss.
     */
    private void cancelAutoDismiss() {
        if ( dismissHandler != null ) {
            dismissHandler.removeCallbacksAndMessages( null );
            dismissHandler = null;
        }
    }

    /**
     * creates a non-cancelable dialog
     *
     * @param context
     * @return get a new Dialog object
     */
    public static OmoDialog create( @NonNull Context context ) {
        // Built non-cancelable, so back presses and outside touches do not close it.
        OmoDialog omoDialog = new OmoDialog( context,
                                             android.R.style.Theme_Translucent_NoTitleBar_Fullscreen );
        omoDialog.setContentView( R.layout.omo_update_dialog );
        omoDialog.setCancelable( false );
        return omoDialog;
    }

    @Override protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        // Views are looked up here, so titleView and iconView stay null until the dialog is first
        // shown.
        setContentView( R.layout.omo_update_dialog );
        titleView = findViewById( R.id.text );
        iconView = findViewById( R.id.icon );
    }

    /**
     * use to show error
     *
     * @param title
     */
    public void showError( String title ) {
        showTextAndIcon( title, R.drawable.icon_fail, true );
    }

    /**
     * use to show success
     *
     * @param title
     */
    public void showSuccess( String title ) {
        showTextAndIcon( title, R.drawable.icon_success, true );
    }

    /**
     * update dialog to show title text and hide icon
     *
     * @param title
     */
    public void showText( String title ) {
        // Shows the dialog first if needed, so onCreate has set up the views before they are used.
        cancelAutoDismiss();
        if ( !isShowing() ) {
            show();
        }
        iconView.setVisibility( View.GONE );
        titleView.setText( title );
    }

    /**
     * update dialog to show title and icon
     *
     * @param title
     * @param iconRes
     * @param dismissAfter2Sec
     */
    public void showTextAndIcon( String title, @DrawableRes int iconRes, boolean dismissAfter2Sec ) {
        cancelAutoDismiss();
        if ( !isShowing() ) {
            show();
        }
        iconView.setVisibility( View.VISIBLE );
        iconView.setImageResource( iconRes );
        titleView.setText( title );
        // Each call with true posts a delayed dismiss; earlier pending ones were removed above.
        if ( dismissAfter2Sec ) {
            scheduleAutoDismiss();
        }

    }

}
