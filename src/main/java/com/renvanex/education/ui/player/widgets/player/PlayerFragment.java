/*
 * Plays one episode list from a PlayConfig in an ExoPlayer hosted by this fragment.
 * playWithListener has PlayerManagerImpl resolve the config, checks viewing limits through
 * SharedEyeProtectPolicy and dialogs, then initializePlayer builds or reuses the player and media
 * source. Player state callbacks feed onPlayReady, onPlayPaused and playNextOrFinish, which move
 * between episodes by play order, while the playState value decides which overlay shows: the
 * play-soon title, the loading animation or the failure tips. Watch history and watched time are
 * written through PeriodicTask objects handed to PlayerManagerImpl, either periodically or once on
 * demand. Lifecycle callbacks reach the public perform methods only while the fragment is active:
 * stop saves index and position before releasing the player, and start rebuilds it after a delay
 * through uiHandler.
 */
package com.renvanex.education.ui.player.widgets.player;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvanex.education.CApp;
import com.renvanex.education.base.SimpleBaseFragment;
import com.renvanex.education.db.History;
import com.renvanex.education.db.WatchingDuration;
import com.renvanex.education.db.dao2.HistoryManager;
import com.renvanex.education.db.dao2.WatchingDurationManager;
import com.renvanex.education.model.Episode;
import com.renvanex.education.model.PlayConfig;
import com.renvanex.education.player.PlayerManager;
import com.renvanex.education.player.PlayerManagerImpl;
import com.renvanex.education.player.ScreenConfig;
import com.renvanex.education.player.SharedEyeProtectPolicy;
import com.renvanex.education.ui.player.PeriodicTask;
import com.renvanex.education.ui.player.PlayerActivity;
import com.renvanex.education.ui.player.exception.IllegalDataSourceException;
import com.renvanex.education.ui.player.exception.ProgramUnshelfException;
import com.renvanex.education.ui.player.widgets.DialogManager;
import com.renvanex.education.ui.player.widgets.controller.SimpleExoPlayerView2;
import com.renvanex.education.util.ToastHelper;
import com.renvanex.education.widget.LockDialog;
import com.renvanex.education.widget.PlayerConfigDialog;
import com.renvanex.kids.R;
import cn.renvanex.tvlib.network.MacAddressUtils;
import cn.renvanex.tvlib.widgets.recyclerview.listener.OnItemClickListener;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the listener of its own SimpleExoPlayer in initializePlayer, and
 * exoPlayer.release is called only inside releasePlayer, so the saved index and position are
 * always taken before the player goes away.
 */
public class PlayerFragment extends SimpleBaseFragment implements PlayerEventListener, ExoPlayer.EventListener {

    private static final String TAG = "PlayerFragment";

    /**
     * The two message ids are consecutive values derived from the class name's hash. uiHandler
     * runs any message whose obj is a Runnable, so these ids only matter to the removeMessages and
     * hasMessages calls that cancel or test one kind of pending task.
     */
    private static final int MSG_AUTO_HIDE_TIPS = PlayerFragment.class.getSimpleName().hashCode() + 1;
    private static final int MSG_CONTROLLER_TIMEOUT = MSG_AUTO_HIDE_TIPS + 1;

    /**
     * Values of playState: STATE_IDLE while the loading animation is shown, STATE_PLAYSOON while
     * the title tips are shown, STATE_FAILED while failure tips are shown, STATE_RESUME once the
     * overlay has been faded out, and STATE_ERROR set by showProgramUnshelfError just before it
     * shows failure tips.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_PLAYSOON = 1;
    private static final int STATE_FAILED = 2;
    private static final int STATE_ERROR = 3;
    private static final int STATE_RESUME = 4;

    /**
     * Null until initializePlayer creates it and null again after releasePlayer, which is why most
     * readers test it first.
     */
    private SimpleExoPlayer exoPlayer;
    /**
     * Built together with each new player from the same bandwidth meter and reused for every media
     * source until the next player is created.
     */
    private DataSource.Factory dataSourceFactory;
    @BindView(R.id.player_view)
    SimpleExoPlayerView2 playerView;
    @BindView(R.id.black_mask_view)
    View blackMaskView;
    @BindView(R.id.poster_view)
    ImageView posterView;
    @BindView(R.id.play_soon_view)
    RelativeLayout playSoonView;
    @BindView(R.id.play_soon_tips_iv)
    ImageView playSoonTipsIv;
    @BindView(R.id.play_soon_tips_tv)
    TextView playSoonTipsTv;
    private DialogManager dialogManager;
    /**
     * Last title text animated in; showPlaySoonTips compares against it so an unchanged title does
     * not replay the animation.
     */
    private String playSoonText;

    /**
     * Values last sent to onEpisodeChanged; only a change of the number triggers another callback.
     */
    private String lastEpisodeName;
    private String lastEpisodeNumber;
    /**
     * Set once in initViews from this fragment's hash code and passed to
     * PlayerManagerImpl.startPlayback and clearCache to identify this fragment.
     */
    private String playerTag;
    private PlayerEventListener.PlayerControl playListener;
    private PlayConfig playConfig;

    // Shows the failure tips once the play-soon tips have faded out
    private Runnable pendingErrorRunnable;
    /**
     * Created lazily by the first title animation and reused for later titles.
     */
    private AnimatorSet playSoonAnimator;
    /**
     * True while PlayerManagerImpl is resolving the config. onStartPlayback does not rebuild the
     * player while it is set, and onStopPlayback turns it into resumeAfterStop.
     */
    private boolean isPreparing;
    /**
     * Makes the next onStartPlayback rerun the whole playWithListener flow instead of only
     * rebuilding the player.
     */
    private boolean resumeAfterStop;

    private int playState;  // 当前显示的什么加载状态

    /**
     * Failures since the last ready state. handleRetry increments it and onPlayReady clears it;
     * from the third failure on, a PlayerActivity shows the failed dialog instead of a toast.
     */
    private int errorCount;
    /**
     * Incremented at each loading start and at each pick from the episode list; onPlayReady tests
     * it for the value 2 on course programs.
     */
    private int playCount;
    /**
     * Set by the replay runnable so the next play-soon tips use the replay text, and cleared once
     * onLoaded has shown them.
     */
    private boolean showReplayTips;
    /**
     * Set only on the first initialization when it starts past the first episode or past position
     * 0; onPlayReady shows the breakpoint toast once inside PlayerActivity.
     */
    private boolean pendingFirstPlayTip;

    /**
     * Mirror of the eye-protect setting, refreshed from SharedEyeProtectPolicy at each start and
     * changed from the settings dialog.
     */
    private boolean lockEnabled;
    /**
     * Set for each new play so the next episode list request rebuilds the titles.
     */
    private boolean episodeListDirty;

    private long playDuration = 0L;   // 播放时长（毫秒）
    private long playStartTime;  // 开始播放的时间点（毫秒）
    private Runnable permissionCheckRunnable;  // 检测是否有权限播放

    /**
     * Both tasks are created lazily on first use and then reused, so their interval and carried
     * value persist between submissions.
     */
    private PlayRecordTask recordHistoryTask;
    private PlayDurationTask playDurationTask;
    /**
     * Gate for submitRecordHistory: nothing is written until the first ready state sets it, which
     * also starts the periodic history task; an end of playback with no episode to move to clears
     * it after writing the final record.
     */
    private boolean recordPlayHistoryFlag;
    /**
     * Non-null while the login tips are still to be shown. It nulls itself when it runs, and
     * onResumePlayback requeues it if its message was removed at pause.
     */
    private Runnable controllerHideRunnable;

    /**
     * Built off the UI thread by showEpisodeList and null until the first build.
     */
    private List<String> episodeTitles;
    /**
     * -1 and TIME_UNSET mean nothing is saved, so initializePlayer takes the index and position
     * from playConfig; savePlayState and createPlayRecord overwrite them.
     */
    private int currentEpisodeIndex = -1;
    private long currentPosition = C.TIME_UNSET;
    /**
     * Whether initializePlayer and onResumePlayback start playback; it follows the last ready or
     * paused state.
     */
    private boolean autoPlay = true;
    /**
     * Cleared only when the login tips runnable runs, so until then every ready state tries to
     * schedule it again.
     */
    private boolean firstPlayTipPending = true;
    /**
     * Lets onPlayReady show the activity tips only on the first ready state.
     */
    private boolean firstResume = true;
    private boolean firstInitialize = true;
    /**
     * True only when the permission check itself paused a playing player, so resumeIfPaused leaves
     * other pauses alone.
     */
    private boolean pausedByUser = true;

    /**
     * Track how quickly the loading tips are shown again; updateBufferDelay derives bufferDelay
     * from them.
     */
    private long lastStateChangeTime;
    private int bufferDelay;
    private int bufferRetryCount;

    /**
     * Registered in onStartPlayback and unregistered in onStopPlayback; it is nulled on
     * unregister, so each start builds a new receiver and filter.
     */
    private BroadcastReceiver networkReceiver;
    private IntentFilter receiverFilter;

    /**
     * retryPlayRunnable is the single cached replay task; pendingNetworkRetry holds it only while
     * a network failure waits for connectivity.
     */
    private Runnable retryPlayRunnable;
    private Runnable pendingNetworkRetry;
    /**
     * One-shot permission for autoResume, armed again by pauseAndAllowResume.
     */
    private boolean shouldAutoPlay = true;
    /**
     * Reused only for the forbidden-permission log line and cleared after each use.
     */
    private final StringBuilder titleBuilder = new StringBuilder();

    /**
     * The bare message 10000 sent by onStartPlayback rebuilds the player; any other message
     * carrying a Runnable in obj runs it. onDestroy nulls this field, which is why callers test it
     * for null.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 10000) {
                initializePlayerSafely();
            } else if (msg.obj != null && msg.obj instanceof Runnable) {
                ((Runnable) msg.obj).run();
            }
        }
    };

    /**
     * When false the fragment lifecycle callbacks no longer forward to the perform methods,
     * leaving the host to call them.
     */
    private boolean active = true;
    /**
     * Set by releasePlayer and cleared when initializePlayer runs, so a ready state arriving in
     * between neither touches the tips nor notifies the listener.
     */
    private boolean isReleasing;
    /**
     * Set by onPlayerError; it makes initializePlayer rebuild the media source on the existing
     * player and makes position changes get saved until then.
     */
    private boolean hasPlayerError;

    /**
     * Carried by MSG_AUTO_HIDE_TIPS messages; when it runs the overlay is hidden at once.
     */
    private Runnable hideTipsRunnable = new Runnable() {
        @Override
        public void run() {
            scheduleHideTips();
        }
    };

    /**
     * Pauses now but arms shouldAutoPlay, so a later autoResume call resumes once.
     */
    public void pauseAndAllowResume() {
        shouldAutoPlay = true;
        autoPlay = false;
        pausePlayer();
    }

    /**
     * Forgets the saved place so the next initializePlayer reads index and position from
     * playConfig.
     */
    private final void resetPlaybackPosition() {
        currentEpisodeIndex = -1;
        currentPosition = C.TIME_UNSET;
    }

    /**
     * Stops without releasing, so the player object, its listener and the view binding remain.
     */
    public void stopPlayer() {
        if (exoPlayer != null) {
            exoPlayer.stop();
        }
    }

    /**
     * releasePlayer saves the place and this then clears it, so the next initialization starts
     * from playConfig rather than from the old episode.
     */
    public void resetPlayer() {
        releasePlayer();
        resetPlaybackPosition();
    }

    /**
     * savePlayState reads the player's position, so it must run before release; nulling exoPlayer
     * makes the next initializePlayer build a fresh player.
     */
    public void releasePlayer() {
        if (exoPlayer != null) {
            isReleasing = true;
            savePlayState();
            exoPlayer.release();
            Log.i(TAG, "player release!!!!");
            exoPlayer = null;
        }
    }

    // 刷新Tips显示位置
    public void showTipsAfterDelay(final int delayTime) {
        // Hidden first so the tips never show at the old margin while the new one is worked out
        // after the delay.
        playSoonTipsIv.setVisibility(View.INVISIBLE);
        playSoonTipsTv.setVisibility(View.INVISIBLE);
        playSoonTipsIv.postDelayed(new Runnable() {
            @Override
            public void run() {
                FragmentActivity activity = getActivity();
                // The posted work can run after the activity has finished, so it checks before
                // reading resources or layout.
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    int rootHeight = getRootView().getMeasuredHeight();
                    int screenHeight = ScreenConfig.getInstance().getScreenHeight();
                    RelativeLayout.LayoutParams tipsIvLayoutParams = (RelativeLayout.LayoutParams) playSoonTipsIv.getLayoutParams();
                    int scaledMarginTop;
                    // When the root fills the screen height the larger margin is used as is;
                    // otherwise the smaller margin is scaled to the root's share of the screen.
                    if (rootHeight == screenHeight) {
                        scaledMarginTop = activity.getResources().getDimensionPixelSize(R.dimen.px468);
                    } else {
                        scaledMarginTop = activity.getResources().getDimensionPixelSize(R.dimen.px360);
                        // As an int compound assignment this divides by the float ratio and
                        // truncates; for example a 360 px dimension with a 1080 px screen and a
                        // 540 px root gives 360 / 2.0 = 180.
                        scaledMarginTop /= screenHeight * 1.0f / rootHeight; // 按比例缩放Tips图标高度，使Margin与Height的比值一致
                    }
                    tipsIvLayoutParams.topMargin = scaledMarginTop;
                    playSoonTipsIv.requestLayout();

                    playSoonTipsIv.setVisibility(View.VISIBLE);
                    playSoonTipsTv.setVisibility(View.VISIBLE);
                } else {
                    Log.i(TAG, "refreshLayout failed. [activity is NULL or finishing]");
                }
            }
        }, delayTime);
    }

    /**
     * Keeps the current listener, so episode switches reuse the callbacks given to the last
     * playWithListener call.
     */
    public void play(PlayConfig playConfig) {
        playWithListener(playConfig, playListener);
    }

    /**
     * Only notifies when the number differs from the last one sent, so replaying the same episode
     * does not fire onEpisodeChanged again.
     */
    private final void updateEpisodeInfo(String name, String number, int playIndex) {
        if (playListener != null && !TextUtils.equals(lastEpisodeNumber, number)) {
            this.lastEpisodeName = name;
            this.lastEpisodeNumber = number;
            playListener.onEpisodeChanged(name, number, playIndex);
        }
    }

    /**
     * Moves on after an episode ends or a next key: order 0 plays the next episode if one remains,
     * order 1 replays on its own but advances when asked, order 2 loops to the start, and other
     * orders move nowhere. With no config, no episode list or a single episode it returns without
     * notifying or finishing.
     */
    private final void playNextOrFinish(boolean isManuallyNext, boolean handleFailed) {
        if (playConfig == null || !playConfig.hasEpisodesSource() || playConfig.getSourceOfEpisodes().size() == 1) {
            return;
        }

        boolean withCallback;
        long mode = playConfig.getPlayOrder();
        // Example with three episodes, order 0 and index 2: playNextEpisode finds no next episode
        // and returns false, so the else branch below writes the final record and may finish the
        // activity.
        if (mode == 0L) {
            withCallback = playNextEpisode();
        } else if (mode == 1L) {
            if (isManuallyNext) {
                withCallback = playNextEpisode();
            } else {
                replayCurrentEpisode();
                withCallback = true;
            }
        } else if (mode == 2L) {
            playNextLooped();
            withCallback = true;
        } else {
            withCallback = false;
        }
        if (withCallback) {
            notifyPlaybackCompleted();
        } else {
            // handleFailed is true only from the end of playback; the record is written with
            // status 1 and the flag cleared, so no more history is written until the next ready
            // state.
            if (handleFailed) {
                History record = createPlayRecord();
                if (record != null) {
                    record.setStatus(1);
                    submitRecordHistory(-1, record);
                }

                if (recordPlayHistoryFlag) {
                    recordPlayHistoryFlag = false;
                }
            }
            // Runs whenever no episode was started, even when handleFailed is false.
            finishIfComplete();
        }
    }

    /**
     * Marks the title list stale, releases the player and forgets the saved place, closes the exit
     * dialog, and drops a queued login tips message while keeping its runnable.
     */
    private void prepareForNewPlay() {
        episodeListDirty = true;
        resetPlayer();
        dialogManager.dismissExitDialog();
        cancelPendingRetry();
    }

    /**
     * updateBufferDelay(true) forces the loading tips even over failure tips, since forcing skips
     * the failed-state check in showLoadingTips.
     */
    private void beginLoading() {
        isPreparing = true;

        playCount++;
        updateBufferDelay(true);
        if (playListener != null)
            playListener.onLoading();
    }

    /**
     * Turns the two data exceptions from initializePlayer into failure tips plus retry handling,
     * and hides the controller so it does not cover them.
     */
    private void initializePlayerSafely() {
        try {
            initializePlayer();
        } catch (IllegalDataSourceException e) {
            showLoadFailed();
            hideController();
        } catch (ProgramUnshelfException e) {
            showProgramUnshelfError();
            hideController();
        }
    }

    /**
     * Starts playing a config: the old episode is recorded, the player is reset, and the config is
     * resolved by PlayerManagerImpl before the access check and player initialization run from
     * onLoaded.
     */
    public void playWithListener(PlayConfig playConfig, PlayerEventListener.PlayerControl listener) {
        // Taken before the config and player are replaced, so the record describes the episode
        // being left.
        History record = createPlayRecord();
        if (record != null) {
            submitRecordHistory(-1, record);
        }

        this.playConfig = playConfig;
        this.playListener = listener;

        // Releases the player and forgets the saved place, so the new config's index and position
        // apply.
        prepareForNewPlay();

        if (playConfig == null) {
            Log.w(TAG, "play failed. [PlayConfig is NULL]");
            showLoadFailed();
        } else if (!playConfig.hasPlayableSource()) {
            Log.w(TAG, "play failed. [PlayConfig is illegal]");
            showLoadFailed();
        } else {
            // Shows the loading tips and notifies onLoading before resolution starts.
            beginLoading();

            PlayerManagerImpl.getInstance().startPlayback(playerTag, playConfig, new PlayerManager.Callback() {
                @Override
                public void onReady() {
                    isPreparing = false;
                    showLoadFailed();
                }

                @Override
                public void onLoaded(PlayConfig playConfig) {
                    // The resolved config replaces the one passed in, so later episode switches
                    // work on the resolved list.
                    PlayerFragment.this.playConfig = playConfig;
                    isPreparing = false;

                    Episode episode = playConfig.getSourceOfEpisodes().get(playConfig.getPlayIndex());
                    updateEpisodeInfo(episode.getProgramId(), episode.getVideoId(), playConfig.getPlayIndex());
                    applyPlayConfig(playConfig);
                    // showReplayTips is read here and cleared right after, so only the first title
                    // after a network replay uses the replay text.
                    showPlaySoonTips(episode.getVideoName(), null, showReplayTips);
                    showReplayTips = false;

                    // The player is built only once access is granted or the lock dialog is
                    // passed; a forbidden result or a failed unlock leaves it unbuilt.
                    checkAccess(new PermissionCallback() {
                        @Override
                        public void onPermitted(int status) {
                            initializePlayerSafely();
                        }

                        @Override
                        public void onForbidden(int status) {
                            Log.w(TAG, "Permission forbidden. [status = " + status + "]");
                        }
                    }, new UnlockCallback() {
                        @Override
                        public void onUnlocked() {
                            initializePlayerSafely();
                        }

                        @Override
                        public void onUnlockFailed() {
                            Log.w(TAG, "Unlock failed.");
                        }
                    });
                }

                @Override
                public void onFailed() {
                    // A failed resolution is handled as a network failure, which queues a replay
                    // for when connectivity returns.
                    isPreparing = false;
                    showNetworkError();
                }

                @Override
                public void onUnshelf() {
                    isPreparing = false;
                    showReplayTips = false;
                    showProgramUnshelfError();
                }
            });
        }
    }

    /**
     * Identity hash of this fragment as text, so two fragments get different tags.
     */
    private String createTag() {
        return String.valueOf(hashCode());
    }

    /**
     * Slides the title text up by a dimension while fading it in; the new text is set in
     * onAnimationStart, so it appears as the fade begins rather than before.
     */
    private void animatePlaySoonTips() {
        playSoonTipsTv.post(new Runnable() {
            @Override
            public void run() {
                if (playSoonAnimator == null) {
                    ObjectAnimator alphaPropertyAnim = ObjectAnimator.ofFloat(playSoonTipsTv, "alpha", 0.0f, 1.0f);
                    ObjectAnimator translatePropertyAnim = ObjectAnimator.ofFloat(playSoonTipsTv, "translationY",
                            getResources().getDimensionPixelSize(R.dimen.px150), 0f);

                    playSoonAnimator = new AnimatorSet();
                    playSoonAnimator.playTogether(alphaPropertyAnim, translatePropertyAnim);
                    playSoonAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                    playSoonAnimator.setDuration(getResources().getInteger(android.R.integer.config_longAnimTime));
                    playSoonAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            playSoonTipsTv.setText(playSoonText);
                        }
                    });
                }
                playSoonAnimator.start();
            }
        });
    }

    /**
     * Builds a player when none exists, picks the episode and position, and prepares the source.
     * An unshelved episode throws ProgramUnshelfException; any other lookup or parse failure
     * becomes IllegalDataSourceException, and both are handled by initializePlayerSafely.
     */
    private void initializePlayer() throws IllegalDataSourceException, ProgramUnshelfException {
        MediaSource mediaSource = null;
        Log.i(TAG, "call initializePlayer");
        if (playConfig != null) {
            // A new player gets an adaptive track selector and a data source factory sharing one
            // bandwidth meter, and is bound to playerView.
            boolean initializeNewPlayer = exoPlayer == null;
            if (initializeNewPlayer) {
                DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
                AdaptiveTrackSelection.Factory videoTrackSelectionFactory =
                        new AdaptiveTrackSelection.Factory(bandwidthMeter);
                DefaultTrackSelector trackSelector =
                        new DefaultTrackSelector(videoTrackSelectionFactory);

                exoPlayer = ExoPlayerFactory.newSimpleInstance(getActivity().getApplication(), trackSelector);
                exoPlayer.addListener(this);
                playerView.setPlayer(exoPlayer);

                dataSourceFactory = PlayerManagerImpl.getInstance().createDataSourceFactory(bandwidthMeter);
            }

            // Cleared before preparing so onPlayReady handles tips and listener callbacks again.
            isReleasing = false;
            // A surviving player without an error keeps its source; the media source is built only
            // for a new player or after a player error.
            if (initializeNewPlayer || hasPlayerError) {
                // Only when nothing was saved does playConfig supply the index and position.
                // Example: a list pick sets play position -1 and resetPlayer clears the saved
                // place, so currentPosition becomes -1 and no seek happens.
                if (currentEpisodeIndex == -1 && currentPosition == C.TIME_UNSET) {
                    currentEpisodeIndex = playConfig.getPlayIndex();
                    currentPosition = playConfig.getPlayPosition();
                }
                List<Episode> episodes = playConfig.getSourceOfEpisodes();
                Uri videoUri;
                try {
                    // Only the first URL of the episode is used.
                    Episode episode = episodes.get(currentEpisodeIndex);
                    if (episode.isUnshelf()) {
                        throw new ProgramUnshelfException();
                    }
                    videoUri = Uri.parse(episode.getUrls().get(0).getUrl());
                    playerView.setTitle(episode.getVideoName());
                } catch (ProgramUnshelfException e) {
                    throw e; // 节目被下架
                } catch (Exception e) {
                    // Index越界、解析错误
                    throw new IllegalDataSourceException();
                }
                mediaSource = PlayerManagerImpl.getInstance().createMediaSource(videoUri, dataSourceFactory, null, null, null);
            }
            // prepare resets the position only when there is none to keep, so a seek to 90000 ms
            // survives prepare while 0 or less starts from the beginning.
            if (currentPosition > 0L) {
                exoPlayer.seekTo(0, currentPosition);
            }
            exoPlayer.prepare(mediaSource, currentPosition <= 0L, false);
            // True when starting past the first episode or past position 0; together with
            // firstInitialize it marks a resumed first play.
            boolean notFirstEpisode = currentEpisodeIndex > 0 || currentPosition > 0L;
            if (firstInitialize && notFirstEpisode) {
                pendingFirstPlayTip = true;
            }
            hasPlayerError = false;
            firstInitialize = false;

            // Applies the wanted play state after preparing; autoPlay is false after a pause or
            // pauseAndAllowResume.
            if (autoPlay) {
                playerView.play();
            } else {
                playerView.pause();
            }
        }
    }

    /**
     * Saves the episode index from playConfig and the position from the player, or clears both
     * when there is no episode list.
     */
    private void savePlayState() {
        if (playConfig != null && playConfig.hasEpisodesSource()) {
            currentEpisodeIndex = playConfig.getPlayIndex();

            // An unseekable window saves no position, so a rebuild starts at the default position;
            // negative positions are clamped to 0.
            if (exoPlayer != null && exoPlayer.isCurrentWindowSeekable()) {
                currentPosition = Math.max(0L, exoPlayer.getCurrentPosition());
            } else {
                currentPosition = C.TIME_UNSET;
            }
        } else {
            currentEpisodeIndex = -1;
            currentPosition = C.TIME_UNSET;
        }
    }

    /**
     * Shows the network error, counts the failure without a toast, offers the exit dialog, records
     * progress and queues a replay for when connectivity returns.
     */
    private void showNetworkError() {
        showError(getString(R.string.player_network_err));
        handleRetry(false);
        dialogManager.showExitDialog(getActivity());
        // Read before resetPlayer releases the player, because getPlayPosition returns 0 once
        // exoPlayer is null.
        playConfig.setPlayPosition(getPlayPosition());
        submitRecordHistory(-1, null);
        // Replay once the network is back
        pendingNetworkRetry = getReplayRunnable();
        resetPlayer();
    }

    /**
     * Created once and reused; it reads playConfig and playListener when it runs, so it replays
     * whatever config is current then.
     */
    private Runnable getReplayRunnable() {
        if (retryPlayRunnable == null) {
            retryPlayRunnable = new Runnable() {
                @Override
                public void run() {
                    showReplayTips = true;
                    playWithListener(playConfig, playListener);
                }
            };
        }
        return retryPlayRunnable;
    }

    /**
     * Default failure text plus retry handling with a toast, which may skip to the next episode.
     */
    private void showLoadFailed() {
        showError(null);
        handleRetry(true);
    }

    /**
     * Runs whenever the player is ready with playWhenReady set: it clears the failure count,
     * starts history and duration reporting, dismisses the exit dialog, shows one-time tips and
     * hides the overlay.
     */
    private final void onPlayReady() {
        autoPlay = true;

        resetErrorCount();

        // With eye protection on, the controller is locked and the dialog manager is told eye
        // protection is on.
        if (lockEnabled) {
            setControllerVisible(false);
            dialogManager.setEyeProtectOn(true);
        }

        // Only the first ready state after the flag was cleared starts the periodic history task.
        if (!recordPlayHistoryFlag) {
            recordPlayHistoryFlag = true;
            submitRecordHistory(180000, null);  // 每隔3分钟刷新记录
        }
        // Reschedules the duration task every 60000 ms; a tick with no carried duration flushes
        // elapsed time and restarts the clock, so timing starts from the first tick.
        submitPlayDuration(60000, true);

        dialogManager.dismissExitDialog();

        if (firstResume) {
            firstResume = false;
            if (isPlayerActivity()) {
                ((PlayerActivity) getActivity()).showTips();
                ((PlayerActivity) getActivity()).scheduleHideTips();
            }
        }

        // Non-course programs schedule the login tips after 6000 ms; course programs only on the
        // ready state where playCount is 2, and with no delay.
        if (firstPlayTipPending) {
            if (!playConfig.isCourseProgram()) {
                tryScheduleHide(6000);
            } else if (playConfig.isCourseProgram() && playCount == 2) {
                tryScheduleHide(0);
            }
        }

        // When paused or not buffering, the overlay is hidden after bufferDelay (at once when it
        // is 0); while still buffering the loading tips are shown instead.
        if (!isReleasing) {
            hideTips();
            if (isPlayerPaused() || !isBuffering()) {
                scheduleTipsHide(bufferDelay);
            } else {
                startPlayback();
            }

            if (playListener != null) {
                playListener.onPlaying();
            }
        }

        // Only after a resumed first play and only inside PlayerActivity; the flag is cleared so
        // the toast shows once.
        if (isPlayerActivity() && pendingFirstPlayTip) {
            pendingFirstPlayTip = false;
            ToastHelper.showBreakpointTips(getActivity());
        }
    }

    /**
     * Clears the count of failures since the last ready state.
     */
    private final void resetErrorCount() {
        if (errorCount != 0) {
            errorCount = 0;
        }
    }

    /**
     * Stops duration timing and reporting and hides the overlay at once, then notifies onPaused.
     */
    private final void onPlayPaused() {
        autoPlay = false;

        cancelRecordDuration();

        scheduleHideTips();

        if (playListener != null) {
            playListener.onPaused();
        }
    }

    /**
     * Removes the periodic duration task, then flushes once without restarting the clock, so
     * paused, buffering or ended time is not counted.
     */
    private void cancelRecordDuration() {
        if (playDurationTask != null) {
            PlayerManagerImpl.getInstance().removeBackgroundTask(playDurationTask);
        }
        submitPlayDuration(-1, false);
    }

    private final void markPlayStart() {
        playStartTime = System.currentTimeMillis();
    }

    /**
     * playStartTime 0 means not timing; flushPlayDuration sets it back to 0 after each flush.
     */
    private boolean isPlayTiming() {
        return playStartTime > 0L;
    }

    /**
     * Clears only the session total that checkLockState reads.
     */
    private final void resetPlayDuration() {
        Log.i(TAG, "resetPlayDuration: ");
        playDuration = 0L;
    }

    private final void addPlayDuration(long duration) {
        playDuration += duration;
    }

    /**
     * Replaces any drawable that is not an AnimationDrawable with the animated icon before
     * starting it; the cast assumes that resource is an AnimationDrawable.
     */
    private final void startTipsAnimation() {
        Drawable iconDrawable = playSoonTipsIv.getDrawable();
        if (iconDrawable == null || !(iconDrawable instanceof AnimationDrawable)) {
            playSoonTipsIv.setImageResource(R.drawable.icon_dragon_gif);
        }
        ((AnimationDrawable) playSoonTipsIv.getDrawable()).start();
    }

    /**
     * Acts only while the loading tips are shown: marks the overlay resumed and fades it out,
     * hiding it when the fade ends.
     */
    private void hidePlaySoonView() {
        if (isIdle()) {
            playState = STATE_RESUME;
            stopTipsAnimation();
            playSoonView.animate().alpha(0f).setDuration(Resources.getSystem()
                    .getInteger(android.R.integer.config_mediumAnimTime)).setInterpolator(new DecelerateInterpolator())
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            playSoonView.setVisibility(View.INVISIBLE);
                            stopTipsAnimation();
                        }
                    }).start();
        }
    }

    /**
     * Stops the icon animation only when the drawable is an AnimationDrawable.
     */
    private final void stopTipsAnimation() {
        Drawable iconDrawable = playSoonTipsIv.getDrawable();
        if (iconDrawable != null && iconDrawable instanceof AnimationDrawable) {
            ((AnimationDrawable) playSoonTipsIv.getDrawable()).stop();
        }
    }

    /**
     * Returns whether a later episode exists, playing it from position 0 if so; with three
     * episodes and index 2 it returns false and plays nothing.
     */
    private final boolean playNextEpisode() {
        boolean exclusive = currentEpisodeIndex < playConfig.getSourceOfEpisodes().size() - 1;
        if (exclusive) {
            playConfig.setPlayIndex(currentEpisodeIndex + 1);
            playConfig.setPlayPosition(0L);
            play(playConfig);
        }
        return exclusive;
    }

    /**
     * Restarts the saved episode index from position 0.
     */
    private final void replayCurrentEpisode() {
        playConfig.setPlayIndex(currentEpisodeIndex);
        playConfig.setPlayPosition(0L);
        play(playConfig);
    }

    /**
     * Wraps to the first episode after the last; with three episodes and index 2 it plays index 0.
     */
    private final void playNextLooped() {
        if (currentEpisodeIndex < playConfig.getSourceOfEpisodes().size() - 1) {
            playConfig.setPlayIndex(currentEpisodeIndex + 1);
            playConfig.setPlayPosition(0L);
        } else {
            playConfig.setPlayIndex(0);
            playConfig.setPlayPosition(0L);
        }
        play(playConfig);
    }

    private final void notifyPlaybackCompleted() {
        if (playListener != null) {
            playListener.onPlayNext();
        }
    }

    /**
     * A listener returning true from onPlayComplete keeps the fragment open; otherwise, inside
     * PlayerActivity only, a course or normal completion toast is shown and the activity finished.
     */
    private final void finishIfComplete() {
        if ((playListener == null || !playListener.onPlayComplete())
                && isPlayerActivity()) {
            int tipId = playConfig.isCourseProgram() ? R.string.cource_play_complete : R.string.play_complete;

            ToastHelper.showToast(getActivity(), tipId);
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    /**
     * True when a config with an episode list is loaded.
     */
    private boolean hasPlayConfig() {
        return playConfig != null && playConfig.hasEpisodesSource();
    }

    /**
     * Applies focus and controller settings, normalizes play order and video ratio in place, syncs
     * the dialog manager and sets the resize mode.
     */
    private void applyPlayConfig(PlayConfig playConfig) {
        setDescendantFocus(playConfig.isFocusable());
        setUseController(playConfig.isControllerEnable());

        // Any play order other than 0 or 1 is replaced by 0 here, and any video ratio other than
        // 4, 5 or 6 by 4.
        if (!isIdleOrPlayingState(playConfig.getPlayOrder())) {
            playConfig.setPlayOrder(0);
        }
        if (!isPlayableState(playConfig.getVideoRatio())) {
            playConfig.setVideoRatio(4);
        }
        if (dialogManager != null) {
            dialogManager.updateConfig(playConfig);
            dialogManager.updateListPosition(playConfig.getPlayIndex());
        }

        playerView.setResizeMode(playConfig.getVideoRatio());
    }

    private boolean isIdleOrPlayingState(int playModeState) {
        return playModeState == 0 || playModeState == 1;
    }

    private boolean isPlayableState(int videoRatio) {
        return videoRatio == 6 || videoRatio == 4 || videoRatio == 5;
    }

    /**
     * Order 2 always moves back, wrapping to the last episode; other orders move back only when an
     * earlier episode exists. onPlayPrevious is sent only when a switch was attempted.
     */
    private final void playPrevious() {
        if (hasPlayConfig()) {
            boolean switchToPlay;
            if (playConfig.getPlayOrder() == 2L) {
                playPreviousEpisode();
                switchToPlay = true;
            } else {
                switchToPlay = playPreviousIfAny();
            }
            if (switchToPlay) {
                notifyPlayPrevious();
            }
        }
    }

    /**
     * Calls playerView.lockController with the given flag; onPlayReady and the settings dialog use
     * it when eye protection is on.
     */
    private void setControllerVisible(boolean visible) {
        if (playerView != null) {
            playerView.lockController(visible);
        }
    }

    /**
     * Calls playerView.unlockController with the given flag.
     */
    private void setControllerEnabled(boolean enabled) {
        if (playerView != null) {
            playerView.unlockController(enabled);
        }
    }

    private void notifyPlayPrevious() {
        if (playListener != null) {
            playListener.onPlayPrevious();
        }
    }

    /**
     * Index 0 wraps to the last episode; with a single episode the target equals the current index
     * and nothing plays.
     */
    private final void playPreviousEpisode() {
        int targetIndex = currentEpisodeIndex > 0 ? currentEpisodeIndex - 1 : playConfig.getSourceOfEpisodes().size() - 1;
        if (targetIndex != currentEpisodeIndex) {
            playConfig.setPlayIndex(targetIndex);
            playConfig.setPlayPosition(0L);
            play(playConfig);
        }
    }

    /**
     * Returns whether an earlier episode exists, playing it from position 0 if so.
     */
    private final boolean playPreviousIfAny() {
        boolean exclusive = currentEpisodeIndex > 0;
        if (exclusive) {
            playConfig.setPlayIndex(currentEpisodeIndex - 1);
            playConfig.setPlayPosition(0L);
            play(playConfig);
        }
        return exclusive;
    }

    /**
     * Rebuilds the episode titles in a background task when they are missing or stale, then shows
     * the list dialog at once with whatever list is held; the rebuilt list is handed to
     * dialogManager.updateList on the UI thread.
     */
    private void showEpisodeList() {
        if (playConfig != null && playConfig.hasEpisodesSource()) {
            if (episodeTitles == null || episodeListDirty) {
                episodeListDirty = false;
                PlayerManagerImpl.getInstance().addBackgroundTask(new PeriodicTask() {
                    @Override
                    protected void onTick() {
                        if (episodeTitles == null) {
                            episodeTitles = new ArrayList<>();
                        } else {
                            // The same list object is cleared and refilled, so a list already
                            // handed to the dialog changes in place.
                            episodeTitles.clear();
                        }
                        List<Episode> episodes = playConfig.getSourceOfEpisodes();
                        if (episodes != null) {
                            boolean simplifyTitle = playConfig.isCourseProgram();
                            StringBuilder titleBuilder = new StringBuilder();
                            int size = episodes.size();
                            for (int i = 0; i < size; ++i) {
                                // Non-course titles get a 1-based episode number prefix, so the
                                // first episode reads as episode 1 followed by its video name;
                                // course titles use the name alone.
                                if (!simplifyTitle) {
                                    titleBuilder.append("第");
                                    titleBuilder.append(String.valueOf(i + 1));
                                    titleBuilder.append("集 ");
                                }
                                episodeTitles.add(titleBuilder.append(episodes.get(i).getVideoName()).toString());
                                titleBuilder.setLength(0);
                            }
                        }
                        // uiHandler is null after onDestroy, in which case the rebuilt list is not
                        // delivered.
                        if (uiHandler != null) {
                            uiHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    dialogManager.updateList(episodeTitles, playConfig.getPlayIndex());
                                }
                            });
                        }
                    }
                });
            }
            dialogManager.showListDialog(getActivity(), episodeTitles, getEpisodeIndex(), episodeClickListener);
        }
    }

    /**
     * Compares today's watched time with the session time through SharedEyeProtectPolicy and acts
     * on the result: 5 shows the lock dialog, 0, 2, 3 and 4 are handled in the switch, and any
     * other value is permitted. Returns that result.
     */
    private int checkLockState(final PermissionCallback permissionCallback, final UnlockCallback unlockCallback) {
        long playDuration = getPlayDuration();
        WatchingDuration watchingDuration = WatchingDurationManager.getInstance().getTodayDuration();
        // The larger of the stored daily total and this session's total is used; a null daily
        // record falls back to the session. Example: 1200000 ms stored and 300000 ms in session
        // gives 1200000.
        long todayDuration = watchingDuration != null && watchingDuration.getWatchingTime() >= playDuration
                ? watchingDuration.getWatchingTime() : playDuration;
        int minutes = SharedEyeProtectPolicy.getInstance().calcRestMinutes(todayDuration, playDuration);
        // The lock dialog reports only to the unlock callback, so no permission callback runs on
        // this path.
        if (minutes == 5) {
            dialogManager.showLockDialog(getActivity(), new LockDialog.LockDialogCallback() {
                @Override
                public void onSuccess(DialogInterface dialog) {
                    if (unlockCallback != null) {
                        unlockCallback.onUnlocked();
                    }
                }

                @Override
                public void onFailure(DialogInterface dialog) {
                    if (unlockCallback != null) {
                        unlockCallback.onUnlockFailed();
                    }
                }

                @Override
                public void onBack(DialogInterface dialog) {
                    if (isPlayerActivity()) {
                        ((PlayerActivity) getActivity()).handleBackPress();
                    }
                }
            });
        } else {
            boolean permission = true;
            switch (minutes) {
                case 0:
                    // Result 0 turns further checks off for this config, so checkAccess and
                    // schedulePermissionCheck stop checking.
                    playConfig.setNeedCheckPermission(false);
                    break;
                case 2:
                    permission = false;
                    dialogManager.showCannotWatch(getActivity());
                    break;
                case 3:
                    permission = false;
                    // Passing the today-limit dialog reports permission with status 1, which keeps
                    // the periodic check running; backing out finishes PlayerActivity.
                    dialogManager.showTodayLimit(getActivity(), new LockDialog.LockDialogCallback() {
                        @Override
                        public void onSuccess(DialogInterface dialog) {
                            if (permissionCallback != null) {
                                permissionCallback.onPermitted(1);
                            }
                        }

                        @Override
                        public void onFailure(DialogInterface dialog) {

                        }

                        @Override
                        public void onBack(DialogInterface dialog) {
                            if (isPlayerActivity()) {
                                getActivity().finish();
                            }
                        }
                    });
                    break;
                case 4:
                    permission = false;
                    dialogManager.showLittleKidOverTime(getActivity(), new LockDialog.LockDialogCallback() {
                        @Override
                        public void onSuccess(DialogInterface dialog) {
                            // Passing this dialog clears the session total first, so the next
                            // check starts counting from zero.
                            resetPlayDuration();
                            if (permissionCallback != null) {
                                permissionCallback.onPermitted(1);
                            }
                        }

                        @Override
                        public void onFailure(DialogInterface dialog) {

                        }

                        @Override
                        public void onBack(DialogInterface dialog) {
                            if (isPlayerActivity()) {
                                getActivity().finish();
                            }
                        }
                    });
                    break;
                default:
                    break;
            }
            // The forbidden or permitted result is sent at once, before any dialog is answered;
            // every caller in this class passes a non-null permission callback, which this call
            // relies on.
            if (permission) {
                permissionCallback.onPermitted(minutes);
            } else {
                permissionCallback.onForbidden(minutes);
            }
        }
        return minutes;
    }

    /**
     * Down and menu keys open the episode list and the settings dialog in dispatchKeyEvent.
     */
    private final boolean isDownOrMenuKey(KeyEvent event) {
        return event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN
                || event.getKeyCode() == KeyEvent.KEYCODE_MENU;
    }

    /**
     * The listener gets the first chance; if it does not handle the error and no network is
     * available, the network failure flow runs and the error counts as handled.
     */
    private boolean handlePlayerError(ExoPlaybackException error) {
        boolean handled = false;
        if (playListener != null) {
            handled = playListener.onPlayerError(error);
        }
        if (!handled && !MacAddressUtils.isNetworkAvailable(CApp.getInstance())) {
            showNetworkError();
            handled = true;
        }
        return handled;
    }

    /**
     * Shows the failed icon with the message, or the default failure text when it is empty, and
     * makes the overlay fully visible.
     */
    private final void showFailedTips(String errMessage) {
        playState = STATE_FAILED;

        playSoonTipsIv.setImageResource(R.drawable.icon_dragon_for_failed);
        if (TextUtils.isEmpty(errMessage)) {
            playSoonTipsTv.setText(R.string.loading_failed);
        } else {
            playSoonTipsTv.setText(errMessage);
        }

        playSoonView.setAlpha(1f);
        playSoonView.setVisibility(View.VISIBLE);
    }

    private final boolean isSelectOrEnterKey(KeyEvent event) {
        return event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER
                || event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
    }

    /**
     * Accepts only the first press, so held keys and key releases do not repeat actions.
     */
    private final boolean isInitialKeyDown(KeyEvent event) {
        return event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0;
    }

    /**
     * Schedules the login tips only when user info is incomplete and a new day has begun since the
     * last login; returns whether it scheduled them.
     */
    private boolean tryScheduleHide(int delay) {
        boolean exclusive = false;
        boolean showStatusAfterClose = !ScreenConfig.getInstance().isUserInfoComplete();
        boolean newDayLogin = PlayerManagerImpl.getInstance().isNewDaySinceLogin();
        if (showStatusAfterClose && newDayLogin) {
            scheduleHide(delay);
            exclusive = true;
        }
        return exclusive;
    }

    /**
     * The runnable is created once and survives cancellation; when it runs it clears
     * firstPlayTipPending, nulls itself, shows the login tips and stores the current time as the
     * login point in a background task.
     */
    private void scheduleHide(int delay) {
        if (uiHandler != null) {
            if (controllerHideRunnable == null) {
                controllerHideRunnable = new Runnable() {
                    @Override
                    public void run() {
                        firstPlayTipPending = false;
                        controllerHideRunnable = null;

                        dialogManager.showLoginTips(getActivity());

                        PlayerManagerImpl.getInstance().addBackgroundTask(new PeriodicTask() {
                            @Override
                            protected void onTick() {
                                PlayerManagerImpl.getInstance().setLoginTimePoint(System.currentTimeMillis());
                            }
                        });
                    }
                };
            }
            // Removing before sending keeps at most one timeout pending, so a new delay replaces
            // the old one.
            uiHandler.removeMessages(MSG_CONTROLLER_TIMEOUT);
            uiHandler.sendMessageDelayed(uiHandler.obtainMessage(MSG_CONTROLLER_TIMEOUT,
                    controllerHideRunnable), delay);
        }
    }

    /**
     * Adds the time since playStartTime to playDuration and returns it, restarting the clock when
     * enableRecord is set. Example: started at 1000, now 4000, gives 3000 added and playStartTime
     * 4000 (or 0 without enableRecord). synchronized so a task tick and a UI-side flush cannot
     * count the same interval twice.
     */
    private final synchronized long flushPlayDuration(boolean enableRecord) {
        long subDuration;
        if (isPlayTiming()) {
            subDuration = System.currentTimeMillis() - playStartTime;
            playStartTime = 0L;
            if (subDuration > 0L) {
                addPlayDuration(subDuration);
            }
        } else {
            subDuration = 0L;
        }
        if (enableRecord) {
            markPlayStart();
        }
        return subDuration;
    }

    /**
     * Shows the loading animation only when the title tips are not up and the loading tips are not
     * already shown; without forceShown it also stays away from failure tips. Any queued error
     * display is dropped.
     */
    private boolean showLoadingTips(boolean forceShown) {
        boolean shown = false;
        if (!isPlaySoonShowing() && (forceShown || !isLoadingState()) && !isIdle()) {
            pendingErrorRunnable = null;

            playState = STATE_IDLE;

            playSoonTipsTv.setText(R.string.loading);

            playSoonView.setAlpha(1f);

            startTipsAnimation();

            playSoonView.setVisibility(View.VISIBLE);
            shown = true;
        }
        return shown;
    }

    /**
     * Whether another episode can follow the current one; a manual switch only counts
     * the remaining episodes, an automatic one also follows the play order.
     */
    private final boolean hasNextEpisode(boolean manuallyNext) {
        // Example with five episodes at index 4: a manual next gives false, while an automatic one
        // gives true for orders 1 and 2 and false for order 0. Any other order gives false.
        boolean exclusive = false;
        if (playConfig != null && playConfig.hasEpisodesSource()) {
            int size = playConfig.getSourceOfEpisodes().size();
            if (size != 1) {
                if (manuallyNext) {
                    exclusive = (size != 1 && currentEpisodeIndex < size - 1);
                } else {
                    long playOrder = playConfig.getPlayOrder();
                    if (playOrder == 0L) {
                        exclusive = currentEpisodeIndex < size - 1;
                    } else if (playOrder == 1L) {
                        exclusive = true;
                    } else if (playOrder == 2L) {
                        exclusive = true;
                    }
                }
            }
        }
        return exclusive;
    }

    /**
     * Null before the view is bound.
     */
    public View getVideoSurface() {
        return playerView != null ? playerView.getVideoSurfaceView() : null;
    }

    /**
     * Counts a failure; with showToast, PlayerActivity shows the failed dialog from the third
     * failure on, and otherwise a toast is shown and the next episode played when one exists.
     * Example: failures one and two skip ahead, failure three opens the dialog.
     */
    private void handleRetry(boolean showToast) {
        errorCount++;
        if (showToast) {
            if (isPlayerActivity() && errorCount >= 3) {
                dialogManager.showPlayFailed(getActivity());
            } else {
                boolean hasNext = hasNextEpisode(true);
                showPlayFailedToast(hasNext);
                if (hasNext) {
                    playNextOrFinish(true, false);
                }
            }
        }
    }

    /**
     * Hides the overlay at once when the loading tips are shown.
     */
    public final void scheduleHideTips() {
        scheduleTipsHide(0);
    }

    /**
     * Skipped once the activity is gone; the text says whether playback will continue with the
     * next episode.
     */
    private final void showPlayFailedToast(boolean hasNextEpisode) {
        if (!isActivityGone()) {
            int tipId = hasNextEpisode ? R.string.play_failed_has_next_toast_tips
                    : R.string.play_failed_toast_tips;
            ToastHelper.showToast(getActivity(), tipId);
        }
    }

    public final boolean isPlaySoonShowing() {
        return playState == STATE_PLAYSOON;
    }

    public boolean canShowController() {
        return playerView != null && playerView.isControllerVisible();
    }

    public void showController() {
        if (playerView != null) {
            playerView.showController();
        }
    }

    public void hideController() {
        if (playerView != null) {
            playerView.hideController();
        }
    }

    public void hideControlsFull() {
        if (playerView != null) {
            playerView.hideControllerImmediately();
        }
    }

    /**
     * Does nothing while failure tips are shown.
     */
    public void resumePlayer() {
        if (!isLoadingState()) {
            playerView.play();
        }
    }

    /**
     * Resumes once per arming of shouldAutoPlay, and not while the lock dialog is showing.
     */
    public void autoResume() {
        if ((dialogManager == null || !dialogManager.isLockShowing()) && shouldAutoPlay) {
            autoPlay = true;
            shouldAutoPlay = false;
            resumePlayer();
        }
    }

    /**
     * Returns true only when it asked the view to pause; while failure tips are shown it does
     * nothing and returns false.
     */
    public boolean pausePlayer() {
        boolean isPlaying;
        if (isLoadingState()) {
            isPlaying = false;
        } else {
            playerView.pause();
            isPlaying = true;
        }
        return isPlaying;
    }

    public final boolean isErrorShowing() {
        return playState == STATE_ERROR;
    }

    public final boolean isActive() {
        return active;
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Shows the loading tips and adjusts bufferDelay by how fast they reappear. Example: shown
     * again 50 ms later sets bufferRetryCount 1 and delay 500, again quickly 2 and 1000, where it
     * stops growing; a gap of 100 ms or more resets both to 0.
     */
    public void updateBufferDelay(boolean showLoadingTips) {
        if (showLoadingTips(showLoadingTips)) {
            if (lastStateChangeTime == 0L) {
                lastStateChangeTime = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - lastStateChangeTime < 100L) {
                if (bufferRetryCount < 2) {
                    bufferRetryCount++;
                }
                bufferDelay = bufferRetryCount * 500;
            } else {
                bufferRetryCount = 0;
                bufferDelay = 0;
            }
            lastStateChangeTime = System.currentTimeMillis();

            // Drops any scheduled overlay hide so the loading tips just shown stay up.
            if (uiHandler != null) {
                uiHandler.removeMessages(MSG_AUTO_HIDE_TIPS);
            }
        }
    }

    /**
     * Without title tips showing, a queued error display runs at once. With them showing, the
     * overlay and poster fade out, the controller shows as the fade starts, and the queued error
     * runs once the poster is gone. clearPendingAction drops any queued error first. Returns
     * whether a fade started.
     */
    public boolean resumeTipsAnimation(boolean clearPendingAction) {
        boolean shown = false;
        if (clearPendingAction) {
            pendingErrorRunnable = null;
        }
        if (!isPlaySoonShowing()) {
            if (pendingErrorRunnable != null)
                pendingErrorRunnable.run();
        } else {
            playState = STATE_RESUME;

            stopTipsAnimation();
            playSoonView.animate().alpha(0f).setDuration(Resources.getSystem()
                    .getInteger(android.R.integer.config_mediumAnimTime)).setInterpolator(new DecelerateInterpolator())
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            showController();
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            playSoonView.setVisibility(View.INVISIBLE);
                            stopTipsAnimation();
                            playSoonTipsTv.setAlpha(1f);
                        }
                    }).start();
            // The queued error runs at the end of the poster fade, so the failure tips replace the
            // title only after the poster has gone.
            posterView.animate().alpha(0f).x(0.5f).y(0.5f).scaleX(1.5f).scaleY(1.5f).setDuration(Resources.getSystem()
                    .getInteger(android.R.integer.config_mediumAnimTime)).setInterpolator(new DecelerateInterpolator())
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            posterView.setVisibility(View.GONE);
                            if (pendingErrorRunnable != null) {
                                pendingErrorRunnable.run();
                            }
                        }
                    }).start();

            if (playListener != null) {
                playListener.onPlaySoonTipsChanged(false);
            }

            shown = true;
        }
        return shown;
    }

    /**
     * Fades the title tips out with any queued error dropped.
     */
    public boolean hideTips() {
        return resumeTipsAnimation(true);
    }

    /**
     * Runs both perform steps in order; used when the system closes its dialogs.
     */
    public void pauseAndStop() {
        onPausePlayback();
        onStopPlayback();
    }

    /**
     * Cancels the periodic permission check and the queued login tips message, records history,
     * then pauses.
     */
    public void onPausePlayback() {
        Log.d(TAG, "performOnPause: ");

        cancelPermissionCheck();
        cancelControllerHide();

        submitRecordHistory(-1, createPlayRecord());

        if (playerView != null) {
            // autoPlay keeps whether it was playing, so onResumePlayback resumes only what was
            // playing before the pause.
            boolean playing = !isPlayerPaused();
            if (pausePlayer()) {
                autoPlay = playing;
            }
        }
    }

    private void cancelPermissionCheck() {
        if (uiHandler != null && permissionCheckRunnable != null) {
            uiHandler.removeCallbacks(permissionCheckRunnable);
        }
    }

    /**
     * Keeps the runnable so onResumePlayback can requeue it.
     */
    private void cancelControllerHide() {
        if (uiHandler != null && controllerHideRunnable != null) {
            uiHandler.removeMessages(MSG_CONTROLLER_TIMEOUT);
        }
    }

    /**
     * Saves and releases everything tied to this start: receiver, toasts, dialog queue, history,
     * the PlayerManagerImpl cache, the player and all handler messages.
     */
    public void onStopPlayback() {
        Log.d(TAG, "performOnStop: ");

        unregisterNetworkReceiver();

        ToastHelper.cancelToast();
        dialogManager.suspendQueue();
        dialogManager.detachFragment();

        // History is recorded before releasePlayer, because createPlayRecord needs a live player
        // to read duration and position.
        submitRecordOnStop();

        // Still loading: restart the whole play flow on the next start
        if (isPreparing) {
            resumeAfterStop = true;
        }

        PlayerManagerImpl.getInstance().clearCache(playerTag);
        releasePlayer();

        // Removes every pending message, including the delayed rebuild from onStartPlayback.
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Stops the periodic history task before writing one last record.
     */
    private void submitRecordOnStop() {
        if (recordHistoryTask != null) {
            PlayerManagerImpl.getInstance().removeBackgroundTask(recordHistoryTask);
        }
        submitRecordHistory(-1, createPlayRecord());
    }

    private void registerNetworkReceiver() {
        if (networkReceiver == null) {
            networkReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Broadcasts may arrive while the view or activity is gone, and then they are
                    // ignored.
                    if (getView() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                        switch (intent.getAction()) {
                            case Intent.ACTION_CLOSE_SYSTEM_DIALOGS:
                                pauseAndStop();
                                break;
                            case ConnectivityManager.CONNECTIVITY_ACTION:
                                if (MacAddressUtils.isNetworkAvailable(CApp.getInstance()) && pendingNetworkRetry != null) {
                                    // Cleared before running, so a replay that fails again can
                                    // queue a new retry without it being overwritten.
                                    Runnable runnable = pendingNetworkRetry;
                                    pendingNetworkRetry = null;
                                    runnable.run();
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
            };
            receiverFilter = new IntentFilter();
            receiverFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            receiverFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        }
        getActivity().registerReceiver(networkReceiver, receiverFilter);
    }

    private void unregisterNetworkReceiver() {
        if (networkReceiver != null) {
            getActivity().unregisterReceiver(networkReceiver);
            networkReceiver = null;
        }
    }

    /**
     * Runs the access check now and, while it keeps reporting a non-zero permitted status, again
     * every 120000 ms; a forbidden result pauses playback, and a later permitted one resumes only
     * a pause the check made.
     */
    private void schedulePermissionCheck() {
        if (playConfig != null && playConfig.isNeedCheckPermission()) {
            if (permissionCheckRunnable == null) {
                permissionCheckRunnable = new Runnable() {
                    @Override
                    public void run() {
                        checkAccess(new PermissionCallback() {
                            @Override
                            public void onPermitted(int status) {
                                // Status 0 means no further checks are needed, so the cycle stops.
                                if (status != 0 && uiHandler != null) {
                                    uiHandler.postDelayed(permissionCheckRunnable, 120000L);
                                }
                                resumeIfPaused();
                            }

                            @Override
                            public void onForbidden(int status) {
                                syncPlaybackPause();
                                Log.w(TAG, titleBuilder.append("Permission forbidden. [status = ")
                                        .append(status).append("]").toString());
                                titleBuilder.setLength(0);
                            }
                        }, null);
                    }
                };
            }
            if (uiHandler != null) {
                // Removing first keeps only one check in the queue.
                uiHandler.removeCallbacks(permissionCheckRunnable);
                uiHandler.post(permissionCheckRunnable);
            }
        }
    }

    /**
     * Hides the black mask, resumes playback and the permission check unless a dialog is queued,
     * and requeues pending login tips with a 6000 ms delay.
     */
    public void onResumePlayback() {
        Log.d(TAG, "performOnResume: ");

        if (blackMaskView != null) {
            blackMaskView.setVisibility(View.GONE);
        }

        boolean shouldShowDialog = dialogManager.hasQueuedDialog();

        if (playerView != null && autoPlay && !shouldShowDialog) {
            playerView.play();
        }
        if (!shouldShowDialog) {
            schedulePermissionCheck();
        }

        // A runnable still set without a queued message means its message was removed at pause.
        if (controllerHideRunnable != null && uiHandler != null
                && !uiHandler.hasMessages(MSG_CONTROLLER_TIMEOUT)) {
            scheduleHide(6000);
        }
    }

    /**
     * Removes a queued login tips message while keeping its runnable.
     */
    private final void cancelPendingRetry() {
        if (uiHandler != null && controllerHideRunnable != null) {
            uiHandler.removeMessages(MSG_CONTROLLER_TIMEOUT);
        }
    }

    /**
     * Reports status 0 when checks are off; the unlock callback is used only by the lock dialog
     * path.
     */
    private void checkAccess(PermissionCallback permissionCallback, UnlockCallback unlockCallback) {
        if (playConfig.isNeedCheckPermission()) {
            checkLockState(permissionCallback, unlockCallback);
        } else if (permissionCallback != null) {
            permissionCallback.onPermitted(0);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Starts with nothing saved, so the first initialization reads playConfig.
        resetPlaybackPosition();
    }

    /**
     * Registers the receiver, syncs eye protection, then either restarts an interrupted resolve or
     * rebuilds the player from the saved place after 1500 ms, and finally resumes the dialog
     * queue.
     */
    public void onStartPlayback() {
        Log.d(TAG, "performOnStart: ");
        registerNetworkReceiver();

        boolean eyeProtectEnabled = SharedEyeProtectPolicy.getInstance().isEyeProtectEnabled();
        // Only after the first initialization, when eye protection was turned off while stopped,
        // are the controller and dialog manager unlocked.
        if (!firstInitialize && lockEnabled != eyeProtectEnabled && !eyeProtectEnabled) {
            setControllerEnabled(false);
            dialogManager.setEyeProtectOn(eyeProtectEnabled);
        }
        lockEnabled = eyeProtectEnabled;

        dialogManager.setPlayerFragment(this);
        if (playConfig != null && !isPreparing) {
            if (resumeAfterStop) {
                resumeAfterStop = false;
                autoPlay = true;
                // Marked unresolved so PlayerManagerImpl resolves the config again.
                playConfig.setResolved(false);
                playWithListener(playConfig, playListener);
            } else {
                // Shows loading tips before the delayed rebuild.
                startPlayback();
                applyPlayConfig(playConfig);
                // savePlayState runs first inside releasePlayer when a player still exists, so the
                // rebuild keeps the place.
                releasePlayer();
                if (uiHandler != null) {
                    uiHandler.removeCallbacksAndMessages(null);
                    // Clears older messages so only this rebuild is pending.
                    uiHandler.sendEmptyMessageDelayed(10000, 1500L);
                }
            }
        }

        dialogManager.resumeQueue();
    }

    /**
     * False when there is no player.
     */
    public boolean isPlayerPaused() {
        return exoPlayer != null && !exoPlayer.getPlayWhenReady();
    }

    /**
     * True only while failure tips are shown.
     */
    public boolean isLoadingState() {
        return playState == STATE_FAILED;
    }

    /**
     * True while the loading animation is shown.
     */
    public final boolean isIdle() {
        return playState == STATE_IDLE;
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy: ");
        // With the config gone, the history and duration submissions log and skip.
        playConfig = null;
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler = null;
        }
        if (dialogManager != null) {
            dialogManager.release();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        Log.d(TAG, "onPause: ");
        // The perform methods run before super.onPause and after super.onResume, and only while
        // active.
        if (isActive()) {
            onPausePlayback();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        Log.d(TAG, "onResume: ");
        super.onResume();
        if (isActive()) {
            onResumePlayback();
        }
    }

    @Override
    public void onStart() {
        Log.d(TAG, "onStart: ");
        super.onStart();
        if (isActive()) {
            onStartPlayback();
        }
    }

    @Override
    public void onStop() {
        Log.d(TAG, "onStop: ");
        if (isActive()) {
            onStopPlayback();
        }
        super.onStop();
    }

    /**
     * Shows loading tips unless failure tips are up, without forcing.
     */
    public void startPlayback() {
        updateBufferDelay(false);
    }

    /**
     * A delay of zero or less hides at once; otherwise a single delayed hide is queued, replacing
     * any earlier one.
     */
    public void scheduleTipsHide(int delayTime) {
        if (delayTime <= 0) {
            hidePlaySoonView();
        } else if (uiHandler != null) {
            uiHandler.removeMessages(MSG_AUTO_HIDE_TIPS);
            uiHandler.sendMessageDelayed(uiHandler.obtainMessage(MSG_AUTO_HIDE_TIPS,
                    hideTipsRunnable), delayTime);
        }
    }

    public void setTipsText(String text) {
        playSoonTipsTv.setText(text);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_player;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initViews(ViewGroup container, View view) {
        // Views must be bound before the dialog manager and tips use them.
        ButterKnife.bind(this, view);

        playerTag = createTag();
        dialogManager = new DialogManager();
        initTips();
    }

    public DialogManager getDialogManager() {
        return dialogManager;
    }

    public final void setUseController(boolean useController) {
        if (playerView != null) {
            playerView.setUseController(useController);
        }
    }

    /**
     * Positions the tips with no delay.
     */
    public void initTips() {
        showTipsAfterDelay(0);
    }

    /**
     * When focus is off, descendants are blocked so D-pad focus stays off the controller views.
     */
    public void setDescendantFocus(boolean focus) {
        if (focus) {
            ((ViewGroup) getRootView()).setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
            getRootView().setFocusable(true);
        } else {
            ((ViewGroup) getRootView()).setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            getRootView().setFocusable(false);
        }
    }

    /**
     * Maps player states: ended stops timing and moves on or finishes, buffering stops timing and
     * shows loading tips unless paused, idle stops timing and shows loading tips, and ready goes
     * to onPlayReady or onPlayPaused by playWhenReady.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Log.i(TAG, "onPlayerStateChanged: playWhenReady = " + playWhenReady + ", playbackState = " + playbackState);
        if (playbackState == ExoPlayer.STATE_ENDED) {
            // autoPlay is set so the next episode started by playNextOrFinish plays at once.
            autoPlay = true;
            cancelRecordDuration();
            playNextOrFinish(false, true);
            playerView.showController();
        } else if (playbackState == ExoPlayer.STATE_BUFFERING) {
            cancelRecordDuration();

            if (!isPlayerPaused()) {
                startPlayback();
            }

            if (playListener != null) {
                playListener.onBuffering();
            }
        } else if (playbackState == ExoPlayer.STATE_IDLE) {
            autoPlay = true;
            cancelRecordDuration();

            updateBufferDelay(false);

            if (playListener != null) {
                playListener.onIdle();
            }
        } else if (playWhenReady) {
            onPlayReady();
        } else {
            onPlayPaused();
        }
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        // Writes a record when tracks change once history recording has started.
        if (recordPlayHistoryFlag) {
            submitRecordHistory(-1, null);
        }
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest) {

    }

    @Override
    public void onPositionDiscontinuity() {
        // Keeps the saved place current while an error is waiting for a rebuild.
        if (hasPlayerError) {
            savePlayState();
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        Log.e(TAG, "onPlayerError: error = " + error);
        // Set before handling so the next initializePlayer rebuilds the media source.
        hasPlayerError = true;
        if (!handlePlayerError(error)) {
            // Unhandled source errors get failure tips and retry handling; other types are only
            // logged.
            if (error.type == ExoPlaybackException.TYPE_SOURCE) {
                showLoadFailed();
            } else if (error.type == ExoPlaybackException.TYPE_RENDERER) {
            }
        }
    }

    public boolean isPlayerActivity() {
        return getActivity() != null && getActivity() instanceof PlayerActivity;
    }

    public boolean isActivityGone() {
        return getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed();
    }

    /**
     * Compares the root view size with the screen size from ScreenConfig.
     */
    public boolean isFullScreen() {
        View rootView = getRootView();
        return rootView != null && rootView.getWidth() == ScreenConfig.getInstance().getScreenWidth()
                && rootView.getHeight() == ScreenConfig.getInstance().getScreenHeight();
    }

    /**
     * Returns true for keys that are consumed. Without play-soon or error tips, the switch sees
     * every key except down and menu while paused, and except a fresh press that leaves black
     * screen mode. With such tips showing, center, enter, down and menu are also consumed without
     * action.
     */
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean handled = false;
        boolean result = true;

        // A fresh press ends black screen mode when leaveBlackScreenMode returns true, and that
        // press is consumed with no further action.
        if ((!isPlaySoonShowing() && !isErrorShowing() || !isDownOrMenuKey(event) && !isSelectOrEnterKey(event))
                && (!isPlayerPaused() || !isDownOrMenuKey(event))
                && (!isInitialKeyDown(event) || !leaveBlackScreenMode())) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                    // Back on a fresh press resumes a paused player, else hides a visible
                    // controller; otherwise it is not consumed, so the host can handle it.
                    if (isInitialKeyDown(event) && !isPlaySoonShowing() && !isErrorShowing()) {
                        if (isPlayerPaused()) {
                            resumePlayer();
                            handled = true;
                            break;
                        }
                        if (canShowController()) {
                            hideController();
                            handled = true;
                        }
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_UP:
                case KeyEvent.KEYCODE_DPAD_LEFT:
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    // Arrow keys turn the controller on and pass the key to it.
                    playerView.setUseController(true);
                    playerView.showController();
                    handled = playerView.dispatchControllerKeyEvent(event);
                    break;
                // Down and menu are always consumed, but act only on a fresh press in full screen.
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    if (isInitialKeyDown(event) && isFullScreen()) {
                        hideController();
                        showEpisodeList();
                    }
                    handled = true;
                    break;
                case KeyEvent.KEYCODE_MENU:
                    if (isInitialKeyDown(event) && isFullScreen() && hasPlayConfig()) {
                        hideController();
                        dialogManager.showSelectDialog(getActivity(), menuListener,
                                playConfig.getPlayOrder(), playConfig.getPlayMode(),
                                playConfig.getVideoRatio(), lockEnabled);
                    }
                    handled = true;
                    break;
                // Media next and previous move through the list by the same rules as the end of an
                // episode, with the controller shown.
                case KeyEvent.KEYCODE_MEDIA_NEXT:
                    if (isInitialKeyDown(event)) {
                        playerView.showController();
                        playNextOrFinish(true, false);
                    }
                    handled = true;
                    break;
                case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                    if (isInitialKeyDown(event)) {
                        playerView.showController();
                        playPrevious();
                    }
                    handled = true;
                    break;
                default:
                    handled = playerView.dispatchControllerKeyEvent(event);
                    break;
            }
            result = handled;
        }
        return result;
    }

    /**
     * While title tips are showing the error is queued to appear after they fade; otherwise it
     * shows at once.
     */
    public void showError(final String errMessage) {
        if (isPlaySoonShowing()) {
            pendingErrorRunnable = new Runnable() {
                @Override
                public void run() {
                    showFailedTips(errMessage);
                }
            };
            resumeTipsAnimation(false);
            // Set after resumeTipsAnimation, which marks the overlay resumed, so the final state
            // is failed.
            playState = STATE_FAILED;
        } else {
            showFailedTips(errMessage);
        }
    }

    public int getEpisodeIndex() {
        return currentEpisodeIndex;
    }

    public long getPosition() {
        return currentPosition;
    }

    /**
     * Ignores an empty title, the literal text null, or a missing view or activity. The text uses
     * the replay or play string with the trimmed title and an episode suffix only when a number is
     * given; the overlay and poster are shown unless the title tips are already up.
     */
    public void showPlaySoonTips(String playingTitle, String episodeNumber, boolean isForceShown) {
        if (getView() == null || isActivityGone() || TextUtils.isEmpty(playingTitle) || "null".equals(playingTitle))
            return;

        final boolean isReplay = isForceShown;
        int resId = isReplay ? R.string.replay_soon : R.string.play_soon;
        String title = String.format(getView().getResources().getString(resId), playingTitle.trim(),
                TextUtils.isEmpty(episodeNumber) ? "" : "第" + episodeNumber + "集...");
        // The animation replays only when the text changes.
        if (!TextUtils.equals(title, playSoonText)) {
            playSoonText = title;
            animatePlaySoonTips();
        }
        if (!isPlaySoonShowing()) {
            playSoonView.setAlpha(1f);
            playSoonView.setVisibility(View.VISIBLE);

            posterView.setAlpha(1f);
            posterView.setVisibility(View.VISIBLE);

            startTipsAnimation();
        }
        playState = STATE_PLAYSOON;
        if (playListener != null) {
            playListener.onPlaySoonTipsChanged(true);
        }
    }

    public boolean isControllerUsed() {
        return playerView != null && playerView.getUseController();
    }

    public boolean isBuffering() {
        return exoPlayer != null && exoPlayer.getPlaybackState() == ExoPlayer.STATE_BUFFERING;
    }

    public long getPlayDuration() {
        submitPlayDuration(-1, isPlayTiming());
        return playDuration;
    }

    /**
     * Builds a history record only while neither title nor failure tips are shown and a player and
     * a recordable episode list exist; any failure while building gives null.
     */
    private History createPlayRecord() {
        if (!isPlaySoonShowing() && !isLoadingState() && exoPlayer != null && playConfig != null
                && playConfig.isRecordEnable() && playConfig.hasEpisodesSource()) {
            try {
                History record = new History();
                Episode episode = playConfig.getSourceOfEpisodes().get(playConfig.getPlayIndex());
                String posterUrl = episode.getPosterUrl();
                record.setPosterUrl(TextUtils.isEmpty(posterUrl) ? episode.getVideoPosterUrl() : posterUrl);
                int videoCount = 0;
                try {
                    // A missing or non-numeric count is stored as 0.
                    videoCount = Integer.parseInt(episode.getVideoCount());
                } catch (NumberFormatException ignored) {
                }
                record.setVideoCount(videoCount);
                record.setVideoId(episode.getProgramId());
                record.setVideoDuration(exoPlayer.getDuration());
                record.setVideoName(episode.getProgramName());
                record.setVideoSubId(episode.getVideoId());
                record.setVideoSubName(episode.getVideoName());
                record.setWatchingSubVideo(currentEpisodeIndex);
                // Also updates the saved position as a side effect.
                currentPosition = exoPlayer.getCurrentPosition();
                record.setWatchingProgress(currentPosition);
                record.setWatchingTime(System.currentTimeMillis());
                record.setStatus(0);
                record.setPlayConfig(PlayerManagerImpl.buildTaskKey(playConfig.getPlayOrder(), playConfig.getVideoRatio()));
                return record;
            } catch (Exception e) {
                Log.w(TAG, "Failed to generatePlayRecord.", e);
            }
        }
        return null;
    }

    /**
     * Writes history once (-1) or reschedules the periodic task at the given interval; nothing
     * happens before recordPlayHistoryFlag is set, without a config, or with recording disabled.
     */
    private void submitRecordHistory(int executeInterval, History record) {
        if (!recordPlayHistoryFlag) {
            Log.w(TAG, "cancel submitRecordHistoryTaskIfNeed.[recordPlayHistoryFlag is false]");
        } else if (playConfig == null) {
            Log.w(TAG, "cancel submitRecordHistoryTaskIfNeed.[mPlayConfig is NULL]");
        } else if (!playConfig.isRecordEnable()) {
            Log.w(TAG, "cancel submitRecordHistoryTaskIfNeed.[record disabled]");
        } else {
            if (recordHistoryTask == null) {
                recordHistoryTask = new PlayRecordTask() {
                    @Override
                    protected void onTick() {
                        // A carried record is written and cleared; without one a fresh record is
                        // built on each tick.
                        History record = getRecord();
                        if (record == null) {
                            record = createPlayRecord();
                        }
                        if (record != null) {
                            HistoryManager.getInstance().refreshHistory(record);
                            setRecord(null);
                        }
                    }
                };
            }

            if (executeInterval == -1) {
                // Record once right away, keeping the periodic interval
                if (record == null) {
                    record = createPlayRecord();
                }
                if (record != null) {
                    // The interval is set to -1 for the direct run and put back afterwards only
                    // when it was not already -1.
                    int oldInterval = recordHistoryTask.getInterval();
                    recordHistoryTask.setInterval(-1);
                    recordHistoryTask.setRecord(record);
                    recordHistoryTask.run();
                    if (oldInterval != -1) {
                        recordHistoryTask.setInterval(oldInterval);
                    }
                }
            } else {
                // Removing before adding keeps the task queued once with the new interval.
                PlayerManagerImpl.getInstance().removeBackgroundTask(recordHistoryTask);
                recordHistoryTask.setInterval(executeInterval);
                PlayerManagerImpl.getInstance().addBackgroundTask(recordHistoryTask);
            }
        }
    }

    /**
     * @param executeInterval   -1 to record once right away, otherwise the periodic interval
     * @param forceServerReport whether to start timing again after flushing
     */
    private void submitPlayDuration(int executeInterval, boolean forceServerReport) {
        // Without a config or with recording disabled nothing is flushed, so elapsed time stays on
        // the clock.
        Log.d(TAG, "submitRecordPlayDurationTaskIfNeed: executeInterval = " + executeInterval);
        if (playConfig == null) {
            Log.w(TAG, "submitRecordPlayDurationTaskIfNeed canceled. [playConfig is null]");
        } else if (!playConfig.isRecordEnable()) {
            Log.w(TAG, "submitRecordPlayDurationTaskIfNeed canceled. [record disabled]");
        } else {
            if (playDurationTask == null) {
                playDurationTask = new PlayDurationTask() {
                    @Override
                    protected void onTick() {
                        // A carried duration is sent first; otherwise elapsed time is flushed with
                        // the clock restarted, and nothing is sent when it is zero.
                        long subDuration = getDuration();
                        if (subDuration <= 0L) {
                            subDuration = flushPlayDuration(true);
                        }
                        if (subDuration > 0L) {
                            Log.d(TAG, "submitRecordPlayDurationTaskIfNeed execute: subDuration = " + subDuration
                                    + ", playDuration = " + playDuration + ", executeInterval = " + getInterval());
                            WatchingDurationManager.getInstance().addDuration(subDuration);
                            setDuration(0L);
                        }
                    }
                };
            }
            if (executeInterval == -1) {
                // Flushes now and sends the amount through one direct run, restoring the earlier
                // interval after it unless that was -1; nothing runs when no time has passed.
                long subDuration = flushPlayDuration(forceServerReport);
                if (subDuration != 0L) {
                    int oldInterval = playDurationTask.getInterval();
                    playDurationTask.setInterval(-1);
                    playDurationTask.setDuration(subDuration);
                    playDurationTask.run();
                    if (oldInterval != -1) {
                        playDurationTask.setInterval(oldInterval);
                    }
                }
            } else {
                PlayerManagerImpl.getInstance().removeBackgroundTask(playDurationTask);
                playDurationTask.setInterval(executeInterval);
                PlayerManagerImpl.getInstance().addBackgroundTask(playDurationTask);
            }
        }
    }

    /**
     * Sets play mode 0 and returns the dialog manager's result, which dispatchKeyEvent uses to
     * consume the key.
     */
    private final boolean leaveBlackScreenMode() {
        return dialogManager.setPlayMode(0);
    }

    /**
     * Pauses a playing player and remembers that this check did it; a player already paused is
     * marked as not paused by the check.
     */
    private void syncPlaybackPause() {
        if (!isPlayerPaused()) {
            pausedByUser = true;
            pausePlayer();
        } else {
            pausedByUser = false;
        }
    }

    /**
     * Resumes only a pause made by syncPlaybackPause.
     */
    private void resumeIfPaused() {
        if (pausedByUser) {
            pausedByUser = false;
            resumePlayer();
        }
    }

    /**
     * 0 when there is no player.
     */
    public final long getPlayPosition() {
        return exoPlayer != null ? exoPlayer.getCurrentPosition() : 0L;
    }

    /**
     * Marks the error state, shows the unshelf text, offers the unshelf dialog inside
     * PlayerActivity, and counts the failure with a toast.
     */
    public void showProgramUnshelfError() {
        playState = STATE_ERROR;

        showError(getString(R.string.program_unshelf_err));

        if (isPlayerActivity()) {
            dialogManager.showUnshelf(getActivity());
        }
        handleRetry(true);
    }

    private interface PermissionCallback {
        void onPermitted(int status);

        void onForbidden(int status);
    }

    private interface UnlockCallback {
        void onUnlocked();

        void onUnlockFailed();
    }

    /**
     * Captures only from a TextureView surface; other surfaces give null. A negative scale counts
     * as 1, and scale 0.5 on a 1920 x 1080 view gives a 960 x 540 bitmap.
     */
    public Bitmap captureFrame(float scale) {
        Bitmap bitmap = null;
        View videoSurfaceView = playerView.getVideoSurfaceView();
        if (videoSurfaceView != null && videoSurfaceView instanceof TextureView) {
            TextureView texView = (TextureView) videoSurfaceView;
            if (scale < 0.0f) {
                scale = 1f;
            }
            if (scale != 1f) {
                int scaleWidth = (int) (texView.getWidth() * scale);
                int scaleHeight = (int) (texView.getHeight() * scale);
                bitmap = texView.getBitmap(scaleWidth, scaleHeight);
            } else {
                bitmap = texView.getBitmap();
            }
        }
        return bitmap;
    }

    /**
     * Carries one record for the next tick; onTick writes it and clears it.
     */
    abstract static class PlayRecordTask extends PeriodicTask {
        private History record;

        public void setRecord(History record) {
            this.record = record;
        }

        public History getRecord() {
            return record;
        }
    }

    /**
     * Carries one flushed duration for the next tick; onTick sends it and clears it.
     */
    private abstract static class PlayDurationTask extends PeriodicTask {

        private long duration;

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public long getDuration() {
            return duration;
        }
    }

    /**
     * Applies settings dialog changes to the config and the view; eye protection is saved through
     * a background task, and play mode 1 shows the black mask and closes the dialog.
     */
    private PlayerConfigDialog.PlayerConfigListener menuListener = new PlayerConfigDialog.PlayerConfigListener() {
        @Override
        public void onPlayOrderChanged(PlayerConfigDialog dialog, int playOrder) {
            playConfig.setPlayOrder(playOrder);
        }

        @Override
        public void onEyeProtectChanged(PlayerConfigDialog dialog, final boolean enabled) {
            // Only real changes act: enabling locks the controller, disabling unlocks it.
            if (lockEnabled != enabled) {
                if (enabled) {
                    setControllerVisible(true);
                } else {
                    setControllerEnabled(true);
                }
                lockEnabled = enabled;
                PlayerManagerImpl.getInstance().addBackgroundTask(new PeriodicTask() {
                    @Override
                    protected void onTick() {
                        SharedEyeProtectPolicy.getInstance().setEyeProtectEnabled(enabled);
                    }
                });
            }
        }

        @Override
        public void onPlayModeChanged(PlayerConfigDialog dialog, int playMode) {
            playConfig.setPlayMode(playMode);
            switch (playMode) {
                case 0:
                    blackMaskView.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    blackMaskView.setVisibility(View.VISIBLE);
                    dialog.dismiss();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRatioChanged(PlayerConfigDialog dialog, int videoRatio) {
            playConfig.setVideoRatio(videoRatio);
            playerView.setResizeMode(videoRatio);
        }
    };

    /**
     * Plays the picked episode directly from the config, without PlayerManagerImpl resolution or
     * the access check. Play position -1 together with resetPlayer means initializePlayer starts
     * the episode from the beginning.
     */
    OnItemClickListener episodeClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position, Object data) {
            playConfig.setPlayIndex(position);
            playConfig.setPlayPosition(-1L);
            playCount++;
            resetPlayer();

            Episode episode = playConfig.getSourceOfEpisodes().get(position);
            updateEpisodeInfo(episode.getProgramId(), episode.getVideoId(), position);
            showReplayTips = false;
            showPlaySoonTips(episode.getVideoName(), null, showReplayTips);
            initializePlayerSafely();
        }
    };
}
