/*
 * Binds the show-more entry of the reply list to its holder. For every position the binder list
 * holds the one shared ShowMoreReplyBinder. That binder only sets the model on the data binding,
 * with no prepare step and no cleanup.
 */
package omo.albefen.sdk.internal.reply_adapter_system;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import omo.albefen.sdk.internal.GraywaterAdapter;
import omo.albefen.sdk.internal.OmoShowMoreReplyViewModel;

class ShowMoreReplyItemBinder implements GraywaterAdapter.ItemBinder<OmoShowMoreReplyViewModel, ShowMoreReplyViewHolder> {
    /**
     * One instance serves every show-more position; getBinderList returns it unchanged.
     */
    final ShowMoreReplyBinder showMoreReplyBinder;

    public ShowMoreReplyItemBinder(ShowMoreReplyBinder showMoreReplyBinder) {
        this.showMoreReplyBinder = showMoreReplyBinder;
    }

    @NonNull
    @Override
    public List<GraywaterAdapter.Binder<? super OmoShowMoreReplyViewModel, ? extends ShowMoreReplyViewHolder>> getBinderList(@NonNull OmoShowMoreReplyViewModel model, int position) {
        // A new single-element list on every call, whatever the model or position.
        List<GraywaterAdapter.Binder<? super OmoShowMoreReplyViewModel, ? extends ShowMoreReplyViewHolder>> binders = new ArrayList<>();
        binders.add(showMoreReplyBinder);

        return binders;
    }

    /**
     * Holds no state, so sharing one instance across holders is fine.
     */
    public static class ShowMoreReplyBinder implements GraywaterAdapter.Binder<OmoShowMoreReplyViewModel, ShowMoreReplyViewHolder> {
        @NonNull
        @Override
        public Class<ShowMoreReplyViewHolder> getViewHolderType() {
            return ShowMoreReplyViewHolder.class;
        }

        @Override
        public void prepare(@NonNull OmoShowMoreReplyViewModel model, List<GraywaterAdapter.Binder<? super OmoShowMoreReplyViewModel, ? extends ShowMoreReplyViewHolder>> list, int i) {

        }

        @Override
        public void bind(@NonNull OmoShowMoreReplyViewModel model, @NonNull ShowMoreReplyViewHolder viewHolder, @NonNull List<GraywaterAdapter.Binder<? super OmoShowMoreReplyViewModel, ? extends ShowMoreReplyViewHolder>> list, int i, @NonNull GraywaterAdapter.ActionListener<OmoShowMoreReplyViewModel, ShowMoreReplyViewHolder> actionListener) {
            // Unlike ReplyBinder, no executePendingBindings call follows, so the views update when
            // data binding next runs its pending work.
            viewHolder.showMoreReplyBinding.setViewModel(model);
        }

        @Override
        public void unbind(@NonNull ShowMoreReplyViewHolder viewHolder) {

        }
    }
}
