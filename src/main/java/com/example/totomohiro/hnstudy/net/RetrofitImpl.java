/*
 * Sends HTTP requests for the IBaseHttp calls through one shared OkHttp client and delivers each
 * outcome to a NetWorkCallBack on the main thread. The request-building methods resolve the path
 * with HttpFactory.url and attach a form, JSON, query or multipart payload. They then hand the
 * builder to send, with a flag saying whether to add the stored login token. send reads the
 * callback's type argument, enqueues the call, and routes the reply to onSuccess, onFail or
 * onError through the shared main-thread Handler, using message to pull out a readable error text.
 * Callers obtain the one instance through getInstance.
 */
package com.example.totomohiro.hnstudy.net;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import com.example.totomohiro.hnstudy.app.App;
import com.example.totomohiro.hnstudy.base.IBaseHttp;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class RetrofitImpl implements IBaseHttp {

    /**
     * Lazily created single instance; the private constructor leaves getInstance as the only way
     * to obtain one.
     */
    private static RetrofitImpl retrofitImpl=null;

    private RetrofitImpl(){}

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final OkHttpClient client = new OkHttpClient();

    private final Gson gson = new Gson();

    /**
     * Moves callback invocations from OkHttp's background threads onto the main looper, so
     * callbacks can touch views.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Checks once without the lock for the common case and again inside it, so two threads
     * arriving before creation still end up sharing one object.
     */
    public static RetrofitImpl getInstance(){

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
        // Sends params as a form-encoded body without the token header; params must not be null,
        // because form iterates it directly.
        send(new Request.Builder().url(HttpFactory.url(url)).post(form(params)), false, netWorkCallBack);
    }

    @Override
    public <T> void postJson(String url, JSONObject jsonObject, NetWorkCallBack<T> netWorkCallBack) {
        // Serialises the JSON object to text and posts it as application/json, adding the bearer
        // token when one is stored; postNotHeaderJson below sends the same body without the token.
        send(new Request.Builder().url(HttpFactory.url(url)).post(RequestBody.create(JSON, jsonObject.toString())), true, netWorkCallBack);
    }

    @Override
    public <T> void postNotHeaderJson(String url, JSONObject jsonObject, NetWorkCallBack<T> netWorkCallBack) {
        send(new Request.Builder().url(HttpFactory.url(url)).post(RequestBody.create(JSON, jsonObject.toString())), false, netWorkCallBack);
    }

    @Override
    public <T> void postBody(String url, Map<String, String> params, NetWorkCallBack<T> netWorkCallBack) {
        send(new Request.Builder().url(HttpFactory.url(url)).post(form(params)), false, netWorkCallBack);
    }

    @Override
    public <T> void postString(String url, String content, NetWorkCallBack<T> netWorkCallBack) {

    }

    @Override
    public <T> void getToken(String url, Map<String, String> params, NetWorkCallBack<T> netWorkCallBack) {
        // No method is set on the builder, so OkHttp issues a GET; params become query parameters
        // and the token header is added.
        send(new Request.Builder().url(withQuery(url, params)), true, netWorkCallBack);
    }

    @Override
    public <T> void upload(String url, Map<String, String> params, File file, NetWorkCallBack<T> netWorkCallBack) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                body.addFormDataPart(param.getKey(), param.getValue());
            }
        }
        // The file goes in a part named "file" under its own file name, after any text fields,
        // typed as raw bytes; params may be null here, unlike in form and withQuery.
        body.addFormDataPart("file", file.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), file));
        send(new Request.Builder().url(HttpFactory.url(url)).post(body.build()), true, netWorkCallBack);
    }

    @Override
    public void download() {

    }

    @Override
    public void loadImage(String url, ImageView imageView) {

    }

    /**
     * Fields keep the map's iteration order; a null params throws NullPointerException.
     */
    private static FormBody form(Map<String, String> params) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            form.add(param.getKey(), param.getValue());
        }
        return form.build();
    }

    private static HttpUrl withQuery(String url, Map<String, String> params) {
        // HttpUrl.get throws IllegalArgumentException when the resolved address is not a valid
        // http or https URL. Names and values are percent-encoded, so {"q": "a b"} is appended as
        // ?q=a%20b.
        HttpUrl.Builder builder = HttpUrl.get(HttpFactory.url(url)).newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.addQueryParameter(param.getKey(), param.getValue());
        }
        return builder.build();
    }

    /**
     * Sends the request, with the user's token as a bearer header when withToken and there is one,
     * and hands the reply to the callback on the main thread: 2xx parsed into T to onSuccess, a
     * refusal (4xx) to onFail with the server's message, anything else to onError.
     */
    private <T> void send(Request.Builder builder, boolean withToken, final NetWorkCallBack<T> callBack) {
        // The header is skipped when App records no activity or the stored token is empty, and the
        // request still goes out.
        if (withToken && App.mBaseActivity != null) {
            String token = SP_Utils.getSp(App.mBaseActivity, "user").getString("token", "");
            if (!TextUtils.isEmpty(token)) {
                builder.header("Authorization", "Bearer " + token);
            }
        }
        // Reads T from the callback's class, so the callback must be a subclass that fixes T, such
        // as an anonymous subclass with a concrete type argument. Otherwise this cast throws
        // before any request is sent.
        final Type type = ((ParameterizedType) callBack.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection failures, timeouts and cancellations report code -1; String.valueOf
                // turns a null message into "null".
                error(callBack, -1, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int code = response.code();
                // A body can be read only once, so it is copied to a string before the response is
                // closed; isSuccessful still works afterwards because it only checks the status
                // code.
                final String body = response.body() == null ? "" : response.body().string();
                response.close();
                if (response.isSuccessful()) {
                    final T bean;
                    try {
                        // When T is String, the raw body is passed through unparsed. Otherwise
                        // Gson maps it, and a parse error goes to onError with the success status,
                        // for example 200.
                        bean = type == String.class ? (T) body : gson.<T>fromJson(body, type);
                    } catch (RuntimeException e) {
                        error(callBack, code, String.valueOf(e.getMessage()));
                        return;
                    }
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess(bean);
                        }
                    });
                } else if (code >= 400 && code < 500) {
                    // For a 401 with body {"message":"expired"}, onFail receives "expired"; with a
                    // non-JSON body it receives the HTTP reason phrase.
                    final String message = message(body, response.message());
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onFail(message);
                        }
                    });
                } else {
                    // Any other non-2xx status, such as 500, goes to onError with its code.
                    error(callBack, code, message(body, response.message()));
                }
            }
        });
    }

    private <T> void error(final NetWorkCallBack<T> callBack, final int code, final String message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onError(code, message);
            }
        });
    }

    /**
     * The message of a JSON error reply, else the HTTP reason.
     */
    private static String message(String body, String reason) {
        // getAsJsonObject throws on arrays, primitives and an empty body, and the catch then falls
        // back to the reason; a "message" that is an object or array is ignored the same way.
        try {
            JsonObject json = JsonParser.parseString(body).getAsJsonObject();
            if (json.has("message") && json.get("message").isJsonPrimitive()) {
                return json.get("message").getAsString();
            }
        } catch (RuntimeException ignored) {
            // not JSON
        }
        return reason;
    }
}
