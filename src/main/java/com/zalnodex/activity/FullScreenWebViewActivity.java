/*
 * Shows a view handed over through static fields in full screen. A caller stores the WebView and
 * custom view with init before starting the activity. onCreate shows the custom view or finishes,
 * and onDestroy clears all three statics. Pause and resume reach the WebView only while
 * ScreenReceiver.wasScreenOn is false.
 */
package com.zalnodex.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.zalnodex.activity.base.BaseFragmentActivity;
import com.zalnodex.receiver.ScreenReceiver;

public class FullScreenWebViewActivity extends BaseFragmentActivity
{

	private static FullScreenWebViewActivity instance;
	private static WebView webView;
	private static View customView;

	public static FullScreenWebViewActivity getInstance()
	{
		return instance;
	}

	public static void init(WebView webView, View customView)
	{
		FullScreenWebViewActivity.webView = webView;
		FullScreenWebViewActivity.customView = customView;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Without a prior init there is nothing to show, so the activity closes at once.
		if (customView != null)
		{
			instance = this;
			setContentView(customView);
		} else
		{
			finish();
		}
	}

	@Override
	protected void onDestroy()
	{
		instance = null;
		customView = null;
		webView = null;
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// The Back button closes the activity
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0)
		{
			// Only the first Back event counts; auto-repeats from a held key go to the default
			// handling.
			finish();
			return true;
		}
		// Other keys go to the default handling
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause()
	{
		if (webView != null && !ScreenReceiver.wasScreenOn)
		{
			webView.onPause();
		}

		super.onPause();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		if (webView != null && !ScreenReceiver.wasScreenOn)
		{
			webView.onResume();
		}
	}
}
