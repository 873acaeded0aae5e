/*
 * Receives drag moves and dismissals as adapter positions from AppleDailyItemTouchHelperCallback.
 */
package com.zalnodex.baseinterface;

public interface ItemTouchHelperListener {

    void onItemMove(final int fromPos, final int toPos);

    void onItemDismiss(final int position);
}
