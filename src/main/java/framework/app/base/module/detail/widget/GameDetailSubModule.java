package framework.app.base.module.detail.widget;

import android.view.View;
import android.view.ViewGroup;

import app.listing.GameInfo;
import framework.protocol.model.GameInfoEx;

/**
 * One module of a game's detail page: the host adds getView() with getViewLayoutParams() and
 * hands it the game and its detail extras.
 */
public interface GameDetailSubModule {

    ViewGroup.LayoutParams getViewLayoutParams();

    View getView();

    void setHost(GameDetailHost host);

    void setSoftData(GameInfo data);

    void setSoftDataEx(GameInfoEx dataEx);
}
