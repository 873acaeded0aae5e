/*
 * Web view that a lifecycle owner can observe, with one setup method that turns on JavaScript, DOM
 * storage and caching, and adds a tag to the user agent. Its chrome client reports load progress
 * to an optional listener. A page's file-chooser request is answered by a two-button dialog, and
 * the pending callback is kept until deliverUploadResult answers it. A fullscreen flag, set by the
 * client's fullscreen toggle, stops lifecycle pauses while video is fullscreen.
 */
package com.zalnodex.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.zalnodex.R;
import com.zalnodex.fragment.page.web.CustomWebChromeClient;
import com.zalnodex.fragment.page.web.CustomerWebViewListener;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.web.VideoEnabledWebChromeClient;

public class CustomWebView extends WebView implements LifecycleObserver {
  /**
   * Pending file-chooser callback; it is cleared once answered so the page is answered at most
   * once.
   */
  private ValueCallback<Uri[]> uploadCallback;
  /**
   * Set by the chrome client's fullscreen toggle and read by onPause.
   */
  private boolean fullscreen;
  private CustomerWebViewListener customerListener;

  public CustomWebView(Context context) {
    // Both shorter constructors chain to the three-argument one with a null attribute set or
    // defStyleAttr 0.
    this(context, null);
  }

  public void deliverUploadResult(Uri uri) {
    if (uploadCallback != null) {
      // A null uri answers with a null array, which the page reads as nothing chosen; otherwise it
      // gets a one-element array.
      uploadCallback.onReceiveValue(uri == null ? null : new Uri[]{uri});
      uploadCallback = null;
    }
  }

  /**
   * Init setting
   * @param viewFullScreen The view used as the Fullscreen Container
   * @param viewLoadWebView The layout container where the web will be loaded in fullscreen mode.
   * @param supportMultipleWindows whether the web view supports multiple windows
   */
  public void initConfig(View viewFullScreen, ViewGroup viewLoadWebView, boolean supportMultipleWindows) {
    // A null user agent means the WebView's default string is kept before the tag is added.
    initConfig(viewFullScreen, viewLoadWebView, supportMultipleWindows, null);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public void onDestroy() {
    // Destroys the WebView when the owner is destroyed, so the owner must not use it after that
    // event.
    super.destroy();
    LogUtil.DEBUG("CustomerWebView", "onDestroy()");
  }

  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  public void onPause() {
    // While in fullscreen the pause is skipped, so the video keeps playing.
    if (!fullscreen) {
      super.onPause();
      LogUtil.DEBUG("CustomerWebView", "onPause()");
    }
  }

  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  public void onResume() {
    super.onResume();
    LogUtil.DEBUG("CustomerWebView", "onResume()");
  }

  /**
   * Set the {@link CustomerWebViewListener} to listen events.
   * @param listener Listener
   *
   */
  public void setCustomerWebViewListener(CustomerWebViewListener listener) {
    this.customerListener = listener;
  }

  public CustomWebView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Init setting
   * @param viewFullScreen The view used as the Fullscreen Container
   * @param viewLoadWebView The layout container where the web will be loaded in fullscreen mode.
   * @param supportMultipleWindows whether the web view supports multiple windows
   */
  @SuppressLint("SetJavaScriptEnabled")
  public void initConfig(final View viewFullScreen, final ViewGroup viewLoadWebView,
                         boolean supportMultipleWindows, final String userAgent) {
    WebSettings webSettings = getSettings();

    // true also clears the disk cache, so every setup starts from empty.
    clearCache(true);
    webSettings.setJavaScriptEnabled(true);
    webSettings.setPluginState(WebSettings.PluginState.ON);
    webSettings.setDomStorageEnabled(true);
    webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
    webSettings.setSupportMultipleWindows(supportMultipleWindows);

    webSettings.setUserAgentString(
        (userAgent != null ? userAgent : webSettings.getUserAgentString()) + String.format("[TWAD/ANDROID/V%s/B%s]",
            "5.6.0", Integer.valueOf(5601)));

    // The mixed-content setting exists only from API 21.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
      webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    // A plain WebViewClient keeps navigation inside this view.
    setWebViewClient(new WebViewClient());

    webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

    //set hardware accelerator
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      // Hardware layer from API 19, software layer below it.
      setLayerType(View.LAYER_TYPE_HARDWARE, null);//acceleration
    } else {
      setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    // load image automatically
    webSettings.setLoadsImagesAutomatically(true);
    webSettings.setAppCacheEnabled(true);
    webSettings.setAppCachePath("");
    // define maximum size of cache for an application
    webSettings.setAppCacheMaxSize(5 * 1024 * 1024);
    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    webSettings.setEnableSmoothTransition(true);
    webSettings.setMinimumFontSize(1);

    // Reads customerListener each time an event arrives, so a listener set after setup still gets
    // events.
    VideoEnabledWebChromeClient videoEnabledWebChromeClient = new CustomWebChromeClient(viewFullScreen, viewLoadWebView) {
      @Override
      public void onProgressChanged(WebView view, int progress) {
        super.onProgressChanged(view, progress);
        if (customerListener != null) {
          customerListener.onProgressChange(view, progress);
        }
      }

      @Override
      public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // Kept before the dialog opens so the chosen file can be delivered later; the dialog's
        // cancel path answers it with null.
        uploadCallback = filePathCallback;
        DialogUtils.DialogBuilder builder = new DialogUtils.DialogBuilder(CustomWebView.this.getContext())
            .setDialogListener(new DialogUtils.DialogListener() {
              @Override
              public void onButtonPress(@DialogUtils.DialogButton int button) {
                // Each button only notifies the listener; the callback stays pending until
                // deliverUploadResult is called.
                if (button == DialogUtils.BUTTON_FIRST) {
                  if (customerListener != null) {
                    customerListener.onPressFileChoseFirst();
                  }
                } else if (button == DialogUtils.BUTTON_SECOND) {
                  if (customerListener != null) {
                    customerListener.onPressFileChoseSecond();
                  }
                }
              }

              @Override
              public void onCancelled() {
                deliverUploadResult(null);
              }
            });
        builder.setFirstLabelResource(R.string.ugc_take_photo)
            .setSecondLabelResource(R.string.ugc_photo_gallery)
            .setCancelable(true)
            .show();

        // true tells the WebView that this code now owns filePathCallback.
        return true;
      }
    };

    videoEnabledWebChromeClient.setOnToggledFullscreen(new VideoEnabledWebChromeClient.ToggledFullscreenCallback() {
      @Override
      public void toggledFullscreen(boolean isFullscreen) {
        refreshDrawableState();
        // Updated on every toggle, so onPause works again once fullscreen ends.
        fullscreen = isFullscreen;
      }
    });

    setWebChromeClient(videoEnabledWebChromeClient);
  }

  public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
