/*
 * Shows a month calendar for picking an archive issue date, bounded below by a minimum date taken
 * from the archive start timestamp and above by today. The chosen day is held as a yyyyMMdd string
 * in selectedDate, which survives recreation through the saved state. The arrows and a year/month
 * NumberPicker panel move the displayed month within those bounds, and markFutureDates grays the
 * days before the start date. The confirm text is clickable only while the displayed month is the
 * one holding the selection. Tapping it requests a video count for that issue, then hands the main
 * activity a menu model carrying the date and the count.
 */
package com.zalnodex.fragment.page.archive.appledaily;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.zalnodex.R;
import com.zalnodex.fragment.base.BaseNavigationFragment;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.StartUpManager;
import com.zalnodex.network.APIDataResponseInterface;
import com.zalnodex.network.VideoCountApi;
import com.zalnodex.network.model.motherlode.VideoCountModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.utils.DateUtil;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.Utils;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class AppleDailyArchiveMainFragment extends BaseNavigationFragment {

    public static final String TAG = "AppleDailyArchiveMainFragment";

    /**
     * Selects which part of the minimum date getMinDatePart returns.
     */
    private enum MinDateField {
        MIN_YEAR,
        MIN_MONTH,
        MIN_DAY
    }

    CaldroidFragment caldroidFragment;
    Calendar today; //Today calendar instance

    /**
     * Day as yyyyMMdd; substring(0,4) is the year and substring(4,6) the 1-based month, so month 3
     * day 5 read as "03" and "05".
     */
    String selectedDate;

    ImageView leftArrow;
    ImageView rightArrow;
    ImageView dropdownArrow;

    /**
     * Month (1-based) and year of selectedDate; onChangeMonth compares the displayed month against
     * these to enable or disable the confirm button.
     */
    int selectedMonth;
    int selectedYear;

    LinearLayout pickerContainer;
    TextView yearText;
    TextView monthText;
    TextView chooseText;
    NumberPicker yearPicker;
    NumberPicker monthPicker;
    TextView cancelText;
    TextView yesText;
    View maskView;

    View progressView;

    /**
     * Bound only to yearPicker; it narrows monthPicker's range to the months valid for the chosen
     * year.
     */
    NumberPicker.OnValueChangeListener valueChangeListener;
    /**
     * One listener shared by all clickable views, which dispatches on the view id.
     */
    View.OnClickListener clickListener;
    View datePickerToggle;

    /**
     * Start: override methods
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only a non-empty restored value skips the argument or today fallback in onViewCreated.
        if (savedInstanceState != null) {
            selectedDate = savedInstanceState.getString("arg_selected_date", "");
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_revamp;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stored under the same key that onCreate reads back.
        outState.putString("arg_selected_date", selectedDate);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean isShowActionbarBackArrow() {
        return false;
    }

    @Override
    public void onViewCreated(View view) {
        setFragmentTitle(getActivity().getResources().getString(R.string.archive_title));
        today = Calendar.getInstance();
        String yearString, monthString, dateString;
        yearString = "" + today.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, hence the +1.
        monthString = "" + (today.get(Calendar.MONTH) + 1);
        dateString = "" + today.get(Calendar.DATE);

        // Zero-padding keeps each part two digits wide so the later substring calls line up: month
        // 3 becomes "03", day 5 becomes "05".
        if (today.get(Calendar.MONTH) + 1 < 10) {
            monthString = "0" + monthString;
        }
        if (today.get(Calendar.DATE) < 10) {
            dateString = "0" + dateString;
        }

        // Precedence is the restored state first, then the fragment argument, then today's date.
        if (TextUtils.isEmpty(selectedDate)) selectedDate = getArguments().getString("arg_selected_date", yearString + monthString + dateString);
        LogUtil.DEBUG(TAG, "selectedDate: " + selectedDate);

        pickerContainer = view.findViewById(R.id.ll_picker);
        leftArrow = view.findViewById(R.id.arrow_left);
        rightArrow = view.findViewById(R.id.arrow_right);
        dropdownArrow = view.findViewById(R.id.iv_arrow_dropdown);
        yearText = view.findViewById(R.id.tv_year);
        monthText = view.findViewById(R.id.tv_month);
        datePickerToggle = view.findViewById(R.id.ll_datepicker_toggle);
        chooseText = view.findViewById(R.id.tv_choose);

        progressView = view.findViewById(R.id.fragment_archive_selector_progress);

        setImageColorFilter(leftArrow, getResources().getColor(R.color.black65));
        setImageColorFilter(rightArrow, getResources().getColor(R.color.black65));
        setImageColorFilter(dropdownArrow, getResources().getColor(R.color.black65));

        valueChangeListener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
                // At the minimum year the month picker starts at the archive start month. At the
                // current year it stops at the current month. Both limits apply when the two years
                // are equal; otherwise the range is 1 to 12.
                if (newValue == getMinDatePart(MinDateField.MIN_YEAR)) {
                    monthPicker.setMinValue(getMinDatePart(MinDateField.MIN_MONTH));
                } else {
                    monthPicker.setMinValue(1);
                }
                if (newValue == today.get(Calendar.YEAR)) {
                    monthPicker.setMaxValue(today.get(Calendar.MONTH) + 1);
                } else {
                    monthPicker.setMaxValue(12);
                }
            }
        };

        yearPicker = view.findViewById(R.id.np_year);
        // Blocking descendant focus keeps the picker's text field from opening the keyboard, so
        // values change only by scrolling.
        yearPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        yearPicker.setOnValueChangedListener(valueChangeListener);

        monthPicker = view.findViewById(R.id.np_month);
        monthPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Without wrapping, scrolling stops at the minimum and maximum instead of jumping from one
        // end to the other.
        yearPicker.setWrapSelectorWheel(false);
        monthPicker.setWrapSelectorWheel(false);

        cancelText = view.findViewById(R.id.tv_cancel);
        yesText = view.findViewById(R.id.tv_yes);

        maskView = view.findViewById(R.id.v_mask);

        // Setup caldroid fragment
        today = Calendar.getInstance();
        caldroidFragment = new CaldroidFragment();

        // Setup arguments
        Bundle args = new Bundle();
        // Caldroid takes a 1-based month, so the digits from selectedDate are passed as they are.
        args.putInt(CaldroidFragment.MONTH, Integer.parseInt(selectedDate.substring(4,6)));
        args.putInt(CaldroidFragment.YEAR, Integer.parseInt(selectedDate.substring(0,4)));
        args.putBoolean(CaldroidFragment.SIX_WEEKS_IN_CALENDAR, false);
        // With swipe disabled, months change only through the arrows and the picker, which are the
        // paths that check the bounds.
        args.putBoolean(CaldroidFragment.ENABLE_SWIPE, false);

        args.putInt(CaldroidFragment.THEME_RESOURCE, BrandManager.getInstance().getCaldroidGridBoxStyle());

        caldroidFragment.setArguments(args);

        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        // If parsing fails, the exception is swallowed and the calendar shows no selected day.
        try {
            Date date = formatter.parse(selectedDate);
            caldroidFragment.clearSelectedDates();    //Clear dates
            caldroidFragment.setSelectedDate(date);    //Set selected date
            markFutureDates();    //Gray out dates before the archive start date
        } catch (Exception e) {
            e.printStackTrace();
        }

        FragmentTransaction t = getChildFragmentManager().beginTransaction();
        t.replace(R.id.fl_cal, caldroidFragment);
        t.commit();

        // Read back from args so they match the month the calendar opens on, which is why the
        // button starts enabled on the next step.
        selectedMonth = args.getInt(CaldroidFragment.MONTH);
        selectedYear = args.getInt(CaldroidFragment.YEAR);

        switchConfirmButtonStatus(true);

        // Setup listener
        final CaldroidListener listener = new CaldroidListener() {
            @Override
            public void onSelectDate(Date date, View view) {
                String yearString, monthString, dateString;
                // Deprecated Date getters count years from 1900 and months from 0, so both are
                // adjusted before padding.
                yearString = "" + (date.getYear() + 1900);
                monthString = "" + (date.getMonth() + 1);
                dateString = "" + date.getDate();
                if (date.getMonth() + 1 < 10) {
                    monthString = "0" + monthString;
                }
                if (date.getDate() < 10) {
                    dateString = "0" + dateString;
                }
                String dateSelected = yearString + monthString + dateString;
                SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
                try {
                    Date selectedDate = formatter.parse(dateSelected);
                    Date minDate = formatter.parse(getMinDateString());
                    // The parsed day is at midnight, so today itself passes and only later days
                    // fail; days before the minimum date are also ignored and leave the selection
                    // unchanged.
                    if (new Date().before(selectedDate) || date.before(minDate)) {    //A future date or a date chose before minimum date -> not allowed to select
                        return;
                    }
                    // Clearing first keeps exactly one day selected; refreshView redraws with the
                    // new selection and the gray marks.
                    caldroidFragment.clearSelectedDates();    //Clear all date selection
                    caldroidFragment.setSelectedDate(selectedDate);    //Set new selected date
                    markFutureDates();
                    caldroidFragment.refreshView();
                    AppleDailyArchiveMainFragment.this.selectedDate = dateSelected;
                    LogUtil.INFO(TAG, "onSelectDate " + AppleDailyArchiveMainFragment.this.selectedDate);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Reached only after an accepted date or a swallowed exception; in the latter case
                // these re-read the previous selection.
                selectedMonth = Integer.parseInt(AppleDailyArchiveMainFragment.this.selectedDate.substring(4,6));
                selectedYear = Integer.parseInt(AppleDailyArchiveMainFragment.this.selectedDate.substring(0,4));

                switchConfirmButtonStatus(true);
            }

            @Override
            public void onChangeMonth(int month, int year) {
                String text = "month: " + month + " year: " + year;
                // The displayed month alone decides the button, so paging away from the selection
                // disables confirming until the user returns or picks a day.
                if (month == selectedMonth && year == selectedYear) {
                    switchConfirmButtonStatus(true);
                } else {
                    switchConfirmButtonStatus(false);
                }
            }

            @Override
            public void onLongClickDate(Date date, View view) {
                LogUtil.INFO(TAG, "onLongClickDate " + date.toString());
            }

            @Override
            public void onCaldroidViewCreated() {
                LogUtil.INFO(TAG, "onCaldroidViewCreated");
            }

        };

        // Setup Caldroid
        caldroidFragment.setCaldroidListener(listener);

        yearText.setText(selectedDate.substring(0,4));
        // The month label is DateUtil's text for the number followed by a localized month suffix.
        monthText.setText(DateUtil.convertDate(getContext(), Integer.parseInt(selectedDate.substring(4,6))) + getResources().getString(R.string.archive_month));

        clickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                switch (v.getId()) {

                    case R.id.ll_datepicker_toggle:
                        showPickerDialog();
                        break;

                    case R.id.tv_choose:

                        VideoCountApi videoCountApi = new VideoCountApi();
                        // The issue id sent is the current selectedDate string.
                        videoCountApi.setFunctionPath("VideoCount?IssueId=" + selectedDate);
                        videoCountApi.setApiDataResponseInterface(new APIDataResponseInterface() {
                            @Override
                            public void onResponse(String response) {
                                VideoCountModel videoCountModel = null;
                                try {
                                    Gson gson = new Gson();
                                    videoCountModel = gson.fromJson(response, VideoCountModel.class);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // Hidden before switching pages so the spinner does not stay up.
                                progressView.setVisibility(View.GONE);

                                SideMenuModel sideMenuModel = new SideMenuModel();
                                sideMenuModel.setMenuId("900012");
                                sideMenuModel.setArchiveCatId("10003");
                                sideMenuModel.setSelectedDate(selectedDate);
                                sideMenuModel.setArchiveSideMenuId("70074");
                                // If the JSON failed to parse, the count is left unset and the
                                // page switch still happens.
                                if (videoCountModel != null) {
                                    sideMenuModel.setVideoCount(videoCountModel.getContent().getCount());
                                }

                                mMainActivity.triggerPageSwitch(sideMenuModel);
                            }

                            @Override
                            public void onErrorResponse(VolleyError volleyError) {
                                // On error the spinner hides and the user stays on this page.
                                progressView.setVisibility(View.GONE);

                            }
                        });
                        videoCountApi.getAPIData();
                        // The spinner shows once the request is issued; the response and error
                        // callbacks hide it again.
                        progressView.setVisibility(View.VISIBLE);

                        break;

                    case R.id.arrow_left:
                        // check boundary
                        if (caldroidFragment.getYear() < getMinDatePart(MinDateField.MIN_YEAR)) {
                            return;
                        }
                        if (caldroidFragment.getYear() == getMinDatePart(MinDateField.MIN_YEAR) && caldroidFragment.getMonth() <= getMinDatePart(MinDateField.MIN_MONTH)) {
                            return;
                        }
                        // After moving, the gray marks and the header labels are refreshed to
                        // match the new month.
                        caldroidFragment.prevMonth();
                        markFutureDates();
                        monthText.setText(DateUtil.convertDate(getContext(), caldroidFragment.getMonth()) + mMainActivity.getString(R.string.archive_month));
                        yearText.setText(String.valueOf(caldroidFragment.getYear()));
                        break;

                    case R.id.arrow_right:

                        // check boundary
                        if (caldroidFragment.getYear() > today.get(Calendar.YEAR)) {
                            return;
                        }

                        if (caldroidFragment.getYear() == today.get(Calendar.YEAR) && caldroidFragment.getMonth() >= today.get(Calendar.MONTH) + 1) {
                            return;
                        }

                        caldroidFragment.nextMonth();
                        markFutureDates();
                        monthText.setText(DateUtil.convertDate(getContext(), caldroidFragment.getMonth()) + mMainActivity.getString(R.string.archive_month));
                        yearText.setText(String.valueOf(caldroidFragment.getYear()));
                        break;

                    case R.id.tv_cancel:
                        pickerContainer.setVisibility(View.GONE);
                        maskView.setVisibility(View.GONE);
                        break;

                    case R.id.tv_yes:
                        yearText.setText(String.valueOf(yearPicker.getValue()));
                        monthText.setText(DateUtil.convertDate(getContext(), monthPicker.getValue()) + mMainActivity.getString(R.string.archive_month));
                        // Jumps to day 1 of the chosen month; the Date constructor takes the year
                        // minus 1900 and a 0-based month, so year Y month 7 becomes (Y-1900, 6,
                        // 1).
                        caldroidFragment.moveToDate(new Date(yearPicker.getValue() - 1900, monthPicker.getValue() - 1 , 1));
                        // Picker ranges are already clamped to the bounds, so no boundary check is
                        // needed before moving.
                        markFutureDates();
                        pickerContainer.setVisibility(View.GONE);
                        maskView.setVisibility(View.GONE);
                        break;
                }
            }
        };

        chooseText.setOnClickListener(clickListener);
        datePickerToggle.setOnClickListener(clickListener);
        leftArrow.setOnClickListener(clickListener);
        rightArrow.setOnClickListener(clickListener);
        cancelText.setOnClickListener(clickListener);
        yesText.setOnClickListener(clickListener);

        syncPickers();
    }

    @Override
    public void updateDataByNetwork() {

    }

    /**
     * Start: helper method
     */
    public void setImageColorFilter(ImageView imageView, int colorID) {
        // SRC_ATOP recolors only the drawable's opaque pixels, turning the arrow icon into the
        // given color and keeping its shape.
        PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
        Drawable drawable = imageView.getDrawable();
        drawable.setColorFilter(colorID, mode);
        imageView.setImageDrawable(drawable);
    }

    /**
     * Show picker dialog
     */
    public void showPickerDialog() {
        // Re-syncing before showing makes the panel open on the month the calendar currently
        // displays.
        syncPickers();
        pickerContainer.setVisibility(View.VISIBLE);
        maskView.setVisibility(View.VISIBLE);
    }

    public void switchConfirmButtonStatus(boolean canClick) {
        if (canClick) {
            // Background and clickability change together, so the gray style also means taps are
            // ignored.
            chooseText.setBackgroundResource(R.drawable.rounded_white_content_blue);
            chooseText.setClickable(true);
        } else {
            chooseText.setBackgroundResource(R.drawable.rounded_gray);
            chooseText.setClickable(false);
        }
    }

    private void markFutureDates() {
        // The start time is in seconds, so it is scaled to milliseconds; 1000L keeps the product
        // in long arithmetic.
        long archiveStartTimestampMillis = StartUpManager.getInstance().getArchiveStartTime() * 1000L;
        Calendar archiveStartCal = Calendar.getInstance();
        // Calendar fields are read in the Asia/Taipei zone, so the start day does not depend on
        // the device's zone.
        archiveStartCal.setTimeZone(TimeZone.getTimeZone("Asia/Taipei"));
        Date archiveStartDate = new Date(archiveStartTimestampMillis);
        archiveStartCal.setTime(archiveStartDate);

        // Mark disable colors
        if (caldroidFragment.getYear() == archiveStartCal.get(Calendar.YEAR) && caldroidFragment.getMonth() == archiveStartCal.get(Calendar.MONTH) + 1
                ) {
            int disabledDays = archiveStartCal.get(Calendar.DATE) -1;
            for(int i = 0; i < disabledDays; i++) {
                archiveStartCal.set(Calendar.DAY_OF_MONTH, i + 1);
                caldroidFragment.setTextColorForDate(R.color.caldroid_darker_gray, archiveStartCal.getTime());
            }
        }
    }

    private void syncPickers() {
        // Min and max are set before setValue because NumberPicker clamps the value into its
        // current range.
        yearPicker.setMinValue(getMinDatePart(MinDateField.MIN_YEAR));
        yearPicker.setMaxValue(today.get(Calendar.YEAR));
        if (caldroidFragment.getYear() == today.get(Calendar.YEAR)) {
            monthPicker.setMaxValue(today.get(Calendar.MONTH) + 1);
        } else {
            monthPicker.setMaxValue(12);
        }
        // Compares with the year picker's min, which was set just above to the minimum year.
        if (caldroidFragment.getYear() == yearPicker.getMinValue()) {
            monthPicker.setMinValue(getMinDatePart(MinDateField.MIN_MONTH));
        } else {
            monthPicker.setMinValue(1);
        }
        yearPicker.setValue(caldroidFragment.getYear());
        monthPicker.setValue(caldroidFragment.getMonth());

    }

    /**
     * Minimum selectable date as yyyyMMdd.
     */
    private String getMinDateString() {
        // Joins year, padded month and padded day into the same yyyyMMdd form as selectedDate, so
        // both parse with one formatter.
        String minDate = "" + getMinDatePart(MinDateField.MIN_YEAR);
        String minMonth = "" + getMinDatePart(MinDateField.MIN_MONTH);
        String minDay = "" + getMinDatePart(MinDateField.MIN_DAY);
        if (getMinDatePart(MinDateField.MIN_MONTH) < 10) {
            minMonth = "0" + minMonth;
        }
        if (getMinDatePart(MinDateField.MIN_DAY) < 10) {
            minDay = "0" + minDay;
        }
        minDate += minMonth;
        minDate += minDay;
        return minDate;
    }

    /**
     * Year, 1-based month or day of the minimum selectable date.
     */
    private int getMinDatePart(MinDateField field) {
        int datePart = 0;
        // Recomputed on each call from the start timestamp in the Asia/Taipei zone, so later
        // changes to the start time take effect at once.
        long archiveStartTimestampMillis = StartUpManager.getInstance().getArchiveStartTime() * 1000L;
        Calendar archiveStartCal = Calendar.getInstance();
        archiveStartCal.setTimeZone(TimeZone.getTimeZone("Asia/Taipei"));
        Date archiveStartDate = new Date(archiveStartTimestampMillis);
        archiveStartCal.setTime(archiveStartDate);
        switch (field) {
            case MIN_YEAR:
                // When Utils.isTWML() is false, the minimum is a fixed year 2002, month 1 and day
                // 1 rather than the archive start.
                if (Utils.isTWML()) {
                    datePart = archiveStartCal.get(Calendar.YEAR);
                } else {
                    datePart = 2002;
                }
                break;
            case MIN_MONTH:
                if (Utils.isTWML()) {
                    datePart = archiveStartCal.get(Calendar.MONTH) + 1;
                } else {
                    datePart = 1;
                }
                break;
            case MIN_DAY:
                if (Utils.isTWML()) {
                    datePart = archiveStartCal.get(Calendar.DATE);
                } else {
                    datePart = 1;
                }
                break;
        }
        return  datePart;
    }
}
