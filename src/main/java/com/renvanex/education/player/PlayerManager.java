/*
 * Declares the playback service: building ExoPlayer media sources and data-source factories,
 * running PeriodicTask objects off the main thread, resolving a PlayConfig into playable form with
 * the outcome sent to a Callback, and recording a login time to test whether a new calendar day
 * has begun.
 */
package com.renvanex.education.player;

import android.net.Uri;

import com.renvanex.education.model.PlayConfig;
import com.renvanex.education.ui.player.PeriodicTask;
import com.google.android.exoplayer2.source.AdaptiveMediaSourceEventListener;

public interface PlayerManager {

    /**
     * Outcomes of startPlayback: the implementation sends onLoaded with the resolved config,
     * onReady when source data is missing, onFailed when the detail request fails, and onUnshelf
     * for an unshelved detail.
     */
    public interface Callback {
        void onReady();
        void onLoaded(PlayConfig playConfig);
        void onFailed();
        void onUnshelf() ;
    }

    com.google.android.exoplayer2.source.MediaSource createMediaSource(Uri uri, com.google.android.exoplayer2.upstream.DataSource.Factory dataSourceFactory, com.google.android.exoplayer2.upstream.TransferListener<? super com.google.android.exoplayer2.upstream.DataSource> bandwidthMeter, AdaptiveMediaSourceEventListener eventListener, com.google.android.exoplayer2.source.ExtractorMediaSource.EventListener eventLogger);
    com.google.android.exoplayer2.upstream.DataSource.Factory createDataSourceFactory(com.google.android.exoplayer2.upstream.TransferListener<? super com.google.android.exoplayer2.upstream.DataSource> bandwidthMeter);

    void addBackgroundTask(PeriodicTask playerTask);
    void clearCache(String key);

    void startPlayback(String videoKeyPair, PlayConfig playConfig, Callback callback);
    boolean setLoginTimePoint(long currentTimeMillis);

    void removeBackgroundTask(PeriodicTask playerTask);

    boolean isNewDaySinceLogin();
}
