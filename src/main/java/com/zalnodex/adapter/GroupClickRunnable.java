/*
 * Runs after GroupClickListener's delay and forwards the group click to the adapter's listener. If
 * no listener is set, it does nothing.
 */
package com.zalnodex.adapter;

class GroupClickRunnable implements Runnable {
  final GroupClickListener groupClickListener;

  GroupClickRunnable(GroupClickListener listener) {
    groupClickListener = listener;
  }

  @Override
  public void run() {
    if (groupClickListener.adapter.itemClickListener != null) {
      // Both holder fields refer to one object, so the item, the position and the child count all
      // describe the same group.
      groupClickListener.adapter.itemClickListener.onGroupItemClick(groupClickListener.groupHolder.getLeftMainMenuItem(),
          groupClickListener.groupHolder.groupPosition, groupClickListener.adapter.dataProvider.getChildCount(groupClickListener.holder.groupPosition));
    }

  }
}
