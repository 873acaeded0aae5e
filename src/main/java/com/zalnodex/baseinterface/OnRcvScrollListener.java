package com.zalnodex.baseinterface;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onBottom whenever a scroll leaves the list unable to scroll further down. The bottom lock
 * is kept here for the subclass, which sets it while a load is running.
 */
public abstract class OnRcvScrollListener extends RecyclerView.OnScrollListener {

    private boolean bottomLocked = false;

    public abstract void onBottom();

    public boolean isBottomLocked() {
        return bottomLocked;
    }

    public void setBottomLocked(boolean bottomLocked) {
        this.bottomLocked = bottomLocked;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (!recyclerView.canScrollVertically(1)) {
            onBottom();
        }
    }
}
