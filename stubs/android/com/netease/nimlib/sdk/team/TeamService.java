/*
 * Stand-in for the NetEase IM SDK's TeamService (the SDK can't be had): the logged-in account's teams.
 */
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;

public interface TeamService {

    InvocationFuture<List<Team>> queryTeamList();

    /** Creates a team of the logged-in account and the given members. */
    InvocationFuture<CreateTeamResult> createTeam(String name, TeamTypeEnum type, List<String> members);
}
