/*
 * Stand-in for the NetEase IM UI kit's MsgRevokeFilter (the UI kit can't be had): messages not to revoke.
 */
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface MsgRevokeFilter {

    boolean shouldIgnore(IMMessage message);
}
