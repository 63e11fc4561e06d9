package com.ll.llgame.module.main_mine.model;

import app.proto.model.CommunityItem;
import f.g.a.a.a.f.c_2;

/** A row of one of the user's lists: a game, a review or a like, as the server sent it. */
public final class MineListItem extends c_2 {
    public final CommunityItem item;

    public MineListItem(CommunityItem item) {
        this.item = item;
    }

    /** The list's command number (MineListRequest.CMD_*). */
    @Override
    public int d() {
        return item.type();
    }
}
