/*
 * Binds an article into the hot topic cell. It shows the theme name as the label and loads the
 * media group into the background image, requesting large-size images.
 */
package com.zalnodex.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnodex.R;
import com.zalnodex.baseinterface.BaseHolderInterface;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;

public class HotTopicArticleHolder extends BaseViewHolder implements BaseHolderInterface<ArticleListModel> {

  private ImageView thumbnailImage;
  private TextView labelText;

  public HotTopicArticleHolder(View itemView) {
    super(itemView);
    thumbnailImage = (ImageView) itemView.findViewById(R.id.iv_article_background);
    labelText = (TextView) itemView.findViewById(R.id.tv_article_label);
  }


  @Override
  public void onBindViewHolder(ArticleListModel item) {

    // Uses the theme name, not the article title.
    labelText.setText(item.getThemeName());
    // Passes the media group straight to the inherited thumbnail loader, with no video or age
    // checks.
    loadThumbnailImage(item.getMediaGroup(), thumbnailImage);
  }


  public static int getLayoutResourceId() {
    return R.layout.listcell_article_item_hot_topic;
  }

  @Override
  public boolean isShowLargeSizeImage() {
    return true;
  }
}
