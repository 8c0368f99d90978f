/*
 * Wraps the programList array of a reply so Gson can parse it into a list of Movie. The field is
 * package-private and stays null if the key is absent.
 */
package com.renvanex.education.api.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProgramList {

    @SerializedName("programList")
    List<Movie> programList;

    public List<Movie> getProgramList() {
        return programList;
    }

    public void setProgramList(List<Movie> programList) {
        this.programList = programList;
    }
}
