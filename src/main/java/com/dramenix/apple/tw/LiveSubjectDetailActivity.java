/*
 * Shows one live subject's video stream beside its chat room. onCreate reads the subject from the
 * intent extras, picks a player by stream style (a YouTube fragment, a web view or a
 * StreamVideoPlayer) and builds the message list. onStart connects a chat client to the subject's
 * topic, and onStop takes it off again. Messages arrive through the two onUpdate methods, which
 * run on the UI thread and change the shared messages list that backs the adapter. Sending needs a
 * user name, which is asked for in a dialog and kept in shared preferences. Orientation decides
 * between the portrait chat layout and full-screen video.
 */
package com.dramenix.apple.tw;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.IntentCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.MenuItem;
import com.dorrevex.exception.ArrownockException;
import com.dorrevex.im.AnIM;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders.EventBuilder;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayer.OnInitializedListener;
import com.google.android.youtube.player.YouTubePlayer.Provider;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.dramenix.apple.tw.adapter.LiveSubjectMessageListAdapter;
import com.dramenix.config.Enumeration.ContentTypeId;
import com.dramenix.config.Enumeration.MenuId;
import com.dramenix.config.Enumeration.StreamStyle;
import com.dramenix.data.AppParams;
import com.dramenix.data.MenuParams;
import com.dramenix.listener.OnMessageUpdateListener;
import com.dramenix.listener.StreamVideoPlayerCallbackListener;
import com.dramenix.pixel.tracker.PixelTracker;
import com.dramenix.unit.LiveSubject;
import com.dramenix.unit.LiveSubjectMessage;
import com.dramenix.unit.MenuRow;
import com.dramenix.utilities.ApplicationManager;
import com.dramenix.utilities.ApplicationManager.TrackerName;
import com.dramenix.utilities.GAUtils;
import com.dramenix.utilities.Installation;
import com.dramenix.utilities.LoggingUtils;
import com.dramenix.view.video.StreamVideoPlayer;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public class LiveSubjectDetailActivity extends SherlockFragmentActivity implements OnScrollListener, OnMessageUpdateListener
{
	/*UI variables*/
	private LinearLayout inputBar;
	private RelativeLayout videoContainer;
	private RelativeLayout videoFrame;
	private MenuRow lastSelectedMenu;
	/**
	 * Backs the list adapter; onUpdate(List) swaps in a new list, and each swap is handed to the
	 * adapter right away so the two never disagree.
	 */
	List<LiveSubjectMessage> messages;
	ListView messageList;
	EditText messageInput;
	EditText nameInput;
	TextView newMessageHint;
	RelativeLayout loadingView;
	RelativeLayout playerLoading;
	
	/*global variables*/
	String userName;
	public String topic;
	public AnIM anIm;
	/**
	 * Static, so every instance shares it; onCreate replaces it with the manifest meta-data value
	 * and keeps this value only if reading that fails.
	 */
	private static String apiKey = "YOUR_ARROWNOCK_APP_KEY";
	/**
	 * Loaded from the "clientId" preference in onStart; it stays null until a stored id exists.
	 */
	String clientId;
	private String installationId;
	SharedPreferences prefs;
	private ChatCallback messageCallback;
	private StreamVideoPlayer videoPlayer;
	private WebView webView;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_livesubject_detail);
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(AppParams.getInstance().getTopColorTheme(this)));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
	
		try {
			ApplicationInfo app = getPackageManager().getApplicationInfo( getPackageName(), PackageManager.GET_META_DATA );
			// Any failure here, including a missing meta-data bundle, is only logged, and the
			// static default above stays in use.
			apiKey = app.metaData.getString("com.dorrevex.APP_KEY");
		} catch (Exception e) {
			Log.e("AppleDaily", e.toString());
		}

		final Bundle extras = getIntent().getExtras();
		// Without the "liveSubject" extra there is nothing to show, so the activity closes before
		// any view or player is set up.
		if(extras == null || !extras.containsKey("liveSubject"))
		{
			finish();
			return;
		}
	
		final LiveSubject liveSubject = (LiveSubject)extras.get("liveSubject");
		getSupportActionBar().setTitle(liveSubject.getStreamTitle());

		// Keeps the keyboard hidden on entry and resizes the window when it opens, so the input
		// bar stays visible above it.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

		prefs = getSharedPreferences("APPLE_DAILY", Context.MODE_PRIVATE);
		lastSelectedMenu = MenuParams.getInstance().getLastSelected();
		videoContainer = (RelativeLayout)findViewById(R.id.video_container);
		videoFrame	= (RelativeLayout)findViewById(R.id.video_frame);
		inputBar = (LinearLayout)findViewById(R.id.input_bar);
		messageInput = (EditText)findViewById(R.id.input_message);
		messageList = (ListView)findViewById(R.id.message_list);
		newMessageHint = (TextView)findViewById(R.id.newMessageHint);
		loadingView = (RelativeLayout)findViewById(R.id.loadingView);
		playerLoading = (RelativeLayout)findViewById(R.id.playerLoading);
		
		messages = new ArrayList<LiveSubjectMessage>();
		LiveSubjectMessageListAdapter adapter = new LiveSubjectMessageListAdapter(this, messages);
		messageList.setAdapter(adapter);
		// Always-scroll keeps the newest message in view; onScroll drops this to normal mode when
		// the user scrolls away from the bottom.
		messageList.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
		messageList.setOnScrollListener(this);
    	
		topic = liveSubject.getChatTopicId();
		installationId = Installation.id(this);
        // The chat field cannot be used without a name: focusing it while userName is empty drops
        // the focus and opens the name dialog.
        messageInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus && (userName == null || userName.isEmpty()))
				{
					messageInput.clearFocus();
					showNameDialog();
				}
			}
		});
        
        switch(StreamStyle.get(liveSubject.getStreamStyle()))
        {
        	case Youtube:
        		YouTubePlayerSupportFragment youTubePlayerFragment = (YouTubePlayerSupportFragment)getSupportFragmentManager().findFragmentById(R.id.youtube_fragment);
            	youTubePlayerFragment.initialize("YOUR_YOUTUBE_API_KEY", new OnInitializedListener()
            	{
        			@Override
        			public void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored) 
        			{
        				// The video id comes from the "youtube_id" extra, not from the LiveSubject
        				// object.
        				player.loadVideo(extras.getString("youtube_id"));
        			}
        			
        			@Override
        			public void onInitializationFailure(Provider v, YouTubeInitializationResult result) 
        			{
        				// If the player cannot start, the whole screen closes rather than showing
        				// chat without video.
        				finish();
        			}
        			
            	});
            	
            	break;
        	case UStream:
        		String streamUrl = extras.getString("ustream_url");
        		// Turns on autoplay and hides the controls; the URL is assumed to have no query
        		// string of its own.
        		streamUrl += "?autoplay=true&controls=false";

        		webView = new WebView(this);
        		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        		Display display = getWindowManager().getDefaultDisplay();
        		params.width = display.getWidth();
        		// Integer division makes a 16:9 height that is rounded down before scaling; a 1080
        		// px wide display gives 1080 / 16 = 67, times 9 = 603 px.
        		params.height = display.getWidth() / 16 * 9;
        		webView.setLayoutParams(params);
        		videoContainer.removeAllViews();
        		videoContainer.addView(webView);
        		webView.getSettings().setJavaScriptEnabled(true);
        		webView.getSettings().setPluginState(WebSettings.PluginState.ON);
				webView.getSettings().setDomStorageEnabled(true);
				webView.getSettings().setSupportMultipleWindows(true);
				if(Build.VERSION.SDK_INT >= 17)
				{
					// Media gesture rules only exist from API 17, so the autoplay setting is
					// applied only there.
					webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
				}
        		webView.setWebChromeClient(new WebChromeClient());
        		webView.loadUrl(streamUrl);
        		break;
        	case M3U8:
        	case Mp4:
        		// The spinner stays up until the player's onReady callback hides it.
        		playerLoading.setVisibility(View.VISIBLE);
        		String mp4Url= extras.getString("stream_url");
        		videoPlayer = new StreamVideoPlayer(this);
        		RelativeLayout.LayoutParams mp4Params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        		// Fills the container and centres the player in it.
        		mp4Params.addRule(RelativeLayout.CENTER_IN_PARENT, 1);
        		videoPlayer.setLayoutParams(mp4Params);
        		videoContainer.removeAllViews();
        		videoContainer.addView(videoPlayer);
        		// The stream start is reported to analytics twice: once through GAUtils and once
        		// through the app tracker.
        		GAUtils.logGA("StreamingAndroidApp", "Start", "", 0L);
        		((ApplicationManager)getApplicationContext()).getTracker(TrackerName.APP_TRACKER).send(new EventBuilder().setCategory("StreamingAndroidApp")
                        .setAction("Start")
                        .build());

        		videoPlayer.setCallback(new StreamVideoPlayerCallbackListener()
				{
					@Override
					public void onReady() 
					{
						playerLoading.setVisibility(View.GONE);
					}
					
					@Override
					public void onError() {}
					
					@Override
					public void onComplete() {}
				});

     
        		videoPlayer.playContent(mp4Url);
        		break;
        }

        // Applies the layout for the current orientation once at start; onConfigurationChanged
        // repeats this for later changes.
        handleOrientationChange(getResources().getConfiguration());

        PixelTracker pixelTracker = ((ApplicationManager)getApplicationContext()).getPixelTracker();
		// Records one page-view event per screen open, with the title of the subject and the name
		// of the last selected menu.
		pixelTracker.send(pixelTracker.getEventBuilder()
				.setChannel("APPLEDAILY")
				.setSection("LIVE")
				.setMenu(lastSelectedMenu.getName())
				.setSubSection("NONE")
				.setMedia("LIVE")
				.setAction("videoview")
				.setContent("ARTICLE")
				.setTitle(liveSubject.getTitle())
				.setNews("DAILY")
				.setEdm("MOST"));
	}
	
	@Override
	public void onStart()
	{
		super.onStart();
		LoggingUtils.getInstance().logNGS(this, "app_resume");
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
		
		try
		{
			// A new chat client is built on every start, because onStop has taken the earlier one
			// off the topic.
			anIm = new AnIM(getBaseContext(), apiKey);
			messageCallback = new ChatCallback(this, anIm, topic, this);
			anIm.setCallback(messageCallback);
			// With no stored client id, one is requested for this installation; otherwise the
			// stored id connects over a secure link and joins the subject's topic at once.
			if(prefs.getString("clientId", null) == null)
	        	anIm.getClientId(installationId);
	        else
	        {
	        	clientId = prefs.getString("clientId", null);
	        	anIm.setSecureConnection(true);
	        	anIm.connect(clientId);
	        	Set<String> clientids = new HashSet<String>();
	        	clientids.add(clientId);
	        	anIm.addClientsToTopic(topic, clientids);
	        }	
        } 
        catch(ArrownockException e)
        {
        	e.printStackTrace();
        }		
	}
	
	@Override
	public void onResume() 
	{
		super.onResume();
		ApplicationManager.activityResumed();
		
		// When ApplicationManager reports the session as expired, the whole task is restarted from
		// the launcher activity and this screen closes.
		if(ApplicationManager.isExpired())
		{
		    Intent restartTaskIntent = IntentCompat.makeRestartActivityTask(getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName()).getComponent());
		    startActivity(restartTaskIntent);
			finish();
		}
		
		if(videoPlayer != null)
			videoPlayer.resumeVideo();
		// Mirrors onPause, which loads a new URL in the web view; stepping back in its history on
		// resume returns to the stream page.
		if(webView != null)
			webView.goBack();
	}
	
	@Override
	public void onStop()
	{
		super.onStop();
		LoggingUtils.getInstance().logNGS(this, "app_pause");
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
		try
		{
			// Leaving the topic stops this client's listening; onStart makes a new one.
			Set<String> clientids = new HashSet<String>();
			clientids.add(clientId);
			// anIm is only set in onStart, so this check covers a stop with no client.
			if(anIm != null)
				anIm.removeClientsFromTopic(topic, clientids);
		}
		catch (ArrownockException e)
		{
			e.printStackTrace();
		}
	}
	
	@Override
	public void onPause() 
	{
		super.onPause();
		ApplicationManager.activityPaused();
		
		if(videoPlayer != null)
			videoPlayer.pauseVideo();
		if(webView != null)
			webView.loadUrl("");
	}
	
	@Override
	public void onDestroy()
	{
		// Resets the ApplicationManager state.
		ApplicationManager.reset();
		// onStop has already removed this client from the topic.
		super.onDestroy();
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		
		handleOrientationChange(newConfig);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
            switch (item.getItemId())
            {
                case android.R.id.home:
                	onBackPressed();
                    break;
            }
			// Every item counts as handled, not only the home button.
			return true;
	}
	
	public void handleOrientationChange(Configuration newConfig)
	{
		// Portrait shows the chat and action bar, and sizes the video to 16:9 of the screen width.
		// Any other orientation hides both and lets the video fill the screen, centred vertically.
		if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
		{
			inputBar.setVisibility(View.VISIBLE);
			messageList.setVisibility(View.VISIBLE);
			getSupportActionBar().show();

			DisplayMetrics dm = getResources().getDisplayMetrics();

			// Same rounding as the web view: a width of 720 px gives 720 / 16 = 45, times 9 = 405
			// px.
			int streamHeight = dm.widthPixels / 16 * 9;
			ViewGroup.LayoutParams params = videoContainer.getLayoutParams();
			// Container and frame get the same height, so the player and its frame match.
			params.height = streamHeight;
			videoContainer.setLayoutParams(params);
			params = videoFrame.getLayoutParams();
			params.height = streamHeight;
			videoFrame.setLayoutParams(params);

			videoFrame.setGravity(Gravity.NO_GRAVITY);
			videoContainer.setGravity(Gravity.NO_GRAVITY);
		}
		else
		{
			inputBar.setVisibility(View.GONE);
			messageList.setVisibility(View.GONE);
			getSupportActionBar().hide();

			ViewGroup.LayoutParams params = videoContainer.getLayoutParams();
			params.width = ViewGroup.LayoutParams.MATCH_PARENT;
			params.height = ViewGroup.LayoutParams.MATCH_PARENT;
			videoContainer.setLayoutParams(params);
			params = videoFrame.getLayoutParams();
			params.width = ViewGroup.LayoutParams.MATCH_PARENT;
			params.height = ViewGroup.LayoutParams.MATCH_PARENT;
			videoFrame.setLayoutParams(params);
			videoFrame.setGravity(Gravity.CENTER_VERTICAL);
			videoContainer.setGravity(Gravity.CENTER_VERTICAL);
		}
	}
	
	/**
	 * Adds one message, either from the chat callback or echoed locally by SendMessage. The "new
	 * message" hint shows only if it is hidden and onScroll has left always-scroll mode, meaning
	 * the reader is away from the bottom.
	 */
	@Override
	public void onUpdate(final LiveSubjectMessage message)
	{
		runOnUiThread(new Runnable(){
			@Override
			public void run()
			{
				messages.add(message);
				((LiveSubjectMessageListAdapter)messageList.getAdapter()).updateLiveSubjectMessageList(messages);
				if(newMessageHint.getVisibility() == TextView.GONE && messageList.getTranscriptMode() != ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL)
					newMessageHint.setVisibility(TextView.VISIBLE);
			}
		});
	}
	
	/**
	 * Replaces the whole list with a copy of the one given. diff is how many entries were added.
	 * If the list grows from 30 to 50, the list selects position 20, where the old first entry
	 * sits when the extra ones come before it. The first full list also hides the loading view.
	 */
	@Override
	public void onUpdate(final List<LiveSubjectMessage> message)
	{
		runOnUiThread(new Runnable(){
			@Override
			public void run()
			{
				int diff = message.size() - messages.size();
				messages = new ArrayList<LiveSubjectMessage>(message);
				((LiveSubjectMessageListAdapter)messageList.getAdapter()).updateLiveSubjectMessageList(messages);
				if(diff > 0)
					messageList.setSelection(diff);
				
				if(loadingView.getVisibility() == View.VISIBLE)
					loadingView.setVisibility(View.GONE);
			}
		});
	}
	
	public void SendMessage(View v)
	{
		// Without a name, nothing is sent; the dialog opens and the user has to press send again.
		if(userName == null || userName.isEmpty())
		{
			showNameDialog();
			return;
		}
		String message = messageInput.getText().toString();
		if(!message.isEmpty())
		{
			try
			{
				// The name goes out as the "username" extra on the topic message. If sending
				// throws, the method returns before the local echo, so no message is shown that
				// was not sent.
				anIm.sendMessageToTopic(topic, message, new HashMap<String, String>() {{ put("username", userName); }}, true);
			}
			catch (ArrownockException e1)
			{
				e1.printStackTrace();
				return;
			}
			
			LiveSubjectMessage newMessage = new LiveSubjectMessage();
			newMessage.setName(userName);
			newMessage.setMessage(message);
			newMessage.setTimestamp((new Date()).getTime());
			// Echoes the message locally. This runs on the UI thread, so the runOnUiThread inside
			// onUpdate adds it right away and messages.size() below already counts it.
			onUpdate(newMessage);

			messageInput.setText("");
			
			InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(messageInput.getWindowToken(), 0);
			
			// Index of the message just added. With 12 messages after the echo, the list scrolls
			// to position 11.
			final int position = messages.size() - 1;
			Timer timer = new Timer();
			TimerTask task = new TimerTask()
			{
		        @Override
		        public void run()
		        {
		        	runOnUiThread(new Runnable()
		        	{
		        		@Override
		        		public void run()
		        		{
		        			messageList.smoothScrollToPosition(position);
		        		}
		        	});
		        }
		      };
			
			// The scroll waits 350 ms, after the keyboard was asked to hide. The Timer runs on its
			// own thread, so the scroll itself is posted back to the UI thread.
			timer.schedule(task, 350);
		}
	}
	
	public void goToLatestMessage(View v)
	{
		// An empty list has no last position, so nothing happens.
		if(messages.size() > 0)
			messageList.smoothScrollToPosition(messages.size()-1);
	}
	
	public void showNameDialog()
	{
		View inputText = LayoutInflater.from(this).inflate(R.layout.dialog_name_input, null);
		nameInput = (EditText)inputText.findViewById(R.id.name_input);
    	// A stored name is loaded into userName before the dialog opens, so it is in use even if
    	// the dialog is dismissed.
    	if(prefs.getString("userName", "") != "")
    	{
    		userName = prefs.getString("userName", "");
    		nameInput.setText(userName);
    	}
    	
    	AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(getString(R.string.title_name_input));
		builder.setView(inputText);
		builder.setPositiveButton(R.string.btn_confirm,new DialogInterface.OnClickListener()
    	{
    		@Override
    		public void onClick(DialogInterface dialog, int which) 
    		{	
    			// Confirming saves the typed text as the name, even if it is empty. An empty name
    			// makes the next send or focus ask again.
    			userName = nameInput.getText().toString();
    			prefs.edit().putString("userName", userName).commit();
    		}
		
		});
    	
    	AlertDialog dialog = builder.create();
    	dialog.show();
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) 
	{
		
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
	{
		// Skips the check until the list has children, items and an adapter, since getChildAt
		// below needs at least one visible child.
		if(view!=null && view.getChildCount() > 0 && totalItemCount !=0 && view.getAdapter() != null)
		{
			int listViewHeight = view.getHeight();
			int firstChildTop = view.getChildAt(0).getTop();
			int lastChildHeight = view.getChildAt(visibleItemCount-1).getBottom();
			
			// At the bottom, the last visible item is the last item and its bottom fits within the
			// list. For example, the first item 15 plus 5 visible equals 20 items in total. This
			// restores auto-scroll and hides the hint.
			if((firstVisibleItem+visibleItemCount == totalItemCount) && listViewHeight >= lastChildHeight)
			{
				view.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
				newMessageHint.setVisibility(TextView.GONE);
				
			}
			else
			{
				view.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
				// scrolled to the very top: fetch earlier messages
				if(firstVisibleItem == 0 && firstChildTop == 0)
				{
					// Fires on every scroll callback while the list rests at the very top.
					messageCallback.loadPreviousMessages();
				}
			}
		}
	}
	
	@Override
	public void onBackPressed()
	{
		// When this screen was opened directly as the task root, back first opens the core screen
		// on the live subject section in a fresh task, so the user does not leave the app.
		if(isTaskRoot())
		{
			Intent intent = new Intent(this, CoreFragmentActivity.class);
			intent.putExtra("coreContentType", ContentTypeId.LiveSubject.toInt());
			intent.putExtra("newsConfigSelected", MenuId.LiveSubject.toInt());
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		}
		// Always runs, so this activity finishes in both cases.
		super.onBackPressed();
	}
}
