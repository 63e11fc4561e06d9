package app.client.core.module.home.adapter.data;

import app.game.main.module.community.home.data.HomePostItem;

/** A normal post row (view type 0). */
public class MjPostNormalItem extends HomePostItem {
    public MjPostNormalItem() {
        super(0);
    }
}
