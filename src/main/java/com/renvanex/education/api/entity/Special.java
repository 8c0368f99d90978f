/*
 * Holds one entry of a specials list that Gson fills from JSON: id, name, logo path, image and an
 * exhibition code, each with a plain getter and setter.
 */
package com.renvanex.education.api.entity;

import com.google.gson.annotations.SerializedName;

public class Special {

    /**
     * These are the known exhibition codes. Since exhibition is a String, check it with equals,
     * for example EXHIBITION_VIDEO.equals(getExhibition()), which also yields false rather than
     * throwing when the key was missing.
     */
    public static final String EXHIBITION_POSTER = "0";
    public static final String EXHIBITION_VIDEO = "1";

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    /**
     * The Java name logoPath maps to the all-lowercase key logopath.
     */
    @SerializedName("logopath")
    private String logoPath;
    @SerializedName("exhibition")
    private String exhibition;
    @SerializedName("image")
    private String image;

    public String getExhibition() {
        return exhibition;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public String getName() {
        return name;
    }

    public void setExhibition(String exhibition) {
        this.exhibition = exhibition;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    public void setName(String name) {
        this.name = name;
    }
}
