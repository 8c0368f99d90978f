/*
 * Shows video in a TextureView under a controller bar whose state is tracked by controllerVisible
 * and driven by two posted Runnables. updateProgressAction reposts itself every second while the
 * bar is visible, and hideAction fades the bar out. showOverlay, key handling, scrubbing and
 * player state changes all reschedule these. Every hide path and detach removes both callbacks.
 * useController turns the bar off entirely, while controllerLocked blocks showController and the
 * seek keys but still allows play and pause. setPlayer moves componentListener from the old player
 * to the new one.
 */
package com.renvanex.education.ui.player.widgets.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.util.Util;
import com.renvanex.kids.R;

import java.util.Formatter;
import java.util.Locale;

/**
 * 播放器视图：视频画面（TextureView）与控制栏（标题、进度条、时间）。
 * 控制栏显示时每秒刷新进度，播放中 5 秒无操作后自动隐藏，暂停时一直显示；
 * 护眼模式锁定时不显示控制栏，也不响应快进快退。
 */
public class SimpleExoPlayerView2 extends FrameLayout {

    /**
     * Time with no input before the bar hides, but only while playing.
     */
    private static final int DEFAULT_SHOW_TIMEOUT_MS = 5000;
    /**
     * Interval between progress refreshes while the bar is visible.
     */
    private static final int PROGRESS_UPDATE_INTERVAL_MS = 1000;

    private AspectRatioFrameLayout2 contentFrame;
    private TextureView surfaceView;
    private View controllerView;
    private TextView titleView;
    private TextView positionView;
    private TextView durationView;
    private GradientTimeBar timeBar;

    private SimpleExoPlayer player;
    private boolean useController = true;
    private boolean controllerLocked;
    private boolean controllerVisible;

    /**
     * Shared by every Util.getStringForTime call instead of allocating a builder on each tick.
     */
    private final StringBuilder formatBuilder = new StringBuilder();
    private final Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());
    private final ComponentListener componentListener = new ComponentListener();

    /**
     * Before each postDelayed, the code removes any pending copy of this Runnable, so at most one
     * hide is queued.
     */
    private final Runnable hideAction = new Runnable() {
        @Override
        public void run() {
            hideController();
        }
    };

    private final Runnable updateProgressAction = new Runnable() {
        @Override
        public void run() {
            updateProgress();
        }
    };

    public SimpleExoPlayerView2(Context context) {
        this(context, null);
    }

    public SimpleExoPlayerView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleExoPlayerView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaches the layout under this view. Every findViewById below expects these ids in that
        // layout, and the casts fail otherwise.
        LayoutInflater.from(context).inflate(R.layout.layout_player_view, this);
        contentFrame = (AspectRatioFrameLayout2) findViewById(R.id.exo_content_frame);
        surfaceView = (TextureView) findViewById(R.id.exo_surface);
        controllerView = findViewById(R.id.exo_controller);
        titleView = (TextView) findViewById(R.id.exo_title);
        positionView = (TextView) findViewById(R.id.exo_position);
        durationView = (TextView) findViewById(R.id.exo_duration);
        timeBar = (GradientTimeBar) findViewById(R.id.exo_progress);
        timeBar.setListener(componentListener);
        // Starts hidden while controllerVisible is false, so the flag and the view agree from the
        // start.
        controllerView.setVisibility(View.INVISIBLE);
    }

    public void setPlayer(SimpleExoPlayer player) {
        // Passing the same player again returns early, so its listener is not added twice.
        if (this.player == player) {
            return;
        }
        if (this.player != null) {
            this.player.removeListener(componentListener);
        }
        this.player = player;
        if (player != null) {
            player.addListener(componentListener);
        }
        // updateProgress only clears the pending tick unless the bar is visible and a player is
        // set.
        updateProgress();
    }

    public void play() {
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    public void pause() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setResizeMode(int resizeMode) {
        contentFrame.setResizeMode(resizeMode);
    }

    public View getVideoSurfaceView() {
        return surfaceView;
    }

    public boolean isControllerVisible() {
        return controllerVisible;
    }

    public void showController() {
        // Showing is refused while disabled or locked. lockController's feedback path calls
        // showOverlay directly to get around this.
        if (useController && !controllerLocked) {
            showOverlay();
        }
    }

    /**
     * 渐隐控制栏
     */
    public void hideController() {
        // The guard makes a second call during the fade do nothing.
        if (controllerVisible) {
            controllerVisible = false;
            // Stops both timers before fading, so a late tick cannot refresh or reschedule a bar
            // being hidden.
            removeCallbacks(hideAction);
            removeCallbacks(updateProgressAction);
            controllerView.animate().cancel();
            controllerView.animate().alpha(0f)
                    .setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime))
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            // Checks the flag again because showOverlay may have run during the
                            // fade. Without this check, the end action would hide a bar that was
                            // just shown again.
                            if (!controllerVisible) {
                                controllerView.setVisibility(View.INVISIBLE);
                            }
                        }
                    }).start();
        }
    }

    public void hideControllerImmediately() {
        // Unlike hideController, this sets the state unconditionally and skips the fade.
        controllerVisible = false;
        removeCallbacks(hideAction);
        removeCallbacks(updateProgressAction);
        controllerView.animate().cancel();
        controllerView.setVisibility(View.INVISIBLE);
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
        if (!useController) {
            hideControllerImmediately();
        }
    }

    public boolean getUseController() {
        return useController;
    }

    /**
     * 护眼模式锁定控制栏
     *
     * @param feedback 用户在菜单里切换时为 true，短暂显示控制栏作为反馈
     */
    public void lockController(boolean feedback) {
        controllerLocked = true;
        // With feedback, the bar appears despite the lock and hides after 5 s even when paused,
        // which hideAfterTimeout would not do.
        if (feedback && useController) {
            showOverlay();
            removeCallbacks(hideAction);
            postDelayed(hideAction, DEFAULT_SHOW_TIMEOUT_MS);
        } else {
            hideControllerImmediately();
        }
    }

    /**
     * 解除护眼模式的锁定
     *
     * @param feedback 用户在菜单里切换时为 true，显示控制栏作为反馈
     */
    public void unlockController(boolean feedback) {
        // Without feedback, the bar stays as it is until the next showController.
        controllerLocked = false;
        if (feedback) {
            showController();
        }
    }

    public boolean dispatchControllerKeyEvent(KeyEvent event) {
        // Returns false for every key when there is no player or the bar is disabled, so the
        // caller can handle the key.
        if (!useController || player == null) {
            return false;
        }
        int keyCode = event.getKeyCode();
        boolean down = event.getAction() == KeyEvent.ACTION_DOWN;
        boolean handled;
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (controllerLocked) {
                    // While locked, seek keys go unhandled, and so they do not reopen the bar
                    // either.
                    return false;
                }
                // Key-up of left or right is always consumed. Key-down is consumed only if
                // timeBar.handleKey accepts it.
                handled = !down || timeBar.handleKey(keyCode, event);
                break;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                // 确定键先提交拖动，没有拖动时切换播放/暂停
                if (down && event.getRepeatCount() == 0 && !timeBar.handleKey(keyCode, event)) {
                    player.setPlayWhenReady(!player.getPlayWhenReady());
                }
                // Consumed on key-up and on repeats too, even when nothing toggled, so the key
                // goes no further.
                handled = true;
                break;
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                // A repeat count of 0 makes a held key toggle only once.
                if (down && event.getRepeatCount() == 0) {
                    player.setPlayWhenReady(!player.getPlayWhenReady());
                }
                handled = true;
                break;
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                // Setting the same playWhenReady again changes nothing, so repeats need no
                // filtering here.
                if (down) {
                    player.setPlayWhenReady(true);
                }
                handled = true;
                break;
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                if (down) {
                    player.setPlayWhenReady(false);
                }
                handled = true;
                break;
            default:
                handled = false;
                break;
        }
        // Only key-downs reopen the bar and restart its timeout through showOverlay. Key-ups only
        // report that they were consumed.
        if (handled && down) {
            showController();
        }
        return handled;
    }

    private void showOverlay() {
        // An already visible bar skips the reset below but still refreshes progress and restarts
        // the timer.
        if (!controllerVisible) {
            controllerVisible = true;
            controllerView.animate().cancel();
            // Restores full alpha in case a cancelled fade had lowered it.
            controllerView.setAlpha(1f);
            controllerView.setVisibility(View.VISIBLE);
        }
        updateProgress();
        hideAfterTimeout();
    }

    /**
     * 播放中才会自动隐藏，暂停时一直显示
     */
    private void hideAfterTimeout() {
        // The pending hide is always cancelled first, so a paused or ended player leaves the bar
        // up with no timer.
        removeCallbacks(hideAction);
        if (controllerVisible && player != null && player.getPlayWhenReady()
                && player.getPlaybackState() != ExoPlayer.STATE_ENDED) {
            postDelayed(hideAction, DEFAULT_SHOW_TIMEOUT_MS);
        }
    }

    private void updateProgress() {
        // Removing before reposting keeps at most one tick queued, whichever of the callers
        // triggered it.
        removeCallbacks(updateProgressAction);
        if (!controllerVisible || player == null) {
            return;
        }
        long duration = player.getDuration();
        long position = player.getCurrentPosition();
        timeBar.setDuration(duration);
        timeBar.setPosition(position);
        positionView.setText(Util.getStringForTime(formatBuilder, formatter, position));
        durationView.setText(Util.getStringForTime(formatBuilder, formatter, duration));
        // The tick reposts itself and stops only when the bar is hidden or the player is removed.
        postDelayed(updateProgressAction, PROGRESS_UPDATE_INTERVAL_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops pending Runnables so they do not run against a detached view.
        removeCallbacks(hideAction);
        removeCallbacks(updateProgressAction);
    }

    private final class ComponentListener implements ExoPlayer.EventListener, TimeBarListener {

        @Override
        public void onScrubStart(TimeBar timeBar) {
            // Keeps the bar open while scrubbing. onScrubStop rearms the timer through
            // hideAfterTimeout.
            removeCallbacks(hideAction);
        }

        @Override
        public void onScrubMove(TimeBar timeBar, long position) {
            // Shows the scrub target in the position text only. The player seeks when the scrub
            // stops.
            positionView.setText(Util.getStringForTime(formatBuilder, formatter, position));
        }

        @Override
        public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
            if (!canceled && player != null) {
                // Seeks within window 0 of the timeline. A cancelled scrub leaves playback where
                // it was.
                player.seekTo(0, position);
            }
            hideAfterTimeout();
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // A change such as pausing updates both the displayed time and whether the hide timer
            // runs.
            updateProgress();
            hideAfterTimeout();
        }

        /**
         * The remaining callbacks do nothing, so only state changes and scrubbing affect the bar.
         */
        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest) {
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
        }

        @Override
        public void onPositionDiscontinuity() {
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }
    }
}
