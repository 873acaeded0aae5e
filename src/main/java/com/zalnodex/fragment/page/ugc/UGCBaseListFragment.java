/*
 * Shows a list of user-submitted articles with a sorting bar, an empty-state view and two upload
 * entry points. updateDataByNetwork requests the list path. onRequestSuccess either shows the
 * empty view or builds the listing and the sorting bar, then requests a splash ad. Tapping a sort
 * button stores its sort key and position, clears the API cache and calls refreshUIAndData. The
 * bar's open/closed state and selected position live in fields, so each rebuild restores them.
 */
package com.zalnodex.fragment.page.ugc;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.zalnodex.R;
import com.zalnodex.customview.SortingBarView;
import com.zalnodex.fragment.base.BaseArticleListFragment;
import com.zalnodex.logging.LoggingCentralTracker;
import com.zalnodex.manager.APICacheManager;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.DeepLinkManager;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.manager.ad.AdTagManager;
import com.zalnodex.manager.ad.SplashAdManager;
import com.zalnodex.network.model.motherlode.article.ArticleListResponseModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuActionModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.Utils;

import java.util.ArrayList;

public class UGCBaseListFragment extends BaseArticleListFragment {

    private SortingBarView sortingBar;

    private View emptyView;

    private View uploadToggleView;

    /**
     * Set only by the bar's open and close listeners. It starts as BAR_ON_HIDE, and only
     * BAR_ON_OPEN makes buildSortingBar reopen the bar.
     */
    private SortingBarView.SortingBarStatus sortingBarStatus = SortingBarView.SortingBarStatus.BAR_ON_HIDE;

    /**
     * -999 marks that no position has been chosen yet. The first build replaces it with
     * SideMenuManager's default, and after that the last tapped position survives later rebuilds.
     */
    private int selectedSortPosition = -999;

    /**
     * Filled in by onViewCreated only when the region check passes. The click listeners declare
     * their own local of the same name, so they never read this field.
     */
    SideMenuModel currentSideMenuItem;
    @Override
    public int getLayoutResID() {
        return R.layout.fragment_ugc_list;
    }

    @Override
    public boolean isShowActionbarBackArrow() {
        return false;
    }

    /**
     * emptyView is assigned in onViewCreated, so this can only run after that, or it throws
     * NullPointerException.
     */
    private void setEmptyViewVisible(boolean isVisible) {
        emptyView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * actionList must be non-null because size() is called on it. An empty list returns early and
     * leaves the current bar as it was.
     */
    public void buildSortingBar(ArrayList<SideMenuActionModel> actionList) {
        if (vCreatedView == null || mSideMenuModel == null
                || actionList.size() == 0) { // nothing to show in the sorting bar
            return;
        }

        SortingBarView.SortingBarButtonListener buttonListener = new SortingBarView.SortingBarButtonListener() {
            @Override
            public void onButtonClicked(int position) {
                // Checks the position against the model's own sorting list, not against
                // actionList, and ignores any tap past its end.
                if (position < mSideMenuModel.getSortingBar().size()) {
                    SideMenuActionModel actionModel = mSideMenuModel.getSortingBar().get(position);
                    mSortBy = actionModel.getSortBy();
                    selectedSortPosition = position;
                    LoggingCentralTracker.getInstance().logRankingFilterEvent(mSideMenuModel, actionModel.getDisplayName());
                    // Clears every cached API response before the refresh, so the reload cannot be
                    // served a list stored under the previous sort order.
                    APICacheManager.getInstance().clearAllCache();
                    refreshUIAndData();
                }
            }
        };
        // For example, on the first build the position is -999 and gets the default. If the user
        // then taps position 2, later rebuilds keep 2.
        if (selectedSortPosition == -999) {
            selectedSortPosition = SideMenuManager.getInstance().getSortDefaultPosition(mSideMenuModel.getSortingBar());
        }

        SortingBarView.SortingBarCloseListener closeListener = new SortingBarView.SortingBarCloseListener() {
            @Override
            public void onCloseClicked() {
                sortingBarStatus = SortingBarView.SortingBarStatus.BAR_ON_CLOSE;
            }
        };
        SortingBarView.SortingBarOpenListener openListener = new SortingBarView.SortingBarOpenListener() {
            @Override
            public void onOpenClicked() {
                sortingBarStatus = SortingBarView.SortingBarStatus.BAR_ON_OPEN;
            }
        };
        sortingBar.setSortingBarCloseListener(closeListener);
        sortingBar.setSortingBarOpenListener(openListener);
        sortingBar.setSortingBarActionModel(actionList);
        sortingBar.setSortingBarButtonListener(buttonListener);
        sortingBar.refreshSortingBarItem(selectedSortPosition);
        // Reopens a bar the user had left open. The open call is posted with a 10 ms delay instead
        // of running right after refreshSortingBarItem.
        if (sortingBarStatus == SortingBarView.SortingBarStatus.BAR_ON_OPEN) {
            mCreatedView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    sortingBar.openSortingBar();
                }
            }, 10);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Reverts the brand colouring applied to the action bar in onViewCreated.
        BrandManager.getInstance().resetBrandTheme(getMainActivity());
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Rebuilds the custom action-bar menu each time Android prepares the options menu.
        showOptionMenu();
    }

    @Override
    public void onRequestSuccess(ArticleListResponseModel object) {
        LogUtil.INFO(TAG, "onRequestSuccess ... ");


        // Stays 0 when the response is null or getContent() throws, so both cases fall through to
        // the empty view.
        int listSize = 0;

        if (object != null) {
            try {
                listSize = object.getContent().size();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        if (listSize == 0) {
            setEmptyViewVisible(true);
        } else {
            buildArticleListing(object, getDefaultListOnItemClickListener());
            // The sorting bar is built only when content arrived. An empty result shows the empty
            // view and leaves any existing bar untouched.
            buildSortingBar(mSideMenuModel.getSortingBar());
            setEmptyViewVisible(false);
            // Request the splash ad
            SplashAdManager.getInstance().requestSplashAd(
                    mSideMenuModel, getActivity(),
                    AdTagManager.getInstance().getAdTag(mSideMenuId,
                            "SplashAd"), new AdListener() {
                        // Only calls super, so nothing happens in this screen after the ad closes.
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                        }
                    }
            );

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        showOptionMenu();
    }

    @Override
    public void onViewCreated(View view) {
        // Called before super.onViewCreated, together with the emptyView lookup.
        BrandManager.getInstance().setActionBarBrandColor(getActivity(), "1");
        emptyView = view.findViewById(R.id.ugc_list_empty);
        super.onViewCreated(view);
        // The sorting bar exists only from here on. buildSortingBar and the sorting listeners rely
        // on this field.
        sortingBar = new SortingBarView(getActivity(), mCreatedView);
        sortingBar.initBottomBar();
        setHasOptionsMenu(true);
        setFragmentTitle(getActivity().getResources().getString(R.string.ugc_header));
        uploadToggleView = view.findViewById(R.id.button_upload_toggle);
        uploadToggleView.setBackgroundResource(R.drawable.rounded_white_content_blue);
        uploadToggleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the page for the fixed menu id, setting only that id and none of the
                // tracking fields the action-bar upload icon sets.
                SideMenuModel currentSideMenuItem = new SideMenuModel();
                currentSideMenuItem.setMenuId("900015");
                mMainActivity.triggerPageSwitch(currentSideMenuItem);
            }
        });
        // In these regions the menu id comes from the arguments, defaulting to "10012" when the
        // key is absent. If there are no arguments, the inherited value stays. A page view is
        // logged only when the id resolves to a menu item.
        if (Utils.isTWN() || Utils.isTWML()){
            Bundle bundle = getArguments();
            if (bundle!=null) {
                mSideMenuId = bundle.getString("arg_side_menu_id","10012");
            }
            if (!TextUtils.isEmpty(mSideMenuId)){
                currentSideMenuItem = SideMenuManager.getInstance().getMenuItem(mSideMenuId);
            }
            if (currentSideMenuItem!=null) {
                LoggingCentralTracker.getInstance().loggingListPage(getContext(),currentSideMenuItem,"");
            }
        }
    }

    /**
     * Returns without change when there is no action-bar layout. Otherwise it replaces that
     * layout's content with a single icon view.
     */
    public void showOptionMenu() {
        if (getActionBarMenuLayout() == null) {
            return;
        }


        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        ViewGroup menuItemLayout = getActionBarMenuLayout();

        if (menuItemLayout != null) {
            // Clearing first keeps the repeated calls from onResume and onPrepareOptionsMenu from
            // stacking duplicate icons.
            menuItemLayout.removeAllViews();
            View menuItemView = DeepLinkManager.getInstance().getMenuIconView(getActivity());
            ImageView menuIcon = (ImageView) menuItemView.findViewById(R.id.menuitem_icon);
            // The shared menu icon view holds both icons. Only the upload icon is shown here.
            menuIcon.setVisibility(View.GONE);

            ImageView uploadIcon = (ImageView) menuItemView.findViewById(R.id.menuitem_ugc_upload);
            uploadIcon.setVisibility(View.VISIBLE);
            uploadIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SideMenuModel currentSideMenuItem = new SideMenuModel();
                    currentSideMenuItem.setMenuId("900015");
                    // Copies the current menu's display name, so the upload page opens titled
                    // after this list. mSideMenuModel must be non-null when the icon is tapped.
                    currentSideMenuItem.setDisplayName(mSideMenuModel.getDisplayName());
                    currentSideMenuItem.setPixelContent("");
                    currentSideMenuItem.setPixelNewsType("COMBINE");
                    currentSideMenuItem.setPixelCategory("REPORTDAILY");
                    currentSideMenuItem.setPixelChannel("REPORTDAILY");
                    currentSideMenuItem.setPixelSection("FORM");
                    mMainActivity.triggerPageSwitch(currentSideMenuItem);
                }
            });
            menuItemLayout.addView(menuItemView, params);
        }

    }

    @Override
    public void updateDataByNetwork() {
        // Passed to requestAPIPathWithoutVersion, so the path is requested without an API version
        // segment.
        String URLWithQuery = "ArticleList?Type=UGC";
        requestAPIPathWithoutVersion(URLWithQuery);
    }
}
