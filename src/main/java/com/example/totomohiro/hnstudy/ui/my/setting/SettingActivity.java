/*
 * Settings screen with a push switch, a feedback entry and a sign-out button. A single @OnClick
 * method dispatches on the clicked view's id. Feedback opens FeedBackActivity, the back icon
 * closes the screen, and sign-out calls SP_Utils.sp_clear before closing.
 */
package com.example.totomohiro.hnstudy.ui.my.setting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.utils.BarUtils;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.example.totomohiro.hnstudy.view.SwitchButton;
import com.zhy.autolayout.AutoLinearLayout;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.pushSwitch)
    SwitchButton pushSwitch;
    @BindView(R.id.feedback)
    AutoLinearLayout feedback;
    @BindView(R.id.signOutBtn)
    Button signOutBtn;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        BarUtils.modifyBarColor(this, 0x55000000);
        titlePublic.setText("个人设置");
        // The switch is set to checked each time the view is built; nothing in this class reads or
        // saves its state.
        pushSwitch.setChecked(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }


    @OnClick({R.id.feedback, R.id.returnPublic, R.id.signOutBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.feedback:
                // No extras are passed, so both the key and value arrays are null.
                IntentUtil.showIntent(SettingActivity.this, FeedBackActivity.class, null, null);
                break;
            case R.id.returnPublic:
                finish();
                break;
            case R.id.signOutBtn:
                // sp_clear gets this activity as its context. The screen then just closes and
                // opens no other screen.
                SP_Utils.sp_clear(SettingActivity.this);
                finish();
                break;
        }
    }
}
