// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry here serves: the
// static shortcuts to the IM services.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.team.TeamService;

public final class NIMSDK {
    private NIMSDK() {
    }

    public static TeamService getTeamService() {
        return NIMClient.getService(TeamService.class);
    }
}
