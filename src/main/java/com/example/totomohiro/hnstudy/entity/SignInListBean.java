package com.example.totomohiro.hnstudy.entity;

import java.util.List;

/**
 * A page of the class's sessions, each with the user's sign-in, sign-out and leave.
 */
public class SignInListBean extends BaseBean<SignInListBean.DataBean> {

    public static class DataBean {

        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {

            private int coursePlanId;
            private String courseTitle;
            private String teacher;
            private String place;
            private long beginTime;
            /** Epoch ms, null until signed in. */
            private Long signInTime;
            /** Epoch ms, null until signed out. */
            private Long signOutTime;
            /** Null unless leave was asked. */
            private String leaveReason;

            public int getCoursePlanId() {
                return coursePlanId;
            }

            public String getCourseTitle() {
                return courseTitle;
            }

            public String getTeacher() {
                return teacher;
            }

            public String getPlace() {
                return place;
            }

            public long getBeginTime() {
                return beginTime;
            }

            public Long getSignInTime() {
                return signInTime;
            }

            public Long getSignOutTime() {
                return signOutTime;
            }

            public String getLeaveReason() {
                return leaveReason;
            }
        }
    }
}
