// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry here serves:
// the kind of a message.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    undef, text, image, audio, video, location, file, avchat, notification, tip, robot, nrtc_netcall, custom
}
