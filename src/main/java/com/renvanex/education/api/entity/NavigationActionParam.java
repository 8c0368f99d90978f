/*
 * Parameters for a navigation action: an action string, a type id, two flags read from lowercase
 * JSON keys, and a nested ParameterValue holding a page id. It has getters and setters only, with
 * no logic.
 */
package com.renvanex.education.api.entity;

import com.google.gson.annotations.SerializedName;

public class NavigationActionParam {

    @SerializedName("action")
    private String action;
    @SerializedName("parameterValue")
    private ParameterValue parameterValue;
    @SerializedName("typeId")
    private int typeId;
    /**
     * Gson leaves both flags false when their keys are absent, and the int fields stay 0, so false
     * and 0 also stand for "not sent".
     */
    @SerializedName("canbehidden")
    private boolean canBeHidden;
    @SerializedName("canbesort")
    private boolean canBeSort;

    public String getAction() {
        return action;
    }

    public ParameterValue getParameterValue() {
        return parameterValue;
    }

    public int getTypeId() {
        return typeId;
    }

    public boolean isCanBeHidden() {
        return canBeHidden;
    }

    public boolean isCanBeSort() {
        return canBeSort;
    }

    public void setAction(final String action) {
        this.action = action;
    }

    public void setCanBeHidden(final boolean canBeHidden) {
        this.canBeHidden = canBeHidden;
    }

    public void setCanBeSort(final boolean canBeSort) {
        this.canBeSort = canBeSort;
    }

    public void setParameterValue(final ParameterValue parameterValue) {
        this.parameterValue = parameterValue;
    }

    public void setTypeId(final int typeId) {
        this.typeId = typeId;
    }

    /**
     * Nested object, null when the parameterValue key is missing, in which case there is no pageId
     * to read.
     */
    public static class ParameterValue {
        @SerializedName("pageId")
        private int pageId;

        public int getPageId() {
            return pageId;
        }

        public void setPageId(final int pageId) {
            this.pageId = pageId;
        }
    }
}
