/*
 * Stand-in for the NetEase IM SDK's VerifyType (the SDK can't be had): how a friend is added.
 */
package com.netease.nimlib.sdk.friend.constant;

public enum VerifyType {
    /** Added at once, with no request for the other side to accept. */
    DIRECT_ADD
}
