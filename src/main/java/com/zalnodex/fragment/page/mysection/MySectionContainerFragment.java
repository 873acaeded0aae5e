/*
 * Hosts the My Section screen, with one tab and one article-list page for each subcategory
 * selected in MySectionManager, plus a shared sorting bar. onViewCreated does one of two things:
 * with nothing selected it sends the user to the section settings page; otherwise it builds the
 * tab views, pager adapter, tab strip and sorting bar, then runs page selection for the starting
 * page. The page-selected handler rebuilds the sorting bar according to pagerStatus, refreshes the
 * visible list, requests a splash ad and logs the page view. Sorting buttons change sortBy and
 * re-run that handler. onPause saves the current subcategory id, and onResume moves the pager back
 * to it.
 */
package com.zalnodex.fragment.page.mysection;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.VolleyError;
import com.google.android.gms.ads.AdListener;
import com.zalnodex.R;
import com.zalnodex.activity.MainActivity;
import com.zalnodex.customview.SlidingTabLayout;
import com.zalnodex.customview.SortingBarView;
import com.zalnodex.fragment.base.BaseNavigationFragment;
import com.zalnodex.fragment.page.setting.MySectionSettingFragment;
import com.zalnodex.logging.LoggingCentralTracker;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.MySectionManager;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.manager.ad.AdTagManager;
import com.zalnodex.manager.ad.SplashAdManager;
import com.zalnodex.manager.ad.VideoAdManager;
import com.zalnodex.network.APIDataResponseInterface;
import com.zalnodex.network.BaseApi;
import com.zalnodex.network.CustomizeCategoryListApi;
import com.zalnodex.network.model.motherlode.MySectionSubCat;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuActionModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModelUtils;
import com.zalnodex.utils.CloneUtils;
import com.zalnodex.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class MySectionContainerFragment extends BaseNavigationFragment {
    private static final String TAG = MySectionContainerFragment.class.getName();
    private SlidingTabLayout slidingTabLayout;
    /**
     * Holds one inflated tab view per subcategory. Its length is the adapter's page count, so it
     * must match subCats.
     */
    private View[] sectionViews;
    private View shadowView;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private SectionPagerAdapter pagerAdapter;
    private ArrayList<MySectionSubCat> subCats;
    private String sideMenuId;
    private SortingBarView sortingBarView;
    /**
     * Page index after onPageSelected clamps it to the adapter's range. onPause uses it to pick
     * lastCcid, and onViewCreated uses it to decide whether to re-run page selection.
     */
    private int currentPosition = 0;
    private int selectedPosition;
    /**
     * Sort key sent with every page's arguments. It stays empty until a sorting entry marked as
     * default selected, or a clicked sorting button, sets it.
     */
    private String sortBy = "";
    /**
     * Records why a page is being selected. onPageSelected rebuilds the sorting bar for every
     * state except PAGE_ON_SORTING, then sets the state to PAGE_NORNAL.
     */
    private PagerStatus pagerStatus = PagerStatus.PAGE_ON_CREATE;
    /**
     * Tracks whether the user opened or closed the sorting bar, so that buildSortingBar can reopen
     * a bar that was open.
     */
    private SortingBarView.SortingBarStatus sortingBarStatus = SortingBarView.SortingBarStatus.BAR_ON_HIDE;
    private boolean sortingBarReady = false;
    /**
     * Set at the end of every onViewCreated. If a later view creation finds no subcategories, the
     * fragment goes back instead of opening the settings page again.
     */
    private boolean hasBeenCreated = false;
    /** cache ccid for back to last page status */
    private String lastCcid = "";

    @Override
    public void onViewCreated(View mCreatedView) {
        setHasOptionsMenu(true);
        setFragmentTitle(getActivity().getResources().getString(R.string.label_my_section));
        Bundle argument = getArguments();
        // Uses a fixed menu id when the argument is absent. getArguments() must be non-null at
        // this point.
        sideMenuId = argument.getString("arg_side_menu_id", "10044");
        // Only a selection that differs from MySectionManager's current list resets to the first
        // tab. An equal list keeps currentPosition, so returning to the fragment keeps the last
        // tab.
        if (subCats == null || !subCats.equals(MySectionManager.getInstance().getSelectedSubCats())) {
            subCats = MySectionManager.getInstance().getSelectedSubCats();
            pagerStatus = PagerStatus.PAGE_ON_CREATE;
            currentPosition = 0;
        }
        shadowView = mCreatedView.findViewById(R.id.toolbar_shadow);
        // With no subcategories, the activity's toolbar shadow replaces this layout's shadow. The
        // user is then sent to settings on the first creation, or back on later ones.
        if (subCats == null || subCats.size() == 0) {
            ((MainActivity) getActivity()).toolbarShadow.setVisibility(View.VISIBLE);
            shadowView.setVisibility(View.GONE);
            if (!hasBeenCreated) {
                MySectionSettingFragment mysectionSettingFragmemt = new MySectionSettingFragment();
                // For the default brand, the settings page opens without a back arrow and with a
                // fixed side menu id.
                if(BrandManager.getInstance().isCurrentDefaultBrand()){
                    Bundle bundle  = new Bundle();
                    bundle.putBoolean("arg_show_back_arrow",false);
                    bundle.putString("arg_side_menu_id","10090");
                    mysectionSettingFragmemt.setArguments(bundle);
                }
                mMainActivity.switchFragment(mysectionSettingFragmemt);
            } else {
                mMainActivity.onBackPressed();
            }
        } else {
            // Tab views are inflated without a parent and one per subcategory. They must exist
            // before the adapter is attached, because getCount reads this array.
            sectionViews = new View[subCats.size()];
            LayoutInflater myinflater = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            for (int i = 0; i < subCats.size(); i++) {
                sectionViews[i] = myinflater.inflate(R.layout.view_slidingtag, null);
                TextView subCatTitle = (TextView) sectionViews[i].findViewById(R.id.title);
                subCatTitle.setText(subCats.get(i).getDisplayName());
            }
            pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    selectedPosition = position;
                    // A position past the last page is clamped to the last index; for example,
                    // position 5 with 3 pages becomes 2. selectedPosition keeps the unclamped
                    // value.
                    if (pagerAdapter.getCount() - 1 < position) {
                        position = pagerAdapter.getCount() - 1;
                    }
                    currentPosition = position;
                    VideoAdManager.getInstance().init();

                    SideMenuModel model = SideMenuManager.getInstance().getMenuItem(subCats.get(position).getCcid());
                    // A sorting-button click arrives with PAGE_ON_SORTING, which skips rebuilding
                    // the sorting bar. The other three listed states rebuild it from the
                    // container's own side menu item.
                    switch (pagerStatus) {
                        case PAGE_ON_CREATE:
                        case PAGE_NORNAL:
                        case PAGE_ON_PAUSE:
                            MySectionContainerFragment.this.buildSortingBar(SideMenuManager.getInstance().getMenuItem(sideMenuId));
                            break;
                        default:
                            break;
                    }
                    pagerStatus = PagerStatus.PAGE_NORNAL;
                    // getItem returns the cached fragment for this position. It also refreshes
                    // that fragment's arguments and fills the per-position SideMenuModel. The
                    // splash ad request and the logging below read that model, so this call must
                    // come before them.
                    MySectionArticleListFragment mySectionArticleListFragment = pagerAdapter.getItem(position);
                    // Only a page whose view already exists is refreshed.
                    if (mySectionArticleListFragment != null && mySectionArticleListFragment.getView() != null) {
                        mySectionArticleListFragment.refreshUI();
                    }
                    // The splash ad uses the sub-category model built by getItem, with the ad tag
                    // looked up by the container's side menu id.
                    SplashAdManager.getInstance().requestSplashAd(pagerAdapter.getSideMenuModels().get(position), getActivity(), AdTagManager.getInstance().getAdTag(sideMenuId, "SplashAd"), new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                        }
                    });
                    LoggingCentralTracker.getInstance().loggingListPage(getContext(), pagerAdapter.getSideMenuModels().get(position), sortBy);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };
            // The adapter and its cached child fragments outlive view recreation. An existing
            // adapter is only notified, so that its count follows the rebuilt sectionViews.
            if (pagerAdapter == null) {
                pagerAdapter = new SectionPagerAdapter(getChildFragmentManager());
            } else {
                pagerAdapter.notifyDataSetChanged();
            }
            viewPager = (ViewPager) mCreatedView.findViewById(R.id.displayViewPager);

            viewPager.setVisibility(View.VISIBLE);
            viewPager.setAdapter(pagerAdapter);
            viewPager.addOnPageChangeListener(pageChangeListener);
            // The sorting bar is attached to the freshly created view each time, so
            // buildSortingBar always works on the current layout.
            sortingBarView = new SortingBarView(getActivity(), mCreatedView);
            sortingBarView.setColor(BrandManager.getInstance().getBrandSplashColor("1"));
            sortingBarView.setTextColor(BrandManager.getInstance().getBrandTextColor("1"));
            sortingBarView.initBottomBar();

            slidingTabLayout = (SlidingTabLayout) mCreatedView.findViewById(R.id.vSubMenu);
            slidingTabLayout.setBackgroundColor(BrandManager.getInstance().getBrandSplashColor("1"));
            slidingTabLayout.setDistributeEvenly(true);
            slidingTabLayout.setViewPager(viewPager);

            // On a fresh setup, or at the first tab, the selection handler is called directly,
            // because ViewPager does not report the initial page to its listeners. Otherwise only
            // the sorting bar is rebuilt here.
            if (pagerStatus == PagerStatus.PAGE_ON_CREATE || currentPosition == 0) {
                pageChangeListener.onPageSelected(currentPosition);
            } else {
                MySectionContainerFragment.this.buildSortingBar(SideMenuManager.getInstance().getMenuItem(sideMenuId));
            }

            // Swaps the empty-state layout for the tab layout. The page's own shadow replaces the
            // activity toolbar shadow while tabs are shown.
            mCreatedView.findViewById(R.id.mysection_default_rootlayout).setVisibility(View.GONE);
            mCreatedView.findViewById(R.id.mysection_subcattab_rootlayout).setVisibility(View.VISIBLE);
            ((MainActivity) getActivity()).toolbarShadow.setVisibility(View.GONE);
            shadowView.setVisibility(View.VISIBLE);
            getData();
        }
        hasBeenCreated = true;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_mysection_main;
    }

    @Override
    public boolean isShowActionbarBackArrow() {
        /** if default brand, don't show back icon */
        return !BrandManager.getInstance().isCurrentDefaultBrand();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BrandManager.getInstance().setActionBarBrandColor(getActivity(), "1");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        /** clean for prevent memory leak */
        if (pagerAdapter != null) {
            pagerAdapter.clean();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        BrandManager.getInstance().resetBrandTheme(getMainActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        updateTopRightIcon();
        // Resetting to PAGE_ON_CREATE makes the next page selection rebuild the sorting bar. The
        // loop then selects the tab whose ccid onPause saved, or the first tab if that subcategory
        // is no longer selected.
        pagerStatus = PagerStatus.PAGE_ON_CREATE;
        if (TextUtils.isEmpty(lastCcid) == false && MySectionManager.getInstance().getSelectedSubCats().size() > 0) {
            for (int i = 0; i < MySectionManager.getInstance().getSelectedSubCats().size(); i++) {
                MySectionSubCat mySectionSubCat = MySectionManager.getInstance().getSelectedSubCats().get(i);
                if (TextUtils.equals(mySectionSubCat.getCcid(), lastCcid)) {
                    viewPager.setCurrentItem(i);
                    return;
                }
            }
            viewPager.setCurrentItem(0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Records the ccid at currentPosition for onResume. The bounds check skips saving when the
        // selection has shrunk below that index.
        pagerStatus = PagerStatus.PAGE_ON_PAUSE;
        if (subCats != null && subCats.size() > 0) {
            if (currentPosition < subCats.size()) {
                lastCcid = subCats.get(currentPosition).getCcid();
            }
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * Update TopBar Icons
     */
    private void updateTopRightIcon() {
        ArrayList<Drawable> drawables = new ArrayList<Drawable>();
        // With tabs shown, a single collect icon is set that opens a fixed side menu page through
        // the main activity. Without tabs, the action bar menu is emptied.
        if (subCats == null || subCats.size() == 0) {
            resetTopRightIcon(drawables, null);
        } else {
            // The overload that takes a theme is used on API 22 and above. Older versions use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                drawables.add(getResources().getDrawable(R.drawable.ad_collect, null));
            } else {
                drawables.add(getResources().getDrawable(R.drawable.ad_collect));
            }
            resetTopRightIcon(drawables, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SideMenuModel model = new SideMenuModel();
                    model.setMenuId("10090");
                    mMainActivity.triggerPageSwitch(model);
                }
            });
        }
    }

    /**
     * Set actionbar right side icons
     *
     * @param drawables
     * @param clickListener
     */
    public void resetTopRightIcon(ArrayList<Drawable> drawables, View.OnClickListener clickListener) {
        // Does nothing outside MainActivity or when the action bar is null. The action bar's
        // custom view must contain the action_bar_menu layout, or the lookup below fails.
        if (getActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) getActivity();
            ActionBar actionBar = mainActivity.getSupportActionBar();
            LinearLayout.LayoutParams layoutParams;
            if (drawables != null && drawables.size() > 0) {
                if (actionBar != null) {
                    View customv = actionBar.getCustomView();
                    layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    LinearLayout lay = (LinearLayout) actionBar.getCustomView().findViewById(com.dramenix.R.id.action_bar_menu);
                    // Existing icons are removed first, so repeated calls replace the menu instead
                    // of appending to it.
                    lay.removeAllViews();


                    // Each icon is a square of actionbar_icon_size with a right margin, and all
                    // icons share the one listener. A split line goes between icons but not after
                    // the last one, so 3 icons give 2 separators.
                    for (int i = 0; i < drawables.size(); i++) {
                        Drawable d = drawables.get(i);
                        int iconSize = Math.round(getResources().getDimension(R.dimen.actionbar_icon_size));
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(iconSize, iconSize);
                        int topMargin = Math.round(getResources().getDimension(R.dimen.default_margin_10));
                        lp.setMargins(0, 0, topMargin, 0);
                        ImageView curIcon = new ImageView(getActivity());
                        curIcon.setImageDrawable(d);
                        curIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        curIcon.setAdjustViewBounds(true);
                        curIcon.setOnClickListener(clickListener);
                        lay.addView(curIcon, lp);
                        if (i != drawables.size() - 1) {
                            ImageView vSplitLine = new ImageView(getActivity());
                            vSplitLine.setImageResource(R.drawable.actionbar_icon_splitline);
                            LinearLayout.LayoutParams splitLineLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            splitLineLayout.gravity = Gravity.CENTER;
                            splitLineLayout.setMargins(0, 1, 0, 1);
                            lay.addView(vSplitLine, splitLineLayout);
                        }
                    }
                }
            } else {
                if (actionBar != null) {
                    View customv = actionBar.getCustomView();
                    //Remove all item in topRight menu
                    LinearLayout lay = (LinearLayout) actionBar.getCustomView().findViewById(com.dramenix.R.id.action_bar_menu);
                    lay.removeAllViews();
                }
            }
        }
    }

    @Override
    public void updateDataByNetwork() {
        requestCustomizeCategories();
    }

    /**
     * Fetches the customized category list and passes a non-empty response to
     * MySectionManager.buildModel. Network errors and parsing failures are only printed or logged,
     * and this method does not rebuild the pager.
     */
    private void requestCustomizeCategories() {
        BaseApi baseApi = new CustomizeCategoryListApi();
        baseApi.setApiDataResponseInterface(new APIDataResponseInterface() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }

            @Override
            public void onResponse(String responseStr) {
                if (TextUtils.isEmpty(responseStr) == false) {
                    try {
                        MySectionManager.getInstance().buildModel(responseStr);
                    } catch (Exception e) {
                        LogUtil.ERROR(TAG, "Listing response json parsing error");
                        e.printStackTrace();
                    }
                }
            }
        });
        baseApi.getAPIData();
    }

    public void buildSortingBar(SideMenuModel headerModel) {
        // Sets up the sorting bar only when the menu item has sorting entries and sortingBarReady
        // is false. Otherwise the bar is hidden and its status reset to hidden.
        if (!sortingBarReady && headerModel.getSortingBar().size() > 0) {
            // If several entries are marked default selected, the last one sets sortBy. If none
            // is, sortBy keeps its previous value.
            for (int sortingBarIndex = 0; sortingBarIndex < headerModel.getSortingBar().size(); sortingBarIndex++) {
                if (TextUtils.equals(headerModel.getSortingBar().get(sortingBarIndex).getDefaultSelected(), "1")) {
                    sortBy = headerModel.getSortingBar().get(sortingBarIndex).getSortBy();
                }
            }
            SideMenuModel sideMenuModel = headerModel;
            SortingBarView.SortingBarButtonListener sortingBarButtonListener = new SortingBarView.SortingBarButtonListener() {
                @Override
                public void onButtonClicked(int index) {
                    // An index beyond the sorting entries leaves sortBy unchanged, but the code
                    // still falls through to re-run page selection.
                    if (index < sideMenuModel.getSortingBar().size()) {
                        SideMenuActionModel actionModel = sideMenuModel.getSortingBar().get(index);
                        SideMenuModel currentSideMenuModel = null;
                        // The ranking-filter log uses the current page's sub-category model when
                        // one exists, and falls back to the header model otherwise.
                        if (pagerAdapter != null && pagerAdapter.getItem(viewPager.getCurrentItem()) != null) {
                            currentSideMenuModel = pagerAdapter.getSideMenuModels().get(viewPager.getCurrentItem());
                        }
                        sortBy = actionModel.getSortBy();
                        SideMenuModelUtils.setSortingBarDefaultSelected(sideMenuModel, sortBy);
                        LoggingCentralTracker.getInstance().logRankingFilterEvent((currentSideMenuModel == null ? sideMenuModel : currentSideMenuModel), actionModel.getDisplayName());
                    }

                    // PAGE_ON_SORTING makes onPageSelected skip rebuilding the bar, while it still
                    // refreshes the current list and logs the page with the new sortBy.
                    pagerStatus = PagerStatus.PAGE_ON_SORTING;
                    pageChangeListener.onPageSelected(viewPager.getCurrentItem());
                }
            };
            SortingBarView.SortingBarCloseListener sortingBarCloseListener = new SortingBarView.SortingBarCloseListener() {
                @Override
                public void onCloseClicked() {
                    sortingBarStatus = SortingBarView.SortingBarStatus.BAR_ON_CLOSE;
                }
            };

            SortingBarView.SortingBarOpenListener sortingBarOpenListener = new SortingBarView.SortingBarOpenListener() {
                @Override
                public void onOpenClicked() {
                    sortingBarStatus = SortingBarView.SortingBarStatus.BAR_ON_OPEN;
                }
            };
            sortingBarView.setSortingBarCloseListener(sortingBarCloseListener);
            sortingBarView.setSortingBarOpenListener(sortingBarOpenListener);
            sortingBarView.setSortingBarActionModel(headerModel.getSortingBar());
            sortingBarView.setSortingBarButtonListener(sortingBarButtonListener);
            // The highlighted item comes from SideMenuManager's default position for these
            // entries. The listeners must be set before this refresh so that later clicks reach
            // them.
            sortingBarView.refreshSortingBarItem(SideMenuManager.getInstance().getSortDefaultPosition(headerModel.getSortingBar()));
            // A bar the user had open is reopened through a Runnable posted to the root view, so
            // opening happens after the current pass instead of during the rebuild.
            if (sortingBarStatus == SortingBarView.SortingBarStatus.BAR_ON_OPEN) {
                mCreatedView.post(new Runnable() {
                    @Override
                    public void run() {
                        sortingBarView.openSortingBar();
                    }
                });
            }
        } else {
            sortingBarView.hiddenSortingBar();
            sortingBarStatus = SortingBarView.SortingBarStatus.BAR_ON_HIDE;
        }
    }

    /**
     * @return the last page position passed to the page change listener
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }


    /**
     * ViewPager adapter manager
     */
    private class SectionPagerAdapter extends FragmentPagerAdapter {
        /**
         * Page fragments are cached by position, so each position keeps the same fragment instance
         * across getItem calls and view recreations.
         */
        private HashMap<Integer, MySectionArticleListFragment> fragments = new HashMap<>();

        /**
         * Copies of the container's side menu item, keyed by page position and filled only when
         * getItem runs. The splash ad request and both logging calls read from this map.
         */
        private HashMap<Integer, SideMenuModel> sideMenuModels = new HashMap<Integer, SideMenuModel>();

        public SectionPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public MySectionArticleListFragment getItem(int position) {
            // Every call rebuilds the arguments from the current subCats, sideMenuId and sortBy. A
            // new fragment receives them with setArguments, and a cached one receives them through
            // updateValue instead of being replaced.
            Bundle bundleChildStreamFragment = new Bundle();
            MySectionSubCat currentSubCat = subCats.get(position);
            String categoryId = currentSubCat.getCcid();
            bundleChildStreamFragment.putString("arg_side_menu_id", sideMenuId);
            bundleChildStreamFragment.putString("arg_ml_category_id", categoryId);
            bundleChildStreamFragment.putString("arg_sort_by", sortBy);
            MySectionArticleListFragment listingFragment = fragments.get(position);
            if (listingFragment == null) {
                listingFragment = new MySectionArticleListFragment();
                listingFragment.setArguments(bundleChildStreamFragment);
                fragments.put(position, listingFragment);
            } else {
                listingFragment = fragments.get(position);
                listingFragment.updateValue(bundleChildStreamFragment);
            }
            // The result of CloneUtils.useGson is edited instead of the SideMenuManager item
            // itself. A menu named A with subcategory B gives the display name A/B, and the pixel
            // fields come from the subcategory.
            SideMenuModel sideMenuModel = CloneUtils.useGson(SideMenuManager.getInstance().getMenuItem(sideMenuId));
            sideMenuModel.setDisplayName(sideMenuModel.getDisplayName() + "/" + currentSubCat.getDisplayName());
            sideMenuModel.setPixelChannel(currentSubCat.getPixelChannel())
                    .setPixelSection(currentSubCat.getPixelSection())
                    .setPixelCategory(currentSubCat.getPixelCategory())
                    .setPixelContent(currentSubCat.getPixelContent())
                    .setPixelNewsType(currentSubCat.getPixelNewsType());
            sideMenuModels.put(position, sideMenuModel);
            return listingFragment;
        }

        public HashMap<Integer, SideMenuModel> getSideMenuModels() {
            return sideMenuModels;
        }

        /**
         * clean for prevent memory leak
         */
        public void clean() {
            // Both maps are set to null after clearing, so the adapter must not serve or look up
            // pages after onDestroy calls this.
            if (fragments != null) {
                fragments.clear();
                fragments = null;
                sideMenuModels.clear();
                sideMenuModels = null;
            }
        }

        @Override
        public int getCount() {
            // The page count comes from sectionViews, which onViewCreated sizes to subCats, so the
            // two lists must be rebuilt together.
            return sectionViews.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return subCats.get(position).getDisplayName();
        }
    }
}
