/*
 * Turns a side-menu JSON response into shared lookup state and answers queries over it from one
 * lazily created instance. buildModels parses the response into the full entry list, a map from
 * menu id to model, and separate lists of bubble items and enhance items. getSideMenuRemote
 * fetches the JSON and passes it to buildModels. Only after a successful build does it refresh the
 * live schedule, and it requests ad tags only when no listener was given. The lookup and reorder
 * methods all work on the state the last build left, and the move and swap methods change the same
 * submenu objects that the list and map hold.
 */
package com.zalnodex.manager;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.zalnodex.manager.ad.AdTagManager;
import com.zalnodex.network.APIDataResponseInterface;
import com.zalnodex.network.SideMenuAPI;
import com.zalnodex.network.model.motherlode.sidemenu.BubbleItem;
import com.zalnodex.network.model.motherlode.sidemenu.NewsCategory;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuActionModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModelBuilder;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModelUtils;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuResponseModel;
import com.zalnodex.utils.LiveScheduleHelper;
import com.zalnodex.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class SideMenuManager {

    /**
     * Value that getSortDefaultPosition looks for in each action's default-selected field.
     */
    public static final String PAGE_DEFAULT_SELECTED = "1";
    /**
     * Created on the first getInstance call and reused by every later call.
     */
    private static SideMenuManager sharedInstance;
    /**
     * Set by buildModels to the last top-level entry whose landing display is "1". A later build
     * that finds no such entry leaves the earlier value in place.
     */
    private SideMenuModel landingMenuModel;
    /**
     * Only stored and read through its setter and getter; nothing in this class sets it on its
     * own.
     */
    private boolean sideModelsChanged = false;
    /**
     * Keyed by menu id. Holds the top-level entries (not the last two), their submenus and themes,
     * plus placeholder entries. A later put with the same id replaces the earlier model.
     */
    private HashMap<String, SideMenuModel> menuMap;
    /**
     * The parsed list as received, including the two trailing entries that carry enhance and
     * bubble items.
     */
    private ArrayList<SideMenuModel> sideMenuList;
    private ArrayList<BubbleItem> bubbleItemList;
    private ArrayList<NewsCategory> enhanceItemList;

    public SideMenuManager() {

    }

    private void setLandingMenuModel(SideMenuModel model) {
        landingMenuModel = model;
    }

    /**
     * The second null test inside the lock stops two threads that both saw null from each creating
     * an instance.
     */
    public static SideMenuManager getInstance() {
        if (sharedInstance == null) {
            synchronized (SideMenuManager.class) {
                if (sharedInstance == null) {
                    sharedInstance = new SideMenuManager();
                }
            }
        }
        return sharedInstance;
    }

    /**
     * Returns true only when the response parses and has content. Any exception, such as malformed
     * JSON, fewer than two entries or a null submenu or theme list, is caught and gives false.
     * menuMap is replaced before the content check, so a response without content leaves an empty
     * map while sideMenuList keeps its old value.
     */
    public boolean buildModels(String response) {
        boolean success;
        if (TextUtils.isEmpty(response)) {
            return false;
        } else {
            try {
                SideMenuResponseModel result = new Gson().fromJson(response, SideMenuResponseModel.class);
                ArrayList<SideMenuModel> sideModelList = result.getContent();
                menuMap = new HashMap<>();
                if (null == sideModelList) {
                    return false;
                } else {
                    sideMenuList = sideModelList;
                    int size = sideMenuList.size();
                    // The last two entries are not menu items
                    for (int i = 0; i < size - 2; i++) {
                        SideMenuModel sideMenuItemModel = sideMenuList.get(i);
                        // If several entries are marked "1", the last one in list order becomes
                        // the landing model.
                        if (TextUtils.equals(sideMenuItemModel.getLandingDisplay(), "1")) {
                            setLandingMenuModel(sideMenuItemModel);
                        }
                        menuMap.put(sideMenuItemModel.getMenuId(), sideMenuItemModel);
                        // Copying the submenu list keeps addAll from appending the themes into the
                        // model's own submenu list.
                        ArrayList<SideMenuModel> sideMenuItemSubModels = new ArrayList<>(sideMenuItemModel.getSubMenu());
                        sideMenuItemSubModels.addAll(sideMenuItemModel.getTheme());
                        if (sideMenuItemSubModels.size() != 0) {
                            int subSize = sideMenuItemSubModels.size();
                            for (int j = 0; j < subSize; j++) {
                                SideMenuModel sideMenuItemSubModel = sideMenuItemSubModels.get(j);
                                // Submenu and theme ids are stored after their parent's id, so a
                                // child sharing its parent's id replaces the parent in the map.
                                menuMap.put(sideMenuItemSubModel.getMenuId(), sideMenuItemSubModel);
                            }
                        }
                    }
                    size = sideMenuList.size();
                    // The entry before it carries the enhance items (the news categories).
                    if (Utils.isEntityCollection(sideMenuList.get(size - 2).getEnhanceItem())) {
                        enhanceItemList = sideMenuList.get(size - 2).getEnhanceItem();
                    }
                    if (Utils.isEntityCollection(sideMenuList.get(size - 1).getBubbleItems())) {
                        bubbleItemList = sideMenuList.get(size - 1).getBubbleItems();
                    }
                    // Placeholder entries make getMenuItem return a model for these ids even when
                    // the response omits them. An entry the response already supplied is left
                    // untouched.
                    if (!menuMap.containsKey("19003")) {
                        SideMenuModel model = new SideMenuModel();
                        model.setMenuId("19003");
                        menuMap.put("19003", model);
                    }
                    if (!menuMap.containsKey("19001")) {
                        SideMenuModel model = new SideMenuModel();
                        model.setMenuId("19001");
                        menuMap.put("19001", model);
                    }
                    if (!menuMap.containsKey("19002")) {
                        SideMenuModel model = new SideMenuModel();
                        model.setMenuId("19002");
                        menuMap.put("19002", model);
                    }
                    if (!menuMap.containsKey("70051")) {
                        SideMenuModel model = new SideMenuModel();
                        model.setMenuId("70051");
                        menuMap.put("70051", model);
                    }
                    if (!menuMap.containsKey("19005")) {
                        SideMenuModel model = new SideMenuModel();
                        model.setMenuId("19005");
                        menuMap.put("19005", model);
                    }

                    if (!menuMap.containsKey("10008")) {
                        SideMenuModel model = new SideMenuModel();
                        model.setMenuId("10008");
                        menuMap.put("10008", model);
                    }
                    // The layout is set after the presence check, so it overrides any layout the
                    // response gave this entry.
                    menuMap.get("10008").setLayout("topic");

                    if (!menuMap.containsKey("20045")) {
                        SideMenuModel model = new SideMenuModel();
                        model.setMenuId("20045");
                        menuMap.put("20045", model);
                    }
                    // These archive ids match the values getArchiveMainMenuIdByBrand returns for
                    // brands "2", "3", "5" and "6". Its default "70074" gets no placeholder.
                    menuMap.get("20045").setLayout("magazine_archive");

                    if (!menuMap.containsKey("30045")) {
                        SideMenuModel model = new SideMenuModel();
                        model.setMenuId("30045");
                        menuMap.put("30045", model);
                    }
                    menuMap.get("30045").setLayout("magazine_archive");

                    if (!menuMap.containsKey("50045")) {
                        SideMenuModel model = new SideMenuModel();
                        model.setMenuId("50045");
                        menuMap.put("50045", model);
                    }
                    menuMap.get("50045").setLayout("magazine_archive");

                    if (!menuMap.containsKey("60045")) {
                        SideMenuModel model = new SideMenuModel();
                        model.setMenuId("60045");
                        menuMap.put("60045", model);
                    }
                    menuMap.get("60045").setLayout("magazine_archive");

                    success = true;
                }
            } catch (Exception e) {
                return false;
            }
        }
        return success;
    }

    /**
     * Scans every entry in list order, including the two trailing ones. For each entry it first
     * checks the direct submenus and then the entry's own id. It returns the first entry that
     * matches either way, and themes are not searched. Null entries are skipped, and null is
     * returned when nothing matches or the list is empty.
     */
    public SideMenuModel findMenuParent(String menuId) {
        if (sideMenuList != null && sideMenuList.size() > 0) {
            int size = sideMenuList.size();
            for (int i = 0; i < size; i++) {
                SideMenuModel sideMenuItem = sideMenuList.get(i);
                if (sideMenuItem != null) {
                    for (int j = 0; j < sideMenuItem.getSubMenu().size(); j++) {
                        if (TextUtils.equals(sideMenuItem.getSubMenu().get(j).getMenuId(), menuId)) {
                            return sideMenuItem;
                        }
                    }
                    if (TextUtils.equals(sideMenuItem.getMenuId(), menuId)) {
                        return sideMenuItem;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Example: "3" gives "30045", while "4" or any other unlisted brand gives "70074". A null
     * brand throws, because a switch on a null String does.
     */
    public String getArchiveMainMenuIdByBrand(String brand) {
        switch (brand) {
            case "3":
                return "30045";
            case "5":
                return "50045";
            case "6":
                return "60045";
            case "2":
                return "20045";
            default:
                return "70074";
        }
    }

    public ArrayList<BubbleItem> getBubbleItems() {
        return bubbleItemList;
    }

    public ArrayList<NewsCategory> getEnhanceItemModels() {
        return enhanceItemList;
    }

    /**
     * Stores the blank model it creates, so repeated calls return the same object until a build
     * finds a landing entry.
     */
    public SideMenuModel getLandingMenuModel() {
        if (landingMenuModel == null) {
            landingMenuModel = new SideMenuModel();
        }
        return landingMenuModel;
    }

    /**
     * For a header, returns the id of the first submenu whose landing display is "1", falling back
     * to the header's own id. A non-header returns its own id. Example: a header with submenus A
     * ("0") and B ("1") gives B's id.
     */
    public String getLandlingSubMenuId(SideMenuModel sideMenuModel) {
        String subMenuId = "";
        if (SideMenuModelUtils.isMenuHeader(sideMenuModel)) {
            if (sideMenuModel.getSubMenu().size() > 0) {
                int size = sideMenuModel.getSubMenu().size();
                for (int i = 0; i < size; i++) {
                    if (TextUtils.equals(sideMenuModel.getSubMenu().get(i).getLandingDisplay(), "1")) {
                        subMenuId = sideMenuModel.getSubMenu().get(i).getMenuId();
                        break;
                    }
                }
            }
            if (TextUtils.isEmpty(subMenuId)) {
                subMenuId = sideMenuModel.getMenuId();
            }
        } else {
            subMenuId = sideMenuModel.getMenuId();
        }
        return subMenuId;
    }

    /**
     * index counts only entries whose left display is "1". Example: with A("1"), B("0"), C("1"),
     * index 1 returns C. An index past the last such entry returns null.
     */
    public SideMenuModel getLeftDisplayItem(int index) {
        int count = 0;
        for (int i = 0; i < getSideMenuList().size(); i++) {
            if (TextUtils.equals(getSideMenuList().get(i).getLeftDisplay(), "1")) {
                if (index == count) {
                    return getSideMenuList().get(i);
                }

                count++;

            }
        }

        return null;
    }

    public SideMenuModel getMenuItem(String menuId) {
        if (null == menuMap) {
            return null;
        }
        return menuMap.get(menuId);
    }

    /**
     * Always returns a model, blank when no category's enhance id matches. With no break in the
     * loop, the last matching category is the one converted.
     */
    public SideMenuModel getMenuItemByEnhanceItem(String menuId) {
        ArrayList<NewsCategory> newsCategories = getEnhanceItemModels();
        SideMenuModel model = new SideMenuModel();
        if (newsCategories != null && newsCategories.size() > 0) {
            int size = newsCategories.size();
            for (int i = 0; i < size; i++) {
                NewsCategory category = newsCategories.get(i);
                if (TextUtils.equals(category.getEnhanceId(), menuId)) {
                    model = new SideMenuModelBuilder().transfer(category).build();
                }
            }
        }
        return model;
    }

    /**
     * Comparison ignores case. HashMap order is unspecified, so when several models share a name,
     * which one is returned is not fixed.
     */
    public SideMenuModel getMenuItemByName(String menuName) {
        if (null == menuMap) {
            return null;
        }
        for (Map.Entry<String, SideMenuModel> entry : menuMap.entrySet()) {
            if (entry.getValue().getDisplayName().equalsIgnoreCase(menuName)) {
                return entry.getValue();
            }
        }
        return null;
    }

    public ArrayList<SideMenuModel> getSideMenuList() {
        if (sideMenuList == null) {
            sideMenuList = new ArrayList<>();
        }
        return sideMenuList;
    }

    /**
     * The listener receives the raw response whether or not the build succeeded. The schedule
     * update and the ad tag request happen only when buildModels returns true.
     */
    public void getSideMenuRemote(final APIDataResponseInterface listener) {
        SideMenuAPI api = new SideMenuAPI();
        api.setParams(new HashMap<>());
        api.setApiDataResponseInterface(new APIDataResponseInterface() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (null != listener) {
                    listener.onErrorResponse(error);
                }
            }


            @Override
            public void onResponse(String response) {
                if (buildModels(response)) {
                    LiveScheduleHelper.getInstance().updateSchedule(StartUpManager.getInstance().getStartUpModel());
                    if (null == listener) {
                        // Remote Ad Tag Call after build side menu models
                        AdTagManager.getInstance().getAdTagRemote(null);
                    }
                }
                if (null != listener) {
                    listener.onResponse(response);
                }
            }
        });
        api.getAPIData();
    }

    /**
     * Returns 0 both when the first item is the default and when no item is, so a caller cannot
     * tell these apart.
     */
    public int getSortDefaultPosition(ArrayList<SideMenuActionModel> list) {
        int position = 0;
        if (list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                if (TextUtils.equals(list.get(i).getDefaultSelected(), PAGE_DEFAULT_SELECTED)) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }

    /**
     * As with the default position, 0 means either a match at the first item or no match at all.
     */
    public int getSortPosition(ArrayList<SideMenuActionModel> list, String name) {
        int position = 0;
        if (list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                if (TextUtils.equals(list.get(i).getSortBy(), name)) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }

    /**
     * An exact theme match returns at once. Otherwise the entry with theme "999999" is returned,
     * or null if there is none. If several entries carry "999999", the last one seen in the
     * unspecified HashMap order is used.
     */
    public SideMenuModel getThemeItem(String themeId) {
        SideMenuModel headlineModel = null;
        if (null == menuMap) {
            return null;
        }
        for (Map.Entry<String, SideMenuModel> entry : menuMap.entrySet()) {

            // Theme "999999" is the fallback when no theme matches
            if (!TextUtils.isEmpty(entry.getValue().getThemeId()) && entry.getValue().getThemeId().equalsIgnoreCase("999999")) {
                headlineModel = entry.getValue();
            }
            if (!TextUtils.isEmpty(entry.getValue().getThemeId()) && entry.getValue().getThemeId().equalsIgnoreCase(themeId)) {
                return entry.getValue();
            }

        }
        return headlineModel;
    }

    public boolean isSideModelsChanged() {
        return sideModelsChanged;
    }

    /**
     * groupPos counts left-display entries, as in getLeftDisplayItem. toPos indexes the list after
     * the removal. Example: [a, b, c] with from 0 and to 2 gives [b, c, a].
     */
    public void onMoveChildItem(int groupPos, int fromPos, int toPos) {
        SideMenuModel sideMenuItemModel = getLeftDisplayItem(groupPos);
        if (null == sideMenuItemModel) {
            return;
        }
        ArrayList<SideMenuModel> sideMenuItemSubModels = sideMenuItemModel.getSubMenu();
        if (null == sideMenuItemSubModels || sideMenuItemSubModels.size() <= fromPos) {
            return;
        }
        SideMenuModel fromObject = sideMenuItemSubModels.get(fromPos);
        sideMenuItemSubModels.remove(fromPos);
        sideMenuItemSubModels.add(toPos, fromObject);
        sideMenuItemModel.setSubMenu(sideMenuItemSubModels);
        // The submenu list is the model's own, so the change is already visible through both the
        // list and the map; this put stores the same parent object again.
        menuMap.put(sideMenuItemModel.getMenuId(), sideMenuItemModel);
    }

    /**
     * groupPos counts left-display entries. Only firstChildPos is checked against the submenu size
     * before the swap.
     */
    public void onSwapChildItem(int groupPos, int firstChildPos, int secondChildPos) {
        SideMenuModel sideMenuItemModel = getLeftDisplayItem(groupPos);
        if (null == sideMenuItemModel) {
            return;
        }
        ArrayList<SideMenuModel> sideMenuItemSubModels = sideMenuItemModel.getSubMenu();
        if (!Utils.isEntityCollection(sideMenuItemModel.getSubMenu()) ||
                sideMenuItemSubModels.size() <= firstChildPos) {
            return;
        }
        Collections.swap(sideMenuItemModel.getSubMenu(), firstChildPos, secondChildPos);
        menuMap.put(sideMenuItemModel.getMenuId(), sideMenuItemModel);
    }

    /**
     * Callers set and clear this flag themselves; buildModels and the reorder methods do not touch
     * it.
     */
    public void setSideModelsChanged(boolean sideModelsChanged) {
        this.sideModelsChanged = sideModelsChanged;
    }

}
