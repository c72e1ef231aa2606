package com.example.totomohiro.hnstudy.entity;

import java.util.List;

/**
 * A page of the user's schools.
 */
public class MySchoolBean {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {

            private String schoolName;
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
