package com.zalnodex.leftmenu.bean;

import com.zalnodex.adapter.model.MenuItem;
import com.zalnodex.leftmenu.AbstractExpandableDataProvider;

/**
 * One group of the side menu: the menu item it shows, under a fixed id.
 */
public class ConcreteGroupData extends AbstractExpandableDataProvider.GroupData {

    private final long mId;
    private final boolean mIsSectionHeader;
    private final MenuItem mMenuItem;

    public ConcreteGroupData(long id, boolean isSectionHeader, MenuItem menuItem) {
        mId = id;
        mIsSectionHeader = isSectionHeader;
        mMenuItem = menuItem;
    }

    public MenuItem getMenuItem() {
        return mMenuItem;
    }

    @Override
    public long getGroupId() {
        return mId;
    }

    @Override
    public String getText() {
        return mMenuItem.getTitle();
    }

    @Override
    public boolean isSectionHeader() {
        return mIsSectionHeader;
    }
}
