/*
 * Shows a non-cancelable, transparent, undimmed dialog with a string-resource title and an
 * optional drawable icon. createDialog stores the values in fields and in the arguments bundle.
 * onViewCreated sets up the window, reloads the values from the arguments and calls titleWithIcon,
 * which resolves the resources and passes them to OmoDialogViewModel.show together with the
 * auto-dismiss flag.
 */
package omo.albefen.sdk.internal;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import omo.albefen.sdk.R;
import omo.albefen.sdk.databinding.OmoUpdateDialogBinding;

public class OmoDialogFragment extends BaseDialogFragment<OmoDialogViewModel, OmoUpdateDialogBinding> implements
        OmoDialogContract.View {

    @StringRes
    private int     titleResId;
    @DrawableRes
    private int     iconResId;
    private boolean autoDismiss;

    /**
     * @return a new instance of {@link OmoDialogFragment}
     */
    public static OmoDialogFragment createDialog( @StringRes int titleResId, @DrawableRes int iconResId, boolean autoDismiss ) {
        // Values are kept in fields and arguments and applied in onViewCreated.
        OmoDialogFragment fragment = new OmoDialogFragment();
        fragment.titleResId = titleResId;
        fragment.iconResId = iconResId;
        fragment.autoDismiss = autoDismiss;
        Bundle args = new Bundle();
        args.putInt( "titleResId", titleResId );
        args.putInt( "iconResId", iconResId );
        args.putBoolean( "autoDismiss", autoDismiss );
        fragment.setArguments( args );
        return fragment;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.omo_update_dialog;
    }

    @Override protected OmoDialogViewModel onCreateViewModel() {
        return new OmoDialogViewModel();
    }

    @Override
    public void onViewCreated( View view, @Nullable Bundle savedInstanceState ) {
        super.onViewCreated( view,
                             savedInstanceState );
        getDialog().getWindow()
                .requestFeature( Window.FEATURE_NO_TITLE );
        getDialog().getWindow()
                .setBackgroundDrawable( new ColorDrawable( Color.TRANSPARENT ) );
        getDialog().getWindow()
                .setDimAmount( 0 );
        // Back presses and outside touches do not close this dialog.
        setCancelable( false );
        // After the system recreates the fragment the fields are back to 0 and false, so the
        // arguments restore them; the field values only serve as fallbacks for missing keys.
        Bundle args = getArguments();
        if ( args != null ) {
            titleResId = args.getInt( "titleResId", titleResId );
            iconResId = args.getInt( "iconResId", iconResId );
            autoDismiss = args.getBoolean( "autoDismiss", autoDismiss );
        }
        titleWithIcon( titleResId, iconResId );
    }

    @Override
    public void titleWithIcon( @StringRes int titleId, @DrawableRes int icon ) {
        // Both lookups go through UniqueIdProvider rather than the fragment's own resources.
        String               title  = UniqueIdProvider.getInstance()
                .getString( titleId );
        Drawable             iconDr = null;
        // An icon id of 0 means no icon: the drawable stays null and the view model hides the icon
        // view.
        if ( icon != 0 ) {
            iconDr = UniqueIdProvider.getInstance()
                    .getDrawable( icon );
        }
        viewModel.show( title, iconDr, autoDismiss );
    }
}
