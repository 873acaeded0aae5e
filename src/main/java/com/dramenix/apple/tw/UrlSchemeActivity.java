/*
 * Opens an article or a menu page from a push notification or a shared link, loading data on
 * worker threads and acting on the result on the activity's thread. A notification intent carries
 * a menu id; MenuLoader fetches startup parameters and the menu, and MessageHandler then opens the
 * matching menu row or falls back to Loading. A link carries issue, article and section ids in its
 * query; NewsDetailsLoader fetches the story into the news field, and MessageHandler then calls
 * displayNews to fill the news_intro layout. The loaders and the handler share the activity's
 * news, notificationId, progressDialog and handler fields.
 */
package com.dramenix.apple.tw;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.dramenix.api.API;
import com.dramenix.config.Enumeration;
import com.dramenix.data.AdUtils;
import com.dramenix.data.MenuParams;
import com.dramenix.data.NewsUtils;
import com.dramenix.db.DbSection;
import com.dramenix.unit.MediaBlock;
import com.dramenix.unit.MediaImage;
import com.dramenix.unit.MediaVideo;
import com.dramenix.unit.MenuRow;
import com.dramenix.unit.News;
import com.dramenix.utilities.ActivityStackManager;
import com.dramenix.utilities.ApplicationManager;
import com.dramenix.utilities.GAUtils;
import com.dramenix.utilities.HtmlTextUtils;
import com.dramenix.utilities.ImageLoader;
import com.dramenix.utilities.LoggingUtils;
import com.dramenix.view.BlockView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Process GCM broadcasting info and display details of the articles
 * 
 *
 */
public class UrlSchemeActivity extends BaseActivity implements View.OnClickListener, BlockView.OnImageClickListener {
	/**
	 * Shown by inital or loadNewsDetails while a loader thread runs; MessageHandler dismisses it
	 * on whichever result message arrives.
	 */
	ProgressDialog progressDialog;
	/**
	 * Created with the activity, so worker-thread messages are handled on the thread that built
	 * the activity, by MessageHandler.
	 */
	Handler handler = new MessageHandler(this);
	/**
	 * The loaders send these codes as literals (1001/1002 for the menu, 2001/2002 for the
	 * article), so the values must stay in step with them.
	 */
	final int menuReadyWhat = 1001;
	final int menuFailWhat = 1002; 

	final int newsReadyWhat = 2001;
	final int newsFailWhat = 2002; 

	
	// News FB like related
	News news;

	/**
	 * Menu id from a notification, carried in the intent's type field; MessageHandler compares it
	 * with each MenuRow id turned into a string.
	 */
	String notificationId;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.news_intro);
		
		// A null type means there is no menu id, so the failure message is sent at once and the
		// handler opens Loading.
		if ("action_notification".equals(getIntent().getAction())) {
			notificationId = getIntent().getType();
			if(notificationId != null)
				inital();
			else
				handler.sendEmptyMessage(menuFailWhat);
		} else {
			Uri uri = getIntent().getData();
			// Only links with this prefix are parsed; any other data leaves the empty layout
			// showing with nothing loading.
			if(uri != null && uri.toString().startsWith("http://s.newsreader.example")){
				news = new News();
				try{
				// A missing i or a makes parseInt throw, which the catch below turns into message
				// 2002 and the Loading screen.
				news.setIssueId(Integer.parseInt(uri.getQueryParameter("i")));
				news.setArticleId(Integer.parseInt(uri.getQueryParameter("a")));
				
				// The test is on the whole URI text: with sec_id present, s is the subsection;
				// without it, s is the section.
				if (uri.toString().contains("sec_id")) {
					news.setSectionId(Integer.parseInt(uri
							.getQueryParameter("sec_id")));
					// Prefixing "0" lets an empty s parse as 0, while s=12 gives "012", still 12;
					// a missing s gives "0null", which throws into the catch.
					news.setSubSectionId(Integer.parseInt("0"
							+ uri.getQueryParameter("s")));
				} else {
					news.setSectionId(Integer.parseInt("0"
							+ uri.getQueryParameter("s")));
				}
				
				
				
				loadNewsDetails();
				
				}catch(Exception e){
					Log.e("NewsReader", "UrlSchemeActivity: News parsing error" , e);
					handler.sendEmptyMessage(newsFailWhat);
				}
			}
		}
	}

	public void inital() {
		progressDialog = ProgressDialog.show(UrlSchemeActivity.this, getString(R.string.dialog_loading_title),
				getString(R.string.dialog_loading_content));
		
		new MenuLoader(this).start();
	}
	
	public void loadNewsDetails(){
		// The API and image base URLs are set before the loader thread starts and calls
		// API.getNewsDetails.
		API.setApiBaseURL(appParams.getApiBaseUrl(this));
		ImageLoader.setImgBaseURL(appParams.getImgBaseUrl(this));
		progressDialog = ProgressDialog.show(UrlSchemeActivity.this, getString(R.string.dialog_loading_title),
				getString(R.string.dialog_loading_content));
		
		new NewsDetailsLoader(this).start();
	}
	public void displayNews(){
		
    	// The same event goes both to GAUtils and straight to the app tracker; the label joins
    	// section name and title, e.g. "Sports" and "Final" give "Sports/Final".
    	GAUtils.logGA("GCM/Shared", "Default", DbSection.getName(this, news.getSectionId())+"/"+news.getTitle(), 0L);
    	ApplicationManager application = ((ApplicationManager) UrlSchemeActivity.this.getApplicationContext());
		Tracker t = application.getTracker(ApplicationManager.TrackerName.APP_TRACKER);
		
		t.send(new HitBuilders.EventBuilder()
		    .setCategory("GCM/Shared")
		    .setAction("Default")
		    .setLabel(DbSection.getName(this, news.getSectionId())+"/"+news.getTitle())
		    .build());
    	   
		//news_intro.xml 
		((TextView) findViewById(R.id.section)).setText(DbSection.getName(this, news.getSectionId()));
		
		TextView newsHeader = (TextView) findViewById(R.id.news_header);
		TextView newsHouly = (TextView) findViewById(R.id.news_houly);
		WebView fbLikeWeb = (WebView) findViewById(R.id.fb_like_webview);
		RelativeLayout avLayout = (RelativeLayout) findViewById(R.id.av_layout);
		ImageView avIcon = (ImageView) findViewById(R.id.av_icon);
		LinearLayout container = (LinearLayout) findViewById(R.id.body_container);
				
		newsHeader.setText(HtmlTextUtils.parseHtml(news.getTitle()));
		
		if(news.isRealTime(this)){
			TextView realtimeNewsDate = (TextView) findViewById(R.id.realtime_news_date);
			realtimeNewsDate.setVisibility(View.VISIBLE);
			realtimeNewsDate.setText(news.getLastUpdateDate(this));
		}
		// For all news
		newsHouly.setVisibility(View.VISIBLE);
		// Uses US digit grouping whatever the device locale: 12345 views show as "12,345".
		newsHouly.setText(NumberFormat.getNumberInstance(Locale.US).format(news.getPostView()));

		//FB like
		if (news.getFbUrl() != null && news.getFbUrl().length() > 0) {
			// The like widget appears only for a non-empty FB URL; the count text is set only
			// above zero, otherwise the layout's own text stays.
			TextView fbLikesCount = (TextView) findViewById(R.id.likes_count);
			fbLikesCount.setVisibility(View.VISIBLE);
			if(news.getFbComment() > 0)
				fbLikesCount.setText(String.valueOf(news.getFbComment()));
			fbLikeWeb.getSettings().setJavaScriptEnabled(true);
			fbLikeWeb
					.setWebViewClient(new FbWebViewClient(this));
			// The widget URL is the configured like base URL with the story's FB path appended;
			// FbWebViewClient hides the view if that load fails.
			fbLikeWeb.loadUrl(appParams.getFbLikeBaseUrl(this) + news.getFbUrl());

		}
		container.removeAllViews();
		//Video
		if(news.hasAv()){
			avLayout.setVisibility(View.VISIBLE);
			// Sizes the video area to 16:9 of the screen width: 1080 pixels wide gives 1080 * 9 /
			// 16 = 607 high, as integer division drops the half.
			avLayout.setLayoutParams(new LinearLayout.LayoutParams(displayMetrics.widthPixels, displayMetrics.widthPixels * 9 / 16));
			MediaVideo av = news.getAv();
			// Set image
			ImageLoader.getInstance().displayImage(0, R.drawable.default_noimage, av.getImgLarge(), getCacheDir(), avIcon, true, 400);
			avIcon.setOnClickListener(this);
		}
		
		// One BlockView per block, added in list order; taps on their images come back through
		// onImageClick.
		for(MediaBlock block : news.getBlockList()){
			BlockView blockView = new BlockView(this);
			blockView.setBlock(block);
			blockView.setOnImageClickListener(this);
			container.addView(blockView);
		}
		
		//Realtime News
		if(news.isRealTime(this) && news.hasUpdate()){
			TextView realtimeFooterNewsDate = (TextView) findViewById(R.id.realtime_footer_news_date);
			realtimeFooterNewsDate.setVisibility(View.VISIBLE);
			// Both strings hold a _value_ placeholder, replaced with the publish and update times
			// and shown on two lines.
			realtimeFooterNewsDate.setText(getString(R.string.realtime_publish_time).replace("_value_", news.getPublishDateTime(this))
					+"\n"+
					getString(R.string.realtime_update_time).replace("_value_", news.getLastUpdateDateTime(this)));
		}
		
		
    }
	
	
	@Override
	public void onImageClick(MediaImage image) {
		// show image
		List<String> urls = new ArrayList<String>();
		List<String> captions = new ArrayList<String>();
		int position = 0;
		// Flattens every block's photos into one list in reading order; position is the list size
		// just before the clicked photo is added, e.g. blocks of 2 and 3 photos with the second
		// photo of block two clicked give position 3.
		for (MediaBlock mediaBlock : news.getBlockList()) {
			for (MediaImage photo : mediaBlock.getPhotoList()) {

				// If several photos equal the clicked one, the last wins; if none does, position
				// stays 0.
				if (photo.equals(image))
					position = urls.size();

				urls.add(photo.getImgLarge());
				captions.add(photo.getCaption());
			}
		}

		Intent intent = new Intent(this, GalleryPage.class);

		intent.putExtra("title", news.getTitle());
		intent.putExtra("imgUrl", urls.toArray(new String[urls.size()]));
		intent.putExtra("caption", captions.toArray(new String[captions.size()]));
		intent.putExtra("position", position);
		startActivity(intent);

	}

	@Override
	public void onClick(View v) {
		// Views with a tag are ignored; otherwise a one-item list is shared through the NewsUtils
		// singleton, so position 0 passed to VideoPage is this story.
		if (v.getTag() == null) {
			List<News> avList = new ArrayList<News>();
			avList.add(news);
			NewsUtils.getInstance().setVideoList(avList);

			Intent i = new Intent(this, VideoPage.class);
			i.putExtra("position", 0);
			UrlSchemeActivity.this.startActivity(i);
		}
	}
	
	static class MenuLoader extends Thread {
	  final UrlSchemeActivity activity;

	  MenuLoader(UrlSchemeActivity activity)
	  {
		  this.activity = activity;
	  }
  
	  @Override
	  public void run() {
		  // Startup parameters must load before the menu is fetched; either failure falls through
		  // to 1002, and only full success returns early after 1001.
		  if(API.getStartupParams(activity, activity.appParams, AdUtils.getInstance(activity), LoggingUtils.getInstance())
					 == Enumeration.Status.Success){
			  ArrayList<MenuRow> menuList = new ArrayList<MenuRow>();
			  if (API.getMenuList(activity, menuList) == Enumeration.Status.Success) {
				  // The menu goes into the MenuParams singleton before 1001 is sent, because the
				  // handler searches that list.
				  MenuParams.getInstance().setMenuList(activity, menuList);
				  activity.handler.sendEmptyMessage(1001);

				  return;
			  }  	}
			activity.handler.sendEmptyMessage(1002);
	  }
	}

	/**
	 * Loads the menu when it is empty, then calibrates the article before sending 2001, so
	 * displayNews sees the final data.
	 */
	static class NewsDetailsLoader extends Thread {
		final UrlSchemeActivity activity;

		NewsDetailsLoader(UrlSchemeActivity activity) {
			this.activity = activity;
		}

		@Override
		public void run() {
			// VideoPage looks the story's section up in the menu, which the other starts load first.
			if (MenuParams.getInstance().getMenuList().size() == 0) {
				ArrayList<MenuRow> list = new ArrayList<MenuRow>();
				if (API.getMenuList(activity, list) == Enumeration.Status.Success) {
					MenuParams.getInstance().setMenuList(activity, list);
				}
			}
			if (API
					.getNewsDetails(activity, activity.news) == Enumeration.Status.Success) {
				activity.news.calibrate();
				activity.handler.sendEmptyMessage(2001);
			} else {
				activity.handler.sendEmptyMessage(2002);
			}
		}
	}

	static class MessageHandler extends Handler {
		final UrlSchemeActivity activity;

		MessageHandler(UrlSchemeActivity activity) {
			this.activity = activity;
		}

		@Override
		public void handleMessage(Message message) {
			if ((activity.progressDialog != null)
					&& (activity.progressDialog.isShowing())) {
				activity.progressDialog.dismiss();
			}
			switch (message.what) {
			case 1001:
				GAUtils.logGA("GCM", "Menu Page", String.valueOf(activity.notificationId), 0L);
				ApplicationManager application = ((ApplicationManager) activity
						.getApplicationContext());
				Tracker t = application.getTracker(ApplicationManager.TrackerName.APP_TRACKER);
				t.send(new HitBuilders.EventBuilder()
						.setCategory("GCM")
						.setAction("Menu Page")
						.setLabel(
								String.valueOf(activity.notificationId)).build());
				// Looks for the row whose id, as a string, equals notificationId; the row is
				// marked last selected before its intent is built.
				Iterator menuIterator = MenuParams.getInstance().getMenuList()
						.iterator();
				while (menuIterator.hasNext()) {
					MenuRow menu = (MenuRow) menuIterator.next();
					if (!activity.notificationId
							.equals(String.valueOf(menu.getId())))
						continue;
					MenuParams.getInstance().setLastSelected(menu);
					Intent intent = menu
							.toIntent(activity, false);
					// A row with no intent is skipped and the search goes on; if no row yields an
					// intent, the code after the loop opens Loading.
					if (intent == null)
						continue;
					activity.startActivity(intent);
					activity.overridePendingTransition(
							R.anim.no_change_slide, R.anim.no_change_slide);
					ActivityStackManager.getInstance().clear();
					activity.finish();
					return;
				}

				activity.startActivity(new Intent(
						activity, Loading.class));
				activity.finish();
				break;
			case 1002:
			case 2002:
				activity.startActivity(new Intent(
						activity, Loading.class));
				activity.finish();
				break;
			case 2001:
				activity.displayNews();
			}
		}
	}

	public static class FbWebViewClient extends WebViewClient {
	   final UrlSchemeActivity activity;
	   private boolean loadFailed;

	   public FbWebViewClient(UrlSchemeActivity activity)
	   {
	     this.activity = activity;
	   }

	   /**
	    * Returns true for every URL, so links followed inside the widget never navigate it.
	    */
	   public boolean shouldOverrideUrlLoading(WebView view, String url)
	   {
	     if (url.contains("login"))
	     {
	     }
	     return true;
	   }

	   public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
	     Log.e("NewsReader", "UrlSchemeActivity: Fb Like onReceivedError @ " + description);
	     // The flag lets onPageFinished, which can still run for the failed page, keep the view
	     // hidden.
	     loadFailed = true;
	     view.setVisibility(View.GONE);
	     // The blank data load starts a data: URL, which onPageStarted ignores, so the flag
	     // survives and the finished blank page stays hidden.
	     view.loadData("", "text/html", "UTF-8");
	   }

	   @Override
	   public void onPageStarted(WebView view, String url, Bitmap favicon) {
	     // Only a real page load clears the flag, so a later successful load shows the widget
	     // again.
	     if (url == null || !url.startsWith("data:")) {
	       loadFailed = false;
	     }
	   }
   
	   /**
	    * Shows the widget again once a page finishes loading without error.
	    */
	   @Override
	   public void onPageFinished(WebView view, String url) {
		   if (!loadFailed) {
			   view.setVisibility(View.VISIBLE);
		   }
	   }
	}
}
