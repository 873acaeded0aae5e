/*
 * Shows a magazine row whose sub-articles page through a ViewPager, under one header of title,
 * category, time, page counter, social count and video icon that is rewritten for the selected
 * page. onBindViewHolder creates the inner adapter on the first bind and reuses it afterwards.
 * Both paths call the page-change listener directly, so the header matches the current page even
 * when the pager fires no event. While the pager is attached to a window, a one-thread scheduler
 * advances one page every five seconds and wraps to the first page after the last; detaching shuts
 * it down.
 */
package com.zalnodex.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalnodex.R;
import com.zalnodex.baseinterface.BaseHolderInterface;
import com.zalnodex.baseinterface.ListOnItemClickListener;
import com.zalnodex.customview.AspectRatioViewPager;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.TimeUtils;
import com.zalnodex.utils.Utils;
import com.zalnodex.utils.exts.view.TextViewUtils;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ArticlesListCellItemMagazineHolder extends BaseViewHolder<ArticleListModel> implements BaseHolderInterface<ArticleListModel> {
    private TextView categoryView;
    private TextView timeView;
    private TextView socialView;
    private TextView titleView;
    private TextView pageCountView;
    private ImageView sortIconView;
    private View videoIconView;
    private AspectRatioViewPager viewPager;
    /**
     * The only place the header views are written; it is invoked both by the pager and directly by
     * bind and the auto-advance task.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    private Context context;
    /**
     * Receives taps on a page image together with the tapped sub-article, its position and this
     * holder.
     */
    private ListOnItemClickListener itemClickListener;
    private MyPagerAdapter pagerAdapter;
    /**
     * Replaced on each attach by scheduleSwitchPager and shut down on detach.
     */
    private ScheduledExecutorService scheduler;

    public ArticlesListCellItemMagazineHolder(View view, Context context, ListOnItemClickListener listOnItemClickListener) {
        super(view);

        itemClickListener = listOnItemClickListener;
        this.context = context;
        viewPager = (AspectRatioViewPager) view.findViewById(R.id.cell_viewPager);
        titleView = (TextView) view.findViewById(R.id.item_title);
        categoryView = (TextView) view.findViewById(R.id.item_cal);
        timeView = (TextView) view.findViewById(R.id.item_min);
        pageCountView = (TextView) view.findViewById(R.id.item_page_count);
        sortIconView = (ImageView) view.findViewById(R.id.sort_icon);
        socialView = (TextView) view.findViewById(R.id.item_sort);
        videoIconView = view.findViewById(R.id.item_video_icon);

        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Before the first bind there is no adapter, so page events are ignored.
                if (pagerAdapter != null) {
                    pagerAdapter.resetSelectedItem();
                    ArticleListModel item = pagerAdapter.getArticleItem(position);

                    // Shows a one-based counter, e.g. position 0 of 4 sub-items reads "1/4".
                    pageCountView.setText(String.format("%s/%s", "" + (position + 1), pagerAdapter.getCount()));
                    pageCountView.setVisibility(View.VISIBLE);
                    timeView.setText(TimeUtils.convertTimeStampForListingPage(item.isForceToShowDate(), item.getDisplayTime()));
                    titleView.setTextSize(mTitleTextSize);
                    // The title is parsed as HTML before display.
                    titleView.setText(Html.fromHtml(item.getTitle()));
                    categoryView.setText(item.getLabel());
                    TextViewUtils.setCategoryLabelStyle(categoryView, item, false, null);

                    String socialType = getSortBy();
                    String socialCount = getSocialCount(item.getSocial(), socialType);
                    if (TextUtils.isEmpty(socialCount)) {
                        socialType = "VIEW";
                        socialCount = getSocialCount(item.getSocial(), socialType);
                    }
                    // An empty or "0" count hides the icon and the count with GONE, after the same
                    // VIEW fallback used for list rows.
                    if (!TextUtils.isEmpty(socialCount) && !TextUtils.equals(socialCount, "0")) {
                        sortIconView.setImageResource(getSocialIcon(socialType));
                        sortIconView.setColorFilter(sortIconView.getContext().getResources().getColor(R.color.black00));
                        socialView.setText(Utils.formatNumberCount(socialCount));
                        sortIconView.setVisibility(View.VISIBLE);
                        socialView.setVisibility(View.VISIBLE);
                    }else {
                        sortIconView.setVisibility(View.GONE);
                        socialView.setVisibility(View.GONE);
                    }
                    if (item.isVideo()) {
                        videoIconView.setVisibility(View.VISIBLE);
                    } else {
                        videoIconView.setVisibility(View.GONE);
                    }
                    // After the reset above, only the selected sub-item holds an index; all others
                    // hold Integer.MIN_VALUE.
                    item.subItemSelectedIndex = position;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };

        // Ties auto-advance to window attachment, so rows scrolled out of the list stop switching
        // pages.
        viewPager.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                scheduleSwitchPager();
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                cancelScheduler();
            }
        });
    }

    /**
     * shutdown stops future runs without interrupting one in progress; any exception from the
     * executor is ignored.
     */
    private void cancelScheduler() {
        try {
            if (scheduler != null && !scheduler.isShutdown()) {
                scheduler.shutdown();
            }
        } catch (Exception ignored) {
        }
    }

    public static int getLayoutResourceId() {
        return R.layout.listcell_article_item_magazine;
    }

    /**
     * Inner, non-static class, so it uses the holder's context, click listener and thumbnail
     * loader.
     */
    public class MyPagerAdapter extends PagerAdapter {
        private ArrayList<ArticleListModel> articleItems;

        public MyPagerAdapter(ArrayList<ArticleListModel> article) {
            setArticleSubItem(article);
        }

        /**
         * Keeps the caller's list itself, so later changes to that list are seen by getCount and
         * getArticleItem.
         */
        public void setArticleSubItem(ArrayList<ArticleListModel> article) {
            articleItems = article;
        }

        public ArticleListModel getArticleItem(int index) {
            return articleItems.get(index);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Each page is inflated without attaching and then inserted at index 0 of the
            // container.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View itemView = inflater.inflate(R.layout.listcell_magazine_header_imageview, container, false);
            ImageView cell_magazine_header_iv = (ImageView) itemView.findViewById(R.id.cell_magazine_header_iv);
            cell_magazine_header_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is captured when the page is created, so a tap reports the
                    // sub-article at that index in the current list.
                    itemClickListener.onItemClick(articleItems.get(position), position, ArticlesListCellItemMagazineHolder.this);
                }
            });

            cell_magazine_header_iv.setBackgroundColor(context.getResources().getColor(R.color.color_black));

            // Loads the thumbnail; the boolean result is not used for pages.
            judgeVideoModelAndLoadThumbnailImage(articleItems.get(position), cell_magazine_header_iv);

            container.addView(itemView, 0);
            return itemView;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public int getCount() {
            return articleItems.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == ((View) object);
        }

        /**
         * Integer.MIN_VALUE marks a sub-item as not selected.
         */
        public void resetSelectedItem() {
            for (ArticleListModel item : articleItems) {
                item.subItemSelectedIndex = Integer.MIN_VALUE;
            }
        }
    }

    @Override
    public boolean isShowLargeSizeImage() {
        return true;
    }

    @Override
    public void onBindViewHolder(ArticleListModel item) {
        // The first bind creates the adapter and registers the listener once, then calls
        // onPageSelected(0) directly so the header is filled before any page event.
        if (pagerAdapter == null) {
            pagerAdapter = new MyPagerAdapter(item.getSubItems());
            viewPager.setAdapter(pagerAdapter);
            viewPager.addOnPageChangeListener(pageChangeListener);
            pageChangeListener.onPageSelected(0);
            viewPager.setCurrentItem(0);
        } else {
            // Later binds keep the current page, clamped to the new list, e.g. index 4 with a new
            // list of 3 items becomes index 2.
            int currentOldIndex = viewPager.getCurrentItem();

            pagerAdapter.setArticleSubItem(item.getSubItems());
            currentOldIndex = Math.min(currentOldIndex, pagerAdapter.getCount() - 1);
            pagerAdapter.notifyDataSetChanged();

            // Setting the same adapter again makes the pager rebuild its pages for the new list.
            viewPager.setAdapter(pagerAdapter);
            viewPager.setCurrentItem(currentOldIndex);
            pageChangeListener.onPageSelected(currentOldIndex);
        }
    }

    /**
     * Cancelling first leaves at most one scheduler running for each call path through this
     * method.
     */
    public void scheduleSwitchPager() {
        cancelScheduler();
        scheduler = Executors.newScheduledThreadPool(1);
        scheduler.scheduleAtFixedRate(
                // Switches to the next page on the UI thread
                new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.DEBUG(TAG, "scheduleSwitchPager >>> run");
                        ((Activity) context).runOnUiThread(switchRunnable);

                    }

                    private Runnable switchRunnable = new Runnable() {
                        public void run() {
                            if (pagerAdapter != null) {

                                int currentIndex = viewPager.getCurrentItem();
                                LogUtil.DEBUG(TAG, "scheduleSwitchPager >>> update: " + currentIndex);
                                // With 3 pages the index goes 0, 1, 2 and then back to 0 through
                                // the else branch.
                                if (currentIndex < (pagerAdapter.getCount() - 1)) {
                                    viewPager.setCurrentItem(++currentIndex);
                                    // Update the labels for the newly selected page
                                    pageChangeListener.onPageSelected(currentIndex);
                                } else {
                                    pageChangeListener.onPageSelected(0);
                                    viewPager.setCurrentItem(0);
                                }
                            }
                        }
                    };

                },
                5, // initial delay
                5, // period between successive executions
                TimeUnit.SECONDS);
    }

}
