/*
 * Shows the article list for one hot-topic theme, with a horizontal breaking-news strip above it
 * that appears only when conditions are met. The theme name, list API path and id arrive as
 * fragment arguments. onViewCreated reads the bundle data, sets the title, logs a list-page view,
 * builds the list UI, starts the data load and then fetches the marquees. updateDataByNetwork
 * requests the API path taken from the arguments, and onRequestSuccess builds the listing from the
 * reply. A CountDownTimer field drives the strip's auto-scroll and is cancelled in onDestroyView.
 */
package com.zalnodex.fragment.page.listing;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zalnodex.R;
import com.zalnodex.adapter.BreakingNewsRecyclerAdapter;
import com.zalnodex.fragment.base.BaseArticleListFragment;
import com.zalnodex.logging.LoggingCentralTracker;
import com.zalnodex.network.APIDataResponseInterface;
import com.zalnodex.network.ListingPageApi;
import com.zalnodex.network.model.motherlode.BreakingNewsModel;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.article.ArticleListResponseModel;
import com.zalnodex.network.model.motherlode.base.APIErrorException;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.utils.ArticleListUtils;
import com.zalnodex.utils.CloneUtils;
import com.zalnodex.utils.SmoothLinearLayoutManager;

import java.util.ArrayList;

/**
 * HOT TOPIC (采访主题列表)
 */
public class HotTopicArticleListFragment extends BaseArticleListFragment {

    /**
     * Argument keys read by this fragment; HotTopicFragment fills all three when a topic is
     * tapped.
     */
    public static final String ARG_HOT_TOPIC_THEME_NAME = "arg_hot_topic_theme_name";
    public static final String ARG_HOT_TOPIC_LIST_API = "arg_hot_topic_list_api";
    public static final String ARG_HOT_TOPIC_ID = "arg_hot_topic_id";

    /**
     * Restarts itself from onFinish, so it keeps advancing the strip until onDestroyView cancels
     * it.
     */
    private CountDownTimer autoScrollTimer;

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_hot_topic_listing;
    }

    @Override
    public ArrayList<ArticleListModel> insertListingAd(ArrayList<ArticleListModel> listModels, SideMenuModel sideMenuModel) {
        // Passes straight to the base class, so these lists keep the base ad insertion, whereas
        // HotTopicFragment returns its list without inserting ads.
        return super.insertListingAd(listModels, sideMenuModel);
    }

    @Override
    public void onViewCreated(View view) {
        getBundleData();

        if (getArguments() != null) {
            // Title is "<hot_topic text> - <theme name>"; if the theme argument is missing,
            // String.format writes "null" in its place.
            setFragmentTitle(String.format("%s - %s", getResources().getString(R.string.hot_topic), getArguments().getString(ARG_HOT_TOPIC_THEME_NAME)));

            // Logging need modify logging data
            SideMenuModel sideMenuModel;
            if (mSideMenuModel != null) {
                // The issue id and pixel sub-sections below are set on the object returned by
                // CloneUtils.useGson, not on mSideMenuModel itself.
                sideMenuModel = CloneUtils.useGson(mSideMenuModel);
                sideMenuModel.setIssueId(mSelectedDate);
                sideMenuModel.setPixelSubSection(getArguments().getString(ARG_HOT_TOPIC_THEME_NAME));
                sideMenuModel.setPixelSubSubSection(getArguments().getString(ARG_HOT_TOPIC_ID));
                // With a null mSideMenuModel no list-page view is logged, but the page still
                // loads.
                LoggingCentralTracker.getInstance().loggingListPage(getContext(), sideMenuModel, "");
            }
        }

        buildListingUI(view);
        getData();

        // The strip uses its own request and only changes its own layout, so it cannot block the
        // article list.
        loadBreakingNews(view);
    }

    @Override
    public boolean isShowActionbarBackArrow() {
        return true;
    }

    @Override
    public void updateDataByNetwork() {
        if (getArguments() != null) {
            // With no arguments no request is sent at all.
            requestAPIPathContainVersion(getArguments().getString(ARG_HOT_TOPIC_LIST_API));
        }
    }

    @Override
    public void onRequestSuccess(ArticleListResponseModel result) {
        // The default click listener receives this fragment's own arguments bundle.
        buildArticleListing(result, getDefaultListOnItemClickListener(getArguments()));
    }

    private void loadBreakingNews(View rootView) {
        // This container id comes from com.dramenix.R, while the other ids in this method come
        // from com.zalnodex.R.
        ConstraintLayout clBreakingNewsLayout = rootView.findViewById(com.dramenix.R.id.fragment_listing_breaking_news_layout);

        // The marquee request is made only when the side-menu, enhance-item and hot-topic ids pass
        // this rule; otherwise the strip is hidden at once.
        if(ArticleListUtils.isMatchShowBreakingNewRuleBy(mSideMenuId, mEnhanceItemId, mHotTopicId)) {
            ListingPageApi listingPageApi = new ListingPageApi();
            // Targets the "MarqueeList" function; the reply comes back through the interface set
            // below, and getAPIData at the end sends the request.
            listingPageApi.setFunctionPath("MarqueeList");
            listingPageApi.setApiDataResponseInterface(new APIDataResponseInterface() {
                @Override
                public void onResponse(String response) {
                    Gson gson = new Gson();
                    try {
                        BreakingNewsModel breakingNewsModel = gson.fromJson(response, BreakingNewsModel.class);
                        // Only the state "success" is accepted; any other state is thrown as
                        // APIErrorException and lands in the catch below, which hides the strip.
                        if (TextUtils.equals(breakingNewsModel.getState(), "success")) {
                            // The strip is shown only for a non-empty marquee list; null content,
                            // a null list or zero items hide it.
                            if (breakingNewsModel.getContent() != null && breakingNewsModel.getContent().getMarquees() != null && breakingNewsModel.getContent().getMarquees().size() > 0) {
                                clBreakingNewsLayout.setVisibility(View.VISIBLE);

                                RecyclerView newRecyclerView = rootView.findViewById(R.id.fragment_listing_breaking_news_recycler);
                                final BreakingNewsRecyclerAdapter breakingNewsRecyclerAdapter = new BreakingNewsRecyclerAdapter(breakingNewsModel.getContent().getMarquees(), mSideMenuModel, getActivity());
                                SmoothLinearLayoutManager layoutManager = new SmoothLinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
                                newRecyclerView.setLayoutManager(layoutManager);
                                newRecyclerView.setAdapter(breakingNewsRecyclerAdapter);

                                // Start auto scroll
                                if(breakingNewsRecyclerAdapter.getItemCount()> 1) {
                                    // Auto-scroll starts only with two or more items; a single
                                    // marquee stays still.
                                    startAutoScroll(newRecyclerView, breakingNewsRecyclerAdapter);
                                }

                                // A separate touch view over the strip handles taps: on finger-up
                                // it opens the detail for the last visible position, and it
                                // returns false so the event is not consumed.
                                rootView.findViewById(R.id.fragment_listing_breaking_news_touch_view).setOnTouchListener(new View.OnTouchListener() {
                                    @Override
                                    public boolean onTouch(View v, MotionEvent event) {
                                        switch(event.getActionMasked()) {
                                            case MotionEvent.ACTION_UP:
                                                LinearLayoutManager llm = (LinearLayoutManager) newRecyclerView.getLayoutManager();
                                                int lastItemPosition =  llm.findLastVisibleItemPosition();
                                                breakingNewsRecyclerAdapter.startDetailFragment(lastItemPosition);
                                                break;
                                        }
                                        return false;
                                    }
                                });
                            } else {
                                clBreakingNewsLayout.setVisibility(View.GONE);
                            }
                        } else {
                            throw new APIErrorException(breakingNewsModel.getState());
                        }
                    } catch (APIErrorException | JsonSyntaxException e) {
                        // Parse errors and non-success states both hide the strip.
                        e.printStackTrace();
                        clBreakingNewsLayout.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onErrorResponse(VolleyError error) {
                    // A network error only prints the trace and leaves the strip's visibility as
                    // it was.
                    error.printStackTrace();
                }
            });

            listingPageApi.getAPIData();
        } else {
            clBreakingNewsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Total time and interval are both 6000 ms, so onTick does no work and onFinish fires once
     * every six seconds. Each onFinish raises the adapter position by one, for example from 3 to
     * 4, smooth-scrolls to what getCurrentPosition then reports, and calls start() to schedule the
     * next step. If scrolling throws IllegalArgumentException, start() is skipped and
     * auto-scrolling stops.
     */
    private void startAutoScroll(RecyclerView newRecyclerView, BreakingNewsRecyclerAdapter breakingNewsRecyclerAdapter) {
        //auto scroll
        autoScrollTimer = new CountDownTimer(6000, 6000) {
            public void onTick(long millisUntilFinished) {}
            public void onFinish() {
                try {
                    breakingNewsRecyclerAdapter.setLastPosition(breakingNewsRecyclerAdapter.getCurrentPosition() + 1);

                    newRecyclerView.smoothScrollToPosition(breakingNewsRecyclerAdapter.getCurrentPosition());
                    start();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (autoScrollTimer != null) {
            // Cancelling here stops the self-restarting timer from scrolling a RecyclerView whose
            // view has been destroyed.
            autoScrollTimer.cancel();
            autoScrollTimer = null;
        }
        super.onDestroyView();
    }

}
