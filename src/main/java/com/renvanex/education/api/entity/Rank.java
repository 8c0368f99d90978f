/*
 * Models a ranking reply: a channel string and the ranked entries under programList, which Gson
 * parses into the nested RankEntity type. RankEntity shares most of Program's keys but adds
 * ranktypeID and lacks sortStatus. It also types its fields differently: sortIndex is a String,
 * and desinfo and subtitle are declared as Object. Every member is a plain accessor with no
 * ordering logic, so any sorting by rank happens in callers.
 */
package com.renvanex.education.api.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Rank {

    @SerializedName("channel")
    private String channel;

    /**
     * Entries keep the order of the JSON array; nothing here sorts them.
     */
    @SerializedName("programList")
    private List<RankEntity> programList;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public List<RankEntity> getProgramList() {
        return programList;
    }

    public void setProgramList(List<RankEntity> programList) {
        this.programList = programList;
    }

    public static class RankEntity {
        @SerializedName("cornerPrice")
        private String cornerPrice;
        @SerializedName("cornerType")
        private String cornerType;
        @SerializedName("createDate")
        private String createDate;
        @SerializedName("currentNum")
        private String currentNum;
        /**
         * Because it is declared as Object, Gson picks the Java type from the JSON value: a string
         * becomes String, a number becomes Double, an object becomes a map, an array becomes a
         * list, and null stays null. Callers need instanceof checks, or toString, before using it.
         */
        @SerializedName("desinfo")
        private Object desinfo;
        @SerializedName("id")
        private String id;
        @SerializedName("image")
        private String image;
        @SerializedName("isNews")
        private String isNews;
        @SerializedName("name")
        private String name;
        @SerializedName("ranktypeID")
        private String ranktypeID;
        /**
         * Kept as a String, so comparing two values orders them as text: "10" sorts before "9".
         * Parse to int before any numeric ordering.
         */
        @SerializedName("sortIndex")
        private String sortIndex;
        /**
         * Same Object typing as desinfo, so a text subtitle arrives as String and a missing one as
         * null.
         */
        @SerializedName("subtitle")
        private Object subtitle;

        public String getCornerPrice() {
            return cornerPrice;
        }

        public void setCornerPrice(String cornerPrice) {
            this.cornerPrice = cornerPrice;
        }

        public String getCornerType() {
            return cornerType;
        }

        public void setCornerType(String cornerType) {
            this.cornerType = cornerType;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getCurrentNum() {
            return currentNum;
        }

        public void setCurrentNum(String currentNum) {
            this.currentNum = currentNum;
        }

        public Object getDesinfo() {
            return desinfo;
        }

        public void setDesinfo(Object desinfo) {
            this.desinfo = desinfo;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getIsNews() {
            return isNews;
        }

        public void setIsNews(String isNews) {
            this.isNews = isNews;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRanktypeID() {
            return ranktypeID;
        }

        public void setRanktypeID(String ranktypeID) {
            this.ranktypeID = ranktypeID;
        }

        public String getSortIndex() {
            return sortIndex;
        }

        public void setSortIndex(String sortIndex) {
            this.sortIndex = sortIndex;
        }

        public Object getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(Object subtitle) {
            this.subtitle = subtitle;
        }
    }
}
