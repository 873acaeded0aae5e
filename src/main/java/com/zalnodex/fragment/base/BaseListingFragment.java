/*
 * Builds a pull-to-refresh list screen and starts its first load as soon as the view exists.
 * onViewCreated reads the arguments, finds the views and picks a linear or grid layout from a span
 * value. It then calls onRefresh, which shows both loading indicators and calls getData.
 * onRefreshFinish hides the indicators and shows the content, and showEmptyView swaps the list for
 * an error panel with a retry button. All view fields are assigned in onViewCreated, so the other
 * methods depend on it having run first.
 */
package com.zalnodex.fragment.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalnodex.R;
import com.zalnodex.adapter.holder.BaseViewHolder;
import com.zalnodex.customview.staggergridview.SpacesItemDecoration;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModelUtils;

/**
 * Base Listing Fragment.
 * <p>
 * Provide {@link RecyclerView} with {@link SwipeRefreshLayout}
 * and auto handle pull-down refresh action .
 * <p>
 * [Remark] Template:
 * <p>
 * fragment_listing : vRootContainer.
 * <p>
 * vgError          : vgError.
 * <p>
 * RecyclerView     : rvArticleList.
 *
 */

public abstract class BaseListingFragment<T> extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    protected SwipeRefreshLayout srlArticleList;

    protected ViewGroup vgError;
    protected View vRootContainer;

    protected RecyclerView rvArticleList;

    protected View vCreatedView;
    protected SideMenuModel mSideMenuModel;
    /**
     * Argument-backed fields default to empty strings, so a missing key leaves "" rather than
     * null.
     */
    protected String mSideMenuId = "";
    protected String mApiPath = "";
    protected String mSortBy = "";
    protected String mSelectedDate = "";
    /**
     * A span of 1 means a single-column LinearLayoutManager, and any other value means a grid with
     * that many columns.
     */
    protected int mLayoutSpan = 1;
    /**
     * Assigned only in onViewCreated, yet onRefresh, onRefreshFinish and showEmptyView use it
     * without a null check.
     */
    private ProgressBar progressBarLoading;

    public abstract void onRequestSuccess(final T model);

    /**
     * Each key is read with a default. Without an arguments bundle every field keeps its initial
     * value and mSideMenuModel stays null. The side menu item is looked up even when the id is the
     * default "".
     */
    public void getBundleData() {
        Bundle args = getArguments();
        if (args != null) {
            mSortBy = args.getString("arg_sort_by", "");
            mSideMenuId = args.getString("arg_side_menu_id", "");
            mLayoutSpan = args.getInt("arg_layout_span", 1);
            mApiPath = args.getString("arg_api_path", "");
            mSelectedDate = args.getString("arg_selected_date", "");
            mSideMenuModel = SideMenuManager.getInstance().getMenuItem(mSideMenuId);
        }
    }

    public RecyclerView.Adapter getListingAdapter() {
        return rvArticleList.getAdapter();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_listing;
    }

    @Override
    public void onRefresh() {
        // Runs both on the swipe gesture and once from onViewCreated, so the initial load shows
        // the same indicators as a manual refresh.
        srlArticleList.setRefreshing(true);
        progressBarLoading.setVisibility(View.VISIBLE);
        getData();
    }

    public void onRefreshFinish() {
        // The swipe spinner is only reset when it is active, and the root container is made
        // visible again in case showEmptyView hid it.
        if (srlArticleList.isRefreshing()) {
            srlArticleList.setRefreshing(false);
        }
        vRootContainer.setVisibility(View.VISIBLE);
        progressBarLoading.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(View createdView) {
        // Arguments must be read first because the span choice below depends on mSideMenuModel.
        this.getBundleData();
        vCreatedView = createdView;
        vRootContainer = createdView.findViewById(R.id.fragment_listing_rootlayout);
        vgError = (ViewGroup) createdView.findViewById(R.id.vgError);
        srlArticleList = (SwipeRefreshLayout) createdView.findViewById(R.id.fragment_listing_swiperefresh);
        srlArticleList.setOnRefreshListener(this);

        int span;
        // A matching side menu item overrides the argument span. For example, arg_layout_span 3
        // with no menu item gives a 3-column grid, while span 1 gives a vertical list.
        if (mSideMenuModel == null) {
            span = mLayoutSpan;
        } else {
            span = SideMenuModelUtils.getLayoutSpan(mSideMenuModel);
        }

        RecyclerView.LayoutManager layoutManager = span == 1 ? new LinearLayoutManager(getContext()) : new GridLayoutManager(getContext(), span);

        rvArticleList = (RecyclerView) createdView.findViewById(R.id.fragment_listing_listview);
        rvArticleList.setLayoutManager(layoutManager);
        rvArticleList.addItemDecoration(new SpacesItemDecoration(0));
        // These padding values are raw pixels, not dp.
        rvArticleList.setPadding(5, 5, 5, 5);

        progressBarLoading = (ProgressBar) createdView.findViewById(R.id.progressbar_network_loading);
        // progressBarLoading is assigned just above, which onRefresh needs before it touches it.
        this.onRefresh();
    }

    public void setListingAdapter(RecyclerView.Adapter<BaseViewHolder> adapter) {
        rvArticleList.setAdapter(adapter);
    }

    public void setRootlayoutBackground(int color) {
        if (vRootContainer != null) {
            vRootContainer.setBackgroundColor(color);
        }
    }

    @Override
    public void showEmptyView() {
        // Returns quietly when the fragment is detached or has no view, so late network callbacks
        // do nothing.
        if (getActivity() == null || getView() == null || vgError == null) {
            return;
        }
        vRootContainer.setVisibility(View.GONE);
        progressBarLoading.setVisibility(View.GONE);
        vgError.setVisibility(View.VISIBLE);

        TextView tvError = (TextView) vgError.findViewById(R.id.tvError);
        tvError.setText(R.string.error_no_content);

        View btnError = vgError.findViewById(R.id.btnError);
        btnError.setVisibility(View.VISIBLE);
        // Retry hides the error panel and calls getData again, but leaves the root container
        // hidden until onRefreshFinish makes it visible.
        btnError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressBarLoading.setVisibility(View.VISIBLE);
                vgError.setVisibility(View.GONE);
                getData();
            }
        });
    }
}
