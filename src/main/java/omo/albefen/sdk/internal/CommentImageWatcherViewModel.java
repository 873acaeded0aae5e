/*
 * Forwards each of the three watcher clicks unchanged to the attached view, which does the paging
 * and dismissal.
 */
package omo.albefen.sdk.internal;

public class CommentImageWatcherViewModel extends BaseViewModel<CommentImageWatcherContract.View> implements CommentImageWatcherContract.ViewModel {

	@Override
	public void onDismissClick() {
		view.onDismissClick();
	}

	@Override
	public void onLeftClick() {
		view.onLeftClick();
	}

	@Override
	public void onRightClick() {
		view.onRightClick();
	}
}
