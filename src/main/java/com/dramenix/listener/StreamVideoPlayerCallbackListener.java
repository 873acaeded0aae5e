package com.dramenix.listener;

/**
 * Player lifecycle callbacks; onError carries no detail about the failure.
 */
public interface StreamVideoPlayerCallbackListener {
	/**
	 * Called when the player is Ready.
	 */
	public void onReady();
	
	/**
	 * Called when the media file is complete playing.
	 */

	public void onComplete();
	
	/**
	 * Called when the player runs into an error.
	 */

	public void onError();
}
