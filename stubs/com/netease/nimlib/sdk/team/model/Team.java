// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry here serves: a
// team's profile, its announcement and introduction (the group's rules).
package com.netease.nimlib.sdk.team.model;

public final class Team {
    private final String announcement;
    private final String introduce;

    public Team(String announcement, String introduce) {
        this.announcement = announcement;
        this.introduce = introduce;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public String getIntroduce() {
        return introduce;
    }
}
