/*
 * Shows a magazine archive as a horizontal strip of month cells above a ViewPager that has one
 * list page per month. requestRealApi, or requestFakeData reading an asset file, yields JSON with
 * a start/end date range. onRequestSuccess turns that range into a newest-first list of months,
 * builds one YearMonthHolder per month and refreshes the pager. yearMonthHolders and cellViews are
 * parallel lists indexed by pager position and shared by the adapter, the page callbacks and the
 * strip scrolling. Selecting a page, by swipe or by tapping a month, highlights its cell, scrolls
 * the strip to it and records currentYear/currentMonth, which later requests reuse.
 */
package com.zalnodex.fragment.page.archive.magazine;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.VolleyError;
import com.astuetz.PagerSlidingTabStrip;
import com.google.gson.Gson;
import com.zalnodex.R;
import com.zalnodex.customview.CustomHorizontalScrollView;
import com.zalnodex.fragment.base.BaseNavigationFragment;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.network.APIDataResponseInterface;
import com.zalnodex.network.ListingPageApi;
import com.zalnodex.network.model.motherlode.ArchiveMagazineListModel;
import com.zalnodex.network.model.motherlode.ArchiveMagazineModel;
import com.zalnodex.utils.Utils;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Acts as the pager's page listener, but is only registered once month data has been built,
 * because onPageSelected indexes into yearMonthHolders.
 */
public class MagazineArchiveMainFragment extends BaseNavigationFragment implements ViewPager.OnPageChangeListener {

    /**
     * Holders in pager order; the adapter's page count is this list's size, so it must be filled
     * before notifyDataSetChanged.
     */
    ArrayList<YearMonthHolder> yearMonthHolders = new ArrayList<>();
    /**
     * Cell views in the same order as yearMonthHolders; scrollToMonth looks up a cell's left edge
     * here by pager position.
     */
    ArrayList<View> cellViews = new ArrayList<>();

    /**
     * Month being requested, as four-digit year followed by two-digit month; empty until read from
     * arguments or set by requestRealApi.
     */
    String selectedDate = "";
    /**
     * Pager position of the highlighted month; kept across reloads, and onRequestSuccess reselects
     * it after rebuilding the strip.
     */
    int currentPosition = 0;

    private MonthPagerAdapter pagerAdapter;
    CustomHorizontalScrollView scrollView;
    View lineView;
    LinearLayout monthContainer;
    ViewPager viewPager;
    View indicatorLine;
    View errorLayout;

    String sideMenuId = "";

    /**
     * Cached ViewPager width in pixels; -1 until the first scroll callback measures it.
     */
    private int pageWidth = -1;

    private String currentMonth;
    private String currentYear;

    private class YearMonth {
        int year;
        int month;

        public YearMonth(int year, int month) {
            this.year = year;
            this.month = month;
        }

        public int getYear() {
            return year;
        }

        public int getMonth() {
            return month;
        }

        @Override
        public String toString() {
            return "YEARS: " + year + " | MONTH:" + month;
        }
    }

    /**
     * Turns a date part such as "03" into 3, and any text containing a non-digit into 0.
     */
    private int parseIntOrZero(String str) {
        return TextUtils.isDigitsOnly(str) ? Integer.parseInt(str) : 0;
    }

    ProgressBar progressBar;
    TextView yearText;

    // Lists every month from the start date back to the end date, newest first.
    private ArrayList<YearMonth> buildMonthList(String[] startDate, String[] endDate) {
        ArrayList<YearMonth> yearMonthList = new ArrayList<>();

        // The start date is the newer end of the range and the end date the older one, so months
        // are walked downwards from start to end.
        int startYear = parseIntOrZero(startDate[0]);
        int endYear = parseIntOrZero(endDate[0]);
        int startMonth = parseIntOrZero(startDate[1]);
        int endMonth = parseIntOrZero(endDate[1]);

        int diffYear = startYear - endYear;
        // Example: start year Y month 3, end year Y-2 month 11 gives Y:3,2,1, then all twelve
        // months of Y-1, then Y-2:12,11, which is 17 entries.
        if (diffYear > 0) {
            for (int i = startMonth; i > 0; i--) {
                YearMonth yearMonth = new YearMonth(startYear, i);
                yearMonthList.add(yearMonth);
            }
            if (diffYear > 0) {
                // Adds the diffYear-1 full years that lie strictly between the two years; none
                // when the years are adjacent.
                for (int i = diffYear - 1; i > 0; i--) {
                    startYear -= 1;
                    for (int j = 12; j > 0; j--) {
                        YearMonth yearMonth = new YearMonth(startYear, j);
                        yearMonthList.add(yearMonth);
                    }
                }
            }
            for (int i = 12; i >= endMonth; i--) {
                YearMonth yearMonth = new YearMonth(endYear, i);
                yearMonthList.add(yearMonth);
            }
        } else {
            // Same-year range; if the start month is below the end month this adds nothing, and
            // onRequestSuccess then leaves the strip unchanged.
            for (int i = startMonth; i >= endMonth; i--) {
                YearMonth yearMonth = new YearMonth(startYear, i);
                yearMonthList.add(yearMonth);
            }
        }

        return yearMonthList;
    }

    /**
     * Converts a Unix timestamp in seconds, given as digits, to "yyyy/MM" in the default time
     * zone; returns null for empty or non-digit input or if formatting throws.
     */
    private String formatYearMonth(String time) {
        if (TextUtils.isEmpty(time) || !TextUtils.isDigitsOnly(time)) {
            return null;
        }
        // Seconds are scaled to the milliseconds that Date expects.
        long unix_timestamp = Long.parseLong(time) * 1000;
        try {
            SimpleDateFormat yearMonthFormat = new SimpleDateFormat("yyyy/MM");
            Date date = new Date(unix_timestamp);
            return yearMonthFormat.format(date);
        } catch (Exception e) {
        }
        return null;

    }

    public void onRequestSuccess(ArchiveMagazineListModel archiveMagazineListModel) {

        ArchiveMagazineModel.DateRange dateRange = null;

        // Any exception while reaching the date range, such as missing content, is treated like a
        // missing range and ends in the error layout.
        try {
            dateRange = archiveMagazineListModel.getContent().getDateRange();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (dateRange != null) {
            String startDate = dateRange.start;
            String endDate = dateRange.end;

            startDate = formatYearMonth(startDate);
            endDate = formatYearMonth(dateRange.end);

            if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
                String[] startSplitDates = TextUtils.split(startDate, "/");
                String[] endSplitDates = TextUtils.split(endDate, "/");

                ArrayList<YearMonth> yearMonthList = buildMonthList(startSplitDates, endSplitDates);
                // An empty month list keeps the previous strip and pages but still shows the pager
                // below.
                if (yearMonthList != null && yearMonthList.size() > 0) {

                    // Clears the views and both parallel lists together, so that positions in the
                    // strip, holders and pager stay aligned.
                    monthContainer.removeAllViews();
                    yearMonthHolders.clear();
                    cellViews.clear();

                    for (int i = 0; i < yearMonthList.size(); i++) {
                        // A tapped month moves the pager, and the strip highlight then follows
                        // through onPageSelected.
                        YearMonthHolder holder = new YearMonthHolder(new OnMonthItemClickListener() {
                            @Override
                            public void onMonthItemClicked(int position, View cellView) {
                                viewPager.setCurrentItem(position);

                            }
                        });
                        holder.onBindView(yearMonthList.get(i), i);
                        // The last (oldest) cell hides its coloured background and its parent is
                        // widened to the screen width minus a margin and 50dp.
                        if (i == yearMonthList.size() - 1) {
                            holder.backgroundView.setVisibility(View.GONE);
                            // get screen width as the last vBackground actual width
                            WindowManager wm = (WindowManager) mMainActivity.getSystemService(Context.WINDOW_SERVICE);
                            Display display = wm.getDefaultDisplay();
                            Point size = new Point();
                            display.getSize(size);

                            float finalWidth = size.x + 0f;
                            finalWidth -= getResources().getDimension(R.dimen.default_margin_10);
                            finalWidth -= TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, getResources().getDisplayMetrics());

                            RelativeLayout layout = (RelativeLayout) holder.backgroundView.getParent();
                            ViewGroup.LayoutParams params = layout.getLayoutParams();
                            // Only the width field of the existing params is changed; the cell has
                            // not been added or laid out yet at this point.
                            params.width = (int) finalWidth;

                        }
                        yearMonthHolders.add(holder);
                        cellViews.add(yearMonthHolders.get(i).getCreatedView());
                        monthContainer.addView(yearMonthHolders.get(i).getCreatedView());
                    }

                    // The year label starts on the newest month's year; scrollToMonth updates it
                    // afterwards.
                    yearText.setText(yearMonthHolders.get(0).getCurrentYear());
                    yearText.setVisibility(View.VISIBLE);

                    // Makes the pager read the new getCount before pages are looked up by
                    // position.
                    pagerAdapter.notifyDataSetChanged();

                    // Removing before adding keeps the listener from being registered twice when
                    // data is loaded again.
                    viewPager.removeOnPageChangeListener(this);
                    viewPager.addOnPageChangeListener(this);
                    // Called directly because the pager does not report a selection for the page
                    // it is already on, so the initial month would otherwise stay unhighlighted.
                    onPageSelected(currentPosition);
                }
            }

            // Gives the custom scroll view the cells it uses to work out getCurrPosition when a
            // scroll stops.
            scrollView.setScrollViewObject(cellViews);
            viewPager.setVisibility(View.VISIBLE);
            indicatorLine.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } else {

            viewPager.setVisibility(View.GONE);
            indicatorLine.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
        }


        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(View rootView) {
        // The side menu id chooses the title and is passed on to each month's list page.
        sideMenuId = getArguments().getString("arg_side_menu_id", "");
        setFragmentTitle(SideMenuManager.getInstance().getMenuItem(sideMenuId).getDisplayName());


        // The date argument is read only while selectedDate is empty, so a recreated view keeps
        // the month chosen since then.
        if (TextUtils.isEmpty(selectedDate)) {
            selectedDate = getArguments().getString("arg_selected_date", "");
            if (!TextUtils.isEmpty(selectedDate)) {
                // The argument is expected to be at least six characters, year then two-digit
                // month, for example "Y03" with a four-digit Y.
                currentYear = selectedDate.substring(0, 4);
                currentMonth = selectedDate.substring(4, 6);
            }
        }

        scrollView = (CustomHorizontalScrollView) rootView.findViewById(R.id.fragment_archive_magazine_hs);
        scrollView.setMyScrollViewChangeListener(new CustomHorizontalScrollView.MyScrollViewChangeListener() {
            @Override
            public void onScrollChanged(int l) {

            }

            @Override
            public void onScrollStopped() {

                scrollToMonth(scrollView.getCurrPosition());

            }
        });
        lineView = rootView.findViewById(R.id.vLine);
        monthContainer = (LinearLayout) rootView.findViewById(R.id.fragment_archive_magazine_month);
        viewPager = (ViewPager) rootView.findViewById(R.id.fragment_archive_magazine_vp);
        indicatorLine = rootView.findViewById(R.id.rl_line);
        errorLayout = rootView.findViewById(R.id.fragment_archive_magazine_errorlayout);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressbar_network_loading);
        yearText = (TextView) rootView.findViewById(R.id.tv_main_year);

        lineView.setBackgroundColor(BrandManager.getInstance().getCurrentColor());

        viewPager.removeOnPageChangeListener(this);
        // Child fragment manager, so the month list pages are owned by this fragment.
        pagerAdapter = new MonthPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        getData();
    }

    /**
     * Parses JSON from an asset file and feeds it through the same path as a network response.
     */
    public void requestFakeData(String fakeFileName) {
        String fakeDataString = Utils.readTextfileFromAssets(getActivity(), fakeFileName);

        Gson gson = new Gson();
        ArchiveMagazineListModel archiveMagazineListModel = gson.fromJson(fakeDataString, ArchiveMagazineListModel.class);

        onRequestSuccess(archiveMagazineListModel);
    }

    public void requestRealApi() {
        // With no date yet, the current month is used; Calendar.MONTH counts from 0, hence the +1.
        if (TextUtils.isEmpty(selectedDate)) {
            Calendar calendar = Calendar.getInstance();
            currentYear = String.valueOf(calendar.get(Calendar.YEAR));
            currentMonth = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        }

        // Holders and Calendar give months without padding, so "3" becomes "03" before building
        // the yyyyMM value.
        if (!TextUtils.isEmpty(currentMonth) && currentMonth.length() == 1) {
            currentMonth = "0" + currentMonth;
        }

        // After the first call selectedDate is no longer empty, so later refreshes request the
        // month held in currentYear/currentMonth, which onPageSelected keeps in step with the
        // pager.
        selectedDate = String.format("%s%s", currentYear, currentMonth);

        ListingPageApi listingPageApi = new ListingPageApi();
        listingPageApi.setFunctionPath("ArticleList?Type=MAGARCHIVE&DateMonth=" + selectedDate);
        listingPageApi.setApiDataResponseInterface(new APIDataResponseInterface() {
            @Override
            public void onResponse(String response) {
                // A parse failure or an exception thrown in onRequestSuccess both end with the
                // spinner hidden and the error layout shown.
                try {
                    Gson gson = new Gson();
                    ArchiveMagazineListModel archiveMagazineListModel = gson.fromJson(response, ArchiveMagazineListModel.class);
                    onRequestSuccess(archiveMagazineListModel);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    progressBar.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);

            }
        });
        listingPageApi.getAPIData();
    }

    @Override
    public void updateDataByNetwork() {
        // Null checks cover calls made before onViewCreated has looked up the views.
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        if (viewPager != null) {
            viewPager.setVisibility(View.GONE);
        }
        requestRealApi();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_archive_magazine;
    }

    @Override
    public boolean isShowActionbarBackArrow() {
        return false;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        // The width is measured lazily because it is zero before layout; after the first nonzero
        // read it is never refreshed.
        if (pageWidth <= 0) {
            pageWidth = viewPager.getWidth();
        }

        float lineX;
        // Dragging toward the next page reports the current position, so the line moves left by
        // the drag: with a 1080px page and 270px offset it sits at -270.
        if (position == currentPosition) {
            lineX = positionOffsetPixels * -1;
        } else {
            // Dragging toward the previous page reports the position before it, with the offset
            // falling from the page width to 0, so the line moves right, for example to
            // 1080-270=810.
            lineX = pageWidth - positionOffsetPixels;
        }

        indicatorLine.setTranslationX(lineX);
    }

    @Override
    public void onPageSelected(int position) {
        int lastPostion = currentPosition;
        currentPosition = position;

        // The old page is cleared only when the position really changed, so reselecting the same
        // page does not unselect it.
        if (lastPostion != currentPosition) {
            yearMonthHolders.get(lastPostion).onSelected(false);
            ((MagazineArchiveListFragment) pagerAdapter.instantiateItem(viewPager, lastPostion)).onPageNotSelected();
        }

        yearMonthHolders.get(currentPosition).onSelected(true);
        ((MagazineArchiveListFragment) pagerAdapter.instantiateItem(viewPager, currentPosition)).onPageSelected();
        // Stored so that the next requestRealApi asks for the month now on screen.
        currentYear = yearMonthHolders.get(currentPosition).getCurrentYear();
        currentMonth = yearMonthHolders.get(currentPosition).getCurrentMonth();
        // Returns the indicator line to its resting place once the swipe settles.
        indicatorLine.setTranslationX(0);
        scrollToMonth(currentPosition);

    }


    /**
     * Scrolls the month strip so the cell at this pager position sits one margin from its left
     * edge and shows that cell's year.
     */
    private void scrollToMonth(final int position) {
        final int padding = (int) getResources().getDimension(R.dimen.default_margin_10);

        // Posted so the cell positions are read after the pending layout pass, when getLeft
        // reflects the rebuilt strip.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                View targetView = cellViews.get(position);
                if (null != yearMonthHolders && position < yearMonthHolders.size()) {
                    yearText.setText(yearMonthHolders.get(position).getCurrentYear());
                }
                scrollView.smoothScrollTo(targetView.getLeft() - padding, 0);
            }
        });
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Callback from a month cell to the fragment, carrying the cell's pager position.
     */
    public interface OnMonthItemClickListener {
        void onMonthItemClicked(int position, View cellView);
    }

    /**
     * Inflates one month cell and owns its labels, icon and highlight state; its position is the
     * cell's index in the strip and the pager.
     */
    public class YearMonthHolder {
        View cellView;
        View paddingView;
        ImageView iconView;
        TextView yearLabel;
        TextView monthLabel;
        TextView positionLabel;
        View backgroundView;
        OnMonthItemClickListener monthClickListener;
        int position = 0;
        String currentYear;
        String currentMonth;

        public YearMonthHolder(OnMonthItemClickListener monthClickListener) {
            this.monthClickListener = monthClickListener;
            LayoutInflater inflater = getActivity().getLayoutInflater();
            cellView = inflater.inflate(R.layout.timline_month_cell, null);
            paddingView = cellView.findViewById(R.id.vPadding);
            iconView = (ImageView) cellView.findViewById(R.id.iv_month);
            yearLabel = (TextView) cellView.findViewById(R.id.tv_year);
            monthLabel = (TextView) cellView.findViewById(R.id.tv_month);
            positionLabel = (TextView) cellView.findViewById(R.id.position);
            backgroundView = cellView.findViewById(R.id.vBackGround);
        }

        public View getCreatedView() {
            return cellView;
        }

        public String getCurrentMonth() {
            return currentMonth;
        }

        public String getCurrentYear() {
            return currentYear;
        }


        /**
         * Binds one month; year and month are stored as unpadded text, for example "3", which
         * getItem and requestRealApi later pad.
         */
        public void onBindView(YearMonth yearMonth, final int position) {
            this.position = position;
            currentYear = "" + yearMonth.getYear();
            currentMonth = "" + yearMonth.getMonth();

            yearLabel.setText(getCurrentYear());
            monthLabel.setText(getCurrentMonth() + getString(R.string.archive_month));

            // Reads the holder's fields at click time, so the handler always uses the values from
            // the latest bind.
            monthLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    monthClickListener.onMonthItemClicked(YearMonthHolder.this.position, YearMonthHolder.this.cellView);
                }
            });

            int currentColor = BrandManager.getInstance().getCurrentColor();
            backgroundView.setBackgroundColor(currentColor);

            // Only the first cell gets the leading padding view.
            paddingView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            // The year shows on the first cell and on each December; in the newest-first order
            // December is the first month of every older year. INVISIBLE keeps the cells aligned.
            if (position == 0 || yearMonth.getMonth() == 12) {
                yearLabel.setVisibility(View.VISIBLE);
            } else {
                yearLabel.setVisibility(View.INVISIBLE);
            }

            onSelected(false);
        }

        /**
         * Triggers the month label's click handler, so a programmatic tap follows the same path as
         * a user tap.
         */
        public void onClick() {
            monthLabel.performClick();
        }

        public void onSelected(boolean isSelected) {
            if (isSelected) {
                iconView.setBackgroundResource(R.drawable.white_circle);
                monthLabel.setTextColor(Color.WHITE);
            } else {
                iconView.setBackgroundResource(R.drawable.white_border_circle);
                monthLabel.setTextColor(Color.BLACK);
            }
            // Tints the chosen circle drawable with the brand colour, so both selected and
            // unselected states share it.
            iconView.getBackground().setColorFilter(BrandManager.getInstance().getCurrentColor(), PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * One page per holder; FragmentStatePagerAdapter may destroy pages far from the current one
     * and recreate them later through getItem.
     */
    private class MonthPagerAdapter extends FragmentStatePagerAdapter implements PagerSlidingTabStrip.ViewTabProvider {

        public MonthPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return yearMonthHolders.size();
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();

            // Builds each page's arguments from its holder, with the same keys this fragment
            // reads, so the list page knows its month and menu.
            YearMonthHolder holder = yearMonthHolders.get(position);
            String year = holder.getCurrentYear();
            String month = holder.getCurrentMonth();

            if (!TextUtils.isEmpty(month) && month.length() == 1) {
                month = "0" + month;
            }

            bundle.putString("arg_selected_date", String.format("%s%s", year, month));
            bundle.putString("arg_side_menu_id", sideMenuId);

            Fragment fragment = new MagazineArchiveListFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // No page titles or tab views are supplied; the month strip stands in for tabs.
            return null;
        }


        @Override
        public View getPageView(int position) {
            return null;
        }
    }
}
