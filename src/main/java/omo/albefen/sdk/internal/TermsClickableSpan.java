package omo.albefen.sdk.internal;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * The tappable terms part of the registration consent text: opens the terms screen.
 */
class TermsClickableSpan extends ClickableSpan {
    private final OmoRegistrationViewModel viewModel;

    TermsClickableSpan(OmoRegistrationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View widget) {
        Navigator.openRegistrationTnc(viewModel.view.getSupportActivity());
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(MotherlodeStyleImpl.getInstance().getScreenTintColor());
    }
}
