package com.dramenix.utilities;

import android.widget.ImageView;

/**
 * One image to load for a view: its URL, the cache file and the size to decode it at (-1 for
 * full size). md5 is the memory cache key.
 */
class ImageLoadRequest {
	final ImageLoader loader;
	final int type;
	final String url;
	final String dstFile;
	final int size;
	final ImageView imgView;
	final String md5;

	ImageLoadRequest(ImageLoader loader, int type, String url, String dstFile, int size, ImageView imgView, String md5) {
		this.loader = loader;
		this.type = type;
		this.url = url;
		this.dstFile = dstFile;
		this.size = size;
		this.imgView = imgView;
		this.md5 = md5;
	}
}
