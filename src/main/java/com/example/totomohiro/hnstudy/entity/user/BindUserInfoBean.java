/*
 * Bound student reply: data is the record itself with no content list, holding three strings that
 * read null when absent.
 */
package com.example.totomohiro.hnstudy.entity.user;

import com.example.totomohiro.hnstudy.entity.BaseBean;

/**
 * The bound student's record, as the Me tab shows it.
 */
public class BindUserInfoBean extends BaseBean<BindUserInfoBean.DataBean> {

    /**
     * Not Serializable, unlike the record rows of the apply package.
     */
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
