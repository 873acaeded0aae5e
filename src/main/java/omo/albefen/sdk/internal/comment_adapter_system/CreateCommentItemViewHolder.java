/*
 * Holds the data binding for the create-comment row. Its creator inflates that layout and reports
 * the same layout id as the view type.
 */
package omo.albefen.sdk.internal.comment_adapter_system;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import omo.albefen.sdk.R;
import omo.albefen.sdk.databinding.OmoCreateCommentItemBinding;
import omo.albefen.sdk.internal.GraywaterAdapter;

class CreateCommentItemViewHolder extends BaseViewHolder {

    /**
     * CreateCommentBinder sets the view model through this binding.
     */
    public final OmoCreateCommentItemBinding binding;

    public CreateCommentItemViewHolder(OmoCreateCommentItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static class CreateCommentItemViewHolderCreator implements GraywaterAdapter.ViewHolderCreator {

        @Override
        public RecyclerView.ViewHolder create(ViewGroup parent) {
            // attachToParent is false because RecyclerView adds the inflated view to the parent
            // itself.
            OmoCreateCommentItemBinding createCommentItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.omo_create_comment_item, parent, false);
            return new CreateCommentItemViewHolder(createCommentItemBinding);
        }

        @Override
        public int getViewType() {
            // The layout resource id serves as the view type and differs from the layout ids of
            // the other three creators.
            return R.layout.omo_create_comment_item;
        }
    }
}
