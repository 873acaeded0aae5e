/*
 * Keeps one shared instance that parses a JSON section list with Gson and holds the result, and
 * stores a list of chosen subcategories as JSON in preferences. buildModel has to succeed before
 * getMySectionListModel or getMySectionSubCatModel can return anything; until then both return
 * null. The chosen list is read from preferences once and then cached in memory.
 * saveSelectedSubCats replaces both the cached copy and the stored copy.
 */
package com.zalnodex.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalnodex.network.model.motherlode.MySectionListModel;
import com.zalnodex.network.model.motherlode.MySectionModel;
import com.zalnodex.network.model.motherlode.MySectionSubCat;
import com.zalnodex.utils.PrefsManager;

import java.util.ArrayList;

public class MySectionManager {
    /**
     * Created lazily in getInstance, with no synchronization around the null check.
     */
    private static MySectionManager instance;
    private MySectionListModel sectionListModel;
    /**
     * Holds the in-memory copy of the saved selection. It stays null until getSelectedSubCats or
     * saveSelectedSubCats first sets it.
     */
    private ArrayList<MySectionSubCat> selectedSubCats;

    public static MySectionManager getInstance() {
        if(instance == null) {
            instance = new MySectionManager();
        }
        return instance;
    }

    /**
     * The cached model is replaced only when parsing succeeds. An empty or null string returns
     * null, and so does a parse failure; in both cases any earlier model stays in place.
     */
    public MySectionListModel buildModel(String jsonString) {
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                sectionListModel = new Gson().fromJson(jsonString, MySectionListModel.class);
                return sectionListModel;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

    public ArrayList<MySectionModel> getMySectionListModel() {
        if(sectionListModel != null) {
            try {
                return sectionListModel.getContent();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * Searches every subcategory of every section in order and returns the first whose ccid
     * matches through TextUtils.equals, so a null ccid matches a null id. If no model has been
     * built, or a section has a null subcategory list, the exception is caught and null is
     * returned.
     */
    public MySectionSubCat getMySectionSubCatModel(String ccid) {
        try{
            for(int i = 0; i < sectionListModel.getContent().size(); i++){
                for(int j = 0; j < sectionListModel.getContent().get(i).getSubCategory().size(); j++) {
                    if(TextUtils.equals(sectionListModel.getContent().get(i).getSubCategory().get(j).getCcid(), ccid)) {
                        return sectionListModel.getContent().get(i).getSubCategory().get(j);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public ArrayList<MySectionSubCat> getSelectedSubCats() {
        if(selectedSubCats == null) {
            // An empty stored string makes Gson return null, and the next check turns that into an
            // empty list.
            selectedSubCats = new Gson().fromJson(getSelectedSubCatsJsonString(),new TypeToken<ArrayList<MySectionSubCat>>(){}.getType());
        }
        if(selectedSubCats == null) {
            selectedSubCats = new ArrayList<>();
        }

        return selectedSubCats;
    }

    public String getSelectedSubCatsJsonString() {
        return PrefsManager.getString("preference_mysection_locallist_key", "");
    }

    public void saveSelectedSubCats(ArrayList<MySectionSubCat> selectedSubCats) {
        this.selectedSubCats = selectedSubCats;
        // The caller's list object itself is kept. Later changes the caller makes to it show up in
        // getSelectedSubCats, but they reach preferences only on the next save.
        PrefsManager.putString("preference_mysection_locallist_key", new Gson().toJson(selectedSubCats));
    }

}
