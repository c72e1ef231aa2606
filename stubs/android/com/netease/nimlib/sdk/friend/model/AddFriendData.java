/*
 * Stand-in for the NetEase IM SDK's AddFriendData (the SDK can't be had): whom to add, how, with what message.
 */
package com.netease.nimlib.sdk.friend.model;

import com.netease.nimlib.sdk.friend.constant.VerifyType;

public class AddFriendData {

    private final String account;

    /** The stand-in knows only DIRECT_ADD and sends no message, so it keeps the account alone. */
    public AddFriendData(String account, VerifyType verifyType, String msg) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }
}
