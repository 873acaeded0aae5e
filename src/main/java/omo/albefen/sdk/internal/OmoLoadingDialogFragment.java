/*
 * Non-cancelable, title-less dialog with a transparent window that shows a loading layout.
 * OmoFragment adds it under its loading tag and hides it through onDismiss.
 */
package omo.albefen.sdk.internal;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;

import omo.albefen.sdk.R;
import omo.albefen.sdk.databinding.OmoFragmentLoadingDialogBinding;

public class OmoLoadingDialogFragment
        extends
        BaseDialogFragment<OmoLoadingDialogViewModel, OmoFragmentLoadingDialogBinding>
        implements LoadingDialogContract.View {

    public static OmoLoadingDialogFragment onCreateDialog() {
        return new OmoLoadingDialogFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.omo_fragment_loading_dialog;
    }

    /**
     * Loading contract method; OmoFragment.showLoading(false) calls it on the instance found by
     * tag.
     */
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

        // Set here rather than in the factory, so instances made with new, as OmoFragment makes
        // them, are also non-cancelable.
        setCancelable(false);

    }

    @Override
    protected OmoLoadingDialogViewModel onCreateViewModel() {
        return new OmoLoadingDialogViewModel();
    }
}
