/*
 * Runs keyword searches and shows the results as a list under a result-count header. In onStart
 * the action bar gets a custom search toolbar with an input box and a clear button, and its up
 * arrow is tinted dark grey; onStop tints the arrow white again. The Enter key, the sort spinner
 * and an initial "arg_search_key_word" argument each set the keyword and call getData.
 * updateDataByNetwork logs the search and requests a Search path, and requestAPIPathWithoutVersion
 * appends the sort order from mSortBy. onRequestSuccess fills the header and list and requests a
 * splash ad, while showEmptyView shows the no-result view and a toast.
 */
package com.zalnodex.fragment.page.listing;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdListener;
import com.zalnodex.R;
import com.zalnodex.adapter.ArticleListAdapter;
import com.zalnodex.fragment.base.BaseArticleListFragment;
import com.zalnodex.logging.LoggingCentralTracker;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.ad.AdTagManager;
import com.zalnodex.manager.ad.SplashAdManager;
import com.zalnodex.network.model.motherlode.adtag.AdTagModels;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.article.ArticleListResponseModel;

import java.util.ArrayList;

/**
 * excute search api and display small list
 */
public class SearchArticleListFragment extends BaseArticleListFragment {

    RelativeLayout result_list;

    View noresultView;
    View searchTitleContent;
    Spinner spinner;
    LinearLayout searchToolbarLayout;
    TextView searchResultText;
    ImageView searchCancelButton;
    EditText searchInputBox;
    /**
     * Current search term; it is read again from the input box before each request and is kept
     * across onStop and onStart, so the new box can be refilled.
     */
    String keyword;
    /**
     * -1 until the first selection; used to skip a reload when the spinner reports the position it
     * already had.
     */
    private int lastSpinnerPosition = -1;

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_listing_search;
    }

    @Override
    public boolean isShowActionbarBackArrow() {
        return true;
    }

    @Override
    public void onAttach(Activity activity) {
        // The options menu flag is set before super.onAttach.
        setHasOptionsMenu(true);
        super.onAttach(activity);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The toolbar is inflated again on every onStart, so searchInputBox and searchCancelButton
        // always refer to the current views.
        setupSearchToolbar();
        // The argument keyword is used only while no keyword is held, so returning to this
        // fragment does not repeat the initial search; a held keyword is just written back into
        // the new box below.
        if (getArguments() != null && TextUtils.isEmpty(keyword)) {
            String keywordArg = getArguments().getString("arg_search_key_word", "");
            if (!TextUtils.isEmpty(keywordArg)) {
                keyword = keywordArg;
                searchInputBox.setText(keyword);
                getData();
            }
        }
        if (!TextUtils.isEmpty(keyword)) {
            searchInputBox.setText(keyword);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            // Restores the white up arrow when leaving search.
            repaintHomeUpIndicator(ContextCompat.getColor(getContext(), android.R.color.white), actionBar);
        }
    }

    private void setupSearchToolbar() {
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            int searchToolbarHomeUpColor = ContextCompat.getColor(getContext(), R.color.dark_grey);
            repaintHomeUpIndicator(searchToolbarHomeUpColor, actionBar);
            actionBar.setCustomView(LayoutInflater.from(actionBar.getThemedContext())
                            .inflate(R.layout.search_toolbar, null),
                    new ActionBar.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
        }

        // Takes the custom view set above so the input box and cancel button can be found inside
        // it.
        searchToolbarLayout = (LinearLayout) ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView();
        searchInputBox = (EditText) searchToolbarLayout.findViewById(R.id.fragment_search_inputbox);
        searchInputBox.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Submits on any Enter event that is not key-up, in practice key-down; returning
                // false still lets the EditText handle the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() != KeyEvent.ACTION_UP) {
                    submitSearch();
                }
                return false;
            }
        });
        searchCancelButton = (ImageView) searchToolbarLayout.findViewById(R.id.fragment_search_cancel);
        searchCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only empties the box; the shown results stay until the next search.
                searchInputBox.setText("");
            }
        });
    }

    /**
     * colorId is a resolved color int, since callers pass ContextCompat.getColor results, not a
     * resource id; SRC_ATOP tints the arrow's opaque pixels.
     */
    private void repaintHomeUpIndicator(int colorId, ActionBar actionBar) {
        Drawable menuBackDrawable = getResources().getDrawable(R.drawable.ic_menu_back);
        if (menuBackDrawable != null) {
            menuBackDrawable
                    .setColorFilter(colorId, PorterDuff.Mode.SRC_ATOP);
            actionBar.setHomeAsUpIndicator(menuBackDrawable);
        }
    }

    private void submitSearch() {
        // An empty entry shows a toast and sends no request.
        keyword = searchInputBox.getEditableText().toString();
        if (!TextUtils.isEmpty(keyword)) {
            InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
            // Old results are cleared first so the new search does not append to them.
            clearCurrentArticleList();
            getData();
        } else {
            Toast.makeText(getActivity(), R.string.search_empty_input, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void updateDataByNetwork() {
        // Reading the box here means a refresh always searches the text currently typed.
        if (searchInputBox != null && searchInputBox.getEditableText() != null) {
            keyword = searchInputBox.getEditableText().toString();
        }

        if (!TextUtils.isEmpty(keyword)) {
            LoggingCentralTracker.LogTrackerInfo logTrackerInfo = new LoggingCentralTracker.LogTrackerInfo();
            // Set the key information
            logTrackerInfo.searchKeyWord = keyword;
            // The edm log field carries the current sort order.
            logTrackerInfo.edm = mSortBy;

            //Set the current info
            logTrackerInfo.Theme = BrandManager.getInstance().getCurrentBrandName();
            logTrackerInfo.BrandId = BrandManager.getInstance().getCurrentBrand();
            logTrackerInfo.Brand = BrandManager.getInstance().getBrandNameWithId(logTrackerInfo.BrandId);

            //Send the request
            LoggingCentralTracker.getInstance().logListView(getContext(), mSideMenuModel, logTrackerInfo, "INDEX");
            noresultView.setVisibility(View.GONE);
            searchTitleContent.setVisibility(View.GONE);
            hiddenListView();

            //reset the recyclerview to start position
            rvArticleList.scrollToPosition(0);
            try {
                // The keyword is URL-encoded, so "a b" becomes "Search?KeyWord=a%20b"; an
                // exception while requesting only hides the progress bar.
                requestAPIPathWithoutVersion("Search?KeyWord=" + Uri.encode(keyword));
            } catch (Exception e) {
                if (pgLoading != null) {
                    pgLoading.setVisibility(View.GONE);
                }
                e.printStackTrace();
            }
        } else {
            // With no keyword, both loading indicators are stopped and no request is made.
            if (pgLoading != null) {
                pgLoading.setVisibility(View.GONE);
            }
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    @Override
    public void requestAPIPathWithoutVersion(String apiPath) {
        if (!TextUtils.isEmpty(mSortBy)) {
            // With mSortBy "TIME", "Search?KeyWord=a%20b" becomes
            // "Search?KeyWord=a%20b&Sort=TIME"; an empty mSortBy adds no Sort parameter.
            apiPath = apiPath + "&Sort={SortParam}".replace("{SortParam}", mSortBy);
        }

        // Sent with an empty first argument, so no version segment is added.
        requestRealApiData("", apiPath);
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);

        // change the action bar background color to white
        if(((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }

        result_list = (RelativeLayout) view.findViewById(R.id.result_list);

        searchResultText = (TextView) view.findViewById(R.id.fragment_search_result);

        searchTitleContent = view.findViewById(R.id.fragment_search_title_content);
        noresultView = view.findViewById(R.id.fragment_search_noresult);

        // Set up the dropbox
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(), R.array.search_order_cases, R.layout.spinner_item_search_sort);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_search_sort);

        spinner = (Spinner) view.findViewById(R.id.fragment_search_spinner);
        spinner.setAdapter(adapter);
        // Index 0 is selected without animation before the listener is attached; if a first
        // selection callback still arrives, lastSpinnerPosition of -1 lets it reload when a
        // keyword is already set.
        spinner.setSelection(0, false);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Index 0 sorts by RELEVANCE and index 1 by TIME; any other index leaves mSortBy
                // unchanged.
                if (position == 0) {
                    mSortBy = "RELEVANCE";
                } else if (position == 1) {
                    mSortBy = "TIME";
                }
                // Reloads only when the position really changed and there is a keyword to search.
                if (!TextUtils.isEmpty(keyword) && lastSpinnerPosition != position) {
                    clearCurrentArticleList();
                    getData();
                }
                lastSpinnerPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void onRequestSuccess(ArticleListResponseModel result) {
        vgError.setVisibility(View.GONE);

        ArrayList<ArticleListModel> articleListModels = null;
        try {
            articleListModels = result.getContent();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A null or empty result leaves the header and list as they are.
        if (articleListModels != null && articleListModels.size() > 0) {
            String _searchReason = getActivity().getResources().getString(R.string.search_result_count);
            // The total is parsed to an int for the format, so a total of "42" fills the
            // search_result_count pattern with 42.
            String searchReason = String.format(_searchReason, Integer.parseInt(result.getTotal()));
            searchResultText.setText(searchReason);
            searchTitleContent.setVisibility(View.VISIBLE);

            result_list.setVisibility(View.VISIBLE);

            Bundle bundle = new Bundle();
            // Item clicks get a bundle carrying the keyword under the same key used for the
            // initial search argument.
            bundle.putString("arg_search_key_word", keyword);
            buildArticleListing(result, getDefaultListOnItemClickListener(bundle));
            // The search flag is set only when the adapter is an ArticleListAdapter.
            if(rvArticleList.getAdapter() instanceof ArticleListAdapter) {
                ((ArticleListAdapter)rvArticleList.getAdapter()).setSearch(true);
            }

            Context context = getActivity();
            AdTagModels.AdTag adTag = AdTagManager.getInstance().getAdTag(mSideMenuId, "SplashAd");


            AdListener listener = new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }
            };
            // A splash ad is requested after every non-empty result, using the "SplashAd" tag for
            // mSideMenuId; the listener only calls super when the ad closes.
            SplashAdManager.getInstance().requestSplashAd(mSideMenuModel, context, adTag, listener);
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The brand theme is reset on detach, passing isSwitchFromSpecialPage.
        BrandManager.getInstance().resetBrandTheme(getMainActivity(), isSwitchFromSpecialPage);
    }

    @Override
    public void showEmptyView() {
        noresultView.setVisibility(View.VISIBLE);
        // The no-result view and the toast are shown together, and the progress bar is hidden if
        // present.
        Toast.makeText(getActivity(), R.string.search_noresult, Toast.LENGTH_SHORT).show();
        if (pgLoading != null) {
            pgLoading.setVisibility(View.GONE);
        }
    }

}
