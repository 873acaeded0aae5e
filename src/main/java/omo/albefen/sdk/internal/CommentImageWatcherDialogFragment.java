/*
 * Full-screen, cancelable dialog that pages through a list of media images, opening on a chosen
 * index. Left and right arrows step the pager one page within its bounds. Each arrow icon turns
 * inactive at its end of the list. The images and start index live only in fields set by
 * onCreateDialog, so that factory must be used. viewPager is assigned in onViewCreated, and the
 * click handlers and updateArrows rely on it.
 */
package omo.albefen.sdk.internal;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import omo.albefen.sdk.R;
import omo.albefen.sdk.databinding.OmoCommentImageWatcherBinding;
import omo.albefen.sdk.response_model.MediaModel;

public class CommentImageWatcherDialogFragment extends BaseDialogFragment<CommentImageWatcherViewModel, OmoCommentImageWatcherBinding> implements CommentImageWatcherContract.View {

	private List<MediaModel> mediaModels;
	private int startPosition;

	private ViewPager viewPager;

	/**
	 * The fields are written straight onto the new instance rather than into arguments, so they
	 * survive only while this instance lives.
	 */
	public static CommentImageWatcherDialogFragment onCreateDialog(List<MediaModel> mediaModels, int start) {
		CommentImageWatcherDialogFragment dialog = new CommentImageWatcherDialogFragment();
		dialog.setCancelable(true);
		dialog.setStyle(STYLE_NORMAL, R.style.FullScreenDialog);
		dialog.mediaModels = mediaModels;
		dialog.startPosition = start;
		return dialog;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.omo_comment_image_watcher;
	}

	@Override
	protected CommentImageWatcherViewModel onCreateViewModel() {
		return new CommentImageWatcherViewModel();

	}

	@Override
	public void onDismissClick() {
		dismiss();
	}

	/**
	 * Moves back one page only when not already on the first.
	 */
	@Override
	public void onLeftClick() {
		if(viewPager.getCurrentItem() > 0){
			viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
		}
	}

	/**
	 * With three images the last index is 2, so a click on page 2 does nothing.
	 */
	@Override
	public void onRightClick() {
		if(viewPager.getCurrentItem() < viewPager.getAdapter().getCount() - 1){
			viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
		}
	}

	/**
	 * Stretches the dialog window to fill the screen in both directions once the dialog exists.
	 */
	@Override
	public void onStart() {
		super.onStart();

		int width = ViewGroup.LayoutParams.MATCH_PARENT;
		int height = ViewGroup.LayoutParams.MATCH_PARENT;
		getDialog().getWindow().setLayout(width, height);
	}

	@Override
	public void onViewCreated( View view, @Nullable Bundle savedInstanceState ) {
		super.onViewCreated(view, savedInstanceState);

		// The images are only held in a field, so a dialog the system recreated has none to show.
		if(mediaModels == null){
			dismiss();
			return;
		}

		// A transparent window background lets the layout's own background show around the images.
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		viewPager  = view.findViewById(R.id.watcher_viewpager);
		CommentImageWatcherAdapter adapter = new CommentImageWatcherAdapter(getContext(), mediaModels);
		viewPager.setAdapter(adapter);
		// startPosition is applied after the adapter is set, so the pager has pages to select.
		viewPager.setCurrentItem(startPosition);

		ImageView arrow_left = view.findViewById(R.id.watcher_left);
		ImageView arrow_right = view.findViewById(R.id.watcher_right);

		// a single image needs no navigation arrows
		if(!mediaModels.isEmpty() && mediaModels.size() < 2){
			arrow_left.setVisibility(View.GONE);
			arrow_right.setVisibility(View.GONE);
		}

		updateArrows(startPosition, arrow_left, arrow_right);

		// The listener is handed this fragment and both arrows, so page changes can refresh the
		// arrow icons.
		viewPager.addOnPageChangeListener(new ImageWatcherPageListener(this, arrow_left, arrow_right));
	}

	/**
	 * With three images, position 0 gives an inactive left and an active right arrow, and position
	 * 2 the reverse. A single image shows both arrows inactive.
	 */
	final void updateArrows(int position, ImageView arrow_left, ImageView arrow_right){
		if(position == 0){
			arrow_left.setImageResource(R.drawable.ic_arrow_left_inactive);
		}
		else if(position != 0){
			arrow_left.setImageResource(R.drawable.ic_arrow_left_active);
		}

		if(position == viewPager.getAdapter().getCount() - 1){
			arrow_right.setImageResource(R.drawable.ic_arrow_right_inactive);
		}
		else if(position != viewPager.getAdapter().getCount() - 1){
			arrow_right.setImageResource(R.drawable.ic_arrow_right_active);
		}
	}

}
