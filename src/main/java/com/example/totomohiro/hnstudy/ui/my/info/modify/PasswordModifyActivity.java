/*
 * Lets the user change the password by entering the old password and the new one twice. A tap on
 * the modify button reads and trims the three fields. Only if none of them is empty does it hand
 * them to the presenter, which calls the interactor. The result comes back through onSuccess or
 * onError, and the cancel button and back icon simply close the screen.
 */
package com.example.totomohiro.hnstudy.ui.my.info.modify;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.ui.my.info.modify.pwd.PasswoedModifyInteractor;
import com.example.totomohiro.hnstudy.ui.my.info.modify.pwd.PasswoedModifyPersenter;
import com.example.totomohiro.hnstudy.ui.my.info.modify.pwd.PasswoedModifyView;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import org.json.JSONException;

public class PasswordModifyActivity extends BaseActivity implements PasswoedModifyView{
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.mobileEdit)
    EditText mobileEdit;
    @BindView(R.id.mobileEditto)
    EditText mobileEditto;
    @BindView(R.id.mobileEditOld)
    EditText mobileEditOld;
    @BindView(R.id.modifyBtn)
    Button modifyBtn;
    @BindView(R.id.cancelBtn)
    Button cancelBtn;

    /**
     * Created in initView with this activity as its view, so results of the request arrive at
     * onSuccess and onError below.
     */
    private PasswoedModifyPersenter passwoedModifyPersenter;

    @Override
    protected void initView() {
        titlePublic.setText("修改密码");
        passwoedModifyPersenter = new PasswoedModifyPersenter(new PasswoedModifyInteractor(),this);
        // The back icon gets a plain listener here rather than an @OnClick binding, so it does not
        // pass through the debouncing wrapper used for the buttons.
        returnPublic.setOnClickListener(new View.OnClickListener() {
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
        return R.layout.activity_password_modify;
    }

    /**
     * Reached only when the reply carries the success code; shows a toast and closes the screen.
     */
    @Override
    public void onSuccess(PublicBean publicBean) {
        ToastUtil.showMessage(PasswordModifyActivity.this, "修改成功");
        finish();
    }

    @Override
    public void onError(String result) {
        // Shows the message reported by the server or the network layer; the screen stays open
        // with the fields as entered.
        ToastUtil.showMessage(PasswordModifyActivity.this, result);
    }

    @OnClick({R.id.cancelBtn, R.id.modifyBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancelBtn:
                finish();
                break;
            case R.id.modifyBtn:
                // Each value is trimmed, so input of only spaces, such as "   ", becomes "" and
                // counts as empty in the check below.
                String oldPassword = mobileEditOld.getText().toString().trim();
                String newPassword = mobileEdit.getText().toString().trim();
                String newPasswordAgain = mobileEditto.getText().toString().trim();
                // Only checks that all three are present; newPassword and newPasswordAgain are not
                // compared here, and both are sent as entered.
                if (!TextUtils.isEmpty(oldPassword) && !TextUtils.isEmpty(newPassword) && !TextUtils.isEmpty(newPasswordAgain)) {

                    try {
                        passwoedModifyPersenter.upPwd(PasswordModifyActivity.this, oldPassword, newPassword,newPasswordAgain);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.showMessage(PasswordModifyActivity.this,getString(R.string.infornull));
                }
                break;
        }
    }
}
