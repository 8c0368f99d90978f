/*
 * Models one settings entry: a name, an image URL, and an action type with string parameters. The
 * getters rename the JSON-shaped fields, exposing actiontype as getAction and actionpara as
 * getActionParam. These are the same method names Recommend uses.
 */
package com.renvanex.education.api.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class Setting {

    @SerializedName("name")
    private String name;
    @SerializedName("actiontype")
    private String actiontype;

    /**
     * The key is actionpara, not actionParam, so this map does not read the key Recommend uses.
     */
    @SerializedName("actionpara")
    private Map<String, String> actionpara;
    @SerializedName("imgurl")
    private String imgurl;

    public String getAction() {
        return actiontype;
    }

    public Map<String, String> getActionParam() {
        return actionpara;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Setting{");
        sb.append(", name='").append(name).append('\'');
        sb.append(", actiontype='").append(actiontype).append('\'');
        sb.append(", actionpara='").append(actionpara).append('\'');
        sb.append(", imgurl='").append(imgurl).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
