// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry here serves:
// the kind of conversation a message belongs to.
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    None, P2P, Team, System, ChatRoom, SUPER_TEAM
}
