// Plain until the message pages' developer fills it in; written so that MyLikeMsgActivity (and PageJumper) compile.
package app.client.core.module.message.contract;

import app.base.core.mvp.BaseView;

/**
 * The page of the user's like messages.
 */
public interface LikeMsgView extends BaseView {
}
