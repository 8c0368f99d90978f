/*
 * Gson model wrapping a JSON itemList array. getItemList returns null when the key is missing.
 */
package com.renvanex.education.api.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemList<T> {

    @SerializedName("itemList")
    private List<T> itemList;

    public List<T> getItemList() {
        return itemList;
    }
}
