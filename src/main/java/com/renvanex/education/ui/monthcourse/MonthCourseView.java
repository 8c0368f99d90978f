/*
 * Abstract screen contract that its presenter drives: it shows an empty state, shows month title
 * and week course lists of CourseListBean, and clears week data.
 */
package com.renvanex.education.ui.monthcourse;

import com.renvanex.education.api.entity.CourseClass;
import com.renvanex.education.base.BaseActivityView;

import java.util.List;

public abstract class MonthCourseView extends BaseActivityView<MonthCoursePresenter> {

    public abstract void showEmptyView();

    public abstract void releaseWeekData();

    public abstract void showMonthTitles(List<CourseClass.CourseListBean> monthTitles);

    public abstract void showWeekCourses(List<CourseClass.CourseListBean> weekCourses);
}
