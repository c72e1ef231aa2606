/*
 * Stand-in for the NetEase IM UI kit's MsgForwardFilter (the UI kit can't be had): messages not to forward.
 */
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface MsgForwardFilter {

    boolean shouldIgnore(IMMessage message);
}
