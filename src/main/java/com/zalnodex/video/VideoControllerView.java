/*
 * Draws a control overlay for a video player and passes user actions to a player-control object
 * set through setMediaPlayer, then reads the player's state back to choose which buttons, icons
 * and time labels to show. setAnchorView has to run first, because it inflates the layout and
 * binds the child views. After that, show attaches the overlay to the anchor with a fade-in,
 * refreshes every section, starts a progress tick roughly once a second and schedules an automatic
 * hide. hide fades the overlay out and detaches it. One Handler carries both the progress ticks
 * and the fade-out message, and the showing and userSeeking flags decide whether the ticks
 * continue. Content playback gets the seek bar and large center buttons, while ads get small
 * corner buttons and a skip label.
 */
package com.zalnodex.video;

import android.animation.Animator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.view.GestureDetectorCompat;

import com.zalnodex.R;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Formatter;
import java.util.Locale;

/**
 * A view containing controls for a media player, such as play/pause, volume,
 * full screen and a progress slider. It keeps the controls in sync with the
 * state of the player.
 */
public class VideoControllerView extends FrameLayout {

    /**
     * Kept so bindViews and makeControllerView can reach the layout inflater service and string
     * resources.
     */
    private Context context;

    /**
     * Root of the inflated controller layout, set by makeControllerView. It stays null until
     * setAnchorView runs, and the update methods return early while it is null.
     */
    private View controllerView = null;

    /**
     * Static and holding only a weak reference, so delayed messages still in the queue do not keep
     * the controller alive.
     */
    private static class ControllerHandler extends Handler {

        private final WeakReference<VideoControllerView> controllerRef;

        ControllerHandler(VideoControllerView view) {
            controllerRef = new WeakReference<VideoControllerView>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            VideoControllerView controller = controllerRef.get();
            if (controller != null) {
                // Messages are ignored unless a player is set and it reports content playback.
                // During ads, neither the fade-out nor the progress tick does anything.
                if (controller.mediaPlayer == null || !controller.mediaPlayer.isContent()) {
                    return;
                }
                int pos;
                switch (msg.what) {
                    case FADE_OUT:
                        controller.hide();
                        break;
                    case SHOW_PROGRESS:
                        pos = controller.updateProgress();
                        if (!controller.userSeeking && controller.showing && controller.mediaPlayer.isPlaying()) {
                            msg = obtainMessage(SHOW_PROGRESS);
                            // Reschedules the next tick to land on the next whole second of
                            // playback. For example, pos 12,350 ms gives 1000 - 350 = 650 ms, so
                            // the next update comes near 13,000 ms and the seconds label changes
                            // on time. The loop stops while the user drags the seek bar, while the
                            // overlay is hidden, or when playback is paused.
                            sendMessageDelayed(msg, 1000 - (pos % 1000));
                        }
                        break;
                }
            }
        }

    }

    /**
     * Receives both FADE_OUT and SHOW_PROGRESS. hide and onStartTrackingTouch cancel pending
     * SHOW_PROGRESS messages here.
     */
    private Handler messageHandler = new ControllerHandler(this);
    private static final int SHOW_PROGRESS = 2;
    /**
     * Shared buffer for formatTime. The Formatter appends into this builder, so formatTime clears
     * it before each use.
     */
    private StringBuilder formatBuilder;
    private Formatter formatter;
    private ImageView pauseButton;
    private ImageView volumeButton;
    private ImageView fullScreenButton;
    private TextView skipAdTextView;
    /**
     * Set to true as soon as show starts the fade-in, and set to false in hide and setAnchorView.
     * It prevents a second add to the anchor and ends the progress loop.
     */
    private boolean showing;
    private MotherLodeMediaPlayerControl mediaPlayer;
    private ViewGroup anchorView;
    /**
     * True while the seek bar thumb is being dragged. In that state updateProgress returns without
     * touching the bar, so ticks cannot move the thumb under the finger.
     */
    private boolean userSeeking;
    private ViewGroup bottomLayout;
    private TextView currentTimeText;
    private TextView durationText;
    private ProgressBar loadingProgressBar;
    private ViewGroup mediaControllerLayout;
    private ImageView replayButton;

    private SeekBar seekBar;
    private ViewGroup topLayout;
    /**
     * Only stored and returned through setHasUserInteractive and hasUserInteractive; nothing in
     * this class reads it to change behavior.
     */
    private boolean userInteractive = false;
    private ImageView centerPauseButton;
    private ImageView centerVolumeButton;
    private ImageView centerCastButton;
    private ImageView centerFullScreenButton;
    private ViewGroup actionBarMenu;

    /**
     * Time of the last ACTION_DOWN in milliseconds, which onTouchEvent uses to measure how long a
     * press lasted.
     */
    private long lastTouchTime;

    /**
     * When true, updateFullScreen keeps the share button hidden in full screen.
     */
    private boolean videoNews = false;

    private View qualityRootView;

    private ImageView qualityIcon;

    private TextView qualityTitle;

    private View detailsRootView;

    private ImageView detailsIcon;

    private TextView detailsTitle;
    private ImageView videoListButton;
    private TextView titleText;
    private ImageView shareButton;

    /**
     * Shared by the corner and center pause buttons. The call to show after toggling restarts the
     * auto-hide countdown.
     */
    private View.OnClickListener playPauseClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            togglePlayback();
            show();
        }
    };

    /**
     * Hides the center pause button and the replay button itself before asking the player to
     * replay. setReplayVideoButtonShow can bring both back.
     */
    private View.OnClickListener replayClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            if (mediaPlayer == null) {
                return;
            }
            hideView(centerPauseButton);
            v.setVisibility(GONE);
            mediaPlayer.onReplayPress();
        }
    };

    /**
     * Shared by the corner and center full-screen buttons. The player's current mode decides which
     * request is sent, and show then refreshes the icons through updateVideoContentScreeen.
     */
    private View.OnClickListener fullScreenClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mediaPlayer == null) {
                return;
            }

            if (mediaPlayer.isFullScreen()) {
                mediaPlayer.onCloseFullScreenPress();
            } else {
                mediaPlayer.onShowFullScreenPress();
            }
            show();
        }
    };

    private View.OnClickListener fullScreenWithListClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mediaPlayer == null) {
                return;
            }

            if (mediaPlayer.isFullScreenWithList()) {
                mediaPlayer.onHideFullScreenWithListPress();
            } else {
                mediaPlayer.onShowFullScreenWithListPress();
            }
            show();
        }
    };

    /**
     * The skip label stays clickable all the time. Clicks do nothing until updateSkipButton marks
     * the ad as skippable, and a click that does act hides the label.
     */
    private class SkipAdClickListener implements View.OnClickListener {
        private boolean skippable;

        public void setSkippable(boolean skippable) {
            this.skippable = skippable;
        }

        @Override
        public void onClick(final View v) {
            if (!skippable) {
                return;
            }
            if (mediaPlayer == null) {
                return;
            }
            mediaPlayer.onAdSkip();
            if (skipAdTextView != null) {
                skipAdTextView.setVisibility(GONE);
            }
        }
    }

    /**
     * A single instance, so that updateSkipButton can change the flag that the bound skip label
     * reads.
     */
    private SkipAdClickListener skipAdClickListener = new SkipAdClickListener();

    private View.OnClickListener qualityClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (mediaPlayer == null) {
                return;
            }
            mediaPlayer.onQualityPress();

        }
    };
    private View.OnClickListener detailsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mediaPlayer == null) {
                return;
            }
            mediaPlayer.onAdvertorialDetailPress();
        }
    };
    /**
     * The requested mute state is the opposite of the player's current one. Both icons are changed
     * before the player is told, so they show the state being requested. This listener uses
     * volumeButton and centerVolumeButton without null checks, so bindViews must have run.
     */
    private View.OnClickListener volumeClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (mediaPlayer == null) {
                return;
            }
            boolean isMute = !mediaPlayer.isMute();
            volumeButton.setImageResource(isMute ? R.drawable.ic_volume_mute_white : R.drawable.ic_volume_up_white);
            centerVolumeButton.setImageResource(isMute ? R.drawable.ic_volume_off_white_48dp : R.drawable.ic_volume_up_white_48dp);

            mediaPlayer.onVolumeOnClick(isMute);

        }
    };

    private View.OnClickListener shareClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            if (mediaPlayer == null) {
                return;
            }
            mediaPlayer.onSharePress();
        }
    };
    private SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

        // show(3600000) keeps the overlay up for an hour while the user drags. Removing
        // SHOW_PROGRESS stops the ticker from updating during the drag.
        public void onStartTrackingTouch(SeekBar bar) {
            show(3600000);

            userSeeking = true;

            messageHandler.removeMessages(SHOW_PROGRESS);
        }

        public void onProgressChanged(SeekBar bar, int progress, boolean fromuser) {
            if (mediaPlayer == null) {
                return;
            }

            // Changes made by updateProgress calling setProgress arrive here with fromuser false
            // and are ignored. Without this check, every tick would also trigger a seek.
            if (!fromuser) {
                return;
            }

            // The bar runs from 0 to 1000, so progress is a fraction of the duration in
            // thousandths. For example, a duration of 600,000 ms at progress 250 gives 150,000 ms.
            // The long cast keeps duration times 1000 from overflowing an int for videos longer
            // than about 35 minutes. A seek is sent on every user change, not only when the thumb
            // is released.
            long newposition = (((long) mediaPlayer.getDuration()) * progress) / 1000L;
            mediaPlayer.onSeekTo((int) newposition);
            if (currentTimeText != null)
                currentTimeText.setText(formatTime((int) newposition));
        }

        public void onStopTrackingTouch(SeekBar bar) {
            // This flag has to be cleared before updateProgress, because updateProgress returns
            // early while seeking. Afterwards a 4-second timeout is set and the tick loop is
            // restarted.
            userSeeking = false;

            updateProgress();
            updateVideoContentScreeen();

            show(4000);

            messageHandler.sendEmptyMessage(SHOW_PROGRESS);
        }
    };

    /**
     * Child views are not created here. setAnchorView builds them.
     */
    public VideoControllerView(Context context) {
        super(context);
        this.context = context;
        Log.i("VideoControllerView","VideoControllerView");
    }

    public VideoControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        Log.i("VideoControllerView","VideoControllerView");
    }

    private void refreshEnabledState() {
        if (mediaPlayer == null) {
        }
    }

    /**
     * Chooses pause or start based on the player's current state, then redraws the play and pause
     * icons.
     */
    private void togglePlayback() {
        if (mediaPlayer == null) {
            return;
        }
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.onPausePress();
        } else {
            mediaPlayer.onStartPress();
        }
        updateVideoContentScreeen();
    }

    /**
     * GONE also removes the view from layout. The method accepts null and does nothing if the view
     * is already gone.
     */
    private void hideView(View view) {
        if (view == null) {
            return;
        }
        if (view.getVisibility() == GONE) {
            return;
        }

        view.setVisibility(GONE);
    }

    /**
     * Runs after each inflation of the controller layout. It looks up the child views, attaches
     * listeners, sets up the time formatter, adds two text menu items (quality and details) to the
     * action bar menu, and installs horizontal swipe detection.
     */
    private void bindViews(View v) {
        mediaControllerLayout = (ViewGroup) v.findViewById(R.id.vgMediaController);
        topLayout = (ViewGroup) v.findViewById(R.id.vgTop);
        bottomLayout = (ViewGroup) v.findViewById(R.id.vgBottom);
        pauseButton = (ImageView) v.findViewById(R.id.pause);
        volumeButton = (ImageView) v.findViewById(R.id.volume);
        fullScreenButton = (ImageView) v.findViewById(R.id.fullscreen);
        videoListButton = (ImageView) v.findViewById(R.id.video_list);
        skipAdTextView = (TextView) v.findViewById(R.id.skip_ad_textview);
        titleText = (TextView) v.findViewById(R.id.title);
        shareButton = (ImageView) v.findViewById(R.id.share);
        loadingProgressBar = (ProgressBar) v.findViewById(R.id.progressbar_network_loading);
        seekBar = (SeekBar) v.findViewById(R.id.mediacontroller_progress);
        durationText = (TextView) v.findViewById(R.id.time);
        currentTimeText = (TextView) v.findViewById(R.id.time_current);

        replayButton = (ImageView) v.findViewById(R.id.iv_replay);
        // Listeners are attached without null checks, so each of these IDs must exist in the
        // inflated layout.
        replayButton.setOnClickListener(replayClickListener);
        centerVolumeButton = (ImageView) v.findViewById(R.id.btnCenterVolume);
        centerPauseButton = (ImageView) v.findViewById(R.id.btnCenterPause);
        centerCastButton = (ImageView) v.findViewById(R.id.btnCenterCast);
        centerFullScreenButton = (ImageView) v.findViewById(R.id.btnCenterToggleFullScreen);
        actionBarMenu = (ViewGroup) v.findViewById(com.dramenix.R.id.action_bar_menu);
        pauseButton.requestFocus();
        pauseButton.setOnClickListener(playPauseClickListener);
        centerPauseButton.requestFocus();
        centerPauseButton.setOnClickListener(playPauseClickListener);

        fullScreenButton.requestFocus();
        fullScreenButton.setOnClickListener(fullScreenClickListener);
        centerFullScreenButton.requestFocus();
        centerFullScreenButton.setOnClickListener(fullScreenClickListener);
        videoListButton.requestFocus();
        videoListButton.setOnClickListener(fullScreenWithListClickListener);
        skipAdTextView.requestFocus();
        skipAdTextView.setOnClickListener(skipAdClickListener);
        shareButton.requestFocus();
        shareButton.setOnClickListener(shareClickListener);

        seekBar.setOnSeekBarChangeListener(seekBarChangeListener);
        // A fixed scale of 1000 lets updateProgress and the seek listener convert between
        // milliseconds and bar position the same way for any duration.
        seekBar.setMax(1000);

        volumeButton.requestFocus();
        volumeButton.setOnClickListener(volumeClickListener);
        centerVolumeButton.requestFocus();
        centerVolumeButton.setOnClickListener(volumeClickListener);

        // The top bar starts visible and the bottom bar starts gone. updateVideoContentScreeen
        // shows the bottom bar on the first refresh.
        showView(topLayout);
        hideView(bottomLayout);

        formatBuilder = new StringBuilder();
        formatter = new Formatter(formatBuilder, Locale.getDefault());

        LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Quality menu item: its icon is hidden so only the text shows. The item starts hidden
        // until updateFullScreen shows it, and showQualityButton sets its label.
        View qualityView = inflate.inflate(R.layout.menuitem_texticon, null, false);
        qualityRootView = qualityView.findViewById(R.id.menuitem_texticon_root);
        qualityIcon = ((ImageView) qualityView.findViewById(R.id.menuitem_texticon_icon));
        qualityTitle = ((TextView) qualityView.findViewById(R.id.menuitem_texticon_title));
        hideView(qualityIcon);
        qualityRootView.setOnClickListener(qualityClickListener);
        qualityRootView.setBackgroundResource(R.drawable.rounded_white_broder);
        hideView(qualityRootView);
        actionBarMenu.addView(qualityView);

        // Details menu item with a fixed label. updateFullScreen sets its visibility from
        // isShowADDetailButton.
        View detailsView = inflate.inflate(R.layout.menuitem_texticon, null, false);
        detailsRootView = detailsView.findViewById(R.id.menuitem_texticon_root);
        detailsIcon = ((ImageView) detailsView.findViewById(R.id.menuitem_texticon_icon));
        detailsTitle = ((TextView) detailsView.findViewById(R.id.menuitem_texticon_title));
        detailsTitle.setText(context.getString(R.string.video_more_details));
        hideView(detailsIcon);

        detailsRootView.setOnClickListener(detailsClickListener);
        detailsRootView.setBackgroundResource(R.drawable.rounded_white_broder);
        hideView(detailsRootView);
        actionBarMenu.addView(detailsView);
        titleText.setText("");

        /** Detect horizontal swipe on the whole controller screen */
        final GestureDetectorCompat gestureDetector = new GestureDetectorCompat(getContext(), new GestureDetector.OnGestureListener() {

            @Override
            public boolean onSingleTapUp(MotionEvent motionEvent) {
                return false;
            }

            @Override
            public void onShowPress(MotionEvent motionEvent) {
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float v, float v2) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent motionEvent) {
            }

            @Override
            public boolean onFling(MotionEvent start, MotionEvent finish, float xVelocity, float yVelocity) {
                try {
                    // A fling counts as horizontal when it moves farther along x than along y.
                    boolean isHorizontalFling = Math.abs(finish.getY() - start.getY()) < Math.abs(finish.getX() - start.getX());
                    if (isHorizontalFling) {
                        float X_SWIPE_DISTANCE_MIN = 75;
                        float X_SWIPE_VELOCITY_MIN = 75;

                        // Both the distance and the speed must be over 75. For example, a 120 px
                        // move at 300 px/s triggers a swipe, while a 60 px move does not. A
                        // horizontal fling below the limits is still consumed by the return true
                        // below.
                        if (Math.abs(finish.getX() - start.getX()) > X_SWIPE_DISTANCE_MIN && Math.abs(xVelocity) > X_SWIPE_VELOCITY_MIN) {
                            if (mediaPlayer == null) {
                                return true;
                            }
                            // A positive x travel, where the finger moves right, calls
                            // onSwipeLeft. A negative x travel calls onSwipeRight.
                            if (finish.getX() - start.getX() > 0) {
                                mediaPlayer.onSwipeLeft();
                            } else {
                                mediaPlayer.onSwipeRight();
                            }
                        }
                        // Consuming horizontal flings stops their ACTION_UP from reaching
                        // onTouchEvent, so a fling is not also read as a tap. Vertical flings fall
                        // through and return false.
                        return true;
                    }

                } catch (Exception e) {
                }

                return false;
            }

            @Override
            public boolean onDown(MotionEvent motionEvent) {
                return false;
            }
        });

        // The gesture detector sees each touch first. onDown returns false, so ACTION_DOWN still
        // reaches onTouchEvent and starts the tap timing.
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        });
    }

    /**
     * INVISIBLE keeps the view's layout space, so its siblings do not move.
     */
    private void hideViewInvisible(View view) {
        if (view == null) {
            return;
        }
        if (view.getVisibility() == INVISIBLE) {
            return;
        }

        view.setVisibility(INVISIBLE);
    }

    /**
     * Called from onTouchEvent when the overlay is tapped while showing during a full-screen ad.
     */
    private void showAdDetails() {
        if (mediaPlayer != null) {
            mediaPlayer.onDfpDetailPress();
        }
    }


    /**
     * Milliseconds are cut down to whole seconds and split up. For example, 3,725,000 ms is 3725
     * s, which gives 1:02:05, and 65,000 ms gives 01:05. The hours field appears only when hours
     * is greater than 0.
     */
    private String formatTime(int timeMs) {
        int totalSeconds = timeMs / 1000;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        // The Formatter appends to formatBuilder, so it is cleared first. Without this, each
        // result would contain all earlier ones.
        formatBuilder.setLength(0);
        if (hours > 0) {
            return formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return formatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }

    /**
     * Returns the current position in milliseconds, or 0 when no player is set or the user is
     * seeking. The ticker uses the return value to line up its next tick.
     */
    private int updateProgress() {
        if (mediaPlayer == null || userSeeking) {
            return 0;
        }
        int position = mediaPlayer.getCurrentPosition();
        int duration = mediaPlayer.getDuration();
        if (seekBar != null) {
            if (duration > 0) {
                // The position is converted to thousandths of the duration using long arithmetic.
                // For example, 45,000 of 180,000 ms gives 250. If the duration is 0 or negative,
                // the thumb is left where it is.
                long pos = 1000L * position / duration;
                seekBar.setProgress((int) pos);
            }
            int percent = mediaPlayer.getBufferPercentage();
            // The buffer percentage, from 0 to 100, is multiplied by 10 to match the 1000-step
            // scale, so 40% becomes 400.
            seekBar.setSecondaryProgress(percent * 10);
        }

        if (durationText != null) {
            durationText.setText(formatTime(duration));
        }
        if (currentTimeText != null) {
            currentTimeText.setText(formatTime(position));
        }
        return position;
    }

    private void showView(View view) {
        if (view == null) {
            return;
        }
        if (view.getVisibility() == VISIBLE) {
            return;
        }
        view.setVisibility(VISIBLE);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // With no player set, every key is consumed and nothing else happens.
        if (mediaPlayer == null) {
            return true;
        }

        int keyCode = event.getKeyCode();
        // Actions run only on the first ACTION_DOWN of a key press. Repeats and ACTION_UP are
        // consumed without acting, so a held key toggles only once.
        final boolean uniqueDown = event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_DOWN;
        if (keyCode == KeyEvent.KEYCODE_HEADSETHOOK
                || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
                || keyCode == KeyEvent.KEYCODE_SPACE) {
            if (uniqueDown) {
                togglePlayback();
                show(4000);
                if (pauseButton != null) {
                    pauseButton.requestFocus();
                }
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY) {
            if (uniqueDown && !mediaPlayer.isPlaying()) {
                mediaPlayer.onStartPress();
                updateVideoContentScreeen();
                show(4000);
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_MEDIA_STOP
                || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE) {
            if (uniqueDown && mediaPlayer.isPlaying()) {
                mediaPlayer.onPausePress();
                updateVideoContentScreeen();
                show(4000);
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN
                || keyCode == KeyEvent.KEYCODE_VOLUME_UP
                || keyCode == KeyEvent.KEYCODE_VOLUME_MUTE) {
            // Volume keys go through normal dispatch without showing the overlay.
            return super.dispatchKeyEvent(event);
        } else if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU) {
            if (uniqueDown) {
                hide();
            }
            return true;
        }

        // Any other key keeps the overlay up for 4 more seconds and is then dispatched normally.
        show(4000);
        return super.dispatchKeyEvent(event);
    }

    public ViewGroup getAnchor() {
        return anchorView;
    }

    public boolean hasUserInteractive() {
        return userInteractive;
    }

    /**
     * Hide the controller from the screen.
     */
    public void hide() {
        // Does nothing until setAnchorView has set an anchor and the overlay is attached to a
        // parent.
        if (anchorView == null) {
            return;
        }

        if (getParent() == null) {
            return;
        }

        try {
            // Fades from fully opaque to transparent over 120 ms and removes the overlay from the
            // anchor when the animation ends. showing is set to false right away, not when the
            // fade finishes.
            animate().alpha(0f).setDuration(120).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    setAlpha(1f);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    anchorView.removeView(VideoControllerView.this);
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            }).start();

            // Stops the progress loop. Pending FADE_OUT messages are not removed here.
            messageHandler.removeMessages(SHOW_PROGRESS);
        } catch (IllegalArgumentException ex) {
            Log.w("MediaController", "already removed");
        }
        showing = false;

    }

    public void hideFullScreenBtn() {
        hideView(fullScreenButton);
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * Inflates the layout without a parent, binds it, and keeps the root in controllerView, which
     * the update methods check for.
     */
    protected View makeControllerView() {
        controllerView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                inflate(R.layout.media_controller, null);
        bindViews(controllerView);
        return controllerView;
    }

    public void muteButtonPerformClick() {
        volumeButton.performClick();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // When the view is inflated from XML before setAnchorView, controllerView is still null
        // and nothing is bound here.
        if (controllerView != null) {
            bindViews(controllerView);
        }
    }

    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        event.setClassName(VideoControllerView.class.getName());
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName(VideoControllerView.class.getName());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // During a non-full-screen ad, touches are not consumed, so they pass to the views
        // underneath.
        if (mediaPlayer != null && mediaPlayer.isAd() && !mediaPlayer.isFullScreen()) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Calendar calendar = Calendar.getInstance();
                lastTouchTime = calendar.getTimeInMillis();
                break;
            case MotionEvent.ACTION_UP:
                calendar = Calendar.getInstance();
                long timeDiff = calendar.getTimeInMillis() - lastTouchTime;
                // A down-to-up time under 200 ms counts as a tap. For example, 150 ms toggles the
                // overlay and 300 ms does nothing. If the overlay is showing, a tap opens ad
                // details during a full-screen ad and otherwise hides it. If the overlay is
                // hidden, a tap shows it for 4 seconds.
                if (timeDiff < 200) {
                    if (isShowing()) {
                        if (mediaPlayer != null && mediaPlayer.isFullScreen() && mediaPlayer.isAd()) {
                            showAdDetails();
                        } else {
                            hide();
                        }
                    } else {
                        show(4000);
                    }
                }
                break;
        }
        // Returning true keeps this view receiving the rest of the gesture, including ACTION_UP.
        return true;
    }

    @Override
    public boolean onTrackballEvent(MotionEvent ev) {
        show(4000);
        return false;
    }

    public void pauseButtonPerformClick() {
        centerPauseButton.performClick();
    }

    /**
     * Presses the center button for content and the corner button for ads, since
     * updateVideoContentScreeen shows only one of the two in each mode. The player must be set
     * before this is called.
     */
    public void pauseVideoViewAtPhoneRinging() {
        if (mediaPlayer.isContent()) {
            centerPauseButton.performClick();
        } else {
            pauseButton.performClick();
        }
    }

    public void refresh(int width, int height) {
        // Resizes the anchor's parent rather than the anchor itself, so the anchor must already be
        // attached to a parent.
        ViewGroup group = (ViewGroup) anchorView.getParent();
        ViewGroup.LayoutParams params = group.getLayoutParams();
        params.width = width;
        params.height = height;
        group.setLayoutParams(params);
        updateFullScreen();
    }

    public void resizeMediaController(int width, int height) {
        // Replaces the layout params with new FrameLayout params that carry only the size. Any
        // gravity or margins set in the layout are dropped.
        FrameLayout.LayoutParams mediaControllerParam = new FrameLayout.LayoutParams(width, height);
        mediaControllerLayout.setLayoutParams(mediaControllerParam);
    }

    /**
     * Sets the container that the controller is added to when it is shown,
     * and rebuilds the controller's views.
     *
     * @param view the container for the controller.
     */
    public void setAnchorView(ViewGroup view) {
        // When the overlay moves to a different anchor, it is first removed from the old one.
        if (anchorView != null && !anchorView.equals(view)) {
            /** Remove this controller from the previous container */
            showing = false;
            anchorView.removeView(VideoControllerView.this);
        }
        showing = false;
        anchorView = view;

        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        // Old child views are removed and the layout is inflated again, so each call rebinds every
        // view field and adds new items to the new action bar menu. This happens even when the
        // same anchor is passed again.
        removeAllViews();
        View v = makeControllerView();
        addView(v, frameParams);
    }

    /**
     * Enables or disables the pause button and the seek bar.
     *
     * @param enabled whether the controls are enabled
     */
    @Override
    public void setEnabled(boolean enabled) {
        if (pauseButton != null) {
            pauseButton.setEnabled(enabled);
        }
        if (seekBar != null) {
            seekBar.setEnabled(enabled);
        }
        refreshEnabledState();
        super.setEnabled(enabled);
    }

    /**
     * Returns this so calls can be chained.
     */
    public VideoControllerView setHasUserInteractive(boolean userInteractive) {
        this.userInteractive = userInteractive;
        return this;
    }

    public void setMediaPlayer(MotherLodeMediaPlayerControl player) {
        mediaPlayer = player;
    }

    public void setReplayVideoButtonShow(boolean show) {
        // The center pause button becomes INVISIBLE rather than GONE while the replay button is
        // shown, so it keeps its layout space.
        centerPauseButton.setVisibility(show ? INVISIBLE : VISIBLE);
        replayButton.setVisibility(show ? VISIBLE : GONE);
    }

    public void setTitle(String title) {
        if (titleText != null) {
            // The title is parsed as HTML, so tags and entities in it are rendered instead of
            // shown as text.
            titleText.setText(Html.fromHtml(title));
        }
    }

    public void setVideoListButtonShow(boolean show) {
        if (videoListButton == null) {
            return;
        }

        if (show) {
            videoListButton.setVisibility(VISIBLE);
        } else {
            videoListButton.setVisibility(GONE);
        }
    }

    public void setVideoNews(boolean videoNews) {
        this.videoNews = videoNews;
    }

    /**
     * Shows the controller on screen. During an ad it stays until hidden,
     * otherwise it goes away after 4 seconds of inactivity.
     */
    public void show() {
        // Needs a player set, because isAd is called without a null check. During an ad the
        // timeout is 0, so no fade-out is scheduled.
        show(mediaPlayer.isAd() ? 0 : 4000);
    }

    public void showLoading() {
        // Passes 0, so this call schedules no fade-out.
        show(0);
    }

    public void showQualityButton(String title) {
        // Only sets the label, and a null or empty title keeps the previous one. Whether the item
        // is visible is decided by updateFullScreen.
        if (!TextUtils.isEmpty(title)) {
            qualityTitle.setText( title);
        }
    }

    public void updateAdScreen() {
        if (controllerView == null) {
            return;
        }

        if (mediaPlayer == null) {
            return;
        }

        if (skipAdTextView == null ||
                bottomLayout == null) {
            return;
        }

        // After the guards, the skip label is always hidden. updateSkipButton is what shows it.
        skipAdTextView.setVisibility(View.GONE);

    }

    public void updateFullScreen() {
        if (controllerView == null || fullScreenButton == null) {
            return;
        }

        if (mediaPlayer == null || topLayout == null) {
            return;
        }

        if (detailsRootView == null
                || qualityRootView == null
                || shareButton == null) {
            return;
        }
        // Every optional item is reset first. Details follows isShowADDetailButton in every mode,
        // while quality and share start hidden and can be shown only in the full-screen content
        // branch below.
        detailsRootView.setVisibility(mediaPlayer.isShowADDetailButton() ? View.VISIBLE : View.GONE);
        qualityRootView.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);

        // The top bar is removed during ads. Full-screen content gets a darker background, the
        // share button unless the details button or the video-news flag applies, and the quality
        // item if the player offers one.
        topLayout.setVisibility(mediaPlayer.isAd() ? GONE : VISIBLE);
        topLayout.setBackgroundColor(getResources().getColor(R.color.transparent99));

        if (mediaPlayer.isFullScreen() && !mediaPlayer.isAd()) {
            topLayout.setBackgroundColor(getResources().getColor(R.color.black_opacity_40));
            shareButton.setVisibility((mediaPlayer.isShowADDetailButton() || videoNews) ? View.GONE : View.VISIBLE);

            qualityRootView.setVisibility(mediaPlayer.isShowQualityButton() ? View.VISIBLE : View.GONE);

        }
    }

    public void updateLoadingScreen() {
        if (controllerView == null || mediaPlayer == null || loadingProgressBar == null) {
            return;
        }

        // Shows the spinner only while the player reports loading.
        if (mediaPlayer.isLoading()) {
            loadingProgressBar.setVisibility(View.VISIBLE);
        } else {
            loadingProgressBar.setVisibility(View.GONE);
        }
    }

    public void updateSkipButton(boolean skippable, String skipText) {
        // The label is shown only during an ad. skipAdTextView is used without a null check, so
        // setAnchorView must run first. The new skippable flag takes effect on the next click.
        this.skipAdTextView.setVisibility(mediaPlayer != null && mediaPlayer.isAd() ? View.VISIBLE : View.GONE);
        skipAdClickListener.setSkippable(skippable);
        this.skipAdTextView.setText(skipText);
    }

    public void updateVideoContentScreeen() {
        if (controllerView == null) {
            return;
        }

        if (pauseButton == null || mediaPlayer == null) {
            return;
        }

        // If any required view is missing, the whole refresh is skipped, so no partial layout is
        // applied.
        if (seekBar == null
                || durationText == null
                || currentTimeText == null) {
            return;
        }

        if (bottomLayout == null
                || volumeButton == null
                || fullScreenButton == null
                || centerVolumeButton == null
                || centerPauseButton == null
                || centerFullScreenButton == null) {
            return;
        }

        showView(bottomLayout);

        // Content mode hides the corner buttons and shows the seek bar, time labels and large
        // center buttons. Ad mode does the opposite and also changes the background.
        if (mediaPlayer.isContent()) {

            hideView(pauseButton);
            hideView(volumeButton);
            hideView(fullScreenButton);
            showView(seekBar);
            showView(durationText);
            showView(currentTimeText);
            updateProgress();
            showView(centerVolumeButton);
            // While loading, the spinner takes the center pause button's place. INVISIBLE keeps
            // the button's layout space, so nothing moves when loading ends.
            if (mediaPlayer.isLoading()) {
                showView(loadingProgressBar);
                hideViewInvisible(centerPauseButton);
            } else {
                hideView(loadingProgressBar);
                showView(centerPauseButton);
            }
            centerVolumeButton.setImageResource(mediaPlayer.isMute() ? R.drawable.ic_volume_off_white_48dp : R.drawable.ic_volume_up_white_48dp);
            centerPauseButton.setImageResource(mediaPlayer.isPlaying() ? R.drawable.ic_pause_white_48dp : R.drawable.ic_play_arrow_white_48dp);
            showView(centerFullScreenButton);
            centerFullScreenButton.setImageResource(mediaPlayer.isFullScreen() ? R.drawable.ic_fullscreen_exit_white_48dp : R.drawable.ic_fullscreen_white_48dp);
            mediaControllerLayout.setBackgroundColor(getResources().getColor(R.color.black_opacity_50));
        } else {
            // INVISIBLE rather than GONE keeps the bottom bar the same height as in content mode.
            hideViewInvisible(seekBar);
            hideViewInvisible(durationText);
            hideViewInvisible(currentTimeText);
            hideView(centerVolumeButton);
            hideView(centerPauseButton);
            hideView(centerFullScreenButton);
            showView(pauseButton);
            showView(volumeButton);
            showView(fullScreenButton);
            volumeButton.setImageResource(mediaPlayer.isMute() ? R.drawable.ic_volume_mute_white : R.drawable.ic_volume_up_white);
            pauseButton.setImageResource(mediaPlayer.isPlaying() ? R.drawable.icon_pause : R.drawable.icon_play);
            showView(fullScreenButton);
            fullScreenButton.setImageResource(mediaPlayer.isFullScreen() ? R.drawable.ic_fullscreen_exit_white_48dp : R.drawable.ic_fullscreen_white_48dp);
            mediaControllerLayout.setBackgroundColor(getResources().getColor(R.color.transparent99));
        }
    }

    /**
     * Presses the center volume button, which runs the same listener as the corner one.
     */
    public void volumeButtonPerformClick() {
        centerVolumeButton.performClick();
    }

    /**
     * Show the controller on screen. It will go away
     * automatically after 'timeout' milliseconds of inactivity.
     *
     * @param timeout The timeout in milliseconds. Use 0 to show
     *                the controller until hide() is called.
     */
    public void show(int timeout) {
        // The fade-in runs only when the overlay is not already showing and an anchor is set.
        // showing is set to true immediately, so a second call during the 120 ms fade does not add
        // the view again.
        if (!showing && anchorView != null) {

            animate().alpha(1f).setDuration(120).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    // Starts fully transparent, detaches from any current parent, and adds the
                    // overlay to the anchor at full size. Because of the detach, addView cannot
                    // fail on a view that already has a parent.
                    setAlpha(0f);

                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                    ViewGroup vg = (ViewGroup) getParent();
                    if (vg != null) {
                        vg.removeView(VideoControllerView.this);
                    }
                    anchorView.addView(VideoControllerView.this, layoutParams);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            }).start();
            showing = true;
        }

        // Every section is refreshed on every call, even when the overlay was already showing, so
        // the icons match the player's current state.
        updateLoadingScreen();
        updateVideoContentScreeen();
        updateAdScreen();
        updateFullScreen();

        // Restarts the progress loop right away. Each tick reschedules itself while playing.
        messageHandler.sendEmptyMessage(SHOW_PROGRESS);

        Message msg = messageHandler.obtainMessage(FADE_OUT);
        // A non-zero timeout cancels any queued fade-out and schedules a new one, so each call
        // restarts the countdown. A timeout of 0 neither removes nor schedules FADE_OUT.
        if (timeout != 0) {
            messageHandler.removeMessages(FADE_OUT);
            messageHandler.sendMessageDelayed(msg, timeout);
        }
    }

    /**
     * Message code for hiding the overlay. It is different from SHOW_PROGRESS, and
     * ControllerHandler switches on the two.
     */
    private static final int FADE_OUT = 1;
}
