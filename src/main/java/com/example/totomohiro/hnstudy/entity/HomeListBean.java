/*
 * Course list reply: getData() gives a page whose content holds one row per course; the rows have
 * getters only, so their values come from parsing the reply body.
 */
package com.example.totomohiro.hnstudy.entity;

import java.util.List;

/**
 * A page of courses.
 */
public class HomeListBean extends BaseBean<HomeListBean.DataBean> {

    public static class DataBean {

        /**
         * Stays null when the reply carries no content list.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {

            /**
             * A primitive, so an id absent from the reply reads 0.
             */
            private int courseId;
            private String courseTitle;
            private String courseDesc;
            private String courseDetail;
            private String courseCoverUrl;
            /**
             * Also a primitive int; an absent type reads 0.
             */
            private int courseType;

            public int getCourseId() {
                return courseId;
            }

            public String getCourseTitle() {
                return courseTitle;
            }

            public String getCourseDesc() {
                return courseDesc;
            }

            public String getCourseDetail() {
                return courseDetail;
            }

            public String getCourseCoverUrl() {
                return courseCoverUrl;
            }

            public int getCourseType() {
                return courseType;
            }
        }
    }
}
