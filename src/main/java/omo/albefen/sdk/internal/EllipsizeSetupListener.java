package omo.albefen.sdk.internal;

import android.view.ViewTreeObserver;
import android.widget.TextView;

import omo.albefen.sdk.databinding.OmoReplyItemBinding;

/**
 * Once a reply row of ReplyAdapter is laid out, a text cut at the allowed lines shows its
 * "show more" toggle. Runs once.
 */
class EllipsizeSetupListener implements ViewTreeObserver.OnPreDrawListener {

    private final BindingViewHolder<OmoReplyItemBinding> holder;

    EllipsizeSetupListener(ReplyAdapter adapter, BindingViewHolder<OmoReplyItemBinding> holder) {
        this.holder = holder;
    }

    @Override
    public boolean onPreDraw() {
        TextView textView = holder.getBinding().tvCommentText;
        textView.getViewTreeObserver().removeOnPreDrawListener(this);
        if (textView.getLayout() != null
                && textView.getLayout().getEllipsisCount(textView.getLineCount() - 1) > 0) {
            holder.getBinding().getViewModel().setShouldBeVisible(true);
        }
        return true;
    }
}
