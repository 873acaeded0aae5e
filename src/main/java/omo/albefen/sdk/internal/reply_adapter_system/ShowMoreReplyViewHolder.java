/*
 * Inflates the show-more layout through data binding and wraps it in a BaseReplyViewHolder
 * subtype, so it shares one adapter holder type with reply rows. Its creator gives the adapter new
 * holders and uses the layout id as the view type.
 */
package omo.albefen.sdk.internal.reply_adapter_system;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import omo.albefen.sdk.R;
import omo.albefen.sdk.databinding.OmoShowMoreReplyBinding;
import omo.albefen.sdk.internal.GraywaterAdapter;

class ShowMoreReplyViewHolder extends BaseReplyViewHolder {
    /**
     * Kept so ShowMoreReplyBinder can set the view model directly.
     */
    public final OmoShowMoreReplyBinding showMoreReplyBinding;

    public ShowMoreReplyViewHolder(OmoShowMoreReplyBinding showMoreReplyBinding) {
        super(showMoreReplyBinding.getRoot());
        this.showMoreReplyBinding = showMoreReplyBinding;
    }

    /**
     * Registered in the ReplyAdapter constructor next to the reply item creator, which has its own
     * view type.
     */
    public static class ShowMoreReplyViewHolderCreator implements GraywaterAdapter.ViewHolderCreator {

        @Override
        public RecyclerView.ViewHolder create(ViewGroup viewGroup) {
            // attachToRoot is false since RecyclerView adds the item view to the parent itself.
            OmoShowMoreReplyBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                            R.layout.omo_show_more_reply,
                            viewGroup,
                            false);
            return new ShowMoreReplyViewHolder(binding);
        }

        @Override
        public int getViewType() {
            // The layout id is used as the view type, so it stays distinct from the reply item's
            // layout id.
            return R.layout.omo_show_more_reply;
        }
    }
}
