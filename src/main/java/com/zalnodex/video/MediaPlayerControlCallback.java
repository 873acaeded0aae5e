/*
 * Abstract adapter for MotherLodeMediaPlayerControl in which every query returns false or zero and
 * every callback does nothing. A subclass overrides only the state queries and events it cares
 * about. Callers that skip an override get a player that reports itself as idle and ignores each
 * control event.
 */
package com.zalnodex.video;

public abstract class MediaPlayerControlCallback implements MotherLodeMediaPlayerControl {
    @Override
    public boolean isPlaying() {
        // If not overridden, the player reports that it is not playing.
        return false;
    }

    @Override
    public int getDuration() {
        // Duration, position and buffer percentage all default to 0, so progress derived from them
        // stays at zero unless a subclass supplies real values.
        return 0;
    }

    @Override
    public int getCurrentPosition() {
        return 0;
    }

    @Override
    public boolean isCasting() {
        return false;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public boolean isContent() {
        return false;
    }

    /**
     * Without an override, the player is treated as showing neither content nor an ad.
     */
    @Override
    public boolean isAd() {
        return false;
    }

    @Override
    public boolean isMute() {
        return false;
    }

    @Override
    public boolean isShowADDetailButton() {
        return false;
    }

    @Override
    public boolean isFullScreenWithList() {
        return false;
    }

    @Override
    public boolean isShowQualityButton() {
        return false;
    }

    /**
     * Seek requests are ignored unless a subclass overrides this.
     */
    @Override
    public void onSeekTo(int positionInMillis) {

    }

    @Override
    public void onCastStartPress() {

    }

    @Override
    public void onCastStopPress() {

    }

    @Override
    public void onMediaComplete() {

    }

    @Override
    public void onPausePress() {

    }

    @Override
    public void onStartPress() {

    }

    @Override
    public void onReplayPress() {

    }

    @Override
    public void onSharePress() {

    }

    @Override
    public void onShowFullScreenPress() {

    }

    @Override
    public void onShowFullScreenWithListPress() {

    }

    @Override
    public void onCloseFullScreenPress() {

    }

    @Override
    public void onAdvertorialDetailPress() {

    }

    @Override
    public void onDfpDetailPress() {

    }

    @Override
    public void onProgress() {

    }

    @Override
    public void onMediaLoadingFinish() {

    }

    @Override
    public void onHideFullScreenWithListPress() {

    }

    @Override
    public void onAdSkip() {

    }

    @Override
    public void onQualityPress() {

    }

    @Override
    public void onSwipeLeft() {

    }

    @Override
    public void onSwipeRight() {

    }

    @Override
    public int getBufferPercentage() {
        return 0;
    }

    @Override
    public void playNext() {

    }

    @Override
    public void playNextArticleVideo() {

    }

    /**
     * The requested mute state is dropped here. isMute keeps returning false unless both methods
     * are overridden.
     */
    @Override
    public void onVolumeOnClick(boolean isMute) {

    }

    @Override
    public void onStartVideo() {

    }

    @Override
    public void onStopVideo() {

    }
}
