/*
 * Stand-in for the NetEase IM SDK's ResponseCode (the SDK can't be had): the codes its answers carry.
 */
package com.netease.nimlib.sdk;

public class ResponseCode {

    public static final int RES_SUCCESS = 200;

    /** The call needs a logged-in account. */
    public static final int RES_FORBIDDEN = 403;

    public static final int RES_ENONEXIST = 404;

    /** The IM provider could not be reached. */
    public static final int RES_ETIMEOUT = 408;

    /** The IM provider's reply could not be read. */
    public static final int RES_EXCEPTION = 1000;
}
