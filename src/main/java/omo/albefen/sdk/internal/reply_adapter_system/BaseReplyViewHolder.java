package omo.albefen.sdk.internal.reply_adapter_system;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Common holder type of the reply list rows, so reply and show-more rows fit the same adapter.
 */
public abstract class BaseReplyViewHolder extends RecyclerView.ViewHolder {

    public BaseReplyViewHolder(View itemView) {
        super(itemView);
    }
}
