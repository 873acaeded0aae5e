/*
 * Holds the data binding for a comment row. Its creator inflates the comment layout and reports
 * that layout id as the view type.
 */
package omo.albefen.sdk.internal.comment_adapter_system;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import omo.albefen.sdk.R;
import omo.albefen.sdk.databinding.OmoCommentItemBinding;
import omo.albefen.sdk.internal.GraywaterAdapter;

class CommentItemViewHolder extends BaseViewHolder {

    /**
     * CommentBinder reads tvCommentText and the bound view model through this field, including
     * inside its pre-draw listener.
     */
    public OmoCommentItemBinding binding;

    public CommentItemViewHolder(OmoCommentItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }


    public static class CommentItemViewHolderCreator implements GraywaterAdapter.ViewHolderCreator {

        @Override
        public RecyclerView.ViewHolder create(ViewGroup parent) {
            // attachToParent is false because RecyclerView attaches the returned view itself.
            OmoCommentItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.omo_comment_item, parent, false);
            return new CommentItemViewHolder(binding);
        }

        @Override
        public int getViewType() {
            // The layout id doubles as the view type, which keeps it distinct from the other row
            // kinds registered in CommentAdapter.
            return R.layout.omo_comment_item;
        }
    }
}
