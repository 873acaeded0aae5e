/*
 * Holds the display state of one menu row: a title, an image string, a Type that picks the row
 * layout, and flags for grid and icon layouts. A code passed to setLeftMenuLayoutType sets the
 * Type and also raises one layout flag. The setLayout and setMenuitemLayout methods set only the
 * Type. Type is a single value, so the last setter called wins. This class only ever sets the
 * flags to true, so they build up across calls.
 */
package com.zalnodex.adapter.model;

import android.text.TextUtils;

public class MenuItem {
    private String title;
    private String imgRes;
    /**
     * Rows start as plain MENU until a layout setter or setType changes it.
     */
    private Type type = Type.MENU;
    private boolean exanpadable;
    private boolean halfGridLayout = false;
    private boolean fullGridLayout = false;
    private boolean fullIconAndTextLayout = false;
    private boolean iconAlignLeftLayout = false;
    /**
     * Raw layout code last passed to setLeftMenuLayoutType; no flag or Type is derived from it
     * until that method runs.
     */
    private String leftMenuLayoutType = "";

    public MenuItem(String title) {
        this.title = title;
    }

    public boolean getExanpadable() {
        return exanpadable;
    }

    public void setExanpadable(boolean exanpadable) {
        this.exanpadable = exanpadable;
    }

    public String getImgRes() {
        return imgRes;
    }

    public void setImgRes(String imgRes) {
        this.imgRes = imgRes;
    }

    public boolean isFullGridLayout() {
        return fullGridLayout;
    }

    public void setIsFullGridLayout(boolean fullGridLayout) {
        this.fullGridLayout = fullGridLayout;
    }

    public boolean isFullIconAndTextLayout() {
        return fullIconAndTextLayout;
    }

    public void setIsFullIconAndTextLayout(boolean fullIconAndTextLayout) {
        this.fullIconAndTextLayout = fullIconAndTextLayout;
    }

    public boolean isHalfGridLayout() {
        return halfGridLayout;
    }

    public void setIsHalfGridLayout(boolean halfGridLayout) {
        this.halfGridLayout = halfGridLayout;
    }

    public boolean isIconAlignLeftLayout() {
        return iconAlignLeftLayout;
    }

    public void setIsIconAlignLeftLayout(boolean iconAlignLeftLayout) {
        this.iconAlignLeftLayout = iconAlignLeftLayout;
    }

    public String getLeftMenuLayoutType() {
        return leftMenuLayoutType;
    }

    /**
     * "2" and "9" give the half-width text and icon grids with the half-grid flag. "" and "3" give
     * the full-width text and icon grids with the full-grid flag. "4" gives FULL_ICON_AND_TEXT and
     * "5" gives ICON_ALIGN_LEFT, each with its own flag. Any other code, null included, is stored
     * while Type and flags stay as they were.
     */
    public void setLeftMenuLayoutType(String leftMenuLayoutType) {
        this.leftMenuLayoutType = leftMenuLayoutType;
        if (TextUtils.equals(leftMenuLayoutType, "2")) {
            setMenuitemLayoutHalfwidthGridtext();
            setIsHalfGridLayout(true);
        } else if (TextUtils.equals(this.leftMenuLayoutType, "9")) {
            setMenuitemLayoutHalfwidthGridicon();
            setIsHalfGridLayout(true);
        } else if (TextUtils.equals(this.leftMenuLayoutType, "")) {
            setMenuitemLayoutFullwidthGridtext();
            setIsFullGridLayout(true);
        } else if (TextUtils.equals(this.leftMenuLayoutType, "3")) {
            setMenuitemLayoutFUllwidthGridicon();
            setIsFullGridLayout(true);
        } else if (TextUtils.equals(this.leftMenuLayoutType, "4")) {
            setMenuitemLayoutFUllwidthIconAndText();
            setIsFullIconAndTextLayout(true);
        } else if (TextUtils.equals(this.leftMenuLayoutType, "5")) {
            setMenuitemLayoutIconAlignLeft();
            setIsIconAlignLeftLayout(true);
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setLayoutMenuCat() {
        setType(Type.MENU_CAT);
    }

    public void setLayoutSubMenu() {
        setType(Type.SUB_MENU);
    }

    public void setMenuitemLayoutFUllwidthGridicon() {
        setType(Type.FULL_WIDTH_GRIDICON);
    }

    public void setMenuitemLayoutFUllwidthIconAndText() {
        setType(Type.FULL_ICON_AND_TEXT);
    }

    public void setMenuitemLayoutFullwidthGridtext() {
        setType(Type.FULL_WIDTH_GRIDTEXT);
    }

    public void setMenuitemLayoutHalfwidthGridicon() {
        setType(Type.HALF_WIDTH_GRIDICON);
    }

    public void setMenuitemLayoutHalfwidthGridtext() {
        setType(Type.HALF_WIDTH_GRIDTEXT);
    }

    public void setMenuitemLayoutIconAlignLeft() {
        setType(Type.ICON_ALIGN_LEFT);
    }

    /**
     * Row layouts; LeftMenuItem sets MENU_CAT for categories and SUB_MENU for their children, and
     * the layout code selects the rest.
     */
    public enum Type {
        MENU,
        MENU_CAT,
        SUB_MENU,
        HALF_WIDTH_GRIDTEXT,
        HALF_WIDTH_GRIDICON,
        FULL_WIDTH_GRIDTEXT,
        FULL_WIDTH_GRIDICON,
        FULL_ICON_AND_TEXT,
        ICON_ALIGN_LEFT
    }

}
