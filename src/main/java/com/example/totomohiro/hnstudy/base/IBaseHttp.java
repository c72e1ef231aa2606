/*
 * Declares the network operations the app's HTTP layer offers: GET, form and body POSTs, token
 * requests, JSON and plain-string posts, and single-file upload. Each takes a URL, the request
 * data and a NetWorkCallBack<T> that receives the result. A separate method loads an image into an
 * ImageView.
 */
package com.example.totomohiro.hnstudy.base;

import android.widget.ImageView;

import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;

import java.io.File;
import java.util.Map;

import org.json.JSONObject;

/**
 * The generic T on each request method lets every call choose the type its callback receives.
 */
public interface IBaseHttp {
    <T> void get(String url, Map<String, String> below, NetWorkCallBack<T> mNetWorkCallBack);

    <T> void get(String url, Map<String, String> below, Map<String, String> header, NetWorkCallBack<T> mNetWorkCallBack);

    <T> void post(String url, Map<String, String> below, NetWorkCallBack<T> mNetWorkCallBack);

    <T> void getToken(String url, Map<String, String> below, NetWorkCallBack<T> mNetWorkCallBack);

    <T> void postBody(String url, Map<String, String> below, NetWorkCallBack<T> mNetWorkCallBack);

    void download();

    /**
     * 上传单个文件
     *
     * @param actionUrl         网络请求URl地址
     * @param mBelowMap         根据需要添加网络请求参数map
     * @param upFile            上传文件实体类
     * @param mNetWorkCallBack  网络请求接口回调
     * @param <T>
     */
    <T> void upload(String actionUrl, Map<String, String> mBelowMap, File upFile, NetWorkCallBack<T> mNetWorkCallBack);
    <T> void postJson(String url, JSONObject jsonObject, NetWorkCallBack<T> mNetWorkCallBack);
    <T> void postJsonFrome(String url, Map<String,String> params,NetWorkCallBack<T> mNetWorkCallBack);
    <T> void postString(String url,String content,NetWorkCallBack<T> mNetWorkCallBack);
    <T> void postNotHeaderJson(String url, JSONObject jsonObject, NetWorkCallBack<T> mNetWorkCallBack);

    /**
     * Unlike the request methods, this has no callback; the loaded image goes straight into img.
     */
    void loadImage(String mUrl, ImageView img);

}
