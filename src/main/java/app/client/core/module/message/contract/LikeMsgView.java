package app.client.core.module.message.contract;

import app.base.core.mvp.BaseView;

/** The like-messages page as its presenter sees it. */
public interface LikeMsgView extends BaseView {
    void showLoading();

    void dismissLoading();

    void showError();

    void showEmpty();

    BaseView getBaseView();
}
