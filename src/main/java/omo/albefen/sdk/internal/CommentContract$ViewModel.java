package omo.albefen.sdk.internal;

/**
 * Contract for the view model of the {@link CommentContract$View}
 */
public interface CommentContract$ViewModel extends BaseViewModel2{
	/**
	 * Takes the response_model CommentModel, not the CommentModel used by CommentContextModel.
	 */
	void addData(omo.albefen.sdk.response_model.CommentModel data);
}
