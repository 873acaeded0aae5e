package com.zalnodex.baseinterface;

import com.zalnodex.adapter.model.LeftMenuItem;
import com.zalnodex.leftmenu.AbstractExpandableDataProvider;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;

/**
 * Clicks in the left side menu: grid cells, groups, children, section headers and the bottom
 * buttons.
 */
public interface LeftSideMenuOnItemClickListener {
    void onHalfGridItemClick(SideMenuModel menuModel);

    void onFullGridItemClick(SideMenuModel menuModel);

    void onGroupItemClick(LeftMenuItem leftMenuItem, int groupPosition, int childPosition);

    void onChildItemClick(LeftMenuItem.SubLeftMenuItem subLeftMenuItem, int groupPosition, int childPosition, int viewType);

    void onSectionHeaderClick(AbstractExpandableDataProvider.GroupData groupData, int groupPosition, int viewType);

    void onSideMenuBottomButtonClickListener(SideMenuModel menuModel);
}
