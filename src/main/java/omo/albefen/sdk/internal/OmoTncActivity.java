/*
 * Shows the terms-and-conditions page in a web view and remembers which login source led here, so
 * that acceptance can report a login success with that source. onCreate reads the source from the
 * launching intent and builds the checkbox label from two localized parts. loadUrl asks the view
 * model to fetch the URL remotely, and the URL comes back through loadUrlInWebView. Back presses
 * go to the view model instead of closing the screen directly; goBack broadcasts a logout before
 * closing.
 */
package omo.albefen.sdk.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import omo.albefen.sdk.R;
import omo.albefen.sdk.databinding.OmoActivityTncBinding;

public class OmoTncActivity extends OmoWebViewActivity<OmoTncViewModel, OmoActivityTncBinding>
    implements TncContract.View{

  public static final String LOGIN_SOURCE = "LOGIN_SOURCE";

  private OMOLoginResult.OMOLoginSource loginSource;

  /**
   * Starts the {@link OmoTncActivity} with the auto login source.
   */
  static void start(Activity activity) {
    start(activity, OMOLoginResult.OMOLoginSource.AUTO_LOGIN);
  }

  static void start(Activity  activity, OMOLoginResult.OMOLoginSource source) {
    Intent intent = new Intent(activity, OmoTncActivity.class);
    intent.putExtra(LOGIN_SOURCE, source);
    // Started for a result with request code 1, so the calling activity receives the outcome under
    // that code.
    activity.startActivityForResult(intent, 1);
  }

  @Override protected int getLayoutId() {
    return R.layout.omo_activity_tnc;
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Is null if the activity was launched without this extra, because getSerializableExtra
    // returns null for a missing key.
    loginSource  = (OMOLoginResult.OMOLoginSource) getIntent().getSerializableExtra(LOGIN_SOURCE);
    // The label is simply part 1 followed by part 2, with no separator added by the "%s%s" format.
    binding.checkBoxTnc
        .setText(
            String.format("%s%s", viewModel.getLocationManager()
                    .getStringById(R.string.register_tnc_read_check_part_1),
                viewModel.getLocationManager().getStringById(R.string.register_tnc_read_check_part_2)));
  }

  @Override protected OmoTncViewModel onCreateViewModel() {
    return new OmoTncViewModel();
  }

  @Override protected void loadUrl() {
    viewModel.getUrlFromRemote();
  }

  @Override public void loadUrlInWebView(String url) {
    getWebView().loadUrl(url);
  }

  /**
   * Returns empty because the real URL is fetched remotely through loadUrl.
   */
  @Override public String getUrl() {
    return "";
  }

  @Override public String getScreenTitle() {
    return LocationManager.getInstance().getStringById(R.string.tnc_text);
  }

  @Override public WebView getWebView() {
    return binding.webView;
  }

  @Override public void goBack() {
    OMOAuthCallbackManager.getInstance();
    OMOAuthCallbackManager.broadcastLogout(this);
    // Calls super.onBackPressed because this class's own override only forwards to the view model
    // and would not close the activity.
    super.onBackPressed();
  }

  @Override public void onAcceptSuccess() {
    OMOAuthActionResult omoAuthActionResult = OMOAuthActionResult.loginFactory(OMOLoginResult.successFactory(loginSource, SessionManager.getInstance().getActiveAccount()));
    OMOAuthCallbackManager.getInstance()
        .notifyLoginSuccess(this, omoAuthActionResult.getOmoLoginResult().getLoginSource(), omoAuthActionResult.getOmoLoginResult().getAccount());
    finish();
  }

  /**
   * Does not call super, so a back press closes nothing unless the view model acts on it.
   */
  @Override public void onBackPressed() {
    viewModel.onBackClick();
  }
}
