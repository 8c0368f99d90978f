/*
 * Gson model of the search filter groups: the age, type and language lists, each holding Entity id
 * and title pairs. A list is null when its key is missing from the JSON, so iterating it needs a
 * null check first.
 */
package com.renvanex.education.api.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchClass {

    @SerializedName("age")
    private List<Entity> age;
    @SerializedName("type")
    private List<Entity> type;
    @SerializedName("language")
    private List<Entity> language;

    public List<Entity> getAge() {
        return age;
    }

    public List<Entity> getType() {
        return type;
    }

    public List<Entity> getLanguage() {
        return language;
    }

    public static class Entity {
        @SerializedName("id")
        private String id;
        @SerializedName("title")
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
