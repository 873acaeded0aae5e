package com.zalnodex.leftmenu;

import androidx.core.util.Pair;

import com.zalnodex.adapter.model.LeftMenuItem;
import com.zalnodex.leftmenu.bean.ConcreteGroupData;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Side menu data: one group per left menu item, in list order, with its sub items as children.
 * A child's id is its index in the item's sub menu list, so it stays a valid key into that list
 * after the child is moved.
 */
public class LeftMenuDrawerExpandableDataProvider extends AbstractExpandableDataProvider {

    private final List<Pair<ConcreteGroupData, List<ConcreteChildData>>> mData = new ArrayList<>();

    public LeftMenuDrawerExpandableDataProvider(ArrayList<LeftMenuItem> leftMenuItems) {
        for (int i = 0; i < leftMenuItems.size(); i++) {
            LeftMenuItem leftMenuItem = leftMenuItems.get(i);
            ConcreteGroupData group = new ConcreteGroupData(i, false, leftMenuItem);
            List<ConcreteChildData> children = new ArrayList<>();
            addChildren(leftMenuItem, children);
            mData.add(new Pair<ConcreteGroupData, List<ConcreteChildData>>(group, children));
        }
    }

    private static void addChildren(LeftMenuItem leftMenuItem, List<ConcreteChildData> children) {
        List<LeftMenuItem.SubLeftMenuItem> subItems = leftMenuItem.getSubMenuItem();
        for (int j = 0; j < subItems.size(); j++) {
            children.add(new ConcreteChildData(j, subItems.get(j).getTitle()));
        }
    }

    /**
     * Replaces the sub items of the group whose menu id is the given category with the given
     * models, in their order.
     */
    public void swapGroupChildItem(String category, ArrayList<SideMenuModel> models) {
        for (Pair<ConcreteGroupData, List<ConcreteChildData>> group : mData) {
            LeftMenuItem leftMenuItem = (LeftMenuItem) group.first.getMenuItem();
            if (category.equals(leftMenuItem.getMenuItemId())) {
                leftMenuItem.getSubMenuItem().clear();
                leftMenuItem.addSubItem(models);
                group.second.clear();
                addChildren(leftMenuItem, group.second);
            }
        }
    }

    @Override
    public int getGroupCount() {
        return mData.size();
    }

    @Override
    public int getChildCount(int groupPosition) {
        return mData.get(groupPosition).second.size();
    }

    @Override
    public GroupData getGroupItem(int groupPosition) {
        return mData.get(groupPosition).first;
    }

    @Override
    public ChildData getChildItem(int groupPosition, int childPosition) {
        return mData.get(groupPosition).second.get(childPosition);
    }

    @Override
    public void moveGroupItem(int fromGroupPosition, int toGroupPosition) {
        if (fromGroupPosition == toGroupPosition) {
            return;
        }
        mData.add(toGroupPosition, mData.remove(fromGroupPosition));
    }

    @Override
    public void moveChildItem(int fromGroupPosition, int fromChildPosition, int toGroupPosition, int toChildPosition) {
        if (fromGroupPosition == toGroupPosition && fromChildPosition == toChildPosition) {
            return;
        }
        ConcreteChildData item = mData.get(fromGroupPosition).second.remove(fromChildPosition);
        mData.get(toGroupPosition).second.add(toChildPosition, item);
    }

    public static final class ConcreteChildData extends ChildData {

        private final int mId;
        private final String mText;

        ConcreteChildData(int id, String text) {
            mId = id;
            mText = text;
        }

        @Override
        public int getChildId() {
            return mId;
        }

        @Override
        public String getText() {
            return mText;
        }

        @Override
        public boolean isSectionHeader() {
            return false;
        }
    }
}
