package com.zalnodex.leftmenu;

/**
 * Data behind an expandable list: groups, each with its children, that can be moved around.
 */
public abstract class AbstractExpandableDataProvider {

    public static abstract class BaseData {

        public abstract String getText();

        public abstract boolean isSectionHeader();
    }

    public static abstract class GroupData extends BaseData {

        public abstract long getGroupId();
    }

    public static abstract class ChildData extends BaseData {

        public abstract int getChildId();
    }

    public abstract int getGroupCount();

    public abstract int getChildCount(int groupPosition);

    public abstract GroupData getGroupItem(int groupPosition);

    public abstract ChildData getChildItem(int groupPosition, int childPosition);

    public abstract void moveGroupItem(int fromGroupPosition, int toGroupPosition);

    public abstract void moveChildItem(int fromGroupPosition, int fromChildPosition, int toGroupPosition, int toChildPosition);
}
