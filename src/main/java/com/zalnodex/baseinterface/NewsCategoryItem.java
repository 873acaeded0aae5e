/*
 * Groups two listener contracts for news category lists. One covers selecting a category, toggling
 * edit mode and recovering a category; the other covers adding a category.
 */
package com.zalnodex.baseinterface;

import com.zalnodex.network.model.motherlode.sidemenu.NewsCategory;

public class NewsCategoryItem {

    public interface OnClickSelectedItemListener{
        void onItemSelect(NewsCategory dataSet);
        void onItemEdit(boolean editMode);
        void onItemRecover(NewsCategory dataSet);
    }
    public interface OnClickChooseItemListener{
        void onItemAdd(NewsCategory dataSet);
    }
}
