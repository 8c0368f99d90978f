/*
 * Gson model of a menu entry: id, name, an action string and nested action parameters, of which
 * only topicId is mapped. A key missing from the JSON makes its getter return null,
 * getActionParams included.
 */
package com.renvanex.education.api.entity;

import com.google.gson.annotations.SerializedName;

public class Menu {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("action")
    private String action;
    @SerializedName("actionParams")
    private ActionParams actionParams;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAction() {
        return action;
    }

    public ActionParams getActionParams() {
        return actionParams;
    }

    public static class ActionParams {
        @SerializedName("topicId")
        private String topicId;

        public String getTopicId() {
            return topicId;
        }
    }
}
