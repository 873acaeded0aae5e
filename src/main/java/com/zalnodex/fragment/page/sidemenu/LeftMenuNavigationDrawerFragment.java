/*
 * Builds and shows the left navigation drawer: a RecyclerView whose adapter is wrapped for expand,
 * drag and swipe support, plus a bottom bar of shortcut buttons. initLeftMenuDrawerDataProvider
 * turns SideMenuManager's menu list into LeftMenuItem rows and pairs adjacent half-grid items of
 * the same layout type. It rebuilds only when no provider exists or the brand has changed.
 * onViewCreated creates the managers and must come before the first build, which wraps the adapter
 * with those managers and attaches them. onDestroyView releases the managers and clears the
 * adapter and provider, and the bottom buttons resolve a SideMenuModel by fixed menu id and pass
 * it to the item click listener.
 */
package com.zalnodex.fragment.page.sidemenu;

import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.animator.SwipeDismissItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.RecyclerViewSwipeManager;
import com.h6ah4i.android.widget.advrecyclerview.touchguard.RecyclerViewTouchActionGuardManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;
import com.zalnodex.R;
import com.zalnodex.adapter.LeftMenuEDSAdapter;
import com.zalnodex.adapter.model.LeftMenuItem;
import com.zalnodex.adapter.model.MenuItem;
import com.zalnodex.baseinterface.LeftSideMenuOnItemClickListener;
import com.zalnodex.fragment.page.listing.BookmarkArticleListFragment;
import com.zalnodex.fragment.page.vr.Demo360Fragment;
import com.zalnodex.leftmenu.LeftMenuDrawerExpandableDataProvider;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.Utils;

import java.util.ArrayList;

public class LeftMenuNavigationDrawerFragment extends NavigationDrawerFragment {

    private static final String TAG = LeftMenuNavigationDrawerFragment.class.getSimpleName();

    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Outermost adapter of the chain expandable, then drag-drop, then swipe. The RecyclerView
     * holds it, and onDestroyView releases it.
     */
    private RecyclerView.Adapter mWrappedAdapter;
    private RecyclerViewExpandableItemManager mRecyclerViewExpandableItemManager;
    private RecyclerViewDragDropManager mRecyclerViewDragDropManager;
    private RecyclerViewSwipeManager mRecyclerViewSwipeManager;
    private RecyclerViewTouchActionGuardManager mRecyclerViewTouchActionGuardManager;
    /**
     * Null means the next initLeftMenuDrawerDataProvider call rebuilds the whole list.
     */
    private LeftMenuDrawerExpandableDataProvider dataProvider;

    private LeftMenuEDSAdapter adapter;
    /**
     * Can be set before or after the adapter exists; both paths hand it to the adapter.
     */
    LeftSideMenuOnItemClickListener onItemClickListener;

    ImageView settingButton;
    ImageView searchButton;
    ImageView bookmarkButton;
    ImageView notificationButton;
    Button vrButton;
    // half-grid item waiting to be paired with the next half-grid item of the same layout
    private LeftMenuItem pendingHalfGridItem;

    /**
     * Brand the list was last built for; it is compared with BrandManager's current brand to
     * decide whether a rebuild is needed.
     */
    private String currentBrand = "";

    /**
     * Maps each bottom button to a menu entry by fixed id; an unmatched view id forwards an empty
     * SideMenuModel.
     */
    private class BottomButtonClickListener implements View.OnClickListener {

        @Override
        public void onClick(View bottomButton) {
            SideMenuModel menuItem = new SideMenuModel();
            switch (bottomButton.getId()) {
                case R.id.btnNotification: {
                    menuItem = SideMenuManager.getInstance().getMenuItem("19001");
                    break;
                }
                case R.id.btnBookmark: {
                    menuItem = SideMenuManager.getInstance().getMenuItem("70051");
                    break;
                }
                case R.id.btnSetting: {
                    menuItem = SideMenuManager.getInstance().getMenuItem("19003");
                    break;
                }
                case R.id.btnSearch: {
                    menuItem = SideMenuManager.getInstance().getMenuItem("19002");
                    break;
                }
                // The VR button builds its own model that carries only a menu id, instead of
                // looking one up in SideMenuManager.
                case R.id.btnVR: {
                    menuItem = new SideMenuModel();
                    menuItem.setMenuId("900009");
                    break;
                }
                default:
                    break;
            }
            // With no listener registered, the click is dropped.
            if (onItemClickListener != null) {
                onItemClickListener.onSideMenuBottomButtonClickListener(menuItem);
            }
        }
    }

    /**
     * Assigned only by setBackToAdListener and null until that is called.
     */
    private View backToAdView;

    private ViewGroup bottomBarView;

    /**
     * True on API level 21 or higher.
     */
    private boolean isLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Repaints the bottom bar with the brand color and has the adapter rebind every row; each step
     * is skipped while its view or adapter is absent.
     */
    public void changeSideMenuMainBrandColor() {
        if (bottomBarView != null) {
            bottomBarView.setBackgroundColor(BrandManager.getInstance().getRealBrandColor());
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Needs the expandable manager created in onViewCreated, and collapses only when the group is
     * open.
     */
    public void collapseSideMenu(int groupPos) {
        if (mRecyclerViewExpandableItemManager.isGroupExpanded(groupPos)) {
            mRecyclerViewExpandableItemManager.collapseGroup(groupPos);
        }
    }

    /**
     * Collapses every group except excludePos; passing -1 or an out-of-range index collapses all
     * of them. dataProvider must be non-null.
     */
    public void collapseSideMenuExcludePosition(int excludePos) {
        for (int i = 0; i < dataProvider.getGroupCount(); i++) {
            if (excludePos != i) {
                collapseSideMenu(i);
            }
        }
    }

    @Override
    public View createListingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_left_menu, container, false);
    }

    public void expandSideMenu(int groupPos) {
        mRecyclerViewExpandableItemManager.expandGroup(groupPos);
    }

    public View getBackToApplyDailyView() {
        return backToAdView;
    }

    public LeftMenuDrawerExpandableDataProvider getLeftMenuDrawerDataProvider() {
        return dataProvider;
    }

    public LeftSideMenuOnItemClickListener getLeftSideMenuOnItemClickListener() {
        return onItemClickListener;
    }

    public View getRecyclerView() {
        return mRecyclerView;
    }

    public void initLeftMenuDrawerDataProvider() {
        // Rebuilds only when there is no provider or the brand differs from the one last built;
        // otherwise the call does nothing.
        if (dataProvider == null || !currentBrand.equals(BrandManager.getInstance().getCurrentBrand())) {
            currentBrand = BrandManager.getInstance().getCurrentBrand();
            ArrayList<LeftMenuItem> leftMenuItemList = new ArrayList<>();
            ArrayList<SideMenuModel> sideMenuList = SideMenuManager.getInstance().getSideMenuList();
            for (int i = 0; i < sideMenuList.size(); i++) {
                SideMenuModel menuItem = sideMenuList.get(i);
                // Entries whose left-display flag is not exactly "1" are skipped entirely and
                // never reach the pairing logic.
                if (TextUtils.equals(menuItem.getLeftDisplay(), "1")) {
                    LeftMenuItem leftMenuItem = new LeftMenuItem(menuItem);
                    leftMenuItem.setLeftMenuLayoutType(menuItem.getLeftMenuLayout());

                    // A half-grid item is waiting. If this item is also half-grid with the same
                    // layout type, the two form one row; otherwise the waiting item is emitted
                    // alone and this item is handled below. For example, half-grid A then
                    // half-grid B of the same type gives one row A+B, while half-grid A then
                    // full-grid C gives rows A and C.
                    if (pendingHalfGridItem != null) {
                        if (leftMenuItem.isHalfGridLayout() &&
                                TextUtils.equals(leftMenuItem.getLeftMenuLayoutType(), pendingHalfGridItem.getLeftMenuLayoutType())) {
                            if (leftMenuItem.getType() == MenuItem.Type.HALF_WIDTH_GRIDICON) {
                                leftMenuItem.setImgRes(menuItem.getDisplayImage());
                            }
                            pendingHalfGridItem.addHalfGridMenuItem(leftMenuItem);
                            leftMenuItemList.add(pendingHalfGridItem);
                            pendingHalfGridItem = null;
                            // The partner is absorbed into the pending row, so it gets no row of
                            // its own.
                            continue;
                        } else {
                            leftMenuItemList.add(pendingHalfGridItem);
                            pendingHalfGridItem = null;
                        }
                    }

                    // Layout type "1" or empty gives a row that is expandable only when its sub
                    // menu is non-empty.
                    if (TextUtils.equals(leftMenuItem.getLeftMenuLayoutType(), "1") ||
                            TextUtils.equals(leftMenuItem.getLeftMenuLayoutType(), "")) {
                        if (menuItem.getSubMenu() != null && menuItem.getSubMenu().size() != 0) {
                            leftMenuItem.addSubItem(menuItem.getSubMenu());
                            leftMenuItem.setExanpadable(true);
                        } else {
                            leftMenuItem.setExanpadable(false);
                        }
                        leftMenuItemList.add(leftMenuItem);
                    } else {
                        // For other layout types, the image is set only when the item's type
                        // matches its layout, and an item that matches none of the four layout
                        // checks is dropped.
                        if (leftMenuItem.isHalfGridLayout()) {
                            if (leftMenuItem.getType() == MenuItem.Type.HALF_WIDTH_GRIDICON) {
                                leftMenuItem.setImgRes(menuItem.getDisplayImage());
                            }
                            pendingHalfGridItem = leftMenuItem;
                            // The item is emitted at once only when it is the last source entry.
                            // If it is still pending after the loop because the later entries were
                            // skipped, it is flushed below.
                            if (i == sideMenuList.size() - 1) {
                                leftMenuItemList.add(pendingHalfGridItem);
                                pendingHalfGridItem = null;
                            }
                        } else if (leftMenuItem.isFullGridLayout()) {
                            if (leftMenuItem.getType() == MenuItem.Type.FULL_WIDTH_GRIDICON) {
                                leftMenuItem.setImgRes(menuItem.getDisplayImage());
                            }
                            leftMenuItemList.add(leftMenuItem);
                        } else if (leftMenuItem.isFullIconAndTextLayout()) {
                            if (leftMenuItem.getType() == MenuItem.Type.FULL_ICON_AND_TEXT) {
                                leftMenuItem.setImgRes(menuItem.getDisplayImage());
                            }
                            leftMenuItemList.add(leftMenuItem);
                        } else if (leftMenuItem.isIconAlignLeftLayout()) {
                            if (leftMenuItem.getType() == MenuItem.Type.ICON_ALIGN_LEFT) {
                                leftMenuItem.setImgRes(menuItem.getDisplayImage());
                            }
                            leftMenuItemList.add(leftMenuItem);
                        }
                    }
                }
            }

            // Emits a half-grid item that is still waiting when every remaining entry failed the
            // display flag.
            if (pendingHalfGridItem != null) {
                leftMenuItemList.add(pendingHalfGridItem);
                pendingHalfGridItem = null;
            }

            dataProvider = new LeftMenuDrawerExpandableDataProvider(leftMenuItemList);
            // When an adapter already exists, only its provider is swapped, and the wrapper chain
            // and managers are kept. removeAllViews drops the old item views before the refresh.
            if (adapter != null) {
                adapter.setDataProvider(dataProvider);
                mLayoutManager.removeAllViews();
                adapter.notifyDataSetChanged();
                return;
            }
            // First build: creates the adapter and the wrapper chain, using the managers and
            // layout manager made in onViewCreated.
            adapter = new LeftMenuEDSAdapter(dataProvider);
            if (onItemClickListener != null) {
                adapter.setAdvListOnItemClickListener(onItemClickListener);
            }

            // Each wrapper wraps the previous one, so the expandable layer is innermost and the
            // swipe layer outermost.
            mWrappedAdapter = mRecyclerViewExpandableItemManager.createWrappedAdapter(adapter);      // wrap for expanding
            mWrappedAdapter = mRecyclerViewDragDropManager.createWrappedAdapter(mWrappedAdapter);  // wrap for dragging
            mWrappedAdapter = mRecyclerViewSwipeManager.createWrappedAdapter(mWrappedAdapter);      // wrap for swiping
            SwipeDismissItemAnimator itemAnimator = new SwipeDismissItemAnimator();

            mRecyclerView.setLayoutManager(mLayoutManager);
            mRecyclerView.setAdapter(mWrappedAdapter);  // requires *wrapped* adapter
            mRecyclerView.setItemAnimator(itemAnimator);
            mRecyclerView.setHasFixedSize(false);

            isLollipop();

            // NOTE:
            // The initialization order is very important! This order determines the priority of touch event handling.
            //
            // priority: TouchActionGuard > Swipe > DragAndDrop > ExpandableItem
            mRecyclerViewTouchActionGuardManager.attachRecyclerView(mRecyclerView);
            mRecyclerViewSwipeManager.attachRecyclerView(mRecyclerView);
            mRecyclerViewDragDropManager.attachRecyclerView(mRecyclerView);
            mRecyclerViewExpandableItemManager.attachRecyclerView(mRecyclerView);
        }
    }

    /**
     * Does nothing until the adapter exists.
     */
    public void notifyDataSetChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Schedules a forced rebuild 500 ms later. Clearing the pending item and provider makes
     * initLeftMenuDrawerDataProvider rebuild even for an unchanged brand. Does nothing without a
     * view.
     */
    public void notifyUpdateSideMenu() {
        if (mRecyclerView != null) {
            mRecyclerView.postDelayed(() -> {
                // onDestroyView nulls mRecyclerView, so a view destroyed during the delay skips
                // the rebuild.
                if (mRecyclerView == null) {
                    return;
                }
                pendingHalfGridItem = null;
                dataProvider = null;
                initLeftMenuDrawerDataProvider();
            }, 500);
        }
    }

    /**
     * Managers are released before the view drops its adapter, and the wrapper chain is released
     * last. adapter and dataProvider are cleared so a new view rebuilds the list; currentBrand is
     * not cleared here.
     */
    @Override
    public void onDestroyView() {
        if (mRecyclerViewDragDropManager != null) {
            mRecyclerViewDragDropManager.release();
            mRecyclerViewDragDropManager = null;
        }

        if (mRecyclerViewSwipeManager != null) {
            mRecyclerViewSwipeManager.release();
            mRecyclerViewSwipeManager = null;
        }

        if (mRecyclerViewTouchActionGuardManager != null) {
            mRecyclerViewTouchActionGuardManager.release();
            mRecyclerViewTouchActionGuardManager = null;
        }

        if (mRecyclerViewExpandableItemManager != null) {
            mRecyclerViewExpandableItemManager.release();
            mRecyclerViewExpandableItemManager = null;
        }

        if (mRecyclerView != null) {
            mRecyclerView.setItemAnimator(null);
            mRecyclerView.setAdapter(null);
            mRecyclerView = null;
        }

        if (mWrappedAdapter != null) {
            WrapperAdapterUtils.releaseAll(mWrappedAdapter);
            mWrappedAdapter = null;
        }

        mLayoutManager = null;
        adapter = null;
        dataProvider = null;
        super.onDestroyView();
    }

    /**
     * Reapplies the brand color on each resume; bottomBarView stays null until onViewCreated
     * finishes.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (bottomBarView != null) {
            bottomBarView.setBackgroundColor(BrandManager.getInstance().getRealBrandColor());
        }
    }

    /**
     * Adds nothing beyond the base class, which saves the selected position.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * The managers must exist before initLeftMenuDrawerDataProvider runs, because the first build
     * wraps the adapter with them and attaches them.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecyclerView = getView().findViewById(R.id.recycler_view);
        mLayoutManager = new LinearLayoutManager(getActivity());

        vrButton = getView().findViewById(R.id.btnVR);
        notificationButton = getView().findViewById(R.id.btnNotification);
        bookmarkButton = getView().findViewById(R.id.btnBookmark);
        settingButton = getView().findViewById(R.id.btnSetting);
        searchButton = getView().findViewById(R.id.btnSearch);
        BottomButtonClickListener bottomButtomClickListener = new BottomButtonClickListener();
        vrButton.setOnClickListener(bottomButtomClickListener);
        settingButton.setOnClickListener(bottomButtomClickListener);
        notificationButton.setOnClickListener(bottomButtomClickListener);
        bookmarkButton.setOnClickListener(bottomButtomClickListener);
        searchButton.setOnClickListener(bottomButtomClickListener);

        if (BookmarkArticleListFragment.isEnable()) {
            bookmarkButton.setVisibility(View.VISIBLE);
        } else {
            bookmarkButton.setVisibility(View.GONE);
        }

        if (Demo360Fragment.isEnable()) {
            vrButton.setVisibility(View.VISIBLE);
        } else {
            vrButton.setVisibility(View.GONE);
        }

        // expandable item manager
        Parcelable eimSavedState = (savedInstanceState != null) ? savedInstanceState.getParcelable("RecyclerViewExpandableItemManager") : null;
        // Restores the expand state from the bundle when that key is present; null starts with the
        // default state.
        mRecyclerViewExpandableItemManager = new RecyclerViewExpandableItemManager(eimSavedState);

        // touch guard manager  (this class is required to suppress scrolling while swipe-dismiss animation is running)
        mRecyclerViewTouchActionGuardManager = new RecyclerViewTouchActionGuardManager();
        mRecyclerViewTouchActionGuardManager.setInterceptVerticalScrollingWhileAnimationRunning(true);
        mRecyclerViewTouchActionGuardManager.setEnabled(true);

        // drag & drop manager
        mRecyclerViewDragDropManager = new RecyclerViewDragDropManager();
        // The cast requires the shadow resource to load as a NinePatchDrawable.
        mRecyclerViewDragDropManager.setDraggingItemShadowDrawable((NinePatchDrawable) getResources().getDrawable(R.drawable.material_shadow_z3_9));

        // swipe manager
        mRecyclerViewSwipeManager = new RecyclerViewSwipeManager();

        initLeftMenuDrawerDataProvider();

        // Looked up after the build, so changeSideMenuMainBrandColor and onResume skip the bar
        // until this line runs.
        bottomBarView = (ViewGroup) getView().findViewById(R.id.vgLeftMenuBottomBar);
    }

    /**
     * Only logs the position. The base class calls this from selectItem during onCreate, before
     * any view exists.
     */
    @Override
    public void selectListItem(int position) {
        LogUtil.DEBUG(TAG, "setItemChecked position = " + position);
    }

    /**
     * Needs the view to exist, since it searches getView(). The view is shown with the listener
     * only when Utils.isTWN() is false and the brand is not "1"; otherwise it is hidden.
     */
    public void setBackToAdListener(View.OnClickListener backBackToADListener) {
        backToAdView = getView().findViewById(R.id.left_drawer_backtoad);
        if(!Utils.isTWN() && !"1".equals(BrandManager.getInstance().getCurrentBrand())) {
            backToAdView.setOnClickListener(backBackToADListener);
            backToAdView.setVisibility(View.VISIBLE);
        } else {
            backToAdView.setVisibility(View.GONE);
        }
    }

    /**
     * Needs the adapter, so calling it before the first build or after onDestroyView throws
     * NullPointerException.
     */
    public void setLeftMenuSelectedItem(String menuItemId) {
        adapter.setLeftMenuSelectedItem(menuItemId);
    }

    /**
     * Stores the listener for later builds and also passes it to the current adapter if one
     * exists.
     */
    public void setLeftSideMenuOnItemClickListener(LeftSideMenuOnItemClickListener listener) {
        onItemClickListener = listener;
        if (adapter != null) {
            adapter.setAdvListOnItemClickListener(listener);
        }
    }

    @Override
    public void setUp(int fragmentId, DrawerLayout drawerLayout) {
        super.setUp(fragmentId, drawerLayout);
        // Must follow super.setUp, which assigns the drawer layout; rows are rebound each time the
        // drawer opens.
        this.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {

            @Override
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
            }

            @Override
            public void onDrawerOpened(View view) {
                super.onDrawerOpened(view);
                notifyDataSetChanged();
            }
        });
    }

}
