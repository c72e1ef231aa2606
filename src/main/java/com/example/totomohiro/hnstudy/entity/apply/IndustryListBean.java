package com.example.totomohiro.hnstudy.entity.apply;

import com.example.totomohiro.hnstudy.entity.BaseBean;

import java.util.List;

/**
 * A page of dictionary entries (industries, languages, tests, levels); each value is shown as a choice.
 */
public class IndustryListBean extends BaseBean<IndustryListBean.DataBean> {

    public static class DataBean {

        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {

            private String dictType;
            private String value;

            public String getDictType() {
                return dictType;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
