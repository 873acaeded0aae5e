/*
 * Drives a collapsible bar of sorting buttons that lives inside an existing activity layout. The
 * expected order is to construct it, supply action models, listeners and colours through the
 * setters, and call initBottomBar to find the views and wire the open/close icons.
 * refreshSortingBarItem then inflates one cell per action model and selects the current one.
 * Opening and closing resize a spacer view with ResizeAnimation: shrinking it to the open icon's
 * width uncovers the bar, and growing it to screen width covers it again. status and
 * autoCloseEnabled are shared by the icon handler, the first-run intro and hiddenSortingBar.
 */
package com.zalnodex.customview;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zalnodex.R;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuActionModel;
import com.zalnodex.utils.PrefsManager;
import com.zalnodex.utils.ResizeAnimation;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class SortingBarView {

    public enum SortingBarStatus {
        BAR_ON_CLOSE, BAR_ON_OPEN, BAR_ON_HIDE
    }

    public interface SortingBarButtonListener {
        public void onButtonClicked(int index);
    }

    public interface SortingBarOpenListener {
        public void onOpenClicked();
    }

    public interface SortingBarCloseListener {
        public void onCloseClicked();
    }

    View.OnClickListener iconClickListener;

    /**
     * Each listener remembers its cell's index. A tap clears autoCloseEnabled, which cancels the
     * intro's pending close. The cell is highlighted only when a button listener is set, right
     * after that listener receives the index.
     */
    private class CellClickListener implements View.OnClickListener {
    	int index=0;
    	public CellClickListener(int index)
    	{
    		this.index=index;
    	}
		@Override
		public void onClick(View v) {
			autoCloseEnabled = false;
			if (buttonListener != null) {
				buttonListener.onButtonClicked(index);
				selectCell(index);
			}
		}
    }

    private class SortingBarCell {
        SideMenuActionModel actionModel;
        ImageView icon;
        ImageView splitLine;
        View cellView;
        TextView title;
        View tab;

        public SortingBarCell(View v, SideMenuActionModel actionModel) {
            this.actionModel = actionModel;
            this.cellView = v;
            splitLine = (ImageView) v
                    .findViewById(R.id.cell_bottombar_split_line);
            icon = (ImageView) v.findViewById(R.id.cell_bottombar_icon);
            title = (TextView) v.findViewById(R.id.cell_bottombar_title);
            title.setTextColor(0xffffffff);
            tab = v.findViewById(R.id.cell_bottombar_tab);
        }

        /**
         * A non-empty remote image URL on the action model takes precedence and is loaded through
         * ImageLoader without tinting. Only the bundled fallback drawable is tinted white, and
         * SRC_ATOP keeps its shape while painting it in the filter colour.
         */
        private void loadIcon(int resId) {
        	if(!TextUtils.isEmpty(actionModel.getDisplayImage()))
        	{
        		ImageLoader.getInstance().displayImage(actionModel.getDisplayImage(), icon);
        	}
        	else
        	{
	            PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
	            Drawable drawable = activity.getResources().getDrawable(
	                    resId);
	            if (drawable != null)
	                drawable.setColorFilter(0xffffffff, mode);
	            icon.setImageDrawable(drawable);
        	}
        }

        /**
         * Same as loadIcon, except the fallback drawable is tinted with the bar's background
         * colour so it stands out on the selected cell's white tab.
         */
        private void loadTintedIcon(int resId) {
        	if(!TextUtils.isEmpty(actionModel.getDisplayImage()))
        	{
        		ImageLoader.getInstance().displayImage(actionModel.getDisplayImage(), icon);
        	}
        	else
        	{
	            PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
	            Drawable drawable = activity.getResources().getDrawable(
	                    resId);
	            if (drawable != null)
	                drawable.setColorFilter(backgroundColor, mode);
	            icon.setImageDrawable(drawable);
        	}
        }

        public void applyDefaultIcon() {
            int resId = BrandManager.getInstance()
                    .getSortingIconByType(actionModel.getSortBy());
            loadIcon(resId);
        }

        public void applyHighlightIcon() {
            int resId = BrandManager.getInstance()
                    .getSortingIconByType(actionModel.getSortBy());
            loadTintedIcon(resId);
        }
    }

    LinearLayout cellContainer;
    ImageView openIcon;
    ImageView closeIcon;
    View spaceLayout;
    LinearLayout bottomBarLayout;
    private View rootLayout;
    /**
     * Holds one entry per action model, rebuilt on every refreshSortingBarItem. It stays null
     * until the first refresh with a non-empty list.
     */
    private SortingBarCell[] cells;
    private Activity activity;
    private View rootView;
    private ArrayList<SideMenuActionModel> actionModels;
    private int backgroundColor;
    private int textColor;
    private SortingBarButtonListener buttonListener;
    private SortingBarOpenListener openListener;
    private SortingBarCloseListener closeListener;
    int screenWidth;
    int screenHeight;
    boolean hasPager = false;
    private ViewPager pager;
    /**
     * Set only by the first-run intro. Cell taps, closing through the icon and hiddenSortingBar
     * clear it, and the intro's delayed close is skipped once it is false.
     */
    private boolean autoCloseEnabled = false;

    private SortingBarStatus status = SortingBarStatus.BAR_ON_CLOSE;

    public SortingBarView(Activity activity, View rootView) {
        this.activity = activity;
        this.rootView = rootView;
        this.hasPager = false;
        this.backgroundColor = BrandManager.getInstance().getBrandSplashColor(
                BrandManager.getInstance().getCurrentBrand());
        this.textColor = BrandManager.getInstance().getBrandTextColor(
                BrandManager.getInstance().getCurrentBrand());
        this.actionModels = null;
        this.buttonListener = null;
    }

    /**
     * Grows the spacer from the open icon's width back to full screen width over 500 ms, covering
     * the bar. Callers complete the state change in the listener's onAnimationEnd.
     */
    private void expandBar(Animation.AnimationListener animListener) {
        ResizeAnimation a = new ResizeAnimation(spaceLayout);
        a.setDuration(500);
        a.setParams(openIcon.getWidth(), screenWidth);
        spaceLayout.startAnimation(a);
        a.setAnimationListener(animListener);
    }

    /**
     * Shrinks the spacer to the open icon's width, uncovering the bar, and sizes the bar to fill
     * the rest of the screen. On a 1080 px screen with a 120 px icon, the bar becomes 960 px wide.
     */
    private void collapseBar(Animation.AnimationListener animListener, long time) {
        ResizeAnimation a = new ResizeAnimation(spaceLayout);
        a.setDuration(time);
        a.setParams(screenWidth, openIcon.getWidth());
        spaceLayout.startAnimation(a);
        a.setAnimationListener(animListener);

        ViewGroup.LayoutParams openLayout = bottomBarLayout.getLayoutParams();
        openLayout.width = screenWidth - openIcon.getWidth();
        bottomBarLayout.setLayoutParams(openLayout);
    }

    /**
     * Resets every cell to the unselected look: clear tab, textColor title and white icon. It then
     * gives the chosen cell a white tab with title and icon in the background colour. An index at
     * or past the end leaves every cell unselected, and a negative index throws.
     */
    private void selectCell(int index) {
        if (cells != null) {
            for (int i = 0; i < cells.length; i++) {
                cells[i].tab.setBackgroundColor(0x00000000);
                cells[i].title.setTextColor(textColor);
                cells[i].applyDefaultIcon();
            }

            if (index < cells.length) {
                cells[index].tab.setBackgroundColor(0xffffffff);
                cells[index].title.setTextColor(backgroundColor);
                cells[index].applyHighlightIcon();
            }
        }
    }

    /**
     * The preference flag is written before anything is scheduled, so the intro won't run again
     * while that flag stays set, even if this run is interrupted. After 100 ms it opens the bar by
     * simulating a tap on the open icon. 3.5 s after that tap it taps the close icon, but only if
     * the bar has reached BAR_ON_OPEN and autoCloseEnabled is still true.
     */
    private void showIntroAnimation() {
        boolean isInited = PrefsManager.getBoolean(
                "flag_sortingbar_isinited", false);

        if (!isInited) {
            PrefsManager.putBoolean("flag_sortingbar_isinited", true);
            autoCloseEnabled = true;
            // open the bar once, then close it again after a while
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    if (openIcon != null)
                        openIcon.performClick();
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            if (status == SortingBarStatus.BAR_ON_OPEN
                                    && autoCloseEnabled) {
                                if (closeIcon != null)
                                    closeIcon.performClick();
                            }
                        }

                    }, 3500);
                }

            }, 100);
        }
    }

    /**
     * Does nothing until initBottomBar has found rootLayout. An open bar is first animated shut so
     * the icons and status end up consistent, and only then hidden; a closed bar is hidden at
     * once.
     */
    public void hiddenSortingBar() {
        if (rootLayout != null) {
            autoCloseEnabled = false;
            if (status == SortingBarStatus.BAR_ON_OPEN) {
                expandBar(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Animation finished. show the open icon
                        if (openIcon != null)
                            openIcon.setVisibility(View.VISIBLE);
                        if (closeIcon != null)
                            closeIcon.setVisibility(View.GONE);
                        rootLayout.setVisibility(View.GONE);
                        status = SortingBarStatus.BAR_ON_CLOSE;
                    }
                });
            } else
                rootLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Must run before refreshSortingBarItem, openSortingBar or hiddenSortingBar, since they use
     * the views found here. Background colours are applied only here, so setColor must be called
     * first for them to match.
     */
    public void initBottomBar() {
        rootLayout = rootView.findViewById(R.id.bottom_bar_rootlayout);
        cellContainer = (LinearLayout) rootView
                .findViewById(R.id.ll_bottom_cell_container);
        bottomBarLayout = (LinearLayout) rootView
                .findViewById(R.id.ll_bottom_bar);
        openIcon = (ImageView) rootView.findViewById(R.id.bottom_bar_icon);
        closeIcon = (ImageView) rootView
                .findViewById(R.id.bottom_bar_icon_close);
        spaceLayout = rootView.findViewById(R.id.fl_space);
        if (hasPager) {
            pager = (ViewPager) rootView.findViewById(R.id.pager);
        }

        closeIcon.setBackgroundColor(backgroundColor);
        openIcon.setBackgroundColor(backgroundColor);
        bottomBarLayout.setBackgroundColor(backgroundColor);

        Display display = activity.getWindowManager().getDefaultDisplay();
        screenWidth = display.getWidth();
        screenHeight = display.getHeight();
        if (hasPager) {
            ViewGroup.LayoutParams lp = pager.getLayoutParams();
            lp.height = screenHeight;
            lp.width = screenWidth;
            pager.setLayoutParams(lp);
        }
        // The spacer starts at full screen width, the covered position that both animations resize
        // from or back to.
        ViewGroup.LayoutParams lp = spaceLayout.getLayoutParams();
        lp.width = screenWidth;
        spaceLayout.setLayoutParams(lp);

        iconClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.bottom_bar_icon:
                    case R.id.bottom_bar_icon_close: {
                        // A visible open icon means the bar is currently closed, so this tap opens
                        // it; otherwise the tap closes it. status first records the current state
                        // and is flipped only in onAnimationEnd, so the intro's delayed close sees
                        // BAR_ON_OPEN only after the bar has fully opened.
                        if (openIcon.getVisibility() == View.VISIBLE)
                            status = SortingBarStatus.BAR_ON_CLOSE;
                        else
                            status = SortingBarStatus.BAR_ON_OPEN;
                        if (status == SortingBarStatus.BAR_ON_CLOSE) {
                            // a Long tag on the view overrides the animation duration
                            collapseBar(new Animation.AnimationListener() {

                                @Override
                                public void onAnimationStart(Animation animation) {
                                }

                                @Override
                                public void onAnimationRepeat(
                                        Animation animation) {
                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    // Animation finished. show the close icon
                                    openIcon.setVisibility(View.GONE);
                                    closeIcon.setVisibility(View.VISIBLE);
                                    status = SortingBarStatus.BAR_ON_OPEN;
                                }
                            },
                                    v.getTag() != null ? ((Long) v.getTag()) : 500L);

                            if (openListener != null) {
                                openListener.onOpenClicked();
                            }
                        } else {
                            autoCloseEnabled = false;
                            expandBar(new Animation.AnimationListener() {

                                @Override
                                public void onAnimationStart(Animation animation) {
                                }

                                @Override
                                public void onAnimationRepeat(
                                        Animation animation) {
                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    // Animation finished. show the open icon
                                    openIcon.setVisibility(View.VISIBLE);
                                    closeIcon.setVisibility(View.GONE);
                                    status = SortingBarStatus.BAR_ON_CLOSE;
                                }
                            });

                            if (closeListener != null)
                                closeListener.onCloseClicked();
                        }

                        break;
                    }
                    default:
                        break;
                }
            }
        };
        openIcon.setOnClickListener(iconClickListener);
        closeIcon.setOnClickListener(iconClickListener);
    }

    /**
     * Opens the bar through the shared click handler with a 0 L tag as the animation duration. It
     * swaps the icons immediately instead of waiting for onAnimationEnd, then clears the tag so
     * later taps get the default 500 ms. Does nothing if the close icon is already showing.
     */
    public void openSortingBar() {
        if (closeIcon.getVisibility() != View.VISIBLE) {
            openIcon.setTag(0L);
            iconClickListener.onClick(openIcon);
            closeIcon.setVisibility(View.VISIBLE);
            openIcon.setVisibility(View.GONE);
            openIcon.setTag(null);
        }
    }

    /**
     * Replaces all cells with new ones built from the current action models. Each cell gets an
     * equal share of the width through weight 1, and every cell except the first shows a split
     * line. It then runs the first-run intro and selects currentIndex. A null or empty list hides
     * the whole bar instead.
     */
    public void refreshSortingBarItem(int currentIndex) {
        if (actionModels != null && actionModels.size() > 0) {
            rootLayout.setVisibility(View.VISIBLE);
            cellContainer.removeAllViews();
            cells = new SortingBarCell[actionModels.size()];

            LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParam.weight = 1;

            for (int i = 0; i < actionModels.size(); i++) {
                View cellView = activity.getLayoutInflater().inflate(
                        R.layout.bottom_slide_bar_cell, null);
                cells[i] = new SortingBarCell(cellView, actionModels.get(i));
                if (i != 0)
                    cells[i].splitLine.setVisibility(View.VISIBLE);
                cells[i].applyDefaultIcon();
                cells[i].title.setText(actionModels.get(i).getDisplayName());
                cells[i].tab.setOnClickListener(new CellClickListener(i));
                cellContainer.addView(cells[i].cellView, layoutParam);
            }

            showIntroAnimation();
            selectCell(currentIndex);
        } else {
            rootLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Only stores the colour. selectCell and the tinted icons use the new value on the next
     * selection, but the backgrounds set by initBottomBar keep the old one.
     */
    public void setColor(int color) {
        backgroundColor = color;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setSortingBarActionModel(ArrayList<SideMenuActionModel> items) {
        actionModels = items;
    }

    public void setSortingBarButtonListener(SortingBarButtonListener listener) {
        buttonListener = listener;
    }

    public void setSortingBarOpenListener(SortingBarOpenListener listener) {
        this.openListener = listener;
    }

    public void setSortingBarCloseListener(SortingBarCloseListener listener) {
        this.closeListener = listener;
    }
}
