/*
 * Stand-in for the NetEase IM SDK's NimUserInfo (the SDK can't be had): an IM user as the provider knows it.
 */
package com.netease.nimlib.sdk.uinfo.model;

public class NimUserInfo {

    private final String account;

    public NimUserInfo(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }
}
