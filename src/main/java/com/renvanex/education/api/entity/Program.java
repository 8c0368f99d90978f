/*
 * Models one program entry that Gson fills from JSON: mostly string fields plus two int sort
 * fields, each with a plain getter and setter and no other logic. The image field accepts two JSON
 * keys. If one object carries both, Gson keeps the value that appears last, and if it has neither,
 * image stays null.
 */
package com.renvanex.education.api.entity;

import com.google.gson.annotations.SerializedName;

public class Program {

    /**
     * cornerPrice and currentNum are kept as text, so they are shown exactly as received and must
     * be parsed before any arithmetic.
     */
    @SerializedName("cornerPrice")
    private String cornerPrice;
    @SerializedName("cornerType")
    private String cornerType;
    @SerializedName("createDate")
    private String createDate;
    @SerializedName("currentNum")
    private String currentNum;
    @SerializedName("desinfo")
    private String desinfo;
    @SerializedName("id")
    private String id;
    // The server sends the image either as "image" or as "img".
    @SerializedName(value = "image", alternate = {"img"})
    private String image;
    @SerializedName("isNews")
    private String isNews;
    @SerializedName("name")
    private String name;
    /**
     * sortIndex and sortStatus are ints here, while Rank.RankEntity holds sortIndex as a String. A
     * missing key gives 0, so 0 is also the default sort position.
     */
    @SerializedName("sortIndex")
    private int sortIndex;
    @SerializedName("sortStatus")
    private int sortStatus;
    @SerializedName("subtitle")
    private String subtitle;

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

    public String getDesinfo() {
        return desinfo;
    }

    public void setDesinfo(String desinfo) {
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

    public int getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public int getSortStatus() {
        return sortStatus;
    }

    public void setSortStatus(int sortStatus) {
        this.sortStatus = sortStatus;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
