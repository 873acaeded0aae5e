/*
 * Feeds a ListView with news rows in several layouts, mixed with banner ads. The constructor
 * copies the news list. When the StreamHelper pre-allocates, it also builds one banner container
 * per ad item's section id into adViews. reloadAd and reloadAdInRange later create missing banners
 * or send a fresh request to existing ones. In pre-allocated mode getCount exposes only the first
 * visibleCount items, and loadMore raises that by up to ten at a time. getView first lets the
 * StreamHelper supply an ad view, then returns stored banners for ad items and blank views for the
 * second story of a Highlight2 pair, and otherwise inflates or recycles a row through ViewHolder
 * and binds its text, read state and cover images.
 */
package com.dramenix.apple.tw.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.dramenix.apple.tw.BaseMenuFragmentActivity;
import com.dramenix.apple.tw.R;
import com.dramenix.apple.tw.fragment.BaseFragment;
import com.dramenix.apple.tw.fragment.NewsDailyFragment;
import com.dramenix.apple.tw.fragment.NewsRealtimeFragment;
import com.dramenix.config.Enumeration.ListLayout;
import com.dramenix.data.AdUtils;
import com.dramenix.data.AdUtils.StreamHelper;
import com.dramenix.data.MenuParams;
import com.dramenix.db.DbNewsRead;
import com.dramenix.unit.News;
import com.dramenix.utilities.DeviceUtils;
import com.dramenix.utilities.HtmlTextUtils;
import com.dramenix.utilities.ImageLoader;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Locale;

public class NewsListAdapter extends BaseAdapter {

    Context context;
    LayoutInflater inflater;
    List<News> newsList;
    boolean showAds;
    /**
     * Number of rows getCount exposes in pre-allocated mode; it starts at 10, and loadMore is the
     * only method that raises it, capping it at the list size.
     */
    int visibleCount = 10;

    /**
     * Banner containers keyed by an ad item's section id, so ad items sharing a section id share
     * one view; the banner itself is expected as child 0, which getView and both reload methods
     * rely on.
     */
    SparseArray<LinearLayout> adViews = new SparseArray<LinearLayout>();
    StreamHelper streamHelper = null;

    /**
     * Highlight1 items without a cover that were switched to the text layout.
     */
    Set<News> textTopStories = new HashSet<News>();

    /**
     * The banners are built for every ad item in the list, visible or not, but only for
     * pre-allocated streams. Otherwise adViews stays empty, since both reload methods check the
     * same flag, and ad items render as blank padded views unless streamHelper.getAd supplies one.
     */
    public NewsListAdapter(Context c, boolean ads, List<News> ls, StreamHelper sh) {
        context = c;
        inflater = LayoutInflater.from(c);

        showAds = ads;
        // The ArrayList copy means later changes to the caller's list are not seen until
        // updateNewsList is called with it.
        newsList = new ArrayList<News>(ls);
        streamHelper = sh;

        if (streamHelper.isPreAllocated()) {
            for (News n : newsList) {
                if (n.isAd()) {
                    adViews.put(n.getSectionId(), AdUtils.getInstance(context)
                            .getBannerView(context, n.getAd(), false));
                }
            }
        }
    }

    /**
     * Inserts into the adapter's own copy without notifying the list; in pre-allocated mode no
     * banner exists for the new item until reloadAd or reloadAdInRange covers its index.
     */
    public void addAD(int index, News news) {
        newsList.add(index, news);
    }

    @Override
    public int getViewTypeCount() {
        // ListView requires every value returned by getItemViewType to lie between 0 and this
        // count minus one.
        return ListLayout.Max.toInt();
    }

    @Override
    public int getItemViewType(int position) {
        // The StreamHelper's answer wins for a position; -1 means it has no opinion, and the
        // item's own stored layout is used instead.
        if (streamHelper != null) {
            int res = streamHelper.getItemViewType(position);
            if (res == -1) {
                return newsList.get(position).getLayout().toInt();
            } else {
                return res;
            }
        } else {
            return newsList.get(position).getLayout().toInt();
        }
    }

    @Override
    public int getCount() {
        // With 25 items in pre-allocated mode this reports 10 until loadMore runs, then 20, then
        // 25.
        if (streamHelper.isPreAllocated()) {
            return Math.min(visibleCount, newsList.size());
        } else {
            return newsList.size();
        }
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position rather than the News item, so callers must look the item up
        // themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Replaces the copy only: visibleCount, adViews and textTopStories keep their old contents,
     * and notifyDataSetChanged is not called here.
     */
    public void updateNewsList(List<News> ls) {
        newsList = new ArrayList<News>(ls);
    }

    public void loadMore() {
        if (visibleCount < newsList.size()) {
            // Traced with 25 items: from 10 it becomes 20 and reloads ads in [10, 20); from 20 it
            // becomes 25 and reloads [15, 25), because the start is always visibleCount - 10. Once
            // visibleCount reaches the list size, further calls do nothing.
            visibleCount = Math.min(visibleCount + 10, newsList.size());
            reloadAdInRange(visibleCount - 10, visibleCount);
            notifyDataSetChanged();
        }
    }

    public void reloadAdInRange(int from, int to) {
        if (streamHelper.isPreAllocated()) {
            // The upper bound is clipped to visibleCount, so ads past the visible rows are skipped
            // even when to is larger.
            for (int a = from; a < Math.min(to, visibleCount); a++) {
                News n = newsList.get(a);

                if (n.isAd()) {
                    // An ad with no stored container gets a new banner; one that already has a
                    // container gets a fresh ad request on its PublisherAdView instead.
                    if (adViews.get(n.getSectionId()) == null) {
                        adViews.put(n.getSectionId(), AdUtils.getInstance(context)
                                .getBannerView(context, n.getAd(), false));
                    } else {
                        LinearLayout ll = adViews.get(n.getSectionId());
                        if (ll != null && ll.getChildCount() > 0
                                && ll.getChildAt(0) instanceof PublisherAdView) {
                            PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
                            ((PublisherAdView) ll.getChildAt(0)).loadAd(adRequest);
                        }

                    }
                }
            }
        }
    }

    /**
     * Same create-or-reload step as reloadAdInRange, applied to the first visibleCount entries of
     * the list; the counter stops the loop once that many items have been seen.
     */
    public void reloadAd() {
        if (streamHelper.isPreAllocated()) {
            int count = 0;
            for (News n : newsList) {
                if (count < visibleCount) {
                    count++;

                    if (n.isAd()) {
                        if (adViews.get(n.getSectionId()) == null) {
                            adViews.put(n.getSectionId(), AdUtils.getInstance(context)
                                    .getBannerView(context, n.getAd(), false));
                        } else {
                            LinearLayout ll = adViews.get(n.getSectionId());

                            if (ll != null && ll.getChildCount() > 0
                                    && ll.getChildAt(0) instanceof PublisherAdView) {
                                PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                                        .build();
                                ((PublisherAdView) ll.getChildAt(0)).loadAd(adRequest);
                            }
                        }
                    }
                } else {
                    break;
                }
            }
        }
    }

    /**
     * Maps the position's view type to a row layout. Youtube reuses row_block, and a type missing
     * from the switch leaves 0.
     */
    private int getLayoutResId(int position) {

        int result = 0;
        switch (ListLayout.get(getItemViewType(position))) {
            case Block:
                result = R.layout.row_block;
                break;
            case Gallery:
                result = R.layout.row_gallery;
                break;
            case Highlight1:
                result = R.layout.row_top_story;
                break;
            case Highlight2:
                result = R.layout.row_top_story_two;
                break;
            case List:
                result = R.layout.row_list;
                break;
            case Text:
                result = R.layout.row_text;
                break;
            case Youtube:
                result = R.layout.row_block;
                break;
        }

        return result;
    }

    /**
     * Returns the index of the nearest earlier item that is not an ad, or -1 if there is none. For
     * [Highlight2, ad, Highlight2] at position 2 it skips index 1 and returns 0.
     */
    private int previousNonAd(int position) {
        int p = position - 1;
        while (p >= 0 && newsList.get(p).isAd()) {
            p--;
        }
        return p;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View row = null;

        // A view from the StreamHelper takes precedence over everything below, including the
        // item's own ad flag.
        if (streamHelper != null) {
            View v = streamHelper.getAd(position);
            if (v != null) {
                return v;
            }
        }

        // Ad items and the second story of a Highlight2 pair get rows without a ViewHolder tag.
        // Blank rows like these carry no tag, so when one comes back as convertView the tag check
        // below inflates a new row. In a run of Highlight2 items only the first gets a full row,
        // because each later one finds a Highlight2 item before it.
        final News news = newsList.get(position);
        if (news.isAd()) {
            row = adViews.get(news.getSectionId());

            // With no stored banner, or an empty container, the row becomes a blank View; top and
            // bottom padding of space_26 is applied to either kind of row.
            if (row == null || ((LinearLayout) row).getChildCount() == 0) {
                row = new View(context);
            } else {
                AdUtils.getInstance(context).refreshScale(context, ((LinearLayout) row).getChildAt(0));
            }

            float padding = context.getResources().getDimension(R.dimen.space_26);
            row.setPadding(0, (int) padding, 0, (int) padding);

        } else if (getItemViewType(position) == ListLayout.Highlight2.toInt()
                && previousNonAd(position) >= 0
                && getItemViewType(previousNonAd(position)) == ListLayout.Highlight2.toInt()) {
            // the second item of a two-story highlight is drawn by the previous row
            row = new View(context);
        } else {
            // Read before the fallback check below: after the first bind the item already reports
            // Text, so set membership is what keeps the top-story look.
            boolean isTopStory = textTopStories.contains(news);

            // A tagged convertView is reused with its holder, skipping inflation and the
            // Highlight1 fallback.
            if (convertView == null || convertView.getTag() == null) {
                int layoutId = getLayoutResId(position);
                // A Highlight1 item with no cover URL falls back to the text layout, and setLayout
                // stores Text on the item itself. Later getItemViewType calls for this position
                // therefore report Text, so the item is kept in textTopStories to keep isTopStory
                // when the row is bound from a recycled view.
                if (getItemViewType(position) == ListLayout.Highlight1.toInt() &&
                        (news.getCoverUrl() == null || news.getCoverUrl().equals(""))) {
                    layoutId = R.layout.row_text;
                    isTopStory = true;
                    textTopStories.add(news);
                    news.setLayout(ListLayout.Text);
                }

                // The choice of layout made above decides which ids the findViewById calls below
                // can resolve.
                convertView = inflater.inflate(layoutId, null);

                holder = new ViewHolder();
                holder.rowView = convertView.findViewById(R.id.rowLayout);
                holder.coverImage = (ImageView) convertView.findViewById(R.id.coverImage);
                holder.titleText = (TextView) convertView.findViewById(R.id.titleText);
                holder.dateText = (TextView) convertView.findViewById(R.id.dateText);
                holder.postViewText = (TextView) convertView.findViewById(R.id.postViewText);
                holder.videoIcon = (ImageView) convertView.findViewById(R.id.videoIcon);

                row = convertView;

                row.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
                row = convertView;
            }

            // Every field below is set on every bind, because a recycled row still shows the
            // previous item's values.
            holder.titleText.setText(HtmlTextUtils.parseHtml(news.getTitle()));
            holder.dateText.setText(news.isRealTime(context) ? news
                    .getPublishDateWithTime(context) : news
                    .getPublishDate(context));
            // The view count is formatted with US grouping, so 12345 is shown as "12,345".
            holder.postViewText.setText(NumberFormat.getNumberInstance(Locale.US).format(
                    news.getPostView()));
            // findViewById gives null when the inflated layout has no videoIcon, so the icon is
            // only touched when present.
            if (holder.videoIcon != null) {
                holder.videoIcon.setVisibility(news.hasVideo() ? View.VISIBLE
                        : View.GONE);
            }

            // Read state comes from DbNewsRead by article id; both branches set a color so a
            // recycled row does not keep the old one.
            if (DbNewsRead.isRead(context, news.getArticleId())) {
                holder.titleText.setTextColor(context.getResources().getColor(
                        R.color.grey_text));
            } else {
                holder.titleText.setTextColor(context.getResources().getColor(
                        R.color.title_text));
            }

            if (getItemViewType(position) == ListLayout.Highlight2.toInt()) {
                // find the next non-ad item, shown as the second story of this row
                int i = 1;
                News next = null;
                while (position + i < newsList.size()) {
                    next = newsList.get(position + i);
                    if (!next.isAd()) {
                        break;
                    }
                    i++;
                    next = null;
                }

                if (next != null) {
                    // The second-story views are looked up on each bind, because the holder fills
                    // only the first-story fields when it is created.
                    holder.coverImage2 = (ImageView) convertView
                            .findViewById(R.id.coverImageTwo);
                    holder.titleText2 = (TextView) convertView
                            .findViewById(R.id.titleTextTwo);
                    holder.dateText2 = (TextView) convertView
                            .findViewById(R.id.dateTextTwo);
                    holder.postViewText2 = (TextView) convertView
                            .findViewById(R.id.postViewTextTwo);
                    holder.videoIcon2 = (ImageView) convertView.findViewById(R.id.videoIcon2);

                    holder.titleText2.setText(HtmlTextUtils.parseHtml(next
                            .getTitle()));

                    holder.dateText2.setText(next.isRealTime(context) ? next
                            .getPublishDateWithTime(context) : next
                            .getPublishDate(context));
                    holder.postViewText2.setText(NumberFormat.getNumberInstance(Locale.US)
                            .format(next.getPostView()));

                    holder.videoIcon2.setVisibility(next.hasVideo() ? View.VISIBLE : View.GONE);

                    if (DbNewsRead.isRead(context, next.getArticleId())) {
                        holder.titleText2.setTextColor(context.getResources().getColor(
                                R.color.grey_text));
                    } else {
                        holder.titleText2.setTextColor(context.getResources().getColor(
                                R.color.title_text));
                    }
                }

                // Index of the second story; the click handler below reports clickPos + 1 to the
                // fragment.
                final int clickPos = position + i;
                RelativeLayout rlSub = (RelativeLayout) convertView
                        .findViewById(R.id.highlightTwo);
                // INVISIBLE rather than GONE keeps the half-row's space when no second story
                // exists.
                rlSub.setVisibility(next != null ? View.VISIBLE : View.INVISIBLE);

                rlSub.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The cast requires the context to be a BaseMenuFragmentActivity; if the
                        // current fragment is neither of the two handled types, the click does
                        // nothing.
                        BaseFragment f = (BaseFragment) ((BaseMenuFragmentActivity) context)
                                .retrieveFragment();
                        if (f instanceof NewsRealtimeFragment) {
                            ((NewsRealtimeFragment) f).onItemClick(null, v,
                                    clickPos + 1, 0);
                        } else if (f instanceof NewsDailyFragment) {
                            ((NewsDailyFragment) f).onItemClick(null, v,
                                    clickPos + 1, 0);
                        }
                    }
                });
            }

            // Horizontal spacing subtracted from the parent width when sizing cover images; the
            // per-layout size parameters below are changed in place.
            final int margins = (int) context.getResources().getDimension(
                    R.dimen.space_10);
            final Resources res = context.getResources();
            // Switches on the item's stored layout, not on getItemViewType, so a Highlight1 item
            // that fell back above is handled as Text here.
            switch (news.getLayout()) {
                case List:
                    ViewGroup.LayoutParams paramsList = holder.coverImage
                            .getLayoutParams();
                    // List rows use a fixed cover size from size_161 by size_121, whatever the
                    // parent's width.
                    paramsList.width = (int) res.getDimension(R.dimen.size_161);
                    paramsList.height = (int) res.getDimension(R.dimen.size_121);

                    // Tablets load getCoverUrl with the tablet placeholder, while phones load
                    // getCoverUrlLarge with the regular one.
                    if (DeviceUtils.isTablet(context)) {
                        ImageLoader
                                .getInstance()
                                .displayImage(
                                        news.getArticleId(),
                                        R.drawable.placeholder_tablet,
                                        news.getCoverUrl(),
                                        context.getCacheDir(),
                                        holder.coverImage);
                    } else {
                        ImageLoader
                                .getInstance()
                                .displayImage(
                                        news.getArticleId(),
                                        R.drawable.placeholder,
                                        news.getCoverUrlLarge(),
                                        context.getCacheDir(),
                                        holder.coverImage);
                    }

                    break;
                case Block:
                    ViewGroup.LayoutParams paramsBlock = holder.coverImage
                            .getLayoutParams();
                    // The cover spans the parent's width minus margins, and its height comes from
                    // the item's 16:9 rule for that width.
                    paramsBlock.width = parent.getWidth() - margins;
                    paramsBlock.height = news.get16to9Height(paramsBlock.width);

                    ImageLoader.getInstance().displayImage(
                            news.getArticleId(),
                            R.drawable.placeholder,
                            news.getCoverUrl(),
                            context.getCacheDir(),
                            holder.coverImage);

                    break;
                case Highlight1:
                    // Both gradient stops are the same white, so the background is solid white,
                    // with a border in the highlight color of the last selected menu entry.
                    GradientDrawable highlightDrawable = new GradientDrawable(
                            GradientDrawable.Orientation.BOTTOM_TOP,
                            new int[] {
                                    0xFFFFFFFF, 0xFFFFFFFF
                            });

                    highlightDrawable.setStroke((int) res.getDimension(R.dimen.size_1), MenuParams
                            .getInstance().getLastSelected()
                            .getThemeColorHighlight());

                    convertView.setBackgroundDrawable(highlightDrawable);

                    ViewGroup.LayoutParams paramsHighlight = holder.coverImage
                            .getLayoutParams();
                    paramsHighlight.width = parent.getWidth() - margins;
                    paramsHighlight.height = news.get16to9Height(paramsHighlight.width);

                    ImageLoader.getInstance().displayImage(
                            news.getArticleId(),
                            R.drawable.placeholder,
                            news.getCoverUrl(),
                            context.getCacheDir(),
                            holder.coverImage);

                    break;
                case Highlight2:
                    GradientDrawable strokeDrawable = new GradientDrawable(
                            GradientDrawable.Orientation.BOTTOM_TOP,
                            new int[] {
                                    0xFFFFFFFF, 0xFFFFFFFF
                            });

                    strokeDrawable.setStroke(
                            (int) res.getDimension(R.dimen.size_1), MenuParams.getInstance()
                                    .getLastSelected().getThemeColorHighlight());

                    convertView.setBackgroundDrawable(strokeDrawable);

                    ViewGroup.LayoutParams paramsBlock2 = holder.coverImage
                            .getLayoutParams();
                    // Each story takes half the width minus three margins: with a parent 1080 wide
                    // and margins 30, that is 540 - 90 = 450.
                    paramsBlock2.width = parent.getWidth() / 2 - margins * 3;
                    paramsBlock2.height = news.getCoverHeight(paramsBlock2.width);

                    ImageLoader.getInstance().displayImage(
                            news.getArticleId(),
                            R.drawable.placeholder,
                            news.getCoverUrl(),
                            context.getCacheDir(),
                            holder.coverImage);

                    // Repeats the forward scan from above, so next is the same second story whose
                    // text was bound earlier.
                    int i = 1;
                    News next = null;
                    while (position + i < newsList.size()) {
                        next = newsList.get(position + i);
                        if (!next.isAd()) {
                            break;
                        }
                        i++;
                        next = null;
                    }
                    if (next != null) {
                        // coverImage2 was looked up in the earlier Highlight2 block under the same
                        // next != null result.
                        ViewGroup.LayoutParams paramsBlock3 = holder.coverImage2
                                .getLayoutParams();
                        paramsBlock3.width = parent.getWidth() / 2 - margins * 3;
                        paramsBlock3.height = next.getCoverHeight(paramsBlock3.width);

                        ImageLoader.getInstance().displayImage(
                                news.getArticleId(),
                                R.drawable.placeholder,
                                next.getCoverUrl(),
                                context.getCacheDir(),
                                holder.coverImage2);
                    }
                    break;
                case Gallery:
                    // Three images share one row: with a parent 1080 wide and margins 30, the
                    // width is 360 - 30 = 330 and the height is 330 * 9 / 16 = 185 after integer
                    // division.
                    int imageWidth = parent.getWidth() / 3 - margins;
                    int imageHeight = imageWidth * 9 / 16;

                    // The second and third gallery views are looked up on each bind, since the
                    // holder does not fill them when it is created.
                    holder.coverImage2 = (ImageView) convertView
                            .findViewById(R.id.coverImageTwo);
                    holder.galleryImage3 = (ImageView) convertView
                            .findViewById(R.id.image_2);

                    ViewGroup.LayoutParams galleryParams1 = holder.coverImage
                            .getLayoutParams();
                    galleryParams1.width = imageWidth;
                    galleryParams1.height = imageHeight;

                    ViewGroup.LayoutParams galleryParams2 = holder.coverImage2
                            .getLayoutParams();
                    galleryParams2.width = imageWidth;
                    galleryParams2.height = imageHeight;

                    ViewGroup.LayoutParams galleryParams3 = holder.galleryImage3
                            .getLayoutParams();
                    galleryParams3.width = imageWidth;
                    galleryParams3.height = imageHeight;

                    // The three images load gallery URLs 0, 1 and 2 of the same item.
                    ImageLoader.getInstance().displayImage(
                            news.getArticleId(),
                            R.drawable.placeholder,
                            news.getGalleryUrl(0),
                            context.getCacheDir(),
                            holder.coverImage);

                    ImageLoader.getInstance().displayImage(
                            news.getArticleId(),
                            R.drawable.placeholder,
                            news.getGalleryUrl(1),
                            context.getCacheDir(),
                            holder.coverImage2);

                    ImageLoader.getInstance().displayImage(
                            news.getArticleId(),
                            R.drawable.placeholder,
                            news.getGalleryUrl(2),
                            context.getCacheDir(),
                            holder.galleryImage3);

                    break;
                case Youtube:
                    ViewGroup.LayoutParams paramsYoutube = holder.coverImage
                            .getLayoutParams();
                    paramsYoutube.width = parent.getWidth() - margins;
                    paramsYoutube.height = news.get16to9Height(paramsYoutube.width);

                    ImageLoader.getInstance().displayImage(
                            news.getArticleId(),
                            R.drawable.placeholder,
                            news.getCoverUrl(),
                            context.getCacheDir(),
                            holder.coverImage);

                    // This overrides the hasVideo-based visibility set earlier, so Youtube rows
                    // always show the icon.
                    holder.videoIcon.setVisibility(View.VISIBLE);
                    break;
                case Text:
                    // Both branches set a background, because a recycled text row may carry the
                    // other style; top stories reuse the stroked white look of Highlight1.
                    if (isTopStory) {
                        GradientDrawable st = new GradientDrawable(
                                GradientDrawable.Orientation.BOTTOM_TOP,
                                new int[] {
                                        0xFFFFFFFF, 0xFFFFFFFF
                                });

                        st.setStroke((int) res.getDimension(R.dimen.size_1), MenuParams
                                .getInstance().getLastSelected()
                                .getThemeColorHighlight());
                        convertView.setBackgroundDrawable(st);

                    } else {
                        convertView.setBackgroundResource(R.drawable.bg_text_block);
                    }
                    break;
                default:
                    break;
            }
        }

        return row;
    }

    /**
     * Caches a row's views in its tag. The first-story fields are filled when the row is inflated;
     * the second-story fields and galleryImage3 are filled only while binding Highlight2 or
     * Gallery rows.
     */
    public class ViewHolder {
        View rowView;
        ImageView coverImage;
        ImageView coverImage2;
        ImageView videoIcon2;
        ImageView videoIcon;
        ImageView galleryImage3;
        TextView titleText;
        TextView titleText2;
        TextView dateText;
        TextView dateText2;
        TextView postViewText;
        TextView postViewText2;
    }
}
