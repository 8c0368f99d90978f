/*
 * Generic Gson envelope for API responses, carrying status, message, paging fields and a typed
 * data payload, where status 0 means success.
 */
package com.renvanex.education.api;

import com.google.gson.annotations.SerializedName;

public class Result<T> {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("v")
    private int v;

    /**
     * Filled from the JSON key pageID, spelled with a capital ID, unlike the request key pageId.
     */
    @SerializedName("pageID")
    private int pageID;

    @SerializedName("data")
    private T data;

    @SerializedName("totalNumber")
    private int totalNumber;

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getPageID() {
        return pageID;
    }

    public int getStatus() {
        return status;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public int getV() {
        return v;
    }

    /**
     * Only status 0 counts as success. A response without a status field leaves the int at its
     * default of 0, so it also counts as success.
     */
    public boolean isSuccessful() {
        return status == 0;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Result{");
        sb.append("status=").append(status);
        sb.append(", message='").append(message).append('\'');
        sb.append(", v=").append(v);
        sb.append(", pageID=").append(pageID);
        sb.append(", data=").append(data);
        sb.append(", totalNumber=").append(totalNumber);
        sb.append('}');
        return sb.toString();
    }

}
