/*
 * Gson model for a course page: a parent block naming the class and day, and a list of courses
 * that each carry their own MovieDetail programmes. One parse therefore yields the whole tree,
 * from course down to playable sources. Setters exist for the top-level pair and for some course
 * fields, so callers can also build or adjust instances without JSON.
 */
package com.renvanex.education.api.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CourseClass {
    /**
     * The value= form is the same as the plain single-string form. Keys are matched exactly, case
     * included, so "className" and "classesName" are distinct keys.
     */
    @SerializedName(value = "courselist")
    private List<CourseListBean> courselist;
    @SerializedName(value = "parent")
    private ParentBean parent;

    public List<CourseListBean> getCourselist() {
        return courselist;
    }

    public ParentBean getParent() {
        return parent;
    }

    public void setCourselist(final List<CourseListBean> courselist) {
        this.courselist = courselist;
    }

    public void setParent(final ParentBean parent) {
        this.parent = parent;
    }

    /**
     * Header of the course page; the day stays a string as delivered, with no date parsing here.
     */
    public static class ParentBean {
        @SerializedName(value = "className")
        private String className;
        @SerializedName(value = "day")
        private String day;

        public String getClassName() {
            return className;
        }

        public String getDay() {
            return day;
        }

        public void setClassName(final String className) {
            this.className = className;
        }

        public void setDay(final String day) {
            this.day = day;
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("ParentBean{");
            sb.append("className='").append(className).append('\'');
            sb.append(", day='").append(day).append('\'');
            sb.append('}');
            return sb.toString();
        }
    }

    /**
     * One course entry. classesName, title, courseImage and image have no setters, so only Gson
     * gives them values.
     */
    public static class CourseListBean {
        @SerializedName(value = "weekid")
        private String weekid;
        @SerializedName(value = "classesName")
        private String classesName;
        @SerializedName(value = "coursename")
        private String coursename;
        @SerializedName(value = "courseid")
        private String courseid;
        @SerializedName(value = "title")
        private String title;
        @SerializedName(value = "describe")
        private String describe;
        /**
         * "courseimage" and "image" are separate keys held in separate fields; neither falls back
         * to the other when empty.
         */
        @SerializedName(value = "courseimage")
        private String courseImage;
        @SerializedName(value = "image")
        private String image;
        /**
         * Each element is a full MovieDetail, so deserializing this list also fills each
         * programme's sources and playlists.
         */
        @SerializedName(value = "programlist")
        private List<MovieDetail> programlist;

        public String getClassesName() {
            return classesName;
        }

        public String getCourseImage() {
            return courseImage;
        }

        public String getCourseid() {
            return courseid;
        }

        public String getCoursename() {
            return coursename;
        }

        public String getDescribe() {
            return describe;
        }

        public String getImage() {
            return image;
        }

        public List<MovieDetail> getProgramlist() {
            return programlist;
        }

        public String getTitle() {
            return title;
        }

        public String getWeekid() {
            return weekid;
        }

        public void setCourseid(final String courseid) {
            this.courseid = courseid;
        }

        public void setCoursename(final String coursename) {
            this.coursename = coursename;
        }

        public void setDescribe(final String describe) {
            this.describe = describe;
        }

        public void setProgramlist(final List<MovieDetail> programlist) {
            this.programlist = programlist;
        }

        public void setWeekid(final String weekid) {
            this.weekid = weekid;
        }

        /**
         * The programme list prints through List.toString, which calls each element's toString.
         * MovieDetail does not override it, so elements show as class name and hash code.
         */
        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("CourseListBean{");
            sb.append("weekid='").append(weekid).append('\'');
            sb.append(", classesName='").append(classesName).append('\'');
            sb.append(", coursename='").append(coursename).append('\'');
            sb.append(", courseid='").append(courseid).append('\'');
            sb.append(", title='").append(title).append('\'');
            sb.append(", describe='").append(describe).append('\'');
            sb.append(", courseImage='").append(courseImage).append('\'');
            sb.append(", image='").append(image).append('\'');
            sb.append(", programlist=").append(programlist);
            sb.append('}');
            return sb.toString();
        }
    }


}
