package omo.albefen.sdk.internal.comment_adapter_system;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Common holder type of the comment list rows, so every row type fits the same adapter.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
