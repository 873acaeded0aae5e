/*
 * Holds the data binding for the show-more row. Its creator inflates that row's layout and uses
 * the same layout id as the RecyclerView view type.
 */
package omo.albefen.sdk.internal.comment_adapter_system;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import omo.albefen.sdk.R;
import omo.albefen.sdk.databinding.OmoShowMoreCommentsItemBinding;
import omo.albefen.sdk.internal.GraywaterAdapter;

class ShowMoreCommentItemViewHolder extends BaseViewHolder {
    /**
     * ShowMoreCommentBinder sets the view model through this binding and sets it back to null on
     * unbind.
     */
    public final OmoShowMoreCommentsItemBinding binding;

    public ShowMoreCommentItemViewHolder(OmoShowMoreCommentsItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static class ShowMoreCommentItemViewHolderCreator implements GraywaterAdapter.ViewHolderCreator {

        @Override
        public RecyclerView.ViewHolder create(ViewGroup parent) {
            // attachToParent is false because RecyclerView attaches the created view itself.
            OmoShowMoreCommentsItemBinding showMoreCommentItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.omo_show_more_comments_item, parent, false);
            return new ShowMoreCommentItemViewHolder(showMoreCommentItemBinding);
        }

        @Override
        public int getViewType() {
            // The layout id is the view type, which keeps show-more rows separate from the other
            // row kinds in the adapter.
            return R.layout.omo_show_more_comments_item;
        }
    }
}
