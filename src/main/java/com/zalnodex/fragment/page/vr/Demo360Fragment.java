/*
 * Shows a 360-degree image or video inside a navigation fragment, choosing the view from a data
 * type and URL that newInstance stores in the arguments. onViewCreated finds both VR views,
 * attaches their event listeners and calls loadSource, which starts an ImageLoadTask or a
 * VideoLoadTask on a background thread. If the type is not STATIC and no URL was given, a dialog
 * lists the bundled videos first. The lifecycle callbacks pause, resume and shut down only the
 * view that matches dataType, so dataType must be set before those callbacks run.
 */
package com.zalnodex.fragment.page.vr;

import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.google.vr.sdk.widgets.pano.VrPanoramaEventListener;
import com.google.vr.sdk.widgets.pano.VrPanoramaView;
import com.google.vr.sdk.widgets.video.VrVideoEventListener;
import com.google.vr.sdk.widgets.video.VrVideoView;
import com.zalnodex.R;
import com.zalnodex.fragment.base.BaseNavigationFragment;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class Demo360Fragment extends BaseNavigationFragment {

    public static final String URL = "url";
    public static final String KEY_DATATYPE = "dt";

    private String url;
    /**
     * Any value other than STATIC, including a missing one, is handled as VIDEO by every dataType
     * check in this class.
     */
    public enum DATATYPE {
        STATIC, VIDEO
    }

    public static final String[] LIST_VIDEOS = {
            "congo.mp4"
    };

    public static final String TAG = Demo360Fragment.class.getSimpleName();
    private DATATYPE dataType;

    private VrPanoramaView panoramaView;
    private VrVideoView videoView;
    private AsyncTask loadTask;

    private VrVideoView.Options videoOptions = new VrVideoView.Options();
    /**
     * Tracks whether tapping the video should resume or pause it; onPause sets it to true so that
     * the next tap resumes playback.
     */
    private boolean videoPaused = false;

    public static boolean isEnable() {
        // The result of this call is discarded, so the method returns false in every case.
        Utils.isDevelopmentBuild();
        return false;
    }

    /**
     * Reads the type and URL from the arguments, cancels any earlier load task and starts a new
     * one, so at most one load is running. A null bundle does nothing.
     */
    private void loadSource(Bundle arg) {
        if (arg != null) {
            url = arg.getString(URL);
            dataType = (DATATYPE) arg.getSerializable(KEY_DATATYPE);
            LogUtil.DEBUG(TAG, "type:" + dataType + " url:" + url);
            if (loadTask != null) {
                loadTask.cancel(true);
            }
            if (dataType == DATATYPE.STATIC) {
                panoramaView.setVisibility(View.VISIBLE);
                loadTask = new ImageLoadTask();
                ((ImageLoadTask)loadTask).execute(new String[]{url});
            } else {
                if (!(url == null || url.isEmpty())) {
                    videoView.setVisibility(View.VISIBLE);
                    // A null asset name is fine here because the task receives a non-empty URL and
                    // loads it directly.
                    loadTask = new VideoLoadTask(null);
                    ((VideoLoadTask) loadTask).execute(url);
                } else {
                    // No URL given: let the user pick one of the bundled videos
                    new AlertDialog.Builder(getContext())
                            .setItems(LIST_VIDEOS, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    videoView.setVisibility(View.VISIBLE);
                                    // When url is null, params[0] is null inside the task, so it
                                    // loads the chosen bundled file by its asset name instead.
                                    loadTask=new VideoLoadTask(LIST_VIDEOS[which]);
                                    ((VideoLoadTask)loadTask).execute(url);
                                }
                            })
                            .show();
                }
            }
        }
    }

    /**
     * Writes the type and URL into the caller's own bundle and attaches it to the fragment; below
     * KitKat it throws instead of creating one.
     */
    public static Demo360Fragment newInstance(Bundle arguments, DATATYPE type, String url) throws UnsupportedOperationException{
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            throw new UnsupportedOperationException();
        }

        Demo360Fragment fragment = new Demo360Fragment();

        arguments.putSerializable(KEY_DATATYPE, type);
        arguments.putString(URL, url);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Example: with videoPaused false, a tap pauses the video and sets the flag to true; the next
     * tap plays it and sets the flag back to false.
     */
    private void toggleVideoPlayback() {
        if (videoPaused) {
            videoView.playVideo();
        } else {
            videoView.pauseVideo();
        }
        videoPaused = !videoPaused;
    }

    @Override
    public void onDestroy() {
        // Shuts down only the view that was used, then cancels any load still in flight before the
        // base class is destroyed.
        if (dataType == DATATYPE.STATIC) {
            panoramaView.shutdown();
        } else {
            videoView.shutdown();
        }

        if (loadTask != null) {
            loadTask.cancel(true);
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (dataType == DATATYPE.STATIC) {
            panoramaView.pauseRendering();
        } else {
            videoView.pauseRendering();
            // Marks the video as paused so the next tap resumes it, since rendering has stopped.
            videoPaused = true;
        }
        super.onPause();
    }

    @Override
    public void updateDataByNetwork() {

    }

    @Override
    public void onViewCreated(View view) {

    }

    @Override
    public boolean isShowActionbarBackArrow() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (dataType == DATATYPE.STATIC) {
            panoramaView.resumeRendering();
        } else {
            videoView.resumeRendering();
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_demo360;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        setFragmentTitle(getString(R.string.vr_header));
        panoramaView = (VrPanoramaView) view.findViewById(R.id.pano_view);
        videoView = (VrVideoView) view.findViewById(R.id.video_view);

        // Listeners are attached before loadSource so that load results and taps from the first
        // load reach the handlers.
        panoramaView.setEventListener(new PanoramaEventHandler());
        videoView.setEventListener(new VideoEventHandler());

        loadSource(getArguments());
    }

    private class PanoramaEventHandler extends VrPanoramaEventListener {
        @Override
        public void onLoadSuccess() {
        }

        @Override
        public void onLoadError(String errorMessage) {
            LogUtil.ERROR(TAG, "Error loading pano: " + errorMessage);
        }
    }

    private class VideoEventHandler extends VrVideoEventListener {

        @Override
        public void onLoadSuccess() {
            LogUtil.INFO(TAG, "Sucessfully loaded video " + videoView.getDuration());
        }

        @Override
        public void onLoadError(String errorMessage) {
            LogUtil.ERROR(TAG, "Error loading video: " + errorMessage);
        }

        @Override
        public void onClick() {
            toggleVideoPlayback();
        }

        @Override
        public void onNewFrame() {
        }

        @Override
        public void onCompletion() {
            // Rewinds to the start when playback ends, so the video does not stay on its last
            // frame.
            videoView.seekTo(0);
        }
    }

    /**
     * Helper class to manage threading.
     */
    class ImageLoadTask extends AsyncTask<String, Void, Boolean> {

        @Override
        protected Boolean doInBackground(String... params) {
            InputStream istr;
            VrPanoramaView.Options viewOptions = null;
            // A non-null first parameter is opened as a remote URL with default options. Otherwise
            // the bundled andes.jpg is read with its own input type.
            if (params != null && params.length >= 1 && params[0] != null) {
                try {
                    istr = new URL(params[0]).openStream();
                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                }
            } else {
                AssetManager assetManager = getContext().getAssets();
                try {
                    istr = assetManager.open("andes.jpg");
                    viewOptions = new VrPanoramaView.Options();
                    viewOptions.inputType = 2;
                } catch (IOException e) {
                    LogUtil.ERROR(TAG, "Could not decode default bitmap: " + e);
                    return false;
                }
            }
            // The bitmap is decoded on this background thread and handed straight to the panorama
            // view; the stream is closed afterwards even though a failed close only logs.
            Bitmap bitmap = BitmapFactory.decodeStream(istr);
            panoramaView.loadImageFromBitmap(bitmap, viewOptions);
            try {
                istr.close();
            } catch (IOException e) {
                LogUtil.ERROR(TAG, "Could not close input stream: " + e);
            }
            return true;
        }
    }

    /**
     * Helper class to manage threading.
     */
    class VideoLoadTask extends AsyncTask<String, Void, Boolean> {
        private String assetName;

        public VideoLoadTask(String assetName) {
            this.assetName = assetName;
        }

        @Override
        protected Boolean doInBackground(String... params) {
            try {
                // A given URL is loaded with the shared videoOptions; otherwise the asset named in
                // the constructor is loaded with its own input type.
                if (params != null && params.length >= 1 && params[0] != null) {
                    videoView.loadVideo(Uri.parse(params[0]), videoOptions);
                } else {
                    VrVideoView.Options options = new VrVideoView.Options();
                    options.inputType = 2;
                    videoView.loadVideoFromAsset(assetName, options);
                }
            } catch (IOException e) {
                // The toast is posted to the video view so that it is shown on the UI thread
                // rather than on this background thread.
                videoView.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getContext(), "Error opening file. ", Toast.LENGTH_LONG).show();
                    }
                });
                LogUtil.ERROR(TAG, "Could not open video: " + e);
            }

            // Returns true even after an IOException; failure is reported only by the toast and
            // the log.
            return true;
        }
    }
}
