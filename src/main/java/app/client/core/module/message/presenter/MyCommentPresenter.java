/*
 * Serves each load-more call for the user's reviews by passing the page index, size and callback
 * argument unchanged to MineListRequest.loadPage with the comments command, with rows built
 * through MineListItem::new.
 */
package app.client.core.module.message.presenter;

import com.ll.llgame.module.main_mine.model.MineListItem;
import com.ll.llgame.module.main_mine.request.MineListRequest;

import f.g.a.a.a.a_2;
import f.g.a.a.a.b;
import f.g.a.a.a.f.c_2;

/** Loads the pages of the user's reviews. */
public final class MyCommentPresenter implements b<c_2> {
    @Override
    public void onLoadMore(int pageIndex, int pageSize, a_2<c_2> callback) {
        MineListRequest.loadPage(MineListRequest.CMD_COMMENTS, pageIndex, pageSize, MineListItem::new, callback);
    }
}
