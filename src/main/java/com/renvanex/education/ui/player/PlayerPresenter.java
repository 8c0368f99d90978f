/*
 * Reads the PlayConfig extra when the player initialises, starts playback with it and owns the
 * Handler the activity uses for delayed work. Back presses not taken by the fragment become either
 * the double-press exit or the recommendation dialog, whose listener either finishes the activity
 * or replays the chosen movie by rewriting the same PlayConfig.
 */
package com.renvanex.education.ui.player;

import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import com.renvanex.education.api.entity.Movie;
import com.renvanex.education.base.BasePresenter;
import com.renvanex.education.model.PlayConfig;
import com.renvanex.education.player.ScreenConfig;
import com.renvanex.education.widget.ExitPlayerDialog;

public class PlayerPresenter extends BasePresenter<PlayerActivity> {

    private PlayConfig playConfig;
    /**
     * Exists from initPlayer until releaseResources; getHandler returns null outside that span.
     */
    private Handler handler;

    public static final PlayConfig getPlayConfig(Intent intent) {
        return intent.getParcelableExtra("playConfig");
    }

    /**
     * True only for the first ACTION_DOWN of a press, so repeats and ACTION_UP are ignored.
     */
    private static final boolean isKeyPress(KeyEvent ev) {
        return ev.getAction() == KeyEvent.ACTION_DOWN && ev.getRepeatCount() == 0;
    }

    /**
     * 按下返回键
     */
    private void handleBack() {
        // No config, no episode source, or a course program: back means double-press exit.
        if (playConfig == null
                || !playConfig.hasEpisodesSource()
                || playConfig.isCourseProgram()) {
            getView().handleBackPress();
        } else {
            showPlayerDialog();
        }
    }

    /**
     * 展示推荐弹框
     */
    private void showPlayerDialog() {
        String programId = playConfig != null ? playConfig.getSourceOfEpisodes().get(0).getProgramId() : "";
        getView().showPlayDialog(ScreenConfig.pageId, programId, dialogListener);
    }

    public boolean handleKeyEvent(KeyEvent event) {
        boolean result;
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_BACK:
                // Non-press BACK events skip the fragment and return false; a fresh press the
                // fragment consumes also returns false, and only an unconsumed one is handled here
                // and returns true.
                if (!isKeyPress(event) || getView().handleKeyEvent(event)) {
                    result = false;
                } else {
                    result = true;
                    handleBack();
                }
                break;
            default: {
                result = getView().handleKeyEvent(event);
            }
            break;
        }
        return result;
    }

    @Override
    protected void initPlayer() {
        super.initPlayer();
        playConfig = getPlayConfig(getView().getIntent());
        handler = new Handler();
        getView().play(playConfig);
    }

    @Override
    protected void releaseResources() {
        if (handler != null) {
            // Drops every pending callback, including tip hides posted by PlayerActivity, before
            // discarding the Handler.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.releaseResources();
    }

    ExitPlayerDialog.ExitDialogListener dialogListener = new ExitPlayerDialog.ExitDialogListener() {
        @Override
        public void onClick(View view) {
            getView().dismissVideoDialog(true);
            if (!getView().isFinishing() && !getView().isDestroyed()) {
                getView().finish();
            }
        }

        @Override
        public void onItemClick(View view, int index, Object data) {
            getView().dismissVideoDialog(false);
            getView().resetPlayer();
            // The picked item must be a Movie; the shared PlayConfig is reset to unresolved,
            // source type 0, this movie id, first item at position 0, then replayed.
            String id = ((Movie) data).getId();
            playConfig.setResolved(false);
            playConfig.setSourceType(0);
            playConfig.setSourceOfMovieId(id);
            playConfig.setPlayIndex(0);
            playConfig.setPlayPosition(0L);
            getView().play(playConfig);
            getView().setPlayingInfo(ScreenConfig.pageId, id);
        }
    };

    public Handler getHandler() {
        return handler;
    }
}
