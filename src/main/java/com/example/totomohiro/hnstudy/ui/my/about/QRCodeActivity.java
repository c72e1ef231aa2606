/*
 * Shows a screen with a back icon that finishes the activity, a status bar tinted like the About
 * screen, and a label with the app's version name prefixed by V and a space.
 */
package com.example.totomohiro.hnstudy.ui.my.about;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.utils.APKVersionCodeUtils;
import com.example.totomohiro.hnstudy.utils.BarUtils;

public class QRCodeActivity extends BaseActivity {
	
	@BindView(R.id.returnPublic)
	ImageView returnPublic;
	@BindView(R.id.titlePublic)
	TextView titlePublic;
	@BindView(R.id.vId)
	TextView vId;
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_qrcode;
	}
	
	@Override
	protected void initData() {
		// This is a plain View.OnClickListener, so unlike the bound listeners it does not filter
		// repeated taps.
		returnPublic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	
	@Override
	protected  void initView(){
		BarUtils.modifyBarColor(this,Color.parseColor("#55000000"));
		titlePublic.setText("");
		// With version name 2.1 this shows V 2.1.
		vId.setText("V "+ APKVersionCodeUtils.getVerName(this));
	}
}
