package app.im.chat.config;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * The group chat's settings: read receipts (off: groups send none), the longest input, and the
 * messages that no menu action applies to (tips and notifications).
 */
public final class ChatConfig {
    private static final ChatConfig INSTANCE = new ChatConfig();
    private static final MessageFilter MESSAGE_FILTER = new MessageFilter();

    public boolean receiptEnabled = false;
    public int maxInputLength = 500;

    public static ChatConfig getInstance() {
        return INSTANCE;
    }

    public int getMaxInputLength() {
        return maxInputLength;
    }

    public static MessageFilter getMessageFilter() {
        return MESSAGE_FILTER;
    }

    public static final class MessageFilter {
        public boolean shouldIgnore(IMMessage message) {
            return message.getMsgType() == MsgTypeEnum.tip || message.getMsgType() == MsgTypeEnum.notification;
        }
    }
}
