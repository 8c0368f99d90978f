/*
 * Describes what the player should play and how: sourceType selects one of five source fields
 * (movie id, one detail, a list of details, a plain URL, or a list of Episodes) and the remaining
 * fields carry playback options such as index, position, mode and flags. hasPlayableSource checks
 * only the source field that matches sourceType, so a filled field of another type is ignored. The
 * resolved flag is cleared when the movie id or the single detail is replaced. The class is
 * Parcelable, with the Parcel constructor reading fields in the same order writeToParcel writes
 * them.
 */
package com.renvanex.education.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.renvanex.education.api.entity.MovieDetail;

import java.util.List;

public class PlayConfig implements Parcelable {
    /**
     * Values 0 to 4 select a source; any other value makes every has*Source check, and so
     * hasPlayableSource, return false.
     */
    private int sourceType;
    private String sourceOfMovieId;
    private MovieDetail sourceOfMovieDetail;
    private List<MovieDetail> sourceOfMovieDetails;
    private String sourceOfUrl;
    private List<Episode> sourceOfEpisodes;

    /**
     * These defaults apply only to the no-arg constructor; the Parcel constructor overwrites every
     * field.
     */
    private int playIndex = 0, playMode = 0, playOrder = 0;
    private long playPosition = 0;
    private int videoRatio = -1;
    private boolean recordEnable = false, controllerEnable = false;
    private boolean needCheckPermission = false;
    private boolean focusable = true, toastEnable = true;
    private int programIndex = -1;
    /**
     * Cleared by setSourceOfMovieId and setSourceOfMovieDetail but not by setSourceType,
     * setSourceOfMovieDetails or setSourceOfEpisodes; it becomes true only through setResolved.
     */
    private boolean resolved;

    private boolean courseProgram;

    public PlayConfig() {
    }

    /**
     * Must mirror writeToParcel field for field, including resolved coming after courseProgram; a
     * mismatch shifts every later value.
     */
    protected PlayConfig(Parcel in) {
        sourceType = in.readInt();
        sourceOfMovieId = in.readString();
        // Uses MovieDetail's class loader so the nested Parcelable can be found when the Parcel is
        // read.
        sourceOfMovieDetail = in.readParcelable(MovieDetail.class.getClassLoader());
        sourceOfMovieDetails = in.createTypedArrayList(MovieDetail.CREATOR);
        sourceOfUrl = in.readString();
        sourceOfEpisodes = in.createTypedArrayList(Episode.CREATOR);
        playIndex = in.readInt();
        playMode = in.readInt();
        playOrder = in.readInt();
        playPosition = in.readLong();
        videoRatio = in.readInt();
        recordEnable = in.readByte() != 0;
        controllerEnable = in.readByte() != 0;
        needCheckPermission = in.readByte() != 0;
        focusable = in.readByte() != 0;
        toastEnable = in.readByte() != 0;
        programIndex = in.readInt();
        courseProgram = in.readByte() != 0;
        resolved = in.readByte() != 0;
    }

    public static final Creator<PlayConfig> CREATOR = new Creator<PlayConfig>() {
        @Override
        public PlayConfig createFromParcel(Parcel in) {
            return new PlayConfig(in);
        }

        @Override
        public PlayConfig[] newArray(int size) {
            return new PlayConfig[size];
        }
    };

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * Each check below also requires its own sourceType, so at most one can be true. Example:
     * sourceType 3 with an empty sourceOfUrl gives false even when sourceOfEpisodes is filled.
     */
    public final boolean hasPlayableSource(){
        return hasMovieIdSource()||hasDetailSource()||hasDetailsSource()||hasUrlSource()||hasEpisodesSource();
    }

    // source type 0: a movie id
    public final boolean hasMovieIdSource(){
        return sourceType == 0
                && !TextUtils.isEmpty(sourceOfMovieId);
    }

    // source type 1: a single movie detail
    public final boolean hasDetailSource(){
        return sourceType == 1
                && isValidDetail(sourceOfMovieDetail);
    }

    // source type 2: a list of movie details, at least one valid
    public final boolean hasDetailsSource(){
        if (sourceType != 2) {
            return false;
        }
        if (sourceOfMovieDetails == null || sourceOfMovieDetails.isEmpty()) {
            return false;
        }
        // Stops at the first valid entry; for [null, a detail with no sources, a valid detail] it
        // returns true on the third.
        for (MovieDetail detail : sourceOfMovieDetails) {
            if (isValidDetail(detail)) {
                return true;
            }

        }
        return false;

    }

    // source type 3: a plain url
    public final boolean hasUrlSource(){
        return sourceType == 3
                && !TextUtils.isEmpty(sourceOfUrl);
    }

    /**
     * A detail counts as valid only when it is non-null, has a non-empty id, and has a non-null,
     * non-empty source list.
     */
    private final boolean isValidDetail(MovieDetail detail){
        return detail!=null&&!TextUtils.isEmpty(detail.getId())&&
                detail.getSources()!=null&&!detail.getSources().isEmpty();
    }

    // source type 4: a list of episodes
    public final boolean hasEpisodesSource(){
         return sourceType== 4
                 &&sourceOfEpisodes!=null && !sourceOfEpisodes.isEmpty();
    }

    public void setPlayPosition(long playPosition) {
        this.playPosition = playPosition;
    }

    /**
     * Replacing the detail also clears resolved.
     */
    public void setSourceOfMovieDetail(MovieDetail sourceOfMovieDetail) {
        this.sourceOfMovieDetail = sourceOfMovieDetail;
        resolved = false;
    }

    public void setSourceOfMovieId(String sourceOfMovieId) {
        this.sourceOfMovieId = sourceOfMovieId;
        resolved = false;
    }

    /**
     * Unlike the two setters above, this leaves resolved as it is.
     */
    public void setSourceOfMovieDetails(List<MovieDetail> sourceOfMovieDetails) {
        this.sourceOfMovieDetails = sourceOfMovieDetails;
    }

    public void setRecordEnable(boolean recordEnable) {
        this.recordEnable = recordEnable;
    }

    public String getSourceOfMovieId() {
        return sourceOfMovieId;
    }

    public void setPlayIndex(int playIndex) {
        this.playIndex = playIndex;
    }

    public void setSourceOfEpisodes(List<Episode> sourceOfEpisodes) {
        this.sourceOfEpisodes = sourceOfEpisodes;
    }

    public void setControllerEnable(boolean controllerEnable) {
        this.controllerEnable = controllerEnable;
    }

    public MovieDetail getSourceOfMovieDetail() {
        return sourceOfMovieDetail;
    }

    public void setPlayMode(int playMode) {
        this.playMode = playMode;
    }

    public void setNeedCheckPermission(boolean needCheckPermission) {
        this.needCheckPermission = needCheckPermission;
    }

    public List<MovieDetail> getSourceOfMovieDetails() {
        return sourceOfMovieDetails;
    }

    public void setPlayOrder(int playOrder) {
        this.playOrder = playOrder;
    }

    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getSourceOfUrl() {
        return sourceOfUrl;
    }

    public void setVideoRatio(int videoRatio) {
        this.videoRatio = videoRatio;
    }

    public void setToastEnable(boolean toastEnable) {
        this.toastEnable = toastEnable;
    }

    public List<Episode> getSourceOfEpisodes() {
        return sourceOfEpisodes;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sourceType);
        dest.writeString(sourceOfMovieId);
        // writeParcelable stores the class name with the object, which readParcelable in the
        // Parcel constructor needs to rebuild it.
        dest.writeParcelable(sourceOfMovieDetail, flags);
        // Pairs with createTypedArrayList(MovieDetail.CREATOR) in the Parcel constructor; the
        // Episode list on the next lines pairs the same way with Episode.CREATOR.
        dest.writeTypedList(sourceOfMovieDetails);
        dest.writeString(sourceOfUrl);
        dest.writeTypedList(sourceOfEpisodes);
        dest.writeInt(playIndex);
        dest.writeInt(playMode);
        dest.writeInt(playOrder);
        dest.writeLong(playPosition);
        dest.writeInt(videoRatio);
        // Each boolean is written as one byte, 1 or 0, and read back as non-zero for true.
        dest.writeByte((byte) (recordEnable ? 1 : 0));
        dest.writeByte((byte) (controllerEnable ? 1 : 0));
        dest.writeByte((byte) (needCheckPermission ? 1 : 0));
        dest.writeByte((byte) (focusable ? 1 : 0));
        dest.writeByte((byte) (toastEnable ? 1 : 0));
        // The last three fields keep this exact order, which the Parcel constructor matches; any
        // added field must go in at the same place in both methods.
        dest.writeInt(programIndex);
        dest.writeByte((byte) (courseProgram ? 1 : 0));
        dest.writeByte((byte) (resolved ? 1 : 0));
    }

    public void setProgramIndex(int programIndex) {
        this.programIndex = programIndex;
    }

    public void setResolved(boolean resolved) {
        this.resolved = resolved;
    }

    public int getPlayIndex() {
        return playIndex;
    }

    public void setCourseProgram(boolean courseProgram) {
        this.courseProgram = courseProgram;
    }

    public long getPlayPosition() {
        return playPosition;
    }

    public int getPlayMode() {
        return playMode;
    }

    public int getPlayOrder() {
        return playOrder;
    }

    public int getVideoRatio() {
        return videoRatio;
    }

    public boolean isRecordEnable() {
        return recordEnable;
    }

    public boolean isControllerEnable() {
        return controllerEnable;
    }

    public boolean isNeedCheckPermission() {
        return needCheckPermission;
    }

    public boolean isFocusable() {
        return focusable;
    }

    public boolean isResolved() {
        return resolved;
    }

    public int getProgramIndex() {
        return programIndex;
    }

    public boolean isCourseProgram() {
        return courseProgram;
    }

    @Override
    public String toString() {
        return "PlayConfig{" +
                "sourceType=" + sourceType +
                ", sourceOfMovieId='" + sourceOfMovieId + '\'' +
                ", sourceOfMovieDetail=" + sourceOfMovieDetail +
                ", sourceOfMovieDetails=" + sourceOfMovieDetails +
                ", sourceOfUrl='" + sourceOfUrl + '\'' +
                ", sourceOfEpisodes=" + sourceOfEpisodes +
                ", playIndex=" + playIndex +
                ", playMode=" + playMode +
                ", playOrder=" + playOrder +
                ", playPosition=" + playPosition +
                ", videoRatio=" + videoRatio +
                ", recordEnable=" + recordEnable +
                ", controllerEnable=" + controllerEnable +
                ", needCheckPermission=" + needCheckPermission +
                ", focusable=" + focusable +
                ", toastEnable=" + toastEnable +
                ", programIndex=" + programIndex +
                ", isCourseProgram=" + courseProgram +
                ", resolved=" + resolved +
                '}';
    }
}
