package com.dramenix.utilities;

import android.graphics.Bitmap;

/**
 * Loads the pending requests of an ImageLoader one by one, newest first, and hands each bitmap to
 * its view on the view's thread.
 */
class ImageLoadThread extends Thread {
	final ImageLoader loader;

	ImageLoadThread(ImageLoader loader) {
		this.loader = loader;
	}

	@Override
	public void run() {
		try {
			while (!isInterrupted()) {
				ImageLoadRequest req;
				synchronized (loader.pendingRequests) {
					while (loader.pendingRequests.isEmpty()) {
						loader.pendingRequests.wait();
					}
					req = loader.pendingRequests.pop();
				}
				Bitmap bitmap = loader.loadBitmap(req);
				if (bitmap != null) {
					loader.memoryCache.put(req.md5, bitmap);
					req.imgView.post(new CachedImageApplier(loader, bitmap, req.imgView, true));
				}
			}
		} catch (InterruptedException e) {
			// stopThread()
		}
	}
}
