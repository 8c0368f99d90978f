package com.renvanex.education.api.entity;

import com.google.gson.a.c;
import com.google.gson.m;

/**
 * Has no toString, so logging an instance prints only the class name and hash code.
 */
public class SearchResult {

    @c(a = "id")
    private String id;
    @c(a = "name")
    private String name;
    @c(a = "action")
    private String action;
    /**
     * Typed m, unlike the Map used by Recommend and Setting, and there is no setter for it.
     */
    @c(a = "actionParam")
    private m actionParam;
    @c(a = "layout")
    private String layout;
    @c(a = "descInfo")
    private String descInfo;
    @c(a = "image")
    private String image;
    /**
     * Reads 0 when never set.
     */
    @c(a = "source")
    private int source;
    @c(a = "subName")
    private String subName;

    public String getAction() {
        return action;
    }

    public m getActionParam() {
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
