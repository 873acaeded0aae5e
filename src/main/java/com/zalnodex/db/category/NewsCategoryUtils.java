/*
 * Orders side-menu NewsCategory lists and tidies their sqlId values. sortCategoryByOrder moves the
 * objects themselves, putting fixed-position items first and ordering each group by order.
 * updateSqlIdProcess fills zero sqlIds from list indexes, then quick-sorts only the sqlId values
 * across positions, so ids ascend with index while every object keeps its place. The isEnhanceItem
 * overloads test whether an id or type string is non-empty.
 */
package com.zalnodex.db.category;

import android.text.TextUtils;
import android.util.Log;

import com.zalnodex.network.model.motherlode.sidemenu.NewsCategory;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.jetbrains.annotations.NotNull;

public class NewsCategoryUtils {

    /**
     * Lomuto partition over the inclusive range begin..end, with the last sqlId as pivot. Ids no
     * larger than the pivot are gathered at the front, and the pivot id ends at the returned
     * index. Ids trade places through swapSqlId, so the NewsCategory objects never move. Example:
     * ids [0,5,2] give pivot 2; 0 stays, 5 is skipped, then 2 and 5 trade places, giving [0,2,5]
     * and index 1.
     */
    static int partition(ArrayList<NewsCategory> sidemenuItems, int begin,
                         int end) {
        // last element is chosen as pivot
        long pivot = sidemenuItems.get(end).getSqlId();
        // index of smaller element
        int i = begin - 1;

        for (int j = begin; j <= end - 1; j++) {
            if (sidemenuItems.get(j).getSqlId() <= pivot) {
                i++;

                // swap arr[i] and arr[j]
                long temp = sidemenuItems.get(i).getSqlId();
                sidemenuItems.get(i).swapSqlId(sidemenuItems.get(j).getSqlId());
                sidemenuItems.get(j).swapSqlId(temp);
            }
        }

        // swap arr[i+1] and arr[end] (or pivot)
        // i+1 是pivot的值
        long temp = sidemenuItems.get(i + 1).getSqlId();
        sidemenuItems.get(i + 1).swapSqlId(sidemenuItems.get(end).getSqlId());
        sidemenuItems.get(end).swapSqlId(temp);

        return i + 1;
    }

    /**
     * Both bounds are inclusive. A range of zero or one element returns at once, including an
     * empty list, where end is -1.
     */
    static void quickSort(ArrayList<NewsCategory> sidemenuItems, int start, int end) {
        if (start < end) {
            // 找pivot 的位置
            int p = partition(sidemenuItems, start, end);

            // 萬一 sort 還需要持續排序
            quickSort(sidemenuItems, start, p - 1);
            quickSort(sidemenuItems, p + 1, end);
        }
    }

    public static boolean isEnhanceItem(@NotNull SideMenuModel response) {
        return !TextUtils.isEmpty(response.getEnhanceId());
    }

    public static boolean isEnhanceItem(String menuModelType) {
        return !TextUtils.isEmpty(menuModelType);
    }

    @Deprecated
    public static void printSortArrayList(ArrayList<NewsCategory> sidemenuItems) {
        for (NewsCategory s : sidemenuItems) {
            Log.d("NewsCategoryUtils", String.format("isFixed: %b , sqlId: %d, Name: %s ", s.isFixedPosition(), s.getSqlId(), s.getName()));
        }
    }

    /**
     * @param mSideMenuItems 排序 Fixed 的item
     *                       fixed 的 item 排在前面, 同類的 item 依 order 排序
     */
    public static void sortCategoryByOrder(ArrayList<NewsCategory> mSideMenuItems) {
        // Collections.sort is stable and reads only the sign of the order difference, so items
        // with equal keys keep their current relative order.
        Collections.sort(mSideMenuItems, new Comparator<NewsCategory>() {
            @Override
            public int compare(NewsCategory item1, NewsCategory item2) {
                if (item1.isFixedPosition() && item2.isFixedPosition()) {
                    return item1.getOrder() - item2.getOrder();
                } else if (item1.isFixedPosition()) {
                    return -1;
                } else if (item2.isFixedPosition()) {
                    return 1;
                }
                return item1.getOrder() - item2.getOrder();
            }
        });

    }

    public static void updateSqlIdProcess(ArrayList<NewsCategory> sideMenuItems) {
        boolean isOrdered = true;

        for (int i = 0; i < sideMenuItems.size(); i++) {
            // sqlId 為 0 的 item 以目前的 index 作為 sqlId, 只在 size 大於 1 時處理
            if (sideMenuItems.get(i).getSqlId() == 0 && sideMenuItems.size() > 1) {
                sideMenuItems.get(i).swapSqlId(i);
                isOrdered = false;
            }

        }
        // Sorting runs only when some id was filled in, so a list without zero ids keeps its ids
        // exactly as they were.
        if (!isOrdered) {
            quickSort(sideMenuItems, 0, sideMenuItems.size() - 1);
        }
    }
}
