/*
 * Stand-in for ExoPlayer 2.4 (com.google.android.exoplayer2), which no registry here serves.
 * Real class and member names, only the members this project calls; it decodes nothing.
 */
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelector;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stands in for ExoPlayer's SimpleExoPlayer. A plain clock player: prepare reads the media's
 * duration (MediaMetadataRetriever, off the main thread) and goes BUFFERING then READY; the
 * position advances with SystemClock.elapsedRealtime() while READY and playWhenReady; the end of
 * the media gives ENDED. Listeners are called on the thread that created the player, always in a
 * later message, never from inside the call that caused the change.
 */
public class SimpleExoPlayer implements ExoPlayer {

    private final Handler handler;
    private final List<EventListener> listeners = new ArrayList<>();
    private final Runnable endRunnable = new Runnable() {
        @Override
        public void run() {
            onReachedEnd();
        }
    };

    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private long durationMs = C.TIME_UNSET;
    /** Position when the clock last started or stopped. */
    private long basePositionMs;
    /** elapsedRealtime when the clock started, -1 while it stands still. */
    private long clockStartMs = -1;
    /** Counts prepares, so a duration read for an earlier source is dropped. */
    private int generation;
    private boolean released;
    private MediaSource mediaSource;

    SimpleExoPlayer(Context context, TrackSelector trackSelector) {
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    public void addListener(EventListener listener) {
        if (!released) {
            listeners.add(listener);
        }
    }

    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        if (released) {
            return;
        }
        stopClock();
        handler.removeCallbacks(endRunnable);
        if (resetPosition) {
            basePositionMs = 0;
        }
        if (mediaSource != null) {
            this.mediaSource = mediaSource;
        }
        durationMs = C.TIME_UNSET;
        final int prepared = ++generation;
        setState(STATE_BUFFERING);
        final Uri uri = uriOf(this.mediaSource);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final long duration = readDuration(uri);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onDurationRead(prepared, duration);
                    }
                });
            }
        }, "SimpleExoPlayer-prepare").start();
    }

    public void seekTo(int windowIndex, long positionMs) {
        if (released) {
            return;
        }
        stopClock();
        handler.removeCallbacks(endRunnable);
        basePositionMs = durationMs == C.TIME_UNSET ? Math.max(0, positionMs)
                : Math.max(0, Math.min(positionMs, durationMs));
        if (durationMs != C.TIME_UNSET && playbackState != STATE_IDLE) {
            setState(STATE_BUFFERING);
            setState(STATE_READY);
            updateClock();
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (released || this.playWhenReady == playWhenReady) {
            return;
        }
        this.playWhenReady = playWhenReady;
        updateClock();
        notifyStateChanged();
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public void stop() {
        if (released) {
            return;
        }
        stopClock();
        handler.removeCallbacks(endRunnable);
        generation++;
        setState(STATE_IDLE);
    }

    public void release() {
        stopClock();
        handler.removeCallbacks(endRunnable);
        generation++;
        released = true;
        listeners.clear();
    }

    public long getDuration() {
        return durationMs;
    }

    public long getCurrentPosition() {
        long position = basePositionMs;
        if (clockStartMs >= 0) {
            position += SystemClock.elapsedRealtime() - clockStartMs;
        }
        return durationMs == C.TIME_UNSET ? position : Math.min(position, durationMs);
    }

    public boolean isCurrentWindowSeekable() {
        return durationMs != C.TIME_UNSET;
    }

    private void onDurationRead(int prepared, long duration) {
        if (released || prepared != generation) {
            return;
        }
        if (duration == C.TIME_UNSET) {
            generation++;
            final ExoPlaybackException error = ExoPlaybackException.createForSource(
                    new IOException("Unreadable media"));
            post(new Notice() {
                @Override
                void tell(EventListener listener) {
                    listener.onPlayerError(error);
                }
            });
            setState(STATE_IDLE);
            return;
        }
        durationMs = duration;
        basePositionMs = Math.min(basePositionMs, durationMs);
        setState(STATE_READY);
        updateClock();
    }

    private void onReachedEnd() {
        if (released || playbackState != STATE_READY) {
            return;
        }
        stopClock();
        basePositionMs = durationMs;
        setState(STATE_ENDED);
    }

    /** Runs the clock while READY and playWhenReady, and schedules the end. */
    private void updateClock() {
        boolean shouldRun = playbackState == STATE_READY && playWhenReady;
        if (shouldRun && clockStartMs < 0) {
            clockStartMs = SystemClock.elapsedRealtime();
            handler.removeCallbacks(endRunnable);
            handler.postDelayed(endRunnable, Math.max(0, durationMs - basePositionMs));
        } else if (!shouldRun) {
            stopClock();
            handler.removeCallbacks(endRunnable);
        }
    }

    private void stopClock() {
        if (clockStartMs >= 0) {
            basePositionMs = getCurrentPosition();
            clockStartMs = -1;
        }
    }

    private void setState(int state) {
        if (playbackState == state) {
            return;
        }
        playbackState = state;
        notifyStateChanged();
    }

    /** Reports the flag and state as they are now, in a later message. */
    private void notifyStateChanged() {
        final boolean reportedPlayWhenReady = playWhenReady;
        final int reportedState = playbackState;
        post(new Notice() {
            @Override
            void tell(EventListener listener) {
                listener.onPlayerStateChanged(reportedPlayWhenReady, reportedState);
            }
        });
    }

    private void post(final Notice notice) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A listener may release the player; the others then hear nothing more.
                for (EventListener listener : new ArrayList<>(listeners)) {
                    if (released) {
                        return;
                    }
                    notice.tell(listener);
                }
            }
        });
    }

    private abstract static class Notice {
        abstract void tell(EventListener listener);
    }

    /** The media sources keep their uri in a private field, as the real ones do. */
    private static Uri uriOf(MediaSource mediaSource) {
        if (mediaSource != null) {
            for (Field field : mediaSource.getClass().getDeclaredFields()) {
                if (field.getType() == Uri.class) {
                    try {
                        field.setAccessible(true);
                        return (Uri) field.get(mediaSource);
                    } catch (IllegalAccessException ignored) {
                    }
                }
            }
        }
        return null;
    }

    /** Duration in ms, or C.TIME_UNSET when the media cannot be read. */
    private static long readDuration(Uri uri) {
        if (uri == null) {
            return C.TIME_UNSET;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(uri.toString(), new HashMap<String, String>());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? C.TIME_UNSET : Long.parseLong(duration.trim());
        } catch (RuntimeException e) {
            return C.TIME_UNSET;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
