package omo.albefen.sdk.internal;

import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public class OmoDialogContract {

    /**
     * View side of the status dialog: title as a string resource, icon as a drawable resource.
     */
    public interface View extends BaseView {

        void titleWithIcon( @StringRes int titleId, @DrawableRes int icon );

        void dismiss();
    }

    /**
     * Takes a resolved title and icon; a null icon hides it.
     */
    public interface ViewModel extends BaseContractViewModel {

        void show( String title, Drawable icon, boolean autoDismiss );

    }
}
