/*
 * Stand-in for the NetEase IM UI kit's EasyAlertDialogHelper (the UI kit can't be had): a one-button alert.
 */
package com.netease.nim.uikit.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class EasyAlertDialogHelper {

    /** The button closes the dialog, then calls the listener if there is one. */
    public static void showOneButtonDiolag(Context context, int titleResId, int msgResId, int btnResId,
                                           boolean cancelable, final View.OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(titleResId)
                .setMessage(msgResId)
                .setCancelable(cancelable)
                .setPositiveButton(btnResId, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onClick(((AlertDialog) dialog).getButton(which));
                        }
                    }
                })
                .show();
    }
}
