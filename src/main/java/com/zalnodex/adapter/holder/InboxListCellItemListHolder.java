/*
 * Binds an article into the inbox list row. The thumbnail loader's result drives both the age
 * overlay and the video icon, a null media group hides the whole image area, and time and category
 * label are hidden when empty. The constructor shrinks the overlay text once, so every bind reuses
 * that styling.
 */
package com.zalnodex.adapter.holder;

import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnodex.R;
import com.zalnodex.baseinterface.BaseHolderInterface;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.utils.TimeUtils;
import com.zalnodex.utils.exts.view.TextViewUtils;

public class InboxListCellItemListHolder extends BaseViewHolder implements BaseHolderInterface<ArticleListModel> {

  public final ImageView item_image;
  public final View item_video_icon;
  public final TextView item_content;
  public final TextView item_cal;
  public final TextView item_min;
  public final View item_image_container;

  private final View adultOverlay;


  public InboxListCellItemListHolder(View itemView) {
    super(itemView);
    item_image = (ImageView) itemView.findViewById(R.id.item_image);
    item_video_icon = itemView.findViewById(R.id.item_video_icon);
    item_content = (TextView) itemView.findViewById(R.id.item_content);
    updateTitleWithProductSettings(item_content);
    item_cal = (TextView) itemView.findViewById(R.id.item_cal);
    item_min = (TextView) itemView.findViewById(R.id.item_min);
    item_image_container = (ViewGroup) itemView.findViewById(R.id.item_image_container);

    adultOverlay = itemView.findViewById(R.id.rl_adult_overlay);
    // The overlay text is shrunk to 9sp with a 5-pixel top margin to fit this row's small image.
    TextView tvAdultText = (TextView) adultOverlay.findViewById(R.id.tv_adult_text);
    tvAdultText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f);
    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tvAdultText.getLayoutParams();
    lp.setMargins(0, 5, 0, 0);
  }

  @Override
  public void onBindViewHolder(ArticleListModel item) {

    // This one result drives both the age overlay and the video icon below.
    boolean showVideoAndAdultIcon =
        judgeVideoModelAndLoadThumbnailImage(item, item_image);

    if (item.is18Plus() && showVideoAndAdultIcon
        && item.getAdultUserConfirmed() != ArticleListModel.AdultUserConfirmed.CONFIRMED_ABOVE_18) {
      adultOverlay.setVisibility(View.VISIBLE);
    } else {
      adultOverlay.setVisibility(View.GONE);
    }

    // With no media group the image container and image are hidden; the video icon's visibility is
    // only set when media exists.
    if (item.getMediaGroup() == null) {
      item_image_container.setVisibility(View.GONE);
      item_image.setVisibility(View.GONE);
    } else {
      item_image_container.setVisibility(View.VISIBLE);
      item_image.setVisibility(View.VISIBLE);
      item_video_icon.setVisibility(showVideoAndAdultIcon ? View.VISIBLE : View.GONE);
    }

    // An empty display time hides the time view rather than showing converted empty text.
    if (!TextUtils.isEmpty(item.getDisplayTime())) {
      item_min.setVisibility(View.VISIBLE);
      item_min.setText(TimeUtils.convertTimeStampForListingPage(item.isForceToShowDate(), item.getDisplayTime()));
    } else {
      item_min.setVisibility(View.GONE);
    }

    // The title uses the inherited subtitle size, and is parsed as HTML with no empty check.
    item_content.setTextSize(mSubTitleTextSize);
    item_content.setText(Html.fromHtml(item.getTitle()));

    if (!TextUtils.isEmpty(item.getLabel())) {
      item_cal.setVisibility(View.VISIBLE);

      //Set for Itemlist, no need to assign section id
      TextViewUtils.setCategoryLabelText(item_cal, item.getLabel());
      TextViewUtils.setCategoryLabelStyle(item_cal, item, true, null);
    } else {
      item_cal.setVisibility(View.GONE);
    }

  }

  /**
   * Static, so the layout can be read without a holder instance.
   */
  public static int getLayoutResourceId() {
    return R.layout.list_item_urbanair_inbox;
  }
}
