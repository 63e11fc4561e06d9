package com.veltevio.chat_lib.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ll.llmj.R;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.team.model.Team;

import core.platform.base.dialog.DialogHelper;

/**
 * The group's announcement (type 111) or rules (type 222), with a button that closes them. Both
 * are the group's IM team profile: its announcement and its introduction.
 */
public class AnnouncementAndRulesView extends FrameLayout {
    public static final int TYPE_ANNOUNCEMENT = 111;
    public static final int TYPE_RULES = 222;

    private final TextView title;
    private final TextView content;

    public AnnouncementAndRulesView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_chat_announcement_rules, this, true);
        title = findViewById(R.id.chat_announcement_title);
        content = findViewById(R.id.chat_announcement_content);
        findViewById(R.id.chat_announcement_close).setOnClickListener(v -> DialogHelper.dismiss());
    }

    /** teamId: the group's IM session. */
    public void setup(String teamId, int type) {
        boolean rules = type != TYPE_ANNOUNCEMENT;
        Team team = NIMSDK.getTeamService().queryTeamBlock(teamId);
        title.setText(rules ? R.string.chat_rules_title : R.string.chat_announcement_title);
        content.setText(team == null ? "" : rules ? team.getIntroduce() : team.getAnnouncement());
    }
}
