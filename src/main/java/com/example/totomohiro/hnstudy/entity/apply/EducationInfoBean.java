/*
 * Education records reply: data holds a page whose content rows are the records, read through
 * getters, with no setters to change them.
 */
package com.example.totomohiro.hnstudy.entity.apply;

import com.example.totomohiro.hnstudy.entity.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * The student's education records; data is null when there are none.
 */
public class EducationInfoBean extends BaseBean<EducationInfoBean.DataBean> {

    /**
     * Not Serializable itself; only the rows implement it, so pass a row, not the page, in a
     * Bundle.
     */
    public static class DataBean {

        /**
         * Null when the reply has no content list, in addition to the case where data is null.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        /**
         * One record; it travels to the edit screen in a Bundle.
         */
        public static class ContentBean implements Serializable {

            /**
             * Every field is an int, long or String, so default Java serialization covers the row;
             * a field of a type that isn't Serializable would make writing it to a Bundle fail.
             */
            private int studentEducationId;
            private int studentId;
            private String schoolName;
            private String schoolNameEn;
            /**
             * An int, so an absent value reads 0.
             */
            private int isUnified;
            private String education;
            private String degree;
            private String diploma;
            private String majorName;
            private String majorNameEn;
            /**
             * Long primitives: absent times read 0.
             */
            private long beginTime;
            private long endTime;

            public int getStudentEducationId() {
                return studentEducationId;
            }

            public int getStudentId() {
                return studentId;
            }

            public String getSchoolName() {
                return schoolName;
            }

            public String getSchoolNameEn() {
                return schoolNameEn;
            }

            public int getIsUnified() {
                return isUnified;
            }

            public String getEducation() {
                return education;
            }

            public String getDegree() {
                return degree;
            }

            public String getDiploma() {
                return diploma;
            }

            public String getMajorName() {
                return majorName;
            }

            public String getMajorNameEn() {
                return majorNameEn;
            }

            public long getBeginTime() {
                return beginTime;
            }

            public long getEndTime() {
                return endTime;
            }
        }
    }
}
