/*
 * Interleaves divider items into content at a fixed interval, and checks lists for emptiness in a
 * null-safe way.
 */
package com.zalnodex.utils.exts;

import java.util.ArrayList;
import java.util.List;

public class ArrayListUtils {

    /**
     * Example: 5 items with interval 2 give c0 c1 d0 c2 c3 d1 c4. Dividers beyond listDivider's
     * size are skipped, and an interval of 0 throws ArithmeticException.
     */
    public static <T> ArrayList<T> combineWithDivider(List<T> listContent, List<T> listDivider, int dividerInterval) {
        ArrayList<T> combinedList = new ArrayList<>();
        int listContentLength = listContent.size();
        int dividerCount = listContentLength / dividerInterval;
        // The extra dividerCount iterations add nothing, since both checks below need i to be
        // below the content size.
        for (int i = 0; i < (listContentLength + dividerCount); i++) {
            if (i < listContentLength) {
                combinedList.add(listContent.get(i));
            }

            if (((i+1) <= listContentLength) && (((i+1) % dividerInterval) == 0)) {
                int dividerPosition = ((i+1)/dividerInterval) - 1;
                if (dividerPosition < listDivider.size()) {
                    combinedList.add(listDivider.get(dividerPosition));
                }
            }
        }
        return combinedList;
    }

    /**
     * True for null as well as for a list with no elements.
     */
    public static boolean isEmpty(ArrayList arrayList) {
        return null == arrayList || arrayList.size() == 0;
    }
}
