package com.example.totomohiro.hnstudy.net;

import android.widget.ImageView;

import com.example.totomohiro.hnstudy.base.IBaseHttp;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;

import java.io.File;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements IBaseHttp as a single shared instance that is obtained through getInstance().
 */
public class RetrofitImpl implements IBaseHttp {

    /**
     * Created lazily: it stays null until the first getInstance() call.
     */
    private static RetrofitImpl retrofitImpl=null;

    /**
     * Private, so getInstance() is the only way to get an instance.
     */
    private RetrofitImpl(){}

    public static RetrofitImpl getInstance(){

        // The outer check skips locking once the instance exists. The inner check, made under the
        // class lock, stops two threads that both saw null from each creating one.
        if(retrofitImpl==null){
            synchronized (RetrofitImpl.class){
                if(retrofitImpl==null){
                    retrofitImpl=new RetrofitImpl();
                }
            }
        }
        return retrofitImpl;
    }

    @Override
    public <T> void get(String url, Map<String, String> params, NetWorkCallBack<T> netWorkCallBack) {

    }

    @Override
    public <T> void get(String url, Map<String, String> params, Map<String, String> headers, NetWorkCallBack<T> netWorkCallBack) {

    }

    @Override
    public <T> void post(String url, Map<String, String> params, NetWorkCallBack<T> netWorkCallBack) {

    }

    @Override
    public <T> void postJsonFrome(String url, Map<String, String> params, NetWorkCallBack<T> netWorkCallBack) {

    }

    @Override
    public <T> void postJson(String url, JSONObject jsonObject, NetWorkCallBack<T> netWorkCallBack) {

    }

    @Override
    public <T> void postNotHeaderJson(String url, JSONObject jsonObject, NetWorkCallBack<T> netWorkCallBack) {

    }

    @Override
    public <T> void postBody(String url, Map<String, String> params, NetWorkCallBack<T> netWorkCallBack) {

    }

    @Override
    public <T> void postString(String url, String str, NetWorkCallBack<T> netWorkCallBack) {

    }

    @Override
    public <T> void getToken(String url, Map<String, String> params, NetWorkCallBack<T> netWorkCallBack) {

    }

    @Override
    public <T> void upload(String url, Map<String, String> params, File file, NetWorkCallBack<T> netWorkCallBack) {

    }

    @Override
    public void download() {

    }

    @Override
    public void loadImage(String url, ImageView imageView) {

    }
}
