// Stand-in for Caldroid's CaldroidFragment, on androidx (the served caldroid 3.0.1 is built on the
// old support library): a month grid, Sunday first, with as many rows as the month needs. Tapping
// a day calls onSelectDate, a long press onLongClickDate; selected days are highlighted and days
// can be given their own text colour. Months are 1-based. The month changes through prevMonth,
// nextMonth and moveToDate only (no swipe), each followed by onChangeMonth. Arguments: MONTH, YEAR
// and THEME_RESOURCE (theme of the cells).
package com.roomorama.caldroid;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CaldroidFragment extends Fragment {

    public static final String MONTH = "month";
    public static final String YEAR = "year";
    public static final String SIX_WEEKS_IN_CALENDAR = "sixWeeksInCalendar";
    public static final String ENABLE_SWIPE = "enableSwipe";
    public static final String THEME_RESOURCE = "themeResource";

    private static final int SELECTED_BACKGROUND = Color.rgb(0x33, 0xb5, 0xe5);

    private final Set<Integer> selectedDays = new HashSet<>();
    private final Map<Integer, Integer> textColorResForDay = new HashMap<>();
    private int month = -1;
    private int year = -1;
    private CaldroidListener caldroidListener;
    private LinearLayout weeks;

    /** Day key yyyymmdd in the local time zone. */
    private static int dayKey(Calendar c) {
        return c.get(Calendar.YEAR) * 10000 + (c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.DAY_OF_MONTH);
    }

    private static int dayKey(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return dayKey(c);
    }

    /** The shown month comes from the arguments until the first change. */
    private void readInitialMonth() {
        if (month == -1) {
            month = getArguments().getInt(MONTH);
            year = getArguments().getInt(YEAR);
        }
    }

    public int getMonth() {
        readInitialMonth();
        return month;
    }

    public int getYear() {
        readInitialMonth();
        return year;
    }

    public void setCaldroidListener(CaldroidListener caldroidListener) {
        this.caldroidListener = caldroidListener;
    }

    public void clearSelectedDates() {
        selectedDays.clear();
    }

    public void setSelectedDate(Date date) {
        selectedDays.add(dayKey(date));
    }

    public void setTextColorForDate(int textColorRes, Date date) {
        textColorResForDay.put(dayKey(date), textColorRes);
    }

    public void prevMonth() {
        moveBy(-1);
    }

    public void nextMonth() {
        moveBy(1);
    }

    public void moveToDate(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        showMonth(c.get(Calendar.MONTH) + 1, c.get(Calendar.YEAR));
    }

    private void moveBy(int months) {
        readInitialMonth();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        c.add(Calendar.MONTH, months);
        showMonth(c.get(Calendar.MONTH) + 1, c.get(Calendar.YEAR));
    }

    private void showMonth(int newMonth, int newYear) {
        month = newMonth;
        year = newYear;
        refreshView();
        if (caldroidListener != null) {
            caldroidListener.onChangeMonth(month, year);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        readInitialMonth();
        Context context = new ContextThemeWrapper(requireContext(), getArguments().getInt(THEME_RESOURCE));
        weeks = new LinearLayout(context);
        weeks.setOrientation(LinearLayout.VERTICAL);
        refreshView();
        return weeks;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (caldroidListener != null) {
            caldroidListener.onCaldroidViewCreated();
        }
    }

    /** Rebuilds the grid for the shown month, selection and colours. */
    public void refreshView() {
        if (weeks == null) {
            return;
        }
        Context context = weeks.getContext();
        weeks.removeAllViews();

        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(year, month - 1, 1);
        int leading = day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int daysInMonth = day.getActualMaximum(Calendar.DAY_OF_MONTH);
        int rows = (leading + daysInMonth + 6) / 7;

        for (int row = 0; row < rows; row++) {
            LinearLayout week = new LinearLayout(context);
            for (int col = 0; col < 7; col++) {
                int dayOfMonth = row * 7 + col - leading + 1;
                if (dayOfMonth < 1 || dayOfMonth > daysInMonth) {
                    week.addView(cell(context, ""), cellParams());
                    continue;
                }
                day.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                week.addView(dayCell(context, day.getTime(), dayKey(day), dayOfMonth), cellParams());
            }
            weeks.addView(week);
        }
    }

    private View dayCell(Context context, final Date date, int key, int dayOfMonth) {
        TextView cell = cell(context, String.valueOf(dayOfMonth));
        if (selectedDays.contains(key)) {
            cell.setBackgroundColor(SELECTED_BACKGROUND);
        }
        Integer colorRes = textColorResForDay.get(key);
        if (colorRes != null) {
            cell.setTextColor(context.getResources().getColor(colorRes, context.getTheme()));
        }
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (caldroidListener != null) {
                    caldroidListener.onSelectDate(date, v);
                }
            }
        });
        cell.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (caldroidListener != null) {
                    caldroidListener.onLongClickDate(date, v);
                }
                return true;
            }
        });
        return cell;
    }

    private static TextView cell(Context context, String text) {
        TextView cell = new TextView(context);
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        cell.setPadding(0, padding, 0, padding);
        return cell;
    }

    private static LinearLayout.LayoutParams cellParams() {
        return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
    }
}
