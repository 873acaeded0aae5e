package omo.albefen.sdk.internal;

/**
 * addImageToAdapter takes one OmoMediaModel per call; addMoreImage takes no arguments.
 */
public interface CreateCommentContract$ViewModel extends BaseViewModel2 {
    void addImageToAdapter(OmoMediaModel model);

    void addMoreImage();
}
