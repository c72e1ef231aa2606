/*
 * Stand-in for the NetEase IM SDK's NimUserInfo (the SDK can't be had): an IM user as the provider knows it.
 */
package com.netease.nimlib.sdk.uinfo.model;

public class NimUserInfo {

    private final String account;
    private final String name;

    public NimUserInfo(String account, String name) {
        this.account = account;
        this.name = name;
    }

    public String getAccount() {
        return account;
    }

    public String getName() {
        return name;
    }
}
