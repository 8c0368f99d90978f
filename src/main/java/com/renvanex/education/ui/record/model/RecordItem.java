package com.renvanex.education.ui.record.model;

import com.renvanex.education.db.WatchingDuration;

import java.util.List;

/**
 * Model for the header row. header forces the chart visible and selects the tips layout over the
 * login prompt.
 */
public class RecordItem {
    private boolean chartVisible;
    private int episodeIndex;
    private boolean header;
    private boolean highlighted;
    /**
     * Stored as long but narrowed to int when passed to the chart.
     */
    private long progress;
    private String subtitle;
    private List<WatchingDuration> tags;
    private String title;

    public long getProgress() {
        return this.progress;
    }

    public void setEpisodeIndex(int episodeIndex) {
        this.episodeIndex = episodeIndex;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The list is stored by reference and passed on to the chart as is.
     */
    public void setTags(List<WatchingDuration> tags) {
        this.tags = tags;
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

    public int getEpisodeIndex() {
        return this.episodeIndex;
    }

    public List<WatchingDuration> getTags() {
        return this.tags;
    }

    public boolean isChartVisible() {
        return this.chartVisible;
    }
}
