/*
 * Base class for screens that inflate one layout, keep it in mCreatedView, and switch between
 * content, loading and error panes found by fixed ids. Subclasses supply the layout id, a setup
 * hook that receives the inflated view from onActivityCreated, and updateDataByNetwork. getData
 * calls that loader only when a network is available; otherwise it opens a retry dialog that calls
 * getData again. The show* methods check that the activity and views exist before changing
 * visibility, and the retry buttons in the error panes also go back through getData. The class
 * also holds argument keys shared by fragments and a loader for a GDPR web view.
 */
package com.zalnodex.fragment.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zalnodex.activity.MainActivity;
import com.zalnodex.baseinterface.GDPREventJavascriptInterface;
import com.zalnodex.manager.StartUpManager;
import com.zalnodex.utils.ChromeCustomTabsHelper;
import com.zalnodex.utils.SoftKeyboardUtil;
import com.zalnodex.utils.Utils;
import com.dramenix.R;

public abstract class BaseFragment extends Fragment {
    /**
     * Argument keys shared across fragments. Their values must stay distinct, since two keys with
     * the same value would overwrite each other in one Bundle.
     */
    public static final String ARG_TITLE = "arg_title";
    public static final String ARG_ARTICLE = "arg_article";
    public static final String ARG_ARTICLE_ID = "arg_article_id";
    public static final String ARG_OLD_ARTICLE_ID = "arg_old_article_id";
    public static final String ARG_HAS_USER_INTERACTIVE = "arg_has_user_interactive";
    public static final String ARG_IS_RELATED = "arg_related";
    public static final String ARG_IS_DEEP_LINK = "arg_is_deep_link";

    public static final String ARG_SEARCH_KEYWORD = "arg_search_key_word";
    public static final String ARG_API_PATH = "arg_api_path";
    public static final String ARG_CUSTOM_CATEGORY_ID = "arg_ml_category_id";
    public static final String ARG_ENHANCE_ITEM_ID = "arg_enhanceitem_id";
    public static final String ARG_ARTICLE_DATA = "arg_article_data";
    public static final String ARG_LAYOUT_SPAN = "arg_layout_span";
    public static final String ARG_ARTICLE_SELECTED_POSITION = "arg_article_selected_position";
    public static final String ARG_FROM_SETTING_PAGE = "arg_from_setting_page";
    public static final String ARG_MEDIA_GROUP = "arg_media_group";
    public static final String ARG_LAST_RESPONSE_ARTICLE_COUNT = "arg_last_response_article_count";
    public static final String ARG_ARTICLE_API_PATH = "arg_article_api_path";
    public static final String ARG_TOTAL_CAT_ARTICLE_COUNT = "art_total_cat_article_count";
    public static final String ARG_OLD_ARTICLE_ISSUE_DATE = "arg_old_article_issue_date";
    public static final String ARG_FROM_RELATED_ML_ARTICLE_ID = "arg_from_related_ml_article_id";
    public static final String ARG_FULLSCREEN_MANUALLY = "arg_fullscreen_manually";
    public static final String ARG_IS_MUTE_ON = "arg_is_mute_on";


    public static final String ARG_ARCHIVE_SIDE_MENU_ID = "arg_archive_side_menu_id";
    public static final String ARG_PAGE_POSITION = "arg_page_position";
    public static final String ARG_ARCHIVE_CATID = "arg_archive_id";
    public static final String ARG_ARCHIVE_ISSUEID = "arg_archive_issueId";
    public static final String ARG_ARCHIVE_VIDEOCOUNT = "arg_archive_videoCount";
    public static final String ARG_ARCHIVE_SOURCE = "arg_archive_source";
    public static final String ARG_SELECTED_DATE = "arg_selected_date";
    public static final String ARG_SIDE_MENU_ID = "arg_side_menu_id";

    public static final String ARG_SORTBY = "arg_sort_by";
    public static final String ARG_URL = "arg_url";

    public static final String ARG_SWITCH_TO_SPECIALPAGE = "arg_switch_to_specialpage";
    public static final String ARG_THEME_ID = "arg_theme_id";
    public static final String ARG_IS_MPM = "arg_mpm";
    public static final String ARG_CURRENT_VIDEO_TIME = "arg_video_time";
    public static final String ARG_CURRENT_VIDEO_TYPE = "arg_video_type";
    public static final String ARG_IS_PAUSE = "arg_is_pause";
    public static final String ARG_SHOW_BACK = "arg_show_back_arrow";
    public static final String ARG_CURRENT_VIDEO_URL = "arg_cuurent_video_url";
    public static final String ARG_IS_VIDEO_PAGE = "arg_is_video_page";
    public static final String ARG_CURRENT_VIDEO_MUTE = "arg_video_mute";
    public static final String ARG_CONFIRMED_ADULT = "arg_confirmed_adult";
    /**
     * Holds the inflated layout from onCreateView until onDestroyView. It is null outside that
     * span, and every lookup here checks for that.
     */
    protected View mCreatedView;

    /**
     * Searches only within this fragment's own layout. It returns null, instead of throwing,
     * before onCreateView or after onDestroyView.
     */
    public View findViewById(int id) {
        if (mCreatedView != null) {
            return mCreatedView.findViewById(id);
        } else {
            return null;
        }

    }

    /**
     * Returns the action_bar_menu group from the custom action bar view. This works only when the
     * host is MainActivity and its custom view is a ViewGroup; in every other case the result is
     * null.
     */
    public ViewGroup getActionBarMenuLayout() {
        if (getActivity() instanceof MainActivity) {
            ActionBar actionBar = ((MainActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                View actionBarView = actionBar.getCustomView();
                if (actionBarView != null) {
                    if (actionBarView instanceof ViewGroup) {
                        return ((ViewGroup) (actionBarView.findViewById(R.id.action_bar_menu)));
                    }
                }
            }
        }
        return null;
    }

    public abstract int getLayoutResID();

    /**
     * Entry point for loading data. Connectivity is checked first, so updateDataByNetwork runs
     * only when online; when offline, the retry dialog's Retry calls back here.
     */
    public void getData() {
        if (Utils.isNetworkAvailable(getActivity())) {
            updateDataByNetwork();
        } else {
            showRetryPopupDialog();
        }
    }

    public abstract void onViewCreated(View mCreatedView);

    public abstract void updateDataByNetwork();

    public boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Passes the layout stored in onCreateView to the subclass hook once the activity has been
        // created.
        onViewCreated(mCreatedView);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates only once per view lifetime and sets up soft-keyboard handling on the new
        // layout. onDestroyView clears the field, so the next onCreateView inflates a fresh
        // layout.
        if (mCreatedView == null) {
            mCreatedView = inflater.inflate(getLayoutResID(), container, false);
            SoftKeyboardUtil.setupUI(getActivity(), mCreatedView);
        }
        return mCreatedView;
    }

    @Override
    public void onDestroyView() {
        // Clearing the field lets a later onCreateView inflate again, and makes the show* methods
        // do nothing once the view is gone.
        mCreatedView = null;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Detaching and re-attaching in one transaction tears down the view and creates it again.
     * commitAllowingStateLoss allows this after state has been saved, but the change may be lost
     * if that state is restored later.
     */
    public void refresh() {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.detach(this);
        transaction.attach(this);
        transaction.commitAllowingStateLoss();
    }


    public void showContentView() {
        // Returns early for calls that arrive after the fragment has been detached or its view
        // destroyed.
        if (getActivity() == null || getView() == null || mCreatedView == null) {
            return;
        }

        View view_contentView = findViewById(com.zalnodex.R.id.fragment_listing_rootlayout);
        View view_networkLoading = findViewById(com.zalnodex.R.id.progressbar_network_loading);
        View view_errorView = findViewById(com.zalnodex.R.id.vgError);
        // Layouts that lack any of the three panes are left unchanged.
        if (view_contentView == null
                || view_networkLoading == null
                || view_errorView == null) {
            return;
        }
        view_contentView.setVisibility(View.VISIBLE);
        view_networkLoading.setVisibility(View.GONE);
        view_errorView.setVisibility(View.GONE);
    }


    /**
     * Hides all three panes, so nothing is shown until another show* call.
     */
    public void showDefaultView() {
        if (getActivity() == null || getView() == null || mCreatedView == null) {
            return;
        }

        View view_contentView = findViewById(com.zalnodex.R.id.fragment_listing_rootlayout);
        View view_networkLoading = findViewById(com.zalnodex.R.id.progressbar_network_loading);
        View view_errorView = findViewById(com.zalnodex.R.id.vgError);
        if (view_contentView == null
                || view_networkLoading == null
                || view_errorView == null) {
            return;
        }
        view_contentView.setVisibility(View.GONE);
        view_networkLoading.setVisibility(View.GONE);
        view_errorView.setVisibility(View.GONE);
    }


    /**
     * Shows the error pane with the "no content" text and a retry button. Retry shows the spinner,
     * hides the error pane and calls getData.
     */
    public void showEmptyView() {
        if (getActivity() == null || getView() == null || mCreatedView == null) {
            return;
        }
        View view_contentView = findViewById(com.zalnodex.R.id.fragment_listing_rootlayout);
        final View view_networkLoading = findViewById(com.zalnodex.R.id.progressbar_network_loading);
        final View view_errorView = findViewById(com.zalnodex.R.id.vgError);
        if (view_contentView == null
                || view_networkLoading == null
                || view_errorView == null) {
            return;
        }
        view_contentView.setVisibility(View.GONE);
        view_networkLoading.setVisibility(View.GONE);
        view_errorView.setVisibility(View.VISIBLE);
        TextView textView = (TextView) view_errorView.findViewById(com.zalnodex.R.id.tvError);
        textView.setText(com.zalnodex.R.string.error_no_content);
        View textRetry = view_errorView.findViewById(com.zalnodex.R.id.btnError);
        textRetry.setVisibility(View.VISIBLE);
        textRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view_networkLoading.setVisibility(View.VISIBLE);
                view_errorView.setVisibility(View.GONE);
                getData();
            }
        });
    }

    /**
     * Same as showEmptyView, except the error pane's text is not set, so it keeps whatever message
     * it already shows.
     */
    public void showErrorRetryView() {
        if (getActivity() == null || getView() == null || mCreatedView == null) {
            return;
        }
        View view_contentView = findViewById(com.zalnodex.R.id.fragment_listing_rootlayout);
        final View view_networkLoading = findViewById(com.zalnodex.R.id.progressbar_network_loading);
        final View view_errorView = findViewById(com.zalnodex.R.id.vgError);
        if (view_contentView == null
                || view_networkLoading == null
                || view_errorView == null) {
            return;
        }
        view_contentView.setVisibility(View.GONE);
        view_networkLoading.setVisibility(View.GONE);
        view_errorView.setVisibility(View.VISIBLE);
        View textRetry = view_errorView.findViewById(com.zalnodex.R.id.btnError);
        textRetry.setVisibility(View.VISIBLE);
        textRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view_networkLoading.setVisibility(View.VISIBLE);
                view_errorView.setVisibility(View.GONE);
                getData();
            }
        });
    }

    /**
     * Needs serverPath from the startup model and returns early when it is null. A non-empty
     * gdprUrl is loaded in a web view with JavaScript enabled; an empty one hides the view.
     */
    public void showGDPR() {
        if (getActivity() == null || getView() == null || mCreatedView == null || StartUpManager.getInstance().getStartUpModel().serverPath == null
                ) {
            return;
        }
        WebView gdpr_webview = mCreatedView.findViewById(com.zalnodex.R.id.wb_gdpr);
        final String gdpr_url = StartUpManager.getInstance().getStartUpModel().serverPath.gdprUrl;
        gdpr_webview.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(gdpr_url)) {
            gdpr_webview.getSettings().setJavaScriptEnabled(true);

            // Scripts in the loaded page reach GDPREventJavascriptInterface through the global
            // name AndroidFunction.
            gdpr_webview.addJavascriptInterface(new GDPREventJavascriptInterface(getActivity(), gdpr_webview), "AndroidFunction");
            gdpr_webview.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Open links externally and keep the GDPR page loaded in the web view
                    ChromeCustomTabsHelper.openUrlWithChromeCustomTabs(getActivity(), url);
                    view.loadUrl(gdpr_url);
                    // Returning true tells the WebView that the app has handled the navigation, so
                    // it does not load the clicked URL itself.
                    return true;
                }

            });

            gdpr_webview.loadUrl(gdpr_url);
        }else {
            gdpr_webview.setVisibility(View.GONE);
        }

    }


    /**
     * Shows the spinner and hides the content. The error pane is not touched, so it keeps its
     * current visibility.
     */
    public void showLoadingView() {
        if (getActivity() == null || getView() == null || mCreatedView == null) {
            return;
        }

        View view_contentView = findViewById(com.zalnodex.R.id.fragment_listing_rootlayout);
        View view_networkLoading = findViewById(com.zalnodex.R.id.progressbar_network_loading);
        if (view_contentView == null
                || view_networkLoading == null) {
            return;
        }
        view_contentView.setVisibility(View.GONE);
        view_networkLoading.setVisibility(View.VISIBLE);
    }

    /**
     * Both buttons share one listener, but only the positive button retries; the negative button
     * just closes the dialog.
     */
    public void showRetryPopupDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getString(com.zalnodex.R.string.error_network));
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    getData();
                }
            }
        };
        builder.setPositiveButton(getString(com.zalnodex.R.string.common_label_retry), dialogClickListener);
        builder.setNegativeButton(getString(com.zalnodex.R.string.button_cancel), dialogClickListener);
        builder.show();
    }

}
