/*
 * Major list reply: data holds a page whose content rows each carry a name and a description
 * string.
 */
package com.example.totomohiro.hnstudy.entity;

import java.util.List;

/**
 * A page of the user's majors.
 */
public class MyMajorBean extends BaseBean<MyMajorBean.DataBean> {

    public static class DataBean {

        /**
         * Null when the reply has no content list; absent row strings read null too.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {

            private String majorName;
            private String majorDesc;

            public String getMajorName() {
                return majorName;
            }

            public String getMajorDesc() {
                return majorDesc;
            }
        }
    }
}
