/*
 * Holds one playlist entry for a user: video name, id and sub-id, count, type and poster URL, plus
 * a Long row id. equals, hashCode and toString all cover all eight fields, so no field is printed
 * but left out of comparison.
 */
package com.renvanex.education.db;

public class ParentPlaylist {

    /**
     * Boxed, so null can mark an entry without an id; equals treats a null id as equal only to
     * another null id.
     */
    private Long id;

    private int uid;

    private String videoName;

    private String videoId;

    private String videoSubId;

    private int videoCount;  // 剧集数，视频总数

    private int videoType;

    private String posterUrl;

    /**
     * Leaves every field at its default: null id and strings, zero ints.
     */
    public ParentPlaylist() {
    }

    /**
     * Arguments follow field order. The fields are a subset of History's: its identity and display
     * fields, without status, sub-name, progress, duration, time or play config.
     */
    public ParentPlaylist(Long id, int uid, String videoName, String videoId, String videoSubId,
                          int videoCount, int videoType, String posterUrl) {
        this.id = id;
        this.uid = uid;
        this.videoName = videoName;
        this.videoId = videoId;
        this.videoSubId = videoSubId;
        this.videoCount = videoCount;
        this.videoType = videoType;
        this.posterUrl = posterUrl;
    }

    public Long getId() {
        return id;
    }

    public void setUid(int uid) {
        this.uid = uid;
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

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoSubId(String videoSubId) {
        this.videoSubId = videoSubId;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public String getVideoSubId() {
        return videoSubId;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public int getVideoType() {
        return videoType;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ParentPlaylist that = (ParentPlaylist) o;

        // Checks the three ints first, then each nullable reference with a null-safe test.
        if (uid != that.uid) return false;
        if (videoCount != that.videoCount) return false;
        if (videoType != that.videoType) return false;
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (videoName != null ? !videoName.equals(that.videoName) : that.videoName != null)
            return false;
        if (videoId != null ? !videoId.equals(that.videoId) : that.videoId != null) return false;
        if (videoSubId != null ? !videoSubId.equals(that.videoSubId) : that.videoSubId != null)
            return false;
        return posterUrl != null ? posterUrl.equals(that.posterUrl) : that.posterUrl == null;
    }

    @Override
    public int hashCode() {
        // Combines the same eight fields in declaration order with the factor 31. For example,
        // with only uid = 1 set and everything else null or zero, the result is 1 × 31^6 =
        // 887503681.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + uid;
        result = 31 * result + (videoName != null ? videoName.hashCode() : 0);
        result = 31 * result + (videoId != null ? videoId.hashCode() : 0);
        result = 31 * result + (videoSubId != null ? videoSubId.hashCode() : 0);
        result = 31 * result + videoCount;
        result = 31 * result + videoType;
        result = 31 * result + (posterUrl != null ? posterUrl.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Quotes the four string fields and leaves the id and the numbers bare; a null string
        // prints as null inside the quotes.
        final StringBuilder sb = new StringBuilder("ParentPlaylist{");
        sb.append("id=").append(id);
        sb.append(", uid=").append(uid);
        sb.append(", videoName='").append(videoName).append('\'');
        sb.append(", videoId='").append(videoId).append('\'');
        sb.append(", videoSubId='").append(videoSubId).append('\'');
        sb.append(", videoCount=").append(videoCount);
        sb.append(", videoType=").append(videoType);
        sb.append(", posterUrl='").append(posterUrl).append('\'');
        sb.append('}');
        return sb.toString();
    }

}
