/*
 * Connects the show-more view model to its row. The shared ShowMoreCommentBinder sets the model on
 * bind and clears it on unbind, so a recycled holder does not keep a reference to the model.
 */
package omo.albefen.sdk.internal.comment_adapter_system;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import omo.albefen.sdk.internal.GraywaterAdapter;
import omo.albefen.sdk.internal.OmoShowMoreCommentsViewModel;

class ShowMoreCommentItemBinder implements GraywaterAdapter.ItemBinder<OmoShowMoreCommentsViewModel, ShowMoreCommentItemViewHolder> {

    /**
     * A single ShowMoreCommentBinder instance is reused for every show-more item.
     */
    final ShowMoreCommentBinder binder;

    public ShowMoreCommentItemBinder(ShowMoreCommentBinder binder) {
        this.binder = binder;
    }

    @Override
    @NonNull
    public List<GraywaterAdapter.Binder<? super OmoShowMoreCommentsViewModel,
            ? extends ShowMoreCommentItemViewHolder>> getBinderList
            (@NonNull OmoShowMoreCommentsViewModel model, int position) {

        // Double-brace initialization allocates a fresh one-element list on each call, holding the
        // shared binder.
        return new ArrayList<GraywaterAdapter.Binder<? super OmoShowMoreCommentsViewModel, ? extends ShowMoreCommentItemViewHolder>>() {{
            add(binder);
        }};

    }

    public static class ShowMoreCommentBinder implements GraywaterAdapter.Binder
            <OmoShowMoreCommentsViewModel, ShowMoreCommentItemViewHolder> {

        @Override
        @NonNull
        public Class<ShowMoreCommentItemViewHolder> getViewHolderType() {
            return ShowMoreCommentItemViewHolder.class;
        }

        @Override
        public void bind(@NonNull OmoShowMoreCommentsViewModel model, @NonNull ShowMoreCommentItemViewHolder holder, @NonNull List<GraywaterAdapter.Binder<? super OmoShowMoreCommentsViewModel, ? extends ShowMoreCommentItemViewHolder>> list, int position, @NonNull GraywaterAdapter.ActionListener<OmoShowMoreCommentsViewModel, ShowMoreCommentItemViewHolder> actionListener) {
            // The model is attached without executing pending bindings, so the row refreshes
            // before the next frame.
            holder.binding.setViewModel(model);
        }

        @Override
        public void prepare(@NonNull OmoShowMoreCommentsViewModel model, List<GraywaterAdapter.Binder<? super OmoShowMoreCommentsViewModel, ? extends ShowMoreCommentItemViewHolder>> list, int position) {

        }

        @Override
        public void unbind(@NonNull ShowMoreCommentItemViewHolder holder) {
            // This is the only binder in this package that clears its view model on unbind, which
            // drops the holder's reference to the show-more model.
            holder.binding.setViewModel(null);
        }
    }

}
