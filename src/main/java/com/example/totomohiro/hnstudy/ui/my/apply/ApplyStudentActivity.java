/*
 * Hub screen for the student application form: it shows one row for each section, a tap on a row
 * opens that section's input screen, and the back icon closes the hub. Clicks reach onViewClicked
 * through the listeners that ApplyStudentActivity_ViewBinding attaches to the same ids listed in
 * @OnClick, so the ids in that annotation, the switch cases and the layout must agree. No data is
 * loaded here, and initData and initView are left empty.
 */
package com.example.totomohiro.hnstudy.ui.my.apply;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.zhy.autolayout.AutoLinearLayout;

public class ApplyStudentActivity extends BaseActivity{

    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.InfoEssential)
    AutoLinearLayout InfoEssential;
    @BindView(R.id.infoOther)
    AutoLinearLayout infoOther;
    @BindView(R.id.infoImage)
    AutoLinearLayout infoImage;
    @BindView(R.id.infoEducation)
    AutoLinearLayout infoEducation;
    @BindView(R.id.infoWork)
    AutoLinearLayout infoWork;
    @BindView(R.id.infoLanguage)
    AutoLinearLayout infoLanguage;
    @BindView(R.id.infoHonor)
    AutoLinearLayout infoHonor;


    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    /**
     * Every row starts its screen with null keys and null values, so no extras are passed to any
     * of the section screens.
     */
    @OnClick({R.id.InfoEssential,R.id.infoOther,R.id.infoImage,R.id.infoEducation,R.id.infoWork,R.id.infoLanguage,R.id.infoHonor,R.id.returnPublic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.InfoEssential:
                IntentUtil.showIntent(this,InputPersonalInfoActivity.class,null,null);
                break;
            case R.id.infoOther:
                IntentUtil.showIntent(this,InputPersonalInfo2Activity.class,null,null);
                break;
            case R.id.infoImage:
                IntentUtil.showIntent(this,InputImageInfoActivity.class,null,null);
                break;
            case R.id.infoEducation:
                IntentUtil.showIntent(this,InputEducationInfoActivity.class,null,null);
                break;
            case R.id.infoWork:
                IntentUtil.showIntent(this,InputWorkInfoActivity.class,null,null);
                break;
            case R.id.infoLanguage:
                IntentUtil.showIntent(this,InputLanguageInfoActivity.class,null,null);
                break;
            case R.id.infoHonor:
                IntentUtil.showIntent(this,InputHonorInfoActivity.class,null,null);
                break;
            // returnPublic is the title bar's back icon; finish ends the hub without setting any
            // result.
            case R.id.returnPublic:
                finish();
                break;
        }
    }

    /**
     * This layout must contain every id bound above, because the binding looks each one up as
     * required and fails if one is missing.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_student;
    }


}
