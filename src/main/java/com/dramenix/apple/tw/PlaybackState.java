package com.dramenix.apple.tw;

/**
 * What VideoPage's player is playing: the video itself or an ad before or inside it.
 */
enum PlaybackState {
	CONTENT, AD_PREROLL, AD_INSTREAM
}
