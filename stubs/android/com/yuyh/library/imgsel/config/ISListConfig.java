/*
 * Stand-in for the image selector library's list configuration (the library can't be had): how
 * many images the selector screen takes before it returns them.
 */
package com.yuyh.library.imgsel.config;

import java.io.Serializable;

public class ISListConfig implements Serializable {

    public final int maxNum;

    private ISListConfig(Builder builder) {
        this.maxNum = builder.maxNum;
    }

    public static class Builder {
        private int maxNum = 9;

        public Builder maxNum(int maxNum) {
            this.maxNum = maxNum;
            return this;
        }

        public ISListConfig build() {
            return new ISListConfig(this);
        }
    }
}
