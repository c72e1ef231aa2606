package com.example.totomohiro.hnstudy.entity.user;

/**
 * The bound student's record, as the Me tab shows it.
 */
public class BindUserInfoBean {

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

        private String studentName;
        private String studentNo;
        private String idCard;

        public String getStudentName() {
            return studentName;
        }

        public String getStudentNo() {
            return studentNo;
        }

        public String getIdCard() {
            return idCard;
        }
    }
}
