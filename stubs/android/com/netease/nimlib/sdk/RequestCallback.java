/*
 * Stand-in for the NetEase IM SDK's RequestCallback (the SDK can't be had): the three outcomes of a call.
 */
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {

    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
