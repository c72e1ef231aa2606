/*
 * Runs the app's main screen: a bottom tab bar with three fragment tabs, plus a chat button.
 * initView builds the tabs from three parallel arrays and sets up the chat button. initData runs
 * the update check, requests runtime permissions on API 23 and later, hides the tab dividers and
 * asks the server whether the user is bound to a class. The result is stored as isBind in the
 * "user" preferences. The same preferences also hold the tokens the chat button reads to choose
 * its target screen.
 */
package com.example.totomohiro.hnstudy.ui.main;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentTabHost;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.BindView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.ui.login.LoginActivity;
import com.example.totomohiro.hnstudy.ui.main.find.FindHomeFragment;
import com.example.totomohiro.hnstudy.ui.main.im.IMActivity;
import com.example.totomohiro.hnstudy.ui.main.im.utils.IsRegisterIM;
import com.example.totomohiro.hnstudy.ui.main.live.LiveFragment;
import com.example.totomohiro.hnstudy.ui.main.personal.PersonalHomeFragment;
import com.example.totomohiro.hnstudy.ui.my.bindingclass.BinDingClassActivity;
import com.example.totomohiro.hnstudy.utils.BarUtils;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.example.totomohiro.hnstudy.utils.UpDataUtils;

import org.json.JSONObject;

public class MainActivity extends BaseActivity {

    @BindView(android.R.id.tabcontent)
    FrameLayout tabcontent;
    @BindView(R.id.realtabcontent)
    FrameLayout realtabcontent;
    @BindView(R.id.tabhost)
    FragmentTabHost mTabHost;
    @BindView(R.id.chatBtn)
    ImageView chatBtn;

    /**
     * The three arrays are parallel: index i gives tab i's fragment class, icon and label.
     * initView loops over mFragmentArray's length and indexes the other two arrays with it, so
     * they must keep the same length and order or the loop throws ArrayIndexOutOfBoundsException.
     */
    private Class mFragmentArray[] = {FindHomeFragment.class, LiveFragment.class, PersonalHomeFragment.class};
    private int mImageArray[] = {R.drawable.find_hone, R.drawable.live_home, R.drawable.user_home};
    private String mTextArray[] = {"发现", "直播", "我的"};

    @Override
    protected void initData() {
        try {
            // Any exception from the update check is caught and printed, so the permission request
            // and bind check below still run.
            UpDataUtils.inspectUpData(MainActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runtime permission requests are made only on API 23 (M) and above. 123 is the request
        // code handed back with the result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(this, new String[]{
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.ACCESS_FINE_LOCATION", "android.permission.CALL_PHONE",
                    "android.permission.READ_LOGS", "android.permission.READ_PHONE_STATE",
                    "android.permission.READ_EXTERNAL_STORAGE", "android.permission.SET_DEBUG_APP",
                    "android.permission.SYSTEM_ALERT_WINDOW", "android.permission.GET_ACCOUNTS",
                    "android.permission.CAMERA", "android.permission.RECORD_AUDIO",
                    "android.permission.WRITE_APN_SETTINGS"
            }, 123);

        }

        // A transparent divider removes the lines drawn between tab indicators.
        mTabHost.getTabWidget().setDividerDrawable(android.R.color.transparent);
        isBindClass();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // 修改状态栏颜色
        BarUtils.modifyBarColor(this, Color.parseColor("#0184ce"));

        // This must be assigned before the tab loop below, because getTabItemView inflates each
        // indicator with it.
        mLayoutInflater = LayoutInflater.from(this);

        // setup must come before any addTab. It ties the host to this activity's fragment manager
        // and makes realtabcontent the container for the selected tab's fragment.
        mTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);

        int count = mFragmentArray.length;

        for (int i = 0; i < count; i++) {
            // 为每一个Tab按钮设置图标、文字和内容
            TabHost.TabSpec tabSpec = mTabHost.newTabSpec(mTextArray[i]).setIndicator(getTabItemView(i));
            // 这里不需要利用Bundle给组件传值，所以第三个参数设置为null
            mTabHost.addTab(tabSpec, mFragmentArray[i], null);
            // Child i of the tab widget is the indicator just added, so each tab gets the selector
            // background in the same order.
            mTabHost.getTabWidget().getChildAt(i).setBackgroundResource(R.drawable.selector_tab_background);

        }

        chatBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Missing keys read as empty strings. A non-empty imToken opens chat. Otherwise a
                // non-empty token opens the class-binding screen, and with neither the login
                // screen opens.
                SharedPreferences sharedPreferences = SP_Utils.getSp(MainActivity.this, "user");

                String imToken = sharedPreferences.getString("imToken", "");
                String token = sharedPreferences.getString("token", "");
                if (!TextUtils.isEmpty(imToken)) {
                    IntentUtil.showIntent(MainActivity.this, IMActivity.class, null, null);
                } else {
                    if (!TextUtils.isEmpty(token)) {
                        IntentUtil.showIntent(MainActivity.this, BinDingClassActivity.class, null, null);
                    } else {
                        IntentUtil.showIntent(MainActivity.this, LoginActivity.class, null, null);
                    }
                }
            }
        });
    }

    /**
     * This field is null until initView assigns it, and getTabItemView is only called after that.
     */
    private LayoutInflater mLayoutInflater;

    /**
     * Posts an empty JSON body to the is-bind endpoint and records the answer under isBind. The
     * value is "1" only when the code equals Urls.SUCCESSOCDE and data equals "1"; otherwise it is
     * "0". A bound answer also starts IM token retrieval through IsRegisterIM.
     */
    public void isBindClass() {
        JSONObject jsonObject = new JSONObject();
        SharedPreferences sp = SP_Utils.getSp(this, "user");
        // The editor is final so the callback can write to it. Nothing is saved until apply at the
        // end of onSuccess.
        final SharedPreferences.Editor edit = sp.edit();
        HttpFactory.createOK().postJson("https://service.study-app.example/biz-server/user-student/is-bind", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean publicBean) {
                if (publicBean.getCode() == Urls.SUCCESSOCDE) {
                    if (publicBean.getData().equals("1")) {
                        edit.putString("isBind", "1");
                        //注册IM
                        IsRegisterIM.getImToken(MainActivity.this);
                    } else {
                        //没有绑定班级
                        edit.putString("isBind", "0");

                    }
                } else {
                    edit.putString("isBind", "0");
                }
                // A single apply covers every branch above, and it writes asynchronously.
                edit.apply();
            }

            // Errors and failures write nothing, so any previously stored isBind value is left as
            // it was.
            @Override
            public void onError(int errorCode, String error) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }
    /* 给Tab按钮设置图标和文字 */
    private View getTabItemView(int index) {
        // The view is inflated with a null parent, so no parent layout parameters are applied
        // during inflation.
        View view = mLayoutInflater.inflate(R.layout.tab_item_view, null);
        ImageView imageView = view.findViewById(R.id.home_icon);
        imageView.setImageResource(mImageArray[index]);
        TextView textView = view.findViewById(R.id.home_text);
        textView.setText(mTextArray[index]);
        return view;
    }


}
