/*
 * View model for one social login button: the constructor maps the provider name, ignoring case,
 * to an icon and a title once, and a click forwards to the matching method of the
 * SocialLoginButtonsContract listener.
 */
package omo.albefen.sdk.internal;

import androidx.annotation.DrawableRes;
import androidx.databinding.Bindable;

import omo.albefen.sdk.R;

public class SocialLoginButtonItemViewModel extends CommentBaseViewModel implements SocialLoginButtonItemContract.ViewModel {

	private String provider;
	private SocialLoginButtonsContract.ViewModel listener;

	@Bindable
	private String title;

	@Bindable
	@DrawableRes
	private int icon;

	/**
	 * provider must be non-null, as both resolve methods call equalsIgnoreCase on it; icon and
	 * title are not recomputed later.
	 */
	public SocialLoginButtonItemViewModel(String provider, SocialLoginButtonsContract.ViewModel listener) {
		this.provider = provider;
		this.listener = listener;
		this.resolveIcon();
		this.resolveTitle();
	}

	/**
	 * Any provider other than the four known names leaves icon at 0.
	 */
	private void resolveIcon() {
		if (provider.equalsIgnoreCase("FACEBOOK")) {
			icon = R.drawable.ic_sns_fb;
		} else if (provider.equalsIgnoreCase("GOOGLE")) {
			icon = R.drawable.ic_sns_gplus;
		} else if (provider.equalsIgnoreCase("LINE")) {
			icon = R.drawable.ic_line;
		} else if (provider.equalsIgnoreCase("TWITTER")) {
			icon = R.drawable.ic_sns_tw;
		}
	}

	/**
	 * Unknown providers show their raw name, e.g. "custom" becomes the title "custom".
	 */
	private void resolveTitle() {
		if (provider.equalsIgnoreCase("FACEBOOK")) {
			title = LocationManager.getInstance().getStringByResource(R.string.facebook);
		} else if (provider.equalsIgnoreCase("GOOGLE")) {
			title = LocationManager.getInstance().getStringByResource(R.string.google);
		} else if (provider.equalsIgnoreCase("LINE")) {
			title = LocationManager.getInstance().getStringByResource(R.string.line);
		} else if (provider.equalsIgnoreCase("TWITTER")) {
			title = LocationManager.getInstance().getStringByResource(R.string.twitter);
		} else {
			title = provider;
		}
	}


	public int getIcon() {
		return icon;
	}

	public String getTitle() {
		return title;
	}

	@Override
	public void onItemClicked() {
		// A provider that matched none of the four names does nothing on click.
		if (provider.equalsIgnoreCase("FACEBOOK")) {
			listener.onFacebookLoginClick();
		} else if (provider.equalsIgnoreCase("GOOGLE")) {
			listener.onGoogleLoginClick();
		} else if (provider.equalsIgnoreCase("LINE")) {
			listener.onLineLoginClick();
		} else if (provider.equalsIgnoreCase("TWITTER")) {
			listener.onTwitterLoginClick();
		}
	}
}
