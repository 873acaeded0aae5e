/*
 * Binds a single article row with a title, category label, time, social count, an optional ranking
 * number and a strip of up to three thumbnails. onBindViewHolder hides the strip first, then
 * loadMediaGroupImages shows it only when the media list contains image entries. An optional
 * SideMenuModel overrides the label colors with that menu's theme. The layout type and sort key
 * come from the base holder and are read at bind time, so they must be set before binding.
 */
package com.zalnodex.adapter.holder;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnodex.R;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.article.MediaGroup;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.network.model.motherlode.startup.Theme;
import com.zalnodex.utils.TimeUtils;
import com.zalnodex.utils.Utils;
import com.zalnodex.utils.exts.view.TextViewUtils;

import java.util.ArrayList;

public class ArticlesListCellThreeImageHolder extends BaseViewHolder {

  public final TextView item_content;
  public final TextView item_cal;
  public final TextView item_min;
  public final TextView item_sort;
  public final ImageView sort_icon;
  public final TextView cell_ranking;
  /**
   * Container of the three-image strip; its visibility depends on whether any image entries were
   * found.
   */
  public final LinearLayout feature_tpy_treimg_rootlayout;
  ImageView image1;
  ImageView image2;
  ImageView image3;
  View videoIcon1;
  View videoIcon2;
  View videoIcon3;
  /**
   * Parallel arrays built in the constructor, so slot i of imageViews pairs with slot i of
   * videoIconViews.
   */
  ImageView[] imageViews;
  View[] videoIconViews;

  public static int getLayoutResourceId() {
    return R.layout.listcell_threeimage_article;
  }

  public ArticlesListCellThreeImageHolder(final View itemView) {
    super(itemView);

    item_content = itemView.findViewById(R.id.item_content);
    updateTitleWithProductSettings(item_content);
    item_cal = itemView.findViewById(R.id.item_cal);
    item_min = itemView.findViewById(R.id.item_min);
    item_sort = itemView.findViewById(R.id.item_sort);
    sort_icon = itemView.findViewById(R.id.sort_icon);

    cell_ranking = itemView.findViewById(R.id.cell_ranking);

    feature_tpy_treimg_rootlayout = itemView.findViewById(R.id.feature_tpy_treimg_rootlayout);
    image1 = itemView.findViewById(R.id.item_tpy_treimg_image1);
    image2 = itemView.findViewById(R.id.item_tpy_treimg_image2);
    image3 = itemView.findViewById(R.id.item_tpy_treimg_image3);
    videoIcon1 = itemView.findViewById(R.id.item_tpy_treimg_video_icon1);
    videoIcon2 = itemView.findViewById(R.id.item_tpy_treimg_video_icon2);
    videoIcon3 = itemView.findViewById(R.id.item_tpy_treimg_video_icon3);

    imageViews = new ImageView[] { image1, image2, image3 };
    videoIconViews = new View[] { videoIcon1, videoIcon2, videoIcon3 };
  }

  /**
   * Collects "image" entries in list order, but stops scanning at the first "video" entry that has
   * a URL (small path first, else large). Example: [image A, video V, image B] gives validImages
   * [A] and isVideo true, so slot 0 loads A with a play icon and slots 1 and 2 get placeholders.
   */
  private void loadMediaGroupImages(ArrayList<MediaGroup> mediaGroups) {
    if (mediaGroups == null) {
      return;
    }

    ArrayList<MediaGroup> validImages = new ArrayList<>();
    boolean isVideo = false;
    for (MediaGroup mediaGroup : mediaGroups) {
      if (TextUtils.equals(mediaGroup.getType(), "video")) {
        String videoUrl = TextUtils.isEmpty(mediaGroup.getSmallPath()) ? mediaGroup.getLargePath() : mediaGroup.getSmallPath();
        if (!TextUtils.isEmpty(videoUrl)) {
          isVideo = true;
          break;
        }
      }

      if (TextUtils.equals(mediaGroup.getType(), "image")) {
        validImages.add(mediaGroup);
      }
    }

    // With no image entries the strip stays hidden, even when a playable video was found.
    if (validImages.size() == 0) {
      feature_tpy_treimg_rootlayout.setVisibility(View.GONE);
    } else {
      feature_tpy_treimg_rootlayout.setVisibility(View.VISIBLE);

      boolean isVideoFinal = isVideo;
      // Slots beyond the number of found images are reset to the brand placeholder, so a recycled
      // row never shows stale pictures.
      for (int i = 0; i < imageViews.length; i++) {
        if (i <= validImages.size() - 1) {
          loadingImageByPicassoLib(validImages.get(i), imageViews[i]);
          // The video flag applies to the whole item, so every filled slot shows the play icon
          // when a video was found.
          videoIconViews[i].setVisibility(isVideoFinal ? View.VISIBLE : View.GONE);
        } else {
          imageViews[i].setImageResource(BrandManager.getInstance().getImagePlaceHolder());
          videoIconViews[i].setVisibility(View.GONE);
        }
      }
    }
  }

  public void onBindViewHolder(ArticleListModel item) {
    // Binds without a menu theme, so the label keeps the style set by setCategoryLabelStyle.
    onBindViewHolder(item, null);
  }

  public void onBindViewHolder(ArticleListModel item, SideMenuModel sideMenuModel) {
    // The ranking number appears only for layout type "1" with a non-empty order, and it is drawn
    // in the brand's current color.
    if (TextUtils.equals(mLayoutType, "1") && !TextUtils.isEmpty(item.getOrder())) {
      cell_ranking.setText(item.getOrder());
      cell_ranking.setVisibility(View.VISIBLE);
      cell_ranking.setTextColor(BrandManager.getInstance().getCurrentColor());
    } else {
      cell_ranking.setVisibility(View.GONE);
    }

    // Hidden before loading, because a null media list returns without touching the strip.
    // In that case the strip stays hidden.
    feature_tpy_treimg_rootlayout.setVisibility(View.GONE);
    // A list with no image entries hides the strip again inside the loader, so the strip only
    // becomes visible once images are present.
    loadMediaGroupImages(item.getMediaGroup());

    if (!TextUtils.isEmpty(item.getDisplayTime())) {
      item_min.setVisibility(View.VISIBLE);
      item_min.setText(TimeUtils.convertTimeStampForListingPage(item.isForceToShowDate(), item.getDisplayTime()));
    } else {
      item_min.setVisibility(View.GONE);
    }

    item_content.setTextSize(mTitleTextSize);
    item_content.setText(Html.fromHtml(item.getTitle()));

    // The label is set and styled here; a non-null sideMenuModel may then override or hide it
    // below.
    if (!TextUtils.isEmpty(item.getLabel())) {
      item_cal.setVisibility(View.VISIBLE);
      TextViewUtils.setCategoryLabelText(item_cal, item.getLabel());
      TextViewUtils.setCategoryLabelStyle(item_cal, item, true, null);
    } else {
      item_cal.setVisibility(View.GONE);
    }

    // Apply the menu's color theme to the category label
    if (sideMenuModel != null) {
      // When a menu is given, the label stays visible only if the theme exists, both theme colors
      // are non-empty and the label is non-empty; otherwise it is hidden even though it was shown
      // above.
      Theme.ColorTheme colorTheme = BrandManager.getInstance().getStartUpColorTheme(sideMenuModel.getMenuId());
      if (colorTheme != null) {
        String textColor = colorTheme.getTextColor();
        String bgColor = colorTheme.getBgColor();
        if (!TextUtils.isEmpty(textColor) && !TextUtils.isEmpty(bgColor) && !TextUtils.isEmpty(item.getLabel())) {
          item_cal.setVisibility(View.VISIBLE);
          TextViewUtils.setCategoryLabelText(item_cal, item.getLabel());
          // Theme colors replace the colors applied earlier by setCategoryLabelStyle.
          item_cal.setTextColor(Color.parseColor(textColor));
          item_cal.setBackgroundColor(Color.parseColor(bgColor));
        } else {
          item_cal.setVisibility(View.GONE);
        }
      } else {
        item_cal.setVisibility(View.GONE);
      }
    }

    // Unlike the two-slot holder, both views start visible and are hidden only when there is no
    // usable count.
    sort_icon.setVisibility(View.VISIBLE);
    item_sort.setVisibility(View.VISIBLE);
    String socialSort = getSortBy();
    String socialCount = getSocialCount(item.getSocial(), socialSort);
    // An empty count for the chosen sort, including when no sort was set, falls back to the view
    // count.
    if (TextUtils.isEmpty(socialCount)) {
      socialSort = "VIEW";
      socialCount = getSocialCount(item.getSocial(), socialSort);
    }
    if (!TextUtils.isEmpty(socialCount) && !TextUtils.equals(socialCount, "0")) {
      sort_icon.setImageResource(getSocialIcon(socialSort));
      setImageColorFilter(sort_icon, Color.parseColor("#808080"));
      item_sort.setText(Utils.formatNumberCount(socialCount));
    } else {
      sort_icon.setVisibility(View.INVISIBLE);
      item_sort.setVisibility(View.INVISIBLE);
    }
  }
}
