package com.dramenix.utilities;

import android.graphics.Bitmap;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import com.dramenix.R;

/**
 * Puts a loaded bitmap into its view with the scale type the view had when the image was asked
 * for; a freshly downloaded one fades in.
 */
class CachedImageApplier implements Runnable {
	final ImageLoader loader;
	final Bitmap bitmap;
	final ImageView imgView;
	final boolean fadeIn;

	CachedImageApplier(ImageLoader loader, Bitmap bitmap, ImageView imgView, boolean fadeIn) {
		this.loader = loader;
		this.bitmap = bitmap;
		this.imgView = imgView;
		this.fadeIn = fadeIn;
	}

	@Override
	public void run() {
		Object scaleType = imgView.getTag(R.id.tag_scale_type);
		if (scaleType instanceof ImageView.ScaleType) {
			imgView.setScaleType((ImageView.ScaleType) scaleType);
		}
		imgView.setImageBitmap(bitmap);
		if (fadeIn) {
			AlphaAnimation fade = new AlphaAnimation(0f, 1f);
			fade.setDuration(300);
			imgView.startAnimation(fade);
		}
	}
}
