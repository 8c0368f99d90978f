/*
 * Stand-in for ExoPlayer 2.4 (com.google.android.exoplayer2), which no registry here serves.
 * Real class and member names, only the members this project calls; it decodes nothing.
 */
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

/** Stands in for ExoPlayer's ExtractorMediaSource; it only keeps the uri for the player. */
public final class ExtractorMediaSource implements MediaSource {

    public interface EventListener {
    }

    private final Uri uri;

    public ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory,
                                Handler eventHandler, EventListener eventListener) {
        this.uri = uri;
    }
}
