/*
 * Stand-in for the NetEase IM UI kit's DialogMaker (the UI kit can't be had): one progress dialog at a time.
 */
package com.netease.nim.uikit.common.ui.dialog;

import android.app.ProgressDialog;
import android.content.Context;

public class DialogMaker {

    private static ProgressDialog progressDialog;

    public static void showProgressDialog(Context context, String message, boolean cancelable) {
        dismissProgressDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message == null ? "请稍候..." : message);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    /** Closes the dialog if one is showing; otherwise does nothing. */
    public static void dismissProgressDialog() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }
    }
}
