/*
 * Leave reason reply: data wraps a content list whose rows each hold a single string value.
 */
package com.example.totomohiro.hnstudy.entity;

import java.util.List;

/**
 * The leave reasons, rows of the "leave_excuse" dictionary.
 */
public class LeaveExcuseBean extends BaseBean<LeaveExcuseBean.DataBean> {

    public static class DataBean {

        /**
         * Null when the reply has no content list.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {

            private String value;

            public String getValue() {
                return value;
            }
        }
    }
}
