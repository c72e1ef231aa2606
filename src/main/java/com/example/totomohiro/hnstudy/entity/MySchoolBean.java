/*
 * School list reply: data holds a page whose content rows each carry three strings for the school,
 * read through getters only.
 */
package com.example.totomohiro.hnstudy.entity;

import java.util.List;

/**
 * A page of the user's schools.
 */
public class MySchoolBean extends BaseBean<MySchoolBean.DataBean> {

    public static class DataBean {

        /**
         * Null when the reply has no content list.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {

            private String schoolName;
            /**
             * Null when the reply omits the cover.
             */
            private String schoolCoverUrl;
            private String schoolDesc;

            public String getSchoolName() {
                return schoolName;
            }

            public String getSchoolCoverUrl() {
                return schoolCoverUrl;
            }

            public String getSchoolDesc() {
                return schoolDesc;
            }
        }
    }
}
