/*
 * Holds one per-user viewing record: which video and sub-item were watched, with title, sub-title,
 * counts, type, poster URL, duration, progress, time and a play config string. Fields are filled
 * through the constructor or setters and read back through getters. equals and hashCode give a
 * value identity over a chosen subset of them.
 */
package com.renvanex.education.db;

/**
 * 播放历史表
 */
public class History {
    /**
     * equals compares id, uid, video name, id and sub-id, count, type, poster URL, duration,
     * progress, watching time and play config. It ignores status, videoSubName and watchingSubVideo.
     */
    private Long id;

    /**
     * uid is an int here, while Configuration keeps uid as a Long, so values passed between the
     * two need a conversion.
     */
    private int uid;

    /**
     * Stored, set and printed like the other fields, but no code in this class reads it to decide
     * anything.
     */
    private int status;

    private String videoName;

    private String videoSubName;

    private String videoId;

    private String videoSubId;

    private int videoCount;

    /**
     * An int, unlike the String videoSubId; nothing in this class ties the two together.
     */
    private int watchingSubVideo;

    private int videoType;

    private String posterUrl;

    /**
     * Duration, progress and watching time are longs with no unit enforced here, and nothing
     * checks that progress stays within duration.
     */
    private long videoDuration;

    private long watchingProgress;

    private long watchingTime;

    /**
     * Opaque string, compared whole in equals; this class never parses it.
     */
    private String playConfig;

    public History() {}

    /**
     * Arguments follow field order. The compiler cannot tell apart neighbouring parameters of the
     * same type, such as videoName and videoSubName or the three long values, so call sites must
     * keep this order.
     */
    public History(Long id, int uid, int status, String videoName, String videoSubName, String videoId, String videoSubId,
                  int videoCount, int watchingSubVideo, int videoType, String posterUrl, long videoDuration,
                  long watchingProgress, long watchingTime, String playConfig) {
        this.id = id;
        this.uid = uid;
        this.status = status;
        this.videoName = videoName;
        this.videoSubName = videoSubName;
        this.videoId = videoId;
        this.videoSubId = videoSubId;
        this.videoCount = videoCount;
        this.watchingSubVideo = watchingSubVideo;
        this.videoType = videoType;
        this.posterUrl = posterUrl;
        this.videoDuration = videoDuration;
        this.watchingProgress = watchingProgress;
        this.watchingTime = watchingTime;
        this.playConfig = playConfig;
    }

    public Long getId() {
        return id;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setVideoDuration(long videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public int getUid() {
        return uid;
    }

    public void setVideoSubName(String videoSubName) {
        this.videoSubName = videoSubName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWatchingProgress(long watchingProgress) {
        this.watchingProgress = watchingProgress;
    }

    public int getStatus() {
        return status;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

    public void setWatchingTime(long watchingTime) {
        this.watchingTime = watchingTime;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoSubId(String videoSubId) {
        this.videoSubId = videoSubId;
    }

    public void setWatchingSubVideo(int watchingSubVideo) {
        this.watchingSubVideo = watchingSubVideo;
    }

    public String getVideoSubName() {
        return videoSubName;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setPlayConfig(String playConfig) {
        this.playConfig = playConfig;
    }

    public String getVideoSubId() {
        return videoSubId;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public int getWatchingSubVideo() {
        return watchingSubVideo;
    }

    public int getVideoType() {
        return videoType;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public long getVideoDuration() {
        return videoDuration;
    }

    public long getWatchingProgress() {
        return watchingProgress;
    }

    public long getWatchingTime() {
        return watchingTime;
    }

    public String getPlayConfig() {
        return playConfig;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        History history = (History) o;

        // Primitive fields are checked first, then each nullable reference, with a null-safe test
        // in which two nulls count as equal.
        if (uid != history.uid) return false;
        if (videoCount != history.videoCount) return false;
        if (videoType != history.videoType) return false;
        if (videoDuration != history.videoDuration) return false;
        if (watchingProgress != history.watchingProgress) return false;
        if (watchingTime != history.watchingTime) return false;
        // Because id takes part, a record not yet given an id (null) never equals a stored record
        // with the same content.
        if (id != null ? !id.equals(history.id) : history.id != null) return false;
        if (videoName != null ? !videoName.equals(history.videoName) : history.videoName != null) return false;
        if (videoId != null ? !videoId.equals(history.videoId) : history.videoId != null) return false;
        if (videoSubId != null ? !videoSubId.equals(history.videoSubId) : history.videoSubId != null) return false;
        if (posterUrl != null ? !posterUrl.equals(history.posterUrl) : history.posterUrl != null) return false;
        // The last check returns its own result, so reaching it means every earlier field matched.
        return playConfig != null ? playConfig.equals(history.playConfig) : history.playConfig == null;
    }

    @Override
    public int hashCode() {
        // Seeds from id and folds in, with the factor 31, each field that equals uses, leaving out
        // the same three fields, so records equal under equals always hash alike.
        int result = (id != null ? id.hashCode() : 0);
        result = 31 * result + uid;
        result = 31 * result + (videoName != null ? videoName.hashCode() : 0);
        result = 31 * result + (videoId != null ? videoId.hashCode() : 0);
        result = 31 * result + (videoSubId != null ? videoSubId.hashCode() : 0);
        result = 31 * result + videoCount;
        result = 31 * result + videoType;
        result = 31 * result + (posterUrl != null ? posterUrl.hashCode() : 0);
        // Folds a long into an int by XOR of its high and low 32 bits; for example 0x1_0000_0002
        // gives 1 ^ 2 = 3.
        result = 31 * result + (int) (videoDuration ^ (videoDuration >>> 32));
        result = 31 * result + (int) (watchingProgress ^ (watchingProgress >>> 32));
        result = 31 * result + (int) (watchingTime ^ (watchingTime >>> 32));
        result = 31 * result + (playConfig != null ? playConfig.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists all fifteen fields, including those that equals ignores, so two equal records can
        // print differently.
        return "History{" +
                "id=" + id +
                ", uid=" + uid +
                ", status=" + status +
                ", videoName='" + videoName + '\'' +
                ", videoSubName='" + videoSubName + '\'' +
                ", videoId='" + videoId + '\'' +
                ", videoSubId='" + videoSubId + '\'' +
                ", videoCount=" + videoCount +
                ", watchingSubVideo=" + watchingSubVideo +
                ", videoType=" + videoType +
                ", posterUrl='" + posterUrl + '\'' +
                ", videoDuration=" + videoDuration +
                ", watchingProgress=" + watchingProgress +
                ", watchingTime=" + watchingTime +
                ", playConfig='" + playConfig + '\'' +
                '}';
    }
}
