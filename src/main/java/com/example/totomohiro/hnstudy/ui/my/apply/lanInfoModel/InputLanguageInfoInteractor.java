/*
 * Sends the network requests behind the language form and turns each response into a call on a
 * listener the caller passes in. One request loads the language records, two write a record as an
 * insert or an update, and three load the dictionary lists for the category, subject and level
 * pickers. Record requests compare the response code with Urls.SUCCESSOCDE and pass on either the
 * result or the server message, while transport errors become the app's network-error string. The
 * dictionary requests pass on only successful results. No state is kept, so each call stands alone
 * and responses may arrive in any order.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.lanInfoModel;

import android.content.Context;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.apply.IndustryListBean;
import com.example.totomohiro.hnstudy.entity.apply.LanguageInfoListBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class InputLanguageInfoInteractor {
    /**
     * The callback set for every result this class produces; the presenter implements it and hands
     * each call on to the view.
     */
    interface OnInputLanguageInfoListener {
        void getLanguageInfoSuccess(LanguageInfoListBean languageInfoListBean);

        void getLanguageInfoError(String msg);

        void onSaveSuccess(String msg);

        void onSaveError(String msg);

        void onUpdataSuccess(String msg);

        void onUpdataError(String msg);

        void onIndustrySuccess(IndustryListBean industryListBean);

        void onForeignTestTypSuccess(IndustryListBean industryListBean);

        void onLevelSuccess(IndustryListBean industryListBean);
    }


    /**
     * Posts an empty JSON body, so no filter is sent. A response with a different code yields its
     * server message, while onError and onFail drop their details and report the network-error
     * string.
     */
    void getLanguageInfo(Context context, OnInputLanguageInfoListener onInputLanguageInfoListener) {
        JSONObject jsonObject = new JSONObject();
        HttpFactory.createOK().postJson("https://api.example/biz-server/student-lan/list", jsonObject, new NetWorkCallBack<LanguageInfoListBean>() {
            @Override
            public void onSuccess(LanguageInfoListBean result) {
                if (result.getCode() == Urls.SUCCESSOCDE) {
                    onInputLanguageInfoListener.getLanguageInfoSuccess(result);
                } else {
                    onInputLanguageInfoListener.getLanguageInfoError(result.getMessage());
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                onInputLanguageInfoListener.getLanguageInfoError(context.getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String message) {
                onInputLanguageInfoListener.getLanguageInfoError(context.getString(R.string.netWorkError));
            }
        });
    }

    /**
     * Posts the caller's JSON as given. A success code is reported through onUpdataSuccess with a
     * fixed saved message, and every failure, whether from the server or the transport, goes to
     * onSaveError.
     */
    void saveLanguageInfo(Context context, JSONObject jsonObject, OnInputLanguageInfoListener onInputLanguageInfoListener) {
        HttpFactory.createOK().postJson("https://api.example/biz-server/student-lan/insert", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean result) {
                if (result.getCode() == Urls.SUCCESSOCDE) {
                    onInputLanguageInfoListener.onUpdataSuccess("保存成功");
                } else {
                    onInputLanguageInfoListener.onSaveError(result.getMessage());
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                onInputLanguageInfoListener.onSaveError(context.getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String message) {
                onInputLanguageInfoListener.onSaveError(context.getString(R.string.netWorkError));
            }
        });
    }

    /**
     * Follows the same flow as the insert but against the update path: success goes to
     * onUpdataSuccess, and both server and transport failures go to onSaveError.
     */
    void upDataLanguageInfo(Context context, JSONObject jsonObject, OnInputLanguageInfoListener onInputLanguageInfoListener) {
        HttpFactory.createOK().postJson("https://api.example/biz-server/student-lan/update", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean result) {
                if (result.getCode() == Urls.SUCCESSOCDE) {
                    onInputLanguageInfoListener.onUpdataSuccess("保存成功");
                } else {
                    onInputLanguageInfoListener.onSaveError(result.getMessage());
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                onInputLanguageInfoListener.onSaveError(context.getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String message) {
                onInputLanguageInfoListener.onSaveError(context.getString(R.string.netWorkError));
            }
        });
    }

    /**
     * 外语语种
     */
    void getIndustryList(Context context, OnInputLanguageInfoListener onInputLanguageInfoListener) throws JSONException {
        // Asks the dictionary list for the first page of up to 1000 entries of one type, with the
        // numbers sent as strings. The result goes to onIndustrySuccess without a code check.
        JSONObject object = new JSONObject();
        object.put("dictType", "ForeignLSort");
        object.put("pageNum", "1");
        object.put("pageSize", "1000");
        HttpFactory.createOK().postNotHeaderJson("https://api.example/biz-server/dict/list", object, new NetWorkCallBack<IndustryListBean>() {
            @Override
            public void onSuccess(IndustryListBean result) {
                onInputLanguageInfoListener.onIndustrySuccess(result);
            }

            // Dictionary failures call nothing, so the matching picker keeps the list it had,
            // which is empty on first load.
            @Override
            public void onError(int errorCode, String message) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * 考试科目
     */
    void getForeignTestList(Context context, OnInputLanguageInfoListener onInputLanguageInfoListener) throws JSONException {
        // Same request shape with a different dictType, feeding the subject picker through
        // onForeignTestTypSuccess.
        JSONObject object = new JSONObject();
        object.put("dictType", "foreign_test_type");
        object.put("pageNum", "1");
        object.put("pageSize", "1000");
        HttpFactory.createOK().postNotHeaderJson("https://api.example/biz-server/dict/list", object, new NetWorkCallBack<IndustryListBean>() {
            @Override
            public void onSuccess(IndustryListBean result) {
                onInputLanguageInfoListener.onForeignTestTypSuccess(result);
            }

            @Override
            public void onError(int errorCode, String message) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * 等级
     */
    void getLevelList(Context context, OnInputLanguageInfoListener onInputLanguageInfoListener) throws JSONException {
        // Same request shape again, feeding the level picker through onLevelSuccess.
        JSONObject object = new JSONObject();
        object.put("dictType", "language_Level");
        object.put("pageNum", "1");
        object.put("pageSize", "1000");
        HttpFactory.createOK().postNotHeaderJson("https://api.example/biz-server/dict/list", object, new NetWorkCallBack<IndustryListBean>() {
            @Override
            public void onSuccess(IndustryListBean result) {
                onInputLanguageInfoListener.onLevelSuccess(result);
            }

            @Override
            public void onError(int errorCode, String message) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

}
