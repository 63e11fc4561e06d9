// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry here serves: the
// team service: team profiles, members and their roles, team read receipts.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

public interface TeamService {
    Team queryTeamBlock(String teamId);

    TeamMember getMember(String teamId, String account);

    void refreshTeamMessageReceipt(List<IMMessage> messages);
}
