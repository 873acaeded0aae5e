/*
 * Holds one side-menu entry: its ids, display flags, tracking ("pixel") strings, API paths and
 * nested child menus, plus per-instance selection state that callers set at runtime. Gson fills
 * most fields from JSON, and the @SerializedName keys map "api", "submenu", "bubbleItem" and
 * "enhanceItem" onto differently named fields. Getters smooth over absent data. Most pixel getters
 * turn null or empty into "", and most list getters create and keep an empty list. Flag strings
 * compared with "1" become booleans. getApiPath can borrow and cache the first child's path.
 */
package com.zalnodex.network.model.motherlode.sidemenu;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SideMenuModel {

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
    /**
     * Filled from the JSON key "api". getApiPath may overwrite an empty value with the first
     * sub-menu's path.
     */
    @SerializedName("api")
    private String apiPath;

    @SerializedName("apiV2")
    private String apiV2;

    @SerializedName("isFixedPosition")
    boolean isFixedPosition;
    /**
     * Read as a flag by isExcludeInArchive, where only the exact string "1" counts as true.
     */
    private String excludeInArchive;
    private String sortingBarInherit;
    private String leftDisplay;
    private String topDisplay;

    /**
     * The constructor and the builder never set this, so it stays null until setPrevMenuId is
     * called.
     */
    private String prevMenuId;

    @SerializedName("bubbleItem")
    private ArrayList<BubbleItem> bubbleItems;

    /**
     * Starts as an empty string rather than null, and this class has no setter for it.
     */
    private String subscriptionDisplay = "";

    /**
     * Children are the same type, so menus form a tree of any depth. getSubMenu replaces null with
     * an empty list.
     */
    @SerializedName("submenu")
    private ArrayList<SideMenuModel> subMenu;

    private ArrayList<SideMenuModel> theme;

    @SerializedName("enhanceItem")
    private ArrayList<NewsCategory> enhanceItem;
    /**
     * This is not a constructor argument. SideMenuModelBuilder.build sets it afterwards, and only
     * when its value is non-empty.
     */
    private String enhanceId;

    private ArrayList<SideMenuActionModel> topMenu;
    private ArrayList<SideMenuActionModel> topButton;
    /**
     * Read as a flag by isPositionLock, where only "1" counts as true.
     */
    private String positionLock;
    /**
     * The raw value is exposed by getMultiLayer, and isMultiLayer interprets it. Null, "" and "1"
     * all read as not multi-layer.
     */
    private String multiLayer;


    private String action;
    private String displayImage;
    private String leftMenuLayout;

    private String layout;

    private String categoryId;


    private String issueId;
    private String archiveCatId;

    private String title;
    private String url;

    private ArrayList<SideMenuActionModel> sortingBar;
    /**
     * Starts at 0 and changes only through setVideoCount.
     */
    private int videoCount = 0;
    private String pixelCategory;
    private String pixelNewsType;

    /**
     * The fields from here down are not constructor arguments. They change only through their own
     * setters.
     */
    private boolean isSwitchFromSpecialPage;

    private String mSelectedDate;

    private String mSelectedArticleId;
    private String mSelectedOldArticleId;
    private String mSelectedOldArticleDate;

    private String mSearchPageKeyword;

    private String mArchiveSource;
    private String mArchiveSideMenuId;

    /**
     * Leaves every field at its declared default. SideMenuModelBuilder.transActionModel uses it,
     * and Gson can use it when deserializing.
     */
    public SideMenuModel() {

    }

    /**
     * Stores every argument directly, and the lists are kept by reference, not copied. Fields not
     * passed in keep their defaults: bubbleItems, subscriptionDisplay, enhanceId, prevMenuId,
     * issueId, archiveCatId, title, url, videoCount and the selection-state fields.
     */
    public SideMenuModel(String menuId, String themeId, String displayName, String landingDisplay,
                         String pixelChannel, String pixelSection, String pixelSubSection,
                         String pixelSubSubSection, String pixelArchiveSubSection, String pixelNews,
                         String pixelContent, String pixelCat, String api, String apiV2, boolean isFixedPosition,
                         String excludeInArchive, String sortingBarInherit, String leftDisplay,
                         String topDisplay, ArrayList<SideMenuModel> subMenu,
                         ArrayList<SideMenuModel> theme, ArrayList<SideMenuActionModel> topMenu,
                         ArrayList<SideMenuActionModel> topButton, String positionLock, String multiLayer,
                         String action, String displayImage, String leftMenuLayout, String layout,
                         ArrayList<SideMenuActionModel> sortingBar, String pixelCategory,
                         String pixelNewsType, String categoryId, ArrayList<NewsCategory> enhanceItem) {
        this.menuId = menuId;
        this.themeId = themeId;
        this.displayName = displayName;
        this.landingDisplay = landingDisplay;
        this.pixelChannel = pixelChannel;
        this.pixelSection = pixelSection;
        this.pixelSubSection = pixelSubSection;
        this.pixelSubSubSection = pixelSubSubSection;

        this.pixelArchiveSubSection = pixelArchiveSubSection;
        this.pixelNews = pixelNews;

        this.pixelContent = pixelContent;
        this.pixelCat = pixelCat;
        this.apiPath = api;
        this.apiV2 = apiV2;
        this.isFixedPosition = isFixedPosition;
        this.excludeInArchive = excludeInArchive;
        this.sortingBarInherit = sortingBarInherit;
        this.leftDisplay = leftDisplay;
        this.topDisplay = topDisplay;
        this.subMenu = subMenu;
        this.theme = theme;
        this.topMenu = topMenu;
        this.topButton = topButton;
        this.positionLock = positionLock;
        this.multiLayer = multiLayer;

        this.action = action;
        this.displayImage = displayImage;
        this.leftMenuLayout = leftMenuLayout;

        this.layout = layout;
        this.sortingBar = sortingBar;

        this.pixelCategory = pixelCategory;
        this.pixelNewsType = pixelNewsType;

        this.categoryId = categoryId;

        this.enhanceItem = enhanceItem;
    }

    /**
     * Setters that return this can be chained. The ones that return void cannot.
     */
    public SideMenuModel setPixelNewsType(String pixelNewsType) {
        this.pixelNewsType = pixelNewsType;
        return this;
    }

    public String getPixelNewsType() {
        // Both null and "" come back as "", so callers can use the result without a null check.
        // The same rule applies to the other pixel getters written this way.
        return TextUtils.isEmpty(pixelNewsType) ? "" : pixelNewsType;
    }

    public SideMenuModel setPixelCategory(String pixelCategory) {
        this.pixelCategory = pixelCategory;
        return this;
    }

    public String getPixelCategory() {
        return TextUtils.isEmpty(pixelCategory) ? "" : pixelCategory;
    }

    public SideMenuModel setPixelChannel(String pixelChannel) {
        this.pixelChannel = pixelChannel;
        return this;
    }
    public String getPixelChannel() {
        return TextUtils.isEmpty(pixelChannel) ? "" : pixelChannel;
    }

    public SideMenuModel setPixelSection(String pixelSection) {
        this.pixelSection = pixelSection;
        return this;
    }

    public String getPixelSection() {
        return TextUtils.isEmpty(pixelSection) ? "" : pixelSection;
    }

    public SideMenuModel setPixelArchiveSubSection(String pixelArchiveSubSection) {
        this.pixelArchiveSubSection = pixelArchiveSubSection;
        return this;
    }

    public String getPixelArchiveSubSection() {
        // Unlike most pixel getters, this returns the stored value unchanged, so it can be null.
        return pixelArchiveSubSection;
    }

    public void setPixelNews(String pixelNews) {
        this.pixelNews = pixelNews;
    }

    public String getPixelNews() {
        return TextUtils.isEmpty(pixelNews) ? "" : pixelNews;
    }

    public String getPixelSubSection() {
        return TextUtils.isEmpty(pixelSubSection) ? "" : pixelSubSection;
    }

    public String getPixelSubSubSection() {
        return TextUtils.isEmpty(pixelSubSubSection) ? "" : pixelSubSubSection;
    }

    public void setPixelSubSubSection(String pixelSubSubSection) {
        this.pixelSubSubSection = pixelSubSubSection;
    }

    public void setPixelSubSection(String pixelSubSection) {
        this.pixelSubSection = pixelSubSection;
    }

    public String getDisplayImage() {
        return displayImage;
    }

    public String getThemeId() {
        return themeId;
    }

    public String getMenuId() {
        return menuId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getLandingDisplay() {
        return landingDisplay;
    }

    public void setEnhanceId(String id) {
        enhanceId = id;
    }

    public String getEnhanceId() {
        return enhanceId;
    }

    public ArrayList<NewsCategory> getEnhanceItem() {
        return enhanceItem;
    }


    public String getPixelContent() {
        // A null or empty value yields "INDEX", not "", so callers always get a non-empty string.
        return TextUtils.isEmpty(pixelContent) ? "INDEX" : pixelContent;
    }

    public String getPixelCat() {
        // Only null is replaced. An empty string is returned as it is, which gives the same ""
        // result.
        return pixelCat == null ? "" : pixelCat;
    }

    /**
     * The fallback recurses: the first child's getApiPath can in turn borrow from its own first
     * child. Because the result is stored in apiPath, later calls return the cached path even if
     * the sub-menu changes. Example: apiPath "" and submenu [A with api "x", B] gives "x", and
     * apiPath stays "x" afterwards. If no descendant has a path, the result is null or empty.
     */
    public String getApiPath() {
        // Fall back to the first sub-menu's API path
        if (TextUtils.isEmpty(apiPath) && getSubMenu().size() != 0) {
            apiPath = getSubMenu().get(0).getApiPath();
        }

        return apiPath;
    }

    public boolean isFixedPosition() {
        return isFixedPosition;
    }

    public boolean isExcludeInArchive() {
        // TextUtils.equals handles null, so a null, "0" or "true" value gives false.
        return TextUtils.equals(excludeInArchive, "1");
    }

    public String getSortingBarInherit() {
        return sortingBarInherit;
    }

    public void setSortingBarInherit(String sortingBarInherit) {
        this.sortingBarInherit = sortingBarInherit;
    }

    public String getLeftDisplay() {
        return leftDisplay;
    }

    public String getTopDisplay() {
        return topDisplay;
    }

    public void setPrevMenuId(String menuId) {
        prevMenuId = menuId;
    }

    public String getPrevMenuId() {
        return prevMenuId;
    }

    public void setSubMenu(ArrayList<SideMenuModel> subMenu) {
        this.subMenu = subMenu;
    }

    public String getSubscriptionDisplay() {
        return subscriptionDisplay;
    }

    public ArrayList<SideMenuModel> getSubMenu() {
        // The created list is stored in the field, so adding to the returned list changes this
        // model. The same holds for getTheme, getTopMenu, getTopButton and getSortingBar.
        if (subMenu == null) {
            subMenu = new ArrayList<>();
        }
        return subMenu;
    }

    public ArrayList<SideMenuModel> getTheme() {
        if (theme == null) {
            theme = new ArrayList<>();
        }
        return theme;
    }

    public ArrayList<SideMenuActionModel> getTopMenu() {
        if (topMenu == null) {
            topMenu = new ArrayList<>();
        }
        return topMenu;
    }

    public ArrayList<SideMenuActionModel> getTopButton() {
        if (topButton == null) {
            topButton = new ArrayList<>();
        }
        return topButton;
    }

    public boolean isPositionLock() {
        // Only the exact string "1" locks the position. Null or any other value gives false.
        return TextUtils.equals(positionLock, "1");
    }

    public String getMultiLayer() {
        return multiLayer;
    }

    /**
     * @return true if multiLayer is set to a value other than "1"
     */
    public boolean isMultiLayer() {
        // Examples: null or "" gives false, "1" gives false, and "2" gives true.
        // SideMenuModelBuilder.transfer(Cursor) defaults multiLayer to "1", so such models report
        // false unless the loaded menu says otherwise.
        return !TextUtils.isEmpty(multiLayer) && !TextUtils.equals(multiLayer, "1");
    }

    public String getAction() {
        return action;
    }

    public String getLeftMenuLayout() {
        return leftMenuLayout;
    }

    public String getLayout() {
        return layout;
    }

    public ArrayList<SideMenuActionModel> getSortingBar() {
        if (sortingBar == null) {
            sortingBar = new ArrayList<>();
        }
        return sortingBar;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getIssueId() {
        return issueId;
    }

    public String getArchiveCatId() {
        return archiveCatId;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public String getApiV2() {
        return apiV2;
    }

    public void setIssueId(String issueId) {
        this.issueId = issueId;
    }

    public void setArchiveCatId(String archiveCatId) {
        this.archiveCatId = archiveCatId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public void setApiV2(String apiV2) {
        this.apiV2 = apiV2;
    }

    public void setTopDisplay(String topDisplay) {
        this.topDisplay = topDisplay;
    }

    public void setLeftDisplay(String leftDisplay) {
        this.leftDisplay = leftDisplay;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setDisplayImage(String displayImage) {
        this.displayImage = displayImage;
    }

    public void setLeftMenuLayout(String leftMenuLayout) {
        this.leftMenuLayout = leftMenuLayout;
    }

    public void setApiPath(String apiPath) {
        this.apiPath = apiPath;
    }

    public void setLandingDisplay(String landingDisplay) {
        this.landingDisplay = landingDisplay;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public void setPixelCat(String pixelCat) {
        this.pixelCat = pixelCat;
    }

    public SideMenuModel setPixelContent(String pixelContent) {
        this.pixelContent = pixelContent;
        return this;
    }

    public ArrayList<BubbleItem> getBubbleItems() {
        // Unlike the other list getters, this does not create an empty list, so it returns null
        // when the JSON had no "bubbleItem" key.
        return bubbleItems;
    }

    public void setSwitchFromSpecialPage(boolean switchFromSpecialPage) {
        isSwitchFromSpecialPage = switchFromSpecialPage;
    }

    public boolean isSwitchFromSpecialPage() {
        return isSwitchFromSpecialPage;
    }


    /**
     * The date is kept as the caller's string, unparsed, and the getter returns it unchanged.
     */
    public void setSelectedDate(String selectedDate) {
        mSelectedDate = selectedDate;
    }

    public String getSelectedDate() {
        return mSelectedDate;
    }

    public String getSelectedArticleId() {
        return mSelectedArticleId;
    }

    public void setSelectedArticleId(String articleId) {
        this.mSelectedArticleId = articleId;
    }

    public String getSelectedOldArticleId() {
        return mSelectedOldArticleId;
    }

    public void setSelectedOldArticleId(String selectedOldArticleId) {
        this.mSelectedOldArticleId = selectedOldArticleId;
    }

    public String getSelectedOldArticleDate() {
        return mSelectedOldArticleDate;
    }

    public void setSelectedOldArticleDate(String selectedOldArticleDate) {
        this.mSelectedOldArticleDate = selectedOldArticleDate;
    }

    public void setSearchPageKeyword(String keyword) {
        this.mSearchPageKeyword = keyword;
    }

    public String getSearchPageKeyword() {
        return mSearchPageKeyword;
    }

    /**
     * Returns this, so it can be chained with setArchiveSideMenuId.
     */
    public SideMenuModel setArchiveSource(String archiveSource) {
        mArchiveSource = archiveSource;
        return this;
    }

    public String getArchiveSource() {
        return mArchiveSource;
    }

    public SideMenuModel setArchiveSideMenuId(String archiveSideMenuId) {
        mArchiveSideMenuId = archiveSideMenuId;
        return this;
    }

    public String getArchiveSideMenuId() {
        return mArchiveSideMenuId;
    }
}
