/*
 * Plain article list container: the menu id comes from the "arg_side_menu_id" argument, or is ""
 * when there are no arguments, while issue id, title, date and source are all null and the back
 * arrow is hidden.
 */
package com.zalnodex.fragment.page.listing.container;

import com.zalnodex.fragment.base.BaseContainerFragment;

public class ArticleListContainerFragment extends BaseContainerFragment {
    @Override
    public String getMenuId() {
        return null != getArguments() ? getArguments().getString("arg_side_menu_id") : "";
    }

    @Override
    public String getIssueId() {
        return null;
    }

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public String getSelectedDate() {
        return null;
    }

    @Override
    public String getSource() {
        return null;
    }

    @Override
    public boolean getShowActionbarBackArrow() {
        return false;
    }
}
