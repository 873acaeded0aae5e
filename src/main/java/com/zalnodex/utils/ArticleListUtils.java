package com.zalnodex.utils;

import android.text.TextUtils;

import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ArticleListUtils {

    public static boolean allowADBannerInsertArticleList(final int position, List<ArticleListModel> articleList) {
        // Position may equal the list size, which allows a banner after the last item; for
        // example, with 5 items, position 5 gives true and 6 gives false.
        return (position < articleList.size() && articleList.get(position).getType() != 2) || position == articleList.size();
    }

    private static boolean isEmptyButOtherFilled(String value, String anotherValue) {
        return TextUtils.isEmpty(value) && !TextUtils.isEmpty(anotherValue);
    }

    private static boolean isNotEmpty(final String value) {
        return !TextUtils.isEmpty(value);
    }

    private static boolean isTargetMenuId(String menuId) {
        return TextUtils.equals(menuId, "10001");
    }

    /**
     * 側邊欄 Id 的上層選單是 10002、10003、10004、70105 或 70106 時回傳 true
     * 否則回傳 false
     *
     * @param sideMenuId
     * @return
     */
    private static boolean isInSpecialSideMenu(String sideMenuId) {
        // A menu with no parent found always returns false.
        SideMenuModel aManagerSideMenu = SideMenuManager.getInstance().findMenuParent(sideMenuId);
        if (aManagerSideMenu != null) {
            switch (aManagerSideMenu.getMenuId()) {
                case "10002":
                case "10003":
                case "10004":
                case "70105":
                case "70106":
                    return true;
                default:
                    break;

            }
        }
        return false;
    }

    /**
     * 檢查是否啟用優惠
     *
     * @param sidemenuId 側邊欄 Id
     * @return true or false
     */
    public static boolean enableYourDiscountBy(String sidemenuId) {
        return TextUtils.equals("70143", sidemenuId);
    }

    /**
     * 檢查是否顯示新聞跑馬燈資訊
     * 符合以下任一情況即顯示
     * 1. 側邊欄 Id 為 10001
     * 2. 側邊欄的上層選單為特定選單
     * 3. 側邊欄 Id 為空但有 tag id
     * 4. 有 cate id
     *
     * @param currentSideMenuId side menu id in current page
     * @param articleTagId      tag id of current article
     * @param articleCategoryId cate id of current article
     * @return
     */
    public static boolean isMatchShowBreakingNewRuleBy(String currentSideMenuId, String articleTagId, String articleCategoryId) {
        // The checks run in order and stop at the first match, so the parent menu is looked up
        // only when the id is not "10001".
        return isTargetMenuId(currentSideMenuId)
                || isInSpecialSideMenu(currentSideMenuId)
                || isEmptyButOtherFilled(currentSideMenuId, articleTagId)
                || isNotEmpty(articleCategoryId);
    }

/**
 * 依廣告的 AbsolutePosition 進行排序，空值視為 0
 *
 * @param adArrayList
 */
public static void sortAbsolutePosition(ArrayList<ArticleListModel> adArrayList) {
    // The list is sorted in place, and the sort is stable, so items with equal positions keep
    // their order.
    Collections.sort(adArrayList, (o1, o2) -> {
        // An empty or null position counts as 0 and sorts before "3"; any other non-numeric text
        // throws NumberFormatException.
        int position1 = TextUtils.isEmpty(o1.getAdAbsolutePosition()) ? 0 : Integer.parseInt(o1.getAdAbsolutePosition());
        int position2 = TextUtils.isEmpty(o2.getAdAbsolutePosition()) ? 0 : Integer.parseInt(o2.getAdAbsolutePosition());

        return position1 - position2;
    });
}


}
