/*
 * Maps a 1-based month number to an entry of the R.array.dates string array: 1 gives element 0,
 * and a number larger than the array length gives "".
 */
package com.zalnodex.utils;

import android.content.Context;

import com.zalnodex.R;

public class DateUtil {

    public static String convertDate(Context context, int monthNum) {
        String [] observationList = context.getResources().getStringArray(R.array.dates);

        if(observationList != null && observationList.length >= monthNum) {
            return observationList[monthNum - 1];
        } else {
            return "";
        }
    }

}
