/*
 * Base for screens. onCreate locks the screen to portrait, sets the layout from getLayoutId and
 * records itself in App.mBaseActivity. It then binds ButterKnife fields and calls initView before
 * initData, so subclasses can rely on bound views in both. Each instance registers a receiver for
 * the drc.xxx.yyy.baseActivity action in onCreate and unregisters it in onDestroy, and a broadcast
 * whose closeAll extra is 1 finishes every instance still registered. Results delivered to
 * onActivityResult are forwarded to all fragments and, recursively, to their child fragments.
 */
package com.example.totomohiro.hnstudy.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.example.totomohiro.hnstudy.app.App;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.List;

public abstract class BaseActivity extends AutoLayoutActivity {

    private MyBaseActiviy_Broad oBaseActiviy_Broad;
    private String TAG = "MyBaseFragmentActivity";

    protected abstract void initView();

    protected abstract void initData();
    protected abstract int getLayoutId();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //屏幕竖屏
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //强制竖屏
        }
        //添加布局
        setContentView(getLayoutId());

        //添加到BaseActivity
        App.mBaseActivity = BaseActivity.this;
        //ButterKnife管理
        ButterKnife.bind(this);
        //绑定view
        initView();
        //添加数据
        initData();

        //注册广播
        oBaseActiviy_Broad = new MyBaseActiviy_Broad();
        // A sender must use this exact action string for the receiver to get the broadcast.
        IntentFilter intentFilter = new IntentFilter("drc.xxx.yyy.baseActivity");
        registerReceiver(oBaseActiviy_Broad,intentFilter);

    }



    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(oBaseActiviy_Broad);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Only this activity's top-level fragments are listed here; handleResult reaches the
        // nested ones.
        for (int i = 0; i < fragmentManager.getFragments().size(); i++) {
            Fragment fragment = fragmentManager.getFragments().get(i);
            if (fragment != null) {
                handleResult(fragment, requestCode, resultCode, data);
            }
        }
    }

    /**
     * 递归调用，对所有子Fragement生效
     *
     * @param fragment
     * @param requestCode
     * @param resultCode
     * @param data
     */
    private void handleResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
        // Each fragment gets the result before its children, depth first, so every fragment in the
        // tree sees the same requestCode and data.
        fragment.onActivityResult(requestCode, resultCode, data);
        List<Fragment> childFragment = fragment.getChildFragmentManager().getFragments();
        if (childFragment != null) {
            for (Fragment f : childFragment) {
                if (f != null) {
                    handleResult(f, requestCode, resultCode, data);
                }
            }
        }
    }

    /**
     * 设置顶栏颜色
     *
     * @param activity
     * @param color
     */
    private void addStatusViewWithColor(Activity activity, int color) {
        // android.R.id.content is the screen's content frame; the new view is added as its last
        // child, full width and as tall as the status bar.
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        View statusBarView = new View(activity);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight());
        statusBarView.setBackgroundColor(color);
        contentView.addView(statusBarView, params);
    }

    /**
     * 获得状态栏的高度
     *
     * @return
     */
    public int getStatusBarHeight() {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Looks up the platform's status_bar_height dimension; getIdentifier returns 0 when it is
        // not found, so the height falls back to 0.
        int height = resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
        return height;
    }

    public class MyBaseActiviy_Broad extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra defaults to 0, so only an explicit closeAll of 1 closes the screen.
            int code = intent.getIntExtra("closeAll", 0);
            if (code == 1) {
                finish();
            }

        }
    }
}
