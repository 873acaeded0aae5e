/*
 * Holds color themes in three lists, menu, brand and category, each entry a ColorTheme. Most of
 * its getters replace a null or empty string with a fallback: "" for colors, "default" for id and
 * "1" for brandId.
 */
package com.zalnodex.network.model.motherlode.startup;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class Theme {
    public class ColorTheme {
        public String id;
        public String bgColor;
        public String menuId;
        public String textColor;
        public String splashBgColor;
        public String brandId;

        public String getBgColor() {
            if (!TextUtils.isEmpty(bgColor)) {
                return bgColor;
            } else {
                return "";
            }
        }

        /**
         * Both null and "" give "default", so code that keys by id always has a value.
         */
        public String getId() {
            if (!TextUtils.isEmpty(id)) {
                return id;
            } else {
                return "default";
            }
        }

        /**
         * Unlike the other getters, this one returns the stored value, so it may be null.
         */
        public String getSplashBgColor(){
            return splashBgColor;
        }

        public String getTextColor() {
            if (!TextUtils.isEmpty(textColor)) {
                return textColor;
            } else {
                return "";
            }
        }

        /**
         * A missing brandId reads as "1".
         */
        public String getBrandId() {
            if (!TextUtils.isEmpty(brandId)) {
                return brandId;
            } else {
                return "1";
            }
        }
    }

    /**
     * The lists start empty, so an absent key yields no entries instead of null.
     */
    public List<ColorTheme> menu = new ArrayList<>();
    public List<ColorTheme> brand = new ArrayList<>();
    public List<ColorTheme> category = new ArrayList<>();
}
