package app.client.core.module.mine.contract;

import app.base.core.mvp.BaseView;

/** The mine center's header as its presenter sees it. */
public interface MineCenterView extends BaseView {
    /** Shows the user UserInfoManager holds now. */
    void refreshUserInfo();

    BaseView getBaseView();
}
