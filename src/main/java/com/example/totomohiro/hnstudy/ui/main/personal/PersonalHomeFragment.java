/*
 * Builds the personal home screen. initData and onResume both read the token from the "user"
 * preferences. With a token, the screen shows the stored user name and calls isBindClass. Without
 * one, it shows a login prompt and hides the account-only views. isBindClass asks the server
 * whether a student record is bound, switches the bound-only icons, and saves isBind as "1" or
 * "0". For a bound record it also loads the student details through getBindBean and starts the IM
 * token lookup in IsRegisterIM. Clicks first pass through AntiShake. The password, sign-in, order,
 * class, major and bbs entries send users without a token to LoginActivity.
 */
package com.example.totomohiro.hnstudy.ui.main.personal;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseFragment;
import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.HomeListBean;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.user.BindUserInfoBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.ui.login.LoginActivity;
import com.example.totomohiro.hnstudy.ui.main.im.utils.IsRegisterIM;
import com.example.totomohiro.hnstudy.ui.my.about.QRCodeActivity;
import com.example.totomohiro.hnstudy.ui.my.apply.ApplyStudentActivity;
import com.example.totomohiro.hnstudy.ui.my.follow.FollowActivity;
import com.example.totomohiro.hnstudy.ui.my.info.modify.PasswordModifyActivity;
import com.example.totomohiro.hnstudy.ui.my.major.MyMajorActivity;
import com.example.totomohiro.hnstudy.ui.my.myclass.MyClassActivity;
import com.example.totomohiro.hnstudy.ui.my.record.RecordActivity;
import com.example.totomohiro.hnstudy.ui.my.school.MySchoolActivity;
import com.example.totomohiro.hnstudy.ui.my.setting.SettingActivity;
import com.example.totomohiro.hnstudy.ui.my.shopRecord.ShopRecordActivity;
import com.example.totomohiro.hnstudy.ui.my.signin.SignInActivity;
import com.example.totomohiro.hnstudy.utils.AntiShake;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.example.totomohiro.hnstudy.view.RoundImageView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalHomeFragment extends BaseFragment implements PersonalView {
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.userNo)
    TextView userNo;
    @BindView(R.id.userIdCard)
    TextView userIdCard;
    @BindView(R.id.photoIcon)
    RoundImageView photoIcon;
    @BindView(R.id.infoMy)
    AutoLinearLayout infoMy;
    @BindView(R.id.settingMy)
    ImageView settingMy;
    @BindView(R.id.signInLayoutMy)
    AutoLinearLayout signInLayoutMy;
    @BindView(R.id.recordLayoutMy)
    AutoLinearLayout recordLayoutMy;
    @BindView(R.id.followLayoutMy)
    AutoLinearLayout followLayoutMy;
    @BindView(R.id.shopLayoutMy)
    AutoLinearLayout shopLayoutMy;
    @BindView(R.id.classLayoutMy)
    AutoLinearLayout classLayoutMy;
    @BindView(R.id.majorLayoutMy)
    AutoLinearLayout majorLayoutMy;
    @BindView(R.id.bbsLayoutMy)
    AutoLinearLayout bbsLayoutMy;
    @BindView(R.id.aboutLayoutMy)
    AutoLinearLayout aboutLayoutMy;
    @BindView(R.id.settingLayoutMy)
    AutoLinearLayout settingLayoutMy;
    @BindView(R.id.bindIcon)
    TextView bindIcon;
    @BindView(R.id.applyStudent)
    AutoLinearLayout applyStudent;

    /**
     * jian1 to jian3 are shown only after the server reports a bound student record. Every other
     * outcome hides them.
     */
    @BindView(R.id.jian1)
    ImageView jian1;
    @BindView(R.id.jian2)
    ImageView jian2;
    @BindView(R.id.jian3)
    ImageView jian3;
    /**
     * This is set in initData and read again in onResume, so onResume depends on initData having
     * run first.
     */
    private SharedPreferences user;
    private PersonalPersenter personalPersenter;

    private FragmentActivity activity;

    @Override
    protected void initData() {
        // The presenter is kept in a field because the class, major and bbs click handlers call
        // its isBind.
        personalPersenter = new PersonalPersenter(new PersonalInteractor(), this);

        try {
            // Asks for page 1 with size 1000. The result returns through onSuccess or
            // onAddSuccess, which this class leaves empty.
            personalPersenter.getList("1", "1000");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Uses the activity stored by initView, so initView must run before initData.
        user = SP_Utils.getSp(activity, "user");
        String token = user.getString("token", "");
        if (!TextUtils.isEmpty(token)) {
            infoMy.setVisibility(View.VISIBLE);
            settingMy.setVisibility(View.VISIBLE);
            // The student number and ID views stay hidden until getBindBean fills them in.
            userNo.setVisibility(View.GONE);
            userIdCard.setVisibility(View.GONE);
            userName.setText(user.getString("userName", ""));
            photoIcon.setImageResource(R.drawable.hnicon);
            //判断是否绑定学籍
            isBindClass();
        } else {
            infoMy.setVisibility(View.GONE);
            settingMy.setVisibility(View.GONE);
            // The name view doubles as the login prompt. Tapping it while signed out opens
            // LoginActivity.
            userName.setText("登陆|注册");
            photoIcon.setImageResource(R.drawable.hnicon);
            bindIcon.setVisibility(View.VISIBLE);
            jian1.setVisibility(View.GONE);
            jian2.setVisibility(View.GONE);
            jian3.setVisibility(View.GONE);
            userNo.setVisibility(View.GONE);
            userIdCard.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView(View view) {
        activity = getActivity();
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_personal_home;
    }

    @OnClick({R.id.infoMy, R.id.settingMy, R.id.signInLayoutMy, R.id.recordLayoutMy, R.id.followLayoutMy, R.id.shopLayoutMy, R.id.classLayoutMy, R.id.majorLayoutMy, R.id.bbsLayoutMy, R.id.aboutLayoutMy, R.id.settingLayoutMy, R.id.userName, R.id.photoIcon, R.id.applyStudent})
    public void onNoDoubleClick(View view) {
        // If AntiShake.check reports this view id as a repeated click, the click is dropped before
        // any navigation.
        if(AntiShake.check(view.getId())) {return;}
        switch (view.getId()) {
            case R.id.infoMy:
                //修改密码
                user = SP_Utils.getSp(activity, "user");
                String token = user.getString("token", "");
                if (!TextUtils.isEmpty(token)) {
                    IntentUtil.showIntent(activity, PasswordModifyActivity.class, null, null);
                } else {
                    IntentUtil.showIntent(activity, LoginActivity.class, null, null);
                }
                break;
            case R.id.settingMy:
                //设置页面
                IntentUtil.showIntent(activity, SettingActivity.class, null, null);
                break;
            case R.id.signInLayoutMy:
                //签到
                user = SP_Utils.getSp(activity, "user");
                String token1 = user.getString("token", "");
                if (!TextUtils.isEmpty(token1)) {
                    IntentUtil.showIntent(activity, SignInActivity.class, null, null);
                } else {
                    IntentUtil.showIntent(activity, LoginActivity.class, null, null);
                }
                break;
            case R.id.recordLayoutMy:
                //我的记录
                IntentUtil.showIntent(activity, RecordActivity.class, null, null);
                break;
            case R.id.followLayoutMy:
                //我的关注
                IntentUtil.showIntent(activity, FollowActivity.class, null, null);
                break;
            case R.id.shopLayoutMy:
                //购物订单
                user = SP_Utils.getSp(activity, "user");
                String token2 = user.getString("token", "");
                if (!TextUtils.isEmpty(token2)) {
                    IntentUtil.showIntent(activity, ShopRecordActivity.class, null, null);
                } else {
                    IntentUtil.showIntent(activity, LoginActivity.class, null, null);
                }
                break;
            case R.id.classLayoutMy:
                //我的班级
                user = SP_Utils.getSp(activity, "user");
                String token3 = user.getString("token", "");
                if (!TextUtils.isEmpty(token3)) {
                    // Once signed in, opening the class page is left to personalPersenter.isBind,
                    // given the activity and target class.
                    personalPersenter.isBind(activity, MyClassActivity.class);
                } else {
                    IntentUtil.showIntent(activity, LoginActivity.class, null, null);
                }
                break;
            case R.id.majorLayoutMy:
                //我的专业
                user = SP_Utils.getSp(activity, "user");
                String token4 = user.getString("token", "");
                if (!TextUtils.isEmpty(token4)) {
                    // The major page goes through the same presenter check as the class page.
                    personalPersenter.isBind(activity, MyMajorActivity.class);
                } else {
                    IntentUtil.showIntent(activity, LoginActivity.class, null, null);
                }
                break;
            case R.id.bbsLayoutMy:
                //我的学校
                user = SP_Utils.getSp(activity, "user");
                String token5 = user.getString("token", "");
                if (!TextUtils.isEmpty(token5)) {
                    personalPersenter.isBind(activity, MySchoolActivity.class);
                } else {
                    IntentUtil.showIntent(activity, LoginActivity.class, null, null);
                }
                break;
            case R.id.aboutLayoutMy:
                IntentUtil.showIntent(activity, QRCodeActivity.class, null, null);
                //二维码
                break;
            case R.id.settingLayoutMy:
                //设置
                IntentUtil.showIntent(activity, SettingActivity.class, null, null);
                break;
            case R.id.userName:
                // These entries use SP_Utils.isSign instead of the token test. A user who is
                // already signed in gets a toast instead of the login screen.
                if (SP_Utils.isSign(activity)) {
                    ToastUtil.showMessage(activity, "已经登陆");
                } else {
                    IntentUtil.showIntent(activity, LoginActivity.class, null, null);
                }
                break;
            case R.id.photoIcon:
                if (SP_Utils.isSign(activity)) {
                    ToastUtil.showMessage(activity, "已经登陆");
                } else {
                    IntentUtil.showIntent(activity, LoginActivity.class, null, null);
                }
                break;
            case R.id.applyStudent:
                IntentUtil.showIntent(activity, ApplyStudentActivity.class, null, null);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the initData branch on every resume, so the header reflects a login or logout
        // that happened on another screen.
        String token = user.getString("token", "");
        if (!TextUtils.isEmpty(token)) {
            infoMy.setVisibility(View.VISIBLE);
            settingMy.setVisibility(View.VISIBLE);
            userNo.setVisibility(View.GONE);
            userIdCard.setVisibility(View.GONE);
            userName.setText(user.getString("userName", ""));
            photoIcon.setImageResource(R.drawable.hnicon);
            //判断是否绑定学籍
            isBindClass();
        } else {
            infoMy.setVisibility(View.GONE);
            settingMy.setVisibility(View.GONE);
            userName.setText("登陆|注册");
            photoIcon.setImageResource(R.drawable.hnicon);
            bindIcon.setVisibility(View.VISIBLE);
            jian1.setVisibility(View.GONE);
            jian2.setVisibility(View.GONE);
            jian3.setVisibility(View.GONE);
            userNo.setVisibility(View.GONE);
            userIdCard.setVisibility(View.GONE);
        }
    }

    /**
     * The editor is created before the request and captured by the callback. onSuccess writes
     * isBind in every branch and applies it once at the end. onError and onFail leave the stored
     * isBind value as it was.
     */
    public void isBindClass() {
        JSONObject object = new JSONObject();
        SharedPreferences user = SP_Utils.getSp(activity, "user");
        final SharedPreferences.Editor edit = user.edit();
        HttpFactory.createOK().postJson("https://service.example/biz-server/user-student/is-bind", object, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean publicBean) {
                // A non-success code is treated the same as an unbound record: the bind icon shows
                // and isBind becomes "0".
                if (publicBean.getCode() == Urls.SUCCESSOCDE) {
                    String data = publicBean.getData();
                    // Only the exact string "1" counts as bound. "0" or any other value shows the
                    // bind prompt.
                    if (data.equals("1")) {
                        bindIcon.setVisibility(View.GONE);
                        jian1.setVisibility(View.VISIBLE);
                        jian2.setVisibility(View.VISIBLE);
                        jian3.setVisibility(View.VISIBLE);
                        edit.putString("isBind", "1");
                        // The student detail request and the IM token lookup start together and
                        // finish independently of each other.
                        getBindBean();
                        //查询IM账号并登陆
                        IsRegisterIM.getImToken(activity);
                    } else {
                        bindIcon.setVisibility(View.VISIBLE);
                        jian1.setVisibility(View.GONE);
                        jian2.setVisibility(View.GONE);
                        jian3.setVisibility(View.GONE);
                        edit.putString("isBind", "0");
                        userNo.setVisibility(View.GONE);
                        userIdCard.setVisibility(View.GONE);
                    }
                } else {
                    bindIcon.setVisibility(View.VISIBLE);
                    jian1.setVisibility(View.GONE);
                    jian2.setVisibility(View.GONE);
                    jian3.setVisibility(View.GONE);
                    edit.putString("isBind", "0");
                    userNo.setVisibility(View.GONE);
                    userIdCard.setVisibility(View.GONE);
                }
                // A single apply after all branches saves isBind whichever branch ran.
                edit.apply();
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Sends a GET through getToken with empty params. On a success code it replaces the header
     * name with the student name and shows the student number and a masked ID. Any other code
     * shows the server message as a toast.
     */
    private void getBindBean() {
        Map<String, String> params = new HashMap<>();
        HttpFactory.createOK().getToken("https://service.example/biz-server/student/info", params, new NetWorkCallBack<BindUserInfoBean>() {
            @Override
            public void onSuccess(BindUserInfoBean bindUserInfoBean) {
                if (bindUserInfoBean.getCode() == Urls.SUCCESSOCDE) {
                    BindUserInfoBean.DataBean data = bindUserInfoBean.getData();
                    userNo.setVisibility(View.VISIBLE);
                    userIdCard.setVisibility(View.VISIBLE);
                    userName.setText("姓名 " + data.getStudentName());
                    userNo.setText("学号 " + data.getStudentNo());
                    // The mask keeps the first four and last four characters and always puts six
                    // stars between them, whatever the length. For example, "ABCDEFGHIJKLMNOPQR"
                    // becomes "ABCD******OPQR".
                    userIdCard.setText("身份证 " +
                            data.getIdCard().substring(0, 4) + "******"
                            + data.getIdCard().substring(data.getIdCard().length() - 4
                            , data.getIdCard().length()));
                } else {
                    ToastUtil.showMessage(activity, bindUserInfoBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    @Override
    public void setBundle(Bundle bundle) {

    }

    /**
     * These are the PersonalView callbacks for the list request made in initData. The result
     * arrives here and nothing is displayed.
     */
    @Override
    public void onSuccess(HomeListBean homeListBean) {

    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onAddSuccess(HomeListBean homeListBean) {

    }
}
