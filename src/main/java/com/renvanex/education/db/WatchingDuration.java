/*
 * Holds one watch-time entry: a user, a video id and sub-id, a time value as a long and a date
 * string, plus a Long row id. equals, hashCode and toString all cover the same six fields.
 */
package com.renvanex.education.db;

public class WatchingDuration {
    private Long id;

    private int uid;

    private String videoId;

    private String videoSubId;

    /**
     * No unit is enforced for watchingTime, and date is free text; nothing here checks either.
     */
    private long watchingTime;

    private String date;

    public WatchingDuration() {}

    /**
     * Arguments follow field order and are stored without any check or normalising.
     */
    public WatchingDuration(Long id, int uid, String videoId, String videoSubId, long watchingTime, String date) {
        this.id = id;
        this.uid = uid;
        this.videoId = videoId;
        this.videoSubId = videoSubId;
        this.watchingTime = watchingTime;
        this.date = date;
    }

    public Long getId() {
        return id;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setWatchingTime(long watchingTime) {
        this.watchingTime = watchingTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public int getUid() {
        return uid;
    }

    public void setVideoSubId(String videoSubId) {
        this.videoSubId = videoSubId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getVideoSubId() {
        return videoSubId;
    }

    public long getWatchingTime() {
        return watchingTime;
    }

    public String getDate() {
        return date;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WatchingDuration that = (WatchingDuration) o;

        // Compares the int and the long first, then id, the two video strings and date with
        // null-safe checks, so two null dates match.
        if (uid != that.uid) return false;
        if (watchingTime != that.watchingTime) return false;
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (videoId != null ? !videoId.equals(that.videoId) : that.videoId != null) return false;
        if (videoSubId != null ? !videoSubId.equals(that.videoSubId) : that.videoSubId != null)
            return false;
        return date != null ? date.equals(that.date) : that.date == null;
    }

    @Override
    public int hashCode() {
        // Starts from id's hash, or 0 when id is null, and multiplies by 31 before adding each
        // further field.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + uid;
        result = 31 * result + (videoId != null ? videoId.hashCode() : 0);
        result = 31 * result + (videoSubId != null ? videoSubId.hashCode() : 0);
        // Folds the long by XOR of its high and low halves; for example, watchingTime
        // 0x2_0000_0005 contributes 2 ^ 5 = 7 before the final multiply by 31.
        result = 31 * result + (int) (watchingTime ^ (watchingTime >>> 32));
        result = 31 * result + (date != null ? date.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Quotes videoId, videoSubId and date; id, uid and watchingTime print bare.
        final StringBuilder sb = new StringBuilder("WatchingDuration{");
        sb.append("id=").append(id);
        sb.append(", uid=").append(uid);
        sb.append(", videoId='").append(videoId).append('\'');
        sb.append(", videoSubId='").append(videoSubId).append('\'');
        sb.append(", watchingTime=").append(watchingTime);
        sb.append(", date='").append(date).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
