/*
 * Wraps a ParentPlaylist record together with a selection flag for list screens. The record comes
 * either from setRecord or from bindMovie, which copies a movie's name, image and id into a new
 * record. Equality and hashing use only the record's id, name and poster URL, so the selection
 * flag never affects them. Both equals and hashCode need a non-null record.
 */
package com.renvanex.education.ui.parentlist.data.model;

import com.renvanex.education.api.entity.Movie;
import com.renvanex.education.db.ParentPlaylist;

public class SelectableMovie {
    private boolean selected;
    private ParentPlaylist record;

    /**
     * Replaces any existing record with a new one built from the movie. The selection flag keeps
     * its current value.
     */
    public void bindMovie(Movie movie) {
        record = new ParentPlaylist();
        record.setVideoName(movie.getName());
        record.setPosterUrl(movie.getImage());
        record.setVideoId(movie.getId());
    }

    public void setRecord(ParentPlaylist record) {
        this.record = record;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void toggleSelected() {
        selected = !selected;
    }

    public ParentPlaylist getRecord() {
        return record;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        // A selected copy and an unselected copy of the same record therefore compare equal.
        SelectableMovie other = (SelectableMovie) o;
        // Two instances count as equal when their records hold the same id, name and poster.
        return same(record.getVideoId(), other.record.getVideoId())
                && same(record.getVideoName(), other.record.getVideoName())
                && same(record.getPosterUrl(), other.record.getPosterUrl());
    }

    /**
     * Null-safe comparison in which two nulls count as equal.
     */
    private static boolean same(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares. For example, with only an id whose
        // hash is h and name and poster both null, the result is h·31·31 = 961h.
        int result = record.getVideoId() != null ? record.getVideoId().hashCode() : 0;
        result = 31 * result + (record.getVideoName() != null ? record.getVideoName().hashCode() : 0);
        result = 31 * result + (record.getPosterUrl() != null ? record.getPosterUrl().hashCode() : 0);
        return result;
    }
}
