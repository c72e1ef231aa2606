/*
 * Video and catalog reply: data holds a page of rows of one shared type, read through getters; the
 * progress fields alone have setters, so code can change a row's progress after it is parsed.
 */
package com.example.totomohiro.hnstudy.entity;

import java.util.List;

/**
 * A page of a course's videos, or of its catalog (catalog rows also carry their video's fields).
 * Times are in milliseconds, viewRatio in percent.
 */
public class VideoBean extends BaseBean<VideoBean.DataBean> {

    public static class DataBean {

        /**
         * Null when the reply has no content list.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {

            /**
             * The key shared with VideoPositionBean.DataBean, whose rows carry the same
             * currentTime, totalTime and viewRatio fields.
             */
            private int courseVideoId;
            private String videoTitle;
            private String videoUrl;
            private String videoCoverUrl;
            private String catalogTitle;
            /**
             * Progress fields are int primitives, so absent values read 0, meaning position 0 ms
             * and 0 percent viewed.
             */
            private int currentTime;
            private int totalTime;
            private int viewRatio;

            public int getCourseVideoId() {
                return courseVideoId;
            }

            public String getVideoTitle() {
                return videoTitle;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public String getVideoCoverUrl() {
                return videoCoverUrl;
            }

            public String getCatalogTitle() {
                return catalogTitle;
            }

            public int getCurrentTime() {
                return currentTime;
            }

            public void setCurrentTime(int currentTime) {
                this.currentTime = currentTime;
            }

            public void setTotalTime(int totalTime) {
                this.totalTime = totalTime;
            }

            public int getViewRatio() {
                return viewRatio;
            }

            /**
             * Stores the value in place on the parsed row as given, with no range check.
             */
            public void setViewRatio(int viewRatio) {
                this.viewRatio = viewRatio;
            }
        }
    }
}
