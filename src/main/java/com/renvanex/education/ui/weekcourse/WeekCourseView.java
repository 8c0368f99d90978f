package com.renvanex.education.ui.weekcourse;

import com.renvanex.education.api.entity.CourseClass;
import com.renvanex.education.base.BaseActivityView;

import java.util.List;

/**
 * Screen contract: show the course list and toggle the loading state.
 */
public abstract class WeekCourseView extends BaseActivityView<WeekCoursePresenter> {
    public abstract void showCourses(List<CourseClass.CourseListBean> programs);

    public abstract void showLoading();

    public abstract void hideLoading();
}
