/*
 * Builds the pages of a FragmentStatePagerAdapter from a list of side-menu entries: one
 * ArticleListFragment per entry, or a HotTopicFragment when the entry is multi-layer. getItem
 * packs a Bundle from the container fragment's archive, date, sort and menu values, plus the
 * entry's API path and enhance id. Fragments are cached by position, so a repeated call updates
 * the existing fragment through updateValue instead of creating a new one. updateDataModels swaps
 * the menus and empties the cache, while clean drops the cache entirely.
 */
package com.zalnodex.adapter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalnodex.fragment.base.BaseContainerFragment;
import com.zalnodex.fragment.page.listing.ArticleListFragment;
import com.zalnodex.fragment.page.listing.HotTopicFragment;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModelUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class SingleTabPagerAdapter extends FragmentStatePagerAdapter {

    private SideMenuModel sideMenuModel;

    private ArrayList<SideMenuModel> sideMenuModels;

    private BaseContainerFragment containerFragment;
    private HashMap<Integer, ArticleListFragment> fragmentCache;

    /**
     * Set from the entry at the requested position and read when a new fragment is created. When
     * the position has no entry, it keeps the value from the previous getItem call.
     */
    private boolean multiLayer;

    public SingleTabPagerAdapter(FragmentManager manager, BaseContainerFragment containerFragment, SideMenuModel sideMenuModel, ArrayList<SideMenuModel> sideMenuModels) {
        // BEHAVIOR_SET_USER_VISIBLE_HINT makes the pager report page visibility to its fragments
        // through setUserVisibleHint.
        super(manager, FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.containerFragment = containerFragment;
        this.sideMenuModel = sideMenuModel;
        this.sideMenuModels = sideMenuModels;
        fragmentCache = new HashMap<>();
    }

    private ArticleListFragment createFragment(boolean isMultipleLayer){
        if(isMultipleLayer){
            return new HotTopicFragment();
        }else{
            return new ArticleListFragment();
        }
    }

    /**
     * After this, fragmentCache is null, so getItem and updateDataModels must not run on this
     * adapter again.
     */
    public void clean() {
        if (fragmentCache != null){
            fragmentCache.clear();
            fragmentCache = null;
        }
    }

    @Override
    public int getCount() {

        // At least one page is always reported. A null or empty menu list still yields a single
        // page, whose menu id comes from the container fragment.
        return sideMenuModels == null?1:(sideMenuModels.size()==0?1:sideMenuModels.size());
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if(sideMenuModels != null && sideMenuModels.size() > 0 && position < sideMenuModels.size()){
            return sideMenuModels.get(position).getDisplayName();
        }else{
            return null;
        }
    }

    public void updateDataModels(SideMenuModel parentMenuModel, ArrayList<SideMenuModel> sideMenuModels){
        this.sideMenuModel = parentMenuModel;
        this.sideMenuModels = sideMenuModels;
        // Clearing the cache makes the next getItem calls create new fragments for the new menus.
        // The pager itself is not notified here.
        fragmentCache.clear();
    }

    @Override
    public ArticleListFragment getItem(int position) {

        Bundle bundle = new Bundle();

        String menuId = containerFragment.getMenuId();

        // Each tab uses its own menu id only when SideMenuModelUtils reports the parent menu as a
        // header. Otherwise every tab keeps the container's menu id.
        if(sideMenuModel !=null && SideMenuModelUtils.isMenuHeader(sideMenuModel) && sideMenuModels != null && position < sideMenuModels.size()){
            menuId = sideMenuModels.get(position).getMenuId();

        }

        bundle.putInt("arg_page_position", position);
        bundle.putString("arg_archive_issueId", containerFragment.getIssueId());
        bundle.putString("arg_archive_source", containerFragment.getSource());
        bundle.putString("arg_selected_date", containerFragment.getSelectedDate());
        bundle.putString("arg_sort_by", containerFragment.getCurrentSortingType());
        bundle.putString("arg_archive_side_menu_id", containerFragment.getArchiveSideMenuId());
        bundle.putString("arg_side_menu_id", menuId);

        if(sideMenuModels != null && position < sideMenuModels.size()){
            bundle.putString("arg_api_path",sideMenuModels.get(position).getApiPath());
            bundle.putString("arg_enhanceitem_id",sideMenuModels.get(position).getEnhanceId());
            multiLayer = sideMenuModels.get(position).isMultiLayer();
        }

        ArticleListFragment fragment = null;
        // A cached fragment is reused and given the new bundle through updateValue. Its class is
        // not rechecked, so a page first built as ArticleListFragment stays one even if multiLayer
        // changes.
        if (fragmentCache.get(position) == null){
            fragment = this.createFragment(multiLayer);
            fragment.setArguments(bundle);
            fragmentCache.put(position, fragment);
        } else {
            fragment = fragmentCache.get(position);
            fragment.updateValue(bundle);
        }

        return fragment;
    }

    @Override
    public Parcelable saveState() {
        return null;
    }
}
