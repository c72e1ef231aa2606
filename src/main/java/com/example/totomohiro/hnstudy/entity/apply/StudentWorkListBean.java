/*
 * Work records reply: data holds a page whose content rows are the records, read through getters
 * only.
 */
package com.example.totomohiro.hnstudy.entity.apply;

import com.example.totomohiro.hnstudy.entity.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * The student's work records; data is null when there are none.
 */
public class StudentWorkListBean extends BaseBean<StudentWorkListBean.DataBean> {

    /**
     * Not Serializable itself; only the rows implement it, so a row, not the page, goes into a
     * Bundle.
     */
    public static class DataBean {

        /**
         * Null when the reply has no content list.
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
             * Fields are ints, longs and Strings only, so default serialization covers the row; a
             * field of a non-Serializable type would make writing it to a Bundle fail.
             */
            private int studentWorkId;
            private int studentId;
            private String companyName;
            /**
             * Text fields come in pairs, the En-suffixed one beside its plain twin, each read on
             * its own.
             */
            private String companyNameEn;
            /**
             * trade has no En twin.
             */
            private String trade;
            private String department;
            private String departmentEn;
            private String position;
            private String positionEn;
            /**
             * Long primitives, so an absent begin or end time reads 0.
             */
            private long beginTime;
            private long endTime;
            private String workDesc;
            private String workDescEn;

            public int getStudentWorkId() {
                return studentWorkId;
            }

            public int getStudentId() {
                return studentId;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getCompanyNameEn() {
                return companyNameEn;
            }

            public String getTrade() {
                return trade;
            }

            public String getDepartment() {
                return department;
            }

            public String getDepartmentEn() {
                return departmentEn;
            }

            public String getPosition() {
                return position;
            }

            public String getPositionEn() {
                return positionEn;
            }

            public long getBeginTime() {
                return beginTime;
            }

            public long getEndTime() {
                return endTime;
            }

            public String getWorkDesc() {
                return workDesc;
            }

            public String getWorkDescEn() {
                return workDescEn;
            }
        }
    }
}
