package com.renvanex.education.ui.monthcourse;

import com.renvanex.education.base.BasePresenter;

/**
 * Presenter bound to MonthCourseView. The course id is passed as a plain String.
 */
public abstract class MonthCoursePresenter extends BasePresenter<MonthCourseView> {
    public abstract void loadCourses(String courseId);

    public abstract boolean isLoading();
}
