/*
 * Shows the terms and conditions in the shared web-view screen. loadUrl fetches the terms from
 * ApiClient.getTnc on the IO scheduler and passes the result, on the main thread, to TncObserver.
 * loadUrlFromResponse then loads the URL taken from that response into the web view.
 */
package omo.albefen.sdk.internal;

import android.webkit.WebView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import omo.albefen.sdk.R;
import omo.albefen.sdk.databinding.OmoActivityRegistrationTncBinding;

public class OmoRegistrationTncActivity extends OmoWebViewActivity<OmoRegistrationTncViewModel, OmoActivityRegistrationTncBinding> {
	@Override
	protected OmoRegistrationTncViewModel onCreateViewModel() {
		return new OmoRegistrationTncViewModel();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.omo_activity_registration_tnc;
	}

	@Override
	public String getUrl() {
		return SdkManager.getInstance().getConfig().getTncUrl();
	}

	@Override
	public String getScreenTitle() {
		return LocationManager.getInstance().getStringByResource(R.string.sns_tnc_text);
	}

	protected void loadUrlFromResponse(TNCProtos.TNCResponse tncResponse) {
		// The page comes from the tnc field of the response result, not from the configured getUrl
		// value.
		this.getWebView().loadUrl(tncResponse.getResult().getTnc());
	}

	@Override
	protected void loadUrl() {
		CompositeDisposable compositeDisposable = new CompositeDisposable();
		ApiClient.getInstance().getTnc()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new TncObserver(this, compositeDisposable));
	}

	@Override
	public WebView getWebView() {
		return binding.webView;
	}
}
