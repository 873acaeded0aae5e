package omo.albefen.sdk.internal;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A link in RegFragment's texts: type 1 opens the privacy policy, type 2 the terms, type 3 the
 * promotion information.
 */
class PolicyLinkSpan extends ClickableSpan {
    private final RegFragment fragment;
    private final int type;

    PolicyLinkSpan(RegFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(View widget) {
        switch (type) {
            case 1:
                Navigator.openRegistrationPrivacyPolicy(fragment.getSupportActivity());
                break;
            case 2:
                Navigator.openRegistrationTnc(fragment.getSupportActivity());
                break;
            case 3:
                Navigator.openPromoInformation(fragment.getSupportActivity());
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
