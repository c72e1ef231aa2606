package com.example.totomohiro.hnstudy.net;

import com.example.totomohiro.hnstudy.base.IBaseHttp;

public class HttpFactory {

    /**
     * The setting that points the app at one server: a system property holding an origin such as
     * http://127.0.0.1:8080. Unset, the URLs in the code stand.
     */
    public static final String SERVER_PROPERTY = "app.server";

    public static IBaseHttp createOK() {
        return RetrofitImpl.getInstance();
    }

    /**
     * The URL with its scheme and host replaced by the configured server, path and query kept.
     */
    public static String url(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty() || url == null) {
            return url;
        }
        int scheme = url.indexOf("://");
        if (scheme < 0) {
            return url;
        }
        int path = url.indexOf('/', scheme + 3);
        String rest = path < 0 ? "/" : url.substring(path);
        return server.replaceAll("/+$", "") + rest;
    }
}
