package lib.app.base.module.home.post.data;

import app.game.main.module.community.home.data.HomePostItem;

/** A question-and-answer post row (view type 6). */
public class PostQaItem extends HomePostItem {
    public PostQaItem() {
        super(6);
    }
}
