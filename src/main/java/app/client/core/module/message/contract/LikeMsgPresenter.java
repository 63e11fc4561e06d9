// Plain until the message pages' developer fills it in; written so that MyLikeMsgActivity (and PageJumper) compile.
package app.client.core.module.message.contract;

import f.g.a.a.a.a_2;
import f.g.a.a.a.f.c_2;

/**
 * Loads the user's like messages page by page.
 */
public interface LikeMsgPresenter {
    void loadData(int offset, int limit, a_2<c_2> callback);
}
