/*
 * Honour records reply: data holds a page whose content rows are the records, read through getters
 * only.
 */
package com.example.totomohiro.hnstudy.entity.apply;

import com.example.totomohiro.hnstudy.entity.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * The student's honours; data is null when there are none.
 */
public class HonorInfoListBean extends BaseBean<HonorInfoListBean.DataBean> {

    /**
     * Not Serializable itself; only the rows implement it.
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
             * All fields are int, long or String, so default serialization covers the row; a field
             * of a non-Serializable type would break writing it to a Bundle.
             */
            private int studentHonorId;
            private int studentId;
            private String honorName;
            private String honorNameEn;
            /**
             * A long primitive, so an absent time reads 0; its getter is named getGetTime.
             */
            private long getTime;
            private String authority;
            private String authorityEn;
            /**
             * Each text field has an En-suffixed twin beside it, read separately.
             */
            private String honorDesc;
            private String honorDescEn;

            public int getStudentHonorId() {
                return studentHonorId;
            }

            public int getStudentId() {
                return studentId;
            }

            public String getHonorName() {
                return honorName;
            }

            public String getHonorNameEn() {
                return honorNameEn;
            }

            public long getGetTime() {
                return getTime;
            }

            public String getAuthority() {
                return authority;
            }

            public String getAuthorityEn() {
                return authorityEn;
            }

            public String getHonorDesc() {
                return honorDesc;
            }

            public String getHonorDescEn() {
                return honorDescEn;
            }
        }
    }
}
