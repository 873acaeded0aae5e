/*
 * Styles the labels in category list rows. Each holder is built with a style, and
 * setDefaultDesignColor picks the text color and rounded background from that style.
 * setFixedPositionColor replaces both for rows pinned in place.
 */
package com.zalnodex.adapter.categorization;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnodex.R;

public class BaseCategorizationViewHolder extends RecyclerView.ViewHolder {

    private CategoryStyle categoryStyle;

    public BaseCategorizationViewHolder(View itemView, CategoryStyle categoryStyle) {
        super(itemView);

        this.categoryStyle = categoryStyle;
    }

    public void setDefaultDesignColor(TextView textView) {
        // The switch handles both enum values, so a non-null style always replaces this 0.
        int textColor = 0;

        switch (categoryStyle) {
            case Choose_Category:
                textColor = ContextCompat.getColor(textView.getContext(), R.color.color_125673);
                textView.setBackgroundResource(R.drawable.border_rounded_rectangle_choose_item);

                break;
            case Selected_Category:
                textColor = ContextCompat.getColor(textView.getContext(), android.R.color.white);
                textView.setBackgroundResource(R.drawable.border_rounded_rectangle_selected_item);

                break;
        }

        textView.setTextColor(textColor);
    }

    /**
     * Callers apply this after setDefaultDesignColor, so its color and background win for pinned
     * rows.
     */
    public void setFixedPositionColor(TextView textView) {
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.color_00acf8));
        textView.setBackgroundResource(R.drawable.border_rounded_rectangle_fixed_item);
    }

    enum CategoryStyle {
        Selected_Category, Choose_Category
    }
}
