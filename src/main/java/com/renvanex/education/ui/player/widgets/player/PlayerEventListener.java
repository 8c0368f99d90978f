/*
 * Holds PlayerControl, the callbacks through which a hosting screen learns of episode changes,
 * loading, buffering, playing, pausing, completion, errors and idle state.
 */
package com.renvanex.education.ui.player.widgets.player;

import com.google.android.exoplayer2.ExoPlaybackException;

/**
 * 播放器事件监听
 */
public interface PlayerEventListener {

    /**
     * 嵌入播放器的页面通过它得知播放状态
     */
    interface PlayerControl {

        void onEpisodeChanged(String name, String number, int playIndex);

        void onLoading();

        void onPlayNext();

        /**
         * @return true 表示已处理，播放器不再自行结束
         */
        boolean onPlayComplete();

        /**
         * @return true 表示已处理
         */
        boolean onPlayerError(ExoPlaybackException error);

        void onPlaying();

        void onPaused();

        void onPlayPrevious();

        /**
         * Reports whether the play-soon tip is now shown (true) or hidden (false).
         */
        void onPlaySoonTipsChanged(boolean shown);

        void onBuffering();

        void onIdle();
    }
}
