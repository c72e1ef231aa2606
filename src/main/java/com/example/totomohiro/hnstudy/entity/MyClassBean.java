/*
 * Class list reply: getData() gives a page whose content list holds one row per class, each read
 * through getters with no setters.
 */
package com.example.totomohiro.hnstudy.entity;

import java.util.List;

/**
 * A page of the user's classes.
 */
public class MyClassBean extends BaseBean<MyClassBean.DataBean> {

    public static class DataBean {

        /**
         * Null when the reply has no content list.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {

            private String classNo;
            private String className;
            private String area;
            /**
             * Both times are long primitives, so one absent from the reply reads 0 rather than
             * null.
             */
            private long createTime;
            private long endTime;
            /**
             * String fields such as the cover and the description read null when absent.
             */
            private String classCoverUrl;
            private String classDesc;

            public String getClassNo() {
                return classNo;
            }

            public String getClassName() {
                return className;
            }

            public String getArea() {
                return area;
            }

            public long getCreateTime() {
                return createTime;
            }

            public long getEndTime() {
                return endTime;
            }

            public String getClassCoverUrl() {
                return classCoverUrl;
            }

            public String getClassDesc() {
                return classDesc;
            }
        }
    }
}
