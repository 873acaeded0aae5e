/*
 * Converts between date strings, epoch milliseconds and epoch-second strings, using 0 and an empty
 * string as the empty or failed values.
 */
package com.dramenix.utilities;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    public static long parseDate(String dateStr, SimpleDateFormat df) {
        Date date;
        long ts = 0;
        try {
            date = df.parse(dateStr);
            ts = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public static String parseDate(Context context, long time, SimpleDateFormat df) {
        if (time == 0) {
            return "";
        }
        Date date = new Date(time);
        return df.format(date);
    }

    public static String parseMs(long ts) {
        // Integer division truncates toward zero: 1500 ms gives 1, and -1500 ms gives -1.
        return String.valueOf(ts / 1000L);
    }

}
