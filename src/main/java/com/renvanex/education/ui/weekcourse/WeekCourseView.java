package com.renvanex.education.ui.weekcourse;

import com.renvanex.education.api.entity.CourseClass;
import com.renvanex.education.base.BaseActivityView;

import java.util.List;

/**
 * Screen contract: show or hide the course list, and release its data.
 */
public abstract class WeekCourseView extends BaseActivityView<WeekCoursePresenter> {
    public abstract void showCourses(List<CourseClass.CourseListBean> programs);

    public abstract void hideCourseList();

    public abstract void releaseCourseData();
}
