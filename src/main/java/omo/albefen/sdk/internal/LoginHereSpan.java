package omo.albefen.sdk.internal;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * The "login here" part of RegFragment's screen changer text: the host switches to its login page.
 */
class LoginHereSpan extends ClickableSpan {
    private final RegFragment fragment;

    LoginHereSpan(RegFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View widget) {
        fragment.loginHost.showLogin();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
    }
}
