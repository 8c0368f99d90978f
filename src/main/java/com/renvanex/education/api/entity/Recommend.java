/*
 * Describes one recommended tile inside a RecommendGroup: display text, three image references,
 * and an action with its parameters that a caller uses to decide what opening the tile does. Gson
 * fills the fields from JSON. The class has no setters, so its state comes only from parsing.
 */
package com.renvanex.education.api.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class Recommend {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("subname")
    private String subname;

    @SerializedName("foreimage")
    private String foreimage;

    @SerializedName("extendimage1")
    private String extendimage1;

    @SerializedName("extendimage2")
    private String extendimage2;

    @SerializedName("action")
    private String action;

    /**
     * The map holds strings on both sides. Gson turns a number value into its text, but a nested
     * object or array as a value makes the parse fail.
     */
    @SerializedName("actionParam")
    private Map<String, String> actionParam;

    @SerializedName("layout")
    private String layout;

    @SerializedName("margin")
    private String margin;

    @SerializedName("descInfo")
    private String descInfo;

    public String getAction() {
        return action;
    }

    /**
     * Returns the map Gson built, not a copy, so a caller that changes it changes what every
     * holder of this Recommend sees.
     */
    public Map<String, String> getActionParam() {
        return actionParam;
    }

    public String getDescInfo() {
        return descInfo;
    }

    public String getExtendimage1() {
        return extendimage1;
    }

    public String getExtendimage2() {
        return extendimage2;
    }

    public String getForeimage() {
        return foreimage;
    }

    public String getId() {
        return id;
    }

    public String getLayout() {
        return layout;
    }

    public String getMargin() {
        return margin;
    }

    public String getName() {
        return name;
    }

    public String getSubname() {
        return subname;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Recommend{");
        sb.append("id='").append(id).append('\'');
        sb.append(", name='").append(name).append('\'');
        sb.append(", subname='").append(subname).append('\'');
        sb.append(", foreimage='").append(foreimage).append('\'');
        sb.append(", extendimage1='").append(extendimage1).append('\'');
        sb.append(", extendimage2='").append(extendimage2).append('\'');
        sb.append(", action='").append(action).append('\'');
        // The map is appended without quotes because it prints its own braces, as {key=value}.
        sb.append(", actionParam=").append(actionParam);
        sb.append(", layout='").append(layout).append('\'');
        sb.append(", margin='").append(margin).append('\'');
        sb.append(", descInfo='").append(descInfo).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
