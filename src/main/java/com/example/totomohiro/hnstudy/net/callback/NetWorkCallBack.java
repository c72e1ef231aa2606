package com.example.totomohiro.hnstudy.net.callback;

/**
 * Result of one request. Abstract, so that the HTTP layer can read T from the anonymous subclass.
 */
public abstract class NetWorkCallBack<T> {

    /**
     * HTTP 2xx, the body parsed into T.
     */
    public abstract void onSuccess(T bean);

    /**
     * No usable reply: the server could not be reached, answered 5xx or sent a body that can't be read.
     */
    public abstract void onError(int code, String msg);

    /**
     * The server refused the request (HTTP 4xx); msg is its message.
     */
    public abstract void onFail(String msg);
}
