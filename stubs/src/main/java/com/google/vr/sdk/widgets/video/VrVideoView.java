// Stand-in for the Google VR SDK's VrVideoView (sdk-videowidget is not served): there is no VR
// renderer here, so the 360 video plays flat in a VideoView. A video from the app's assets is
// copied to the cache folder first, since VideoView plays files and URLs only.
package com.google.vr.sdk.widgets.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VrVideoView extends FrameLayout {

    private final VideoView videoView;
    private VrVideoEventListener eventListener;

    public VrVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (eventListener != null) {
                    eventListener.onLoadSuccess();
                }
                videoView.start();
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (eventListener != null) {
                    eventListener.onLoadError("Playback error " + what + "/" + extra);
                }
                return true;
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (eventListener != null) {
                    eventListener.onCompletion();
                }
            }
        });
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventListener != null) {
                    eventListener.onClick();
                }
            }
        });
    }

    public void setEventListener(VrVideoEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /** May be called from any thread. */
    public void loadVideo(final Uri uri, Options options) throws IOException {
        post(new Runnable() {
            @Override
            public void run() {
                videoView.setVideoURI(uri);
            }
        });
    }

    /** May be called from any thread; throws if the asset cannot be read. */
    public void loadVideoFromAsset(String assetName, Options options) throws IOException {
        File copy = new File(getContext().getCacheDir(), "vr_" + assetName.replace('/', '_'));
        try (InputStream in = getContext().getAssets().open(assetName);
             OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        loadVideo(Uri.fromFile(copy), options);
    }

    public void playVideo() {
        videoView.start();
    }

    public void pauseVideo() {
        videoView.pause();
    }

    public void seekTo(long positionMs) {
        videoView.seekTo((int) positionMs);
    }

    public long getDuration() {
        return videoView.getDuration();
    }

    public void pauseRendering() {
        videoView.pause();
    }

    public void resumeRendering() {
    }

    public void shutdown() {
        videoView.stopPlayback();
        eventListener = null;
    }

    public static class Options {
        public int inputType = 1;
    }
}
