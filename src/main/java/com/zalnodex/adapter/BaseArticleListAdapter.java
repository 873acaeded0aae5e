/*
 * Abstract base for article-list RecyclerView adapters. It adds D-pad and Enter key handling and
 * shares an ArticleListAdapterModel that holds the article list and its display settings.
 * Subclasses supply the item count, holder creation and binding. This class keeps a focusedIndex
 * that the key listener, installed in onAttachedToRecyclerView, moves with up and down and clicks
 * with Enter or center. Moving focus notifies the old and new rows as changed and scrolls the new
 * row into view. addLoadMoreData appends a page to the model and reports only the inserted range,
 * while updateData swaps the whole model and listener.
 */
package com.zalnodex.adapter;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnodex.adapter.holder.BaseViewHolder;
import com.zalnodex.baseinterface.ListOnItemClickListener;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;

import java.util.ArrayList;

public abstract class BaseArticleListAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public FragmentManager mFragmentManager;

    /**
     * Adapter position of the row that key navigation treats as focused. It starts at the first
     * row and is changed only by moveFocus and setFocusedIndex.
     */
    private int focusedIndex = 0;

    public int mSubCatPosition = 0;

    public ArticleListAdapterModel mArticleListAdapterModel;

    public ListOnItemClickListener mOnItemClickListener;

    public BaseArticleListAdapter(FragmentManager fragmentManager,ArticleListAdapterModel model, ListOnItemClickListener onItemClickListener){
        mArticleListAdapterModel = model;
        mOnItemClickListener = onItemClickListener;
        mSubCatPosition = model.getSubCatPosition();
        mFragmentManager = fragmentManager;
    }


    /**
     * Clicks the row at focusedIndex through its itemView's performClick. It returns false,
     * leaving the key unconsumed, when the index is out of range or no holder is bound at that
     * position, for example when the row is scrolled off screen.
     */
    private boolean clickFocusedItem(RecyclerView recyclerView,int newIndex) {
        if(newIndex >= 0 && newIndex < this.getItemCount()){
            final RecyclerView.ViewHolder holder =
                    recyclerView.findViewHolderForAdapterPosition(focusedIndex);
            if(holder != null){
                View target = holder.itemView;
                if(target != null){
                    target.performClick();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Shifts focus by move (-1 or +1 from the key listener), but only if the result stays inside
     * 0..getItemCount()-1. For example, with 5 rows and focus on 4, DOWN gives 5, which is
     * rejected and returns false, so the key event goes on to other handlers. Both the old and the
     * new position are notified, so both rows are rebound.
     */
    private boolean moveFocus(RecyclerView.LayoutManager layoutManager, int move) {
        final int newIndex = focusedIndex + move;
        if (newIndex >= 0 && newIndex < this.getItemCount()) {
            notifyItemChanged(focusedIndex);
            focusedIndex = newIndex;
            notifyItemChanged(focusedIndex);
            layoutManager.scrollToPosition(focusedIndex);
            return true;
        }
        return false;
    }

    /**
     * The start position is read before appending, so the notification covers exactly the new
     * rows. With 10 articles and a page of 5, rows 10 to 14 are reported as inserted; reading the
     * size after addNewLoadMore would report the wrong range.
     */
    public void addLoadMoreData(ArrayList<ArticleListModel> articleListModels){

        int startPosition = mArticleListAdapterModel.getArticleListModelSize();
        mArticleListAdapterModel.addNewLoadMore(articleListModels);
        this.notifyItemRangeInserted(startPosition, articleListModels.size());

    }

    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // Keys reach this listener only while the RecyclerView itself holds focus, not one of its
        // children. Only ACTION_DOWN is handled, so each press acts once. Key-up events and other
        // keys return false and are left to default handling.
        recyclerView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                final RecyclerView.LayoutManager layoutManager =
                        recyclerView.getLayoutManager();
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_DPAD_UP:
                            return moveFocus(layoutManager, -1);
                        case KeyEvent.KEYCODE_DPAD_DOWN:
                            return moveFocus(layoutManager, +1);
                        case KeyEvent.KEYCODE_ENTER:
                        case KeyEvent.KEYCODE_NUMPAD_ENTER:
                        case KeyEvent.KEYCODE_DPAD_CENTER:
                            return clickFocusedItem(recyclerView,focusedIndex);
                    }
                }
                return false;
            }
        });
    }

    /**
     * Stores the position without a range check or a redraw. moveFocus and clickFocusedItem check
     * only the index they compute from it.
     */
    public void setFocusedIndex(int index){
        focusedIndex = index;
    }

    /**
     * Replaces the model and the listener and redraws every row. focusedIndex and mSubCatPosition
     * keep their earlier values.
     */
    public void updateData(ArticleListAdapterModel article,ListOnItemClickListener listener){
        mArticleListAdapterModel = article;
        mOnItemClickListener = listener;
        this.notifyDataSetChanged();
    }

    public static class ArticleListAdapterModel {

        int totalHighLightCount = 0;
        int magazineGalleryTotal = 0;

        String layoutType;
        String sortBy;

        int subCatPosition;

        SideMenuModel sideMenuModel;

        private ArrayList<ArticleListModel> articleListModels;


        public ArticleListAdapterModel(SideMenuModel sideMenuModel, ArrayList<ArticleListModel> listModel){
            this.sideMenuModel = sideMenuModel;
            // With no menu, the layout type falls back to "0". getLayoutType applies the same
            // fallback when the menu's layout is empty.
            layoutType = sideMenuModel == null?"0":sideMenuModel.getLayout();
            this.articleListModels = listModel;

        }

        /**
         * Appends in place to the list the adapter reads from, so the list given to the
         * constructor must be non-null.
         */
        public void addNewLoadMore(ArrayList<ArticleListModel> articleListModels){
            this.articleListModels.addAll(articleListModels);
        }


        /**
         * Substitutes an empty list for a null one and keeps it, so later appends and size reads
         * use that same list.
         */
        public ArrayList<ArticleListModel> getArticleListModel() {
            if(articleListModels == null) {
                articleListModels = new ArrayList<>();
            }
            return articleListModels;
        }

        /**
         * Unlike getArticleListModel, this reads the field directly and has no empty-list
         * fallback.
         */
        public int getArticleListModelSize(){
            return articleListModels.size();
        }

        public String getLayoutType() {
            return TextUtils.isEmpty(layoutType)?"0":layoutType;
        }

        public int getMagazineGalleryTotal() {
            return magazineGalleryTotal;
        }

        public String getSortBy() {
            return sortBy;
        }

        public int getSubCatPosition() {
            return subCatPosition;
        }

        public int getTotalHighLightCount() {
            return totalHighLightCount;
        }


        public void setMagazineGalleryTotal(int magazineGalleryTotal) {
            this.magazineGalleryTotal = magazineGalleryTotal;
        }

        public void setSortBy(String sortBy) {
            this.sortBy = sortBy;
        }

        public void setTotalHighLightCount(int totalHighLightCount) {
            this.totalHighLightCount = totalHighLightCount;
        }
    }


}
