// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry here serves: the
// message object the in-memory IM (InMemoryIm) builds, stores and hands out. A custom attachment
// is kept as its JSON text too and read back through the parser the app registered; two messages
// are the same message when their uuids are equal.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;

import java.util.Map;
import java.util.UUID;

public final class StoredMessage implements IMMessage {
    private final String uuid;
    private final String sessionId;
    private final SessionTypeEnum sessionType;
    private final String fromAccount;
    private final MsgTypeEnum msgType;
    private final String content;
    private final String attachJson;
    private transient MsgAttachment attachment;
    long serverId;
    long time;
    private MsgStatusEnum status = MsgStatusEnum.success;
    private int subtype;
    private Map<String, Object> remoteExtension;
    private Map<String, Object> localExtension;
    private MemberPushOption memberPushOption;

    /** A new message from the given account; a custom one carries its attachment as JSON. */
    public StoredMessage(String uuid, String sessionId, SessionTypeEnum sessionType, String fromAccount,
                         MsgTypeEnum msgType, String content, MsgAttachment attachment, long time) {
        this.uuid = uuid == null ? UUID.randomUUID().toString().replace("-", "") : uuid;
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.fromAccount = fromAccount;
        this.msgType = msgType;
        this.content = content;
        this.attachment = attachment;
        this.attachJson = attachment == null ? null : attachment.toJson(true);
        this.time = time;
    }

    /** A custom message whose attachment arrives as JSON text (as the server posts it). */
    public StoredMessage(String uuid, String sessionId, String fromAccount, String attachJson, long time) {
        this.uuid = uuid == null ? UUID.randomUUID().toString().replace("-", "") : uuid;
        this.sessionId = sessionId;
        this.sessionType = SessionTypeEnum.Team;
        this.fromAccount = fromAccount;
        this.msgType = MsgTypeEnum.custom;
        this.content = "";
        this.attachJson = attachJson;
        this.time = time;
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public long getServerId() {
        return serverId;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
    }

    /** Out when the logged-in account of the IM sent it. */
    @Override
    public MsgDirectionEnum getDirect() {
        return fromAccount != null && fromAccount.equals(InMemoryIm.get().getAccount())
                ? MsgDirectionEnum.Out : MsgDirectionEnum.In;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    @Override
    public MsgStatusEnum getStatus() {
        return status;
    }

    @Override
    public void setStatus(MsgStatusEnum status) {
        this.status = status;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public String getContent() {
        return content;
    }

    String getAttachJson() {
        return attachJson;
    }

    /** Parsed from its JSON by the registered parser the first time it is asked for. */
    @Override
    public MsgAttachment getAttachment() {
        if (attachment == null && attachJson != null) {
            attachment = InMemoryIm.get().parse(attachJson);
        }
        return attachment;
    }

    @Override
    public int getSubtype() {
        return subtype;
    }

    @Override
    public void setSubtype(int subtype) {
        this.subtype = subtype;
    }

    @Override
    public Map<String, Object> getRemoteExtension() {
        return remoteExtension;
    }

    @Override
    public void setRemoteExtension(Map<String, Object> remoteExtension) {
        this.remoteExtension = remoteExtension;
    }

    @Override
    public Map<String, Object> getLocalExtension() {
        return localExtension;
    }

    @Override
    public void setLocalExtension(Map<String, Object> localExtension) {
        this.localExtension = localExtension;
    }

    @Override
    public MemberPushOption getMemberPushOption() {
        return memberPushOption;
    }

    @Override
    public void setMemberPushOption(MemberPushOption memberPushOption) {
        this.memberPushOption = memberPushOption;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IMMessage && uuid.equals(((IMMessage) o).getUuid());
    }

    @Override
    public int hashCode() {
        return uuid.hashCode();
    }
}
