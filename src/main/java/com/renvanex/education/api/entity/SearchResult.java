/*
 * Holds one search hit that Gson parses from JSON: id, name, image, layout, description, source
 * and an action with a raw JSON parameter object. Only action, id and source have setters, so a
 * caller can adjust just those after parsing.
 */
package com.renvanex.education.api.entity;

import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonObject;

public class SearchResult {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("action")
    private String action;
    /**
     * Typed JsonObject, unlike the Map used by Recommend and Setting, and there is no setter for it.
     */
    @SerializedName("actionParam")
    private JsonObject actionParam;
    @SerializedName("layout")
    private String layout;
    @SerializedName("descInfo")
    private String descInfo;
    @SerializedName("image")
    private String image;
    /**
     * A missing source key gives 0.
     */
    @SerializedName("source")
    private int source;
    @SerializedName("subName")
    private String subName;

    public String getAction() {
        return action;
    }

    /**
     * Callers read parameters with JsonObject methods such as get(name), which returns null for an
     * absent key. The getter itself returns null when the reply had no actionParam.
     */
    public JsonObject getActionParam() {
        return actionParam;
    }

    public String getDescInfo() {
        return descInfo;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getLayout() {
        return layout;
    }

    public String getName() {
        return name;
    }

    public int getSource() {
        return source;
    }

    public String getSubName() {
        return subName;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
