package com.dramenix.apple.tw;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Hosts the like widget. Taps inside it never navigate the view away.
 */
public class UrlSchemeActivity$FbWebViewClient extends WebViewClient {
   final UrlSchemeActivity activity;
   private boolean loadFailed;

   public UrlSchemeActivity$FbWebViewClient(UrlSchemeActivity activity)
   {
     this.activity = activity;
   }

   public boolean shouldOverrideUrlLoading(WebView view, String url)
   {
     if (url.contains("login"))
     {
     }
     return true;
   }

   /**
    * A failed load hides the widget and blanks its content.
    */
   public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
     Log.e("NewsReader", "UrlSchemeActivity: Fb Like onReceivedError @ " + description);
     loadFailed = true;
     view.setVisibility(View.GONE);
     view.loadData("", "text/html", "UTF-8");
   }

   @Override
   public void onPageStarted(WebView view, String url, Bitmap favicon) {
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
