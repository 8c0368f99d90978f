/*
 * Models a group of Recommend tiles along with layout hints that Gson reads from JSON. itemList
 * holds the tiles in array order. toString includes the tiles, so logging a group shows every item
 * it contains.
 */
package com.renvanex.education.api.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecommendGroup {

    @SerializedName("id")
    private String id;
    @SerializedName("groupName")
    private String groupName;
    @SerializedName("index")
    private int index;
    /**
     * layoutSize and colSize arrive as strings and are not parsed here.
     */
    @SerializedName("layoutSize")
    private String layoutSize;
    @SerializedName("colSize")
    private String colSize;
    /**
     * A missing showTitle key leaves false, so titles stay hidden unless the server sends true.
     * setShowTitle is the only setter, and lets a caller override this after parsing.
     */
    @SerializedName("showTitle")
    private boolean showTitle;
    /**
     * The JSON key is just v while the field is named version; the annotation links them, so
     * changing the key string breaks the mapping.
     */
    @SerializedName("v")
    private int version;

    @SerializedName("show_action")
    private String showAction;

    @SerializedName("itemList")
    private List<Recommend> itemList;

    public String getColSize() {
        return colSize;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public List<Recommend> getItemList() {
        return itemList;
    }

    public String getLayoutSize() {
        return layoutSize;
    }

    public String getShowAction() {
        return showAction;
    }

    public int getVersion() {
        return version;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("RecommendGroup{");
        sb.append("id='").append(id).append('\'');
        sb.append(", groupName='").append(groupName).append('\'');
        sb.append(", index=").append(index);
        sb.append(", layoutSize='").append(layoutSize).append('\'');
        sb.append(", colSize='").append(colSize).append('\'');
        sb.append(", showTitle=").append(showTitle);
        sb.append(", version=").append(version);
        sb.append(", showAction='").append(showAction).append('\'');
        sb.append(", itemList=").append(itemList);
        sb.append('}');
        return sb.toString();
    }
}
