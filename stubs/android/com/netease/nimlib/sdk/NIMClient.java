/*
 * Stand-in for the NetEase IM SDK's NIMClient (the SDK can't be had): hands out the friend and team services,
 * which work on the stand-in's in-memory state (NimStore) for the logged-in account.
 */
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.List;

public class NIMClient {

    private static final FriendService FRIEND_SERVICE = new FriendService() {
        @Override
        public InvocationFuture<Void> addFriend(AddFriendData data) {
            // A direct add makes both sides friends at once. Only users the provider confirmed can be added.
            synchronized (NimStore.class) {
                if (NimStore.account == null) {
                    return NimStore.answer(ResponseCode.RES_FORBIDDEN, null);
                }
                if (!NimStore.users.containsKey(data.getAccount())) {
                    return NimStore.answer(ResponseCode.RES_ENONEXIST, null);
                }
                NimStore.befriend(NimStore.account, data.getAccount());
                NimStore.befriend(data.getAccount(), NimStore.account);
                return NimStore.answer(ResponseCode.RES_SUCCESS, null);
            }
        }

        @Override
        public List<String> getFriendAccounts() {
            synchronized (NimStore.class) {
                return new ArrayList<>(NimStore.friendsOf(NimStore.account));
            }
        }
    };

    private static final TeamService TEAM_SERVICE = new TeamService() {
        @Override
        public InvocationFuture<List<Team>> queryTeamList() {
            synchronized (NimStore.class) {
                List<Team> mine = new ArrayList<>();
                for (Team team : NimStore.teams) {
                    if (team.getMembers().contains(NimStore.account)) {
                        mine.add(team);
                    }
                }
                return NimStore.answer(ResponseCode.RES_SUCCESS, mine);
            }
        }

        @Override
        public InvocationFuture<CreateTeamResult> createTeam(String name, TeamTypeEnum type, List<String> members) {
            synchronized (NimStore.class) {
                if (NimStore.account == null) {
                    return NimStore.answer(ResponseCode.RES_FORBIDDEN, null);
                }
                // The creator is always a member; accounts listed twice join once.
                List<String> all = new ArrayList<>();
                all.add(NimStore.account);
                for (String member : members) {
                    if (!all.contains(member)) {
                        all.add(member);
                    }
                }
                NimStore.teams.add(new Team(String.valueOf(NimStore.teams.size() + 1), all));
                return NimStore.answer(ResponseCode.RES_SUCCESS, new CreateTeamResult());
            }
        }
    };

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        if (clazz == FriendService.class) {
            return (T) FRIEND_SERVICE;
        }
        if (clazz == TeamService.class) {
            return (T) TEAM_SERVICE;
        }
        throw new IllegalArgumentException("no such service in the stand-in: " + clazz.getName());
    }
}
