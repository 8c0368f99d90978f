/*
 * Receives the three stages of a drag on a TimeBar: its start, each move with a position, and its
 * stop.
 */
package com.renvanex.education.ui.player.widgets.controller;

/**
 * 进度条拖动监听
 */
public interface TimeBarListener {

    void onScrubStart(TimeBar timeBar);

    void onScrubMove(TimeBar timeBar, long position);

    /**
     * @param canceled 拖动被取消时为 true
     */
    void onScrubStop(TimeBar timeBar, long position, boolean canceled);
}
