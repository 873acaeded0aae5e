/*
 * Supplies a ViewPager with its page count and titles, taken from the top-menu entries of the
 * given side menu.
 */
package com.zalnodex.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalnodex.network.model.motherlode.sidemenu.SideMenuActionModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;

public class MainPageNavigationAdapter extends PagerAdapter {

    private SideMenuModel sideMenuModel;

    public MainPageNavigationAdapter(final SideMenuModel sideMenuModel){
        this.sideMenuModel = sideMenuModel;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The container is cast to ViewPager, so this adapter works only on a ViewPager; the page
        // view is removed from that pager.
        ViewPager page = (ViewPager)container;
        View view = (View)object;
        page.removeView(view);
    }

    @Override
    public int getCount() {
        // One page per top-menu entry; getTopMenu must return a non-null list.
        return sideMenuModel.getTopMenu().size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return null;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return false;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return sideMenuModel.getTopMenu().get(position).getDisplayName();
    }
}
