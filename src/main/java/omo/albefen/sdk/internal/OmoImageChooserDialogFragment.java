/*
 * Non-cancelable dialog for picking an image from the camera or the gallery, with
 * OmoImageChooserDialogViewModel handling the clicks. onCreateDialog builds it as non-cancelable,
 * onViewCreated makes the window title-less and transparent, and onDismiss is how the view model
 * closes it.
 */
package omo.albefen.sdk.internal;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;

import omo.albefen.sdk.R;
import omo.albefen.sdk.databinding.OmoFragmentImageChooserDialogBinding;

public class OmoImageChooserDialogFragment
        extends
        BaseDialogFragment<OmoImageChooserDialogViewModel, OmoFragmentImageChooserDialogBinding>
        implements ImageChooserDialogContract.View {

    public static OmoImageChooserDialogFragment onCreateDialog() {
        OmoImageChooserDialogFragment fragment = new OmoImageChooserDialogFragment();
        // Back presses and outside touches do not close it, so closing goes through onDismiss,
        // called from the view model's onBackClick.
        fragment.setCancelable(false);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.omo_fragment_image_chooser_dialog;
    }

    @Override
    public void onDismiss() {
        dismiss();
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        /**
         * REMOVING CURRENT DIALOG TITLE
         */
        getDialog().getWindow()
                   .requestFeature(Window.FEATURE_NO_TITLE);

        /**
         *   SETTING THE TRANSPARENT BACKGROUND TO THE DIALOG FRAGMENT.
         * */
        getDialog().getWindow()
                   .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    protected OmoImageChooserDialogViewModel onCreateViewModel() {
        return new OmoImageChooserDialogViewModel();
    }
}
