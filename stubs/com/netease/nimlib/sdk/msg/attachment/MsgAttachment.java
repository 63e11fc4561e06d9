// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry here serves: the
// attachment of a custom or notification message, kept as the JSON text toJson gives.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
