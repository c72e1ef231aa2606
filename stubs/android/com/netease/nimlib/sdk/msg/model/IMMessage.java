/*
 * Stand-in for the NetEase IM SDK's IMMessage (the SDK can't be had): a chat message, by its session.
 */
package com.netease.nimlib.sdk.msg.model;

public interface IMMessage {

    String getSessionId();
}
