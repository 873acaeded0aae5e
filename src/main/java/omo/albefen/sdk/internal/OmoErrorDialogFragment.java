/*
 * Builds an error dialog from static factories that copy each value into both a field and the
 * fragment arguments. onViewCreated prefers the arguments, since Android keeps them when it
 * recreates a fragment through its empty constructor, and then pushes the values into
 * OmoErrorDialogViewModel. The optional Subject is held only in a field and lets the view model
 * pass the back click to a listener instead of dismissing.
 */
package omo.albefen.sdk.internal;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;

import io.reactivex.subjects.Subject;

import omo.albefen.sdk.R;
import omo.albefen.sdk.databinding.OmoFragmentErrorDialogBinding;

/**
 * Full-screen, transparent error dialog. The factory methods store their values in fields and
 * arguments, and onViewCreated passes them to the view model.
 */
public class OmoErrorDialogFragment extends BaseDialogFragment<OmoErrorDialogViewModel, OmoFragmentErrorDialogBinding> implements ErrorDialogContract.View {
    private String errorMessage;
    private boolean reLoginVisible;
    private Subject subject;
    private String dismissText;
    /**
     * Defaults reLoginVisible to false.
     */
    public static OmoErrorDialogFragment onCreateDialog(String errorMessage) {
        return onCreateDialog(errorMessage, false);
    }

    public static OmoErrorDialogFragment onCreateDialog(String errorMessage, boolean reLoginVisible) {
        final OmoErrorDialogFragment omoErrorDialogFragment = new OmoErrorDialogFragment();
        // Not cancelable, so back presses and outside touches do not close it; closing goes
        // through the view model's callbacks.
        omoErrorDialogFragment.setStyle(STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        omoErrorDialogFragment.setCancelable(false);
        omoErrorDialogFragment.errorMessage = errorMessage;
        omoErrorDialogFragment.reLoginVisible = reLoginVisible;
        omoErrorDialogFragment.dismissText = LocationManager.getInstance().getStringByResource(R.string.ok);
        final Bundle args = new Bundle();
        args.putString("errorMessage", errorMessage);
        args.putBoolean("reLoginVisible", reLoginVisible);
        args.putString("dismissText", omoErrorDialogFragment.dismissText);
        omoErrorDialogFragment.setArguments(args);
        return omoErrorDialogFragment;

    }

    /**
     * Uses the reminder alert text; dismissText is assigned again from the same resource lookup
     * that the base factory already stored in the arguments.
     */
    public static OmoErrorDialogFragment onCreateDialogToNotify(final Subject subject){
        String errorMessage = LocationManager.getInstance().getStringByResource(R.string.email_verification_reminder_alert_message);
        final OmoErrorDialogFragment omoErrorDialogFragment = OmoErrorDialogFragment.onCreateDialog(errorMessage);
        omoErrorDialogFragment.subject = subject;
        omoErrorDialogFragment.dismissText = LocationManager.getInstance().getStringByResource(R.string.ok);
        return omoErrorDialogFragment;
    }

    public OmoErrorDialogFragment() {
        // Required empty public constructor
    }

    @Override
    protected int getLayoutId() {
        return R.layout.omo_fragment_error_dialog;
    }

    @Override
    protected OmoErrorDialogViewModel onCreateViewModel() {
        return new OmoErrorDialogViewModel();
    }

    /**
     * Reached from the view model when back is pressed and no observed subject is present.
     */
    @Override
    public void onDismiss() {
        dismiss();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the translucent full-screen theme show around the
        // layout.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final Bundle args = getArguments();
        // Without arguments, the values the factory wrote to the fields are used unchanged.
        if (args != null) {
            errorMessage = args.getString("errorMessage");
            reLoginVisible = args.getBoolean("reLoginVisible");
            dismissText = args.getString("dismissText");
        }
        viewModel.setDismissText(dismissText);
        viewModel.setErrorMessage(errorMessage);
        viewModel.setReLoginVisible(reLoginVisible);
        // The subject comes only from the field, so it is null unless onCreateDialogToNotify set
        // it on this instance.
        viewModel.setSubject(subject);


    }

}
