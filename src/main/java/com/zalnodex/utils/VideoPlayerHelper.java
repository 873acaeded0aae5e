/*
 * Polls a VideoView once a second and turns what it sees into callback events: onPlay at start,
 * onProgress at each quarter of the duration, onCompletion at 100 percent, and onError while the
 * duration stays zero. Set the callback, then call startTracking. Each tick is a handler message
 * to itself that schedules the next one. Polling ends once the view has been attached to a window
 * and then detached.
 */
package com.zalnodex.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.VideoView;

@Deprecated
public class VideoPlayerHelper implements Handler.Callback {

    Handler handler = null;

    /**
     * With 4, checkpoints fall at 0, 25, 50, 75 and 100 percent.
     */
    public static int trackingPoint = 4;
    public boolean[] videoProgress;

    VideoView videoView;

    TrackingVideoViewCallback callback;
    private boolean paused = false;

    private boolean started = false;
    int zeroDurationTicks = 0;
    private boolean shown = false;  // the VideoView has been in a window

    public VideoPlayerHelper(Context ctx, VideoView v) {
        videoView = v;

        // One flag per checkpoint, so each percentage is reported at most once per play.
        videoProgress = new boolean[5];
        handler = null;
        // Handler(this) binds to the calling thread's Looper, so construct this on a thread that
        // has one.
        handler = new Handler(this);
    }

    @Override
    public boolean handleMessage(Message msg) {

        if(videoView.isPlaying()) {

            // A zero duration for more than 5 ticks is reported as an error
            if( videoView.getDuration()== 0 ){
                zeroDurationTicks++;
                // Counts since startTracking are never reset, so after five zero-duration ticks
                // onError(0, 0) fires on every further one.
                if( zeroDurationTicks > 5 ) {
                    if (callback != null)
                        callback.onError(0, 0);
                }
            }else if( callback != null ) {
                if (!started) {
                    // if started in this controler then call onPlay
                    callback.onPlay();
                    for (int i = 0; i < videoProgress.length; i++) {
                        videoProgress[i] = false;
                    }
                    started = true;
                }
                if( paused ){
                    callback.onResume();
                }

                int currentPosition = videoView.getCurrentPosition();
                int duration = videoView.getDuration();
                // Example: duration 60000 and position 30500 give current 31 and total 60, so 31 *
                // 4 / 60 = 2 and percentage 50. The +1 makes the first tick land on checkpoint 0.
                int current = (currentPosition / 1000) + 1;
                int total = Math.max((duration / 1000), 1);
                // The min caps the index at 4 when the position overshoots the duration.
                int currentTrackingPoint = Math.min(current * trackingPoint / total, videoProgress.length - 1);
                int percentage = (100 / trackingPoint) * currentTrackingPoint;
                if (!videoProgress[currentTrackingPoint]) {
                    videoProgress[currentTrackingPoint] = true;
                    callback.onProgress(currentPosition, duration, percentage);

                    if (percentage == 100) {
                        callback.onCompletion();
                    }
                }
            }
        }
        else{
            // Resetting started makes the next playing tick call onPlay and clear the flags.
            started = false;  // video is not playing
        }
        shown |= videoView.isAttachedToWindow();
        // Keeps polling until the view is attached, and after that only while it stays attached.
        if (!shown || videoView.isAttachedToWindow()) {  // stops once the shown VideoView has left its window
            handler.sendEmptyMessageDelayed(0, 1000);
        }

        return false;
    }

    public void setTrackingVideoViewCallback(TrackingVideoViewCallback cb) {
        callback = cb;
    }

    public void startTracking(){
        zeroDurationTicks =0;
        started = false;
        handler.sendEmptyMessage(0);
    }

    public interface TrackingVideoViewCallback {
        void onPlay();

        void onPause();

        void onResume();

        void onCompletion();

        boolean onError(int what, int extra);

        void onProgress(long currrent, long duration, int percentage);
    }
}
