/*
 * Stand-in for ExoPlayer 2.4 (com.google.android.exoplayer2), which no registry here serves.
 * Real class and member names, only the members this project calls; it decodes nothing.
 */
package com.google.android.exoplayer2.source.dash;

import com.google.android.exoplayer2.upstream.DataSource;

/** Stands in for ExoPlayer's DefaultDashChunkSource (its factory only). */
public class DefaultDashChunkSource implements DashChunkSource {

    public static final class Factory implements DashChunkSource.Factory {

        public Factory(DataSource.Factory dataSourceFactory) {
        }
    }

    private DefaultDashChunkSource() {
    }
}
