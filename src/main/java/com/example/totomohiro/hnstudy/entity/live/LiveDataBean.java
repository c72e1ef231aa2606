/*
 * Online session reply: data holds a page whose content rows each describe one session, read
 * through getters only.
 */
package com.example.totomohiro.hnstudy.entity.live;

import com.example.totomohiro.hnstudy.entity.BaseBean;

import java.util.List;

/**
 * A page of online sessions: live ones (lineType 1) and replays.
 */
public class LiveDataBean extends BaseBean<LiveDataBean.DataBean> {

    public static class DataBean {

        /**
         * Null when the reply has no content list.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {

            private int onlineId;
            private String onlineTitle;
            private String onlineName;
            private String onlineCoverUrl;
            private String onlineUrl;
            /**
             * A long primitive, so an absent start time reads 0.
             */
            private long beginTime;
            /**
             * An int, so a row without lineType reads 0 and, with 1 marking live, falls among the
             * replays; for example 1 is live while 0 or 2 are not.
             */
            private int lineType;

            public int getOnlineId() {
                return onlineId;
            }

            public String getOnlineTitle() {
                return onlineTitle;
            }

            public String getOnlineName() {
                return onlineName;
            }

            public String getOnlineCoverUrl() {
                return onlineCoverUrl;
            }

            public String getOnlineUrl() {
                return onlineUrl;
            }

            public long getBeginTime() {
                return beginTime;
            }

            public int getLineType() {
                return lineType;
            }
        }
    }
}
