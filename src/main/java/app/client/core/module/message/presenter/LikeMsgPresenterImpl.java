// Plain until the message pages' developer fills it in; written so that MyLikeMsgActivity (and PageJumper) compile.
package app.client.core.module.message.presenter;

import java.util.Collections;

import app.client.core.module.message.contract.LikeMsgPresenter;
import app.client.core.module.message.contract.LikeMsgView;
import f.g.a.a.a.a_2;
import f.g.a.a.a.f.c_2;

/**
 * Loads the like messages for the page; no like-message source is joined yet, so every page is empty.
 */
public class LikeMsgPresenterImpl implements LikeMsgPresenter {

    private final LikeMsgView mView;

    public LikeMsgPresenterImpl(LikeMsgView view) {
        mView = view;
    }

    @Override
    public void loadData(int offset, int limit, a_2<c_2> callback) {
        callback.onLoadSuccess(Collections.emptyList());
    }
}
