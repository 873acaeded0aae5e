package com.dramenix.apple.tw;

import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Hosts the like widget. Taps inside it never navigate the view away.
 */
public class UrlSchemeActivity$FbWebViewClient extends WebViewClient {
   final UrlSchemeActivity activity;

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
     view.setVisibility(View.GONE);
     view.loadData("", "text/html", "UTF-8");
   }
   
   /**
    * Shows the widget again once a page finishes loading.
    */
   @Override
   public void onPageFinished(WebView view, String url) {
	   view.setVisibility(View.VISIBLE);
   }
}
