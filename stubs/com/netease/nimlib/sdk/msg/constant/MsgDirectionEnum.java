// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry here serves:
// the direction of a message: Out is sent by the logged-in account.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgDirectionEnum {
    Out, In
}
