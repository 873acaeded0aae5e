package omo.albefen.sdk.internal;

import java.util.List;

import omo.albefen.sdk.R;
import omo.albefen.sdk.databinding.OmoCommentImageBinding;

/**
 * Lists OmoCommentImageViewModel items, each bound to the omo_comment_image layout through
 * OmoCommentImageBinding.
 */
public class CommentImageAdapter extends BaseAdapter<OmoCommentImageViewModel, OmoCommentImageBinding> {

	/**
	 * Creates a new adapter without items.
	 */
	protected CommentImageAdapter() {
	}

	/**
	 * Creates a new adapter with the items passed.
	 *
	 * @param list List of items to fill the adapter.
	 */
	protected CommentImageAdapter( List<OmoCommentImageViewModel> list ) {
		super(list);
	}

	@Override
	public int getItemLayoutID() {
		return R.layout.omo_comment_image;
	}
}
