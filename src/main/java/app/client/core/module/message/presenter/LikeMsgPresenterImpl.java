/*
 * Passes each request for a page of the likes the user received straight to
 * MineListRequest.loadPage with the likes command, handing over the page index, size and callback
 * argument unchanged.
 */
package app.client.core.module.message.presenter;

import com.ll.llgame.module.main_mine.model.MineListItem;
import com.ll.llgame.module.main_mine.request.MineListRequest;

import app.client.core.module.message.contract.LikeMsgPresenter;
import app.client.core.module.message.contract.LikeMsgView;
import f.g.a.a.a.a_2;
import f.g.a.a.a.f.c_2;

public final class LikeMsgPresenterImpl implements LikeMsgPresenter {
    private final LikeMsgView view;

    public LikeMsgPresenterImpl(LikeMsgView view) {
        this.view = view;
    }

    @Override
    public void loadData(int pageIndex, int pageSize, a_2<c_2> callback) {
        // MineListItem::new is how the loader builds each row, so a change to the row model goes
        // in MineListItem and not here.
        MineListRequest.loadPage(MineListRequest.CMD_LIKES, pageIndex, pageSize, MineListItem::new, callback);
    }
}
