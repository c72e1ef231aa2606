/*
 * Lists course plans for sign-in and lets the user sign in, sign out or ask for leave on each row.
 * initData loads page 1 of up to 1000 plans and the leave-reason list through SignInPersenter,
 * whose replies come back through the SignInView callbacks below. Each successful sign-in,
 * sign-out or leave request reloads the same page, so the rows show the updated state. Row
 * callbacks read coursePlanId from listData at the adapter's position, which relies on listData
 * being the list the adapter was built with.
 */
package com.example.totomohiro.hnstudy.ui.my.signin;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.signin.SigninListAdapter;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.LeaveExcuseBean;
import com.example.totomohiro.hnstudy.entity.SignInListBean;
import com.example.totomohiro.hnstudy.utils.BarUtils;
import com.example.totomohiro.hnstudy.utils.PopupUtils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 签到信息
 */
public class SignInActivity extends BaseActivity implements SignInView{

    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;

    @BindView(R.id.recyclerSignIn)
    RecyclerView recyclerSignIn;

    private SigninListAdapter signinListAdapter;
    /**
     * Passed to SigninListAdapter and only changed with clear and addAll, so adapter positions
     * stay valid indices into it.
     */
    private List<SignInListBean.DataBean.ContentBean> listData = new ArrayList<>();
    /**
     * Filled only by leaveExcuse, so it is empty until that reply arrives; it is handed to the
     * leave popup as is.
     */
    private List<LeaveExcuseBean.DataBean.ContentBean> listExcuseData = new ArrayList<>();

    private SignInPersenter signInPersenter;

    @Override
    protected void initData() {
        // setAdapter must come before setListener, which dereferences signinListAdapter.
        setAdapter();
        setListener();
        signInPersenter = new SignInPersenter(this,new SignInInteractor());
        try {
            // Page 1 with size 1000, the same arguments every reload below uses.
            signInPersenter.getCurriculumData("1","1000");
            // If getCurriculumData throws, this line is skipped, so leave reasons are not
            // requested either.
            signInPersenter.getLeave();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setListener() {
        signinListAdapter.setOnSelectListener(new SigninListAdapter.OnSelectListener() {
            @Override
            public void itemClickListener(View view, int position) {

            }

            @Override
            public void signInListener(View view, int position) {
                SignInListBean.DataBean.ContentBean contentBean = listData.get(position);
                int coursePlanId = contentBean.getCoursePlanId();
                Log.e("xxxx","签到");
                try {
                    // The plan id is sent as text, e.g. 42 becomes "42".
                    signInPersenter.signIn(coursePlanId + "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void signBackListener(View view, int position) {
                SignInListBean.DataBean.ContentBean contentBean = listData.get(position);
                int coursePlanId = contentBean.getCoursePlanId();
                Log.e("xxxx","签退");
                try {
                    signInPersenter.signBack(coursePlanId + "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void leaveListener(View view, int position) {
                SignInListBean.DataBean.ContentBean contentBean = listData.get(position);
                int coursePlanId = contentBean.getCoursePlanId();
                Log.e("xxxx","请假");
                // The popup receives the reason list, the presenter and this row's plan id; this
                // activity sends no leave request directly.
                PopupUtils.backSign(SignInActivity.this,listExcuseData,signInPersenter,coursePlanId);
            }
        });
    }

    private void setAdapter() {
        signinListAdapter = new SigninListAdapter(this, listData);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerSignIn.setLayoutManager(manager);
        recyclerSignIn.setAdapter(signinListAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_in;
    }

    @Override
    protected void initView() {
        BarUtils.modifyBarColor(this, Color.parseColor("#0184ce"));
        titlePublic.setText("签到信息");
        returnPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void getCurriculumSuccsee(SignInListBean bean) {
        listData.clear();
        listData.addAll(bean.getData().getContent());
        // An empty page still falls through to notifyDataSetChanged, so previously shown rows are
        // cleared while the toast explains why.
        if(bean.getData().getContent().size() == 0){
            ToastUtil.showMessage(this,getString(R.string.signDataNull));
        }
        signinListAdapter.notifyDataSetChanged();
    }

    @Override
    public void getCurriculumError(String message) {
        ToastUtil.showMessage(this,message);
    }

    @Override
    public void signInSuccess() {
        ToastUtil.showMessage(this, "签到成功");
        try {
            // Reloads page 1 so the row reflects the sign-in; a JSONException here only leaves the
            // old rows on screen.
            signInPersenter.getCurriculumData("1","1000");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void signInError(String message) {
        ToastUtil.showMessage(this,message);
    }

    @Override
    public void signBackSuccsee() {
        ToastUtil.showMessage(this,"签退成功");
        try {
            signInPersenter.getCurriculumData("1","1000");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void signBackError(String message) {
        ToastUtil.showMessage(this,message);
    }

    @Override
    public void leaveSuccess() {
        ToastUtil.showMessage(this, "请假成功");
        try {
            // Same reload as after sign-in and sign-out.
            signInPersenter.getCurriculumData("1","1000");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void leaveError(String message) {
        ToastUtil.showMessage(this, message);
    }

    @Override
    public void leaveExcuse(LeaveExcuseBean bean) {
        // Replaces the reasons rather than appending, so a repeated reply leaves no duplicates.
        listExcuseData.clear();
        listExcuseData.addAll(bean.getData().getContent());
    }
}
