/*
 * Turns a tap on a plain group row into a selection change right away, then a delayed
 * GroupClickRunnable that reports the click to the adapter's listener.
 */
package com.zalnodex.adapter;

import android.view.View;
import android.view.View.OnClickListener;

class GroupClickListener implements OnClickListener {
  final LeftMenuEDSAdapter adapter;
  final LeftMenuEDSAdapter.MyGroupViewHolder groupHolder;
  final LeftMenuEDSAdapter.MyBaseViewHolder holder;

  GroupClickListener(
      LeftMenuEDSAdapter adapter, LeftMenuEDSAdapter.MyGroupViewHolder groupHolder, LeftMenuEDSAdapter.MyBaseViewHolder holder) {

    this.adapter = adapter;
    this.groupHolder = groupHolder;
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {

    adapter.selectGroupItem(groupHolder.getLeftMainMenuItem(), groupHolder);
    // The report runs 150 ms after the selection redraw has been requested, on the view's handler.
    view.postDelayed(new GroupClickRunnable(this), 150L);
  }
}
