/*
 * Stand-in for ExoPlayer 2.4 (com.google.android.exoplayer2), which no registry here serves.
 * Real class and member names, only the members this project calls; it decodes nothing.
 */
package com.google.android.exoplayer2.source.smoothstreaming;

import com.google.android.exoplayer2.upstream.DataSource;

/** Stands in for ExoPlayer's DefaultSsChunkSource (its factory only). */
public class DefaultSsChunkSource implements SsChunkSource {

    public static final class Factory implements SsChunkSource.Factory {

        public Factory(DataSource.Factory dataSourceFactory) {
        }
    }

    private DefaultSsChunkSource() {
    }
}
