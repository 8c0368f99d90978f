/*
 * Wraps a JSON "group" object holding a list of Menu items. getMenuList returns an empty list
 * instead of null when either the group or its list is missing, so callers can iterate without
 * null checks.
 */
package com.renvanex.education.api.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class MenuGroup {

    @SerializedName("group")
    private Holder group;

    public List<Menu> getMenuList() {
        if (group == null) {
            return Collections.emptyList();
        }

        if (group.itemList == null) {
            return Collections.emptyList();
        }

        return group.itemList;
    }

    public void setGroup(final Holder group) {
        this.group = group;
    }

    public static class Holder {
        @SerializedName("iemList")
        private List<Menu> itemList;

        public void setGroup(final List<Menu> itemList) {
            this.itemList = itemList;
        }
    }

}
