package omo.albefen.sdk.internal;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A link in the register-by-e-mail consent text: type 1 opens the privacy policy, type 2 the terms.
 */
class LinkClickSpan extends ClickableSpan {
    private final OmoSnsRegisterByEmailViewModel viewModel;
    private final int type;

    LinkClickSpan(OmoSnsRegisterByEmailViewModel viewModel, int type) {
        this.viewModel = viewModel;
        this.type = type;
    }

    @Override
    public void onClick(View widget) {
        if (type == 1) {
            Navigator.openRegistrationPrivacyPolicy(viewModel.view.getSupportActivity());
        } else if (type == 2) {
            Navigator.openRegistrationTnc(viewModel.view.getSupportActivity());
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
    }
}
