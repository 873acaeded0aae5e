package omo.albefen.sdk.internal;

import java.util.ArrayList;
import java.util.List;

import omo.albefen.sdk.R;
import omo.albefen.sdk.databinding.OmoCreateCommentImageViewBinding;

/**
 * The pictures added to a new comment.
 */
public class CreateCommentImageAdapter extends BaseAdapter<OmoCreateCommentImageViewModel, OmoCreateCommentImageViewBinding> {

    @Override
    public int getItemLayoutID() {
        return R.layout.omo_create_comment_image_view;
    }

    /**
     * The media of the pictures, in list order.
     */
    public List<OmoMediaModel> getModels() {
        List<OmoMediaModel> models = new ArrayList<>();
        for (OmoCreateCommentImageViewModel item : getData()) {
            models.add(item.getModel());
        }
        return models;
    }
}
