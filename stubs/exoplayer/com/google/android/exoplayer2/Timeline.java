/*
 * Stand-in for ExoPlayer 2.4 (com.google.android.exoplayer2), which no registry here serves.
 * Real class and member names, only the members this project calls; it decodes nothing.
 */
package com.google.android.exoplayer2;

/** Stands in for ExoPlayer's Timeline (type only). */
public abstract class Timeline {
}
