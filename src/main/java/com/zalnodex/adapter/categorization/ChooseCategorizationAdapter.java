/*
 * Lists the categories a user can still add, one tappable label per row. Tapping a row hands its
 * category to the add listener and drops it from the shared list. recoverCategoryItem puts a
 * category back and re-sorts the list by order. An optional map adds an icon to rows whose enhance
 * id appears among its keys.
 */
package com.zalnodex.adapter.categorization;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnodex.R;
import com.zalnodex.baseinterface.NewsCategoryItem;
import com.zalnodex.db.category.NewsCategoryUtils;
import com.zalnodex.network.model.motherlode.sidemenu.NewsCategory;
import com.zalnodex.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

public class ChooseCategorizationAdapter extends RecyclerView.Adapter<ChooseCategorizationAdapter.CategorizationViewHolder> {
    private ArrayList<NewsCategory> categories;
    private NewsCategoryItem.OnClickChooseItemListener addItemListener;
	/**
	 * Only the keys are read: a row shows the icon when its enhance id is a key, whatever the
	 * Boolean value is.
	 */
	private HashMap<String, Boolean> enhanceStatusMap;

    public ChooseCategorizationAdapter(ArrayList<NewsCategory> categories) {
        this.categories = categories;
    }

    @Override
    public int getItemCount() {
        // Reports zero rows whenever Utils.isEntityCollection rejects the list, so binding never
        // indexes into it.
        return  Utils.isEntityCollection(categories) ? categories.size() : 0;
    }

    /**
     * Re-sorting after the append puts the returned category back in its order slot instead of at
     * the end; the call is ignored when the list is null.
     */
    public void recoverCategoryItem(NewsCategory category) {
        if (categories != null) {
            categories.add(category);
            NewsCategoryUtils.sortCategoryByOrder(categories);
            notifyDataSetChanged();
        }
    }

    public void setAddItemListener(NewsCategoryItem.OnClickChooseItemListener addItemListener) {
        this.addItemListener = addItemListener;
    }

	public void setEnhanceItemStatusMap(HashMap<String, Boolean> enhanceStatusMap){
		this.enhanceStatusMap = enhanceStatusMap;
	}

    @Override
    public void onBindViewHolder(CategorizationViewHolder holder, int position) {
        holder.categoryText.setText(categories.get(position).getName());
		// Hidden first on every bind because holders are recycled; without this reset a row could
		// keep the icon from the category it showed before.
		holder.enhanceIcon.setVisibility(View.GONE);
        if(enhanceStatusMap != null && enhanceStatusMap.containsKey(categories.get(position).getEnhanceId())){
			holder.enhanceIcon.setVisibility(View.VISIBLE);
		}
    }

    @Override
    public CategorizationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_category, parent, false);
        return new CategorizationViewHolder(view);
    }

    /** ViewHolder **/
    public class CategorizationViewHolder extends BaseCategorizationViewHolder implements View.OnClickListener {
        private TextView categoryText;
		private ImageView enhanceIcon;

        public CategorizationViewHolder(View itemView) {
            super(itemView, CategoryStyle.Choose_Category);

            categoryText = itemView.findViewById(R.id.text_category);
	        enhanceIcon = itemView.findViewById(R.id.imageView);

            setDefaultDesignColor(categoryText);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION means the row is being removed or not laid out yet, so the tap is
            // ignored. The listener receives the category before it leaves the list.
            int position = getAdapterPosition();
            if (addItemListener != null && position != RecyclerView.NO_POSITION) {
                addItemListener.onItemAdd(categories.get(position));
                categories.remove(position);

                notifyDataSetChanged();
            }
        }
    }
}
