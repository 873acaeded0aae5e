package com.zalnodex.baseinterface;

import com.zalnodex.adapter.holder.BaseViewHolder;

/**
 * Click on one item of a list; the holder that showed the item is passed along.
 */
public interface ListOnItemClickListener<T> {
    void onItemClick(T item, int position, BaseViewHolder holder);
}
