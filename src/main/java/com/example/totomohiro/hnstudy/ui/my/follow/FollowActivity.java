/*
 * Sets the status bar colour and the title text, and makes the back arrow finish the activity;
 * initData loads nothing.
 */
package com.example.totomohiro.hnstudy.ui.my.follow;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.utils.BarUtils;

/**
 * 我的关注: the title bar only.
 */
public class FollowActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        // title_public supplies the titlePublic and returnPublic views that initView looks up.
        return R.layout.title_public;
    }

    @Override
    protected void initView() {
        // The views are found by id rather than bound, so both ids must exist in title_public, or
        // findViewById returns null.
        BarUtils.modifyBarColor(this, Color.parseColor("#0184ce"));
        ((TextView) findViewById(R.id.titlePublic)).setText("我的关注");
        findViewById(R.id.returnPublic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
    }
}
