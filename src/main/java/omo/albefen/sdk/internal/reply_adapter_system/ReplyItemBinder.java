/*
 * Binds reply models to their holders through the adapter's binder list, which always holds the
 * one shared ReplyBinder. bind sets the view model and, while the model says ellipsizing isn't set
 * up yet, registers a one-shot pre-draw listener. When the laid-out comment text has its last line
 * cut by an ellipsis, that listener flags the model so a reveal control can show. Pending bindings
 * run at once so that layout uses the new text.
 */
package omo.albefen.sdk.internal.reply_adapter_system;

import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import omo.albefen.sdk.internal.GraywaterAdapter;
import omo.albefen.sdk.internal.OmoReplyItemViewModel;

class ReplyItemBinder implements GraywaterAdapter.ItemBinder<OmoReplyItemViewModel, ReplyItemViewHolder> {
    /**
     * Shared by every position; getBinderList returns this same instance each time.
     */
    final ReplyBinder replyBinder;

    public ReplyItemBinder(ReplyBinder replyBinder) {
        this.replyBinder = replyBinder;
    }

    @NonNull
    @Override
    public List<GraywaterAdapter.Binder<? super OmoReplyItemViewModel, ? extends ReplyItemViewHolder>> getBinderList(@NonNull OmoReplyItemViewModel model, int position) {
        // A new one-element list is built per call; the model and position have no effect on what
        // it holds.
        List<GraywaterAdapter.Binder<? super OmoReplyItemViewModel, ? extends ReplyItemViewHolder>> binders = new ArrayList<>();
        binders.add(replyBinder);

        return binders;
    }

    /**
     * Stateless apart from the anonymous listeners it creates per bind, so one instance serves all
     * reply holders.
     */
    public static class ReplyBinder implements GraywaterAdapter.Binder<OmoReplyItemViewModel, ReplyItemViewHolder> {
        @NonNull
        @Override
        public Class<ReplyItemViewHolder> getViewHolderType() {
            return ReplyItemViewHolder.class;
        }

        @Override
        public void prepare(@NonNull OmoReplyItemViewModel model, List<GraywaterAdapter.Binder<? super OmoReplyItemViewModel, ? extends ReplyItemViewHolder>> list, int i) {

        }

        @Override
        public void bind(@NonNull OmoReplyItemViewModel model, @NonNull ReplyItemViewHolder viewHolder, @NonNull List<GraywaterAdapter.Binder<? super OmoReplyItemViewModel, ? extends ReplyItemViewHolder>> list, int i, @NonNull GraywaterAdapter.ActionListener<OmoReplyItemViewModel, ReplyItemViewHolder> actionListener) {
            // Set before the pre-draw check so the listener's getViewModel call finds this model.
            viewHolder.replyBinding.setViewModel(model);

            // Skipped once the model reports it has already been set up, so a rebinding holder
            // doesn't stack more listeners.
            if (!model.isEllipsizeSetup()) {
                // Runs just before drawing, when the TextView has a Layout and measured line
                // count; during bind those values aren't ready yet.
                viewHolder.replyBinding.tvCommentText.getViewTreeObserver().addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                // Remove after the first run so it doesn't fire forever
                                viewHolder.replyBinding.tvCommentText.getViewTreeObserver().removeOnPreDrawListener(this);
                                // Reads the ellipsis count of the last laid-out line. If a reply
                                // is capped at three lines and the third ends in an ellipsis
                                // hiding 40 characters, this gives 40.
                                final int ellipsisCount = viewHolder.replyBinding.tvCommentText.getLayout().getEllipsisCount(viewHolder.replyBinding.tvCommentText.getLineCount() - 1);
                                if (ellipsisCount > 0) {
                                    // Reads the model through the binding at draw time, which is
                                    // the one set in bind unless the holder was rebound before the
                                    // frame drew.
                                    viewHolder.replyBinding.getViewModel().setShouldBeVisible(true);
                                }
                                // Returning true lets the current frame draw as normal.
                                return true;
                            }
                        });
            }

            // Applies the new model to the views now, rather than on the next frame, so the
            // pending layout pass measures the right text.
            viewHolder.replyBinding.executePendingBindings();
        }

        @Override
        public void unbind(@NonNull ReplyItemViewHolder viewHolder) {

        }
    }
}
