/*
 * Presenter contract whose one operation loads the courses for a given week string.
 */
package com.renvanex.education.ui.weekcourse;

import com.renvanex.education.base.BasePresenter;

public abstract class WeekCoursePresenter extends BasePresenter<WeekCourseView> {
    public abstract void loadCourses(String week);
}
