/*
 * Adds a friend by account. The add button rejects empty input and the user's own account, then
 * query looks up the lowercased account through the UI kit's user info provider under a progress
 * dialog. If the user exists, addFriend sends a direct-add request with an empty message; success
 * shows a toast and closes the screen. A missing user shows a one-button dialog, while timeouts,
 * other failure codes and exceptions each show their own toast.
 */
package com.example.totomohiro.hnstudy.ui.main.im.add;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.utils.ToastHelper;
import com.example.totomohiro.hnstudy.utils.team.DemoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/**
 * Layout and view setup come through the BaseActivity hooks getLayoutId and initView, overridden
 * below.
 */
public class AddFriendActivity extends BaseActivity {
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.friendNum)
    EditText friendNum;
    @BindView(R.id.add)
    Button add;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_friend;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        titlePublic.setText("添加好友");
    }

    @OnClick({R.id.returnPublic, R.id.add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;
            case R.id.add:
                // Empty input and the user's own account are rejected before any network call.
                // This self-check compares the lowercased text, as query() sends it.
                if (TextUtils.isEmpty(friendNum.getText().toString())) {
                    ToastHelper.showToast(AddFriendActivity.this, R.string.not_allow_empty);
                    break;
                }
                if (friendNum.getText().toString().toLowerCase().equals(DemoCache.getAccount())) {
                    ToastHelper.showToast(AddFriendActivity.this, "不能添加自己为好友");
                    break;
                }
                query();
                break;
        }
    }

    /**
     * The progress dialog opened here is dismissed as soon as the lookup answers, before addFriend
     * starts, so the friend request runs without a visible dialog even though its callbacks call
     * dismiss again.
     */
    private void query() {
        DialogMaker.showProgressDialog(this, null, false);
        // Lowercased here to match the self-check in onClick; this final copy is what the callback
        // later passes to addFriend.
        final String account = friendNum.getText().toString().toLowerCase();
        NimUIKit.getUserInfoProvider().getUserInfoAsync(account, new SimpleCallback<NimUserInfo>() {
            @Override
            public void onResult(boolean success, NimUserInfo result, int code) {
                DialogMaker.dismissProgressDialog();

                if (success) {
                    // A successful call with a null result means the lookup completed but found no
                    // such account.
                    if (result == null) {
                        EasyAlertDialogHelper.showOneButtonDiolag(AddFriendActivity.this, R.string.user_not_exsit,
                                R.string.user_tips, R.string.ok, false, null);
                    } else {
                        addFriend(account);
                    }
                } else {
                    // Failure codes: RES_ETIMEOUT shows the network-unavailable string,
                    // RES_EXCEPTION shows "on exception", and any other code is shown as "on
                    // failed:" followed by the number.
                    if (code == ResponseCode.RES_ETIMEOUT) {
                        ToastHelper.showToast(AddFriendActivity.this, R.string.network_is_not_available);
                    } else {
                        if (code != ResponseCode.RES_EXCEPTION) {
                            ToastHelper.showToast(AddFriendActivity.this, "on failed:" + code);
                        } else {
                            ToastHelper.showToast(AddFriendActivity.this, "on exception");
                        }
                    }
                }
            }
        });
    }

    private void addFriend(String account) {
        // Requested as DIRECT_ADD with an empty postscript.
        AddFriendData addFriendData = new AddFriendData(account, VerifyType.DIRECT_ADD, "");
        NIMClient.getService(FriendService.class).addFriend(addFriendData).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                DialogMaker.dismissProgressDialog();
                ToastHelper.showToast(AddFriendActivity.this, "添加好友成功");
                // Closing on success returns to the screen that opened this one.
                finish();
            }

            @Override
            public void onFailed(int code) {
                DialogMaker.dismissProgressDialog();
                // Every failure code here maps to the network-unavailable toast, unlike the
                // lookup, which tells codes apart.
                ToastHelper.showToast(AddFriendActivity.this, R.string.network_is_not_available);
            }

            @Override
            public void onException(Throwable exception) {
                DialogMaker.dismissProgressDialog();
                ToastHelper.showToast(AddFriendActivity.this, "on exception");
            }
        });
    }

}
