/*
 * Pairs the image watcher's dismiss, left and right callbacks on both the view and the view model.
 */
package omo.albefen.sdk.internal;

public class CommentImageWatcherContract {

	public interface View extends BaseView {
		void onDismissClick();
		void onLeftClick();
		void onRightClick();
	}

	public interface ViewModel extends BaseContractViewModel {
		void onDismissClick();
		void onLeftClick();
		void onRightClick();
	}
}
