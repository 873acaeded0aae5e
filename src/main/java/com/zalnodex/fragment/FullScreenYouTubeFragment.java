/*
 * Plays one video in a YouTube player view with the action bar hidden, and keeps its id, start
 * second, autoplay and mute flags across recreation. onCreate restores those flags from saved
 * state or from the arguments. onCreateView starts the player, and its onReady callback loads or
 * cues the video and installs two custom buttons, mute toggle and exit. The player listener keeps
 * currentSecond up to date, and that value feeds both onSaveInstanceState and the result that
 * onDetach hands back.
 */
package com.zalnodex.fragment;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.zalnodex.R;
import com.zalnodex.utils.YouTubePOJO;
import com.pierfrancescosoffritti.youtubeplayer.player.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayer;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerInitListener;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;

/**
 * Full-screen YouTube player. The factory sets its state on fields and in the arguments, and onDetach writes
 * the final playback state into the host activity's intent.
 */
public class FullScreenYouTubeFragment extends Fragment {

    /**
     * Intent extra key under which onDetach stores the YouTubePOJO. It is public so the host
     * activity can read the result back.
     */
    public static final String EXTRA_YOUTUBE_DATA = "extra_youtube_data";
    private static final String ARG_VIDEO_ID = "arg_video_id";
    private static final String ARG_CURRENT_SECOND = "arg_current_second";
    private static final String ARG_AUTO_PLAY = "arg_auto_play";
    private static final String ARG_MUTED = "arg_muted";
    private String videoId;
    /**
     * Stored as a float because the player reports fractional seconds. The factory's int start is
     * widened, so 12 becomes 12.0f.
     */
    private float currentSecond;
    private boolean muted;
    private YouTubePlayerView playerView;
    private boolean autoPlay;
    /**
     * Null until the player finishes initializing. The mute button handlers call it, and they are
     * only installed from onReady, after it has been set.
     */
    private YouTubePlayer youTubePlayer;

    public static FullScreenYouTubeFragment createWithData(String videoId, int currentSecond, boolean autoPlay, boolean muted) {
        FullScreenYouTubeFragment fragment = new FullScreenYouTubeFragment();
        fragment.videoId = videoId;
        fragment.currentSecond = currentSecond;
        fragment.autoPlay = autoPlay;
        fragment.muted = muted;
        Bundle args = new Bundle();
        // State goes into the arguments as well as the fields, because a recreated fragment starts
        // with default fields and rebuilds them in onCreate.
        fragment.writeState(args);
        fragment.setArguments(args);
        return fragment;
    }

    private void writeState(Bundle bundle) {
        bundle.putString(ARG_VIDEO_ID, videoId);
        bundle.putFloat(ARG_CURRENT_SECOND, currentSecond);
        bundle.putBoolean(ARG_AUTO_PLAY, autoPlay);
        bundle.putBoolean(ARG_MUTED, muted);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes priority over the arguments. After recreation, playback therefore
        // resumes at the last tracked second instead of the original start.
        Bundle state = savedInstanceState != null ? savedInstanceState : getArguments();
        if (state != null) {
            videoId = state.getString(ARG_VIDEO_ID);
            currentSecond = state.getFloat(ARG_CURRENT_SECOND);
            autoPlay = state.getBoolean(ARG_AUTO_PLAY);
            muted = state.getBoolean(ARG_MUTED);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the live field values, including currentSecond as last updated by the player
        // listener.
        writeState(outState);
    }

    private void setupExitButton() {
        Drawable exitIcon = ContextCompat.getDrawable(getActivity(), R.drawable.ic_fullscreen_exit_white_48dp);
        // Custom action 2 is the exit button. It goes through the activity's back press instead of
        // removing the fragment directly.
        playerView.getPlayerUIController().setCustomAction2(exitIcon, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
        playerView.getPlayerUIController().showCustomAction2(true);
    }

    /**
     * Installs the icon for the current mute state: volume-off while muted, volume-up otherwise.
     * Each click flips muted, applies the change to the player and calls this method again, so the
     * icon and its listener always match the state.
     */
    private void updateMuteButton() {
        if (muted) {
            Drawable mute = ContextCompat.getDrawable(getActivity(), R.drawable.ic_volume_off_white_48dp);
            playerView.getPlayerUIController().setCustomAction1(mute, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    muted = false;
                    youTubePlayer.unMute();
                    updateMuteButton();
                }
            });
        } else {
            Drawable unMute = ContextCompat.getDrawable(getActivity(), R.drawable.ic_volume_up_white_48dp);
            playerView.getPlayerUIController().setCustomAction1(unMute, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    muted = true;
                    youTubePlayer.mute();
                    updateMuteButton();
                }
            });
        }
        playerView.getPlayerUIController().showCustomAction1(true);
    }

    private void enterFullScreen() {
        // Sets FLAG_LAYOUT_NO_LIMITS on the host window; exitFullScreen clears that same flag.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        if (getActivity() instanceof AppCompatActivity) {
            if (((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
                ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
            }
        }
    }

    private void exitFullScreen() {
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        if (getActivity() instanceof AppCompatActivity) {
            if (((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
                ((AppCompatActivity) getActivity()).getSupportActionBar().show();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_youtube_full, container, false);
        enterFullScreen();
        playerView = rootView.findViewById(R.id.fl_YouTubeView);
        // Hides the YouTube and built-in fullscreen buttons, which leaves the two custom actions
        // as the only extra controls.
        playerView.getPlayerUIController().showYouTubeButton(false);
        playerView.getPlayerUIController().showFullscreenButton(false);
        playerView.initialize(new YouTubePlayerInitListener() {
            @Override
            public void onInitSuccess(@NonNull YouTubePlayer initializedYouTubePlayer) {
                youTubePlayer = initializedYouTubePlayer;
                youTubePlayer.addListener(new AbstractYouTubePlayerListener() {
                    @Override
                    public void onCurrentSecond(float second) {
                        super.onCurrentSecond(second);
                        // Keeps currentSecond current, so both saved state and the result from
                        // onDetach reflect where playback stopped.
                        currentSecond = second;
                    }

                    @Override
                    public void onMessage(String message) {
                        super.onMessage(message);
                    }

                    @Override
                    public void onReady() {
                        super.onReady();
                        // When autoPlay is set, loadVideo is used, which starts playback at
                        // currentSecond. Otherwise cueVideo only prepares the video at that
                        // second.
                        if (autoPlay) {
                            youTubePlayer.loadVideo(videoId, currentSecond);
                        } else {
                            youTubePlayer.cueVideo(videoId, currentSecond);
                        }
                        if (muted) {
                            youTubePlayer.mute();
                        } else {
                            youTubePlayer.unMute();
                        }
                        // The buttons are installed only once the player is ready, because their
                        // click handlers call youTubePlayer.
                        updateMuteButton();
                        setupExitButton();
                    }

                    @Override
                    public void onStateChange(int state) {
                        super.onStateChange(state);
                        // Shows both custom actions again on every player state change, so they
                        // stay visible.
                        playerView.getPlayerUIController().showCustomAction1(true);
                        playerView.getPlayerUIController().showCustomAction2(true);
                    }

                });
            }
        }, true);
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Forces portrait orientation and keeps the screen on in the host after the fragment
        // leaves.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        exitFullScreen();
        // Hand the playback state back to the host activity through its intent
        Intent intent = getActivity().getIntent();
        YouTubePOJO youTubePOJO = YouTubePOJO.newBuilder()
                .isPlaying(youTubePlayer != null && youTubePlayer.getCurrentState() == 1)
                .isMuted(muted)
                .position(currentSecond)
                .build();

        intent.putExtra(EXTRA_YOUTUBE_DATA, youTubePOJO);
        if (playerView != null) {
            // The player view is released only after its position and mute state have been
            // captured in the result above.
            playerView.release();
        }
    }

}
