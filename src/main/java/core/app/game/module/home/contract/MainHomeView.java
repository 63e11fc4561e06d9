package core.app.game.module.home.contract;

import java.util.List;

import core.common.model.page.PageProvider;
import f.g.a.a.a.f.c_2;

/** The home page as its presenter sees it. */
public interface MainHomeView {
    /** 2 no data, 3 request not sent, 4 request failed. */
    void setPageStatus(int status);

    void onLoadMainHomeDataSuccess(List<? extends c_2> list);

    /** The page the requests are made for. */
    PageProvider page();
}
