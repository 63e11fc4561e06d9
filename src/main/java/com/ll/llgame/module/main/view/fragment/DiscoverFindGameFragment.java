package com.ll.llgame.module.main.view.fragment;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The game-finding page's shared state: the position of the selected category, which a category
 * tap sets (MainGroupPresenter), a TabSwitchEvent sets (MainGroupFragment) and the category rows
 * read (HolderFindGameCategory).
 */
public final class DiscoverFindGameFragment {

    private static final AtomicInteger SELECTED_INDEX = new AtomicInteger(0);

    private DiscoverFindGameFragment() {
    }

    public static AtomicInteger selectedIndex() {
        return SELECTED_INDEX;
    }
}
