package lib.app.base.module.home.post.data;

import app.game.main.module.community.home.data.HomePostItem;

/** A rebate post row (view type 1). */
public class PostRebateItem extends HomePostItem {
    public PostRebateItem() {
        super(1);
    }
}
