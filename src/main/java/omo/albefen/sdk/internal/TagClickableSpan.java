package omo.albefen.sdk.internal;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import omo.albefen.sdk.request_model.TagModel;

/**
 * Marks a tag in a comment text: drawn in the screen tint colour without underline. The SDK has
 * no screen for a tag, so a tap does nothing.
 */
class TagClickableSpan extends ClickableSpan {

    TagClickableSpan(TagModel tag) {
    }

    @Override
    public void onClick(View widget) {
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(MotherlodeStyleImpl.getInstance().getScreenTintColor());
        ds.setUnderlineText(false);
    }
}
