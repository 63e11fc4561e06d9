package core.app.game.module.home.contract;

import f.g.a.a.a.a_2;

/** The home page's presenter as its fragment uses it. */
public interface MainHomeContract {
    void attachView(MainHomeView view);

    /** Drops the view; later answers reach nothing. */
    void release();

    /** Loads the init config, then page `page` of the home rows. */
    void loadInitData(int page, int pageSize, a_2<?> callback);

    /** Loads page `page` of the home rows. */
    void loadHomeData(int page, int pageSize, a_2<?> callback);
}
