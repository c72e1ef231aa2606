/*
 * Stand-in for the NetEase IM SDK's InvocationFuture (the SDK can't be had): the pending answer of a service
 * call, delivered to the callback on the main thread.
 */
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {

    void setCallback(RequestCallback<T> callback);
}
