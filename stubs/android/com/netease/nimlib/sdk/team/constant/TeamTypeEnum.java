/*
 * Stand-in for the NetEase IM SDK's TeamTypeEnum (the SDK can't be had): a group or a discussion group.
 */
package com.netease.nimlib.sdk.team.constant;

public enum TeamTypeEnum {
    Normal,
    Advanced
}
