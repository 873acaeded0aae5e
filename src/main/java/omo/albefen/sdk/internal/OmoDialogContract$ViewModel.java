package omo.albefen.sdk.internal;

import android.graphics.drawable.Drawable;

/**
 * Takes a resolved title and icon; a null icon hides it.
 */
public interface OmoDialogContract$ViewModel extends BaseViewModel2 {

    void show( String title, Drawable icon, boolean autoDismiss );

}
