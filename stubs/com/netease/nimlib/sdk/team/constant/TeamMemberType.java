// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry here serves:
// the role of a team member.
package com.netease.nimlib.sdk.team.constant;

public enum TeamMemberType {
    Normal, Owner, Manager, Apply
}
