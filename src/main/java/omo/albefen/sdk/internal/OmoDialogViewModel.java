/*
 * Holds the title, icon and icon visibility that the update dialog layout binds to, and notifies
 * data binding after each change. show sets all three in one call and, when asked, schedules a
 * dismiss 2000 ms later through DialogDismissRunnable.
 */
package omo.albefen.sdk.internal;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import androidx.databinding.Bindable;

import omo.albefen.sdk.BR;

public class OmoDialogViewModel extends BaseViewModel<OmoDialogContract.View> implements OmoDialogContract.ViewModel {

    @Bindable private Drawable icon;
    @Bindable private String   title;
    @Bindable private boolean iconVisible;

    protected OmoDialogViewModel() {
    }

    @Override
    public void show( String title, Drawable icon, boolean autoDismiss ) {
        setTitle( title );
        // A null icon keeps the previous drawable but hides it.
        if ( icon != null ) {
            setIcon( icon );
            setIconVisible( true );
        } else {
            setIconVisible( false );
        }
        if ( autoDismiss ) {
            scheduleDismiss();
        }
    }

    private void scheduleDismiss() {
        // Each call posts a new delayed runnable on the calling thread's looper; earlier ones stay
        // posted.
        new Handler().postDelayed( new DialogDismissRunnable( this ), 2000L );
    }

    private void setIcon( Drawable icon ) {
        this.icon = icon;
        notifyPropertyChanged( BR.icon );
    }

    private void setTitle( String title ) {
        this.title = title;
        notifyPropertyChanged( BR.title );
    }

    private void setIconVisible( boolean iconVisible ) {
        this.iconVisible = iconVisible;
        notifyPropertyChanged( BR.iconVisible );
    }

    @Bindable public Drawable getIcon() {
        return icon;
    }

    @Bindable public String getTitle() {
        return title;
    }

    @Bindable public boolean isIconVisible() {
        return iconVisible;
    }
}
