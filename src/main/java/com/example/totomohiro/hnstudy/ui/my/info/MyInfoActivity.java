/*
 * Shows the account settings screen and routes taps on its four bound views. The back icon closes
 * the screen, and each of the three rows opens its own edit screen, for profile info, phone number
 * or password. ButterKnife wires the views and the click handler from the annotations below, and
 * the layout comes from getLayoutId.
 */
package com.example.totomohiro.hnstudy.ui.my.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.ui.my.info.modify.InfoModifyActivity;
import com.example.totomohiro.hnstudy.ui.my.info.modify.PasswordModifyActivity;
import com.example.totomohiro.hnstudy.ui.my.info.modify.PhoneModifyActivity;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.zhy.autolayout.AutoLinearLayout;

public class MyInfoActivity extends BaseActivity{
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.modifyPhone)
    AutoLinearLayout modifyPhone;
    @BindView(R.id.modifyPwd)
    AutoLinearLayout modifyPwd;
    @BindView(R.id.modifyInfo)
    AutoLinearLayout modifyInfo;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_info;
    }

    /**
     * One handler serves all four views and branches on the clicked view's id. Ids not listed in
     * the annotation never reach it, so the switch needs no default.
     */
    @OnClick({R.id.modifyInfo, R.id.returnPublic, R.id.modifyPhone, R.id.modifyPwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;
            case R.id.modifyInfo:
                // Passes null for both trailing IntentUtil arguments; all three edit screens are
                // opened with the same call shape.
                IntentUtil.showIntent(MyInfoActivity.this, InfoModifyActivity.class, null,null);
                break;
            case R.id.modifyPhone:
                IntentUtil.showIntent(MyInfoActivity.this, PhoneModifyActivity.class, null,null);
                break;
            case R.id.modifyPwd:
                IntentUtil.showIntent(MyInfoActivity.this, PasswordModifyActivity.class, null,null);
                break;
        }
    }
}
