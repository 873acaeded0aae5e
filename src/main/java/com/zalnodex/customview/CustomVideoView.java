/*
 * Video view that remembers the last URI it was given and tells an optional listener when playback
 * is started or paused through this view.
 */
package com.zalnodex.customview;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * VideoView for including extra information
 */
public class CustomVideoView extends VideoView {
  private Uri videoUri;
  private PlayPauseListener mediaStateListener;

  public CustomVideoView(Context context) {
    super(context);
  }

  @Override
  public void setVideoURI(Uri uri) {
    super.setVideoURI(uri);
    // Stored after the super call; the getter returns null until a URI has been set.
    videoUri = uri;
  }

  public Uri getVideoURI() {
    return videoUri;
  }

  @Override
  public void start() {
    super.start();
    // The listener hears of the change only after the player call returns, and only when one is
    // set.
    if (mediaStateListener != null) mediaStateListener.onPlay();
  }

  @Override
  public void pause() {
    super.pause();
    if (mediaStateListener != null) mediaStateListener.onPause();
  }

  public void setMediaStateListener(PlayPauseListener mediaStateListener) {
    this.mediaStateListener = mediaStateListener;
  }

  public CustomVideoView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CustomVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Callbacks fired by start() and pause() on this view.
   */
  public interface PlayPauseListener {
    void onPlay();
    void onPause();
  }
}
