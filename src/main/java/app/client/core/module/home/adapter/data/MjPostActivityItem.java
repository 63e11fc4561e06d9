package app.client.core.module.home.adapter.data;

import app.game.main.module.community.home.data.HomePostItem;

/** An activity post row (view type 5). */
public class MjPostActivityItem extends HomePostItem {
    public MjPostActivityItem() {
        super(5);
    }
}
