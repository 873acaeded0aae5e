/*
 * Shows the user's chosen categories and lets them be reordered, removed or opened. A long press
 * on a non-fixed row switches the shared editMode flag on and reports it to the listener. In edit
 * mode, rows that are not compulsory show a cross, and removing a row hands its category back
 * through onItemRecover first. Outside edit mode, a tap opens the category through onItemSelect.
 * Drag moves arrive through onItemMove, which passes SQL ids between neighbours so that each slot
 * keeps its id.
 */
package com.zalnodex.adapter.categorization;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnodex.R;
import com.zalnodex.baseinterface.ItemTouchHelperListener;
import com.zalnodex.baseinterface.NewsCategoryItem;
import com.zalnodex.network.model.motherlode.sidemenu.NewsCategory;

import java.util.ArrayList;
import java.util.Collections;

public class SelectedCategorizationAdapter extends RecyclerView.Adapter<SelectedCategorizationAdapter.CategorizationViewHolder> implements ItemTouchHelperListener {
    private ArrayList<NewsCategory> categories;
    private NewsCategoryItem.OnClickSelectedItemListener selectItemListener;
    private boolean editMode;

    public SelectedCategorizationAdapter(ArrayList<NewsCategory> categories) {
        this.categories = categories;
    }

    /**
     * Guards only against an empty list; any other position must be in range, or get throws.
     */
    private boolean isPositionFixed(int position) {
        return categories.size() > 0 && categories.get(position).isFixedPosition();
    }

    public void addCategoryItem(NewsCategory category) {
        if (categories != null) {
            categories.add(category);
            notifyDataSetChanged();
        }
    }

    /**
     * Both edit-mode toggles rebind only when the flag actually changes, so repeated calls do
     * nothing.
     */
    public void entryEditMode() {
        if (!editMode) {
            editMode = true;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void leaveEditMode() {
        if (editMode) {
            editMode = false;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onItemDismiss(int position) {
        categories.remove(position);

        notifyDataSetChanged();
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                long sqlId = categories.get(i).getSqlId();
                categories.get(i).swapSqlId(categories.get(i + 1).getSqlId());
                categories.get(i + 1).swapSqlId(sqlId);
                Collections.swap(categories, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                long sqlId = categories.get(i).getSqlId();
                categories.get(i).swapSqlId(categories.get(i - 1).getSqlId());
                categories.get(i - 1).swapSqlId(sqlId);
                Collections.swap(categories, i, i - 1);
            }
        }

        // One notification covers the whole walk, because the net effect is a single entry moving
        // from fromPosition to toPosition.
        notifyItemMoved(fromPosition, toPosition);
    }

    public void setClickSelectedItemListener(NewsCategoryItem.OnClickSelectedItemListener selectItemListener) {
        this.selectItemListener = selectItemListener;
    }

    @Override
    public void onBindViewHolder(CategorizationViewHolder holder, int position) {
        holder.categoryText.setText(categories.get(position).getName());
        // Hidden on every bind because holders are recycled; only edit mode can turn the cross
        // back on.
        holder.crossIcon.setVisibility(View.GONE);
        if (editMode) {
            holder.setDefaultDesignColor(holder.categoryText);
            if (!categories.get(position).isCompulsory()) {
                holder.crossIcon.setVisibility(View.VISIBLE);
            }
        } else {
            holder.setDefaultDesignColor(holder.categoryText);
        }

        // Applied last, so a pinned row's fixed-position colors override the default style set
        // above.
        if (isPositionFixed(position)) {
            holder.setFixedPositionColor(holder.categoryText);
        }
    }

    @Override
    public CategorizationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_category, parent, false);
        return new CategorizationViewHolder(view);
    }

    /** ViewHolder **/
    public class CategorizationViewHolder extends BaseCategorizationViewHolder implements View.OnLongClickListener, View.OnClickListener {
        private TextView categoryText;
        private ImageView crossIcon;

        public CategorizationViewHolder(View itemView) {
            super(itemView, CategoryStyle.Selected_Category);

            categoryText = itemView.findViewById(R.id.text_category);
            setDefaultDesignColor(categoryText);

            crossIcon = itemView.findViewById(R.id.imageView_cross);
            itemView.setOnLongClickListener(this);
            itemView.setOnClickListener(this);
            crossIcon.setOnClickListener(this);
            // The row keeps its cross icon as a tag, so onClick can tell from the row view alone
            // whether the cross is showing.
            itemView.setTag(crossIcon);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && selectItemListener != null) {
                if (view.getId() != R.id.imageView_cross) {
                    // In edit mode, a tap on the row body removes the row only when its cross is
                    // visible, so compulsory rows ignore taps.
                    if (editMode && ((ImageView)view.getTag()).isShown()) {
                        selectItemListener.onItemRecover(categories.get(position));
                        onItemDismiss(position);
                    }
                    else if (!editMode) {
                        selectItemListener.onItemSelect(categories.get(position));
                    }
                } else {
                    // A tap on the cross removes the row without checking editMode.
                    selectItemListener.onItemRecover(categories.get(position));
                    onItemDismiss(position);
                }
            }
        }

        @Override
        public boolean onLongClick(View view) {
            int position = getAdapterPosition();
            // Pinned rows, and any row while edit mode is already on, return false and leave the
            // long press unconsumed. This toggle can therefore only switch editMode on.
            if (position != RecyclerView.NO_POSITION && !editMode && !isPositionFixed(position)) {
                editMode = !editMode;

                if (selectItemListener != null) {
                    selectItemListener.onItemEdit(editMode);
                }

                notifyDataSetChanged();
                return true;
            }
            return false;
        }
    }
}
