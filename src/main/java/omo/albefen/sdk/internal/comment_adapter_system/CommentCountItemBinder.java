/*
 * Connects the comment-count view model to its view holder. getBinderList returns a one-element
 * list holding the shared CommentCountBinder, and that binder's bind step just hands the model to
 * the row's data binding.
 */
package omo.albefen.sdk.internal.comment_adapter_system;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import omo.albefen.sdk.internal.GraywaterAdapter;
import omo.albefen.sdk.internal.OmoCommentCountItemViewModel;

class CommentCountItemBinder implements GraywaterAdapter.ItemBinder<OmoCommentCountItemViewModel, CommentCountItemViewHolder> {

    /**
     * A single CommentCountBinder instance is reused for every count item this item binder serves.
     */
    final CommentCountBinder binder;

    public CommentCountItemBinder(CommentCountBinder binder) {
        this.binder = binder;
    }

    @Override
    @NonNull
    public List<GraywaterAdapter.Binder<? super OmoCommentCountItemViewModel,
            ? extends CommentCountItemViewHolder>> getBinderList
            (@NonNull OmoCommentCountItemViewModel model, int position) {
        // A new list is built on each call using double-brace initialization, which creates an
        // anonymous ArrayList subclass. The list holds only the shared binder.
        return new ArrayList<GraywaterAdapter.Binder<? super OmoCommentCountItemViewModel, ? extends CommentCountItemViewHolder>>() {{
            add(binder);
        }};
    }

    public static class CommentCountBinder implements GraywaterAdapter.Binder
            <OmoCommentCountItemViewModel, CommentCountItemViewHolder> {


        @Override
        @NonNull
        public Class<CommentCountItemViewHolder> getViewHolderType() {
            return CommentCountItemViewHolder.class;
        }

        @Override
        public void bind(@NonNull OmoCommentCountItemViewModel model, @NonNull CommentCountItemViewHolder holder, @NonNull List<GraywaterAdapter.Binder<? super OmoCommentCountItemViewModel, ? extends CommentCountItemViewHolder>> list, int position, @NonNull GraywaterAdapter.ActionListener<OmoCommentCountItemViewModel, CommentCountItemViewHolder> actionListener) {
            // The binding's pending changes are not executed here, so data binding applies them
            // before the next frame rather than immediately.
            holder.binding.setViewModel(model);
        }

        @Override
        public void prepare(@NonNull OmoCommentCountItemViewModel model, List<GraywaterAdapter.Binder<? super OmoCommentCountItemViewModel, ? extends CommentCountItemViewHolder>> list, int position) {

        }

        /**
         * Unbinding leaves the view model set, so a recycled holder keeps its old model until bind
         * is called again.
         */
        @Override
        public void unbind(@NonNull CommentCountItemViewHolder holder) {

        }
    }
}
