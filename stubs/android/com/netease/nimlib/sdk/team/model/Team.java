/*
 * Stand-in for the NetEase IM SDK's Team (the SDK can't be had): a team and its members.
 */
package com.netease.nimlib.sdk.team.model;

import java.util.List;

public class Team {

    private final String id;
    private final List<String> members;

    public Team(String id, List<String> members) {
        this.id = id;
        this.members = members;
    }

    public String getId() {
        return id;
    }

    public List<String> getMembers() {
        return members;
    }
}
