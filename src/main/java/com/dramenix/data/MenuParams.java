/*
 * Holds the navigation menu state: the MenuRow list, the selected row position, one remembered
 * category per row, and the list's scroll position. setMenuList must run before the category
 * methods, since it sizes lastSelectedCategories to the row count. Lookups by type or section id
 * scan the rows and return an empty value when nothing matches. toBytes Java-serializes the whole
 * object, and restoreFromBytes installs a decoded copy as the shared instance.
 */
package com.dramenix.data;

import android.content.Context;
import android.util.Log;

import com.dramenix.config.Enumeration;
import com.dramenix.unit.MenuRow;
import com.dramenix.unit.Section;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MenuParams implements Serializable{

    int                 firstVisiblePosition;
    int                 firstViewTop;
    int                 lastSelectedPosition;
    /**
     * One slot per menu row index, with -1 meaning nothing chosen; null until setMenuList runs, so
     * the category methods throw before that.
     */
    int[]               lastSelectedCategories;
    List<MenuRow>       menuList;
    /**
     * Static, so it is not part of the serialized bytes; restoreFromBytes sets it explicitly.
     */
    static MenuParams   instance;


    public static synchronized MenuParams getInstance() {
        if(instance == null){
            instance = new MenuParams();
        }
        return  instance;
    }

    public static boolean isInstanceReady() {
        return instance != null;
    }

    public static synchronized void reset() {
        instance = new MenuParams();
    }

    /**
     * lastSelectedPosition starts at -1, which getLastSelected treats as no selection.
     */
    public MenuParams() {
        firstVisiblePosition = 0;
        firstViewTop = 0;
        lastSelectedPosition = -1;
        menuList = new ArrayList<MenuRow>();
    }

    /**
     * Selects and returns the first row flagged as default. If no row is flagged, the selection is
     * left unchanged and a new blank MenuRow is returned, so the result is never null.
     */
    public MenuRow setFirstPage(){
        MenuRow firstRow;
        if(menuList.size() > 0) {
            for (int i = 0; i < menuList.size(); i++) {
                MenuRow mRow = menuList.get(i);
                if(mRow.isDefaultRow()){
                    this.setLastSelected(i);
                    firstRow = mRow;
                    return firstRow;
                }
            }
        }
        firstRow = new MenuRow();
        return firstRow;
    }

    /**
     * Only rows of the Defined, Line, Recommend or RealtimeAnimation types are searched. The first
     * of them with id typeId supplies its sections; any other id gives a new empty list.
     */
    public List<Section> getSectionList(int typeId){
        List<Section> sections;
        for (MenuRow menuRow : menuList) {
            if (menuRow.getType() == Enumeration.MenuType.Defined || menuRow.getType() == Enumeration.MenuType.Line || menuRow.getType() == Enumeration.MenuType.Recommend || menuRow.getType() == Enumeration.MenuType.RealtimeAnimation) {
                if (menuRow.getId() == typeId) {
                    sections = menuRow.getSectionList();
                    return sections;
                }
            }
        }
        sections = new ArrayList<Section>();
        return sections;
    }

    /**
     * Searches every Defined or Recommend row and returns the name of the first section whose id
     * matches, so if two rows hold the same section id the earlier row wins; no match gives an
     * empty string.
     */
    public String getSectionNameById(int sectionId){
        String sectionName;
        for (MenuRow menuRow : menuList ) {
            if (menuRow.getType() == Enumeration.MenuType.Defined || menuRow.getType() == Enumeration.MenuType.Recommend) {
                for (Section section : menuRow.getSectionList()) {
                    if (section.getId() == sectionId) {
                        sectionName = section.getName();
                        return sectionName;
                    }
                }
            }
        }
        sectionName = "";
        return sectionName;
    }

    /**
     * Same search, limited to the row whose id is typeId, so a section id is resolved within one
     * menu type.
     */
    public String getSectionNameById(int typeId, int sectionId){
        String sectionName;
        for (MenuRow menuRow : menuList ) {
            if (menuRow.getType() == Enumeration.MenuType.Defined || menuRow.getType() == Enumeration.MenuType.Recommend) {
                if(menuRow.getId() == typeId) {
                    for (Section section : menuRow.getSectionList()) {
                        if (section.getId() == sectionId) {
                            sectionName = section.getName();
                            return sectionName;
                        }
                    }
                }
            }
        }
        sectionName = "";
        return sectionName;
    }

    /**
     * Unlike the section lookups, this matches any row type and returns the short name;
     * getTypeFullNameById returns the full name.
     */
    public String getTypeNameById(int typeId){
        String typeName;
        for (MenuRow menuRow : menuList) {
            if (menuRow.getId() == typeId) {
                typeName = menuRow.getShortName();
                return typeName;
            }
        }
        typeName = "";
        return typeName;
    }

    public String getTypeFullNameById(int typeId){
        String typeName;
        for (MenuRow menuRow : menuList) {
            if (menuRow.getId() == typeId) {
                typeName = menuRow.getName();
                return typeName;
            }
        }
        typeName = "";
        return typeName;
    }

    /**
     * Serializes this object together with its rows, which must be serializable; on IOException it
     * logs and returns whatever bytes were written up to that point.
     */
    public byte[] toBytes() {
        ByteArrayOutputStream bao = new ByteArrayOutputStream();

        try {
            ObjectOutputStream ois;
            ois = new ObjectOutputStream(bao);
            ois.writeObject(this);
            ois.close();
        } catch (IOException ioe) {
            Log.e("NewsPortal", "MenuParams: toBytes @ " + ioe.getMessage());
        }

        return bao.toByteArray();
    }

    /**
     * A null blob or any failure while reading leaves the current instance untouched; only a fully
     * read object replaces it.
     */
    public static void restoreFromBytes(byte[] blob) {
        if (blob != null) {
            MenuParams menuParams;
            ByteArrayInputStream bais = new ByteArrayInputStream(blob);
            try {
                ObjectInputStream ois = new ObjectInputStream(bais);
                menuParams = (MenuParams) ois.readObject();
                instance = menuParams;
            } catch (Exception ioe) {
                Log.e("NewsPortal", "MenuParams: restoreFromBytes @ " + ioe.getMessage());
            }
        }
    }

    public int getFirstVisiblePosition() {
        return firstVisiblePosition;
    }

    public void setFirstVisiblePosition(int firstVisiblePosition) {
        this.firstVisiblePosition = firstVisiblePosition;
    }

    public int getFirstViewTop() {
        return firstViewTop;
    }

    public void setFirstViewTop(int firstViewTop) {
        this.firstViewTop = firstViewTop;
    }

    public boolean isLastSelected(int position) {
        if ( lastSelectedPosition == position )
            return true;
        else
            return false;
    }

    public int getLastSelectedPosition() {
        return lastSelectedPosition;
    }

    public MenuRow getLastSelected() {
        MenuRow lastSelectedRow;
        // Guards against the initial -1 and against a position left over from a longer list;
        // either case returns a blank MenuRow.
        if(lastSelectedPosition >= 0 && lastSelectedPosition < getMenuList().size()) {
            lastSelectedRow = getMenuList().get(lastSelectedPosition);
        } else {
            lastSelectedRow = new MenuRow();
        }
        return lastSelectedRow;
    }

    public void setLastSelected(int lastSelectedPosition) {
        this.lastSelectedPosition = lastSelectedPosition;
    }

    /**
     * The loop does not stop at a match, so with duplicate ids the last index wins; a row not in
     * the list leaves the position as it was.
     */
    public void setLastSelected(MenuRow lastSelectedRow) {
        for ( int i = 0; i < getMenuList().size(); i++ ) {
            if (getMenuList().get(i).getId() == lastSelectedRow.getId()) {
                this.lastSelectedPosition = i;
            }
        }
    }

    public void setLastSelectedUsingTypeId(int typeId) {
        for ( int i = 0; i < getMenuList().size(); i++ ) {
            if (getMenuList().get(i).getId() == typeId) {
                this.lastSelectedPosition = i;
            }
        }
    }

    public int getLastSelectedCategory(int typeIndex) {
        return lastSelectedCategories[typeIndex];
    }

    public void setLastSelectedCategory(int typeIndex, int lastSelectedCategory) {
        // Clearing first means only one row keeps a remembered category at a time: with 3 rows,
        // setting index 1 to 4 gives [-1, 4, -1].
        Arrays.fill(lastSelectedCategories, -1);
        lastSelectedCategories[typeIndex] = lastSelectedCategory;
    }

    /**
     * If the row is not found, index stays 0, so row 0's category is returned.
     */
    public int getLastSelectedCategory(MenuRow lastSelectedRow) {
        int index = 0;
        for ( int i = 0; i < getMenuList().size(); i++ ) {
            if (getMenuList().get(i).getId() == lastSelectedRow.getId()) {
                index = i;
            }
        }
        return lastSelectedCategories[index];
    }

    public void setLastSelectedCategory(MenuRow lastSelectedRow, int lastSelectedCategory) {
        Arrays.fill(lastSelectedCategories, -1);
        for ( int i = 0; i < getMenuList().size(); i++ ) {
            if (getMenuList().get(i).getId() == lastSelectedRow.getId()) {
                lastSelectedCategories[i] = lastSelectedCategory;
            }
        }
    }

    /**
     * A null or empty list is replaced by a new empty one, so while the list is empty the returned
     * reference can differ from one call to the next.
     */
    public synchronized List<MenuRow> getMenuList() {
        if (menuList == null || menuList.size() == 0) {
            menuList = new ArrayList<MenuRow>();
        }
        return menuList;
    }

    /**
     * Copies the rows into the existing list instead of keeping the caller's list, and context is
     * unused. The category array is rebuilt to the new size, so 5 rows give five -1 entries, while
     * lastSelectedPosition is left as it was.
     */
    public synchronized void setMenuList(Context context, List<MenuRow> menuList) {
        this.menuList.clear();
        this.menuList.addAll(menuList);
        lastSelectedCategories = new int[menuList.size()];
        Arrays.fill(lastSelectedCategories, -1);
    }
}
