/*
 * Shows fashion items in a swipeable pager. The list and each item's details are loaded on
 * background threads, and the results come back through a Handler keyed by message codes. The list
 * comes from NewsUtils when a "position" argument is passed; otherwise it is fetched through
 * API.getFashionList. updateAdapter builds the FashionPagerAdapter, may show an interstitial ad,
 * and jumps to the stored position. The adapter calls back into onPageLoad and onPageSelected, and
 * each loaded detail replaces its list entry and refreshes that page. The options menu and the
 * share methods act on the current item, and lifecycle calls are forwarded to the activity's
 * UiHelper.
 */
package com.dramenix.apple.tw.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.widget.FacebookDialog;
import com.facebook.widget.WebDialog;
import com.facebook.widget.WebDialog.OnCompleteListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;
import com.dramenix.api.API;
import com.dramenix.api.APIResult;
import com.dramenix.apple.tw.BaseMenuFragmentActivity;
import com.dramenix.apple.tw.CoreFragmentActivity;
import com.dramenix.apple.tw.R;
import com.dramenix.apple.tw.pageradapter.FashionPagerAdapter;
import com.dramenix.apple.tw.pageradapter.FashionPagerAdapter.OnFashionDetailEventListener;
import com.dramenix.config.Enumeration.Status;
import com.dramenix.data.AdUtils;
import com.dramenix.data.AppParams;
import com.dramenix.data.NewsUtils;
import com.dramenix.db.DbNewsFavorite;
import com.dramenix.unit.MediaImage;
import com.dramenix.unit.News;
import com.dramenix.utilities.ApplicationManager;
import com.dramenix.utilities.ApplicationManager.TrackerName;
import com.dramenix.utilities.DeviceUtils;
import com.dramenix.utilities.GAUtils;
import com.dramenix.utilities.LoggingUtils;
import com.dramenix.view.BlockView.OnImageClickListener;
import com.dramenix.view.RefreshableListView.OnListRefreshListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One instance serves as the seek bar listener, both pull-to-refresh listeners, the image click
 * listener and the adapter's detail-event listener, so every callback works on the same newsList
 * and position fields.
 */
public class FashionFragment extends BaseFragment
    implements OnClickListener,
    OnSeekBarChangeListener,                    // 字型調整事件監聽
    OnRefreshListener<ScrollView>,              // 瀑布式刷滿的事件監聽
    OnFashionDetailEventListener,               // 自定義的 InterfaceListener
    OnImageClickListener,                       // 影像點入關聯事件監聽
    OnListRefreshListener                       // 自訂 ListView 的事件監聽
{
    /**
     * Stays visible until updateAdapter hides it; if the list fails to load, it is never hidden.
     */
    RelativeLayout loadingView;                 // 名模資料讀取中
    
    /**
     * Shared between the main thread and the loader threads: loadFashionList replaces the whole
     * reference, and loadFashionDetail replaces single entries by index.
     */
    List<News> newsList = new ArrayList<News>();// 名模放置多筆資料的形態

    /**
     * Allowed sizes in ascending order. The seek bar stores a size as its offset from
     * fontSizes[0], so on a phone 18..28 maps to progress 0..10.
     */
    int[] fontSizes;                            // 字型支援的大小框架
    FashionPagerAdapter pagerAdapter;           // 本次使用的採借者
    ViewPager viewPager;                        // 左右滑動的核心物件
    /**
     * Index of the page being shown. It is restored from saved state, updated by onPageSelected,
     * used as the starting page in updateAdapter and read by onFbShare.
     */
    int position;                               // 顯示資料的當頁位置
    /**
     * Kept so the previous page counter can be cancelled before the next one is shown.
     */
    Toast toast;                                // 顯示當前頁跳出狀態資訊

    /**
     * Set by onFavorite and not cleared here, so each later detail load also rewrites the stored
     * favourite entry.
     */
    boolean favouriteChanged;                   // 有更改狀態的紀錄
    
    /**
     * Message codes sent from the loader threads. Detail messages carry the page index in arg1;
     * list messages leave it at 0.
     */
    final int listLoadedWhat = 1001;            // 清單資料載入
    final int listFailedWhat = 1002;            // 清單資料載入失敗
    final int detailLoadedWhat = 2001;          // 資料明細載入成功
    final int detailFailedWhat = 2002;          // 資料明細載入失敗
    // ------------------------------------------------------------------------------
    Handler handler = new Handler(){                                     
        // The Handler is bound to the looper of the thread that builds the fragment, so results
        // posted from the worker threads are handled there, where views may be touched.
        public void handleMessage(Message message){            
            // A load can finish after the user has left, so results are dropped once the activity
            // is finishing or the fragment is detached.
            if(activity.isFinishing() || detached) return;
            switch(message.what){
            case listLoadedWhat:                // 1001 清單資料載入
                updateAdapter();                // 首次與從 Event 後載入
                break;

            case listFailedWhat:                // 1002 清單資料載入失敗            
            case detailFailedWhat:              // 2002 資料明細載入失敗
                // List failures are sent empty, so arg1 is 0 for them; detail failures carry the
                // page index in arg1. Before the list has loaded there is no adapter yet.
                if(pagerAdapter != null)        //  清單尚未載入時還沒有 adapter
                    pagerAdapter.updateView(message.arg1);  //  呼叫 adapter 更新介面
                if(resumed)                     //         如果現在在前景，才要秀失敗訊息
                    Toast.makeText(activity, R.string.text_female_loading_failed, Toast.LENGTH_LONG).show();
                break;

            case detailLoadedWhat:              // 2001 資料明細載入成功
                // The menu depends on the current item's gallery type, which may only be known
                // once its details arrive, so the menu is rebuilt.
                getActivity().supportInvalidateOptionsMenu();
                pagerAdapter.updateView(message.arg1);  //  呼叫 adapter 更新介面
                // The stored favourite is refreshed from the item that was just loaded.
                if(favouriteChanged)                //         如果有正負更動我的最愛，就馬上異動資料庫
                    DbNewsFavorite.updateFavouriteNewsContent(activity, newsList.get(message.arg1));
                break;
            }
        }
    };
    // ------------------------------------------------------------------------------
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Tablets clear portraitOnly so the screen may rotate; the font scale below differs for
        // the same reason.
        if(DeviceUtils.isTablet(getActivity())){
            portraitOnly = false;
        }
        // 字型大小的設定    
        fontSizes = (DeviceUtils.isTablet(activity) ? 
                new int[] {24, 28, 32, 36, 40} : new int[] {18, 20, 22, 24, 26, 28});
        
        // 處理 position 所指定的當頁位置
        Bundle args = getArguments(); 
        // Without a "position" argument the list stays empty and onActivityCreated fetches it.
        // With one, the list already held by NewsUtils is reused, so the pager opens at that index
        // without a network call.
        position = 0;
        if (args != null && args.containsKey("position")) {
            position = args.getInt("position", position);
            newsList = NewsUtils.getInstance().getNewsList();
        }
        
        // facebook uihelper 元件調校
        ((CoreFragmentActivity)activity).getUiHelper().onCreate(savedInstanceState);
    }
    // ------------------------------------------------------------------------------
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);   
        // The layout is inflated without a parent; the fragment manager attaches the returned
        // view.
        ViewGroup fashionHolder = (ViewGroup) inflater.inflate(R.layout.layout_fashion, null);
        loadingView = (RelativeLayout) fashionHolder.findViewById(R.id.layout_fashion_loading);
        viewPager = (ViewPager) fashionHolder.findViewById(R.id.layout_fashion_viewpager);

        this.setHasOptionsMenu(true);        
        // The retained instance keeps newsList, pagerAdapter and position through a configuration
        // change. onActivityCreated can then call updateAdapter on the new ViewPager instead of
        // fetching again, and the splash ad check does not run again.
        this.setRetainInstance(true);
        return fashionHolder;
    }   

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState); 
        // 如果是設定異動，就使用原來的位置
        if (savedInstanceState != null) {
            // After a configuration change the saved page wins over the one taken from the
            // arguments.
            position = savedInstanceState.getInt("position", position);
        }
        // 沒有清單資料就先載入，否則直接更新 adapter
        if(newsList==null || newsList.size()==0) {
            loadFashionList();
        }
        else{
            updateAdapter();            
        }
         
    }
    // ------------------------------------------------------------------------------
    @Override
    public void onResume() {
        super.onResume();    
        ((BaseMenuFragmentActivity)getActivity()).setActionBarTitle(lastSelected.getName());
        ((CoreFragmentActivity)activity).getUiHelper().onResume();
    }
    
    @Override
    public void onStop(){
        super.onStop();    
        ((CoreFragmentActivity)activity).getUiHelper().onStop();
    }
    // ------------------------------------------------------------------------------
    @Override
    public void onPause() {
        super.onPause();    
        ((CoreFragmentActivity)activity).getUiHelper().onPause();

    }   
 // ------------------------------------------------------------------------------
    @Override
    public void onDestroy() {
        super.onDestroy();
        ((CoreFragmentActivity)activity).getUiHelper().onDestroy();
    }   
 
    @Override
    public void onSaveInstanceState(Bundle outState) { 
        // The page is written before super so it is in the bundle together with the UiHelper state
        // saved after it.
        outState.putInt("position", position); 
        super.onSaveInstanceState(outState);
        ((CoreFragmentActivity)activity).getUiHelper().onSaveInstanceState(outState);   
    }
    
    // ------------------------------------------------------------------------------
    // 自定的函式
    @SuppressWarnings("deprecation")
    public void updateAdapter(){
        // 如果是在這裡來 再加上傳 fashion_aid, iid, pic_no
        Bundle args = getArguments(); 
        // Deep-link lookup: tmpCnt counts the index of the item matching all three argument IDs.
        // With five items and a match at index 2, position becomes 2 and tmpCnt stays below the
        // size. The argument strings are parsed with Integer.parseInt, which throws on non-numeric
        // text.
        int tmpCnt = 0;
        if(    args != null 
            && args.containsKey("fashion_aid") 
            && args.containsKey("fashion_iid")
            && args.containsKey("fashion_pic_no")){
            for(News n : newsList){
                if (n.getArticleId() == Integer.parseInt(getArguments().getString("fashion_aid")) 
                    && n.getIssueId() == Integer.parseInt(getArguments().getString("fashion_iid")) 
                    && n.getSourcePicNumber() == Integer.parseInt(getArguments().getString("fashion_pic_no"))
                    ) {
                    position = tmpCnt;
                    break;
                }
                tmpCnt++;
            }
            
            // No match leaves tmpCnt equal to the size; this includes an empty list, where both
            // are 0. The list is then replaced by a single item holding only the IDs, and its
            // details are fetched when the adapter asks for that page.
            if(tmpCnt == newsList.size()){
                News n = new News();
                n.setArticleId(Integer.parseInt(getArguments().getString("fashion_aid")));
                n.setIssueId(Integer.parseInt(getArguments().getString("fashion_iid")));
                // Only the IDs and this fixed section id are set; every other field waits for
                // loadFashionDetail.
                n.setSectionId(9);
                n.setSourcePicNumber(Integer.parseInt(getArguments().getString("fashion_pic_no")));
                newsList.clear();
                newsList.add(n);
            }            
            // The deep-link keys are removed so a later call, such as the rebuild after rotation,
            // does not repeat the lookup or wipe a list that has since loaded.
            getArguments().remove("fashion_aid");
            getArguments().remove("fashion_iid");
            getArguments().remove("fashion_pic_no");
        }
        
        
        // 如果是初始狀況，就 new 孩子，鞏固根基
        if (pagerAdapter == null) {
            // 秀廣告先
            DisplayMetrics displayMetrics = new DisplayMetrics();
            // The screen metrics are measured here and handed to the adapter.
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            pagerAdapter = new FashionPagerAdapter(activity, displayMetrics, newsList);    

            // The splash ad is only offered when the pager starts on the first page and the
            // "calling_activity" argument does not name CoreFragmentActivity (a missing argument
            // counts as not naming it).
            if(position==0 && 
                    (    args == null
                         ||
                         args.getString("calling_activity")==null 
                         ||
                         !args.getString("calling_activity").equals(CoreFragmentActivity.class.getName())
                    )) {
                final PublisherInterstitialAd fashionSplashAd = AdUtils.getInstance(activity).getFashionSplashAdView(activity);                
                // A null ad from AdUtils means no splash ad is shown.
                if(fashionSplashAd != null){
                    // The other callbacks only log; only onAdLoaded stores the ad and shows it.
                    fashionSplashAd.setAdListener(new AdListener(){
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            Log.w("NewsReader", "Splash - onAdClosed(): " + fashionSplashAd.toString());
                        }
    
                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            super.onAdFailedToLoad(errorCode);
                            Log.w("NewsReader", "Splash - onAdFailedToLoad(): " + fashionSplashAd.toString());
                        }
    
                        public void onAdLeftApplication() {
                            super.onAdLeftApplication();
                            Log.w("NewsReader", "Splash - onAdLeftApplication(): " + fashionSplashAd.toString());
                        }
    
                        public void onAdOpened() {
                            super.onAdOpened();
                            Log.w("NewsReader", "Splash - onAdOpened(): " + fashionSplashAd.toString());
                        }
    
                        // 廣告載入完成後記下並顯示
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            Log.w("NewsReader", "Splash - onAdLoaded(): " + fashionSplashAd.toString());
                            AdUtils.getInstance(activity).setLastSplashAd(fashionSplashAd);
                            fashionSplashAd.show();
                        }
                    });
                }
            }            
        }
        
        // The pager's current item is 0 right after setAdapter, so for position 0 setCurrentItem
        // fires no page-change event. The adapter is therefore told about the starting page
        // directly, with this fragment already set as its listener.
        pagerAdapter.setOnFashionDetailEventListener(this);
        pagerAdapter.onPageSelected(position);
        viewPager.setOnPageChangeListener(pagerAdapter);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(position);
        // The loading view is hidden only once the pager has its adapter and starting page.
        loadingView.setVisibility(View.GONE);
    }    
    // ------------------------------------------------------------------------------
    public void loadFashionList() {
        // Runs off the main thread because the API calls block. Every path ends with a message to
        // the handler instead of touching views.
        new Thread() {
            public void run() {
                ArrayList<News> list = new ArrayList<News>();
                APIResult result = new APIResult();
                // Short-circuit: startup parameters are requested only when AppParams is not ready
                // yet, and a failure there ends the load before the list is requested.
                if( !AppParams.isInstanceReady() && 
                      API.getStartupParams(activity, appParams, 
                        AdUtils.getInstance(activity), 
                        LoggingUtils.getInstance()
                        ) != Status.Success
                    ) {
                    handler.sendEmptyMessage(listFailedWhat);
                } 
                else {
                    if (API.getFashionList(result, list) == Status.Success) {
                        // The new list is assigned before the message is sent, so updateAdapter on
                        // the main thread sees it.
                        newsList = list;
                        handler.sendEmptyMessage(listLoadedWhat);
                    } else {
                        handler.sendEmptyMessage(listFailedWhat);
                    }
                }
            }
        }.start();                
    }     
    // ------------------------------------------------------------------------------
    public void loadFashionDetail(final int index) {
        // An item whose article id is -1 is skipped, so no message is sent and the page is not
        // updated.
        if (newsList.get(index).getArticleId() != -1) {
            new Thread() {
                public void run() {
                    // The fetch fills a new News built from the entry. The list entry is swapped
                    // only after a successful fetch and calibrate(), so a failure leaves the old
                    // entry in place.
                    News news = new News(newsList.get(index));
                    switch (API.getFashionDetail(activity, news)) {
                        case Success:
                            news.calibrate();
                            synchronized (newsList) {
                                newsList.set(index, news);
                            }
                            
                            // arg1 carries the index so the handler refreshes that page and knows
                            // which item to write to the favourites store.
                            Message msg = Message.obtain(handler, detailLoadedWhat, index, 0);
                            msg.sendToTarget(); 
                            break;
                        default:
                            Message.obtain(handler, detailFailedWhat, index, 0).sendToTarget();
                            break;
                    }
                }
            }.start();
        }
    }
    // ------------------------------------------------------------------------------
    public void onFontSize(MenuItem item) {
        // The dialog is offered only for news items; nothing happens otherwise.
        if (newsList.get(viewPager.getCurrentItem()).isNews()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(R.string.text_font_size);

            View view = inflater.inflate(R.layout.popup_font_size, null);

            final SeekBar seekBar = (SeekBar) view.findViewById(R.id.popup_font_size_seekbar);
            final TextView textView = (TextView) view.findViewById(R.id.popup_font_size_text);

            // The bar spans the size range. On a phone this is 28 - 18 = 10; on a tablet it is 40
            // - 24 = 16.
            seekBar.setMax(fontSizes[fontSizes.length - 1] - fontSizes[0]);
            // The saved size becomes an offset; on a phone a size of 22 gives progress 4.
            seekBar.setProgress(AppParams.getInstance().getFontSize(activity) - fontSizes[0]);
            textView.setText(Integer.toString(AppParams.getInstance().getFontSize(activity)));
            seekBar.setOnSeekBarChangeListener(this);            
            
            builder.setView(view);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Converts the snapped progress back to a size: progress 4 on a phone saves
                    // 22. The current page is then laid out again with it.
                    AppParams.getInstance().setFontSize(activity, seekBar.getProgress() + fontSizes[0]);
                    pagerAdapter.updateParagraphs(viewPager.getCurrentItem());
                }
            });
            builder.create().show();
        }
    }
    // ------------------------------------------------------------------------------
    @Override
    public void onPageSelected(int index) {        
        // Page events can arrive before the list has loaded; there is nothing to log or count
        // then.
        if (newsList == null || newsList.size() == 0) return;             
        
        // The menu is rebuilt per page because advertisement pages get a different menu.
        getActivity().supportInvalidateOptionsMenu();
        // 封裝單一文章
        News news = newsList.get(index);        

        // 只有非廣告的文章才記錄瀏覽事件
        if( news.isNews() 
              && ! news.getGalleryType().equals("advertisement") 
              && LoggingUtils.getInstance().isNeedLog(news.getArticleId())
            ) {
            // The screen title is the selected section's name and the item title joined by "/".
            String title = lastSelected.getName() + "/" + news.getFavouriteTitle();
            GAUtils.logGA("Fashion", "Default", title, 0L);
            Tracker appTracker = ((ApplicationManager)getActivity().getApplicationContext()).getTracker(TrackerName.APP_TRACKER);
            appTracker.setScreenName(title);
            appTracker.send(new HitBuilders.AppViewBuilder().build());
            // The screen name is cleared after the hit because a tracker keeps it for later hits
            // sent through it.
            appTracker.setScreenName(null);
            
            LoggingUtils.getInstance().logNGS(activity, "page_view", 
                    lastSelected.getId(), news.getSectionId(), news.getIssueId(), 
                    news.getArticleId(), news.getFavouriteTitle());
            LoggingUtils.getInstance().logNielsen(activity, lastSelected.getIdString(), news.getSectionId());
        }
	        
        // Records the page for onFbShare, for saved state and for a later updateAdapter.
        this.position = index;
        
        // Cancelling the old counter keeps fast swipes from queuing a row of stale toasts.
        if (toast != null) toast.cancel();  
        // A one-based counter: index 2 of 12 items shows "3 / 12".
        toast = Toast.makeText(activity, (index + 1) + " / " + newsList.size(), Toast.LENGTH_SHORT);
        // With COMPLEX_UNIT_PX applyDimension returns the value unchanged, so the counter sits 96
        // pixels down from the top-right corner.
        toast.setGravity(Gravity.TOP | Gravity.RIGHT, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 96f, getResources().getDisplayMetrics()));
        toast.show();
    }
    
    @Override
    public void onPageLoad(int index) {
        // The adapter asks for a page's details; the result returns as a detailLoadedWhat or
        // detailFailedWhat message.
        loadFashionDetail(index);
    }    
        
    @Override
    public void onImageClick(MediaImage image) {
        // An empty outbound link means the image has no target, so the click is ignored.
        if (!image.getPhotoOutbound().equals("")) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(image.getPhotoOutbound())));
        }        
    }

    @Override
    public void onClick(View v) {

    }
    
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            // Snaps free dragging to the nearest allowed size. The value is fontSizes[0] +
            // progress, and each allowed size is compared with it.
            seekBar.setMax(fontSizes[fontSizes.length - 1] - fontSizes[0]);            
            
            // The size label is found through the seek bar's parent, so both views must sit in the
            // same view group of popup_font_size.
            TextView textView = (TextView) ((ViewGroup) seekBar.getParent()).findViewById(R.id.popup_font_size_text);
            
            int diffMin = 9999;
            // -1 forces the first size to be taken. On ties the strict < keeps the smaller size:
            // phone progress 5 gives 23, which snaps to 22.
            int bestFontSize = -1;
            
            // 找出最接近目前進度的字型大小
            for (int fontSize : fontSizes) {
                int diff = Math.abs(fontSizes[0] + progress - fontSize);
                if (bestFontSize == -1 || diff < diffMin) {
                    bestFontSize = fontSize;
                    diffMin = diff;
                }
            }
            
            textView.setText(Integer.toString(bestFontSize));
            // Setting the progress here fires this callback again with fromUser false, so the snap
            // does not repeat. On a tablet, progress 7 (31) becomes 8 (32).
            seekBar.setProgress(bestFontSize - fontSizes[0]);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        
    }
    
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        
    }

    @Override
    public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // Pull-to-refresh reloads the details of the page in view.
        loadFashionDetail(viewPager.getCurrentItem());
    }

    @Override
    public void onRefresh() {
        // The list refresh does the same reload as pull-to-refresh.
        loadFashionDetail(viewPager.getCurrentItem());
    }
    // ------------------------------------------------------------------------------
    // 依據當前頁最愛狀況：正向＆負向
    public void onFavorite(MenuItem item) {
        // Toggles the favourite for the current page. The stored entry is keyed by article id,
        // gallery type and picture number.
        News news = newsList.get(viewPager.getCurrentItem());
        if (news.isNews()) {
            if (DbNewsFavorite.isFavorite(activity, news.getArticleId(), news.getGalleryType(), news.getSourcePicNumber())) {
                DbNewsFavorite.delete(activity, news.getArticleId(), news.getGalleryType(), news.getSourcePicNumber()); 
                // The icon is set on the clicked item directly, so the menu does not need
                // rebuilding.
                item.setIcon(R.drawable.selector_apple_icon_fovarite_off_white);
                Toast.makeText(activity, R.string.text_favorite_delete, Toast.LENGTH_SHORT).show();   
            } else {
                DbNewsFavorite.insert(activity, news); 
                item.setIcon(R.drawable.selector_apple_icon_fovarite_on_white);
                Toast.makeText(activity, R.string.text_favorite_add, Toast.LENGTH_SHORT).show();   
            }
            // Set on both add and delete, so later detail loads refresh the stored favourite
            // through the handler.
            favouriteChanged = true;
        }
    }

    // ------------------------------------------------------------------------------
    // 依據當前頁連結基底，啟動分享動作
    public void onShare(MenuItem item){
        News news = newsList.get(viewPager.getCurrentItem()); 
        
        // Only news items with a share URL can be shared; otherwise nothing happens.
        if(news.isNews() && !news.getShareUrl().isEmpty()){
            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");

            // 移除標題中的 HTML 標籤
            String shareBody = news.getFavouriteTitle().replaceAll("<(.*?)>", "");    
            // The link is the share URL followed by the gallery type and picture number, each
            // ending in "/".
            String url = news.getShareUrl()
                    + news.getGalleryType() + "/"
                    + news.getSourcePicNumber() + "/";
            
            // add GA utm params
            String subject = "Fashionlist";
            // The subject becomes a query string; the campaign value is appended next.
            subject = "?utm_source=" + subject + "&utm_medium=Android_Share&utm_campaign=";

            try{
                // The campaign is "section/title", URL-encoded. UTF-8 is a charset every Java
                // platform must support, so the unencoded branch below is not expected to run.
                url = url + subject + URLEncoder.encode(lastSelected.getName() + "/" + news.getFavouriteTitle(), "UTF-8");
            }catch(  UnsupportedEncodingException e){
                url = url + subject + lastSelected.getName() + "/" + news.getFavouriteTitle();
            }

            sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareBody);
            // The message text is the stripped title, a space, and then the tagged link.
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody+" "+url);
          
            startActivity(Intent.createChooser(sharingIntent, "Share via"));
            // The share is recorded twice: once through GAUtils and once as an event on the app
            // tracker.
            GAUtils.logGA("SNS", "Share Article", news.getFavouriteTitle(), 0L);    
            
            // sns share ids
            ApplicationManager applicationManager = ((ApplicationManager)getActivity().getApplicationContext());
            Tracker appTracker = applicationManager.getTracker(TrackerName.APP_TRACKER);
            appTracker.send(new HitBuilders.EventBuilder()
                .setCategory("SNS")
                .setAction("Share Article")
                .setLabel(news.getFavouriteTitle())
                .build()
                );                
        }
    }
    
    // ------------------------------------------------------------------------------
    // 依據當前頁連結基底，啟動 FB 分享動作 
    public void onFbShare(View view){
        // Uses the position field rather than the pager's current item. The path uses the fixed
        // segment "Celebrity/" instead of the gallery type.
        final String s_url = newsList.get(position).getShareUrl() 
                + "Celebrity/" + newsList.get(position).getSourcePicNumber() + "/";
        // Reuses the active session unless there is none or it is closed. In that case a new one
        // is created and made active so the feed dialog below can use it.
        Session session = Session.getActiveSession();
        if (session == null || session.isClosed()) {
            session = new Session(activity);
            Session.setActiveSession(session);
        }
        
        if (session.isOpened() && !session.isClosed()) {
            _fbPublishLink(s_url);
        }
        else{
            // The open request is tied to this fragment, so the login result arrives in
            // onActivityResult, which passes it to the UiHelper. The link is published only if the
            // session opens without error.
            session.openForRead(new Session.OpenRequest(FashionFragment.this).setCallback(new Session.StatusCallback(){
                @Override
                public void call(Session session, SessionState state, Exception exception){
                    if (exception == null && state.isOpened()) {
                        _fbPublishLink(s_url);
                    }
                }
            }).setPermissions(Arrays.asList(new String[] { "basic_info" })));
        }
    }
    
    /**
     * Uses the native share dialog when it can be presented. Its pending call is tracked by the
     * UiHelper so the result can be matched when it returns.
     */
    public void _fbPublishLink(String url){
        // Publish the post using the Share Dialog
        if (FacebookDialog.canPresentShareDialog(activity.getApplicationContext(), 
            FacebookDialog.ShareDialogFeature.SHARE_DIALOG)) {
            FacebookDialog shareDialog = 
                new FacebookDialog.ShareDialogBuilder(activity)
                .setLink(url)
                .build();
            ((CoreFragmentActivity)activity).getUiHelper().trackPendingDialogCall(shareDialog.present());        
        } else {
            // Fallback. For example, publish the post using the Feed Dialog
            Bundle params = new Bundle();
            params.putString("link", url);
            // Fallback feed dialog on the active session, with the link as its only parameter.
            WebDialog feedDialog = (
                new WebDialog.FeedDialogBuilder(activity,
                    Session.getActiveSession(),
                    params))
                    .setOnCompleteListener(new OnCompleteListener() {
    
                        @Override
                        public void onComplete(Bundle values, FacebookException error) {
                            // A post_id means the post was made. A missing post_id or a cancel
                            // exception counts as cancelled, and any other error shows the failure
                            // message.
                            if (error == null) {
                                // When the story is posted, echo the success
                                final String postId = values.getString("post_id");
                                if (postId != null) {
                                    Toast.makeText(activity, 
                                        getString(R.string.success_sns_share_post),
                                        Toast.LENGTH_SHORT).show();
                                } else {
                                    // User clicked the Cancel button
                                    Toast.makeText(activity, 
                                        getString(R.string.publish_cancelled),
                                        Toast.LENGTH_SHORT).show();
                                }
                            } else if (error instanceof FacebookOperationCanceledException) {
                                // User clicked the "x" button
                                Toast.makeText(activity, 
                                    getString(R.string.publish_cancelled),
                                    Toast.LENGTH_SHORT).show();
                            } else {
                                // Generic, ex: network error
                                Toast.makeText(activity, 
                                    getString(R.string.error_sns_share_post),
                                    Toast.LENGTH_SHORT).show();
    
                            }
                        }
                    })
                    .build();
            feedDialog.show();
        }        
    }  
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarding lets the UiHelper finish a session login or a share dialog started from this
        // fragment.
        super.onActivityResult(requestCode, resultCode, data);
        ((CoreFragmentActivity)activity).getUiHelper().onActivityResult(requestCode, resultCode, data);
    }
    // ------------------------------------------------------------------------------
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {        
        super.onCreateOptionsMenu(menu, inflater);
        
        // No menu is added until there is a list to act on.
        if (newsList == null || newsList.size() == 0) return;    
        
        // Advertisement pages get only the fullscreen menu. Other pages get favourite and
        // font-size items wired to onFavorite and onFontSize, both of which act on the current
        // item.
        if (newsList.get(viewPager.getCurrentItem()).getGalleryType().equals("advertisement")) {
            inflater.inflate(R.menu.menu_fullscreen, menu); 
        } else {   
            inflater.inflate(R.menu.menu_fashion, menu);
            
            menu.findItem(R.id.menu_favorite).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    onFavorite(item);
                    return true;
                }
            });
            
            menu.findItem(R.id.menu_settings).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    onFontSize(item);
                    return true;
                }
            });
        }
    }  
}
