package omo.albefen.sdk.internal;

/**
 * setResultAndFinish takes the response_model CommentModel, not the internal one.
 */
public interface CreateCommentContract$View extends BaseView {
    void closeScreen();
    void showImageSelectorDialog();

    void setResultAndFinish(omo.albefen.sdk.response_model.CommentModel commentModel);
}
