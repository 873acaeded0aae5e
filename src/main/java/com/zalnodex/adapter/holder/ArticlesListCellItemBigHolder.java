/*
 * Binds one article to a large-image list row: a thumbnail with a video badge, an optional ranking
 * number, the display time, the title, a category label and a social count with its icon.
 * judgeVideoModelAndLoadThumbnailImage loads the image and reports whether the article is a video.
 * The layout type, title size and sort key come from the base holder's fields.
 */
package com.zalnodex.adapter.holder;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnodex.R;
import com.zalnodex.baseinterface.BaseHolderInterface;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.utils.TimeUtils;
import com.zalnodex.utils.Utils;
import com.zalnodex.utils.exts.view.TextViewUtils;

public class ArticlesListCellItemBigHolder extends BaseViewHolder<ArticleListModel> implements BaseHolderInterface<ArticleListModel> {
    public final ViewGroup item_container;
    public final TextView item_title;
    public final TextView item_cal;
    public final TextView item_min;
    public final LinearLayout item_content_container;
    public final ImageView item_image;
    public final TextView cell_ranking;
    public View cell_ranking_splitline;
    private final TextView sortText;
    private final ImageView sortIcon;
    private View videoIcon;
	private View adultOverlay;

    public ArticlesListCellItemBigHolder(View view) {
        super(view);
        item_container = view.findViewById(R.id.item_container);
        item_content_container = view.findViewById(R.id.item_content_container);
        item_image = view.findViewById(R.id.item_image);
        item_cal = view.findViewById(R.id.item_cal);
        item_min = view.findViewById(R.id.item_min);
        item_title = view.findViewById(R.id.item_title);
        // Applied once at construction; each bind still sets the text size from mTitleTextSize.
        updateTitleWithProductSettings(item_title);
        cell_ranking = view.findViewById(R.id.cell_ranking);
        cell_ranking_splitline = view.findViewById(R.id.cell_ranking_splitline);

        sortText = view.findViewById(R.id.item_sort);
        sortIcon = view.findViewById(R.id.sort_icon);
        videoIcon = view.findViewById(R.id.item_video_icon);
		adultOverlay = view.findViewById(R.id.rl_adult_overlay);
    }

    public static int getLayoutResourceId() {
        return R.layout.listcell_article_item_big;
    }

    @Override
    public void onBindViewHolder(ArticleListModel articleListModel) {
		boolean isVideo = this.judgeVideoModelAndLoadThumbnailImage(articleListModel, item_image);
		videoIcon.setVisibility(isVideo ? View.VISIBLE : View.GONE);
		// The overlay covers only 18+ videos whose viewer has not confirmed being above 18; an 18+
		// article that is not a video never gets it.
		adultOverlay.setVisibility(articleListModel.is18Plus() && isVideo && articleListModel.getAdultUserConfirmed() != ArticleListModel.AdultUserConfirmed.CONFIRMED_ABOVE_18 ? View.VISIBLE : View.GONE);

	    // Layout type "7" never shows the ranking. Otherwise the ranking is shown when an order is
	    // present; with no order, it is hidden.
	    if (TextUtils.equals(mLayoutType, "7")) {
		    cell_ranking.setVisibility(View.GONE);
		    cell_ranking_splitline.setVisibility(View.GONE);
	    } else if (!TextUtils.isEmpty(articleListModel.getOrder())) {
            cell_ranking.setText(articleListModel.getOrder());
            cell_ranking.setVisibility(View.VISIBLE);
            cell_ranking_splitline.setVisibility(View.VISIBLE);
        } else {
            cell_ranking.setVisibility(View.GONE);
            cell_ranking_splitline.setVisibility(View.GONE);
        }
        item_min.setText(TimeUtils.convertTimeStampForListingPage(articleListModel.isForceToShowDate(), articleListModel.getDisplayTime()));
        item_title.setTextSize(mTitleTextSize);
        // The title is parsed as HTML, so markup in it is rendered instead of shown as tags.
        item_title.setText(Html.fromHtml(articleListModel.getTitle()));
        TextViewUtils.setCategoryLabelText(item_cal, articleListModel.getLabel());
        TextViewUtils.setCategoryLabelStyle(item_cal, articleListModel, true, null);

        // Tries the count for the holder's sort key first. If that is empty, it falls back to the
        // view count and switches the key to VIEW, so a row with no count for its key but 1200
        // views shows the formatted 1200 with the VIEW icon.
        String socialSort = getSortBy();
        String social = getSocialCount(articleListModel.getSocial(), socialSort);
        if (TextUtils.isEmpty(social)) {
            socialSort = "VIEW";
            social = getSocialCount(articleListModel.getSocial(), socialSort);
        }

        // A count of "0" is hidden like an empty one; INVISIBLE rather than GONE keeps the space,
        // so the row layout does not shift.
        if (TextUtils.isEmpty(social) || TextUtils.equals(social, "0")) {
            sortIcon.setVisibility(View.INVISIBLE);
            sortText.setVisibility(View.INVISIBLE);
        } else {
            // The icon follows the metric the number came from, including the view-count fallback.
            sortIcon.setImageResource(getSocialIcon(socialSort));
            // The tint is set on every bind, so the icon shows black00 whatever the drawable's own
            // color is.
            sortIcon.setColorFilter(sortIcon.getContext().getResources().getColor(R.color.black00));
            sortText.setText(Utils.formatNumberCount(social));
            sortIcon.setVisibility(View.VISIBLE);
            sortText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean isShowLargeSizeImage() {
        return true;
    }
}
