/*
 * Loads the list of news sections from CustomizeCategoryListApi and shows them in a RecyclerView
 * through MySectionListAdapter. The user confirms with a Done label placed in the action bar. The
 * adapter reports each check change through sectionChecked, which greys Done out while nothing is
 * selected. Done saves the selection to MySectionManager only when it differs from the stored one,
 * then navigates back; with nothing selected, Done does nothing.
 */
package com.zalnodex.fragment.page.setting;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.zalnodex.R;
import com.zalnodex.adapter.MySectionListAdapter;
import com.zalnodex.customview.staggergridview.SpacesItemDecoration;
import com.zalnodex.fragment.base.BaseNavigationFragment;
import com.zalnodex.logging.LoggingCentralTracker;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.DeepLinkManager;
import com.zalnodex.manager.MySectionManager;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.network.APIDataResponseInterface;
import com.zalnodex.network.BaseApi;
import com.zalnodex.network.CustomizeCategoryListApi;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;

public class MySectionSettingFragment extends BaseNavigationFragment implements MySectionListAdapter.SectionCheckedListener {
    public static final String TAG = MySectionSettingFragment.class.getSimpleName();
    @Override
    public int getLayoutResID() {
        return R.layout.fragment_mysection_selection;
    }

    RecyclerView recyclerView;
    ProgressBar progressBar;
    ViewGroup errorView;
    String sideMenuId;
    SideMenuModel sideMenuModel;
    MySectionListAdapter sectionAdapter;
    /**
     * Created in showOptionMenu; sectionChecked dereferences it, so the action bar menu must be
     * built before the adapter reports checks.
     */
    TextView actionBarDoneTitle;

    /**
     * Compares the Gson JSON of the current and stored selections and saves only when the strings
     * differ. The same items in a different order give different JSON, so that still counts as a
     * change and is saved.
     */
    private void saveAndGoBack() {

        // compare with current selected sub cats;
        if(sectionAdapter.getSelectedList()!=null){
            Gson gson = new Gson();
            String currentStrings = gson.toJson(sectionAdapter.getSelectedList());
            String previousStrings = gson.toJson(MySectionManager.getInstance().getSelectedSubCats());
            if(!currentStrings.equals(previousStrings)) {
                MySectionManager.getInstance().saveSelectedSubCats(sectionAdapter.getSelectedList());
            }
        }

        // Goes back only when at least one section is selected and the main activity is attached.
        if(sectionAdapter.getSelectedList()!=null) {
            // must have select at least one section
            if (sectionAdapter.getSelectedList().size() > 0) {
                if (mMainActivity != null) {
                    mMainActivity.onBackPressed();
                }
            }
        }


    }

    private void showOptionMenu(){
        ViewGroup actionBarMenuLayout = getActionBarMenuLayout();
        if(actionBarMenuLayout != null){
            // showOptionMenu runs from both onResume and onPrepareOptionsMenu, so old views are
            // cleared to keep a single Done label.
            actionBarMenuLayout.removeAllViews();
            View menuTextView = DeepLinkManager.getInstance().getMenuIconTextView(getActivity());

            // hide the icon image
            menuTextView.findViewById(R.id.menuitem_texticon_icon).setVisibility(View.GONE);
            actionBarDoneTitle = menuTextView.findViewById(R.id.menuitem_texticon_title);
            actionBarDoneTitle.setText(R.string.button_done);
            actionBarDoneTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // must have select at least one section
                    if (sectionAdapter.getSelectedList() != null && sectionAdapter.getSelectedList().size() > 0) {
                        saveAndGoBack();
                    }

                }
            });

            // Colours the new label for the current selection before it is shown.
            sectionChecked();

            actionBarMenuLayout.addView(menuTextView);
        }
    }

    @Override
    public boolean isShowActionbarBackArrow() {
        // Uses arg_show_back_arrow when that argument is present; otherwise the back arrow is
        // shown.
        if (getArguments() != null && getArguments().get("arg_show_back_arrow") != null) {
            return getArguments().getBoolean("arg_show_back_arrow", false);
        } else {
            return true;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        BrandManager.getInstance().setActionBarBrandColor(getActivity(), "1");

    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        showOptionMenu();
    }

    @Override
    public void onResume() {
        super.onResume();
        showOptionMenu();
    }

    @Override
    public void onViewCreated(View view) {
       setFragmentTitle(getActivity().getResources().getString(R.string.label_my_section));
        setHasOptionsMenu(true);
        recyclerView = (RecyclerView) view.findViewById(R.id.list_mysection_selection);
        progressBar = (ProgressBar) view.findViewById(R.id.progressbar_network_loading);
        errorView = (ViewGroup) view.findViewById(R.id.vgError);

        Bundle args = getArguments();
        if(args != null){
            // The result is discarded.
            args.getBoolean("arg_from_setting_page", false);
            // The default applies only when the key is missing; with no arguments at all,
            // sideMenuId stays null, and no menu model is loaded or logged.
            sideMenuId = args.getString("arg_side_menu_id", "10090");
        }

        if(!TextUtils.isEmpty(sideMenuId)) {
            sideMenuModel = SideMenuManager.getInstance().getMenuItem(sideMenuId);
        }

        sectionAdapter = new MySectionListAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new SpacesItemDecoration(0));
        recyclerView.setAdapter(sectionAdapter);

        getData();

        // The page view is logged only when the side menu item was found.
        if(sideMenuModel!=null){
            LoggingCentralTracker.getInstance().loggingListPage(getContext(), sideMenuModel, "");
        }

    }


    /**
     * Called by the adapter on each check change and by showOptionMenu; black when something is
     * selected, grey when the selection is empty or null.
     */
    @Override
    public void sectionChecked() {
        if(sectionAdapter.getSelectedList()!=null && sectionAdapter.getSelectedList().size()!=0){
            actionBarDoneTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.black00));
        }else {
            actionBarDoneTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.my_news_gray));
        }
    }




    @Override
    public void updateDataByNetwork() {
        // Volley delivers the response later, so the loading view shown after the request is sent
        // stays visible until one of the callbacks swaps it.
        BaseApi myAPI = new CustomizeCategoryListApi();
        myAPI.setApiDataResponseInterface(new APIDataResponseInterface() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                showErrorRetryView();
            }

            @Override
            public void onResponse(String sectionList) {
                try {
                    // A parse failure and an empty or null model both end in the retry view.
                    MySectionManager.getInstance().buildModel(sectionList);
                    if (MySectionManager.getInstance().getMySectionListModel() != null && MySectionManager.getInstance().getMySectionListModel().size() > 0) {

                        // Passing the stored selection lets the adapter re-check sections that
                        // were saved earlier.
                        sectionAdapter.setSections(MySectionManager.getInstance().getMySectionListModel(), MySectionManager.getInstance().getSelectedSubCats());

                        showContentView();


                    } else {
                        showErrorRetryView();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    showErrorRetryView();
                }
            }
        });
        myAPI.getAPIData();

        showLoadingView();
    }



}
