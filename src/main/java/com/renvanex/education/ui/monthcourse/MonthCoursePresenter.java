package com.renvanex.education.ui.monthcourse;

import com.renvanex.education.base.BasePresenter;

/**
 * Presenter bound to MonthCourseView. The month is passed as a plain String.
 */
public abstract class MonthCoursePresenter extends BasePresenter<MonthCourseView> {
    public abstract void loadCourses(String month);

    public abstract boolean hasMoreData();
}
