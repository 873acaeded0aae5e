package com.dramenix.apple.tw;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.dramenix.api.API;
import com.dramenix.data.NewsUtils;
import com.dramenix.db.DbSection;
import com.dramenix.unit.MediaBlock;
import com.dramenix.unit.MediaImage;
import com.dramenix.unit.MediaVideo;
import com.dramenix.unit.News;
import com.dramenix.utilities.ApplicationManager;
import com.dramenix.utilities.GAUtils;
import com.dramenix.utilities.HtmlTextUtils;
import com.dramenix.utilities.ImageLoader;
import com.dramenix.view.BlockView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Process GCM broadcasting info and display details of the articles
 * 
 *
 */
public class UrlSchemeActivity extends BaseActivity implements View.OnClickListener, BlockView.OnImageClickListener {
	/**
	 * Shown from inital() or loadNewsDetails(); the handler dismisses it before acting on any
	 * result message.
	 */
	ProgressDialog progressDialog;
	/**
	 * Created with the activity, so worker-thread messages are handled on the thread that built
	 * the activity, by UrlSchemeActivity$3.
	 */
	Handler handler = new UrlSchemeActivity$3(this);
	/**
	 * The handler switches on these literal values, so changing a value here also means changing
	 * its case there.
	 */
	final int menuReadyWhat = 1001;
	final int menuFailWhat = 1002; 

	final int newsReadyWhat = 2001;
	final int newsFailWhat = 2002; 

	
	// News FB like related
	News news;

	/**
	 * Set only on the notification path; matched as a string against each menu row id.
	 */
	String notificationId;
	
	/**
	 * A notification intent opens a menu page. Any other intent is read as a shared article link.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.news_intro);
		
		if ("action_notification".equals(getIntent().getAction())) {
			notificationId = getIntent().getType();
			if(notificationId != null)
				inital();
			else
				handler.sendEmptyMessage(menuFailWhat);
		} else {
			Uri uri = getIntent().getData();
			// A data URI with any other prefix starts no load and sends no message, so the layout
			// stays empty.
			if(uri != null && uri.toString().startsWith("http://s.newsreader.example")){
				news = new News();
				try{
				news.setIssueId(Integer.parseInt(uri.getQueryParameter("i")));
				news.setArticleId(Integer.parseInt(uri.getQueryParameter("a")));
				
				// This checks the whole URI string, not only the parameter names.
				if (uri.toString().contains("sec_id")) {
					news.setSectionId(Integer.parseInt(uri
							.getQueryParameter("sec_id")));
					// The "0" prefix makes an empty value parse as 0 and leaves digits alone, e.g.
					// "s=12" parses "012" as 12. An absent parameter gives "0null", which throws
					// into the catch below.
					news.setSubSectionId(Integer.parseInt("0"
							+ uri.getQueryParameter("s")));
				} else {
					news.setSectionId(Integer.parseInt("0"
							+ uri.getQueryParameter("s")));
				}
				
				
				
				// Reached only when every id parsed; any parse failure sends newsFailWhat instead.
				loadNewsDetails();
				
				}catch(Exception e){
					Log.e("NewsReader", "UrlSchemeActivity: News parsing error" , e);
					handler.sendEmptyMessage(newsFailWhat);
				}
			}
		}
	}

	/**
	 * Shows a progress dialog, then fetches startup params and the menu list off the UI thread.
	 */
	public void inital() {
		progressDialog = ProgressDialog.show(UrlSchemeActivity.this, getString(R.string.dialog_loading_title),
				getString(R.string.dialog_loading_content));
		
		new UrlSchemeActivity$1(this).start();
	}
	
	public void loadNewsDetails(){
		// Base URLs must be set before the worker thread calls the API.
		API.setApiBaseURL(appParams.getApiBaseUrl(this));
		ImageLoader.setImgBaseURL(appParams.getImgBaseUrl(this));
		progressDialog = ProgressDialog.show(UrlSchemeActivity.this, getString(R.string.dialog_loading_title),
				getString(R.string.dialog_loading_content));
		
		new UrlSchemeActivity$2(this).start();
	}
	/**
	 * Runs from the handler after newsReadyWhat, so news is already filled and calibrated.
	 */
	public void displayNews(){
		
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
		// e.g. a count of 12345 shows as "12,345".
		newsHouly.setText(NumberFormat.getNumberInstance(Locale.US).format(news.getPostView()));

		//FB like
		if (news.getFbUrl() != null && news.getFbUrl().length() > 0) {
			TextView fbLikesCount = (TextView) findViewById(R.id.likes_count);
			fbLikesCount.setVisibility(View.VISIBLE);
			// A zero or negative count leaves the layout's own text.
			if(news.getFbComment() > 0)
				fbLikesCount.setText(String.valueOf(news.getFbComment()));
			fbLikeWeb.getSettings().setJavaScriptEnabled(true);
			fbLikeWeb
					.setWebViewClient(new UrlSchemeActivity$FbWebViewClient(this));
			fbLikeWeb.loadUrl(appParams.getFbLikeBaseUrl(this) + news.getFbUrl());

		}
		// Cleared first so showing the article again does not duplicate its blocks.
		container.removeAllViews();
		//Video
		if(news.hasAv()){
			avLayout.setVisibility(View.VISIBLE);
			// Height is 9/16 of screen width in integer pixels, e.g. 1080 wide gives 607.
			avLayout.setLayoutParams(new LinearLayout.LayoutParams(displayMetrics.widthPixels, displayMetrics.widthPixels * 9 / 16));
			MediaVideo av = news.getAv();
			// Set image
			ImageLoader.getInstance().displayImage(0, R.drawable.default_noimage, av.getImgLarge(), getCacheDir(), avIcon, true, 400);
			avIcon.setOnClickListener(this);
		}
		
		// Blocks are added in list order.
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
			realtimeFooterNewsDate.setText(getString(R.string.realtime_publish_time).replace("_value_", news.getPublishDateTime(this))
					+"\n"+
					getString(R.string.realtime_update_time).replace("_value_", news.getLastUpdateDateTime(this)));
		}
		
		
    }
	
	
	/**
	 * The gallery opens at the clicked photo's index across all blocks in order. With no match it
	 * opens at 0; if several photos are equal, the last one wins.
	 */
	@Override
	public void onImageClick(MediaImage image) {
		// show image
		List<String> urls = new ArrayList<String>();
		List<String> captions = new ArrayList<String>();
		int position = 0;
		for (MediaBlock mediaBlock : news.getBlockList()) {
			for (MediaImage photo : mediaBlock.getPhotoList()) {

				if (photo.equals(image))
					position = urls.size();

				urls.add(photo.getImgLarge());
				captions.add(photo.getCaption());
			}
		}

		Intent intent = new Intent(this, GalleryPage.class);

		intent.putExtra("title", news.getTitle());
		// urls and captions are parallel arrays, one entry per photo.
		intent.putExtra("imgUrl", urls.toArray(new String[urls.size()]));
		intent.putExtra("caption", captions.toArray(new String[captions.size()]));
		intent.putExtra("position", position);
		startActivity(intent);

	}

	/**
	 * Only views with no tag open the video, as a one-item list at position 0.
	 */
	@Override
	public void onClick(View v) {
		if (v.getTag() == null) {
			List<News> avList = new ArrayList<News>();
			avList.add(news);
			NewsUtils.getInstance().setVideoList(avList);

			Intent i = new Intent(this, VideoPage.class);
			i.putExtra("position", 0);
			UrlSchemeActivity.this.startActivity(i);
		}
	}
	
}
