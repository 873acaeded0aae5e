/*
 * Binds an article into a video channel cell. It shows a title with video-title fallback and a
 * video icon that depends on the menu layout. A mask combines a black selection tint and an age
 * overlay. On a detail page the selected item is darkened, and each non-selected 18+ item has its
 * age confirmation reset in the model. That makes the restriction appear again after the user
 * moves to another video. The play overlay is shown whenever the age overlay is not.
 */
package com.zalnodex.adapter.holder;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnodex.R;
import com.zalnodex.baseinterface.BaseHolderInterface;
import com.zalnodex.customview.AspectRatioImageView;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.utils.Utils;

public class VideoChannelListCellItemSmallHolder extends BaseViewHolder implements BaseHolderInterface<ArticleListModel> {
    public View item_container;
    public TextView item_content;
    public AspectRatioImageView item_image;
    public ViewGroup rl_mask;
    private View adultOverlay;
    private View playOverlay;
    private View videoIcon;

    /**
     * Set by the owner before binding; together with item.isSelected() it decides the black tint.
     */
    private boolean detailPage;

    public VideoChannelListCellItemSmallHolder(View v) {
        super(v);

        item_content = (TextView) itemView.findViewById(R.id.item_content);
        updateTitleWithProductSettings(item_content);
        rl_mask = (ViewGroup) itemView.findViewById(R.id.fl_mask);
        adultOverlay = itemView.findViewById(R.id.rl_adult_overlay);
        playOverlay = rl_mask.findViewById(R.id.rl_play_overlay);
        item_image = (AspectRatioImageView) itemView.findViewById(R.id.item_image);
        item_container = itemView.findViewById(R.id.item_container);
        videoIcon = v.findViewById(R.id.item_video_icon);
    }

    public boolean isDetailPage() {
        return detailPage;
    }

    public void setDetailPage(boolean detailPage) {
        this.detailPage = detailPage;
    }

    @Override
    public void onBindViewHolder(ArticleListModel item) {

        onBindViewHolder(item, null);

    }

    public void onBindViewHolder(ArticleListModel item, SideMenuModel menuModel) {
        // Reset first so a recycled view never keeps a previous item's icon.
        videoIcon.setVisibility(View.GONE);

        boolean showVideoAndAdultIcon = judgeVideoModelAndLoadThumbnailImage(item, item_image);

        // The icon needs a non-null menu whose layout is not "fullscreen_video" plus a true loader
        // result, so the one-argument bind never shows it.
        if (menuModel != null && !TextUtils.equals(menuModel.getLayout(), "fullscreen_video")) {
            if (showVideoAndAdultIcon) {

                videoIcon.setVisibility(View.VISIBLE);
            }
        }



        // Falls back to the article title when the video title is empty.
        String title = item.getVideoTitle();
        if (TextUtils.isEmpty(title)) title = item.getTitle();

        item_content.setTextSize(mSubTitleTextSize);

        if (!TextUtils.isEmpty(title)) {
            // Under isTWML, each ideographic space U+3000 becomes a <br/>, which Html.fromHtml
            // renders as a line break.
            if(Utils.isTWML()){
                title = title.replace("\u3000","<br/>");
            }
            item_content.setText(Html.fromHtml(title));
        } else {
            // Clears old text so a recycled view shows nothing for an untitled item.
            item_content.setText("");
        }

        // Only the selected item on a detail page is darkened.
        boolean showBlackOverlay = item.isSelected() && detailPage;
        if (showBlackOverlay) {
            item_image.addBlackColorFilter();
        } else {
            item_image.clearColorFilter();
            // reset age restriction confirmation if item is not selected
            // i.e. when switching videos, restriction should be shown again
            if (item.is18Plus()) {
                // This writes to the shared model, so the change persists beyond this view;
                // because it runs before showAdultOverlay is computed, an unselected 18+ item
                // always shows the overlay when its thumbnail result is true.
                item.setAdultUserConfirmed(ArticleListModel
                    .AdultUserConfirmed.NOT_CONFIRMED);
            }
        }

        boolean showAdultOverlay = item.is18Plus() && showVideoAndAdultIcon
            && item.getAdultUserConfirmed() != ArticleListModel
            .AdultUserConfirmed.CONFIRMED_ABOVE_18;

        // The mask shows if either overlay applies; e.g. a selected, confirmed 18+ item on a
        // detail page gets a visible mask, black tint, play overlay and no age overlay.
        rl_mask.setVisibility(showBlackOverlay || showAdultOverlay ? View.VISIBLE : View.GONE);
        adultOverlay.setVisibility(showAdultOverlay ? View.VISIBLE : View.GONE);
        playOverlay.setVisibility(showAdultOverlay ? View.GONE : View.VISIBLE);
    }

    /**
     * Static, so the layout can be read without a holder instance.
     */
    public static int getLayoutResourceId() {
        return R.layout.listcell_video_channel_item;
    }

    /**
     * This cell always asks for large-size images.
     */
    @Override
    public boolean isShowLargeSizeImage() {
        return true;
    }

}
