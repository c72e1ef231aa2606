/*
 * Student record reply: unlike the list beans, data is the record itself with no page or content
 * level, so callers read fields straight from getData() after checking it for null. All fields but
 * studentId are strings, read through getters only, and any the reply omits read null.
 */
package com.example.totomohiro.hnstudy.entity.apply;

import com.example.totomohiro.hnstudy.entity.BaseBean;

/**
 * The user's student record; data is null when there is none yet.
 */
public class StudentInfoBean extends BaseBean<StudentInfoBean.DataBean> {

    /**
     * Not Serializable, unlike the rows of the list beans in this package, so it can't be put into
     * a Bundle as it stands.
     */
    public static class DataBean {
        /**
         * An int, so an absent id reads 0; the record rows in this package carry a studentId int
         * of the same name.
         */
        private int studentId;
        private String studentName;
        /**
         * surname and theName sit beside studentName as separate strings; nothing here joins or
         * splits them.
         */
        private String surname;
        private String theName;
        private String studentSex;
        private String country;
        private String idCard;
        private String workingLife;
        private String education;
        private String bornCity;
        private String liveCity;
        /**
         * Contact strings are kept as given, with no format check on mobile or email.
         */
        private String weixin;
        private String qq;
        private String mobile;
        private String email;
        /**
         * Four fields describe the urgent contact; each may be null on its own.
         */
        private String urgentContact;
        private String urgentContactRelationship;
        private String urgentContactMobile;
        private String urgentContactEmail;
        /**
         * applyReason pairs with applyReasonEn, the same En-suffixed pairing the document fields
         * below use.
         */
        private String applyReason;
        private String applyReasonEn;
        /**
         * Document strings come in pairs: front and other for idCard, and for nameCard front and
         * other, each in a plain and an En form.
         */
        private String idCardFront;
        private String idCardOther;
        private String nameCardFront;
        private String nameCardOther;
        private String nameCardFrontEn;
        private String nameCardOtherEn;
        /**
         * The last pair, plain and En; like the rest they read null when absent.
         */
        private String recommendLetter;
        private String recommendLetterEn;

        public int getStudentId() {
            return studentId;
        }

        public String getStudentName() {
            return studentName;
        }

        public String getSurname() {
            return surname;
        }

        public String getTheName() {
            return theName;
        }

        public String getStudentSex() {
            return studentSex;
        }

        public String getCountry() {
            return country;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getWorkingLife() {
            return workingLife;
        }

        public String getEducation() {
            return education;
        }

        public String getBornCity() {
            return bornCity;
        }

        public String getLiveCity() {
            return liveCity;
        }

        public String getWeixin() {
            return weixin;
        }

        public String getQq() {
            return qq;
        }

        public String getMobile() {
            return mobile;
        }

        public String getEmail() {
            return email;
        }

        public String getUrgentContact() {
            return urgentContact;
        }

        public String getUrgentContactRelationship() {
            return urgentContactRelationship;
        }

        public String getUrgentContactMobile() {
            return urgentContactMobile;
        }

        public String getUrgentContactEmail() {
            return urgentContactEmail;
        }

        public String getApplyReason() {
            return applyReason;
        }

        public String getApplyReasonEn() {
            return applyReasonEn;
        }

        public String getIdCardFront() {
            return idCardFront;
        }

        public String getIdCardOther() {
            return idCardOther;
        }

        public String getNameCardFront() {
            return nameCardFront;
        }

        public String getNameCardOther() {
            return nameCardOther;
        }

        public String getNameCardFrontEn() {
            return nameCardFrontEn;
        }

        public String getNameCardOtherEn() {
            return nameCardOtherEn;
        }

        public String getRecommendLetter() {
            return recommendLetter;
        }

        public String getRecommendLetterEn() {
            return recommendLetterEn;
        }
    }
}
