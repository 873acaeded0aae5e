/*
 * Binds an article into the small topic cell. It shows the theme name and title as HTML and an age
 * overlay over the thumbnail. The constructor scales down large inherited text sizes once per
 * holder, so every bind uses the reduced sizes.
 */
package com.zalnodex.adapter.holder;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnodex.R;
import com.zalnodex.baseinterface.BaseHolderInterface;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;

public class TopicsCellItemHolder extends BaseViewHolder implements BaseHolderInterface<ArticleListModel> {

  public final ImageView item_image;
  public final TextView item_content;
  public final TextView item_title;

  private final View adultOverlay;


  public TopicsCellItemHolder(View itemView) {
    super(itemView);
    this.item_image = (ImageView) itemView.findViewById(R.id.item_image);
    this.item_content = (TextView) itemView.findViewById(R.id.item_content);
    updateTitleWithProductSettings(item_content);
    this.item_title = (TextView) itemView.findViewById(R.id.item_title);
    adultOverlay = itemView.findViewById(R.id.rl_adult_overlay);
    // Strictly above 30 is scaled by 0.8: 35 becomes 28, while 30 stays 30.
    mTitleTextSize = mTitleTextSize > 30 ? mTitleTextSize * 0.8f : mTitleTextSize;
    // Strictly above 25 is scaled by 0.8: 30 becomes 24, while 25 stays 25.
    mSubTitleTextSize = mSubTitleTextSize > 25 ? mSubTitleTextSize * 0.8f : mSubTitleTextSize;
  }

  @Override
  public void onBindViewHolder(ArticleListModel item) {

    boolean showVideoAndAdultIcon =
        judgeVideoModelAndLoadThumbnailImage(item, item_image);
    // The overlay shows only for an 18+ item whose thumbnail loader returned true and whose user
    // has not confirmed being above 18.
    if (item.is18Plus() && showVideoAndAdultIcon
        && item.getAdultUserConfirmed() != ArticleListModel.AdultUserConfirmed.CONFIRMED_ABOVE_18) {
      adultOverlay.setVisibility(View.VISIBLE);
    } else {
      adultOverlay.setVisibility(View.GONE);
    }
    item_title.setTextSize(mTitleTextSize);
    // The theme name is the heading; the article title goes below it.
    item_title.setText(Html.fromHtml(item.getThemeName()));
    item_content.setTextSize(mSubTitleTextSize);
    item_content.setText(Html.fromHtml(item.getTitle()));
  }

  public static int getLayoutResourceId() {
    return R.layout.listcell_topics_item_small;
  }
}
