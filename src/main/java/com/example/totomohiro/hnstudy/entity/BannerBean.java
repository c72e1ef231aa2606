package com.example.totomohiro.hnstudy.entity;

import java.util.List;

/**
 * A page of dictionary entries: the home banner's images are file keys in their values.
 */
public class BannerBean extends BaseBean<BannerBean.DataBean> {

    public static class DataBean {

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
