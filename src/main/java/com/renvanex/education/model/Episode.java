/*
 * Holds one playable video entry: program-level data copied from a MovieDetail (id, name, poster,
 * total count), per-source data (id, name, poster, index) and a list of typed playback URLs.
 * buildEpisodesFromDetail turns each source of a detail into one Episode and fills its URLs from
 * the source's playlist. buildSingleUrlEpisodes wraps a bare URL in a placeholder Episode. Both
 * Episode and its nested EpisodeUrl are Parcelable, so they can be passed between Android
 * components, and each writes and reads its fields in one fixed order.
 */
package com.renvanex.education.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.renvanex.education.api.entity.MovieDetail;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Episode implements Parcelable {

    /**
     * All values are kept as Strings, including counts and indexes, so the builders store numbers
     * as text such as "1".
     */
    private String programId, programName, posterUrl;
    private String videoCount, videoId, videoName, videoIndex, videoPosterUrl;
    private List<EpisodeUrl> urls;
    /**
     * Set from the owning MovieDetail, so every Episode built from the same detail carries the
     * same value.
     */
    private boolean unshelf;

    public Episode() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * every later field and corrupts the restored object.
     */
    protected Episode(Parcel in) {
        programId = in.readString();
        programName = in.readString();
        posterUrl = in.readString();
        videoCount = in.readString();
        videoId = in.readString();
        videoName = in.readString();
        videoIndex = in.readString();
        videoPosterUrl = in.readString();
        // Pairs with writeTypedList in writeToParcel; each element is rebuilt through
        // EpisodeUrl.CREATOR.
        urls = in.createTypedArrayList(EpisodeUrl.CREATOR);
        // The boolean travels as one byte, and any non-zero byte reads back as true.
        unshelf = in.readByte() != 0;
    }


    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public void setUrls(List<EpisodeUrl> urls) {
        this.urls = urls;
    }

    public void setUnshelf(boolean unshelf) {
        this.unshelf = unshelf;
    }

    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public String getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(String videoCount) {
        this.videoCount = videoCount;
    }


    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    /**
     * Returns the stored list itself, so changes made by the caller change this Episode.
     */
    public List<EpisodeUrl> getUrls() {
        return urls;
    }

    public void setVideoIndex(String videoIndex) {
        this.videoIndex = videoIndex;
    }

    public void setVideoPosterUrl(String videoPosterUrl) {
        this.videoPosterUrl = videoPosterUrl;
    }

    public boolean isUnshelf() {
        return unshelf;
    }

    public String getVideoPosterUrl() {
        return videoPosterUrl;
    }

    @Override
    public String toString() {
        return "Episode{" +
                "programId='" + programId + '\'' +
                ", programName='" + programName + '\'' +
                ", posterUrl='" + posterUrl + '\'' +
                ", videoCount='" + videoCount + '\'' +
                ", videoId='" + videoId + '\'' +
                ", videoName='" + videoName + '\'' +
                ", videoIndex='" + videoIndex + '\'' +
                ", videoPosterUrl='" + videoPosterUrl + '\'' +
                ", url=" + urls +
                ", unshelf=" + unshelf +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(programId);
        dest.writeString(programName);
        dest.writeString(posterUrl);
        dest.writeString(videoCount);
        dest.writeString(videoId);
        dest.writeString(videoName);
        dest.writeString(videoIndex);
        dest.writeString(videoPosterUrl);
        // Writes each EpisodeUrl through its own writeToParcel, which stores type then url.
        dest.writeTypedList(urls);
        dest.writeByte((byte) (unshelf ? 1 : 0));
    }

    /**
     * Android finds this static field by name when it rebuilds Episodes from a Parcel, including
     * for the typed lists in PlayConfig.
     */
    public static final Creator<Episode> CREATOR = new Creator<Episode>() {
        @Override
        public Episode createFromParcel(Parcel source) {
            return new Episode(source);
        }

        @Override
        public Episode[] newArray(int size) {
            return new Episode[size];
        }
    };

    /**
     * One playback URL with a type label; the SerializedName annotations map the JSON keys "type"
     * and "url" when Gson reads or writes it.
     */
    public static class EpisodeUrl implements Parcelable {

        @SerializedName("type")
        private String type;

        @SerializedName("url")
        private String url;

        public EpisodeUrl() {

        }

        public EpisodeUrl(String type, String url) {
            this.type = type;
            this.url = url;
        }

        /**
         * Same order as writeToParcel below: type first, then url.
         */
        protected EpisodeUrl(Parcel in) {
            type = in.readString();
            url = in.readString();
        }

        public String getUrl() {
            return url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public String toString() {
            return "EpisodeUrl{" +
                    "type='" + type + '\'' +
                    ", url='" + url + '\'' +
                    '}';
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(type);
            dest.writeString(url);
        }

        public static final Creator<EpisodeUrl> CREATOR = new Creator<EpisodeUrl>() {
            @Override
            public EpisodeUrl createFromParcel(Parcel source) {
                return new EpisodeUrl(source);
            }

            @Override
            public EpisodeUrl[] newArray(int size) {
                return new EpisodeUrl[size];
            }
        };


        /**
         * Copies the playlist entry's type and play URL; the entry itself must not be null.
         */
        public static final EpisodeUrl fromPlaylistBean(MovieDetail.SourcesBean.PlaylistBean playlistBean) {
            return new EpisodeUrl(playlistBean.getType(), playlistBean.getPlayurl());
        }

        /**
         * Gives a URL with no type information a fixed type label; buildSingleUrlEpisodes uses it
         * for its only URL.
         */
        public static final EpisodeUrl createSmoothUrl(String url) {
            return new EpisodeUrl("流畅", url);
        }
    }

    /**
     * Appends to the given list, or to a new one when it is null, and returns that list, so
     * several details can be collected into one list. Example: a list of 2 plus a detail with 3
     * sources gives 5 entries. movieDetail must not be null; when it has no sources the list comes
     * back unchanged.
     */
    public static List<Episode> buildEpisodesFromDetail(List<Episode> episodes, MovieDetail movieDetail) {
        if (episodes == null) {
            episodes = new ArrayList<>();
        }
        List<MovieDetail.SourcesBean> sourcesBeans = movieDetail.getSources();
        if (sourcesBeans != null) {
            Episode episode;
            List<EpisodeUrl> urls;
            List<MovieDetail.SourcesBean.PlaylistBean> playlistBeans;
            boolean isUnshlef = movieDetail.isUnshelf();

            for (MovieDetail.SourcesBean sourcesBean : sourcesBeans) {
                episode = new Episode();
                // The Episode is added before its fields are set; since the list holds the same
                // object, the setters below still show through.
                episodes.add(episode);

                // Program-level fields repeat the same values on every Episode from this detail,
                // while the source-level fields below differ per source.
                episode.setProgramId(movieDetail.getId());
                episode.setProgramName(movieDetail.getName());
                episode.setPosterUrl(movieDetail.getPicurl());
                episode.setVideoCount(movieDetail.getTotalCount());

                episode.setVideoId(sourcesBean.getId());
                episode.setVideoName(sourcesBean.getName());
                episode.setVideoPosterUrl(sourcesBean.getPicurl());
                episode.setVideoIndex(sourcesBean.getVolumncount());

                // Each Episode gets its own non-null list, left empty when the source has no
                // playlist, so getUrls returns null on no Episode built here.
                urls = new ArrayList<>();
                episode.setUrls(urls);
                playlistBeans = sourcesBean.getPlaylist();
                if (playlistBeans != null && !playlistBeans.isEmpty()) {
                    for (MovieDetail.SourcesBean.PlaylistBean playlistBean : playlistBeans) {
                        urls.add(EpisodeUrl.fromPlaylistBean(playlistBean));
                    }
                }

                episode.setUnshelf(isUnshlef);
            }
        }
        return episodes;
    }

    /**
     * Appends exactly one Episode around the given URL, which is not checked; ids, names and
     * posters are empty strings, count and index are "1", and unshelf keeps its default false.
     */
    public static List<Episode> buildSingleUrlEpisodes(List<Episode> episodes, String url) {
        if(episodes==null){
            episodes = new ArrayList<>();
        }
        Episode episode;
        List<EpisodeUrl> urls;
        episode = new Episode();
        episodes.add(episode);

        episode.setProgramId("");
        episode.setProgramName("");
        episode.setPosterUrl("");
        episode.setVideoCount("1");

        episode.setVideoId("");
        episode.setVideoName("");
        episode.setVideoPosterUrl("");
        episode.setVideoIndex("1");

        // Capacity 1 because exactly one URL is added.
        urls = new ArrayList<>(1);
        episode.setUrls(urls);
        urls.add(EpisodeUrl.createSmoothUrl(url));

        return episodes;
    }


}
