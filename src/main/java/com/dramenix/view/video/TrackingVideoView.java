package com.dramenix.view.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.widget.VideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * This class will dispatch player update events.
 * This class has full control of playback, so it uses it's own playback state
 * enum to determine which events to send to clients.
 */
public class TrackingVideoView extends VideoView implements OnCompletionListener,
        OnErrorListener
{
    /** internal player state machine */
    private enum PlaybackState
    {
        PLAYING,
        PAUSED,
        STOPPED
    };

    /** listeners of player events */
    private final List<PlayerCallback> callbacks = new ArrayList<TrackingVideoView.PlayerCallback>(1);
    private VideoViewProgressThread progressThread;
    /**
     * Starts STOPPED so the first start() creates the progress thread.
     */
    private PlaybackState playbackState = PlaybackState.STOPPED;
    
    public interface PlayerCallback
    {
        /**
         * the player is beginning or resuming playing
         */
        void onPlay();

        /**
         * player is paused
         */
        void onPause();

        /**
         * playback resumed after a pause
         */
        void onResume();

        /**
         * playback progress update
         */
        void onProgress(long currentPositionInSeconds, long durationInSeconds);

        /**
         * playback of media has completed
         */
        void onCompleted();
        
        /**
         * player error
         */
        void onError();
        
        void onClick();
    }
    
    /**
     * Constructor
     */
    public TrackingVideoView(Context context)
    {
        super(context);

        // Registered through super because this class's own setOnCompletionListener throws.
        super.setOnCompletionListener(this);
        super.setOnErrorListener(this);
    }

    /**
     * @see VideoView#start()
     */
    @Override
    public void start()
    {
        super.start();

        // The previous state decides what start() does. Calling it again while PLAYING does
        // nothing extra, so no second progress thread is made.
        final PlaybackState previousState = playbackState;
        playbackState = PlaybackState.PLAYING;
        
        switch (previousState)
        {
            case STOPPED:
                progressThread = new VideoViewProgressThread(this, callbacks );
                progressThread.start();
                break;
            case PAUSED:
                if (progressThread != null)
                {
                    // Resuming keeps the existing thread instead of starting another; its on-play
                    // flag is cleared before onResume goes out.
                    progressThread.setOnPlaySent(false);
                }
                for (PlayerCallback callback : callbacks)
                    callback.onResume();
                break;
        }
    }

    /**
     * @see VideoView#pause()
     */
    @Override
    public void pause()
    {
        super.pause();

        // Pausing before any start leaves the state STOPPED, so no onPause is sent and the next
        // start() still creates the thread.
        if (playbackState != PlaybackState.STOPPED)
        {
            playbackState = PlaybackState.PAUSED;
            
            for (PlayerCallback callback : callbacks)
                callback.onPause();
        }
    }

    /**
     * @see VideoView#stopPlayback()
     */
    @Override
    public void stopPlayback()
    {
        super.stopPlayback();

        stopProgressThread();
    }

    /**
     * stop the internal progress monitor thread if it is running and
     * set the state to stopped.
     */
    private void stopProgressThread()
    {
        if (playbackState != PlaybackState.STOPPED)
        {
            // The state changes first, so repeated calls, such as stopPlayback after completion,
            // do nothing.
            playbackState = PlaybackState.STOPPED;
            
            if( progressThread != null )
            {
                progressThread.quit();
                try
                {
                    // Blocks the caller until the thread has ended; an interrupt while waiting is
                    // rethrown unchecked.
                    progressThread.join();
                }
                catch (InterruptedException e)
                {
                    throw new RuntimeException(e);
                }
            }
            progressThread = null;
        }
    }

    /**
     * @see MediaPlayer.OnCompletionListener#onCompletion(MediaPlayer)
     */
    @Override
    public void onCompletion(MediaPlayer mp)
    {
        stopProgressThread();

        for (PlayerCallback callback : callbacks)
            callback.onCompleted();
    }

    /**
     * @see MediaPlayer.OnErrorListener#onError(MediaPlayer, int, int)
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra)
    {
        // Resets the player, then stops through the overridden stopPlayback so the progress thread
        // is shut down too.
        mp.reset();
        stopPlayback();
        
        for (PlayerCallback callback : callbacks)
            callback.onError();
        
        // Returning true marks the error handled, so MediaPlayer does not also call onCompletion
        // and callbacks get onError alone.
        return true;
    }
    
    /**
     * dispatch onClick event
     */
    public void onClick()
    {
        for (PlayerCallback callback : callbacks)
            callback.onClick();
    }

    public void addCallback(PlayerCallback callback)
    {
        callbacks.add(callback);
    }
    
    public void removeCallback(PlayerCallback callback)
    {
        // Removes the first equal entry; removing a callback that is not registered does nothing.
        callbacks.remove(callback);
    }

    /**
     * @see VideoView#setOnCompletionListener(OnCompletionListener)
     */
    @Override
    public void setOnCompletionListener(OnCompletionListener l)
    {
        // This view is its own completion listener, and replacing it would stop onCompleted
        // dispatch and thread shutdown, so outside listeners are refused.
        throw new UnsupportedOperationException();
    }
}
