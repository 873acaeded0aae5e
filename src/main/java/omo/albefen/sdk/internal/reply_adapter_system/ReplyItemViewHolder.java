/*
 * Inflates the reply item layout with data binding and wraps it in a holder derived from
 * BaseReplyViewHolder, which gives both reply row kinds one holder type. The creator gives the
 * adapter new holders and uses the layout id as the view type, and ReplyBinder later works through
 * the kept binding.
 */
package omo.albefen.sdk.internal.reply_adapter_system;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import omo.albefen.sdk.R;
import omo.albefen.sdk.databinding.OmoReplyItemBinding;
import omo.albefen.sdk.internal.GraywaterAdapter;

class ReplyItemViewHolder extends BaseReplyViewHolder {
    /**
     * Kept so ReplyBinder can set the view model and reach tvCommentText without looking up views.
     */
    public final OmoReplyItemBinding replyBinding;

    public ReplyItemViewHolder(OmoReplyItemBinding replyBinding) {
        super(replyBinding.getRoot());
        this.replyBinding = replyBinding;
    }

    /**
     * The adapter calls create for each new reply row holder; getViewType tells it which rows this
     * creator covers.
     */
    public static class ReplyItemViewHolderCreator implements GraywaterAdapter.ViewHolderCreator {

        @Override
        public RecyclerView.ViewHolder create(ViewGroup viewGroup) {
            // attachToRoot is false because RecyclerView attaches the returned view; the parent
            // only supplies layout params.
            OmoReplyItemBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                            R.layout.omo_reply_item,
                            viewGroup,
                            false);
            return new ReplyItemViewHolder(binding);
        }

        @Override
        public int getViewType() {
            // The layout resource id serves as the view type, so it can't clash with the show-more
            // row's id.
            return R.layout.omo_reply_item;
        }
    }
}
