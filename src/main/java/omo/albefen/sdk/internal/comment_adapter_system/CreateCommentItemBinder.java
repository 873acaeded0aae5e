/*
 * Connects the create-comment view model to its row. getBinderList returns a one-element list with
 * the shared CreateCommentBinder, whose bind step only sets the model on the row's data binding.
 */
package omo.albefen.sdk.internal.comment_adapter_system;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import omo.albefen.sdk.internal.GraywaterAdapter;
import omo.albefen.sdk.internal.OmoCreateCommentItemViewModel;

class CreateCommentItemBinder implements GraywaterAdapter.ItemBinder<OmoCreateCommentItemViewModel, CreateCommentItemViewHolder> {

    /**
     * A single CreateCommentBinder instance is reused for every create-comment item this item
     * binder serves.
     */
    final CreateCommentBinder binder;

    public CreateCommentItemBinder(CreateCommentBinder binder) {
        this.binder = binder;
    }

    @Override
    @NonNull
    public List<GraywaterAdapter.Binder<? super OmoCreateCommentItemViewModel,
            ? extends CreateCommentItemViewHolder>> getBinderList
            (@NonNull OmoCreateCommentItemViewModel model, int position) {
        // A new anonymous ArrayList subclass, built with double-brace initialization, is allocated
        // on each call and holds only the shared binder.
        return new ArrayList<GraywaterAdapter.Binder<? super OmoCreateCommentItemViewModel, ? extends CreateCommentItemViewHolder>>() {{
            add(binder);
        }};
    }

    public static class CreateCommentBinder implements GraywaterAdapter.Binder
            <OmoCreateCommentItemViewModel, CreateCommentItemViewHolder> {

        @Override
        @NonNull
        public Class<CreateCommentItemViewHolder> getViewHolderType() {
            return CreateCommentItemViewHolder.class;
        }

        @Override
        public void bind(@NonNull OmoCreateCommentItemViewModel model, @NonNull CreateCommentItemViewHolder holder, @NonNull List<GraywaterAdapter.Binder<? super OmoCreateCommentItemViewModel, ? extends CreateCommentItemViewHolder>> list, int position, @NonNull GraywaterAdapter.ActionListener<OmoCreateCommentItemViewModel, CreateCommentItemViewHolder> actionListener) {
            // Pending binding changes are not executed here, so the views update on the next
            // frame.
            holder.binding.setViewModel(model);
        }

        @Override
        public void prepare(@NonNull OmoCreateCommentItemViewModel model, List<GraywaterAdapter.Binder<? super OmoCreateCommentItemViewModel, ? extends CreateCommentItemViewHolder>> list, int position) {

        }

        /**
         * Unbinding does nothing, so the binding keeps its last model until it is rebound.
         */
        @Override
        public void unbind(@NonNull CreateCommentItemViewHolder holder) {

        }
    }
}
