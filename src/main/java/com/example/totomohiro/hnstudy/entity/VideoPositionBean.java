/*
 * Play position reply: getData() returns the rows directly, with no page or content level, so
 * callers iterate it as a list.
 */
package com.example.totomohiro.hnstudy.entity;

import java.util.List;

/**
 * The saved play positions of the user's videos; data is a bare list.
 */
public class VideoPositionBean extends BaseBean<List<VideoPositionBean.DataBean>> {

    public static class DataBean {

        /**
         * Matches VideoBean's courseVideoId, the key that pairs a position with its video.
         */
        private int courseVideoId;
        private int currentTime;
        private int totalTime;
        private int viewRatio;

        public int getCourseVideoId() {
            return courseVideoId;
        }

        public int getCurrentTime() {
            return currentTime;
        }

        public int getTotalTime() {
            return totalTime;
        }

        public int getViewRatio() {
            return viewRatio;
        }
    }
}
