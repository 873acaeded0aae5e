/*
 * Shows the empty state of the user upload list. The cell is sized to three quarters of the
 * display height, and its button opens the upload page. The container can be shown or hidden later
 * via showContainer.
 */
package com.zalnodex.adapter.holder;

import android.app.Activity;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnodex.R;
import com.zalnodex.activity.MainActivity;
import com.zalnodex.fragment.page.ugc.UGCUploadFragment;

public class UGCListCellEmptyHolder extends BaseViewHolder {
    RelativeLayout itemContainer;
    TextView firstButton;
    int screenHeight = 0;

    public UGCListCellEmptyHolder(View itemView) {
        super(itemView);
        // The view's context is cast to Activity, so inflating with any other context type throws
        // ClassCastException.
        Display display = ((Activity) itemView.getContext()).getWindowManager().getDefaultDisplay();
        display.getWidth();
        screenHeight = display.getHeight();

        itemContainer = (RelativeLayout) itemView.findViewById(R.id.item_container);
        ViewGroup.LayoutParams layoutParams = itemContainer.getLayoutParams();
        // A 1920px-tall display gives a 1440px container; integer division drops any remainder.
        layoutParams.height = screenHeight * 3 / 4;
        itemContainer.setLayoutParams(layoutParams);

        firstButton = (TextView) itemView.findViewById(R.id.tv_first_btn);
        firstButton.setBackgroundResource(R.drawable.rounded_white_content_blue);
        firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a MainActivity context switches to the upload page; elsewhere the click
                // does nothing.
                if (v.getContext() instanceof MainActivity) {
                    ((MainActivity) v.getContext()).switchFragment(new UGCUploadFragment(), 0);
                }
            }
        });
    }

    /**
     * Only the container's visibility changes; the button's listener and styling stay as set in
     * the constructor.
     */
    public void showContainer(int position, int visibility) {
        itemContainer.setVisibility(visibility);
    }

    /**
     * Static, so the layout can be read without a holder instance.
     */
    public static int getLayoutResourceId() {
        return R.layout.listcell_ugc_empty;
    }

}
