/*
 * Creates NIM teams from a list of accounts, showing a progress dialog until the SDK answers.
 * createAdvancedTeam reports the outcome itself as a toast. createNormalTeam closes the dialog and
 * then hands each of the three outcomes to the caller's callback. Both give the team a fixed name.
 */
package com.example.totomohiro.hnstudy.utils.team;

import android.content.Context;

import com.example.totomohiro.hnstudy.utils.ToastHelper;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;

import java.util.ArrayList;

/**
 * Creates teams of the current IM account and the accounts chosen in the contact selector.
 */
public class TeamCreateHelper {

    /**
     * A group (advanced team); the outcome is shown as a toast.
     */
    public static void createAdvancedTeam(final Context context, ArrayList<String> accounts) {
        // Each callback path below closes this dialog, and any new path must do the same or the
        // dialog stays on screen.
        DialogMaker.showProgressDialog(context, "正在创建群...", false);
        NIMClient.getService(TeamService.class).createTeam("群聊", TeamTypeEnum.Advanced, accounts).setCallback(new RequestCallback<CreateTeamResult>() {
            @Override
            public void onSuccess(CreateTeamResult result) {
                DialogMaker.dismissProgressDialog();
                ToastHelper.showToast(context, "创建群成功");
            }

            @Override
            public void onFailed(int code) {
                DialogMaker.dismissProgressDialog();
                ToastHelper.showToast(context, "创建群失败：" + code);
            }

            @Override
            public void onException(Throwable exception) {
                // An exception only closes the dialog, and no toast is shown.
                DialogMaker.dismissProgressDialog();
            }
        });
    }

    /**
     * A discussion group (normal team); the outcome goes back to the caller's callback.
     */
    public static void createNormalTeam(final Context context, ArrayList<String> accounts, final boolean isNeedBack,
                                        final RequestCallback<CreateTeamResult> callback) {
        DialogMaker.showProgressDialog(context, "正在创建讨论组...", false);
        NIMClient.getService(TeamService.class).createTeam("讨论组", TeamTypeEnum.Normal, accounts).setCallback(new RequestCallback<CreateTeamResult>() {
            @Override
            public void onSuccess(CreateTeamResult result) {
                DialogMaker.dismissProgressDialog();
                // Called after the dialog is dismissed, so the caller can show its own UI.
                // callback must not be null, since every path calls it.
                callback.onSuccess(result);
            }

            @Override
            public void onFailed(int code) {
                DialogMaker.dismissProgressDialog();
                callback.onFailed(code);
            }

            @Override
            public void onException(Throwable exception) {
                DialogMaker.dismissProgressDialog();
                callback.onException(exception);
            }
        });
    }
}
