package com.zalnodex.adapter.holder;

import android.widget.FrameLayout;

/**
 * Cell for a list header or footer: an empty frame that the adapter fills with the header or
 * footer view when it binds the cell.
 */
public class HeaderFooterViewHolder<T> extends BaseViewHolder<T> {

    public FrameLayout base;

    public HeaderFooterViewHolder(FrameLayout itemView) {
        super(itemView);
        base = itemView;
    }
}
