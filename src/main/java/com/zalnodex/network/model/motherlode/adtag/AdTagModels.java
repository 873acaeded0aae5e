/*
 * Holds ad configuration read from JSON, mapped by Gson as the SerializedName annotation shows:
 * top-level tags for the index, floating icon and super video, skip flags, a unit-path prefix, and
 * per-menu, per-category and per-theme lists of AdTag. Each AdTag turns its raw string fields into
 * typed values: millisecond intervals, AdSize arrays, a full ad unit path and an IMA video ad
 * request URL. Resolving a relative tag reads the prefix from the model currently held by the
 * AdTagManager singleton, so that model must be loaded before getTag or getIMATag is called. AdTag
 * is Parcelable so a single tag can be passed between Android components.
 */
package com.zalnodex.network.model.motherlode.adtag;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.ads.AdSize;
import com.google.gson.annotations.SerializedName;
import com.zalnodex.activity.SplashScreenActivity;
import com.zalnodex.config.AppConfig;
import com.zalnodex.manager.CustomParamManager;
import com.zalnodex.manager.ad.AdTagManager;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AdTagModels {

    private static final String SIZE_REGEX = "[0-9]+(x)[0-9]+";
    /**
     * Matches each width-x-height token such as 300x250; only the whole match is used, never the
     * captured group.
     */
    public static final Pattern SIZE_PATTERN = Pattern.compile(SIZE_REGEX);

    public AdTag indexAdTag;    //首頁廣告tag

    public String prerollSkip;  //跳過preroll影片

    public String instreamSkip; //跳過instream影片

    public AdTag floatingIconAdTag; //圓形浮動廣告

    public String vpStandardTag;    //vp標準廣告

    @SerializedName("sVideoAdTag")
    public AdTag superVideoAdTag;

    public String prefix;   //adtag prefix

    /**
     * These lists start empty so their getters return an empty list rather than null unless the
     * field is overwritten.
     */
    public List<Menu> menus = new ArrayList<>();

    public List<NewsCategories> newsCategories = new ArrayList<NewsCategories>();

    public List<Themes> themes = new ArrayList<Themes>();

    /**
     * One ad slot. Numeric settings arrive as strings and are parsed lazily by the getters below.
     */
    public static class AdTag implements Parcelable {
        public String name;         //ad tag type

        public String tag;          //ad tag id

        public String size;         //ad size format: 120x120,180x180

        public String hideAfterDisplay;

        public String showAfterHide;

        public String position;

        public String vsize;        //vp廣告尺寸

        public String cooldown;     //cooldown秒數

        public String startPos;

        public String repeat;       //廣告輪播次數

        public String vptag;

        public String fadeinout_stay_duration;

        public String successInterval;

        public String failInterval;

        public String templateId;

        /**
         * A tag starting with "fullpath:" is returned with that marker removed, e.g.
         * "fullpath:/1/home" gives "/1/home". Any other tag gets the shared prefix, e.g. prefix
         * "abc" and tag "home" give "abc/home". An empty or null tag gives null.
         */
        public String getTag() {
            if (!TextUtils.isEmpty(tag)) {
                if (tag.startsWith("fullpath:")) {
                    return tag.replace("fullpath:", "");
                } else {
                    return AdTagManager.getInstance().getAdTagModel().getPrefix() + tag;
                }
            }
            return null;
        }

        /**
         * Cooldown is in whole seconds, so "5" gives 5000. When it is empty, a tag named SplashAd
         * defaults to 3000 and any other tag returns -1. A non-numeric value makes parseInt throw
         * NumberFormatException.
         */
        public int getCooldownInMillsecond() {
            if (TextUtils.isEmpty(cooldown)) {
                if (TextUtils.equals(name, "SplashAd")) {
                    return 3000;
                }
                return -1;
            }

            return Integer.parseInt(cooldown) * 1000;
        }

        public String getPosition() {
            // The default stays a string, so callers parse the position themselves.
            return !TextUtils.isEmpty(position) ? position : "0";
        }

        /**
         * Seconds to milliseconds. An empty value means 120 seconds, i.e. 120000.
         */
        public int getFadeinoutStayDurationMillsecond() {
            if (!TextUtils.isEmpty(fadeinout_stay_duration)) {
                return Integer.parseInt(fadeinout_stay_duration) * 1000;
            }
            return 120 * 1000;
        }

        /**
         * Seconds to milliseconds. Both this and getFailInterval default to 60000 when unset.
         */
        public int getSuccessInterval() {
            if (!TextUtils.isEmpty(successInterval)) {
                return Integer.parseInt(successInterval) * 1000;
            }
            return 60 * 1000;
        }

        public int getFailInterval() {
            if (!TextUtils.isEmpty(failInterval)) {
                return Integer.parseInt(failInterval) * 1000;
            }
            return 60 * 1000;
        }

        /**
         * Builds a VAST request URL for IMA from the resolved tag, the IMA size list, the
         * description URL and custom targeting params for the given menu and article. Returns null
         * when getTag is null.
         */
        public String getIMATag(SideMenuModel menuModel, ArticleListModel articleListModel) {
            // When this flag is set, the configured tag is ignored and a fixed demo request is
            // returned.
            if (SplashScreenActivity.FAKE_IS_IMA_GOOGLE_DEMO) {
                return AppConfig.VIDEO_AD_URL + "?&iu=/7350/dev.AppleDaily_iPhone/today_local_detail/preroll&sz=640x360&ad_rule=1&impl=s&gdfp_req=1&env=vp&output=vmap&unviewed_position_start=1&correlator=" + System.currentTimeMillis() / 1000;
            }

            if (getTag() != null) {
                StringBuilder url = new StringBuilder(AppConfig.VIDEO_AD_URL);
                url.append("?").append("env=vp&gdfp_req=1&impl=s&output=xml_vast3").append("&iu=").append(
                        getTag()
                ).append("&sz=").append(parseSizeForIma());
                url.append("&").append("unviewed_position_start=1").append("&url=&ciu_szs").append("&m_ast=vast");
                url.append("&").append("description_url=").append(CustomParamManager.getInstance().getDescriptionUrl());
                url.append("&").append("cust_params=").append(CustomParamManager.getInstance().getCustomParamsListForIMA(menuModel, articleListModel));
                // Unix time in seconds, so repeated calls within the same second share a
                // correlator.
                url.append("&").append("correlator=").append(System.currentTimeMillis() / 1000);
                return url.toString();
            }

            return null;
        }

        /**
         * Joins every size token with "|", e.g. "120x120,180x180" becomes "120x120|180x180". Text
         * that is not a size token is dropped, and no match gives an empty string.
         */
        private String parseSizeForIma() {
            Matcher m = SIZE_PATTERN.matcher(size);
            StringBuilder sb = new StringBuilder();
            int count = 0;
            while (m.find()) {
                if (count > 0) {
                    sb.append("|");
                }
                sb.append(m.group());
                ++count;
            }

            return sb.toString();
        }

        /**
         * Preroll, instream and postroll all resolve to the same IMA URL; the slot type is not
         * encoded.
         */
        public String getPrerollAdTag(SideMenuModel menuModel, ArticleListModel articleListModel) {
            return getIMATag(menuModel, articleListModel);
        }

        public String getInstreamAdTag(SideMenuModel menuModel, ArticleListModel articleListModel) {
            return getIMATag(menuModel, articleListModel);
        }

        public String getPostrollAdTag(SideMenuModel menuModel, ArticleListModel articleListModel) {
            return getIMATag(menuModel, articleListModel);
        }

        /**
         * Splits on commas and then on "x", stripping spaces, so "300x250, 320x50" yields
         * AdSize(300,250) and AdSize(320,50). An empty size gives an empty array.
         */
        public AdSize[] getAdSize() {
            ArrayList<AdSize> adSizeList = new ArrayList<>();
            if (!TextUtils.isEmpty(size)) {
                String[] sizeArray = size.split(",");
                if (sizeArray.length > 0) {
                    for (int i = 0; i < sizeArray.length; i++) {
                        String[] sizeSpecArray = sizeArray[i].split("x");
                        if (sizeSpecArray.length > 0) {
                            int width = Integer.parseInt(sizeSpecArray[0].replace(" ", ""));
                            int height = Integer.parseInt(sizeSpecArray[1].replace(" ", ""));
                            adSizeList.add(new AdSize(width, height));
                        }
                    }
                }

            }

            return adSizeList.toArray(new AdSize[adSizeList.size()]);
        }

        @Override
        public String toString() {
            return "AdTag{" +
                    "name='" + name + '\'' +
                    ", tag='" + tag + '\'' +
                    ", size='" + size + '\'' +
                    ", hideAfterDisplay='" + hideAfterDisplay + '\'' +
                    ", showAfterHide='" + showAfterHide + '\'' +
                    ", position='" + position + '\'' +
                    ", vsize='" + vsize + '\'' +
                    ", cooldown='" + cooldown + '\'' +
                    ", startPos='" + startPos + '\'' +
                    ", repeat='" + repeat + '\'' +
                    ", vptag='" + vptag + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The fifteen fields are written in a fixed order that the Parcel constructor must read
         * back identically. Adding a field means changing both places.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.tag);
            dest.writeString(this.size);
            dest.writeString(this.hideAfterDisplay);
            dest.writeString(this.showAfterHide);
            dest.writeString(this.position);
            dest.writeString(this.vsize);
            dest.writeString(this.cooldown);
            dest.writeString(this.startPos);
            dest.writeString(this.repeat);
            dest.writeString(this.vptag);
            dest.writeString(this.fadeinout_stay_duration);
            dest.writeString(this.successInterval);
            dest.writeString(this.failInterval);
            dest.writeString(this.templateId);
        }

        public AdTag() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel wrote them.
         */
        protected AdTag(Parcel in) {
            this.name = in.readString();
            this.tag = in.readString();
            this.size = in.readString();
            this.hideAfterDisplay = in.readString();
            this.showAfterHide = in.readString();
            this.position = in.readString();
            this.vsize = in.readString();
            this.cooldown = in.readString();
            this.startPos = in.readString();
            this.repeat = in.readString();
            this.vptag = in.readString();
            this.fadeinout_stay_duration = in.readString();
            this.successInterval = in.readString();
            this.failInterval = in.readString();
            this.templateId = in.readString();
        }

        /**
         * Android uses this to rebuild AdTag instances and arrays from a Parcel.
         */
        public static final Creator<AdTag> CREATOR = new Creator<AdTag>() {
            @Override
            public AdTag createFromParcel(Parcel source) {
                return new AdTag(source);
            }

            @Override
            public AdTag[] newArray(int size) {
                return new AdTag[size];
            }
        };
    }

    /**
     * Ad tags for one side-menu entry, keyed by menuId. It is an inner class, so each instance is
     * tied to an enclosing AdTagModels.
     */
    public class Menu {
        public String menuId;

        public List<AdTag> adTags = new ArrayList<>();
    }

    /**
     * Ad tags for one news category, keyed by id.
     */
    public class NewsCategories {
        public String id;

        public List<AdTag> adTags = new ArrayList<>();
    }

    /**
     * Ad tags for one theme, keyed by themeId.
     */
    public class Themes {
        public String themeId;

        public List<AdTag> adTags = new ArrayList<>();
    }

    public List<Menu> getMenus() {
        return menus;
    }

    public List<Themes> getThemes() {
        return themes;
    }

    public AdTag getIndexAdTag() {
        if (indexAdTag != null) {
            return indexAdTag;
        }
        return null;
    }

    public AdTag getFloatingIconAdTag() {
        if (floatingIconAdTag != null) {
            return floatingIconAdTag;
        }
        return null;
    }

    public String getInstreamSkip() {
        return instreamSkip;
    }

    public String getPrerollSkip() {
        return prerollSkip;
    }

    public String getVpStandardTag() {
        return vpStandardTag;
    }

    public AdTag getSuperVideoAdTag() {
        return superVideoAdTag;
    }

    /**
     * A configured prefix gets a trailing slash appended, so "abc" becomes "abc/". An empty or
     * null prefix falls back to a fixed default path that already ends in "/", letting getTag
     * concatenate the tag directly.
     */
    public String getPrefix() {
        return !TextUtils.isEmpty(prefix) ? prefix + "/" : "/7350/AppleDaily_Android/";

    }

}
