package omo.albefen.sdk.internal;

import androidx.annotation.StringRes;

import omo.albefen.sdk.callback.OmoCommentCallback;

public class CommentContract {

    /**
     * Contract for comment view
     */
    public interface View extends BaseView {
        void setCommentCallback(OmoCommentCallback callback);
        /**
         * Takes a string resource id, not text, for the auth error message.
         */
        void presentAuthError(@StringRes int stringRes);
        CommentGuiModel getGuiModel();
        default void showProgress() { showLoading(true); }
        default void hideProgress() { showLoading(false); }
    }

    /**
     * Contract for the view model of the {@link CommentContract.View}
     */
    public interface ViewModel extends BaseContractViewModel{
        /**
         * Takes the response_model CommentModel, not the CommentModel used by CommentContextModel.
         */
        void addData(omo.albefen.sdk.response_model.CommentModel data);
    }
}
