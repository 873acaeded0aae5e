/*
 * A section: a MySectionSubCat plus a list of subcategories.
 */
package com.zalnodex.network.model.motherlode;

import java.util.ArrayList;

public class MySectionModel extends MySectionSubCat{
    ArrayList<MySectionSubCat> subCategory;

    public ArrayList<MySectionSubCat> getSubCategory() {
        // Lazily stores an empty list, so the result is never null and anything added to it stays
        // in the model.
        if(subCategory == null) subCategory = new ArrayList<>();
        return subCategory;
    }

    public void setSubCategory(ArrayList<MySectionSubCat> subCategory) {
        this.subCategory = subCategory;
    }

}
