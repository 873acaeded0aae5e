/*
 * Static helpers that read and update a SideMenuModel: they pick out submenus flagged for top
 * display, classify layouts, and track which sorting bar entry is selected. Flags are compared as
 * strings such as "1", "4" and "topic" through TextUtils.equals, which treats null as unequal to
 * any of them. setSortingBarDefaultSelected writes the "1"/"0" markers that getSelectedSortByValue
 * later reads back.
 */
package com.zalnodex.network.model.motherlode.sidemenu;

import android.text.TextUtils;

import com.zalnodex.utils.Utils;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Util class for SideMenuModel
 */
public class SideMenuModelUtils {

    @NotNull
    public static ArrayList<SideMenuModel> getTopDisplaySubMenu(@NotNull SideMenuModel sideMenuModel) {
        // A new list is returned even when the submenu is null, so callers get an empty list
        // rather than null, and the submenu order is kept.
        ArrayList<SideMenuModel> result = new ArrayList<>();
        if (sideMenuModel.getSubMenu() != null) {
            for (int i = 0; i < sideMenuModel.getSubMenu().size(); i++) {
                SideMenuModel subMenu = sideMenuModel.getSubMenu().get(i);
                // Only an exact "1" passes, so a null or "true" topDisplay excludes the entry.
                if (TextUtils.equals(subMenu.getTopDisplay(), "1")) {
                    result.add(subMenu);
                }
            }
        }
        return result;
    }

    public static boolean isMenuHeader(@NotNull SideMenuModel sideMenuModel) {
        return Utils.isEntityCollection(sideMenuModel.getSubMenu());
    }

    public static boolean isVideoLayout(@NotNull SideMenuModel sideMenuModel) {
        return TextUtils.equals("4", sideMenuModel.getLayout());
    }

    /**
     * Layout "4" or "topic" spans 2, and anything else, including null, spans 1; for example "3"
     * gives 1.
     */
    public static int getLayoutSpan(@NotNull SideMenuModel sideMenuModel) {
        if (TextUtils.equals("4", sideMenuModel.getLayout()) || TextUtils.equals("topic",
                sideMenuModel.getLayout())) {
            return 2;
        }
        return 1;
    }

    public static void setSortingBarDefaultSelected(@NotNull SideMenuModel item, String sortBy) {
        if (item.getSortingBar() != null) {
            for (SideMenuActionModel sideMenuActionModel : item.getSortingBar()) {
                // Matching ignores case, so "Latest" selects an entry whose sortBy is "latest";
                // every matching entry gets "1", and a null sortBy argument leaves all of them at
                // "0".
                if (sideMenuActionModel.sortBy.equalsIgnoreCase(sortBy)) {
                    sideMenuActionModel.setDefaultSelected("1");
                } else {
                    sideMenuActionModel.setDefaultSelected("0");
                }
            }
        }
    }

    /**
     * Returns the sortBy of the first entry marked "1", or "" when none is marked.
     */
    public static String getSelectedSortByValue(@NotNull SideMenuModel sideMenuModel) {
        String selectedValue = "";
        for (int i = 0; i < sideMenuModel.getSortingBar().size(); i++) {
            if (TextUtils.equals("1", sideMenuModel.getSortingBar().get(i).getDefaultSelected
                    ())) {
                selectedValue = sideMenuModel.getSortingBar().get(i).getSortBy();
                break;
            }
        }
        return selectedValue;
    }
}
