/*
 * Binds one list row that shows up to two articles side by side, taken from the sub-item list of a
 * single ArticleListModel. The constructor resolves two parallel sets of views, indexed 0 for the
 * left slot and 1 for the right slot. onBindViewHolder fills each slot from the sub item at the
 * same index. A click on a slot marks that sub item as selected and reports it to the listener
 * passed in at construction. The highlight badges depend on two setters that must be called before
 * binding, and binding itself advances itemPosition.
 */
package com.zalnodex.adapter.holder;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnodex.R;
import com.zalnodex.baseinterface.BaseHolderInterface;
import com.zalnodex.baseinterface.ListOnItemClickListener;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.utils.TimeUtils;
import com.zalnodex.utils.Utils;
import com.zalnodex.utils.exts.view.TextViewUtils;

import java.util.ArrayList;

/**
 * Sub item i is always drawn into element i of each view array below, so each array holds exactly
 * two slots.
 */
public class ArticlesListCellItemSmallHolder extends BaseViewHolder implements BaseHolderInterface<ArticleListModel> {

    public final ViewGroup item_container;
    /**
     * Clickable container of the first slot; its click listener is replaced on every bind.
     */
    public final RelativeLayout item_lin;
    /**
     * Clickable container of the second slot; when only one sub item is bound, its listener is
     * cleared so the hidden slot cannot be clicked.
     */
    public final RelativeLayout item_lin_2;

    View highlightView;
    View highlightView2;
    /**
     * Read during binding; highlights are only considered when this is true.
     */
    private boolean shouldShowHighLight;
    /**
     * Budget for highlight checks. Binding adds one to it for each slot it checks, so only
     * positions up to 2 may show a highlight.
     */
    private int itemPosition;

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public void setShouldShowHighLight(boolean shouldShowHighLight) {
        this.shouldShowHighLight = shouldShowHighLight;
    }

    /**
     * Element 0 belongs to the first slot and element 1 to the second, matching the sub-item index
     * used in onBindViewHolder.
     */
    TextView[] titleViews = new TextView[2];
    TextView[] labelViews = new TextView[2];
    TextView[] timeViews = new TextView[2];
    TextView[] socialCountViews = new TextView[2];
    ImageView[] thumbnailViews = new ImageView[2];
    ImageView[] socialIconViews = new ImageView[2];
    View[] videoIconViews = new View[2];
    View[] adultOverlayViews = new View[2];

    ListOnItemClickListener onItemClickListener;

    public static int getLayoutResourceId() {
        return R.layout.listcell_highlight_item_small;
    }

    public ArticlesListCellItemSmallHolder(View itemView, ListOnItemClickListener onItemClickListener) {
        super(itemView);

        this.onItemClickListener = onItemClickListener;

        item_container = itemView.findViewById(R.id.item_container);
        item_lin = itemView.findViewById(R.id.item_lin);

        // First item, layout 1
        titleViews[0] = itemView.findViewById(R.id.item_content);
        // Applies the product-specific line limit before any text is set.
        updateTitleWithProductSettings(titleViews[0]);
        labelViews[0] = itemView.findViewById(R.id.item_cal);
        timeViews[0] = itemView.findViewById(R.id.item_min);
        socialCountViews[0] = itemView.findViewById(R.id.item_sort);
        socialIconViews[0] = itemView.findViewById(R.id.sort_icon);
        thumbnailViews[0] = itemView.findViewById(R.id.item_image);
        videoIconViews[0] = itemView.findViewById(R.id.item_video_icon_1);
        highlightView = itemView.findViewById(R.id.item_highlight);
        // Looked up inside item_lin rather than itemView because both slot containers use the same
        // overlay id; scoping the lookup picks this slot's overlay.
        adultOverlayViews[0] = item_lin.findViewById(R.id.rl_adult_overlay);

        // Second item, layout 2
        titleViews[1] = itemView.findViewById(R.id.item_content_2);
        updateTitleWithProductSettings(titleViews[1]);
        item_lin_2 = itemView.findViewById(R.id.item_lin_2);
        labelViews[1] = itemView.findViewById(R.id.item_cal_2);
        timeViews[1] = itemView.findViewById(R.id.item_min_2);
        socialCountViews[1] = itemView.findViewById(R.id.item_sort_2);
        socialIconViews[1] = itemView.findViewById(R.id.sort_icon_2);
        thumbnailViews[1] = itemView.findViewById(R.id.item_image_2);
        videoIconViews[1] = itemView.findViewById(R.id.item_video_icon_2);
        highlightView2 = itemView.findViewById(R.id.item_highlight_2);
        // Scoped to item_lin_2 for the same reason, so it finds the second slot's overlay.
        adultOverlayViews[1] = item_lin_2.findViewById(R.id.rl_adult_overlay);
    }

    /**
     * Sets every sub item to the Integer.MIN_VALUE sentinel, so that after a click only the
     * clicked sub item carries a selected index.
     */
    private void resetSubItemSelection(ArrayList<ArticleListModel> subItems) {
        for (ArticleListModel model: subItems) {
            model.subItemSelectedIndex = Integer.MIN_VALUE;
        }
    }

    @Override
    public void onBindViewHolder(ArticleListModel item) {
        // A null or empty list returns before any view is touched, so the row keeps whatever it
        // showed from an earlier bind.
        final ArrayList<ArticleListModel> subItems = item.getSubItems();
        if (subItems == null) {
            return;
        } else if (subItems.size() == 0) {
            return;
        }

        // The second slot is made INVISIBLE rather than GONE, so it keeps its space and the first
        // slot keeps its half-width position.
        boolean isSingleSubItem = subItems.size() == 1;

        // Hide second layout if only one sub item available
        titleViews[1].setVisibility(isSingleSubItem ? View.INVISIBLE : View.VISIBLE);
        labelViews[1].setVisibility(isSingleSubItem ? View.INVISIBLE : View.VISIBLE);
        timeViews[1].setVisibility(isSingleSubItem ? View.INVISIBLE : View.VISIBLE);
        socialCountViews[1].setVisibility(isSingleSubItem ? View.INVISIBLE : View.VISIBLE);
        socialIconViews[1].setVisibility(isSingleSubItem ? View.INVISIBLE : View.VISIBLE);
        thumbnailViews[1].setVisibility(isSingleSubItem ? View.INVISIBLE : View.VISIBLE);
        videoIconViews[1].setVisibility(isSingleSubItem ? View.INVISIBLE : View.VISIBLE);
        if (isSingleSubItem) {
            item_lin_2.setOnClickListener(null);
            adultOverlayViews[1].setVisibility(View.GONE);
            highlightView2.setVisibility(View.INVISIBLE);
        }

        // Fills slot i from sub item i; the view arrays have two elements, so this relies on the
        // list holding at most two sub items.
        for (int i = 0; i < subItems.size(); i++) {
            titleViews[i].setTextSize(mTitleTextSize);
            // Titles are parsed as HTML, so markup in the title is rendered rather than shown
            // literally.
            titleViews[i].setText(Html.fromHtml(subItems.get(i).getTitle()));
            timeViews[i].setText(TimeUtils.convertTimeStampForListingPage(subItems.get(i).isForceToShowDate(), subItems.get(i).getDisplayTime()));
            labelViews[i].setText(subItems.get(i).getLabel());
            TextViewUtils.setCategoryLabelStyle(labelViews[i], subItems.get(i), true, null);

            // Loads the thumbnail, preferring a video entry, and reports whether a video was
            // chosen; that result drives both the play icon and the adult overlay.
            boolean isVideo = judgeVideoModelAndLoadThumbnailImage(subItems.get(i), thumbnailViews[i]);
            videoIconViews[i].setVisibility(isVideo ? View.VISIBLE : View.GONE);
            // The overlay covers the thumbnail only for an 18+ video whose viewer has not
            // confirmed being above 18; images are never covered.
            adultOverlayViews[i].setVisibility(
                    (subItems.get(i).is18Plus() && isVideo && subItems.get(i).getAdultUserConfirmed() != ArticleListModel.AdultUserConfirmed.CONFIRMED_ABOVE_18)
                            ? View.VISIBLE
                            : View.GONE);

            // If the count for the chosen sort is empty, including when no sort was set, the view
            // count is used instead. Example: sort LIKE with like count "" falls back to VIEW with
            // "1200", giving the view icon and formatted 1200.
            String socialSort = getSortBy();
            String socialCount = getSocialCount(subItems.get(i).getSocial(), socialSort);
            if (TextUtils.isEmpty(socialCount)) {
                socialSort = "VIEW";
                socialCount = getSocialCount(subItems.get(i).getSocial(), socialSort);
            }
            // Both views are hidden first so that a recycled slot never keeps an old count; they
            // are shown again only for a non-empty count other than "0".
            socialIconViews[i].setVisibility(View.INVISIBLE);
            socialCountViews[i].setVisibility(View.INVISIBLE);
            if (!TextUtils.isEmpty(socialCount) && !TextUtils.equals(socialCount, "0")) {
                socialIconViews[i].setVisibility(View.VISIBLE);
                socialCountViews[i].setVisibility(View.VISIBLE);

                socialIconViews[i].setImageResource(getSocialIcon(socialSort));
                setImageColorFilter(socialIconViews[i], Color.parseColor("#808080"));
                socialCountViews[i].setText(Utils.formatNumberCount(socialCount));
            }

            // Set click event and highlight
            if (i == 0) {
                // A new listener is attached on each bind so that it captures this bind's subItems
                // list, not the list of an earlier item.
                item_lin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        resetSubItemSelection(subItems);
                        subItems.get(0).subItemSelectedIndex = 0;
                        onItemClickListener.onItemClick(subItems.get(0), 0, ArticlesListCellItemSmallHolder.this);
                    }
                });
                // Example: after setItemPosition(2), slot 0 is checked because 2 <= 2 and
                // itemPosition becomes 3, so slot 1 always falls to the hidden branch.
                if (shouldShowHighLight && itemPosition <= 2) {
                    // Shown only when the sub item's highlight flag equals "1".
                    highlightView.setVisibility(TextUtils.equals(subItems.get(i).getHighlight(), "1") ? View.VISIBLE : View.INVISIBLE);
                    itemPosition++;
                } else {
                    highlightView.setVisibility(View.INVISIBLE);
                }
            }
            if (i == 1) {
                item_lin_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        resetSubItemSelection(subItems);
                        subItems.get(1).subItemSelectedIndex = 1;
                        onItemClickListener.onItemClick(subItems.get(1), 1, ArticlesListCellItemSmallHolder.this);
                    }
                });
                if (shouldShowHighLight && itemPosition <= 2) {
                    highlightView2.setVisibility(TextUtils.equals(subItems.get(i).getHighlight(), "1") ? View.VISIBLE : View.INVISIBLE);
                    itemPosition++;
                } else {
                    highlightView2.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
}
