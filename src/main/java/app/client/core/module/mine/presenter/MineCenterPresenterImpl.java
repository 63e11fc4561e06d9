/*
 * On each loadUserInfo call, registers a listener with UserInfoManager that tells the attached
 * view to redraw from UserInfoManager's current user when the fetch succeeds. A failure leaves the
 * view as it was.
 */
package app.client.core.module.mine.presenter;

import app.client.core.module.mine.contract.MineCenterPresenter;
import app.client.core.module.mine.contract.MineCenterView;
import app.init.UserInfoManager;

/** Fetches the user's info from the server; the view shows it when it came. */
public final class MineCenterPresenterImpl implements MineCenterPresenter {
    private MineCenterView view;

    @Override
    public void attachView(MineCenterView view) {
        this.view = view;
    }

    @Override
    public void loadUserInfo() {
        UserInfoManager.addCallback(new UserInfoManager.Callback() {
            @Override
            public void onSuccess() {
                // The view field is read when the callback fires, so attachView must have run by
                // then or this throws NullPointerException.
                view.refreshUserInfo();
            }

            @Override
            public void onFailure() {
            }
        });
    }
}
