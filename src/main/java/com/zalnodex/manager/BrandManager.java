/*
 * Resolves which brand the app currently shows and maps that brand id to its drawables, styles,
 * names and colours, then applies the colours to an activity's action bar, status bar and side
 * menu. The current brand is held in currentBrand and mirrored to preferences under
 * "preference_brand_key" by setCurrentBrand. getCurrentBrand is the read path for most lookups,
 * and the static showAsDefaultBrandColorTheme flag overrides it to "1" while set. Colour lookups
 * go through getStartUpColorTheme, which asks StartUpManager for a theme by brand id and picks
 * between two theme sources using the same flag. The flag therefore has to be set before colours
 * are applied, which is why resetBrandTheme and switchBrandTheme change it first.
 */
package com.zalnodex.manager;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zalnodex.R;
import com.zalnodex.activity.MainActivity;
import com.zalnodex.fragment.page.sidemenu.LeftMenuNavigationDrawerFragment;
import com.zalnodex.network.model.motherlode.startup.Theme;
import com.zalnodex.utils.PrefsManager;

/**
 * 處理品牌相關的 resource，讓整個 App 可簡單切換
 */
public class BrandManager {

    public static final int ROUNDED_WHITE_BG_DEFAULT = R.drawable.rounded_white_content_blue;
    private static BrandManager instance;
    /**
     * Static, so it is shared by every caller. While it is true, getCurrentBrand reports "1" and
     * getStartUpColorTheme reads the alternate theme source. changeBrand clears it, and
     * resetBrandTheme and switchBrandTheme set it.
     */
    private static boolean showAsDefaultBrandColorTheme = false;
    /**
     * Starts as "1" and becomes null only if setCurrentBrand is given null; getCurrentBrand then
     * reloads it from preferences.
     */
    private String currentBrand = "1";

    /**
     * Double-checked lazy creation: the unsynchronised null test skips the lock once the instance
     * exists, and the second test inside the lock stops two threads that both saw null from each
     * creating one.
     */
    public static BrandManager getInstance() {
        if (instance == null) {
            synchronized (BrandManager.class) {
                if (instance == null) {
                    instance = new BrandManager();
                }
            }
        }
        return instance;
    }

    /**
     * 是否顯示預設 brand color theme
     *
     * @param brandId 目標 brandId
     */
    public static boolean isShowDefaultBrandColorTheme(String brandId) {
        // Returns true only for the ids listed below, and false for any other id. brandId must not
        // be null, because switching on a null String throws NullPointerException.
        boolean showDefaultBrandColorTheme = false;
        switch (brandId) {
            case "10012":
            case "10044":
            case "10090":
            case "19002":
            case "19003":
            case "70051":
            case "900015":
                showDefaultBrandColorTheme = true;
                break;
        }
        return showDefaultBrandColorTheme;
    }

    public static void setShowAsDefaultBrandColorTheme(boolean showAsDefaultBrandColorTheme) {
        BrandManager.showAsDefaultBrandColorTheme = showAsDefaultBrandColorTheme;
    }

    public void changeBrand(String selectedBrand) {
        // Persists the new brand first, then clears the flag below so that getCurrentBrand returns
        // selectedBrand instead of the forced "1".
        this.setCurrentBrand(selectedBrand);
        this.reBuildImageLoader();
        // 改變 brand 後使用該 brand 本身的 theme
        setShowAsDefaultBrandColorTheme(false);
    }

    /**
     * 回傳 action bar icon drawable 的 res id
     */
    public int getActionBarAppIcon() {
        // Brand "1" and any unrecognised id share the default header; the other per-brand drawable
        // lookups below follow the same fallback.
        int res;
        switch (getCurrentBrand()) {
            case "5":
                res = R.drawable.ad_header_me;
                break;
            case "6":
                res = R.drawable.ad_header_ketchuper;
                break;
            case "3":
                res = R.drawable.ad_header_etw;
                break;
            case "2":
                res = R.drawable.ad_header_nextplus;
                break;
            case "1":
            default:
                res = R.drawable.ad_header_ad;
                break;
        }
        return res;
    }

    /**
     * 回傳品牌色碼
     */
    public int getBrandColor(String brandId) {
        int res;
        // A null theme, meaning StartUpManager has none for this id, falls back to the fixed blue;
        // a theme with an empty bgColor falls back to white. A non-empty value that
        // Color.parseColor cannot read throws IllegalArgumentException, which is not caught here.
        Theme.ColorTheme colorTheme = getStartUpColorTheme(brandId);
        if (colorTheme == null) {
            res = Color.parseColor("#00acf8");
        } else {
            //* Color 在 json parise 後為 "", 所以需要另外判斷。
            if (!TextUtils.isEmpty(colorTheme.getBgColor())) {
                res = Color.parseColor(colorTheme.getBgColor());
            } else {
                res = Color.WHITE;
            }
        }
        return res;
    }

    /**
     * 回傳品牌名稱
     */
    public String getBrandNameWithId(String brandId) {
        // A null brandId gives "", while any unknown non-null id gives "AD", the same name as
        // brand "1".
        String res = "";
        if (brandId == null) {
            return res;
        }
        switch (brandId) {
            case "5":
                res = "ME";
                break;
            case "6":
                res = "KETCHUP";
                break;
            case "3":
                res = "ETW";
                break;
            case "2":
                res = "NEXT";
                break;
            case "1":
            default:
                res = "AD";
                break;
        }
        return res;
    }

    /**
     * 回傳 splash 背景色碼
     */
    public int getBrandSplashColor(String brandId) {
        int res;
        // Unlike getBrandColor, both fallbacks here are white: a missing theme parses "#ffffff"
        // and an empty splashBgColor uses Color.WHITE.
        Theme.ColorTheme colorTheme = getStartUpColorTheme(brandId);
        if (colorTheme == null) {
            res = Color.parseColor("#ffffff");
        } else {
            //* Color 在 json parise 後為 "", 所以需要另外判斷。
            if (!TextUtils.isEmpty(colorTheme.getSplashBgColor())) {
                res = Color.parseColor(colorTheme.getSplashBgColor());
            } else {
                res = Color.WHITE;
            }
        }
        return res;
    }

    /**
     * 回傳品牌文字色碼
     */
    public int getBrandTextColor(String brandId) {
        int res;
        // Both fallbacks yield opaque white, as in getBrandSplashColor, so only a non-empty
        // textColor changes the result.
        Theme.ColorTheme colorTheme = getStartUpColorTheme(brandId);
        if (colorTheme == null) {
            res = Color.parseColor("#ffffff");
        } else {
            //* Color 在 json parise 後為 "", 所以需要另外判斷。
            if (!TextUtils.isEmpty(colorTheme.getTextColor())) {
                res = Color.parseColor(colorTheme.getTextColor());
            } else {
                res = Color.WHITE;
            }
        }
        return res;
    }

    /**
     * 回傳日曆格子的主題
     */
    public int getCaldroidGridBoxStyle() {
        // Starts at the default style, so "1", "6" and unknown ids keep it; only "2", "3" and "5"
        // have their own calendar styles.
        int res = R.style.CaldroidDefault;

        switch (getCurrentBrand()) {
            case "2":
                res = R.style.CaldroidDefault_Nextplus;
                break;
            case "3":
                res = R.style.CaldroidDefault_ETW;
                break;
            case "5":
                res = R.style.CaldroidDefault_Me;
                break;
        }

        return res;
    }

    /**
     * 回傳現在的 brandId
     */
    public String getCurrentBrand() {
        // While the default-theme flag is set, every lookup that goes through here resolves as
        // brand "1", whatever brand is stored.
        if (showAsDefaultBrandColorTheme) {
            return "1";
        }

        // Reloads from preferences only when setCurrentBrand has stored null in memory.
        if (currentBrand == null) {
            currentBrand = getLastBrand();
        }
        return currentBrand;
    }

    /**
     * 回傳現在的 brandId 名稱
     */
    public String getCurrentBrandName() {
        return getBrandNameWithId(getCurrentBrand());
    }

    /**
     * 回傳現在 抬頭的色碼
     */
    public int getCurrentColor() {
        return getBrandColor(getCurrentBrand());
    }

    /**
     * 回傳現在 splash 的色碼
     */
    public int getCurrentSplashColor() {
        return getBrandSplashColor(getCurrentBrand());
    }

    /**
     * 回傳預設圖 - 長方形
     */
    public int getImagePlaceHolder() {
        int res;
        switch (getCurrentBrand()) {
            case "5":
                res = R.drawable.placeholder_me;
                break;
            case "6":
                res = R.drawable.placeholder_ketchuper;
                break;
            case "3":
                res = R.drawable.placeholder_etw;
                break;
            case "2":
                res = R.drawable.placeholder_nextplus;
                break;
            case "1":
            default:
                res = R.drawable.placeholder;
                break;
        }
        return res;
    }

    /**
     * 回傳預設圖 - 正方形
     */
    public int getImageSquarePlaceHolder() {
        int res;
        switch (getCurrentBrand()) {
            case "5":
                res = R.drawable.square_placeholder_me;
                break;
            case "6":
                res = R.drawable.square_placeholder_ketchuper;
                break;
            case "3":
                res = R.drawable.square_placeholder_etw;
                break;
            case "2":
                res = R.drawable.square_placeholder_nextplus;
                break;
            case "1":
            default:
                res = R.drawable.square_placeholder;
                break;
        }
        return res;
    }

    public String getLastBrand() {
        // Reads the persisted brand written by setCurrentBrand, defaulting to "1" when nothing has
        // been saved.
        return PrefsManager.getString("preference_brand_key", "1");
    }

    public int getRealBrandColor() {
        // Unlike getBrandColor, this reads currentBrand directly, bypassing the default-theme
        // override, and always uses getColorThemeById. Any exception from the lookup or parse,
        // such as a null theme or an empty colour string, is caught and leaves -1, which as an
        // ARGB int is 0xFFFFFFFF, opaque white.
        int res = -1;
        try {
            res = Color.parseColor(StartUpManager.getInstance().getColorThemeById(currentBrand).getBgColor());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Resource drawable of Filter
     */
    public int getSortingIconByType(String sortName) {
        int res;
        // A null or empty sortName gets the most-viewed icon, the same as an unrecognised name.
        // Matching is case-sensitive.
        if (TextUtils.isEmpty(sortName)) {
            return R.drawable.ad_most_view_deselect;
        }

        switch (sortName) {
            case "VIEW":
                res = R.drawable.ad_most_view_deselect;
                break;
            case "LATEST":
                res = R.drawable.ad_latest_deselect;
                break;
            case "LIKE":
                res = R.drawable.ad_most_like_deselect;
                break;
            case "COMMENT":
                res = R.drawable.ad_most_comment_deselect;
                break;
            case "PAGE":
                res = R.drawable.ic_all;
                break;
            default:
                res = R.drawable.ad_most_view_deselect;
                break;
        }
        return res;
    }

    /**
     * 回傳開屏動畫
     */
    public int getSplashScreenIcon() {
        int res;
        switch (getCurrentBrand()) {
            case "5":
                res = R.drawable.ad_motherlode_me;
                break;
            case "6":
                res = R.drawable.ad_motherlode_ketchuper;
                break;
            case "3":
                res = R.drawable.ad_motherlode_etw;
                break;
            case "2":
                res = R.drawable.ad_motherlode_nextplus;
                break;
            case "1":
            default:
                res = R.drawable.ad_motherlode_ad;
                break;
        }
        return res;
    }

    /**
     * 回傳 Brand 相關資訊
     */
    public Theme.ColorTheme getStartUpColorTheme(String brandId) {
        // The second condition compares two equal constants and is always true, so the choice
        // depends only on showAsDefaultBrandColorTheme.
        if (showAsDefaultBrandColorTheme && TextUtils.equals("1", "1")) {
            return StartUpManager.getInstance().getAppleDailyThemeById(brandId);
        } else {
            return StartUpManager.getInstance().getColorThemeById(brandId);
        }
    }

    /**
     * 重新初始化 BrandManager
     */
    public void init() {
        // Resets to brand "1" and persists it, but leaves the default-theme flag unchanged.
        setCurrentBrand("1");
    }

    public boolean isBrandIdExist(String brandId) {
        // Only "1", "2", "3", "5" and "6" count as existing, matching the ids the per-brand
        // switches handle; a null brandId returns false.
        return "1".equals(brandId) ||
                "2".equals(brandId) ||
                "3".equals(brandId) ||
                "5".equals(brandId) ||
                "6".equals(brandId);
    }

    /**
     * 判斷品牌是不是現在的 brand
     */
    public boolean isCurrentBrand(String brand) {
        // Compares against the brand persisted in preferences rather than getCurrentBrand, so the
        // default-theme override does not affect the result.
        return TextUtils.equals(getLastBrand(), brand);
    }

    public boolean isCurrentDefaultBrand() {
        return isCurrentBrand("1");
    }

    public void resetBrandTheme(final Activity act) {
        // Clears the default-theme flag before reapplying colours.
        resetBrandTheme(act, false);
    }

    public void reBuildImageLoader() {
    }

    public void setActionBarBrandColor(final Activity act) {
        // Uses getCurrentBrand, so while the default-theme flag is set the colours come from brand
        // "1".
        setActionBarBrandColor(act, getCurrentBrand());
    }

    //更改actionbar的顏色
    public void setActionBarBrandColor(final Activity act, String brandId) {
        // Activities that are not AppCompatActivity are left untouched, including their status
        // bar.
        if (act instanceof AppCompatActivity) {
            ActionBar actionbar = ((AppCompatActivity) act).getSupportActionBar();
            if (actionbar != null) {
                actionbar.setBackgroundDrawable(new ColorDrawable(getBrandColor(brandId)));
            }
            // Window.setStatusBarColor needs API 21. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be on
            // for the window to paint the bar in that colour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = act.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

                int color = getBrandColor(brandId);
                float factor = 1.0F;
                // The status bar uses the brand colour darkened by 10 in each RGB channel, clamped
                // at 0, with alpha kept because factor is 1.0. For the fallback #00acf8,
                // (0,172,248) becomes (0,162,238).
                window.setStatusBarColor(Color.argb(Math.round(factor * Color.alpha(color)), Math.max(Color.red(color) - 10, 0), Math.max(Color.green(color) - 10, 0), Math.max(Color.blue(color) - 10, 0)));
            }
            reBuildImageLoader();
        }
    }

    public void setCurrentBrand(String brandId) {
        // Updates the in-memory value and the preference together, so getLastBrand and
        // isCurrentBrand agree with getCurrentBrand.
        this.currentBrand = brandId;
        PrefsManager.putString("preference_brand_key", brandId);
    }

    public void switchBrandTheme(final Activity act, String brandId) {
        // The flag is derived from brandId, but the recolouring below reads getCurrentBrand rather
        // than brandId. When brandId is in the default-theme list, the action bar and status bar
        // are left as they are.
        setShowAsDefaultBrandColorTheme(isShowDefaultBrandColorTheme(brandId));
        if (!isShowDefaultBrandColorTheme(brandId)) {
            setActionBarBrandColor(act);
        }

        reBuildImageLoader();

        // The side menu is refreshed only in MainActivity, and only once its drawer fragment
        // exists.
        if (act instanceof MainActivity) {
            LeftMenuNavigationDrawerFragment brandMenu = ((MainActivity) act).mLeftMenuNavigationDrawerFragment;
            if (brandMenu != null) {
                brandMenu.changeSideMenuMainBrandColor();
            }
        }
    }

    /**
     * 切換 brand theme
     *
     * @param act                       activity
     * @param updateDefaultBrandSetting 是否以預設 brand color theme 顯示
     */
    public void resetBrandTheme(final Activity act, boolean updateDefaultBrandSetting) {
        // The flag is set first because setActionBarBrandColor resolves both the brand and the
        // theme through it.
        setShowAsDefaultBrandColorTheme(updateDefaultBrandSetting);
        setActionBarBrandColor(act);
        reBuildImageLoader();

        if (act instanceof MainActivity) {
            LeftMenuNavigationDrawerFragment brandMenu = ((MainActivity) act).mLeftMenuNavigationDrawerFragment;
            if (brandMenu != null) {
                brandMenu.changeSideMenuMainBrandColor();
            }
        }
    }
}
