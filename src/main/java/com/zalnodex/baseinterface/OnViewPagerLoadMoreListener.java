package com.zalnodex.baseinterface;

/**
 * Result of a load-more request: either a page was added or every item was already loaded.
 */
public interface OnViewPagerLoadMoreListener {
    void onAllItemLoaded();

    void onFinishLoadMoreItem();
}
