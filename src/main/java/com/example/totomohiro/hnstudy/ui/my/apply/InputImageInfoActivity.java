/*
 * Lets a student pick eight document images, preview each one, upload it at once, and pass the
 * collected file URLs to the presenter. On start it asks the presenter for the existing record; a
 * non-null record shows its stored images and switches saving to update mode. Each image tap opens
 * a selector under its own request code. onActivityResult previews the chosen path and calls
 * upImage, which puts the returned URL into jsonObject under that slot's key. saveData refuses to
 * send while an upload counter is above zero, then saves or updates, and a success closes the
 * screen.
 */
package com.example.totomohiro.hnstudy.ui.my.apply;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.apply.StudentInfoBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.ui.my.apply.personalInfoModel.InputStudentInfoInteractor;
import com.example.totomohiro.hnstudy.ui.my.apply.personalInfoModel.InputStudentInfoView;
import com.example.totomohiro.hnstudy.ui.my.apply.personalInfoModel.InputStudentPersenter;
import com.example.totomohiro.hnstudy.utils.Select_ImageUtils;
import com.example.totomohiro.hnstudy.utils.ShowImageUtils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class InputImageInfoActivity extends BaseActivity implements InputStudentInfoView {
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.imgIdCardFront)
    ImageView imgIdCardFront;
    @BindView(R.id.imgIdCardOther)
    ImageView imgIdCardOther;
    @BindView(R.id.imgNameCardFront)
    ImageView imgNameCardFront;
    @BindView(R.id.imgNameCardOther)
    ImageView imgNameCardOther;
    @BindView(R.id.imgNameCardEnFront)
    ImageView imgNameCardEnFront;
    @BindView(R.id.imgNameCardEnOther)
    ImageView imgNameCardEnOther;
    @BindView(R.id.imgRecommendLetterFront)
    ImageView imgRecommendLetterFront;
    @BindView(R.id.imgRecommendLetterOther)
    ImageView imgRecommendLetterOther;
    @BindView(R.id.saveBtn)
    Button saveBtn;
    @BindView(R.id.returnBtn)
    Button returnBtn;
    @BindView(R.id.nextBtn)
    Button nextBtn;
    /**
     * Record from the last successful getStudentInfo; it is non-null only when isUpdata is true,
     * and saveData reads its student id in update mode.
     */
    private StudentInfoBean.DataBean data;
    //已有资料时更新，否则保存
    boolean isUpdata = false;
    //业务
    private InputStudentPersenter inputStudentPersenter;

    private List<String> listUri = new ArrayList<>();
    /**
     * Request body built up over the session: upImage adds one URL key per slot, a later upload to
     * the same slot overwrites the earlier one, and saveData adds studentId in update mode. It is
     * never cleared, so a repeated save resends everything collected so far.
     */
    private JSONObject jsonObject = new JSONObject();
    /**
     * Uploads still running. saveData waits until none is left.
     */
    private int uploading;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_image_info;
    }

    @Override
    protected void initData() {
        // The presenter gets this activity as its view, and getStudentInfoSuccess sets data and
        // isUpdata. Until that runs, isUpdata stays false, so tapping next before the record loads
        // takes the save branch instead of update.
        inputStudentPersenter = new InputStudentPersenter(new InputStudentInfoInteractor(), this);
        inputStudentPersenter.getStudentInfo(this);
    }

    @Override
    protected void initView() {
        // Registers on the ISNav singleton an ImageLoader that loads each path into the given
        // ImageView through Glide.
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        });

    }

    /**
     * All twelve ids share this handler and are told apart by view id; each of the eight image ids
     * opens the selector with the request code that onActivityResult maps back to the same
     * ImageView and slot.
     */
    @OnClick({R.id.returnPublic, R.id.imgIdCardFront, R.id.imgIdCardOther, R.id.imgNameCardFront, R.id.imgNameCardOther, R.id.imgNameCardEnFront, R.id.imgNameCardEnOther, R.id.imgRecommendLetterFront, R.id.imgRecommendLetterOther, R.id.saveBtn, R.id.returnBtn, R.id.nextBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.returnPublic:

                //返回
                this.finish();
                break;
            case R.id.imgIdCardFront:
                //身份证正面
                Select_ImageUtils.showSelectPopup(this, 1, SELECT_IMAGE_ONE);
                break;
            case R.id.imgIdCardOther:
                //身份证反面
                Select_ImageUtils.showSelectPopup(this, 1, SELECT_IMAGE_TWO);
                break;
            case R.id.imgNameCardFront:
                //名片信息（中文）正面
                Select_ImageUtils.showSelectPopup(this, 1, SELECT_IMAGE_THREE);
                break;
            case R.id.imgNameCardOther:
                //名片信息（中文）反面
                Select_ImageUtils.showSelectPopup(this, 1, SELECT_IMAGE_FOUR);
                break;
            case R.id.imgNameCardEnFront:
                //名片信息（英文）正面
                Select_ImageUtils.showSelectPopup(this, 1, SELECT_IMAGE_FIVE);
                break;
            case R.id.imgNameCardEnOther:
                //名片信息（英文）反面
                Select_ImageUtils.showSelectPopup(this, 1, SELECT_IMAGE_SIX);
                break;
            case R.id.imgRecommendLetterFront:
                //推荐信正面
                Select_ImageUtils.showSelectPopup(this, 1, SELECT_IMAGE_SEVEN);
                break;
            case R.id.imgRecommendLetterOther:
                //推荐信反面
                Select_ImageUtils.showSelectPopup(this, 1, SELECT_IMAGE_EIGHT);
                break;
            case R.id.saveBtn:
                break;
            case R.id.returnBtn:
                finish();
                break;
            case R.id.nextBtn:
                //保存
                saveData();
                break;
        }
    }

    /**
     * Updates the existing record when one was loaded, otherwise creates a new one. While an
     * upload is still running nothing is sent, and the user is asked to wait for it.
     */
    private void saveData() {
        // uploading counts requests started but not yet answered. A pending upload would add its
        // URL to jsonObject after the body was already sent, so the save is refused. Example: pick
        // two images and get one answer; uploading is 1 and the toast asks the user to wait.
        if (uploading > 0) {
            ToastUtil.showMessage(this, "图片上传中，请稍候");
            return;
        }

        if (isUpdata) {
            try {
                // Update mode implies data is non-null, because getStudentInfoSuccess sets
                // isUpdata only after that check. A JSONException here is printed and the update
                // is still sent.
                jsonObject.put("studentId", data.getStudentId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            inputStudentPersenter.updataStudentInfo(this, jsonObject);
        } else {
            inputStudentPersenter.saveStudentInfo(this, jsonObject);
        }
    }

    /**
     * slot selects the JSON key, from 0 to 7 in request-code order. Any other value uploads the
     * file but records nothing.
     */
    private void upImage(String path, final int slot) {
        File file = new File(path);
        uploading++;
        // The increment comes before the request so saveData sees the upload as pending at once;
        // each of the three callbacks below decrements the counter once.
        HttpFactory.createOK().upload("https://files.example/file-server/upload", null, file, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                uploading--;
                // Only code 1000 counts as success, with the URL in getData. Any other code is
                // logged and shown, and the slot keeps its earlier URL, if any.
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    String data = bean.getData();
                    Log.e("ImageUrl", data);

                    try {
                        // Slots follow request-code order. Example: request code 300 arrives here
                        // as slot 2, and its URL is stored under nameCardFront.
                        if (slot == 0) {
                            jsonObject.put("idCardFront", data);
                        } else if (slot == 1) {
                            jsonObject.put("idCardOther", data);
                        } else if (slot == 2) {
                            jsonObject.put("nameCardFront", data);
                        } else if (slot == 3) {
                            jsonObject.put("nameCardOther", data);
                        } else if (slot == 4) {
                            jsonObject.put("nameCardFrontEn", data);
                        } else if (slot == 5) {
                            jsonObject.put("nameCardOtherEn", data);
                        } else if (slot == 6) {
                            jsonObject.put("recommendLetter", data);
                        } else if (slot == 7) {
                            jsonObject.put("recommendLetterEn", data);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                } else {
                    String message = bean.getMessage();
                    Log.e("ImageUrl", message);
                    ToastUtil.showMessage(InputImageInfoActivity.this, message);
                }
            }

            // Failures are logged and shown. The preview already shows the local image, but no
            // URL is recorded for that slot.
            @Override
            public void onError(int error, String errorMsg) {
                uploading--;
                Log.e("ImageUrl", errorMsg);
                ToastUtil.showMessage(InputImageInfoActivity.this, getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String message) {
                uploading--;
                Log.e("ImageUrl", message);
                ToastUtil.showMessage(InputImageInfoActivity.this, getString(R.string.netWorkFail));
            }
        });

    }

    /**
     * Request codes for the eight image slots, in steps of 100; onActivityResult maps code N times
     * 100 to upImage slot N minus 1, so 100 gives slot 0 and 800 gives slot 7.
     */
    public static final int SELECT_IMAGE_ONE = 100;
    public static final int SELECT_IMAGE_TWO = 200;
    public static final int SELECT_IMAGE_THREE = 300;
    public static final int SELECT_IMAGE_FOUR = 400;
    public static final int SELECT_IMAGE_FIVE = 500;
    public static final int SELECT_IMAGE_SIX = 600;
    public static final int SELECT_IMAGE_SEVEN = 700;
    public static final int SELECT_IMAGE_EIGHT = 800;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择图片回调
        String path;
        // Each branch needs its own request code, RESULT_OK and a non-null intent, so a cancelled
        // pick changes nothing. Only the first path of the "result" list is used, and an empty
        // list would throw at get(0).
        if (requestCode == SELECT_IMAGE_ONE && resultCode == RESULT_OK && null != data) {
            ArrayList<String> pathList = data.getStringArrayListExtra("result");
            path = pathList.get(0);
            ShowImageUtils.showUriImageView(this, path, imgIdCardFront);
            upImage(path, 0);


        } else if (requestCode == SELECT_IMAGE_TWO && resultCode == RESULT_OK && null != data) {
            ArrayList<String> pathList = data.getStringArrayListExtra("result");
            path = pathList.get(0);
            ShowImageUtils.showUriImageView(this, path, imgIdCardOther);
            upImage(path, 1);
        } else if (requestCode == SELECT_IMAGE_THREE && resultCode == RESULT_OK && null != data) {
            ArrayList<String> pathList = data.getStringArrayListExtra("result");
            path = pathList.get(0);
            upImage(path, 2);

            ShowImageUtils.showUriImageView(this, path, imgNameCardFront);
        } else if (requestCode == SELECT_IMAGE_FOUR && resultCode == RESULT_OK && null != data) {
            ArrayList<String> pathList = data.getStringArrayListExtra("result");
            path = pathList.get(0);
            upImage(path, 3);

            ShowImageUtils.showUriImageView(this, path, imgNameCardOther);
        } else if (requestCode == SELECT_IMAGE_FIVE && resultCode == RESULT_OK && null != data) {
            ArrayList<String> pathList = data.getStringArrayListExtra("result");
            path = pathList.get(0);
            upImage(path, 4);

            ShowImageUtils.showUriImageView(this, path, imgNameCardEnFront);
        } else if (requestCode == SELECT_IMAGE_SIX && resultCode == RESULT_OK && null != data) {
            ArrayList<String> pathList = data.getStringArrayListExtra("result");
            path = pathList.get(0);
            upImage(path, 5);

            ShowImageUtils.showUriImageView(this, path, imgNameCardEnOther);
        } else if (requestCode == SELECT_IMAGE_SEVEN && resultCode == RESULT_OK && null != data) {
            ArrayList<String> pathList = data.getStringArrayListExtra("result");
            path = pathList.get(0);
            upImage(path, 6);

            ShowImageUtils.showUriImageView(this, path, imgRecommendLetterFront);
        } else if (requestCode == SELECT_IMAGE_EIGHT && resultCode == RESULT_OK && null != data) {
            ArrayList<String> pathList = data.getStringArrayListExtra("result");
            path = pathList.get(0);
            upImage(path, 7);

            ShowImageUtils.showUriImageView(this, path, imgRecommendLetterOther);


        }
    }

    @Override
    public void getStudentInfoSuccess(StudentInfoBean bean) {
        // A null data means no record exists yet, so isUpdata stays false and next creates a new
        // record.
        data = bean.getData();
        if (data != null) {
            isUpdata = true;
            // The stored URLs are only displayed; none of them goes into jsonObject, so an update
            // sends studentId plus only the slots uploaded again in this session.
            String idCardFront = data.getIdCardFront();
            String idCardOther = data.getIdCardOther();
            String nameCardFront = data.getNameCardFront();
            String nameCardOther = data.getNameCardOther();
            String nameCardFrontEn = data.getNameCardFrontEn();
            String nameCardOtherEn = data.getNameCardOtherEn();
            String recommendLetter = data.getRecommendLetter();
            String recommendLetterEn = data.getRecommendLetterEn();
            Log.e("idCardFront",idCardFront+","+idCardOther);
            ShowImageUtils.showImageView(this, idCardFront, imgIdCardFront);
            ShowImageUtils.showImageView(this, idCardOther, imgIdCardOther);
            ShowImageUtils.showImageView(this, nameCardFront, imgNameCardFront);
            ShowImageUtils.showImageView(this, nameCardOther, imgNameCardOther);
            ShowImageUtils.showImageView(this, nameCardFrontEn, imgNameCardEnFront);
            ShowImageUtils.showImageView(this, nameCardOtherEn, imgNameCardEnOther);
            ShowImageUtils.showImageView(this, recommendLetter, imgRecommendLetterFront);
            ShowImageUtils.showImageView(this, recommendLetterEn, imgRecommendLetterOther);
        } else {
            isUpdata = false;
        }
    }

    @Override
    public void getStudentInfoError(String message) {
        // A failed load leaves isUpdata false, so a later save takes the create path.
        ToastUtil.showMessage(this, message);
    }

    @Override
    public void onSaveSuccess(String message) {
        // Logs the body that was sent and closes the screen; the message argument is not shown to
        // the user.
        Log.e("jsonObjects",jsonObject.toString());
        finish();
    }

    @Override
    public void onSaveError(String message) {
        // The activity stays open with jsonObject intact, so tapping next again retries with the
        // same body.
        ToastUtil.showMessage(this, message);
    }

    @Override
    public void onUpdataSuccess(String message) {
        // Same as onSaveSuccess, for the update path.
        Log.e("jsonObject",jsonObject.toString());
        finish();
    }

    @Override
    public void onUpdataError(String message) {
        ToastUtil.showMessage(this, message);
    }
}
