// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry here serves:
// the direction of a history query from its anchor: older or newer messages.
package com.netease.nimlib.sdk.msg.model;

public enum QueryDirectionEnum {
    QUERY_OLD, QUERY_NEW
}
