/*
 * Plain holder for the data behind a header row of the record list: the chart series and its
 * scale, the suggested duration, two tip strings, and flags that choose what is shown.
 * RecordAdapter reads header to choose the tip text over the login tips. It reads chartVisible
 * together with header to choose the chart over the login prompt. Setters store values unchanged,
 * with no checks.
 */
package com.renvanex.education.ui.record.model;

import com.renvanex.education.db.WatchingDuration;

import java.util.List;

public class RecordItem {
    /**
     * Fields start at Java defaults (false, 0, null), so an item that was never set binds as a
     * non-header row showing the login prompt and login tips.
     */
    private boolean chartVisible;
    private int maxDuration;
    private boolean header;
    private boolean highlighted;
    private long suggestDuration;
    private String subtitle;
    /**
     * Stored by reference and handed to the chart on each bind, so later changes to the list
     * appear at the next bind.
     */
    private List<WatchingDuration> durations;
    private String title;

    public long getSuggestDuration() {
        return this.suggestDuration;
    }

    public void setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration;
    }

    public void setSuggestDuration(long suggestDuration) {
        this.suggestDuration = suggestDuration;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDurations(List<WatchingDuration> durations) {
        this.durations = durations;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }

    public String getTitle() {
        return this.title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public void setChartVisible(boolean chartVisible) {
        this.chartVisible = chartVisible;
    }

    public boolean isHeader() {
        return this.header;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public int getMaxDuration() {
        return this.maxDuration;
    }

    public List<WatchingDuration> getDurations() {
        return this.durations;
    }

    public boolean isChartVisible() {
        return this.chartVisible;
    }
}
