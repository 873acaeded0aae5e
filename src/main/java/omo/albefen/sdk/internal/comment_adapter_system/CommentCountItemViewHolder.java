/*
 * Holds the data binding for the comment-count row. Its creator inflates that row's layout and
 * reports the same layout id as the RecyclerView view type.
 */
package omo.albefen.sdk.internal.comment_adapter_system;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import omo.albefen.sdk.R;
import omo.albefen.sdk.databinding.OmoCommentCountItemBinding;
import omo.albefen.sdk.internal.GraywaterAdapter;

class CommentCountItemViewHolder extends BaseViewHolder {

    /**
     * CommentCountBinder reads this binding to attach the view model.
     */
    public final OmoCommentCountItemBinding binding;

    public CommentCountItemViewHolder(OmoCommentCountItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static class CommentCountItemViewHolderCreator implements GraywaterAdapter.ViewHolderCreator {

        @Override
        public RecyclerView.ViewHolder create(ViewGroup parent) {
            // attachToParent is false because RecyclerView adds the created view to the parent
            // itself.
            OmoCommentCountItemBinding commentCountItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.omo_comment_count_item, parent, false);
            return new CommentCountItemViewHolder(commentCountItemBinding);
        }

        @Override
        public int getViewType() {
            // The layout resource id is used as the view type. Each creator registered in
            // CommentAdapter returns a different layout id, so the types do not collide.
            return R.layout.omo_comment_count_item;
        }
    }
}
