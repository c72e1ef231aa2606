package com.example.totomohiro.hnstudy.entity.im;

public class IMTokenBean {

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
        /**
         * Empty when the user has no IM account yet.
         */
        private String token;

        public String getToken() {
            return token;
        }
    }
}
