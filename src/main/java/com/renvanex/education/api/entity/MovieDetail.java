/*
 * Programme detail record that Gson fills from JSON and Android passes between components as a
 * Parcelable. Nested SourcesBean and PlaylistBean form a tree from programme to sources to play
 * URLs. On each level, writeToParcel writes fields in one fixed order and the protected Parcel
 * constructor reads them back in that same order. The trailing typed list hands off to the next
 * level's CREATOR. Constants name a few raw codes, and isUnshelf turns the normal code into a
 * boolean.
 */
package com.renvanex.education.api.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MovieDetail implements Parcelable {

    /**
     * Compared against normal in isUnshelf; it is a string because normal arrives as a string.
     */
    public static final String STATUS_UNSHELF = "0"; //下架

    /**
     * These charge codes are ints while chargeType holds a String, so a caller converts one side
     * before comparing.
     */
    public static final int CHARGE_TYPE_FREE = 0;//免费
    public static final int CHARGE_TYPE_VIP_FREE = 1;//VIP免费
    public static final int CHARGE_TYPE_VIP_NON_FREE = 2;//VIP付费

    /**
     * Values for the showtype field. Gson leaves showtype at 0 when the key is absent, which
     * matches none of them.
     */
    public static final int SHOW_TYPE_DEFAULT = 1;
    public static final int SHOW_TYPE_GRID = 2;
    public static final int SHOW_TYPE_LIST = 3;

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("showid")
    private String showid;
    @SerializedName("length")
    private String length;
    @SerializedName("type")
    private String type;
    @SerializedName("showtype")
    private int showtype; // 1：默认 2：网格 3：列表
    /**
     * "class" is a Java keyword, so the field takes another name and the annotation maps it back
     * to the JSON key.
     */
    @SerializedName("class")
    private String classX;
    @SerializedName("classname")
    private String classname;
    @SerializedName("zone")
    private String zone;
    @SerializedName("director")
    private String director;
    @SerializedName("actor")
    private String actor;
    @SerializedName("language")
    private String language;
    @SerializedName("releaseDate")
    private String releaseDate;
    @SerializedName("picurl")
    private String picurl;
    @SerializedName("information")
    private String information;
    @SerializedName("totalCount")
    private String totalCount;
    @SerializedName("price")
    private String price;
    @SerializedName("cpid")
    private String cpid;
    @SerializedName("nodeType")
    private String nodeType;
    @SerializedName("score")
    private String score;
    /**
     * Compared as text in isUnshelf; only exactly "0" marks the item as taken off the shelf.
     */
    @SerializedName("normal")
    private String normal;//0 表示下架
    @SerializedName("chargeType")
    private String chargeType;//是否免费
    @SerializedName("playcount")
    private int playcount;
    @SerializedName("pt")
    private int pt;
    @SerializedName("pw")
    private int pw;
    /**
     * Null when the JSON has no sources key. writeTypedList writes a null list as a marker, and
     * createTypedArrayList returns null for it, so null survives a round trip.
     */
    @SerializedName("sources")
    private List<SourcesBean> sources;
    /**
     * This key uses underscores, unlike the other keys; only the annotation links it to the
     * camel-case field.
     */
    @SerializedName("parent_root_item_id")
    private String parentRootItemId;

    /**
     * No-arg constructor, so Gson can create instances and code can build one before calling
     * setters.
     */
    public MovieDetail() {
    }

    /**
     * Must read in exactly the order writeToParcel writes. parentRootItemId comes second, straight
     * after id, rather than where it is declared, and each int is read in the slot where it was
     * written. Changing one method without the other shifts every later field.
     */
    protected MovieDetail(final Parcel in) {
        this.id = in.readString();
        this.parentRootItemId = in.readString();
        this.name = in.readString();
        this.showid = in.readString();
        this.length = in.readString();
        this.type = in.readString();
        this.showtype = in.readInt();
        this.classX = in.readString();
        this.classname = in.readString();
        this.zone = in.readString();
        this.director = in.readString();
        this.actor = in.readString();
        this.language = in.readString();
        this.releaseDate = in.readString();
        this.picurl = in.readString();
        this.information = in.readString();
        this.totalCount = in.readString();
        this.price = in.readString();
        this.cpid = in.readString();
        this.nodeType = in.readString();
        this.score = in.readString();
        this.normal = in.readString();
        this.chargeType = in.readString();
        this.playcount = in.readInt();
        this.pt = in.readInt();
        this.pw = in.readInt();
        // Rebuilds the nested sources through SourcesBean.CREATOR, which in turn reads each
        // source's own playlist.
        this.sources = in.createTypedArrayList(SourcesBean.CREATOR);
    }

    /**
     * Android looks up a public static field named CREATOR when unparcelling; this one routes to
     * the Parcel constructor.
     */
    public static final Creator<MovieDetail> CREATOR = new Creator<MovieDetail>() {
        @Override
        public MovieDetail createFromParcel(Parcel source) {
            return new MovieDetail(source);
        }

        @Override
        public MovieDetail[] newArray(int size) {
            return new MovieDetail[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getActor() {
        return actor;
    }

    public String getChargeType() {
        return chargeType;
    }

    public String getClassX() {
        return classX;
    }

    public String getClassname() {
        return classname;
    }

    public String getCpid() {
        return cpid;
    }

    public String getDirector() {
        return director;
    }

    public String getId() {
        return id;
    }

    public String getInformation() {
        return information;
    }

    public String getLanguage() {
        return language;
    }

    public String getLength() {
        return length;
    }

    public String getName() {
        return name;
    }

    public String getNodeType() {
        return nodeType;
    }

    public String getNormal() {
        return normal;
    }

    public String getParentRootItemId() {
        return parentRootItemId;
    }

    public String getPicurl() {
        return picurl;
    }

    public int getPlaycount() {
        return playcount;
    }

    public String getPrice() {
        return price;
    }

    public int getPt() {
        return pt;
    }

    public int getPw() {
        return pw;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getScore() {
        return score;
    }

    public String getShowid() {
        return showid;
    }

    public int getShowtype() {
        return showtype;
    }

    public List<SourcesBean> getSources() {
        return sources;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getType() {
        return type;
    }

    public String getZone() {
        return zone;
    }

    /**
     * TextUtils.equals tolerates null, so a null normal gives false, "0" gives true, and "1" gives
     * false.
     */
    public boolean isUnshelf() {
        return TextUtils.equals(STATUS_UNSHELF, normal);
    }

    public void setActor(final String actor) {
        this.actor = actor;
    }

    public void setChargeType(final String chargeType) {
        this.chargeType = chargeType;
    }

    public void setClassX(final String classX) {
        this.classX = classX;
    }

    public void setClassname(final String classname) {
        this.classname = classname;
    }

    public void setCpid(final String cpid) {
        this.cpid = cpid;
    }

    public void setDirector(final String director) {
        this.director = director;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setInformation(final String information) {
        this.information = information;
    }

    public void setLanguage(final String language) {
        this.language = language;
    }

    public void setLength(final String length) {
        this.length = length;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setNodeType(final String nodeType) {
        this.nodeType = nodeType;
    }

    public void setNormal(final String normal) {
        this.normal = normal;
    }

    public void setParentRootItemId(final String parentRootItemId) {
        this.parentRootItemId = parentRootItemId;
    }

    public void setPicurl(final String picurl) {
        this.picurl = picurl;
    }

    public void setPlaycount(final int playcount) {
        this.playcount = playcount;
    }

    public void setPrice(final String price) {
        this.price = price;
    }

    public void setPt(final int pt) {
        this.pt = pt;
    }

    public void setPw(final int pw) {
        this.pw = pw;
    }

    public void setReleaseDate(final String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setScore(final String score) {
        this.score = score;
    }

    public void setShowid(final String showid) {
        this.showid = showid;
    }

    public void setShowtype(final int showtype) {
        this.showtype = showtype;
    }

    public void setSources(final List<SourcesBean> sources) {
        this.sources = sources;
    }

    public void setTotalCount(final String totalCount) {
        this.totalCount = totalCount;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public void setZone(final String zone) {
        this.zone = zone;
    }

    /**
     * The field order here is the wire format the Parcel constructor reads. The flags argument is
     * not used, and nested lists are written through each element's own writeToParcel.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.id);
        dest.writeString(this.parentRootItemId);
        dest.writeString(this.name);
        dest.writeString(this.showid);
        dest.writeString(this.length);
        dest.writeString(this.type);
        dest.writeInt(this.showtype);
        dest.writeString(this.classX);
        dest.writeString(this.classname);
        dest.writeString(this.zone);
        dest.writeString(this.director);
        dest.writeString(this.actor);
        dest.writeString(this.language);
        dest.writeString(this.releaseDate);
        dest.writeString(this.picurl);
        dest.writeString(this.information);
        dest.writeString(this.totalCount);
        dest.writeString(this.price);
        dest.writeString(this.cpid);
        dest.writeString(this.nodeType);
        dest.writeString(this.score);
        dest.writeString(this.normal);
        dest.writeString(this.chargeType);
        dest.writeInt(this.playcount);
        dest.writeInt(this.pt);
        dest.writeInt(this.pw);
        // Written last, matching the constructor's final read; SourcesBean.writeToParcel writes
        // each element.
        dest.writeTypedList(this.sources);
    }

    /**
     * One playable source of a programme with its own playlist, parcelled the same hand-paired way
     * as the outer class.
     */
    public static class SourcesBean implements Parcelable {

        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("picurl")
        private String picurl;
        @SerializedName("length")
        private String length;
        @SerializedName("videoid")
        private String videoid;
        @SerializedName("volumncount")
        private String volumncount;
        @SerializedName("playlist")
        private List<PlaylistBean> playlist;

        public SourcesBean() {
        }

        /**
         * Reads picurl before name, matching writeToParcel below rather than the declaration
         * order.
         */
        protected SourcesBean(final Parcel in) {
            this.id = in.readString();
            this.picurl = in.readString();
            this.name = in.readString();
            this.length = in.readString();
            this.volumncount = in.readString();
            this.videoid = in.readString();
            // Each playlist element is rebuilt through PlaylistBean.CREATOR.
            this.playlist = in.createTypedArrayList(PlaylistBean.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getId() {
            return id;
        }

        public String getLength() {
            return length;
        }

        public String getName() {
            return name;
        }

        public String getPicurl() {
            return picurl;
        }

        public List<PlaylistBean> getPlaylist() {
            return playlist;
        }

        public String getVideoid() {
            return videoid;
        }

        public String getVolumncount() {
            return volumncount;
        }

        public void setId(final String id) {
            this.id = id;
        }

        public void setLength(final String length) {
            this.length = length;
        }

        public void setName(final String name) {
            this.name = name;
        }

        public void setPicurl(final String picurl) {
            this.picurl = picurl;
        }

        public void setPlaylist(final List<PlaylistBean> playlist) {
            this.playlist = playlist;
        }

        public void setVideoid(final String videoid) {
            this.videoid = videoid;
        }

        public void setVolumncount(final String volumncount) {
            this.volumncount = volumncount;
        }

        /**
         * The order id, picurl, name, length, volumncount, videoid, playlist must stay identical
         * to the Parcel constructor above.
         */
        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            dest.writeString(this.id);
            dest.writeString(this.picurl);
            dest.writeString(this.name);
            dest.writeString(this.length);
            dest.writeString(this.volumncount);
            dest.writeString(this.videoid);
            dest.writeTypedList(this.playlist);
        }

        /**
         * Declared after writeToParcel, but as a static field it is set up before any instance is
         * unparcelled.
         */
        public static final Creator<SourcesBean> CREATOR = new Creator<SourcesBean>() {
            @Override
            public SourcesBean createFromParcel(final Parcel source) {
                return new SourcesBean(source);
            }

            @Override
            public SourcesBean[] newArray(final int size) {
                return new SourcesBean[size];
            }
        };

        /**
         * Smallest unit of the tree: a type tag and a play URL, both strings taken as they are.
         */
        public static class PlaylistBean implements Parcelable {

            @SerializedName("type")
            private String type;
            @SerializedName("playurl")
            private String playurl;

            public PlaylistBean() {
            }

            /**
             * Two strings read in written order: type, then playurl.
             */
            protected PlaylistBean(final Parcel in) {
                this.type = in.readString();
                this.playurl = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public String getPlayurl() {
                return playurl;
            }

            public String getType() {
                return type;
            }

            public void setPlayurl(final String playurl) {
                this.playurl = playurl;
            }

            public void setType(final String type) {
                this.type = type;
            }

            @Override
            public void writeToParcel(final Parcel dest, final int flags) {
                dest.writeString(this.type);
                dest.writeString(this.playurl);
            }

            public static final Creator<PlaylistBean> CREATOR = new Creator<PlaylistBean>() {
                @Override
                public PlaylistBean createFromParcel(final Parcel source) {
                    return new PlaylistBean(source);
                }

                @Override
                public PlaylistBean[] newArray(final int size) {
                    return new PlaylistBean[size];
                }
            };
        }
    }
}
