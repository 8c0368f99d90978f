/*
 * One navigation entry as parsed by Gson: id and name, an action with a structured
 * NavigationActionParam and URL, and a list of recommendation groups. Unlike the other fields, the
 * groups list is public and has a setter, so it can be filled after parsing. toString assembles
 * every field for DebugActivity's log output.
 */
package com.renvanex.education.api.entity;

import com.google.gson.annotations.Since;
import com.google.gson.annotations.Until;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Navigation {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("action")
    private String action;
    @SerializedName("actionParam")
    private NavigationActionParam actionParam;
    @SerializedName("actionURL")
    private String actionURL;
    /**
     * Without a SerializedName, Gson matches the JSON key recommendGroups by field name. The Until
     * and Since marks only take effect when Gson is built with a version set.
     */
    @Until(1.0)
    @Since(1.1)
    public List<RecommendGroup> recommendGroups;


    public String getAction() {
        return action;
    }

    public NavigationActionParam getActionParam() {
        return actionParam;
    }

    public String getActionURL() {
        return actionURL;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<RecommendGroup> getRecommendGroups() {
        return recommendGroups;
    }

    public void setRecommendGroups(final List<RecommendGroup> recommendGroups) {
        this.recommendGroups = recommendGroups;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Navigation{");
        sb.append("id='").append(id).append('\'');
        sb.append(", name='").append(name).append('\'');
        sb.append(", action='").append(action).append('\'');
        sb.append(", actionParam=").append(actionParam);
        sb.append(", actionURL='").append(actionURL).append('\'');
        sb.append(", recommendGroups=").append(recommendGroups);
        sb.append('}');
        return sb.toString();
    }
}
