/*
 * Gson shape of the server-time response, which has no data envelope. Status 0 means success, and
 * time is an int.
 */
package com.renvanex.education.api;

import com.google.gson.annotations.SerializedName;

public class TimeResult {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("time")
    private int time;

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public int getTime() {
        return time;
    }

    public boolean isSuccessful() {
        return status == 0;
    }

}
