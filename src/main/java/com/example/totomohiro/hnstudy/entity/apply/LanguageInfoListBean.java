/*
 * Language records reply: data holds a page whose content rows are the records, read through
 * getters only.
 */
package com.example.totomohiro.hnstudy.entity.apply;

import com.example.totomohiro.hnstudy.entity.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * The student's language records; data is null when there are none.
 */
public class LanguageInfoListBean extends BaseBean<LanguageInfoListBean.DataBean> {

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
             * Ints, longs and Strings only, so default serialization covers the row; a
             * non-Serializable field type would break writing it to a Bundle.
             */
            private int studentLanId;
            private int studentId;
            /**
             * The four lan strings read null when absent.
             */
            private String lanCategory;
            private String lanSubject;
            private String lanGrade;
            private String lanLevel;
            /**
             * A long primitive: an absent time reads 0.
             */
            private long getTime;

            public int getStudentLanId() {
                return studentLanId;
            }

            public int getStudentId() {
                return studentId;
            }

            public String getLanCategory() {
                return lanCategory;
            }

            public String getLanSubject() {
                return lanSubject;
            }

            public String getLanGrade() {
                return lanGrade;
            }

            public String getLanLevel() {
                return lanLevel;
            }

            public long getGetTime() {
                return getTime;
            }
        }
    }
}
