/*
 * Fills the large highlight list cell from an ArticleListModel. It sets ranking number and padding
 * by layout type and adapter position, then time, category label, highlight marker, thumbnail with
 * video icon and age overlay, a social count with a view-count fallback, and the title. The
 * two-argument bind passes the side menu's id to label styling, while the one-argument bind passes
 * no menu. The highlight marker can only appear if setShowHighLight(true) was called before
 * binding, since the flag persists across binds.
 */
package com.zalnodex.adapter.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnodex.R;
import com.zalnodex.baseinterface.BaseHolderInterface;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.utils.TimeUtils;
import com.zalnodex.utils.Utils;
import com.zalnodex.utils.exts.view.TextViewUtils;

public class HighlightBigHolder extends BaseViewHolder implements BaseHolderInterface<ArticleListModel> {

  /**
   * Result of the thumbnail loader from the latest bind; both the video icon and the age overlay
   * are derived from it.
   */
  boolean thumbnailLoaded = false;
  private Context context;
  private ImageView itemImage;
  private ImageView sortIcon;
  private TextView categoryLabel;
  private TextView timeText;
  private TextView socialCountText;
  private TextView titleText;
  private RelativeLayout contentContainer;
  private RelativeLayout titleContainer;
  private TextView rankingText;

  View videoIcon;
  View highlightView;

  View adultOverlay;

  /**
   * Defaults to false and keeps its value across rebinds, so it must be set before
   * onBindViewHolder for the marker to show.
   */
  private boolean showHighlight;

  public HighlightBigHolder(Context context, View itemView) {
    super(itemView);
    this.context = context;
    contentContainer = (RelativeLayout) itemView.findViewById(R.id.content_container);
    titleContainer = (RelativeLayout) itemView.findViewById(R.id.title_container);
    itemImage = (ImageView) itemView.findViewById(R.id.item_image);
    sortIcon = (ImageView) itemView.findViewById(R.id.sort_icon);
    categoryLabel = (TextView) itemView.findViewById(R.id.item_cal);
    timeText = (TextView) itemView.findViewById(R.id.item_min);
    socialCountText = (TextView) itemView.findViewById(R.id.item_sort);
    highlightView = itemView.findViewById(R.id.item_highlight);
    titleText = (TextView) itemView.findViewById(R.id.item_title);
    updateTitleWithProductSettings(titleText);
    videoIcon = itemView.findViewById(R.id.item_video_icon);
    rankingText = (TextView) itemView.findViewById(R.id.cell_ranking);
    adultOverlay = itemView.findViewById(R.id.rl_adult_overlay);
  }

  public void setShowHighLight(boolean showHighlight) {
    this.showHighlight = showHighlight;
  }

  /**
   * Delegates with a null menu, so the category label is styled with a null section id.
   */
  @Override
  public void onBindViewHolder(ArticleListModel item) {

    onBindViewHolder(item, null);

  }

  public void onBindViewHolder(ArticleListModel item, SideMenuModel menuModel) {
    // getDimension returns pixels as a float; the cast truncates any fraction.
    int defaultPadding = (int) context.getResources().getDimension(R.dimen.padding_default_10);

    // Ranking layout shows the order number beside the content
    if (TextUtils.equals(mLayoutType, "1") && !TextUtils.isEmpty(item.getOrder())) {
      // Reached only when the layout type is "1" and the order is non-empty; a ranking row without
      // an order takes the plain branch and hides the number.
      rankingText.setText(item.getOrder());
      rankingText.setVisibility(View.VISIBLE);
      rankingText.setTextColor(BrandManager.getInstance().getCurrentColor());

      //Special case for first cell
      if (getAdapterPosition() == 0) {
        // The first cell gets no top padding; later cells keep the view's current left padding,
        // which is 0 if the previous bind took the plain branch.
        contentContainer.setPadding(0, 0, 0, defaultPadding);
      } else {
        contentContainer.setPadding(contentContainer.getPaddingLeft(), defaultPadding, defaultPadding, defaultPadding);
      }
      titleContainer.setPadding(0, defaultPadding, 0, 0);
    } else {
      rankingText.setVisibility(View.GONE);
      // With defaultPadding 10px, position 0 gets (0,0,0,10) and any other position gets
      // (0,10,0,10).
      int topPadding = getAdapterPosition() == 0 ? 0 : defaultPadding;
      contentContainer.setPadding(0, topPadding, 0, defaultPadding);
      titleContainer.setPadding(defaultPadding, defaultPadding, defaultPadding, 0);
    }


    timeText.setText(TimeUtils.convertTimeStampForListingPage(item.isForceToShowDate(), item.getDisplayTime()));

    if (!TextUtils.isEmpty(item.getLabel())) {
      categoryLabel.setVisibility(View.VISIBLE);
      // Stays null when no menu model is given, so label styling then gets no section id.
      String sectionId = null;
      if (menuModel != null) {
        sectionId = menuModel.getMenuId();
      }
      TextViewUtils.setCategoryLabelText(categoryLabel, item.getLabel());
      TextViewUtils.setCategoryLabelStyle(categoryLabel, item, true, sectionId);
    } else {
      categoryLabel.setVisibility(View.GONE);
    }

    // show highlighter for highlighted items
    if (showHighlight) {
      // Only the exact string "1" shows the marker; INVISIBLE rather than GONE keeps its layout
      // space.
      highlightView.setVisibility(
          TextUtils.equals(item.getHighlight(), "1") ? View.VISIBLE : View.INVISIBLE);
    } else {
      highlightView.setVisibility(View.INVISIBLE);
    }

    // thumbnail icon layout
    thumbnailLoaded = judgeVideoModelAndLoadThumbnailImage(item, itemImage);

    // Show video icon for video items
    boolean showVideoIcon = thumbnailLoaded;
    // The video icon follows the loader's boolean directly, so it shows exactly when
    // thumbnailLoaded is true.
    videoIcon.setVisibility(showVideoIcon ? View.VISIBLE : View.GONE);

    // show age restrication overlay
    boolean showAgeOverlay = item.is18Plus() && thumbnailLoaded
        && item.getAdultUserConfirmed() != ArticleListModel.AdultUserConfirmed.CONFIRMED_ABOVE_18;
    // Needs all three: an 18+ item, a true loader result, and a user not confirmed as above 18.
    adultOverlay.setVisibility(showAgeOverlay ? View.VISIBLE : View.GONE);

    // setup social count
    String socialSort = getSortBy();
    // If the inherited sort metric yields an empty count, the count is read again as "VIEW"; e.g.
    // an empty like count falls back to the view count.
    String socialCount = getSocialCount(item.getSocial(), socialSort);
    if (TextUtils.isEmpty(socialCount)) {
      //fallback to view count since social count is null or empty string
      socialSort = "VIEW";
      socialCount = getSocialCount(item.getSocial(), socialSort);
    }


    // Both an empty count and "0" hide icon and text; INVISIBLE keeps the row's layout stable.
    if (!TextUtils.isEmpty(socialCount) && !TextUtils.equals(socialCount, "0")) {
      // The icon follows the metric the count came from, including the "VIEW" fallback.
      sortIcon.setImageResource(getSocialIcon(socialSort));

      // Fixed grey tint, independent of the brand colour.
      setImageColorFilter(sortIcon, Color.parseColor("#808080"));
      sortIcon.setVisibility(View.VISIBLE);
      socialCountText.setText(Utils.formatNumberCount(socialCount));
      socialCountText.setVisibility(View.VISIBLE);
    } else {
      sortIcon.setVisibility(View.INVISIBLE);
      socialCountText.setVisibility(View.INVISIBLE);
    }


    // Applied on every bind from the inherited title size.
    titleText.setTextSize(mTitleTextSize);
    if (TextUtils.isEmpty(item.getTitle())) {
      titleText.setVisibility(View.GONE);
    } else {
      // The title is parsed as HTML, so markup in it renders instead of showing as text.
      titleText.setText(Html.fromHtml(item.getTitle()));
      titleText.setVisibility(View.VISIBLE);
    }

  }

  /**
   * Static, so the layout can be read without a holder instance.
   */
  public static int getLayoutResourceId() {
    return R.layout.listcell_highlight_item_big;
  }

  /**
   * This cell always asks for large-size images.
   */
  @Override
  public boolean isShowLargeSizeImage() {
    return true;
  }


}
