package omo.albefen.sdk.internal;

import androidx.annotation.StringRes;

import omo.albefen.sdk.callback.OmoCommentCallback;

/**
 * Contract for comment view
 */
public interface CommentContract$View extends BaseView {
	void setCommentCallback(OmoCommentCallback callback);
	/**
	 * Takes a string resource id, not text, for the auth error message.
	 */
	void presentAuthError(@StringRes int stringRes);
	CommentGuiModel getGuiModel();
	default void showProgress() { showLoading(true); }
	default void hideProgress() { showLoading(false); }
}
