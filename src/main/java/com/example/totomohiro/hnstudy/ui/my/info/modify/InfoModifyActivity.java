/*
 * Sets the bar colour, puts 修改资料 in the shared title bar and makes the back arrow close the
 * screen; initData has no work to do.
 */
package com.example.totomohiro.hnstudy.ui.my.info.modify;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.utils.BarUtils;

/**
 * 修改资料: the title bar only.
 */
public class InfoModifyActivity extends BaseActivity {

    @Override
    protected void initView() {
        // titlePublic and returnPublic are looked up directly, so the title_public layout returned
        // by getLayoutId must contain both ids.
        BarUtils.modifyBarColor(this, Color.parseColor("#0184ce"));
        ((TextView) findViewById(R.id.titlePublic)).setText("修改资料");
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

    @Override
    protected int getLayoutId() {
        return R.layout.title_public;
    }
}
