package app.client.core.module.message.contract;

import f.g.a.a.a.a_2;
import f.g.a.a.a.f.c_2;

/** Loads the pages of the likes the user got. */
public interface LikeMsgPresenter {
    void loadData(int pageIndex, int pageSize, a_2<c_2> callback);
}
