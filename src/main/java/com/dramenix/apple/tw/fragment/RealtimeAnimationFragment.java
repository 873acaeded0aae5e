/*
 * Shows a category's sections as pages of a ViewPager, with a breadcrumb strip on phones, and
 * fills each page with news items loaded either from the local database cache or from the network.
 * Worker threads do the loading, refill newsBySection on the UI thread through messageHandler, and
 * then send the section index as a message so the pager adapter redraws that page. Selecting a
 * page logs the view to several analytics trackers and may show an interstitial ad. Clicking an
 * item builds a playlist and opens the video page, after a confirmation dialog for some items. A
 * shake or a refresh reloads the current section.
 */
package com.dramenix.apple.tw.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.IntentCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Toast;

import com.comscore.analytics.comScore;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.dramenix.api.API;
import com.dramenix.apple.tw.BaseMenuFragmentActivity;
import com.dramenix.apple.tw.CoreFragmentActivity;
import com.dramenix.apple.tw.R;
import com.dramenix.apple.tw.VideoPage;
import com.dramenix.apple.tw.pageradapter.NewsActionPagerAdapter;
import com.dramenix.config.Enumeration.Status;
import com.dramenix.data.AdUtils;
import com.dramenix.data.AppParams;
import com.dramenix.data.MenuParams;
import com.dramenix.data.NewsUtils;
import com.dramenix.db.DbNews;
import com.dramenix.pixel.tracker.PixelTracker;
import com.dramenix.unit.News;
import com.dramenix.unit.Section;
import com.dramenix.utilities.ApplicationManager;
import com.dramenix.utilities.ApplicationManager.TrackerName;
import com.dramenix.utilities.DeviceUtils;
import com.dramenix.utilities.GAUtils;
import com.dramenix.utilities.LoggingUtils;
import com.dramenix.utilities.ShakeListener;
import com.dramenix.utilities.ShakeListener.OnShakeListener;
import com.dramenix.view.BreadcrumbView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class RealtimeAnimationFragment extends BaseFragment implements OnPageChangeListener, OnItemClickListener,
        OnShakeListener {
    /**
     * Sections of the selected menu category, in pager order. A page index is both the index into
     * this list and the key into newsBySection.
     */
    List<Section> sections;
    ViewPager viewPager;
    BreadcrumbView breadcrumb;
    NewsActionPagerAdapter pagerAdapter;
    /**
     * Keyed by page index, not by section id. The adapter gets this same instance, so the lists
     * stored or refilled here are what the pages show; a missing key means the section has not
     * been loaded yet.
     */
    SparseArray<List<News>> newsBySection = new SparseArray<List<News>>();
    ShakeListener shakeListener;

    /**
     * Set in SplashAdListener once a splash interstitial is shown, and cleared on the next resume.
     */
    boolean adShown = false;

    /**
     * The message handler switches on these values written as literals: 1002 for a startup
     * failure, 2002 for a section failure and 2003 for a full redraw. Any other value is taken as
     * a section index.
     */
    final int MSG_STARTUP_FAILED = 1002;
    final int MSG_PLACEHOLDER = 2000 + 1;
    final int MSG_SECTION_FAILED = 2000 + 2;
    final int MSG_ALL_LOADED = 2000 + 3;

    /**
     * Built with the no-argument Handler constructor while the fragment is being constructed, so
     * it is bound to that thread's looper. Its messages and posted runnables run there in the
     * order they were sent.
     */
    Handler messageHandler = new MessageHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // disable fragment activity portrait only
        if (DeviceUtils.isTablet(getActivity())) {
            // Tablets may rotate; on phones the base fragment's setting stays as it is.
            portraitOnly = false;
        }

        currentIssue = appParams.getCurrentIssue(activity);

        // extract sections from MenuParams
        sections = MenuParams.getInstance().getSectionList(lastSelected.getId());

        // With no sections there is nothing to page through, so the app is relaunched as a fresh
        // task and this activity is finished.
        if (sections.size() == 0) {
            // no sections: restart the app
            Intent mStartActivity = getActivity().getBaseContext().getPackageManager()
                    .getLaunchIntentForPackage(getActivity().getBaseContext().getPackageName());
            startActivity(IntentCompat.makeRestartActivityTask(mStartActivity.getComponent()));
            getActivity().finish();
        }

        // The adapter is created in onCreate and shares newsBySection. Because
        // setRetainInstance(true) keeps the fragment across configuration changes, the loaded
        // lists are kept and reattached to each new pager.
        pagerAdapter = new NewsActionPagerAdapter(activity, sections, newsBySection);
    }

    @SuppressLint("InflateParams")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.fragment_category, null);
        breadcrumb = (BreadcrumbView) root.findViewById(R.id.breadcrumb);
        viewPager = (ViewPager) root.findViewById(R.id.viewPager);
        // On tablets the breadcrumb is only hidden, not removed, because onPageScrolled and
        // onPageSelected call select on it in every case.
        if (DeviceUtils.isTablet(activity)) {
            breadcrumb.setVisibility(View.GONE);
        } else {
            breadcrumb.setColor(lastSelected.getThemeColor(), lastSelected.getThemeColorHighlight());
            breadcrumb.setSectionList(sections);
            breadcrumb.setOnSectionSelectedListener(new SectionSelectedListener(this));
        }
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(this);

        setHasOptionsMenu(true);
        setRetainInstance(true);

        return root;
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A value of -1 means no start page was requested.
        if (startPosition != -1) {
            if (!DeviceUtils.isTablet(activity)) {
                breadcrumb.select(startPosition);
            }
            viewPager.setCurrentItem(startPosition, true);
            // setCurrentItem(0) on a pager already at page 0 does not change the page, so
            // onPageSelected does not fire. It is called directly so the first page still gets its
            // title, ad and tracking.
            if (startPosition == 0) {
                onPageSelected(0);
            }
        }
    }

    public void onStart() {
        super.onStart();
        // A new listener is created on each start and paired with stop() in onStop, so shake
        // detection runs only while the fragment is started.
        shakeListener = new ShakeListener(activity);
        shakeListener.setOnShakeListener(this);
    }

    public void onResume() {
        super.onResume();

        // The loader runs on every resume. It fetches from the network only when the list is stale
        // or the issue has changed; otherwise it reads from the cache only those sections not yet
        // in memory.
        loadNewsList();

        if (adShown) {
            adShown = false;
        }

        // Tablets have no breadcrumb, so the current section's name goes into the action bar title
        // instead.
        if (DeviceUtils.isTablet(activity)) {
            ((BaseMenuFragmentActivity) getActivity()).setActionBarTitle(lastSelected.getName() + " - "
                    + sections.get(viewPager.getCurrentItem()).getName());
        } else {
            ((BaseMenuFragmentActivity) getActivity()).setActionBarTitle(lastSelected.getName());
        }
    }

    public void onStop() {
        super.onStop();
        shakeListener.stop();
    }

    /**
     * forceReload is true when the milliseconds since this category's last local update exceed the
     * news list TTL. For example, an update 300000 ms ago against a TTL value of 600000 gives
     * false.
     */
    public void loadNewsList() {
        boolean forceReload = (new Date().getTime() - DbNews.getTypeLocalUpdateDate(activity, lastSelected.getId())) > appParams
                .getNewsListTTL(activity, "10002");
        new NewsListLoader(this, forceReload).start();

    }

    /**
     * Uses the same staleness test as loadNewsList(), but always fetches section idx from the
     * network, and every section when the data is stale.
     */
    public void loadNewsList(final int idx) {
        boolean forceReload = (new Date().getTime() - DbNews.getTypeLocalUpdateDate(activity, lastSelected.getId())) > appParams
                .getNewsListTTL(activity, "10002");
        new SectionRefreshLoader(this, forceReload, idx).start();

    }

    /**
     * Runs on a loader thread. From the cache it reads the stored list; otherwise it fetches into
     * list and saves the result to the database. If the fetch fails, it sends the section-failure
     * message and leaves the shown list unchanged.
     */
    void loadSectionNews(int idx, boolean fromCache) {
        List<News> list = new ArrayList<News>();
        int sectionId = sections.get(idx).getId();
        if (fromCache) {
            list = DbNews.getNewsFromCache(activity, lastSelected.getId(), sectionId);
        } else {
            if (API.getRealtimeAnimationList(sectionId, list) != Status.Success) {
                messageHandler.sendEmptyMessage(MSG_SECTION_FAILED);
                return;
            }
            DbNews.insertNewsBySection(activity, lastSelected.getId(), sectionId, list);
        }

        // Refilling the existing list keeps the reference the adapter already holds.
        // This is done on the UI thread, where the adapter reads these lists.
        final List<News> loaded = list;
        // The idx message sent after this post goes onto the same queue behind it, so updateView
        // for idx always sees the refilled list.
        messageHandler.post(new Runnable() {
            public void run() {
                // A section's first load stores the new list; later loads copy into the existing
                // one.
                if (newsBySection.get(idx) == null) {
                    newsBySection.put(idx, loaded);
                } else {
                    newsBySection.get(idx).clear();
                    newsBySection.get(idx).addAll(loaded);
                }
            }
        });
        // send message to request update UI
        messageHandler.sendEmptyMessage(idx);
    }

    /**
     * Builds the playlist handed to the video page. When auto-next is on, it holds every news item
     * from all sections in pager order, and the clicked item even when it is not news, so
     * playPosition always points at the clicked item.
     */
    public void onItemClick(AdapterView<?> adapter, View v, final int position, long id) {

        // collect the news list passed to the video page
        final List<News> newsList = new ArrayList<News>();
        int playPosition = 0;

        SharedPreferences mPreferences = activity.getSharedPreferences("APPLE_DAILY", Context.MODE_PRIVATE);
        // Auto-next is on when the preference has never been written.
        boolean isAutoNextTomo = mPreferences.getBoolean("autoNextTomo", true);
        if (isAutoNextTomo) {
            for (int i = 0; i < sections.size(); i++) {
                List<News> newsLst = newsBySection.get(i);
                if (newsLst != null) {
                    for (int j = 0; j < newsLst.size(); j++) {
                        
                        // Example: current page 1, clicked position 2. Section 0 has three news
                        // items, and section 1 has a news item, a non-news item and then the
                        // clicked non-news item. Section 0 adds three items and counts three.
                        // Section 1 adds item 0 (count four), skips item 1 and adds the clicked
                        // item without counting it, so playPosition is 4 and newsList.get(4) is
                        // the clicked item.
                        if (newsLst.get(j).isNews() || (i == viewPager.getCurrentItem() && j == position)) {
                            newsList.add(newsLst.get(j));
                            if (i < viewPager.getCurrentItem() || (i == viewPager.getCurrentItem() && j < position))
                                playPosition++;
                        }
                    }
                }
            }
        } else {
            // With auto-next off the playlist holds one item, so playPosition stays 0.
            newsList.add(newsBySection.get(viewPager.getCurrentItem()).get(position));
        }

        onNewsVideo(newsList, playPosition);

        // This runs after the video page has been started or the confirmation dialog shown; the
        // clicked item is read again from the current page's list.
        News clickedNews = newsBySection.get(viewPager.getCurrentItem()).get(position);
        LoggingUtils.getInstance().logInternal(activity, "o", "h",
                                    clickedNews.getArticleId(), clickedNews.getSectionId(),
                                               clickedNews.getIssueId(), "appledaily");
    }

    /**
     * Moves the pager only when the position differs, then sets the title the same way onResume
     * does.
     */
    public void onChangeCategory(int position) {
        if (viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position);
        }
        if (DeviceUtils.isTablet(activity)) {
            ((BaseMenuFragmentActivity) getActivity()).setActionBarTitle(lastSelected.getName() + " - "
                    + sections.get(viewPager.getCurrentItem()).getName());
        } else {
            ((BaseMenuFragmentActivity) getActivity()).setActionBarTitle(lastSelected.getName());
        }
    }

    public void onRefresh() {
        // GA trackers
        GAUtils.logGA("Operation", "Refresh", "All", 0L);

        Tracker gaTracker = ((ApplicationManager) getActivity().getApplicationContext())
                .getTracker(TrackerName.APP_TRACKER);
        gaTracker.send(new HitBuilders.EventBuilder().setCategory("Operation").setAction("Refresh").setLabel("All")
                .build());
        // The current page is marked as refreshing before the reload. The loader then sends one
        // message per reloaded section, and each message makes the adapter redraw that page.
        pagerAdapter.setRefreshing(viewPager.getCurrentItem());
        loadNewsList(viewPager.getCurrentItem());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The fractional position lets the breadcrumb follow a swipe, for example 1.5 halfway from
        // page 1 to page 2.
        breadcrumb.select(position + positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        breadcrumb.select(position);

        // select menu item
        if (DeviceUtils.isTablet(activity)) {
            ((BaseMenuFragmentActivity) getActivity()).setActionBarTitle(lastSelected.getName() + " - "
                    + sections.get(viewPager.getCurrentItem()).getName());
            ((CoreFragmentActivity) getActivity()).selectMenuCategory(position);
            MenuParams.getInstance().setLastSelectedCategory(MenuParams.getInstance().getLastSelected(), position);
        }

        // Ad
        PublisherInterstitialAd splashAd = AdUtils.getInstance(activity).getSplashAdView(activity,
                lastSelected.getIdString(), sections.get(position).getId());
        // A null means there is no ad for this section. A non-null ad is shown only after it
        // loads, from SplashAdListener.onAdLoaded.
        if (splashAd != null) {
            splashAd.setAdListener(new SplashAdListener(this, splashAd));
        }

        // GA tracker
        GAUtils.logGA("Listing", "Default", lastSelected.getName() + "/" + sections.get(position).getName() + "/", 0);
        Tracker gaTracker = ((ApplicationManager) getActivity().getApplicationContext())
                .getTracker(TrackerName.APP_TRACKER);
        gaTracker.setScreenName(lastSelected.getName() + "/列表-" + sections.get(position).getName());
        gaTracker.send(new HitBuilders.AppViewBuilder().build());
        // The screen name is cleared after the hit, so later hits from the shared app tracker do
        // not carry it.
        gaTracker.setScreenName(null);

        // ngs logging
        LoggingUtils.getInstance().logNielsen(activity, lastSelected.getIdString(), sections.get(position).getId());
        LoggingUtils.getInstance().logNGS(activity, "page_view", lastSelected.getId(), sections.get(position).getId());

        // COM Score
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("name", getString(R.string.app_name) + ":" + lastSelected.getName() + "/"
                + sections.get(position).getName());
        comScore.view(params);

        // Pixel logging
        PixelTracker mPixelTracker = ((ApplicationManager) getActivity().getApplicationContext()).getPixelTracker();
        mPixelTracker.send(mPixelTracker.getEventBuilder().setChannel("DVCHANNEL").setSection("REAL")
                .setMenu(lastSelected.getName()).setSubSection(sections.get(position).getOPTagCatName())
                .setAction("pageview").setContent("INDEX").setNews("REALTIME").setEdm("MOST"));
    }

    @Override
    public void onShake() {
        // GA trackers
        GAUtils.logGA("Operation", "Refresh", "Shake", 0L);

        Tracker gaTracker = ((ApplicationManager) getActivity().getApplicationContext())
                .getTracker(TrackerName.APP_TRACKER);
        gaTracker.send(new HitBuilders.EventBuilder().setCategory("Operation").setAction("Refresh").setLabel("Shake")
                .build());
        // A shake is logged under its own label and then takes the manual refresh path, which logs
        // a second event labelled as a refresh of all.
        onRefresh();
    }

    public void onNewsVideo(final List<News> newsList, final int position) {
        News news = newsList.get(position);
        // Items with an AV level of 1 need the user's confirmation before playback; any other
        // level starts the video at once.
        if (news.getAv().getLevel() == 1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(activity.getResources().getString(R.string.video_100101_title));
            builder.setNegativeButton(R.string.cancel, new CancelVideoListener(this));
            builder.setPositiveButton(R.string.confirm, new ConfirmVideoListener(this, newsList, position));
            builder.create().show();
        } else {
            _onNewsVideo(newsList, position);

        }
    }

    /**
     * The playlist is handed over through the NewsUtils singleton and only the start index goes
     * into the intent, so the video page reads the list set here.
     */
    public void _onNewsVideo(List<News> newsList, int position) {
        NewsUtils.getInstance().setVideoList(newsList);

        Intent intent = new Intent(activity, VideoPage.class);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    /**
     * Breadcrumb taps scroll the pager smoothly; onPageSelected, which fires as a result, handles
     * the title, ad and tracking.
     */
    static class SectionSelectedListener implements BreadcrumbView.OnSectionSelectedListener {
        final RealtimeAnimationFragment fragment;

        SectionSelectedListener(RealtimeAnimationFragment realtimeanimationfragment) {
            super();
            fragment = realtimeanimationfragment;
        }

        public void onSectionSelected(int pos) {
            fragment.viewPager.setCurrentItem(pos, true);
        }
    }

    /**
     * Runs for each resume and walks every section.
     */
    static class NewsListLoader extends Thread {
        final RealtimeAnimationFragment fragment;
        final boolean forceReload;

        NewsListLoader(RealtimeAnimationFragment realtimeanimationfragment, boolean forceReload) {
            super();
            fragment = realtimeanimationfragment;
            this.forceReload = forceReload;
        }

        public void run() {
            // Startup parameters are fetched only while AppParams is not ready. If that fetch
            // fails, no section is loaded and the error toast is requested.
            if (!AppParams.isInstanceReady() && API.getStartupParams(fragment.activity, fragment.appParams, AdUtils
                    .getInstance(fragment.activity), LoggingUtils.getInstance()) != Status.Success) {
                fragment.messageHandler.sendEmptyMessage(1002);
            } else {
                // The current issue is compared with the one seen at the last load and then
                // stored, so a new issue causes one full network reload.
                boolean issueChanged = fragment.appParams.getCurrentIssue(fragment.activity) != fragment.currentIssue;
                fragment.currentIssue = fragment.appParams.getCurrentIssue(fragment.activity);
                for (int i = 0; i < fragment.sections.size(); i++)
                    if (forceReload || issueChanged)
                        fragment.loadSectionNews(i, false);
                    else if (fragment.newsBySection.get(i) == null)
                        fragment.loadSectionNews(i, true);

                // When no forced reload was needed, message 2003 asks the adapter for a full
                // redraw, which also covers pages kept in memory and not reloaded here.
                if (!forceReload)
                    fragment.messageHandler.sendEmptyMessage(2003);
            }
        }
    }

    /**
     * The refresh path makes the same startup check as NewsListLoader but never reads from the
     * cache.
     */
    static class SectionRefreshLoader extends Thread {
        final RealtimeAnimationFragment fragment;
        final boolean forceReload;
        final int sectionIndex;

        SectionRefreshLoader(RealtimeAnimationFragment realtimeanimationfragment, boolean forceReload, int sectionIndex) {
            super();
            fragment = realtimeanimationfragment;
            this.forceReload = forceReload;
            this.sectionIndex = sectionIndex;
        }

        public void run() {
            if (!AppParams.isInstanceReady() && API.getStartupParams(fragment.activity, fragment.appParams, AdUtils
                    .getInstance(fragment.activity), LoggingUtils.getInstance()) != Status.Success) {
                fragment.messageHandler.sendEmptyMessage(1002);
            } else {
                boolean issueChanged = fragment.appParams.getCurrentIssue(fragment.activity) != fragment.currentIssue;
                fragment.currentIssue = fragment.appParams.getCurrentIssue(fragment.activity);
                // The refreshed section is always fetched from the network; the others are fetched
                // only when the data is stale or the issue has changed.
                for (int i = 0; i < fragment.sections.size(); i++)
                    if (forceReload || issueChanged || i == sectionIndex)
                        fragment.loadSectionNews(i, false);

            }
        }
    }

    static class MessageHandler extends Handler {
        final RealtimeAnimationFragment fragment;

        MessageHandler(RealtimeAnimationFragment realtimeanimationfragment) {
            super();
            fragment = realtimeanimationfragment;
        }

        public void handleMessage(Message msg) {
            // Messages are dropped once the activity is finishing or the fragment is detached, so
            // no view is touched after teardown.
            if (!fragment.activity.isFinishing() && !fragment.detached) {
                switch (msg.what) {
                    case 1002:
                        // The error toast appears only while the fragment is resumed.
                        if (fragment.resumed)
                            Toast.makeText(fragment.activity, R.string.app_error, Toast.LENGTH_LONG).show();
                        break;

                    default:
                        // Every value not matched by another case is a section index sent by
                        // loadSectionNews.
                        fragment.pagerAdapter.updateView(msg.what);
                        if (msg.what == fragment.viewPager.getCurrentItem()) {

                        }
                        break;

                    case 2003:
                        fragment.pagerAdapter.refreshView(false);
                        break;

                    case 2001:
                        break;

                    case 2002:
                        if (fragment.resumed)
                            Toast.makeText(fragment.activity, R.string.app_error, Toast.LENGTH_LONG).show();
                        break;
                }
            }
        }
    }

    /**
     * Logs each ad lifecycle event. Only onAdLoaded acts on the ad.
     */
    static class SplashAdListener extends AdListener {
        final RealtimeAnimationFragment fragment;
        final PublisherInterstitialAd splashAd;

        SplashAdListener(RealtimeAnimationFragment realtimeanimationfragment, PublisherInterstitialAd publisherinterstitialad) {
            super();
            fragment = realtimeanimationfragment;
            splashAd = publisherinterstitialad;
        }

        public void onAdClosed() {
            super.onAdClosed();
            Log.w("NewsReader", (new StringBuilder("Splash - onAdClosed(): ")).append(splashAd.toString()).toString());
        }

        public void onAdFailedToLoad(int i) {
            super.onAdFailedToLoad(i);
            Log.w("NewsReader", (new StringBuilder("Splash - onAdFailedToLoad(): ")).append(splashAd.toString()).toString());
        }

        public void onAdLeftApplication() {
            super.onAdLeftApplication();
            Log.w("NewsReader", (new StringBuilder("Splash - onAdLeftApplication(): ")).append(splashAd.toString()).toString());
        }

        public void onAdOpened() {
            super.onAdOpened();
            Log.w("NewsReader", (new StringBuilder("Splash - onAdOpened(): ")).append(splashAd.toString()).toString());
        }

        public void onAdLoaded() {
            super.onAdLoaded();
            Log.w("NewsReader", (new StringBuilder("Splash - onAdLoaded(): ")).append(splashAd.toString()).toString());
            // The ad is recorded as the last splash ad before it is shown, and then adShown is
            // set.
            AdUtils.getInstance(fragment.activity).setLastSplashAd(splashAd);
            splashAd.show();
            fragment.adShown = true;
        }
    }

    /**
     * Cancelling only dismisses the dialog; no video starts.
     */
    static class CancelVideoListener implements android.content.DialogInterface.OnClickListener {
        final RealtimeAnimationFragment fragment;

        CancelVideoListener(RealtimeAnimationFragment realtimeanimationfragment) {
            super();
            fragment = realtimeanimationfragment;
        }

        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }

    static class ConfirmVideoListener implements android.content.DialogInterface.OnClickListener {
        final RealtimeAnimationFragment fragment;
        final List newsList;
        final int position;

        ConfirmVideoListener(RealtimeAnimationFragment realtimeanimationfragment, List list, int i) {
            super();
            fragment = realtimeanimationfragment;
            newsList = list;
            position = i;
        }

        /**
         * Dismisses the dialog first, then starts playback with the playlist and position captured
         * when the dialog was built.
         */
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            fragment._onNewsVideo(newsList, position);
        }
    }
}
