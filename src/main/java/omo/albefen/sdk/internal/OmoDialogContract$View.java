package omo.albefen.sdk.internal;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * View side of the status dialog: title as a string resource, icon as a drawable resource.
 */
public interface OmoDialogContract$View extends BaseView {

    void titleWithIcon( @StringRes int titleId, @DrawableRes int icon );

    void dismiss();
}
