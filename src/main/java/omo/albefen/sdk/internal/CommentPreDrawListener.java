package omo.albefen.sdk.internal;

import android.widget.TextView;
import android.view.ViewTreeObserver;

/**
 * Once the quoted comment on the create-comment screen is laid out, a text cut at the allowed
 * lines shows its "show more" toggle. Runs once.
 */
class CommentPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    private final OmoCreateCommentActivity activity;

    CommentPreDrawListener(OmoCreateCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
        TextView textView = activity.binding.includedInnerComment.tvCommentText;
        textView.getViewTreeObserver().removeOnPreDrawListener(this);
        if (textView.getLayout() != null
                && textView.getLayout().getEllipsisCount(textView.getLineCount() - 1) > 0) {
            activity.binding.getCommentViewModel().setShouldBeVisible(true);
        }
        return true;
    }
}
