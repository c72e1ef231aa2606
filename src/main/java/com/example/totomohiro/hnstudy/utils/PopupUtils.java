/*
 * Shows the leave-reason picker for a course session and sends the chosen reason through
 * SignInPersenter.leave.
 */
package com.example.totomohiro.hnstudy.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.example.totomohiro.hnstudy.entity.LeaveExcuseBean;
import com.example.totomohiro.hnstudy.ui.my.signin.SignInPersenter;

import org.json.JSONException;

import java.util.List;

public class PopupUtils {

    /**
     * 请假: lists the leave reasons; the one chosen is sent as the leave of that session.
     */
    public static void backSign(Activity activity, final List<LeaveExcuseBean.DataBean.ContentBean> listExcuse,
                                final SignInPersenter signInPersenter, final int coursePlanId) {
        // An empty reason list gives a dialog with only the title and the cancel button.
        String[] items = new String[listExcuse.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = listExcuse.get(i).getValue();
        }
        new AlertDialog.Builder(activity)
                .setTitle("请假原因")
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // which is the position tapped, and it matches items because both come
                            // from listExcuse in the same order. The plan id goes as a decimal
                            // string, so 42 becomes "42". The result reaches the view's
                            // leaveSuccess or leaveError through the presenter.
                            signInPersenter.leave(coursePlanId + "", listExcuse.get(which).getValue());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
