/*
 * Lets users drag list items in any direction while the leading fixed items stay in place.
 * setFixedPositionByData counts the items flagged as fixed. Positions below that count can neither
 * be picked up nor used as drop targets, and each accepted move goes to the listener's onItemMove.
 */
package com.zalnodex.baseinterface;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnodex.network.model.motherlode.sidemenu.NewsCategory;

import java.util.ArrayList;

public class AppleDailyItemTouchHelperCallback extends ItemTouchHelper.SimpleCallback {

    private int fixedPositionCount = 0;
    private ItemTouchHelperListener listener;

    public AppleDailyItemTouchHelperCallback(ItemTouchHelperListener listener) {
        // Drag is allowed up, down, left and right, and zero is passed for the swipe directions.
        super(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        this.listener = listener;
    }

    /**
     * Checks whether the position belongs to a fixed card.
     */
    private boolean isPositionFixed(int position) {
        // Treats positions 0 to count minus one as fixed, so fixed items must sit at the front of
        // the list. A position of -1, as reported for a holder with no adapter position, is never
        // fixed.
        return position >= 0 && position < fixedPositionCount;
    }


    @Override
    public int getDragDirs(@NonNull RecyclerView recyclerView,
                           @NonNull RecyclerView.ViewHolder viewHolder) {
        return isPositionFixed(viewHolder.getAdapterPosition()) ? 0 : super.getDragDirs(recyclerView, viewHolder);
    }


    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {

        final int fromPos = source.getAdapterPosition();
        final int toPos = target.getAdapterPosition();

        // 固定卡的位置不能互换
        if ((isPositionFixed(fromPos) || isPositionFixed(toPos))) {
            return false;
        }

        listener.onItemMove(fromPos, toPos);

        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        listener.onItemDismiss(viewHolder.getAdapterPosition());
    }

    /**
     * Each flagged item adds one to the count kept from earlier calls. With two fixed items,
     * positions 0 and 1 are locked, so onMove refuses a move from 3 to 1.
     */
    public void setFixedPositionByData(ArrayList<NewsCategory> yourData) {
        for (NewsCategory yourDatum : yourData) {
            if (yourDatum.isFixedPosition()) {
                this.fixedPositionCount++;
            }
        }
    }


}
