package omo.albefen.sdk.internal;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

/**
 * Keeps the watcher's arrows in step with the page shown.
 */
class ImageWatcherPageListener extends ViewPager.SimpleOnPageChangeListener {

    private final CommentImageWatcherDialogFragment fragment;
    private final ImageView arrowLeft;
    private final ImageView arrowRight;

    ImageWatcherPageListener(CommentImageWatcherDialogFragment fragment, ImageView arrowLeft, ImageView arrowRight) {
        this.fragment = fragment;
        this.arrowLeft = arrowLeft;
        this.arrowRight = arrowRight;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.updateArrows(position, arrowLeft, arrowRight);
    }
}
