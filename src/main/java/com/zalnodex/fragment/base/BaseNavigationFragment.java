/*
 * Ties side-menu fragments to their MainActivity host: it records the host, registers itself as
 * the activity's top fragment, and pushes the title, back-arrow state and brand color.
 * reloadAPIWhenChangeLangOrRegion starts a chain: the start-up request, then the side menu
 * request, then the ad tag request. Outcomes go to the optional ReloadApiCallbacks. A loading
 * dialog is shown at the start and dismissed on each exit path, success or failure.
 */
package com.zalnodex.fragment.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import com.android.volley.VolleyError;
import com.zalnodex.activity.MainActivity;
import com.zalnodex.customview.LoadingDialog;
import com.zalnodex.db.category.NewsCategoryRepository;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.GeoManager;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.manager.StartUpManager;
import com.zalnodex.manager.ad.AdTagManager;
import com.zalnodex.network.APIDataResponseInterface;
import com.zalnodex.network.model.motherlode.startup.StartUpModel;

/**
 * <p> Base class for the side menu child fragments shown in MainActivity.
 * <p/>
 */
public abstract class BaseNavigationFragment extends BaseFragment {

    public static final String ARG_BACK_ARROW = "arrow";

    public enum PagerStatus {PAGE_ON_PAUSE, PAGE_ON_CREATE, PAGE_ON_SORTING, PAGE_NORNAL, PAGE_ON_LANDING}

    /**
     * Non-null only when the attached activity is a MainActivity; otherwise every method that
     * checks it does nothing.
     */
    public MainActivity mMainActivity;
    /**
     * Optional listener; each call site checks it for null before reporting.
     */
    private ReloadApiCallbacks reloadCallbacks;
    protected AlertDialog.Builder builder;

    // Define the title for this fragment
    protected String mFragmentTitle = "";

    public String getFragmentTitle() {
        return mFragmentTitle;
    }

    public MainActivity getMainActivity() {
        return mMainActivity;
    }

    public abstract boolean isShowActionbarBackArrow();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Marks this fragment as the activity's top fragment once the activity exists.
        if (mMainActivity != null) {
            mMainActivity.topFragment = this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // For any other host the field stays null, but brand coloring below still runs for
        // container fragments.
        if (activity instanceof MainActivity) {
            this.mMainActivity = (MainActivity) activity;
        }
        // Setup Brand Color
        if (isContainerFragment()) {
            BrandManager.getInstance().setActionBarBrandColor(activity);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only container fragments report to the activity, passing whether the action bar should
        // show a back arrow.
        if (mMainActivity != null && this.isContainerFragment() == true) {
            mMainActivity.onSectionAttached(isShowActionbarBackArrow());
        }
    }

    /**
     * Needs an attached activity, since getActivity() is dereferenced. Flags the side menu models
     * as changed and drops the "action_scheme" extra from the activity intent before starting the
     * start-up request.
     */
    public void reloadAPIWhenChangeLangOrRegion() {
        LoadingDialog.showDialog(getContext());
        SideMenuManager.getInstance().setSideModelsChanged(true);
        getActivity().getIntent().removeExtra("action_scheme");
        loadStartUp();
    }

    public interface ReloadApiCallbacks {
        void onSuccess();

        void onError(VolleyError error);
    }

    public void setApiCallbacks(ReloadApiCallbacks reloadApiCallbacks) {
        this.reloadCallbacks = reloadApiCallbacks;
    }


    public void setFragmentTitle(String title) {
        this.mFragmentTitle = title;
        if (this.mMainActivity != null) {
            this.mMainActivity.setTitle(title);
        }
    }

    public void setLiveStreamingEnable(boolean enable) {
        if (this.mMainActivity != null) {
            this.mMainActivity.setLiveStreamingBarVisible(enable);
        }
    }

    /**
     * Defaults to true. A subclass returning false skips both brand coloring in onAttach and the
     * section callback in onStart.
     */
    public boolean isContainerFragment() {
        return true;
    }

    /**
     * Empty hook that subclasses may override. It is called after the start-up models are built
     * and right after the side menu request is issued.
     */
    public void redrawLayout() {

    }

    private void loadStartUp() {
        StartUpManager.getInstance().getStartUpRemote(new APIDataResponseInterface() {

            @Override
            public void onResponse(String responseString) {
                // When building the start-up models fails, the chain stops and the listener gets a
                // VolleyError with a fixed message.
                if (StartUpManager.getInstance().buildModels(responseString)) {
                    StartUpModel model = StartUpManager.getInstance().getStartUpModel();
                    GeoManager.INSTANCE.serviceUpdate(model);
                    loadSideMenu();
                    redrawLayout();
                } else {
                    LoadingDialog.dismissDialog();
                    if (reloadCallbacks != null) reloadCallbacks.onError(new VolleyError("Could not build start-up models"));
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                LoadingDialog.dismissDialog();
                if (reloadCallbacks != null) reloadCallbacks.onError(error);
            }
        });
    }

    private void loadSideMenu() {
        SideMenuManager.getInstance().getSideMenuRemote(new APIDataResponseInterface() {
            @Override
            public void onResponse(String responseString) {
                // The news category init flag is set before the side menu models are built,
                // whether or not building succeeds.
                NewsCategoryRepository.getInstance().setAllowInitNewsCategory(true);
                boolean result = SideMenuManager.getInstance().buildModels(responseString);
                if (result) {
                    // The activity may be gone by the time the response arrives, so the layout
                    // update is skipped when it is null.
                    MainActivity currentActivity = (MainActivity) getActivity();
                    if (currentActivity != null) {
                        currentActivity.notifySideMenuLayoutUpdate();
                    }
                    finishReload();
                } else {
                    LoadingDialog.dismissDialog();
                    if (reloadCallbacks != null) reloadCallbacks.onError(new VolleyError("Could not build side menu models"));
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                LoadingDialog.dismissDialog();
                if (reloadCallbacks != null) reloadCallbacks.onError(error);
            }
        });
    }

    /**
     * Issues the ad tag request with a null listener, so no ad tag result is reported here. Then
     * it dismisses the dialog and reports success.
     */
    private void finishReload(){
        AdTagManager.getInstance().getAdTagRemote(null);
        LoadingDialog.dismissDialog();
        if (reloadCallbacks != null) reloadCallbacks.onSuccess();
    }
}
