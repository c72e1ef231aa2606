/*
 * Shows an About screen: it tints the status bar and sets a version label from the installed app's
 * version name. Taps on the back icon finish the screen, taps on the Weibo row open Weibo, and
 * taps on the WeChat row open QRCodeActivity.
 */
package com.example.totomohiro.hnstudy.ui.my.about;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.utils.APKVersionCodeUtils;
import com.example.totomohiro.hnstudy.utils.BarUtils;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.TheThirdPartyUtils;
import com.zhy.autolayout.AutoLinearLayout;

public class AboutActivity extends BaseActivity {
	
	@BindView(R.id.returnPublic)
	ImageView returnPublic;
	@BindView(R.id.titlePublic)
	TextView titlePublic;
	@BindView(R.id.version)
	TextView version;
	@BindView(R.id.weiboAbout)
	AutoLinearLayout weiboAbout;
	@BindView(R.id.weixingAbout)
	AutoLinearLayout weixingAbout;
	@BindView(R.id.versionAbout)
	AutoLinearLayout versionAbout;

	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_about;
	}
	
	@Override
	protected void initData() {
		// Needs version already bound, or setText throws NullPointerException. With version name
		// 2.1 the label reads 当前 V2.1.
		String versionName= APKVersionCodeUtils.getVerName(this);
		version.setText("当前 V"+versionName);
	}
	
	@Override
	protected void initView() {
		// Color.parseColor reads #55000000 as ARGB, meaning black with alpha 0x55, about one third
		// opaque.
		BarUtils.modifyBarColor(this,Color.parseColor("#55000000"));
		titlePublic.setText("");
	}
	
	
	@OnClick({R.id.returnPublic, R.id.version, R.id.weiboAbout, R.id.weixingAbout, R.id.versionAbout})
	public void onClick(View view) {
		// version and versionAbout are also routed to this handler, but their ids reach the
		// default branch, so tapping them changes nothing.
		switch (view.getId()) {
			case R.id.returnPublic:
					finish();
				break;
			case R.id.weiboAbout:  // 微博
				// Passes an account id and a matching web address to
				// TheThirdPartyUtils.startWeibo.
				TheThirdPartyUtils.startWeibo(AboutActivity.this, "1000000001", "https://weibo.com/u/1000000001?topnav=1&wvr=6&topsug=1");
				break;
			case R.id.weixingAbout: // 微信
				IntentUtil.showIntent(AboutActivity.this, QRCodeActivity.class,null,null);
				break;
			default:
				break;
		}
	}
}
