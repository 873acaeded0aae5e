/*
 * Wraps a side-menu model as a left-menu entry that keeps its title, menu id and a filtered list
 * of child entries. The addSubItem overload that takes a list turns this entry into a category. It
 * wraps each child model as a SubLeftMenuItem typed as a sub-menu and keeps only children whose
 * left display value is "1". hasChildItem then reports whether any were kept. Another LeftMenuItem
 * can be attached and read back as a half-grid partner.
 */
package com.zalnodex.adapter.model;

import android.text.TextUtils;

import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;

import java.util.ArrayList;
import java.util.List;

public class LeftMenuItem extends MenuItem {
    SideMenuModel sideMenuModel;
    String menuItemId;
    List<SubLeftMenuItem> subMenuItems;
    LeftMenuItem halfGridMenuItem;

    public LeftMenuItem(SideMenuModel model) {
        super(model.getDisplayName());
        sideMenuModel = model;
        menuItemId = model.getMenuId();
        subMenuItems = new ArrayList<>();
    }

    public void addHalfGridMenuItem(LeftMenuItem halfMenuItem) {
        this.halfGridMenuItem = halfMenuItem;
    }

    /**
     * Marks this entry as MENU_CAT even when no child passes the filter. For example, children
     * with left display values "1", "0", "1" leave two sub-items, and hasChildItem returns true.
     */
    public void addSubItem(ArrayList<SideMenuModel> dataSet) {
        setLayoutMenuCat();
        for (int i = 0; i < dataSet.size(); i++) {
            SubLeftMenuItem subItem = new SubLeftMenuItem(dataSet.get(i));
            subItem.setLayoutSubMenu();
            if (TextUtils.equals(subItem.getSubLeftMenuItem().getLeftDisplay(), "1")) {
                this.addSubItem(subItem);
            }
        }
    }

    public LeftMenuItem getHalfGridMenuItem() {
        return halfGridMenuItem;
    }

    public String getMenuItemId() {
        return menuItemId;
    }

    public SideMenuModel getSideMenuModel() {
        return sideMenuModel;
    }

    /**
     * Returns the list itself rather than a copy, so items a caller adds or removes change what
     * hasChildItem reports.
     */
    public List<SubLeftMenuItem> getSubMenuItem() {
        return subMenuItems;
    }

    public boolean hasChildItem() {
        return this.subMenuItems.size() > 0;
    }

    public void addSubItem(SubLeftMenuItem subItem) {
        subMenuItems.add(subItem);
    }

    public static class SubLeftMenuItem extends MenuItem {
        public String MenuItemId;
        private SideMenuModel sideMenuModel;

        public SubLeftMenuItem(SideMenuModel subModel) {
            super(subModel.getDisplayName());
            MenuItemId = subModel.getMenuId();
            setSideMenuModel(subModel);
        }

        private void setSideMenuModel(SideMenuModel model) {
            sideMenuModel = model;
        }

        public String getMenuItemId() {
            return MenuItemId;
        }

        public SideMenuModel getSubLeftMenuItem() {
            return sideMenuModel;
        }

        public void setMenuItemId(String menuItemId) {
            this.MenuItemId = menuItemId;
        }
    }
}
