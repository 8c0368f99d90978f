/*
 * Gson model of an id and name pair. A key missing from the JSON reads back as null.
 */
package com.renvanex.education.api.entity;

import com.google.gson.annotations.SerializedName;

public class Label {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
