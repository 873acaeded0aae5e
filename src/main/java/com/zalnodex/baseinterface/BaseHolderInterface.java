package com.zalnodex.baseinterface;

/**
 * A list cell holder that binds one item.
 */
public interface BaseHolderInterface<T> {
    void onBindViewHolder(T item);
}
