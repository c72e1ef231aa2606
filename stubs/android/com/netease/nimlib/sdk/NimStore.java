/*
 * Part of the stand-in for the NetEase IM SDK and UI kit (they can't be had): what the stand-in keeps in memory
 * (the logged-in account, the users looked up, friends and teams; it belongs to the IM server the stand-in talks
 * to, so talking to another origin starts it empty), the delivery of answers on the main thread,
 * and the calls to the IM provider's side of the backend replacement (POST /nim/... on the origin of the
 * setting app.server).
 */
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class NimStore {

    /** The IM provider's origin when the setting app.server is unset. */
    private static final String DEFAULT_SERVER = "http://nim.example";

    /** The logged-in account, null before the first login. */
    public static String account;

    /** Users the provider confirmed at lookup, by account. */
    public static final Map<String, NimUserInfo> users = new HashMap<>();

    public static final List<Team> teams = new ArrayList<>();

    private static final Map<String, List<String>> friends = new HashMap<>();

    /** The origin the state above was made with. */
    private static String origin;

    private NimStore() {
    }

    /** The friends of the account, in the order they were added. */
    static List<String> friendsOf(String account) {
        List<String> list = friends.get(account);
        if (list == null) {
            list = new ArrayList<>();
            friends.put(account, list);
        }
        return list;
    }

    static void befriend(String account, String friend) {
        List<String> list = friendsOf(account);
        if (!list.contains(friend)) {
            list.add(friend);
        }
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** An answer known now: onSuccess(result) for RES_SUCCESS, else onFailed(code), on the main thread. */
    static <T> InvocationFuture<T> answer(final int code, final T result) {
        return new InvocationFuture<T>() {
            @Override
            public void setCallback(final RequestCallback<T> callback) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (code == ResponseCode.RES_SUCCESS) {
                            callback.onSuccess(result);
                        } else {
                            callback.onFailed(code);
                        }
                    }
                });
            }
        };
    }

    /** POSTs the JSON body to the provider's path and returns its JSON reply. Call it off the main thread. */
    public static JSONObject call(String path, JSONObject body) throws IOException, JSONException {
        String server = System.getProperty("app.server", DEFAULT_SERVER).replaceAll("/+$", "");
        synchronized (NimStore.class) {
            if (!server.equals(origin)) {
                origin = server;
                account = null;
                users.clear();
                teams.clear();
                friends.clear();
            }
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(server + path).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        OutputStream out = connection.getOutputStream();
        out.write(body.toString().getBytes("UTF-8"));
        out.close();
        int status = connection.getResponseCode();
        InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; in != null && (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        if (in != null) {
            in.close();
        }
        connection.disconnect();
        return new JSONObject(bytes.toString("UTF-8"));
    }
}
