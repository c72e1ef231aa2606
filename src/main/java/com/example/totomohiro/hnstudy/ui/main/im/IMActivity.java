/*
 * Builds the chat screen: after binding views it reads the signed-in user's name from the "user"
 * preferences, registers forward and revoke filters keyed on that name, and fills a two-tab pager
 * with a chat-list fragment and a contacts fragment. The menu button opens a three-item dialog
 * whose first two items start the UI kit's contact selector with request code 1 or 2.
 * onActivityResult then turns the selected accounts into an advanced or a normal team, chosen by
 * that code. The third item opens the add-friend screen, and the team-list query at start-up only
 * logs its results.
 */
package com.example.totomohiro.hnstudy.ui.main.im;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.GrabViewPagerAdapter;
import com.example.totomohiro.hnstudy.ui.main.im.add.AddFriendActivity;
import com.example.totomohiro.hnstudy.utils.BarUtils;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.example.totomohiro.hnstudy.utils.team.TeamCreateHelper;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.module.MsgForwardFilter;
import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.List;

/**
 * Its views are filled by ButterKnife.bind in onCreate, so the bound fields are null before that
 * call.
 */
public class IMActivity extends AppCompatActivity {
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.crateMassage)
    ImageView crateMassage;
    @BindView(R.id.addFriend)
    ImageView addFriend;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.menuBtn)
    ImageView menuBtn;

    /**
     * Tab titles, kept index-aligned with listFragment: the title at index i labels the fragment
     * at index i.
     */
    private List<String> listString = new ArrayList<>();
    private List<Fragment> listFragment = new ArrayList<>();
    /**
     * Account name read from preferences; it is both the key the message filters compare against
     * and the contact preselected when a team is created.
     */
    private String userName;
    private String imToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im);
        // Binding must come before setText and setAdapter below, which use the bound views.
        ButterKnife.bind(this);
        BarUtils.modifyBarColor(this, Color.parseColor("#0184ce"));
        initView();
        titlePublic.setText("聊天");
        // Missing keys yield the given defaults rather than null.
        SharedPreferences sp = SP_Utils.getSp(this, "user");
        imToken = sp.getString("imToken", "");
        userName = sp.getString("userName", "");
        // Both filters capture userName as it is at this moment; a later change to the field does
        // not reach them.
        registerMsgRevokeFilter(userName);
        registerMsgForwardFilter(userName);
        // Titles and fragments are added in matching order, so "会话" labels ChatListFragment and
        // "列表" labels ContactsFragment.
        listString.add("会话");
        listString.add("列表");
        listFragment.add(new ChatListFragment());
        listFragment.add(new ContactsFragment());
        // Runs only after both lists are filled, since the adapter is built from them.
        setAdapter();
        // Asynchronous team query: on success each team id is logged, and a failure or exception
        // only logs the code or throwable, so nothing on screen depends on it.
        NIMClient.getService(TeamService.class).queryTeamList().setCallback(new RequestCallback<List<Team>>() {
            @Override
            public void onSuccess(List<Team> teams) {
                Log.e("TeamService", "success");
                for (int i = 0; i < teams.size(); i++) {
                    Log.e("TeamService", teams.get(i).getId());
                }
            }

            @Override
            public void onFailed(int code) {
                Log.e("TeamService", "onFailed" + code);
            }

            @Override
            public void onException(Throwable throwable) {
                Log.e("TeamService", "onException" + throwable.toString());
            }
        });
    }

    /**
     * Installs a UI-kit forward filter that answers true for any message whose session id equals
     * the given account, and false for all others.
     */
    private boolean registerMsgForwardFilter(String account) {
        NimUIKit.setMsgForwardFilter(new MsgForwardFilter() {
            @Override
            public boolean shouldIgnore(IMMessage imMessage) {
                // Example: with account "u1", a message in session "u1" is ignored and one in
                // session "u2" is not.
                if (account.equals(imMessage.getSessionId())) {
                    return true;
                }
                return false;
            }
        });
        return false;
    }

    /**
     * 撤回过滤器
     */
    private boolean registerMsgRevokeFilter(String account) {
        // Same test as the forward filter, applied to revoke: true only when the message's session
        // id equals the account.
        NimUIKit.setMsgRevokeFilter(new MsgRevokeFilter() {
            @Override
            public boolean shouldIgnore(IMMessage imMessage) {
                if (account.equals(imMessage.getSessionId())) {
                    return true;
                }
                return false;
            }
        });
        return false;
    }

    private void initView() {
    }

    private void setAdapter() {
        GrabViewPagerAdapter adapter = new GrabViewPagerAdapter(listFragment, listString, getSupportFragmentManager());
        pager.setAdapter(adapter);
        // The tab layout builds its tabs from the pager's adapter, so the adapter has to be set
        // first.
        tabLayout.setupWithViewPager(pager);
    }

    @OnClick({R.id.returnPublic, R.id.menuBtn})
    public void onClick(View view) {
        // Only the two ids listed in @OnClick reach this switch; any other id falls through with
        // no action.
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;
            case R.id.menuBtn:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("操作");
                // Dialog position maps to an action: 0 calls createTeamMsg(1), 1 calls
                // createTeamMsg(2), and 2 opens the add-friend screen.
                builder.setItems(new String[]{"创建群", "创建讨论组", "添加好友"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            createTeamMsg(1);
                        } else if (which == 1) {
                            createTeamMsg(2);
                        } else if (which == 2) {
                            IntentUtil.showIntent(IMActivity.this, AddFriendActivity.class, null, null);
                        }
                    }
                });
                builder.show();
                break;
        }
    }

    /**
     * The type doubles as the selector's request code, so 1 or 2 comes back as requestCode in
     * onActivityResult and picks the team kind there; the current user is passed in as already
     * selected.
     */
    private void createTeamMsg(int type) {
        ArrayList<String> selected = new ArrayList<>();
        selected.add(userName);
        NimUIKit.startContactSelector(IMActivity.this, TeamHelper.getCreateContactSelectOption(selected, 50), type);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; cancelled selections and request codes other than 1
        // and 2 are ignored.
        if (resultCode == Activity.RESULT_OK) //如果返回的是想要的结果
        {
            if (requestCode == 1) {
                // Selected accounts come back in the "RESULT_DATA" extra; a null or empty list
                // shows a toast asking for at least one contact instead of creating a team.
                ArrayList<String> result = data.getStringArrayListExtra("RESULT_DATA");
                if (result != null && !result.isEmpty()) {
                    // Request code 1 creates an advanced team, handled entirely by
                    // TeamCreateHelper with no callback here.
                    TeamCreateHelper.createAdvancedTeam(IMActivity.this, result);
                } else {
                    Toast.makeText(this, "请选择至少一个联系人！", Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == 2) {
                ArrayList<String> result = data.getStringArrayListExtra("RESULT_DATA");
                if (result != null && !result.isEmpty()) {
                    // Request code 2 creates a normal team; only success produces feedback, a
                    // toast.
                    TeamCreateHelper.createNormalTeam(IMActivity.this, result, true, new RequestCallback<CreateTeamResult>() {
                        @Override
                        public void onSuccess(CreateTeamResult createTeamResult) {
                            Toast.makeText(IMActivity.this, "创建成功", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onFailed(int code) {

                        }

                        @Override
                        public void onException(Throwable throwable) {

                        }
                    });
                } else {
                    Toast.makeText(this, "请选择至少一个联系人！", Toast.LENGTH_SHORT).show();
                }

            }
        }
    }


}
