package omo.albefen.sdk.internal;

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
}
