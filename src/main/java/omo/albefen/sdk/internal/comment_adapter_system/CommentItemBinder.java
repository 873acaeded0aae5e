/*
 * Binds comment view models to comment rows and sets up the comment text's ellipsize behaviour
 * once per model. That setup waits for the first pre-draw pass after binding, when the text view
 * has been laid out, and runs only if the holder still shows the same model.
 */
package omo.albefen.sdk.internal.comment_adapter_system;

import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import omo.albefen.sdk.internal.GraywaterAdapter;
import omo.albefen.sdk.internal.OmoCommentItemViewModel;

class CommentItemBinder implements GraywaterAdapter.ItemBinder<OmoCommentItemViewModel, CommentItemViewHolder> {

    /**
     * A single CommentBinder instance is reused for every comment row.
     */
    final CommentBinder binder;

    public CommentItemBinder(CommentBinder binder) {
        this.binder = binder;
    }

    @Override
    @NonNull
    public List<GraywaterAdapter.Binder<? super OmoCommentItemViewModel, ? extends CommentItemViewHolder>> getBinderList(@NonNull OmoCommentItemViewModel model, int position) {
        // Double-brace initialization creates a fresh one-element list on each call, holding the
        // shared binder.
        return new ArrayList<GraywaterAdapter.Binder<? super OmoCommentItemViewModel, ? extends CommentItemViewHolder>>() {{
            add(binder);
        }};
    }

    public static class CommentBinder implements GraywaterAdapter.Binder<OmoCommentItemViewModel, CommentItemViewHolder> {

        @Override
        @NonNull
        public Class<CommentItemViewHolder> getViewHolderType() {
            return CommentItemViewHolder.class;
        }

        @Override
        public void bind(@NonNull OmoCommentItemViewModel model, @NonNull CommentItemViewHolder holder, @NonNull List<GraywaterAdapter.Binder<? super OmoCommentItemViewModel, ? extends CommentItemViewHolder>> list, int position, @NonNull GraywaterAdapter.ActionListener<OmoCommentItemViewModel, CommentItemViewHolder> actionListener) {
            holder.binding.setViewModel(model);
            // The setup flag lives on the model, so a model rebound into another holder later does
            // not schedule setup again once its flag reports that setup is done.
            if (!model.isEllipsizeSetup()) {
                ViewTreeObserver vto = holder.binding.tvCommentText.getViewTreeObserver();
                // The text view's layout is only settled after measure and layout, and a pre-draw
                // listener runs after both of those and before drawing.
                vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // The listener removes itself first, so it runs for one frame only.
                        holder.binding.tvCommentText.getViewTreeObserver().removeOnPreDrawListener(this);
                        // Between bind and pre-draw the holder may have been recycled for another
                        // comment. The identity check stops the setup from being applied to the
                        // wrong model.
                        if (holder.binding.getViewModel() == model) {
                            model.setupEllipsize(holder.binding.tvCommentText);
                        }
                        // Returning true lets the current frame draw instead of cancelling it.
                        return true;
                    }
                });
            }
            // Executing pending bindings now puts the model's values into the views before the
            // layout that the pre-draw listener depends on.
            holder.binding.executePendingBindings();
        }

        @Override
        public void prepare(@NonNull OmoCommentItemViewModel model, List<GraywaterAdapter.Binder<? super OmoCommentItemViewModel, ? extends CommentItemViewHolder>> list, int position) {
        }

        /**
         * Nothing is cleared on unbind. A listener still pending on a recycled holder is guarded
         * by the model identity check in onPreDraw.
         */
        @Override
        public void unbind(@NonNull CommentItemViewHolder holder) {
        }
    }
}
