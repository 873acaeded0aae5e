package omo.albefen.sdk.internal;

public class CreateCommentContract {

    /**
     * setResultAndFinish takes the response_model CommentModel, not the internal one.
     */
    public interface View extends BaseView {
        void closeScreen();
        void showImageSelectorDialog();

        void setResultAndFinish(omo.albefen.sdk.response_model.CommentModel commentModel);
    }

    /**
     * addImageToAdapter takes one OmoMediaModel per call; addMoreImage takes no arguments.
     */
    public interface ViewModel extends BaseContractViewModel {
        void addImageToAdapter(OmoMediaModel model);

        void addMoreImage();
    }
}
