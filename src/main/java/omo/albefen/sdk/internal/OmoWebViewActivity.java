/*
 * Base activity for screens showing one web page; subclasses supply the WebView, the toolbar title
 * and the URL. onCreate sets up the toolbar and, when a network is available, configures the
 * WebView and loads the URL; otherwise it shows a no-connection dialog. Back walks the page
 * history before leaving the screen.
 */
package omo.albefen.sdk.internal;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import omo.albefen.sdk.R;

public abstract class OmoWebViewActivity<VM extends BaseViewModel, B extends ViewDataBinding>
    extends BaseMvvmActivity<VM, B> {

  @Override
  public AppCompatActivity getSupportActivity() {
    super.getSupportActivity();
    return this;
  }

  public abstract WebView getWebView();

  protected void loadUrl() {
    getWebView().loadUrl(getUrl());
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setupToolbar();
    setupToolbarWithBackNavigation();
    getSupportActionBar().setTitle(getScreenTitle());

    // Connectivity is checked only once here, so when offline the WebView is never configured or
    // loaded.
    if (OmoUtil.isNetworkAvailable(this)) {
      initWebView();
    } else {
      showNoInternetDialog();
    }
    getSupportActionBar().setElevation(0);
  }

  @Override
  protected void onDestroy() {
    // The WebView is destroyed, loaded or not, before the activity's own teardown runs.
    getWebView().destroy();
    super.onDestroy();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
    // Check if the key event was the Back button and if there's history
    if ((keyCode == KeyEvent.KEYCODE_BACK) && getWebView().canGoBack()) {
      getWebView().goBack();
      return true;
    }
    // If it wasn't the Back key or there's no web page history, bubble up to the default
    // system behavior (probably exit the activity)
    return super.onKeyDown(keyCode, keyEvent);
  }

  public abstract String getScreenTitle();

  public abstract String getUrl();

  private void showNoInternetDialog() {
    // A dialog already shown under the same tag is dismissed first, so the new one replaces it.
    if (getSupportFragmentManager().findFragmentByTag("omoDialogFragment") != null) {
      ((OmoDialogFragment) getSupportFragmentManager().findFragmentByTag("omoDialogFragment")).dismiss();
    }

    OmoDialogFragment.createDialog(R.string.no_internet_connection_error, R.drawable.icon_fail, true)
        .show(getSupportFragmentManager(), "omoDialogFragment");
  }

  private void initWebView() {
    getWebView().getSettings().setJavaScriptEnabled(true);
    getWebView().getSettings().setAppCacheEnabled(true);
    getWebView().setWebViewClient(new OmoWebViewClient(this));
    loadUrl();
  }
}
