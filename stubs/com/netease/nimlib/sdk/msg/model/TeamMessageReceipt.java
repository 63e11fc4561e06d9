// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry here serves: a
// read receipt of a team message.
package com.netease.nimlib.sdk.msg.model;

public class TeamMessageReceipt {
    private final String msgId;

    public TeamMessageReceipt(String msgId) {
        this.msgId = msgId;
    }

    public String getMsgId() {
        return msgId;
    }
}
