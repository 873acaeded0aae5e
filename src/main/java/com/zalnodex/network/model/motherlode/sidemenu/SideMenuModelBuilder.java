/*
 * Collects side-menu values and produces SideMenuModel instances from them. The values can come
 * from chained setters, from a NewsCategory, or from the current row of a database Cursor. build
 * passes everything to the full SideMenuModel constructor, then sets enhanceId separately because
 * the constructor has no parameter for it. Each transfer method overwrites most fields with source
 * values and fixed defaults, so setter calls made before a transfer are lost for those fields. The
 * Cursor variant also asks the SideMenuManager singleton for an already loaded menu item to choose
 * multiLayer.
 */
package com.zalnodex.network.model.motherlode.sidemenu;

import android.database.Cursor;
import android.text.TextUtils;

import com.zalnodex.db.category.NewsCategoryDBContract;
import com.zalnodex.manager.SideMenuManager;

import java.util.ArrayList;

public class SideMenuModelBuilder {
    private String menuId;
    private String themeId;
    private String displayName;
    private String landingDisplay;
    private String pixelChannel;
    private String pixelSection;
    private String pixelSubSection;
    private String pixelSubSubSection;
    private String pixelArchiveSubSection;
    private String pixelNews;
    private String pixelContent;
    private String pixelCat;
    private String apiPath;
    private String apiV2;
    private boolean isFixedPosition;
    private String excludeInArchive;
    private String sortingBarInherit;
    private String leftDisplay;
    private String topDisplay;
    private ArrayList<SideMenuModel> subMenu;
    private ArrayList<SideMenuModel> theme;
    private ArrayList<SideMenuActionModel> topMenu;
    private ArrayList<SideMenuActionModel> topButton;
    private String positionLock;
    private String multiLayer;
    private String action;
    private String displayImage;
    private String leftMenuLayout;
    private String layout;
    private ArrayList<SideMenuActionModel> sortingBar;
    private String pixelCategory;
    private String pixelNewsType;

    private String categoryId;

    /**
     * Neither transfer method assigns this, nor apiV2, positionLock or categoryId. Those keep
     * whatever setters gave them before or after a transfer.
     */
    private ArrayList<NewsCategory> enhanceItem;
    /**
     * This field has no setter. Only the two transfer methods assign it.
     */
    private String enhanceId;

    public SideMenuModelBuilder() {
    }

    /**
     * Copies only two values. The action model's display name becomes the title, not displayName,
     * so getDisplayName on the result is null. Every other field keeps its default, and its list
     * getters return new empty lists.
     */
    public static SideMenuModel transActionModel(SideMenuActionModel actionModel) {
        SideMenuModel sideMenuModel = new SideMenuModel();
        sideMenuModel.setTitle(actionModel.getDisplayName());
        sideMenuModel.setAction(actionModel.getAction());
        return sideMenuModel;
    }

    /**
     * Each call creates a new model, but list fields are passed by reference, so models built from
     * one builder share the same list objects.
     */
    public SideMenuModel build() {
        SideMenuModel sideMenuModel = new SideMenuModel(menuId, themeId, displayName, landingDisplay,
                pixelChannel, pixelSection, pixelSubSection, pixelSubSubSection,
                pixelArchiveSubSection,
                pixelNews, pixelContent, pixelCat, apiPath, apiV2, isFixedPosition,
                excludeInArchive, sortingBarInherit, leftDisplay, topDisplay, subMenu,
                theme, topMenu, topButton, positionLock, multiLayer, action, displayImage,
                leftMenuLayout, layout, sortingBar, pixelCategory, pixelNewsType, categoryId, enhanceItem);
        // An empty or null enhanceId is skipped, so the model's enhanceId stays null rather than
        // "".
        if(!TextUtils.isEmpty(enhanceId)) {
            sideMenuModel.setEnhanceId(enhanceId);
        }
        return sideMenuModel;
    }

    public SideMenuModelBuilder setAction(String action) {
        this.action = action;
        return this;
    }

    public SideMenuModelBuilder setApiPath(String apiPath) {
        this.apiPath = apiPath;
        return this;
    }

    public SideMenuModelBuilder setApiV2(String apiV2) {
        this.apiV2 = apiV2;
        return this;
    }

    public SideMenuModelBuilder setCategoryId(String categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    public SideMenuModelBuilder setDisplayImage(String displayImage) {
        this.displayImage = displayImage;
        return this;
    }

    public SideMenuModelBuilder setDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }


    public SideMenuModelBuilder setEnhanceItem(ArrayList<NewsCategory> enhanceItem) {
        this.enhanceItem = enhanceItem;
        return this;
    }

    public SideMenuModelBuilder setExcludeInArchive(String excludeInArchive) {
        this.excludeInArchive = excludeInArchive;
        return this;
    }

    public SideMenuModelBuilder setIsFixedPosition(boolean isFixedPosition) {
        this.isFixedPosition = isFixedPosition;
        return this;
    }

    public SideMenuModelBuilder setLandingDisplay(String landingDisplay) {
        this.landingDisplay = landingDisplay;
        return this;
    }

    public SideMenuModelBuilder setLayout(String layout) {
        this.layout = layout;
        return this;
    }

    public SideMenuModelBuilder setLeftDisplay(String leftDisplay) {
        this.leftDisplay = leftDisplay;
        return this;
    }

    public SideMenuModelBuilder setLeftMenuLayout(String leftMenuLayout) {
        this.leftMenuLayout = leftMenuLayout;
        return this;
    }

    public SideMenuModelBuilder setMenuId(String menuId) {
        this.menuId = menuId;
        return this;
    }

    public SideMenuModelBuilder setMultiLayer(String multiLayer) {
        this.multiLayer = multiLayer;
        return this;
    }

    public SideMenuModelBuilder setPixelArchiveSubSection(String pixelArchiveSubSection) {
        this.pixelArchiveSubSection = pixelArchiveSubSection;
        return this;
    }

    public SideMenuModelBuilder setPixelCat(String pixelCat) {
        this.pixelCat = pixelCat;
        return this;
    }

    public SideMenuModelBuilder setPixelCategory(String pixelCategory) {
        this.pixelCategory = pixelCategory;
        return this;
    }

    public SideMenuModelBuilder setPixelChannel(String pixelChannel) {
        this.pixelChannel = pixelChannel;
        return this;
    }

    public SideMenuModelBuilder setPixelContent(String pixelContent) {
        this.pixelContent = pixelContent;
        return this;
    }

    public SideMenuModelBuilder setPixelNews(String pixelNews) {
        this.pixelNews = pixelNews;
        return this;
    }

    public SideMenuModelBuilder setPixelNewsType(String pixelNewsType) {
        this.pixelNewsType = pixelNewsType;
        return this;
    }

    public SideMenuModelBuilder setPixelSection(String pixelSection) {
        this.pixelSection = pixelSection;
        return this;
    }

    public SideMenuModelBuilder setPixelSubSection(String pixelSubSection) {
        this.pixelSubSection = pixelSubSection;
        return this;
    }

    public SideMenuModelBuilder setPixelSubSubSection(String pixelSubSubSection) {
        this.pixelSubSubSection = pixelSubSubSection;
        return this;
    }

    public SideMenuModelBuilder setPositionLock(String positionLock) {
        this.positionLock = positionLock;
        return this;
    }

    public SideMenuModelBuilder setSortingBar(ArrayList<SideMenuActionModel> sortingBar) {
        this.sortingBar = sortingBar;
        return this;
    }

    public SideMenuModelBuilder setSortingBarInherit(String sortingBarInherit) {
        this.sortingBarInherit = sortingBarInherit;
        return this;
    }

    public SideMenuModelBuilder setSubMenu(ArrayList<SideMenuModel> subMenu) {
        this.subMenu = subMenu;
        return this;
    }

    public SideMenuModelBuilder setTheme(ArrayList<SideMenuModel> theme) {
        this.theme = theme;
        return this;
    }

    public SideMenuModelBuilder setThemeId(String themeId) {
        this.themeId = themeId;
        return this;
    }

    public SideMenuModelBuilder setTopButton(ArrayList<SideMenuActionModel> topButton) {
        this.topButton = topButton;
        return this;
    }

    public SideMenuModelBuilder setTopDisplay(String topDisplay) {
        this.topDisplay = topDisplay;
        return this;
    }

    public SideMenuModelBuilder setTopMenu(ArrayList<SideMenuActionModel> topMenu) {
        this.topMenu = topMenu;
        return this;
    }

    /**
     * Copies the category's ids, name, pixel strings, api, action and layout, and forces display
     * flags to "0" and themeId and displayImage to "". multiLayer is not touched here. On a fresh
     * builder it stays null, and the built model's isMultiLayer then returns false.
     */
    public SideMenuModelBuilder transfer(NewsCategory newsCategory) {
        menuId = newsCategory.getMenuId();
        themeId = "";
        displayName = newsCategory.getName();
        landingDisplay = "0";
        pixelChannel = newsCategory.getPixelChannel();
        pixelSection = newsCategory.getPixelSection();
        pixelSubSection = newsCategory.getPixelSubSection();
        pixelSubSubSection = newsCategory.getPixelSubSubSection();
        pixelArchiveSubSection = newsCategory.getPixelArchiveSubSection();
        pixelNews = newsCategory.getPixelNews();
        pixelContent = newsCategory.getPixelContent();
        pixelCat = newsCategory.getPixelCat();
        apiPath = newsCategory.getApi();
        isFixedPosition = newsCategory.isFixedPosition();
        excludeInArchive = "0";
        sortingBarInherit = "0";
        leftDisplay = "0";
        topDisplay = "0";
        // These lists are cleared to null. The built model's getters turn them back into empty
        // lists, so callers still receive non-null lists.
        subMenu = null;
        theme = null;
        topMenu = null;
        topButton = null;
        action = newsCategory.getAction();
        layout = newsCategory.getLayout();
        displayImage = "";
        leftMenuLayout = "0";
        sortingBar = null;
        pixelCategory = newsCategory.getPixelCategory();
        pixelNewsType = newsCategory.getPixelNewsType();
        enhanceId = newsCategory.getEnhanceId();
        return this;
    }

    /**
     * Reads the cursor's current row column by column, without moving the cursor. The enhance id
     * comes from the "enhance_id" column, while the others use camelCase names.
     */
    public SideMenuModelBuilder transfer(Cursor cursor) {
        menuId = NewsCategoryDBContract.getColumnString(cursor, "menuId");
        themeId = "";
        displayName = NewsCategoryDBContract.getColumnString(cursor, "name");
        landingDisplay = "0";
        pixelChannel = NewsCategoryDBContract.getColumnString(cursor, "pixelChannel");
        pixelSection = NewsCategoryDBContract.getColumnString(cursor, "pixelSection");
        pixelSubSection = NewsCategoryDBContract.getColumnString(cursor, "pixelSubSection");
        pixelSubSubSection = NewsCategoryDBContract.getColumnString(cursor, "pixelSubSubSection");
        pixelArchiveSubSection = NewsCategoryDBContract.getColumnString(cursor, "pixelArchiveSubSection");
        pixelNews = NewsCategoryDBContract.getColumnString(cursor, "pixelNews");
        pixelContent = NewsCategoryDBContract.getColumnString(cursor, "pixelContent");
        pixelCat = NewsCategoryDBContract.getColumnString(cursor, "pixelCat");
        apiPath = NewsCategoryDBContract.getColumnString(cursor, "api");
        isFixedPosition = NewsCategoryDBContract.getColumnBoolean(cursor, "isFixedPosition");
        excludeInArchive = "0";
        sortingBarInherit = "0";
        leftDisplay = "0";
        topDisplay = "0";
        // multiLayer is taken from the loaded side menu, defaulting to "1"
        SideMenuModel sideMenuModel = SideMenuManager.getInstance().getMenuItem(menuId);
        // A found item's multiLayer is copied as it is, even if null. With the "1" default, the
        // built model's isMultiLayer returns false.
        if(sideMenuModel != null) {
            multiLayer = SideMenuManager.getInstance().getMenuItem(menuId).getMultiLayer();
        } else {
            multiLayer = "1";
        }
        // As in the NewsCategory variant, the list fields become null, and the model's getters
        // supply empty lists.
        subMenu = null;
        theme = null;
        topMenu = null;
        topButton = null;
        action = NewsCategoryDBContract.getColumnString(cursor, "action");
        layout = NewsCategoryDBContract.getColumnString(cursor, "layout");
        displayImage = "";
        leftMenuLayout = "0";
        sortingBar = null;
        pixelCategory = NewsCategoryDBContract.getColumnString(cursor, "pixelCategory");
        pixelNewsType = NewsCategoryDBContract.getColumnString(cursor, "pixelNewsType");
        // build copies this only when it is non-empty, so a missing or blank column leaves the
        // model's enhanceId null.
        enhanceId = NewsCategoryDBContract.getColumnString(cursor, "enhance_id");
        return this;
    }
    
}
