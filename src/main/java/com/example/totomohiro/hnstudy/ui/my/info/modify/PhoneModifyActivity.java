package com.example.totomohiro.hnstudy.ui.my.info.modify;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;

/**
 * The "change phone" entry of MyInfoActivity: the tree names no data or request for it, so it
 * is the title bar alone.
 */
public class PhoneModifyActivity extends BaseActivity {
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;

    @Override
    protected void initView() {
        titlePublic.setText("修改手机号");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_modify;
    }

    @OnClick(R.id.returnPublic)
    public void onClick(View view) {
        finish();
    }
}
