/*
 * Stand-in for ExoPlayer 2.4 (com.google.android.exoplayer2), which no registry here serves.
 * Real class and member names, only the members this project calls; it decodes nothing.
 */
package com.google.android.exoplayer2.upstream;

import android.content.Context;

/** Stands in for ExoPlayer's DefaultDataSourceFactory (inert holder). */
public final class DefaultDataSourceFactory implements DataSource.Factory {

    public DefaultDataSourceFactory(Context context, TransferListener<? super DataSource> listener,
                                    DataSource.Factory baseDataSourceFactory) {
    }
}
