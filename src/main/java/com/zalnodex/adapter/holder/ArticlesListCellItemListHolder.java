/*
 * Binds one article row, in either the normal list layout or the related-articles layout chosen by
 * isRelate, onto child views looked up once in the constructor. The constructor also records the
 * content container's padding, and each bind restores it first because the ranking branch may zero
 * it on a recycled row. The highlight flag and the forceShowDate flag are set by callers before a
 * bind and persist across later binds until changed. A bind then sets the highlight, ranking,
 * image, time, title, label and social count in turn, resetting in each branch the views an
 * earlier item may have changed.
 */
package com.zalnodex.adapter.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnodex.R;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.utils.TimeUtils;
import com.zalnodex.utils.Utils;
import com.zalnodex.utils.exts.view.TextViewUtils;

/**
 * Row holder shared by both article layouts; which child views exist depends on the layout it was
 * inflated from.
 */
public class ArticlesListCellItemListHolder extends BaseViewHolder {

    private int paddingDefault;
    /**
     * Padding of the content container as inflated, kept so every bind can put it back after the
     * ranking branch clears it.
     */
    private int contentPaddingLeft, contentPaddingTop, contentPaddingRight, contentPaddingBottom;

    public final View cell_content_container;
    public final View cell_image_container;
    public final TextView item_content;
    public final ImageView item_image;
    public final TextView item_cal;
    public final TextView item_min;
    public final TextView cell_ranking;
    public final ImageView sort_icon;
    public final TextView item_sort;
    public final View item_video_icon;
    private final View adultOverlay;

    /**
     * isRelate skips the highlight lookup and hides the social count, so related rows show no
     * count.
     */
    private boolean isRelate;
    private boolean shouldShowHighLight;
    private boolean forceShowDate;

    private View highlightView;

    public ArticlesListCellItemListHolder(View view, Context context, boolean isRelate) {
        super(view);

        // The dimension is a float in pixels; the cast truncates it, and it becomes the image
        // container's left padding on non-ranking rows.
        paddingDefault = (int) context.getResources().getDimension(R.dimen.padding_default_10);
        cell_image_container = view.findViewById(R.id.cell_image_container);
        adultOverlay = cell_image_container.findViewById(R.id.rl_adult_overlay);
        cell_content_container = view.findViewById(R.id.cell_content_container);
        contentPaddingLeft = cell_content_container.getPaddingLeft();
        contentPaddingTop = cell_content_container.getPaddingTop();
        contentPaddingRight = cell_content_container.getPaddingRight();
        contentPaddingBottom = cell_content_container.getPaddingBottom();
        item_image = (ImageView) view.findViewById(R.id.item_image);
        if (Utils.isTWML()) {
            item_image.setBackgroundColor(view.getResources().getColor(R.color.transparent99));
        }
        item_content = (TextView) view.findViewById(R.id.item_content);
        updateTitleWithProductSettings(item_content);
        item_cal = (TextView) view.findViewById(R.id.item_cal);
        item_min = (TextView) view.findViewById(R.id.item_min);
        item_sort = (TextView) view.findViewById(R.id.item_sort);
        item_video_icon = view.findViewById(R.id.item_video_icon);
        sort_icon = (ImageView) view.findViewById(R.id.sort_icon);
        cell_ranking = (TextView) view.findViewById(R.id.cell_ranking);

        this.isRelate = isRelate;
        // The related layout gets no highlight view, so highlightView stays null and every bind
        // skips the highlight step.
        if (!isRelate) {
            highlightView = view.findViewById(R.id.item_highlight);
        }

    }

    public ArticlesListCellItemListHolder(View view, Context context) {
        this(view, context, false);
    }

    /**
     * Callers should inflate with the same flag they pass to the constructor, because the
     * constructor looks views up by id in that layout.
     */
    public static int getLayoutResourceId(boolean isRelate) {
        if (!isRelate) {
            return R.layout.listcell_article_item_list;
        } else {
            return R.layout.listcell_relate_article_item;
        }
    }

    @Override
    public boolean isShowLargeSizeImage() {
        return false;
    }

    public void setShouldShowHighLight(boolean value) {
        shouldShowHighLight = value;
    }

    /**
     * Stores forceShowDate for this and later binds, then binds without a side menu, so the label
     * style receives a null menu id.
     */
    public void onBindViewHolder(ArticleListModel item, boolean forceShowDate) {
        this.forceShowDate = forceShowDate;
        onBindViewHolder(item, null);
    }

    public void onBindViewHolder(ArticleListModel item, SideMenuModel sideMenuModel) {
        if (this.highlightView != null) {
            if (shouldShowHighLight) {
                // Only a highlight value of exactly "1" shows the marker; INVISIBLE rather than
                // GONE keeps the row's layout the same either way.
                highlightView.setVisibility(TextUtils.equals(item.getHighlight(), "1") ? View.VISIBLE : View.INVISIBLE);
            } else {
                highlightView.setVisibility(View.INVISIBLE);
            }
        }

        // Restore the inflated padding first so a previous ranking bind's zero padding does not
        // carry over to this item.
        cell_content_container.setPadding(contentPaddingLeft, contentPaddingTop,
                contentPaddingRight, contentPaddingBottom);
        // Ranking mode needs both the layout type "1" and a non-empty order; for example an order
        // of "3" shows "3" in the brand color with no image padding, while any other case hides
        // the ranking and gives the image paddingDefault on the left.
        if (TextUtils.equals(mLayoutType, "1") && !TextUtils.isEmpty(item.getOrder())) {
            if (TextUtils.equals(item.getDisplayLayoutPreset(), "TEXTONLY")) {
                cell_content_container.setPadding(0, 0, 0, 0);
            }
            cell_image_container.setPadding(0, 0, 0, 0);
            cell_ranking.setText(item.getOrder());
            cell_ranking.setVisibility(View.VISIBLE);
            cell_ranking.setTextColor(BrandManager.getInstance().getCurrentColor());
        } else {
            cell_image_container.setPadding(paddingDefault, 0, 0, 0);
            cell_ranking.setVisibility(View.GONE);
        }

        // Under isTWN the placeholder is set before loading, so a recycled row does not briefly
        // show the previous item's image.
        if (Utils.isTWN()) {
            item_image.setImageResource(BrandManager.getInstance().getImageSquarePlaceHolder());
        }

        boolean shouldShowVideoIcon = false;
        // TEXTONLY items hide the image container and leave shouldShowVideoIcon false, so no video
        // icon appears.
        if (!TextUtils.equals(item.getDisplayLayoutPreset(), "TEXTONLY")) {
            cell_image_container.setVisibility(View.VISIBLE);
            // The boolean returned here drives both the video icon and the adult overlay below.
            shouldShowVideoIcon = judgeVideoModelAndLoadThumbnailImage(item, item_image);
            // The overlay appears only for 18+ items that also get the video icon, and its text
            // view is hidden so only the overlay itself shows.
            if (item.is18Plus() && shouldShowVideoIcon) {
                adultOverlay.findViewById(R.id.tv_adult_text).setVisibility(View.GONE);
                adultOverlay.setVisibility(View.VISIBLE);
            } else {
                adultOverlay.setVisibility(View.GONE);
            }
        } else {
            cell_image_container.setVisibility(View.GONE);
        }

        item_video_icon.setVisibility(shouldShowVideoIcon ? View.VISIBLE : View.GONE);

        if (!TextUtils.isEmpty(item.getDisplayTime())) {
            item_min.setVisibility(View.VISIBLE);
            // The holder's forceShowDate overrides the item's own flag only under isTWML;
            // otherwise the item decides.
            if (Utils.isTWML() && forceShowDate) {
                item_min.setText(TimeUtils.convertTimeStampForListingPage(true, item.getDisplayTime()));
            } else {
                item_min.setText(TimeUtils.convertTimeStampForListingPage(item.isForceToShowDate(), item.getDisplayTime()));
            }
        } else {
            item_min.setVisibility(View.GONE);
        }

        item_content.setTextSize(mTitleTextSize);
        // Title text size comes from the base holder's mTitleTextSize, and the helper is given a
        // limit of 2 lines.
        TextViewUtils.setMultilineEllipsize(item_content, item.getTitle(), 2);

        if (!TextUtils.isEmpty(item.getLabel())) { // Label not empty
            item_cal.setVisibility(View.VISIBLE);
            // With no side menu, as in the forceShowDate overload, the style helper is passed a
            // null menu id.
            String sideMenuId = sideMenuModel != null ? sideMenuModel.getMenuId() : null;
            TextViewUtils.setCategoryLabelText(item_cal, item.getLabel());
            TextViewUtils.setCategoryLabelStyle(item_cal, item, true, sideMenuId);
        } else { // Label empty -> Gone!
            item_cal.setVisibility(View.GONE);
        }

        sort_icon.setVisibility(View.VISIBLE);
        item_sort.setVisibility(View.VISIBLE);
        // Uses the count for the current sort type and falls back to the VIEW count when that is
        // empty. The icon follows the metric the count came from.
        String socialType = getSortBy();
        String videoSocialCount = getSocialCount(item.getSocial(), socialType);
        if (TextUtils.isEmpty(videoSocialCount)) {
            socialType = "VIEW";
            videoSocialCount = getSocialCount(item.getSocial(), socialType);
        }
        // For example, if the current sort's count is empty and the VIEW count is "0", both views
        // become INVISIBLE; related rows always take this branch whatever the count.
        if (!TextUtils.isEmpty(videoSocialCount) && !TextUtils.equals(videoSocialCount, "0") && !isRelate) {
            sort_icon.setImageResource(getSocialIcon(socialType));
            setImageColorFilter(sort_icon, Color.parseColor("#808080"));
            item_sort.setText(Utils.formatNumberCount(videoSocialCount));
        } else {
            sort_icon.setVisibility(View.INVISIBLE);
            item_sort.setVisibility(View.INVISIBLE);
        }
    }

}
