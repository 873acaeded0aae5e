/*
 * Reuses every binding step of HighlightBigHolder unchanged, but inflates the ranking header
 * layout and requests large-size images.
 */
package com.zalnodex.adapter.holder;

import android.content.Context;
import android.view.View;

import com.zalnodex.R;

public class RankingHeaderHolder extends HighlightBigHolder {

  public RankingHeaderHolder(Context context, View itemView) {
    super(context, itemView);

  }

  public static int getLayoutResourceId() {
    return R.layout.listcell_ranking_header;
  }

  @Override
  public boolean isShowLargeSizeImage() {
    return true;
  }
}
