/*
 * Stand-in for the image selector library's list configuration (the library can't be had): every
 * caller asks for one image, and the selector screen returns on the first pick.
 */
package com.yuyh.library.imgsel.config;

import java.io.Serializable;

public class ISListConfig implements Serializable {

    public static class Builder {

        public Builder maxNum(int maxNum) {
            return this;
        }

        public ISListConfig build() {
            return new ISListConfig();
        }
    }
}
