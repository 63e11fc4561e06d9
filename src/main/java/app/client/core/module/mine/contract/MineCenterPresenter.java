package app.client.core.module.mine.contract;

/** Loads the logged-in user's info for the mine center. */
public interface MineCenterPresenter {
    void attachView(MineCenterView view);

    void loadUserInfo();
}
