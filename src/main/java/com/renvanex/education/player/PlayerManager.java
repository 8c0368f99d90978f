package com.renvanex.education.player;

import android.net.Uri;

import com.renvanex.education.model.PlayConfig;
import com.renvanex.education.ui.player.PeriodicTask;
import com.google.android.exoplayer2.source.a_2;

public interface PlayerManager {

    /**
     * Outcomes of startPlayback. The shown implementation posts them to the main thread, except
     * when startPlayback answers at once on the caller's thread.
     */
    public interface Callback {
        void onReady();
        void onLoaded(PlayConfig playConfig);
        void onFailed();
        void onUnshelf() ;
    }

    com.google.android.exoplayer2.source.g createMediaSource(Uri uri, com.google.android.exoplayer2.upstream.d.a dataSourceFactory, com.google.android.exoplayer2.upstream.h bandwidthMeter, a_2 eventListener, com.google.android.exoplayer2.source.e.a eventLogger);
    com.google.android.exoplayer2.upstream.d.a createDataSourceFactory(com.google.android.exoplayer2.upstream.h bandwidthMeter);

    void addBackgroundTask(PeriodicTask playerTask);
    void clearCache(String key);

    /**
     * The config is filled in place; key names the pending request so clearCache can cancel it.
     */
    void startPlayback(String videoKeyPair, PlayConfig playConfig, Callback callback);
    boolean setLoginTimePoint(long currentTimeMillis);

    void removeBackgroundTask(PeriodicTask playerTask);

    boolean isNewDaySinceLogin();
}
