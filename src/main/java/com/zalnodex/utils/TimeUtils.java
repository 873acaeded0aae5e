/*
 * Turns epoch timestamps held as strings into display text, and checks whether enough time has
 * passed between two readings. calDateTimeDiff takes milliseconds and turns away anything that
 * isn't all digits. The two convert methods take seconds and multiply by 1000. The relative labels
 * come from string resources fetched through the application instance.
 */
package com.zalnodex.utils;

import android.text.TextUtils;

import com.zalnodex.MainApplication;
import com.zalnodex.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {

    /**
     * Modes for calDateTimeDiff. Both compare whole elapsed minutes: BY_MINUTE reads the threshold
     * as seconds, and BY_SECOND reads it as milliseconds.
     */
    public static final int BY_MINUTE = 0;
    public static final int BY_SECOND = 1;

    /**
     * Returns false for invalid strings, an unknown mode or a parse failure.
     */
    public static boolean calDateTimeDiff(String currentTime, String lastReadTime, String thresholdModelTime, int mode) {
        if (!isValidDigitsString(currentTime) || !isValidDigitsString(lastReadTime) || !isValidDigitsString(thresholdModelTime)) {
            return false;
        }
        long currentTimeLong = Long.valueOf(currentTime);
        long lastReadTimeLong = Long.valueOf(lastReadTime);
        long thresholdModelTimeLong = Long.valueOf(thresholdModelTime);

        // Formatting to second precision and parsing back drops the milliseconds of both instants.
        SimpleDateFormat simpleDateFormat= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        String startDateString = simpleDateFormat.format(new Date(lastReadTimeLong));
        String endDateString = simpleDateFormat.format(new Date(currentTimeLong));
        try {
            Date startDate = simpleDateFormat.parse(startDateString);
            Date endDate = simpleDateFormat.parse(endDateString);
            long difference = endDate.getTime() - startDate.getTime();
            // Holds elapsed seconds, which are negative when lastReadTime is later. For example,
            // 125000 ms apart gives 125, which is 2 whole minutes.
            long daysBetween = (difference / (1000));
            if (mode == BY_MINUTE) {
                // A threshold of "120" gives 2, so 125 seconds returns true. "179" also gives 2,
                // because of integer division.
                return daysBetween / 60 >= thresholdModelTimeLong / 60;
            }
            else if (mode == BY_SECOND) {
                // A threshold of "120000" gives 2 minutes.
                return daysBetween / 60 >= thresholdModelTimeLong / 60000;
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Formats a timestamp in seconds in the default time zone; empty or non-numeric input makes
     * Long.valueOf throw NumberFormatException.
     */
    public static String convertTimeStampForDetailPageReference(String timestamp) {
        long time = Long.valueOf(timestamp);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        return simpleDateFormat.format(new Date(time * 1000));
    }

    /**
     * If simpleFormat == true, it will convert to yyyy-MM-dd format. Otherwise, times within the last day
     * are shown as relative time.
     */
    public static String convertTimeStampForListingPage(boolean simpleFormat, String timestamp) {
        if (TextUtils.isEmpty(timestamp)) {
            return "";
        }

        long timestampLong = Long.valueOf(timestamp);
        long oneMinuteUnit = 1000 * 60;

        timestampLong *= 1000; // timestamp is given in seconds
        // A zero timestamp counts as absent.
        if (timestampLong == 0) {
            return "";
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        long now =  new Date().getTime();
        long diffTime = (now - timestampLong);

        // prepare the time parts in minutes / hours.
        long minutesAgo = diffTime / oneMinuteUnit;
        long hoursAgo = minutesAgo / 60;

        if (!simpleFormat) {
            // Also catches future timestamps, since diffTime is then negative.
            if (minutesAgo <= 0) {
                return MainApplication.getInstance().getString(R.string.common_time_just_now);
            }

            if (minutesAgo < 60) {
                return MainApplication.getInstance().getString(R.string.common_time_minutes_ago).replace("_value_", String.valueOf(minutesAgo));
            }

            // Example: 90 minutes ago gives minutesAgo 90, which fails the check above, and
            // hoursAgo 1, so the text shows 1.
            if (hoursAgo < 24) {
                return MainApplication.getInstance().getString(R.string.common_time_hours_ago).replace("_value_", String.valueOf(hoursAgo));
            }
        }

        // Reached when simpleFormat is true, or when the timestamp is 24 or more hours old.
        return simpleDateFormat.format(new Date(timestampLong));
    }

    /**
     * False for null, for empty strings and for any non-digit, so signs and decimal points are
     * rejected.
     */
    public static boolean isValidDigitsString(String str) {
        return !TextUtils.isEmpty(str) && TextUtils.isDigitsOnly(str);
    }
}
