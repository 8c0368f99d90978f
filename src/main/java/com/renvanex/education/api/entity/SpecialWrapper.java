/*
 * Wraps the specialList array of a reply so Gson can parse it into Special objects, and
 * getSpecialList returns null if the key is missing. Special overrides no toString, so each
 * element prints with Object's default form.
 */
package com.renvanex.education.api.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpecialWrapper {
    @SerializedName("specialList")
    private List<Special> specialList;

    public List<Special> getSpecialList() {
        return specialList;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SpecialWrapper{");
        sb.append("specialList=").append(specialList);
        sb.append('}');
        return sb.toString();
    }
}
