/*
 * Takes the playback position and duration in milliseconds, optional ad break times, and a
 * listener for drags.
 */
package com.renvanex.education.ui.player.widgets.controller;

import android.support.annotation.Nullable;

/**
 * 播放器进度条
 */
public interface TimeBar {

    void setListener(TimeBarListener listener);

    void setPosition(long positionMs);

    void setDuration(long durationMs);

    void setAdBreakTimesMs(@Nullable long[] adBreakTimesMs, int adBreakCount);
}
