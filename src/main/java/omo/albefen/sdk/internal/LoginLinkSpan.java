package omo.albefen.sdk.internal;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A link in the texts of the registration choice screen: type 1 opens the privacy policy, type 2
 * the terms, type 3 the e-mail login.
 */
class LoginLinkSpan extends ClickableSpan {
    private final OmoSnsRegistrationChooseViewModel viewModel;
    private final int type;

    LoginLinkSpan(OmoSnsRegistrationChooseViewModel viewModel, int type) {
        this.viewModel = viewModel;
        this.type = type;
    }

    @Override
    public void onClick(View widget) {
        switch (type) {
            case 1:
                Navigator.openRegistrationPrivacyPolicy(viewModel.view.getSupportActivity());
                break;
            case 2:
                Navigator.openRegistrationTnc(viewModel.view.getSupportActivity());
                break;
            case 3:
                Navigator.openSnsLogin(viewModel.view.getSupportActivity());
                break;
            default:
                break;
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
    }
}
