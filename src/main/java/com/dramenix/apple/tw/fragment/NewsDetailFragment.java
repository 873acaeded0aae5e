/*
 * Shows a swipeable pager of news articles from the shared list held by NewsUtils, opening at the
 * position given in the arguments. It wires each page to detail loading, a sliding banner ad,
 * menus and sharing. When a page is selected, onPageSelected stores the position, sends view
 * events to several trackers, marks the article read, shows a page-counter toast and asks loadAd
 * for a banner. The pager adapter calls back through OnNewsDetailsEventListener for page loads,
 * clicks and login requests. Details are fetched on a worker thread that replaces the entry in the
 * shared list and posts to detailsHandler; adHandler slides the banner in and out. Ad helpers
 * start in onResume, stop in onPause and are destroyed in onDestroy.
 */
package com.dramenix.apple.tw.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.MenuItem.OnMenuItemClickListener;
import com.comscore.analytics.comScore;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.StandardExceptionParser;
import com.google.android.gms.analytics.Tracker;
import com.google.android.youtube.player.YouTubeIntents;
import com.handmark.pulltorefresh.library.ObservableScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;
import com.torrobex.sdk.I2WAPI;
import com.dramenix.api.API;
import com.dramenix.apple.tw.CoreFragmentActivity;
import com.dramenix.apple.tw.GalleryPage;
import com.dramenix.apple.tw.NewsDetailFragmentActivity;
import com.dramenix.apple.tw.NotificationActivity;
import com.dramenix.apple.tw.R;
import com.dramenix.apple.tw.VideoPage;
import com.dramenix.apple.tw.WebDialog;
import com.dramenix.apple.tw.WebPage;
import com.dramenix.apple.tw.pageradapter.NewsDetailsPagerAdapter;
import com.dramenix.apple.tw.pageradapter.NewsDetailsPagerAdapter.OnNewsDetailsEventListener;
import com.dramenix.config.Enumeration.ListLayout;
import com.dramenix.config.Enumeration.Status;
import com.dramenix.data.AdUtils;
import com.dramenix.data.AdUtils.AdListener;
import com.dramenix.data.AdUtils.BannerAD;
import com.dramenix.data.AdUtils.BannerHelper;
import com.dramenix.data.AppParams;
import com.dramenix.data.MenuParams;
import com.dramenix.data.NewsUtils;
import com.dramenix.db.DbNewsFavorite;
import com.dramenix.db.DbNewsRead;
import com.dramenix.db.DbSection;
import com.dramenix.listener.OnArticleSelectionListener;
import com.dramenix.pixel.tracker.PixelTracker;
import com.dramenix.unit.MediaBlock;
import com.dramenix.unit.MediaImage;
import com.dramenix.unit.News;
import com.dramenix.unit.Poll;
import com.dramenix.unit.Section;
import com.dramenix.utilities.ApplicationManager;
import com.dramenix.utilities.ApplicationManager.TrackerName;
import com.dramenix.utilities.DeviceUtils;
import com.dramenix.utilities.GAUtils;
import com.dramenix.utilities.LoggingUtils;
import com.dramenix.utilities.NetworkUtils;
import com.dramenix.view.BlockView.OnImageClickListener;
import com.dramenix.view.video.YouTubeVideoView;
import com.parsely.parselyandroid.ParselyTracker;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * The fragment is its own listener for clicks, the font seek bar, pull-to-refresh, adapter events
 * and image taps, so all these callbacks read the same current-page state held in the fields
 * below.
 */
public class NewsDetailFragment extends BaseFragment implements View.OnClickListener, OnSeekBarChangeListener, OnRefreshListener<ObservableScrollView>, OnNewsDetailsEventListener, OnImageClickListener {

	ViewPager viewPager;

	/**
	 * Holds the banner view; adHandler adds the banner on show and removes it when the hide
	 * animation ends.
	 */
	LinearLayout adLayout;
	/**
	 * Set to GONE by onPageSelected whenever it is visible at a page change.
	 */
	LinearLayout toolbarLayout;

    /**
     * Stored on each onCreateOptionsMenu call.
     */
    Menu optionsMenu;
	/**
	 * Bookmark item kept so onPageSelected can switch its icon to match the new article; it stays
	 * null until the full details menu has been inflated.
	 */
	MenuItem favoriteItem;
	
	/**
	 * The same list object NewsUtils returns, so loadNewsDetails replaces entries in the shared
	 * list itself; writes from the worker thread are made while holding this list's lock.
	 */
	List<News> newsList;
	/**
	 * Current page index; updated by onPageSelected and re-read from the pager before login
	 * dialogs start, so onActivityResult applies the result to the page that made the request.
	 */
	int position;
	/**
	 * Milliseconds the banner stays up; when it is zero, adHandler schedules no automatic hide.
	 */
	int adDelay;

    /**
     * When true, onPageLoad refetches details whenever the device is online even if blocks already
     * exist, and detailsHandler rewrites the stored favourite with the refreshed article.
     */
    boolean refresh = false;

	// for pagers
	NewsDetailsPagerAdapter pagerAdapter;
	
	// flip ad related
	AdUtils.FlipHelper flipHelper;
	AdUtils.ContentAdHelper contentAdHelper = null;
	
	// message related
	final int showAdMessage = 1001;
	/**
	 * Both codes are reused by detailsHandler, where showAdMessage means the details loaded and
	 * hideAdMessage means the load failed, and by adHandler, where they slide the banner in and
	 * out.
	 */
	final int hideAdMessage = 1002;
	
	// activity result
	final int fbLoginRequest = 2000;
	/**
	 * Request codes for startActivityForResult; onActivityResult switches on them, so they must
	 * stay distinct.
	 */
	final int plusOneRequest = 3000;

    // font size related
    int[] fontSizes;

	/**
	 * Article ids already sent as the I2WAPI article_view event during this fragment's life, so
	 * swiping back to a page does not send that event again.
	 */
	SparseBooleanArray viewedArticles = new SparseBooleanArray();
	
	/**
	 * Page-counter toast; the previous one is cancelled before a new one is shown, so quick swipes
	 * don't queue up counters.
	 */
	Toast toast;

	/**
	 * Optional; told the position of each non-ad page that gets selected.
	 */
	OnArticleSelectionListener articleSelectionListener;
	
	/**
	 * Both start false in onCreate and are passed to the adapter once, when it is built.
	 */
	boolean skipRelated;
	boolean skipRecommend;

    /**
     * -1 when absent; a set value sets the action bar title in onCreate and replaces each
     * article's own section in loadAd and in the ad helpers' lookups.
     */
    int sectionId;
    /**
     * -1 when absent; a set value replaces the article's section for tracking and is passed as the
     * referrer when a related or recommended item is opened.
     */
    int referrerSectionId;
    /**
     * True only until the first logged page view, which clears it, so only the first article shown
     * counts as opened from a push.
     */
    boolean fromPush;

    /**
     * Reads the arguments and the shared list; when that list is null or empty, the fragment
     * removes itself and skips the rest of setup.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Allowed font sizes; onFontSize's seek bar spans the first to the last entry, so progress
        // runs 0 to 10 on a phone and 0 to 16 on a tablet, and the smallest size is added back to
        // get a size.
        fontSizes = DeviceUtils.isTablet(getActivity())?
	    	new int[] { 24, 28, 32, 36, 40 } :
	    	new int[] { 18, 20, 22, 24, 26, 28};

        refresh = getArguments().getBoolean("refresh", false);
        fromPush = getArguments().getBoolean("from_push", false);
		position = getArguments().getInt("position", 0);
		skipRelated = false;
		skipRecommend = false;

        sectionId = getArguments().getInt("section_id", -1);
	    referrerSectionId = getArguments().getInt("referrer_section_id", -1);

        newsList = NewsUtils.getInstance().getNewsList();

        if (newsList == null || newsList.size() == 0) {

            getActivity().getSupportFragmentManager().beginTransaction()
                .remove(this)
                .commit();

        } else {

            if (getArguments().getString("calling_activity").equals(NotificationActivity.class.getName())) {
		    }
	        else if (getArguments().getString("calling_activity").equals(CoreFragmentActivity.class.getName())) {
		    }
	        else if (getArguments().getString("calling_activity").equals(NewsDetailFragmentActivity.class.getName())) {
		    }

            // A set sectionId only decides whether a title is shown; the title itself names the
            // type and section of the article at the starting position.
            if (sectionId != -1) {

                int oSectionId = newsList.get(position).getSectionId();
                // The parent of a section is its type; the pair gives a title like "type -
                // section".
                int oTypeId = DbSection.getParentId(getActivity(), newsList.get(position).getSectionId());

                String oTypeName = MenuParams.getInstance().getTypeNameById(oTypeId);
                String oSectionName = MenuParams.getInstance().getSectionNameById(oTypeId, oSectionId);

                if (getSherlockActivity() instanceof NewsDetailFragmentActivity) {
                    ((NewsDetailFragmentActivity)getSherlockActivity()).setActionBarTitle(oTypeName + " - " + oSectionName);
                }
            }

            // On tablets the fragment allows rotation (applied in onResume) and turns on
            // AdUtils.setUseI2WAD.
            if (DeviceUtils.isTablet(getActivity())) {
                portraitOnly = false;
                AdUtils.setUseI2WAD(true);
            }

			// Creates the shared tracker that onPageSelected's trackURL and onDestroy's flush
			// later fetch with the no-argument sharedInstance.
			ParselyTracker.sharedInstance("newspaper.example", getActivity());
        }
    }

    /**
     * Because setRetainInstance(true) keeps this object across configuration changes, the adapter
     * and the ad helpers built on the first call are kept and only rebound to the new views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_newsdetails, null);

		viewPager = (ViewPager)rootView.findViewById(R.id.viewpager_newsdetails);
		adLayout = (LinearLayout)rootView.findViewById(R.id.layout_ad);
		toolbarLayout = (LinearLayout)rootView.findViewById(R.id.layout_toolbar);

		if (pagerAdapter == null) {

            flipHelper = AdUtils.getInstance(getActivity()).makeFlipHelper(getActivity(), DbSection.getParentIdString(getActivity(), sectionId), sectionId);
            flipHelper.setActive();

			// Screen size is measured so the adapter knows how wide each page is.
			DisplayMetrics metrics = new DisplayMetrics();
			getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
			
			// A tablet reporting 1280x800 in landscape gives the adapter a width of 1280 minus
			// menu_width, the space the side menu leaves.
			if (metrics.widthPixels > metrics.heightPixels && DeviceUtils.isTablet(activity)) {
				// For tablet in landscape mode, subtract the menu width.
				metrics.widthPixels -= getResources().getDimension(R.dimen.menu_width);
			}

		    contentAdHelper = AdUtils.getInstance(getActivity()).makeContentAdHelper(getActivity(), DbSection.getParentIdString(getActivity(), sectionId), sectionId);
			contentAdHelper.setActive();
			
			pagerAdapter = new NewsDetailsPagerAdapter(getActivity(), metrics, newsList, flipHelper, contentAdHelper);
			pagerAdapter.setSkipRelated(skipRelated);
			pagerAdapter.setSkipRecommend(skipRecommend);
		}
		
		// Rebound on every call, because the adapter can outlive the views and activity it was
		// first attached to.
		pagerAdapter.setOnNewsDetailsEventListener(this);
		viewPager.setAdapter(pagerAdapter);
		// The adapter is also the page-change listener and calls back into onPageSelected and
		// onPageLoad of this fragment.
		viewPager.setOnPageChangeListener(pagerAdapter);
		viewPager.setCurrentItem(position);
		
		if (newsList == null || newsList.size() == 0) {
			newsList = NewsUtils.getInstance().getNewsList();
		}
			
		setHasOptionsMenu(true);
		setRetainInstance(true);
		
        return rootView;
    }

	/**
	 * After a restore, reloads the banner for the current page unless that page is itself an ad.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		if (savedInstanceState != null) {
			
			// requested from restore states

			if (!newsList.get(viewPager.getCurrentItem()).isAd()) {
                loadAd(viewPager.getCurrentItem());
			}
		}
	}

    /**
     * Replays the selection of the stored page on each start, so tracking, the counter toast, the
     * menu and the banner match it; repeat tracking is limited by viewedArticles and
     * LoggingUtils.isNeedLog.
     */
    @Override
    public void onStart() {
        super.onStart();

		onPageSelected(position);
    }
    
    /**
     * Stops all running ad helpers while the fragment is not visible; onResume starts them again.
     */
    @Override
    public void onPause() {
        super.onPause();

		if (flipHelper != null)
			flipHelper.stop();
		if (bannerAd != null)
			bannerAd.stop();
		if (contentAdHelper != null)
			contentAdHelper.stop();
    }

    /**
     * The content ad restarts only when the adapter reports it visible on the current page,
     * matching onPageSelected.
     */
    @Override
    public void onResume() {
    	
    	super.onResume();
    	
    	if (DeviceUtils.isTablet(getActivity())) {
    		activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
    	}
    	
		if (flipHelper != null)
			flipHelper.start();
		if (bannerAd != null)
			bannerAd.start();
		if (contentAdHelper != null) {
			if (pagerAdapter.isADVisible(position))
				contentAdHelper.start();
		}

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Each helper is destroyed and set to null, so null checks elsewhere skip helpers that are
     * gone; queued Parse.ly events are flushed last.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (bannerHelper != null) {
        	bannerHelper.destroy();
        	bannerHelper = null;
        }

		if (flipHelper != null) {
			flipHelper.destroy();
			flipHelper = null;
		}
		if (bannerAd != null) {
			bannerAd.destroy();
			bannerAd = null;
		}
		if (contentAdHelper != null) {
			contentAdHelper.destroy();
			contentAdHelper = null;
		}
		
		ParselyTracker.sharedInstance().flush();
    }
    
    public void setOnArticleSelectionListener(OnArticleSelectionListener articleSelectionListener) {
    	this.articleSelectionListener = articleSelectionListener;
    }

    /**
     * Only items whose article id isn't -1 are fetched; onCreateOptionsMenu treats -1 as an ad
     * page. The fetch fills a copy of the News on a new thread, so the shared entry changes only
     * after a successful load. On success the copy replaces the entry at the same index and
     * detailsHandler gets showAdMessage with the index in arg1 so the adapter redraws that page;
     * any other status posts hideAdMessage.
     */
    public void loadNewsDetails(final int index) {
    
        if (newsList.get(index).getArticleId() != -1) {
    	
		    new Thread() {

				@Override
				public void run() {
		
					final News news = new News(newsList.get(index));
					// Network call; it runs on this worker thread rather than the UI thread.
					Status status = API.getNewsDetails(getActivity(), news);
					
					switch (status) {
					
					case Success:
						
						news.calibrate();

						// Remove then add at the same index replaces the entry and keeps the list
						// size and the order of other pages.
						synchronized (newsList) {
							newsList.remove(index);
							newsList.add(index, news);
						}

                        // arg1 carries the page index so the handler redraws only that page.
                        Message.obtain(detailsHandler, showAdMessage, index, 0).sendToTarget();

						break;
					
					}
					
					if (status != Status.Success) {
				    	detailsHandler.sendEmptyMessage(hideAdMessage);
					}
				}
		    	
		    }.start();
        }
    }
    
    /**
     * Sends a tap to one of three actions by view tag: open a related or recommended article, open
     * a poll, or play the current article's video.
     */
    public void onClick(View view) {

		if (view.getTag(R.id.TAG_RECOMMENDED_NEWS_INDEX) != null || view.getTag(R.id.TAG_RELATED_NEWS_INDEX) != null) {
			
			List<News> newsList;
			int newsIndex;
			
			// When both tags are set, the recommended index and list win.
			if (view.getTag(R.id.TAG_RECOMMENDED_NEWS_INDEX) == null) {
				
				newsIndex = (Integer)view.getTag(R.id.TAG_RELATED_NEWS_INDEX);
				newsList = this.newsList.get(viewPager.getCurrentItem()).getRelatedList();
			}
			else {
				
				newsIndex = (Integer)view.getTag(R.id.TAG_RECOMMENDED_NEWS_INDEX);
				newsList = this.newsList.get(viewPager.getCurrentItem()).getRecommendedList();
			}

			// The opened screen receives its own copy of the list rather than the article's list
			// object.
			List<News> tmpList = new ArrayList<News>();
			for (News news : newsList) {
				tmpList.add(news);
			}
			
			// The opened article's own section is passed with the referrer section if one was
			// given, otherwise sectionId.
			listener.onNewsDetails(tmpList, newsIndex, null, tmpList.get(newsIndex).getSectionId(), (referrerSectionId != -1) ? referrerSectionId : sectionId, false);
			
		} else if (view.getTag(R.id.TAG_POLL_INDEX) != null) {

			int pollIndex = (Integer)view.getTag(R.id.TAG_POLL_INDEX);
			Poll poll = newsList.get(viewPager.getCurrentItem()).getPollList().get(pollIndex);

		    // The poll's address opens in WebPage under the "path" extra.
		    Intent intent = new Intent(activity, WebPage.class);
            intent.putExtra("path", poll.getPollUrl());
            startActivity(intent);

		} else {

			List<News> videoList = new ArrayList<>();
			News news = newsList.get(viewPager.getCurrentItem());
			videoList.add(news);
			
			// YouTube videos go to the in-app player only when the YouTube app is installed;
			// otherwise the tap does nothing.
			if (news.getLayout() == ListLayout.Youtube || news.hasYouTubeVideo()) {

	        	if (YouTubeIntents.isYouTubeInstalled(getActivity())) {
			        
			        try {

			        	NewsUtils.getInstance().setVideoList(videoList);

			    		// Keeps the text after the last '/', then drops any '#' part and '?'
			    		// query: for a video path ending "embed/abc123?rel=0#t=5" the id passed on
			    		// is abc123.
			    		String[] splits = news.getAv().getVideo().split("/");
			    		splits = splits[splits.length - 1].split("#");
			    		splits = splits[0].split("\\?");

                        Intent youTubeVideoIntent = new Intent(activity, YouTubeVideoView.class);
                        youTubeVideoIntent.putExtra("youtube_id", splits[0]);
                        startActivity(youTubeVideoIntent);

			        } catch (ActivityNotFoundException e) {
			            new AlertDialog.Builder(activity)
			                .setTitle(getResources().getString(R.string.common_error_title))
			                .setMessage(getResources().getString(R.string.youtube_no_app_message))
			                .setPositiveButton(getResources().getString(R.string.ok), null)
			                .show();
			            
			            e.printStackTrace();
			        }
	        	}

			} else {
			
				// Other videos play through onNewsVideo, and a tap event is logged as "r" for
				// real-time articles or "n" for the rest.
				onNewsVideo(videoList, 0);

				if (news.isRealTime(getActivity())) {
	                LoggingUtils.getInstance().logInternal(getActivity(), "r", "h", news.getArticleId());
				} else {
	                LoggingUtils.getInstance().logInternal(getActivity(), "n", "h", news.getArticleId());
				}
            }
		}
    }

    /**
     * Only for news pages. Seek bar progress is counted from the smallest size: on a phone with a
     * stored size of 22, max is 10 and progress starts at 4. OK stores progress plus the smallest
     * size and asks the adapter to redraw the paragraphs of the current page.
     */
    @SuppressWarnings("deprecation")
	public void onFontSize(MenuItem item) {

        News news = newsList.get(viewPager.getCurrentItem());

        if (!news.isNews())
            return;

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.change_font_size);

        View layout = inflater.inflate(R.layout.dialog_changefont, null);

        final SeekBar bar = (SeekBar)layout.findViewById(R.id.changefont_seekbar);
        final TextView textView = (TextView)layout.findViewById(R.id.changefont_textView);

		bar.setMax(fontSizes[fontSizes.length - 1] - fontSizes[0]);
		bar.setProgress(AppParams.getInstance().getFontSize(getActivity()) - fontSizes[0]);
		textView.setText(Integer.toString(AppParams.getInstance().getFontSize(getActivity())));

        bar.setOnSeekBarChangeListener(this);

        builder.setView(layout);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            
            public void onClick(DialogInterface dialog, int which) {
            	
            	AppParams.getInstance().setFontSize(getActivity(), bar.getProgress() + fontSizes[0]);
            	pagerAdapter.updateParagraphs(viewPager.getCurrentItem());
            }
        });
        builder.create().show();
    }
    
	/**
	 * Snaps a drag to the nearest allowed size. On a phone, progress 5 means 23; 22 and 24 are
	 * both 1 away, and the strict comparison keeps the first, so the label shows 22 and progress
	 * is set back to 4. That setProgress call reports fromUser false, so this branch doesn't run
	 * again.
	 */
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		
		if (fromUser) {
		    		    					
			seekBar.setMax(fontSizes[fontSizes.length - 1] - fontSizes[0]);
			TextView textView = (TextView)((ViewGroup)seekBar.getParent()).findViewById(R.id.changefont_textView);

	    	int find = -1;
			int minDiff = 9999;
	
			for (int size : fontSizes) {

				int diff = Math.abs(fontSizes[0] + progress - size);
	
				// find == -1 makes the first size the starting best match, whatever its distance.
				if (find == -1 || diff < minDiff) {

					find = size;
					minDiff = diff;
				}
			}

			textView.setText(Integer.toString(find));
			seekBar.setProgress(find - fontSizes[0]);
		}
	}
	
	public void onStartTrackingTouch(SeekBar seekBar) {
	}
	
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
	
	/**
	 * Plays a single video path directly in VideoPage.
	 */
	public void onNewsVideo(String videoPath) {

		Intent intent = new Intent(activity, VideoPage.class);
		intent.putExtra("videoPath", videoPath);
        startActivity(intent);
	}

	/**
	 * Videos at level 1 ask for confirmation in a two-button dialog and only the positive button
	 * goes on to play; other levels play at once.
	 */
	public void onNewsVideo(final List<News> videoList, final int index) {
		
		if (videoList.get(index).getAv().getLevel() == 1) {

			AlertDialog.Builder builder = new AlertDialog.Builder(activity);

	        builder.setTitle(activity.getResources().getString(R.string.on_news_video_three_gs));
	        builder.setNegativeButton(R.string.on_news_video_do_not_pay, new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
	        builder.setPositiveButton(R.string.on_news_video_pay, new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					_onNewsVideo(videoList, index);
				}
			});
	        builder.create().show();			
		} else
			_onNewsVideo(videoList, index);
	}

	/**
	 * VideoPage reads the list from the NewsUtils singleton, so it must be stored before the
	 * activity starts; only the index is passed in the intent.
	 */
	public void _onNewsVideo(List<News> videoList, int index) {

		NewsUtils.getInstance().setVideoList(videoList);
		
		Intent intent = new Intent(activity, VideoPage.class);
		intent.putExtra("position", index);
		startActivity(intent);
	}
	
	/**
	 * Toggles the bookmark of the current news article in the database and updates the icon and
	 * toast to match; non-news pages are ignored.
	 */
	public void onFavorite(MenuItem item) {
    	
		News news = newsList.get(viewPager.getCurrentItem());
		
		if (news.isNews()) {

	        if (DbNewsFavorite.isFavorite(getActivity(), news.getArticleId())) {
	        	
	        	DbNewsFavorite.delete(getActivity(), news.getArticleId());
	        	item.setIcon(R.drawable.btn_bookmark_off);
	        	
	        	Toast.makeText(getActivity(), R.string.news_delete_my_favorite, Toast.LENGTH_SHORT).show();

	        } else {

	        	DbNewsFavorite.insert(getActivity(), news);
	        	item.setIcon(R.drawable.btn_bookmark_on);
	        	
	        	Toast.makeText(getActivity(), R.string.news_add_my_favorite, Toast.LENGTH_SHORT).show();
	        }
		}
    }
    
	/**
	 * Shares the current news article through the system chooser; nothing happens for non-news
	 * pages or articles with an empty share URL.
	 */
	public void onShare(MenuItem item) {
		
		News news = newsList.get(viewPager.getCurrentItem());
		
		if (!news.isNews() || news.getShareUrl().isEmpty())
			return;
		
		Intent intent = new Intent(android.content.Intent.ACTION_SEND);
		intent.setType("text/plain");
        // The non-greedy pattern strips every <...> tag, so "<b>Hi</b> there" becomes "Hi there".
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, news.getTitle().replaceAll("<(.*?)>", ""));
        
		String shareUrl = news.getShareUrl() + "?utm_source=Via&utm_medium=Android_Share";
		shareUrl += "&utm_campaign=";

        int typeId = DbSection.getParentId(getActivity(), news.getSectionId());
        String typeName = MenuParams.getInstance().getTypeFullNameById(typeId);
        
		try {
			// The campaign value is "type/section/title" URL-encoded, so slashes become %2F; if
			// UTF-8 encoding is not available the raw text is appended.
			shareUrl += URLEncoder.encode(typeName + "/" + DbSection.getName(getActivity(), news.getSectionId()) + "/" + news.getTitle(), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			shareUrl += typeName+ "/" + DbSection.getName(getActivity(), news.getSectionId()) + "/" + news.getTitle();
		}
		
	    intent.putExtra(android.content.Intent.EXTRA_TEXT, news.getTitle().replaceAll("<(.*?)>", "") + " " + shareUrl);
	    startActivity(Intent.createChooser(intent, "Share via"));

	    // The share event goes both to GAUtils and to the app tracker.
	    GAUtils.logGA("SNS", "Share Article", news.getTitle(), 0); 
	    
		Tracker tracker = ((ApplicationManager) getActivity().getApplicationContext()).getTracker(TrackerName.APP_TRACKER);
		tracker.send(new HitBuilders.EventBuilder().setCategory("SNS").setAction("Share Article").setLabel(news.getTitle()).build());
	}
    
	public void onRefresh(PullToRefreshBase<ObservableScrollView> refreshView) {
		onRefresh();
	}


    /**
     * Reloads the details of the page now shown; pull-to-refresh also comes here.
     */
    public void onRefresh() {
		loadNewsDetails(viewPager.getCurrentItem());
	}

	/**
	 * Runs on the thread that created the fragment; messages are dropped once the activity is
	 * finishing or the fragment is detached, since the worker thread can finish after the screen
	 * is gone.
	 */
	Handler detailsHandler = new Handler() {

		@Override
	    public void handleMessage(Message message) {

			if (activity.isFinishing() || detached)
	    		return;
			
			switch (message.what) {
            // Details loaded: the menu is rebuilt because its items depend on the article, and the
            // page at arg1 is redrawn.
            case showAdMessage:

                getActivity().supportInvalidateOptionsMenu();
                pagerAdapter.updateView(message.arg1);

                if (refresh) {
					DbNewsFavorite.updateFavouriteNewsContent(getActivity(), newsList.get(position));
				}

				break;
			// Load failed: the page is redrawn and a network toast appears only while the fragment
			// is resumed.
			case hideAdMessage:
				pagerAdapter.updateView(message.arg1);
            
            	if (resumed)
                    Toast.makeText(getActivity(), R.string.network_disconnect, Toast.LENGTH_LONG).show();
            	
				break;
			}
		}
	};

	/**
	 * Called for each page change and replayed by onStart. Besides tracking, it refreshes the menu
	 * and bookmark icon, shows the counter, hides any banner and loads a new one, and updates the
	 * content ad.
	 */
	public void onPageSelected(int position) {
		
		this.position = position;

        getActivity().supportInvalidateOptionsMenu();

        News news = newsList.get(position);
		
		// A referrer section, when given, is reported instead of the article's own section.
		int oSectionId = (referrerSectionId != -1)? referrerSectionId :  news.getSectionId();
		int oTypeId = DbSection.getParentId(getActivity(), oSectionId);
        String oTypeFullName = MenuParams.getInstance().getTypeFullNameById(oTypeId);

		// i2w tracking
		if (news.isNews()) {
			// Sent once per article id; viewedArticles is marked only after the event call
			// returns, and any exception, from the JSON or the call, is ignored.
			if (!viewedArticles.get(news.getArticleId())) {
				try {
					JSONObject jObj = new JSONObject();
					jObj.put("section_id", oSectionId);
					jObj.put("article_id", news.getArticleId());
                    jObj.put("type_id", oTypeId);
					I2WAPI.trackEvent(getActivity(), "article_view", jObj);
					viewedArticles.put(news.getArticleId(), true);
				} catch (Exception e) {
				}
			}
		}

		// LoggingUtils.isNeedLog gates every tracker below for this article.
		if (news.isNews() && LoggingUtils.getInstance().isNeedLog(news.getArticleId())) {

			// comScore
			HashMap<String, String> comScoreLabels = new HashMap<>();
			comScoreLabels.put("nm_content_type", "Article");
			comScoreLabels.put("nm_section", oTypeFullName + "/" + DbSection.getName(getActivity(), oSectionId));
			comScoreLabels.put("name", getString(R.string.label_menu_bar) + ":" + oTypeFullName + ":" + DbSection.getName(getActivity(), oSectionId) + ":" + news.getTitle());
			comScore.view(comScoreLabels);
			
	        GAUtils.logGA("Details", "Default", oTypeFullName + "/" + DbSection.getName(getActivity(), oSectionId) + "/" + news.getTitle(), 0); 

	        // GA
	        
	        Tracker tracker = ((ApplicationManager) getActivity().getApplicationContext()).getTracker(TrackerName.APP_TRACKER);
	        // The screen name is set for this hit and cleared right after, so later hits from the
	        // shared tracker don't carry it.
	        tracker.setScreenName(oTypeFullName + "/" + DbSection.getName(getActivity(), oSectionId) + "/內文-" + news.getTitle());
			tracker.send(new HitBuilders.AppViewBuilder().build());
			tracker.setScreenName(null);
			
			// NGS

			 boolean openedFromPush = fromPush;
			 LoggingUtils.getInstance().logNGS(getActivity(), "page_view", oTypeId, sectionId, news.getIssueId(), news.getArticleId(), TextUtils.isEmpty(news.getTitle()) ? news.getFullTitle() : news.getTitle(), fromPush);
			 // fromPush is cleared after the first logged view; openedFromPush keeps its value for
			 // the pixel event below.
			 fromPush = false;

			// Neilsen
            LoggingUtils.getInstance().logNielsen(getActivity(), Integer.toString(oTypeId), sectionId);

            // Internal
			if (news.isRealTime(getActivity())) {
				LoggingUtils.getInstance().logInternal(getActivity(), "r", "e", news.getArticleId());
			} else {
				LoggingUtils.getInstance().logInternal(getActivity(), "n", "e", news.getArticleId());
			}

			// Pixel
            PixelTracker pixelTracker = ((ApplicationManager) getActivity().getApplicationContext()).getPixelTracker();
			Section oSection = getSection(oTypeId, oSectionId);
			pixelTracker.send(
					pixelTracker.getEventBuilder()
						.setChannel("NEWSPAPER")
						.setSection(news.isRealTime(getActivity()) ? "REAL" : "NEWS")
						.setMenu(lastSelected.getName())
						.setSubSection(oSection.getOPTagCatName())
						.setMedia("TEXT")
						.setAction("pageview")
						.setContent("ARTICLE")
						.setIssueId(Integer.toString(news.getIssueId()))
						.setTitle(news.getTitle())
						.setContentId(Integer.toString(news.getArticleId()))
						.setNews(news.isRealTime(getActivity()) ? "REALTIME" : "DAILY")
						.setEdm(openedFromPush ? "PUSH" : "MOST")
			);

            // Parse.ly
			ParselyTracker.sharedInstance().trackURL(news.getShareUrl());

		}

		// Every selected page is marked read, ads and non-news included.
		DbNewsRead.insert(getActivity(), news.getArticleId());
				
		if (favoriteItem != null) {

	        favoriteItem.setIcon(DbNewsFavorite.isFavorite(getActivity(), news.getArticleId()) ?
				R.drawable.btn_bookmark_on :
				R.drawable.btn_bookmark_off);
		}

        if (toast != null) {
        	toast.cancel();
        }
        
        // Shows a counter such as "3 / 10" for the third of ten pages.
        toast = Toast.makeText(getActivity(), (position + 1) + " / " + newsList.size(), Toast.LENGTH_SHORT);
        // COMPLEX_UNIT_PX returns the value unchanged, so the offset is 96 pixels whatever the
        // density.
        toast.setGravity(Gravity.TOP | Gravity.RIGHT, 0, (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 96, getResources().getDisplayMetrics()));
		toast.show();
        
		if (toolbarLayout.getVisibility() == View.VISIBLE)
			toolbarLayout.setVisibility(View.GONE);

			// A pending timed hide is cancelled and any current banner is hidden at once, before
			// loadAd fetches a banner for the new page.
			adHandler.removeMessages(hideAdMessage);

			if (bannerAd != null) {
				adHandler.sendEmptyMessage(hideAdMessage);
			}

		if (!newsList.get(position).isAd()) {
            loadAd(position);
		}

		if (articleSelectionListener != null && !news.isAd()) {
			articleSelectionListener.onArticlePageSelect(position);
		}
		
		// The content ad helper is told of each page change, but started only when the adapter
		// says the ad is visible there.
		if (contentAdHelper != null) {

			contentAdHelper.onPageSelected(position);
			
			if (pagerAdapter.isADVisible(position))
				contentAdHelper.start();
		}		
	}
	
	/**
	 * Fetches details when the page has no blocks yet, or when refresh is set and the device is
	 * online.
	 */
	public void onPageLoad(int index) {
		
	    if (newsList.get(index).getBlockList().size() == 0 || (refresh && NetworkUtils.isOnline(getActivity()))) {
		    loadNewsDetails(index);
	    }
	}
	
	/**
	 * bannerHelper is built on the first loadAd call using that call's section and reused after
	 * that; bannerAd is replaced on every call.
	 */
	BannerHelper bannerHelper = null;
	BannerAD bannerAd = null;
	
	/**
	 * Fetches a banner for the page at index unless AdUtils says to skip ads. A set sectionId
	 * takes priority over the article's own section. The banner is shown through adHandler once it
	 * loads, if the user is still on that page.
	 */
	public void loadAd(int index) {
		
		int oSectionId;

		AdUtils adUtils = AdUtils.getInstance(getActivity());
		boolean skipAd = adUtils.skipAd(getActivity());

		if (skipAd)
			return;

        // section id decision
        if (this.sectionId != -1) {
            oSectionId = this.sectionId;
        } else {
            oSectionId = newsList.get(index).getSectionId();
        }

        String oTypeIdStr = DbSection.getParentIdString(getActivity(), oSectionId);
        
        if (bannerHelper == null) {
            bannerHelper = AdUtils.getInstance(getActivity()).makeBannerHelper(getActivity(),  oTypeIdStr, oSectionId);
        }
        
		bannerAd = bannerHelper.getFadeInOutAdView();
		
		// No banner view available: nothing is shown, and adDelay keeps its previous value.
		if (bannerAd == null)
			return;
		   
		adDelay = adUtils.getFadeInOutAdDelay(getActivity(), oTypeIdStr, oSectionId);

		// The page index is stored on the banner so a late load is ignored: a banner loaded for
		// page 2 while page 3 is shown is never displayed.
		bannerAd.setTag(index);
		bannerAd.setAdListener(new AdListener() {
			
			@Override
			public void onAdLoaded() {
				if (bannerAd != null && (Integer)bannerAd.getTag() == viewPager.getCurrentItem())
					adHandler.sendEmptyMessage(showAdMessage);
			}
			
			@Override
			public void onAdFailedToLoad(int errorCode) {
				Log.w("NewsPaper", "onFailedToReceiveAd(): " + errorCode);
			}
			
			@Override
			public void onAdClosed() {
			}
		});
	}
	
	/**
	 * Slides the banner in or out of adLayout for the show and hide messages; nothing happens when
	 * there is no banner.
	 */
	@SuppressLint("NewApi")
	Handler adHandler = new Handler() {

		@Override
	    public void handleMessage(Message message) {

			switch (message.what) {

            case showAdMessage:

                if (bannerAd != null) {

					Animation animation;
	                    // Starts one banner-height below its place and slides up over one second.
	                    animation = new TranslateAnimation(0, 0, bannerAd.getHeight(), 0);

                    viewPager.getHeight();

					animation.setDuration(1000L);
                    adLayout.setAnimation(animation);
                    adLayout.removeAllViews();
                    adLayout.addView(bannerAd.getView());

					animation.startNow();
                    adLayout.setVisibility(View.VISIBLE);
                    bannerAd.start();

                    if (adDelay != 0) {
                        // With an adDelay of 5000, the banner is hidden 5500 ms after it starts to
                        // show.
                        adHandler.sendEmptyMessageDelayed(hideAdMessage, adDelay + 500);
                    }
                }

				break;
			case hideAdMessage:
				
				if (bannerAd != null) {
					
			    	Animation animation;
	                    // Slides down by the banner height over half a second.
	                    animation = new TranslateAnimation(0, 0, 0, bannerAd.getHeight());

					animation.setDuration(500);
					animation.setAnimationListener(new Animation.AnimationListener() {
						
						@Override
						public void onAnimationStart(Animation animation) {
						}
						
						@Override
						public void onAnimationRepeat(Animation animation) {
						}
						
						@Override
						public void onAnimationEnd(Animation animation) {
							// The banner view is removed only when the slide ends, so it stays
							// visible during the animation.
							adLayout.removeAllViews();
						}
					});
			    	
					adLayout.setAnimation(animation);
					bannerAd.stop();
			    	animation.start();
					// INVISIBLE keeps the layout's space, unlike GONE.
					adLayout.setVisibility(View.INVISIBLE);
				}

				break;
			}
		}
	};
	
	/**
	 * Uses the given value directly as the page index.
	 */
	public void onChangeCategory(int typeId) {

		viewPager.setCurrentItem(typeId);
	}
	
	/**
	 * Opens the gallery with every photo in the current article, in block order, starting at the
	 * tapped one. If three photos come before it, it opens at 3; if nothing matches, at 0; if
	 * several match, the last one wins.
	 */
	public void onImageClick(MediaImage photo) {

		List<String> imgList = new ArrayList<>();
        List<String> caption = new ArrayList<>();
		
		int photoPosition = 0;

		for (MediaBlock block : newsList.get(viewPager.getCurrentItem()).getBlockList()) {
			for (MediaImage tmpPhoto : block.getPhotoList()) {

				if (tmpPhoto.equals(photo)) {
					photoPosition = imgList.size();
				}

				imgList.add(tmpPhoto.getImgLarge());
                caption.add(tmpPhoto.getCaption());
			}
		}

        Intent galleryIntent = new Intent(getActivity(), GalleryPage.class);
        galleryIntent.putExtra("title", newsList.get(viewPager.getCurrentItem()).getTitle());
        galleryIntent.putExtra("imgUrl", imgList.toArray(new String[imgList.size()]));
        galleryIntent.putExtra("caption", caption.toArray(new String[imgList.size()]));
        galleryIntent.putExtra("position", photoPosition);
        
        startActivity(galleryIntent);
	}
	
	/**
	 * Maps each extra button to its action; both comment buttons open the same comments screen.
	 */
	public void onButtonClick(View view) {

		switch (view.getId()) {

		case R.id.additional_button_prev:
			onPrev(view);
			break;
		case R.id.additional_button_next:
			onNext(view);
			break;
		case R.id.additional_button_line:
			onShareAppleDaily(view);
			break;
		case R.id.additional_button_fb_share:
			onFbShare(view);
			break;
		case R.id.additional_button_fb_comment:
		case R.id.additional_button_fb_comment_hint:
			onFbComments(view);
			break;
		}
	}

    /**
     * Stores the current page before opening the login dialog, so onActivityResult updates the
     * page that asked.
     */
    public void onFbLoginRequest(String path) {

        position = viewPager.getCurrentItem();

        Intent fbLoginIntent = new Intent(getActivity(), WebDialog.class);
        fbLoginIntent.putExtra("path", path);
        startActivityForResult(fbLoginIntent, fbLoginRequest);
    }

	/**
	 * For fb login, the returned path is cut from "reload=" and then from the first "http", then
	 * URL-decoded, and that address is passed to the adapter's like button. If "reload=" or "http"
	 * is missing, substring(-1) throws and the catch reports a non-fatal exception, still logs the
	 * like and clears the button. A cancelled result clears it too. A successful plus-one updates
	 * the page and logs.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		Tracker tracker = ((ApplicationManager) getActivity().getApplicationContext()).getTracker(TrackerName.APP_TRACKER);

		switch (requestCode) {

			case fbLoginRequest:
				if (resultCode == getActivity().RESULT_OK) {

					try {

						String url = data.getStringExtra("path");

						int index = url.indexOf("reload=");
						url = url.substring(index);

						index = url.indexOf("http");
						url = url.substring(index);

						url = URLDecoder.decode(url, "UTF-8");
						pagerAdapter.updateFbLike(position, url);

						GAUtils.logGA("SNS", "FB_Like", newsList.get(position).getTitle(), 0);

						tracker.send(new HitBuilders.EventBuilder().setCategory("SNS").setAction("FB_Like").setLabel(newsList.get(position).getTitle()).build());

					} catch (Exception e) {
						
						tracker.send(new HitBuilders.ExceptionBuilder()
							    .setDescription(new StandardExceptionParser(getActivity(), null).getDescription("FbRedirectUrl", e))
							    .setFatal(false).build());

						tracker.send(new HitBuilders.EventBuilder().setCategory("SNS").setAction("FB_Like").setLabel(newsList.get(position).getTitle()).build());

						pagerAdapter.updateFbLike(position, "");
					}

				} else {
					pagerAdapter.updateFbLike(position, "");
				}
				break;
			case plusOneRequest:

				if (resultCode == getActivity().RESULT_OK) {

					pagerAdapter.updatePlusOne(position, "");

					GAUtils.logGA("SNS", "gPlus_1", newsList.get(position).getTitle(), 0);

					tracker.send(new HitBuilders.EventBuilder().setCategory("SNS").setAction("gPlus_1").setLabel(newsList.get(position).getTitle()).build());
				}

				break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Opens the comment page for the current article by joining the comment base URL and its fb
	 * URL; nothing happens when that URL is empty. The view argument is not read, so the menu
	 * passes null.
	 */
	public void onFbComments(View view) {

		String fbUrl = newsList.get(viewPager.getCurrentItem()).getFbUrl();
		
		if (fbUrl.isEmpty())
			return;

	    Intent fbCommentsIntent = new Intent(getActivity(), WebDialog.class);
	    fbCommentsIntent.putExtra("header", getResources().getString(R.string.news_fb_comments));
	    fbCommentsIntent.putExtra("path", appParams.getFbCommentBaseUrl(getActivity()) + fbUrl);
	    startActivity(fbCommentsIntent);

	    GAUtils.logGA("SNS", "FB_Comments", newsList.get(viewPager.getCurrentItem()).getTitle(), 0); 
	    
	    Tracker tracker = ((ApplicationManager) getActivity().getApplicationContext()).getTracker(TrackerName.APP_TRACKER);
		tracker.send(new HitBuilders.EventBuilder().setCategory("SNS").setAction("FB_Comments").setLabel(newsList.get(viewPager.getCurrentItem()).getTitle()).build());
	}
	
	/**
	 * Builds the same campaign-tagged URL as onShare, from the fb URL, then encodes the whole URL
	 * once more because it is sent as a parameter of the share base URL; a campaign piece "A%2FB"
	 * becomes "A%252FB".
	 */
	public void onFbShare(View view) {

		News news = newsList.get(viewPager.getCurrentItem());
		String fbUrl = news.getFbUrl();
		
		if (fbUrl.isEmpty())
			return;
		
	    Intent fbShareIntent = new Intent(getActivity(), WebDialog.class);
	    fbShareIntent.putExtra("header", getResources().getString(R.string.news_fb_share));
	    
		String shareUrl = fbUrl + "?utm_source=FB&utm_medium=Android_Share";
		shareUrl += "&utm_campaign=";

        int typeId = DbSection.getParentId(getActivity(), news.getSectionId());
        String typeName = MenuParams.getInstance().getTypeFullNameById(typeId);
        
		try {
			shareUrl += URLEncoder.encode(typeName + "/" + DbSection.getName(getActivity(), news.getSectionId()) + "/" + news.getTitle(), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			shareUrl += typeName+ "/" + DbSection.getName(getActivity(), news.getSectionId()) + "/" + news.getTitle();
		}

		try {
			shareUrl = URLEncoder.encode(shareUrl, "UTF-8");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
			return;
		}
	    fbShareIntent.putExtra("path", appParams.getFbShareBaseUrl(getActivity()) + shareUrl);
	    startActivity(fbShareIntent);

	    GAUtils.logGA("SNS", "FB_Share", newsList.get(viewPager.getCurrentItem()).getTitle(), 0); 

		Tracker tracker = ((ApplicationManager) getActivity().getApplicationContext()).getTracker(TrackerName.APP_TRACKER);
		tracker.send(new HitBuilders.EventBuilder().setCategory("SNS").setAction("FB_Share").setLabel(newsList.get(viewPager.getCurrentItem()).getTitle()).build());
	}

    /**
     * Same as onFbLoginRequest, but for the plus-one dialog and its request code.
     */
    public void onPlusOneLoginRequest(String path) {

        position = viewPager.getCurrentItem();

        Intent plusOneLoginIntent = new Intent(getActivity(), WebDialog.class);
        plusOneLoginIntent.putExtra("path", path);
        startActivityForResult(plusOneLoginIntent, plusOneRequest);
    }
    
	/**
	 * Builds "title URL" text, using the mobile host in place of the www host, with the same
	 * campaign tag, encodes it whole and opens it as a message link with ACTION_VIEW. The event is
	 * logged before the activity starts.
	 */
	public void onShareAppleDaily(View view) {

		News news = newsList.get(viewPager.getCurrentItem());

		String shareText = news.getTitle().replaceAll("<(.*?)>", "") + " ";
		shareText += news.getFbUrl().replace("www.newspaper.example", "m.newspaper.example") + "?utm_source=Line&utm_medium=Android_Share";
		shareText += "&utm_campaign=";

        int typeId = DbSection.getParentId(getActivity(), news.getSectionId());
        String typeName = MenuParams.getInstance().getTypeFullNameById(typeId);

		try {
			shareText += URLEncoder.encode(typeName + "/" + DbSection.getName(getActivity(), news.getSectionId()) + "/" + news.getTitle(), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			shareText += typeName+ "/" + DbSection.getName(getActivity(), news.getSectionId()) + "/" + news.getTitle();
		}

		try {
			shareText = URLEncoder.encode(shareText, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
			return;
        }
		
	    GAUtils.logGA("SNS", "Line", newsList.get(viewPager.getCurrentItem()).getTitle(), 0); 

		Tracker tracker = ((ApplicationManager) getActivity().getApplicationContext()).getTracker(TrackerName.APP_TRACKER);
		tracker.send(new HitBuilders.EventBuilder().setCategory("SNS").setAction("Line").setLabel(newsList.get(viewPager.getCurrentItem()).getTitle()).build());

	    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://line.naver.jp/R/msg/text/?" + shareText)));
	}
	
	/**
	 * Moves forward past ad pages: from page 3 with page 4 an ad, it moves to page 5. If every
	 * later page is an ad, the step runs past the end and the pager clamps to the last page.
	 */
	public void onNext(View view) {
	    
		int nextStep = 1;
		
		while (getPageIndex(nextStep) < newsList.size() && newsList.get(getPageIndex(nextStep)).isAd()) {
			nextStep++;
		}
		
	    viewPager.setCurrentItem(getPageIndex(nextStep), true);    
	}
	
	/**
	 * Mirror of onNext going back; past the first page the pager clamps the index to 0.
	 */
	public void onPrev(View view) {

		int prevStep = -1;
		
		while (getPageIndex(prevStep) >= 0 && newsList.get(getPageIndex(prevStep)).isAd()) {
			prevStep--;
		}
		
	    viewPager.setCurrentItem(getPageIndex(prevStep), true);
	}
	
	@SuppressWarnings("deprecation")
	private int getPageIndex(int step) {
        return viewPager.getCurrentItem() + step;
    }

	/**
	 * Ad pages (article id -1) get the ads menu. When lastSelected's id is 50046 or 50047, no
	 * items are added. Any other id gets the full menu with share, bookmark, font size and, when
	 * comments are enabled, a comment item.
	 */
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
													
		super.onCreateOptionsMenu(menu, inflater);

        optionsMenu = menu;

        News news = newsList.get(viewPager.getCurrentItem());

        if (news.getArticleId() == -1) {
            inflater.inflate(R.menu.menu_details_ads, menu);

        } else if (lastSelected.getId() < 50046 || lastSelected.getId() > 50047) {
            inflater.inflate(R.menu.menu_details, menu);

            menu.findItem(R.id.menu_share).setOnMenuItemClickListener(new OnMenuItemClickListener() {
                public boolean onMenuItemClick(MenuItem item) {
                    onShare(item);
                    return true;
                }
            });

            favoriteItem = menu.findItem(R.id.menu_favorite);
            favoriteItem.setIcon(DbNewsFavorite.isFavorite(getActivity(), news.getArticleId()) ?
                    R.drawable.btn_bookmark_on :
                    R.drawable.btn_bookmark_off);

            favoriteItem.setOnMenuItemClickListener(new OnMenuItemClickListener() {
                public boolean onMenuItemClick(MenuItem item) {
                    onFavorite(item);
                    return true;
                }
            });

            menu.findItem(R.id.menu_fontsize).setOnMenuItemClickListener(new OnMenuItemClickListener() {
                public boolean onMenuItemClick(MenuItem item) {
                    onFontSize(item);
                    return true;
                }
            });

            // The comment item is wired only when the article allows comments and the menu has
            // one; otherwise it is removed.
            if (news.getEnableComment()) {

                MenuItem commentItem = menu.findItem(R.id.menu_comment);

                if (commentItem != null) {
                    commentItem.setOnMenuItemClickListener(new OnMenuItemClickListener() {
                        public boolean onMenuItemClick(MenuItem item) {
                            onFbComments(null);
                            return true;
                        }
                    });
                }
            } else {
                menu.removeItem(R.id.menu_comment);
            }
        }
    }
    
    /**
     * Home goes back; every item is reported as handled, including ones with no action here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

        case android.R.id.home:
        	getActivity().onBackPressed();
        
        	break;
        }

        return true;
    }
}
