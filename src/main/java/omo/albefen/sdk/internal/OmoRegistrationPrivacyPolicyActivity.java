/*
 * Shows the privacy policy in the shared web-view screen, supplying the layout, title, configured
 * privacy URL and web view. Loading does not use getUrl directly: it fetches a response from
 * ApiClient.getTnc and hands it to PrivacyPolicyObserver.
 */
package omo.albefen.sdk.internal;

import android.webkit.WebView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import omo.albefen.sdk.R;
import omo.albefen.sdk.databinding.OmoActivityRegistrationPrivacyPolicyBinding;

public class OmoRegistrationPrivacyPolicyActivity extends OmoWebViewActivity<OmoRegistrationPrivacyPolicyViewModel, OmoActivityRegistrationPrivacyPolicyBinding> {
	@Override
	protected int getLayoutId() {
		return R.layout.omo_activity_registration_privacy_policy;
	}

	@Override
	protected OmoRegistrationPrivacyPolicyViewModel onCreateViewModel() {
		return new OmoRegistrationPrivacyPolicyViewModel();
	}

	@Override
	public String getUrl() {
		return SdkManager.getInstance().getConfig().getPrivacyPolicyUrl();
	}

	@Override
	public String getScreenTitle() {
		return LocationManager.getInstance().getStringByResource(R.string.sns_privacy_text);
	}

	@Override
	protected void loadUrl() {
		// A fresh CompositeDisposable is made on each load and passed to the observer. The request
		// runs on the IO scheduler, and the result arrives on the main thread, where the WebView
		// may be touched.
		CompositeDisposable compositeDisposable = new CompositeDisposable();
		ApiClient.getInstance().getTnc()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new PrivacyPolicyObserver(this, compositeDisposable));
	}

	@Override
	public WebView getWebView() {
		return binding.webView;
	}
}
