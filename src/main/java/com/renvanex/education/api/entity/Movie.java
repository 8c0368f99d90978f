/*
 * Gson-mapped record of one title, with every field kept as a String exactly as the JSON delivers
 * it, ids, counts and prices included. Each field has a plain getter and setter, and there is no
 * derived logic.
 */
package com.renvanex.education.api.entity;

import com.google.gson.annotations.SerializedName;

/**
 * No toString override, so logging an instance prints only the class name and hash code.
 */
public class Movie {
    @SerializedName("createDate")
    private String createDate;
    @SerializedName("id")
    private String id;
    @SerializedName("currentNum")
    private String currentNum;
    @SerializedName("name")
    private String name;
    @SerializedName("superurl")
    private String superurl;
    @SerializedName("image")
    private String image;
    /**
     * A string rather than a boolean, so callers compare its text; nothing here interprets it.
     */
    @SerializedName("isNews")
    private String isNews;
    @SerializedName("cornerType")
    private String cornerType;
    /**
     * cornerType and cornerPrice are both strings, and no numeric conversion happens in this
     * class.
     */
    @SerializedName("cornerPrice")
    private String cornerPrice;

    public String getCornerPrice() {
        return cornerPrice;
    }

    public String getCornerType() {
        return cornerType;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCurrentNum() {
        return currentNum;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getIsNews() {
        return isNews;
    }

    public String getName() {
        return name;
    }

    public String getSuperurl() {
        return superurl;
    }

    public void setCornerPrice(final String cornerPrice) {
        this.cornerPrice = cornerPrice;
    }

    public void setCornerType(final String cornerType) {
        this.cornerType = cornerType;
    }

    public void setCreateDate(final String createDate) {
        this.createDate = createDate;
    }

    public void setCurrentNum(final String currentNum) {
        this.currentNum = currentNum;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setImage(final String image) {
        this.image = image;
    }

    public void setIsNews(final String isNews) {
        this.isNews = isNews;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setSuperurl(final String superurl) {
        this.superurl = superurl;
    }
}
