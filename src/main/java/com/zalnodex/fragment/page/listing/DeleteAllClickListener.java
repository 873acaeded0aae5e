package com.zalnodex.fragment.page.listing;

import android.view.View;

/**
 * The inbox's delete-all action bar button: a tap deletes every inbox message.
 */
class DeleteAllClickListener implements View.OnClickListener {

    private final InboxArticleListFragment fragment;

    DeleteAllClickListener(InboxArticleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onDeleteAll();
    }
}
