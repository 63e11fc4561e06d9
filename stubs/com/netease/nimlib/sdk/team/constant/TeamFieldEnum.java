// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry here serves:
// a team field a team update changes.
package com.netease.nimlib.sdk.team.constant;

public enum TeamFieldEnum {
    Name, Announcement, Introduce, ICON
}
