// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry here serves: the
// builder of new messages from the logged-in account of the in-memory IM, stamped with the
// current time.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InMemoryIm;
import com.netease.nimlib.sdk.StoredMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        return new StoredMessage(null, sessionId, sessionType, InMemoryIm.get().getAccount(),
                MsgTypeEnum.text, text, null, InMemoryIm.get().now());
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, MsgAttachment attachment) {
        return new StoredMessage(null, sessionId, sessionType, InMemoryIm.get().getAccount(),
                MsgTypeEnum.custom, "", attachment, InMemoryIm.get().now());
    }

    /** An anchor for history queries: no sender, no content, at the given time (0: now). */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum sessionType, long time) {
        return new StoredMessage("", sessionId, sessionType, null, MsgTypeEnum.undef, "", null, time);
    }
}
