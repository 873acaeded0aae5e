/*
 * RecyclerView adapter over reply item view models that uses the omo_reply_item layout.
 * addItemWithLimitCheck puts a new reply at the top and trims the list to five items.
 */
package omo.albefen.sdk.internal;

import java.util.List;

import omo.albefen.sdk.R;
import omo.albefen.sdk.databinding.OmoReplyItemBinding;

/* Class: omo/albefen/sdk/internal/ReplyAdapter */
public class ReplyAdapter extends BaseAdapter<OmoReplyItemViewModel, OmoReplyItemBinding> {
    @Override
    public int getItemLayoutID() {
        return R.layout.omo_reply_item;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<OmoReplyItemBinding> bindingViewHolder, int position) {
        super.onBindViewHolder(bindingViewHolder, position);
        // Items not yet ellipsized get a pre-draw listener on the comment text, which fires after
        // layout, once the text view has its size.
        if (!this.data.get(position).isEllipsizeSetup()) {
            bindingViewHolder.getBinding().tvCommentText.getViewTreeObserver().addOnPreDrawListener(new EllipsizeSetupListener(this, bindingViewHolder));
        }
        // Binds pending changes now, so the row shows the new position's data before it is drawn.
        bindingViewHolder.getBinding().executePendingBindings();
    }

    protected ReplyAdapter(List<OmoReplyItemViewModel> list) {
        super(list);
    }

    protected ReplyAdapter() {
    }

    /**
     * Needs a non-empty list, because on an empty one the index is -1.
     */
    public OmoReplyItemViewModel getLastItem() {
        return getData().get(getDataSize() - 1);
    }

    @Override
    public void removeItem(int position) {
        // Removes the row, then asks for the rows from position onward to be rebound so their
        // positions update.
        this.data.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getDataSize());
    }

    @Override
    public void clear() {
        // Detaches every item view model. The items stay in the list, and no notify call is made.
        for (int i = 0; i < this.data.size(); i++) {
            ((OmoReplyItemViewModel) this.data.get(i)).detach();
        }
    }

    public void addItemWithLimitCheck(OmoReplyItemViewModel omoReplyItemViewModel) {
        this.data.add(0, omoReplyItemViewModel);
        notifyItemInserted(0);
        int i = 0;
        // Example: with five items, adding one makes six. One item is dropped from the end, and
        // the call reports one removal at index 5.
        while (getDataSize() > 5) {
            this.data.remove(getDataSize() - 1);
            i++;
        }
        if (i > 0) {
            notifyItemRangeRemoved(5, i);
        }
    }
}
