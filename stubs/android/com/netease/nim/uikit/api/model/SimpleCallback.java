/*
 * Stand-in for the NetEase IM UI kit's SimpleCallback (the UI kit can't be had): one answer with its outcome.
 */
package com.netease.nim.uikit.api.model;

public interface SimpleCallback<T> {

    void onResult(boolean success, T result, int code);
}
