// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry here serves: the
// parser the app registers to read custom attachments back from their JSON text.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachmentParser extends Serializable {
    MsgAttachment parse(String attach);
}
