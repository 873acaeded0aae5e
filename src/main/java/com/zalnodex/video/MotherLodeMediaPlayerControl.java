package com.zalnodex.video;

/**
 * Contract between the player controls and their host. The is and get methods are queries polled
 * for the current state. The on and play methods are callbacks fired by user presses or player
 * events. Duration, position and seek target are int milliseconds, which caps a position at 2^31-1
 * ms, about 24.8 days. Only onVolumeOnClick and onSeekTo carry arguments; every other callback
 * relies on the implementer to read any state it needs. MediaPlayerControlCallback supplies empty
 * defaults for every member, so a host can extend it and override only the queries and callbacks
 * it cares about, instead of implementing this full set.
 */
public interface MotherLodeMediaPlayerControl {

    /**
     * Indicates if player is on playing
     * @return The indicator of playing
     */
    boolean isPlaying();

    /**
     * Indicates if player is casting
     * @return The indicator of CAST
     */
    boolean isCasting();

    /**
     * Indicates if player is playing in full screen
     * @return The indicator of full screen
     */
    boolean isFullScreen();

    /**
     * Get the buffer percentage
     * @return The buffer percentage
     */
    int getBufferPercentage();

    /**
     * Get the total video duration in millisecond
     * @return The total video duration
     */
    int getDuration();

    /**
     * Get the current video position in millisecond
     * @return The current video position
     */
    int getCurrentPosition();

    /**
     * Seek to given position in millisecond
     * @param positionInMillis The position in millisecond
     */
    void onSeekTo(int positionInMillis);

    /**
     * Start the video
     */
    void onStartPress();

    /**
     * Indicates if DFP is loading
     * @return The indicator of DFP loading
     */
    boolean isLoading();

    /**
     * Indicates if player is playing content
     * @return The indicator of playing content
     */
    boolean isContent();

    /**
     * Indicates if we are CAST the video
     */
    void onCastStartPress();

    /**
     * Indicates if we are stop casting
     */
    void onCastStopPress();

    /**
     * Indicates if player is playing Ad
     * @return The indicator of playing Ad
     */
    boolean isAd();

    /**
     * Indicates if video is muted
     * @return The indicator of mute
     */
    boolean isMute();

    /**
     * Indicates if player needs to show Ad detail button
     * @return The indicator of needing to show Ad detail button
     */
    boolean isShowADDetailButton();

    /**
     * Pause the video
     */
    void onPausePress();

    /**
     * Indicates if player has played the video complete
     */
    void onMediaComplete();

    /**
     * Indicates if player start playing
     */
    void onStartVideo();

    /**
     * Replay the video
     */
    void onReplayPress();

    /**
     * Share the video
     */
    void onSharePress();

    /**
     * Show player in full screen
     */
    void onShowFullScreenPress();

    /**
     * Show player in full screen with list mode
     */
    void onShowFullScreenWithListPress();

    /**
     * Close the full screen mode
     */
    void onCloseFullScreenPress();

    /**
     * Indicates if we are stop playing
     */
    void onStopVideo();

    /**
     * Get intro video detail
     */
    void onAdvertorialDetailPress();

    /**
     * Get Ad detail
     */
    void onDfpDetailPress();

    /**
     * Indicate that player is playing in full screen with list mode
     * @return The indicator of full screen with list
     */
    boolean isFullScreenWithList();

    /**
     * Indicates if player is playing progress
     */
    void onProgress();

    /**
     * Indicates if player has finished loading video
     */
    void onMediaLoadingFinish();

    /**
     * Hide video from full screen list mode
     */
    void onHideFullScreenWithListPress();

    /**
     * Indicates if we skip to the content
     */
    void onAdSkip();

    /**
     * Indicates if we are changing the video quality
     */
    void onQualityPress();

    /**
     * Indicates if we are show the video quality button
     * @return The indicator of showing quality button
     */
    boolean isShowQualityButton();

    /**
     * Indicates if we move left in full screen with list mode
     */
    void onSwipeLeft();

    /**
     * Indicates if we move right in full screen with list mode
     */
    void onSwipeRight();

    /**
     * Indicates if we play next video in article view
     */
    void playNextArticleVideo();

    /**
     * Indicates if we play next video
     */
    void playNext();

    /**
     *  Indicates if we are changing the mute status
     */
    void onVolumeOnClick(boolean isMuted);
}
