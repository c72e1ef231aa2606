/*
 * Stand-in for the NetEase IM UI kit's TeamHelper (the UI kit can't be had): the contact selector's option for
 * creating a team.
 */
package com.netease.nim.uikit.business.team.helper;

import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;

import java.util.ArrayList;

public class TeamHelper {

    /** The given accounts are already in the team and can't be picked; at most capacity may be picked. */
    public static ContactSelectActivity.Option getCreateContactSelectOption(ArrayList<String> memberAccounts, int capacity) {
        ContactSelectActivity.Option option = new ContactSelectActivity.Option();
        option.alreadySelectedAccounts = memberAccounts;
        option.maxSelectNum = capacity;
        return option;
    }
}
