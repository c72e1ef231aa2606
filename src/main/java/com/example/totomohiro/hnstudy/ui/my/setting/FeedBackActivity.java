/*
 * Feedback screen that sets its title and a label text, and closes when the back icon is tapped.
 * Its views are bound through ButterKnife annotations. The @OnClick method receives clicks only
 * from the return icon.
 */
package com.example.totomohiro.hnstudy.ui.my.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.utils.BarUtils;

public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.modifyTitle)
    TextView modifyTitle;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        BarUtils.modifyBarColor(this, 0x55000000);
        titlePublic.setText("意见反馈");
        // modifyTitle only gets its label here; this class binds no click to it.
        modifyTitle.setText("提交");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }


    @OnClick(R.id.returnPublic)
    public void onClick(View view) {
        // Only returnPublic is listed in @OnClick, so this single case is the only one that can
        // match.
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;
        }
    }
}
