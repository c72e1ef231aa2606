package com.example.totomohiro.hnstudy.entity.im;

import com.example.totomohiro.hnstudy.entity.BaseBean;

public class IMTokenBean extends BaseBean<IMTokenBean.DataBean> {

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
