package com.ll.llgame.module.common.view.fragment;

import androidx.fragment.app.Fragment;

import core.common.model.page.PageProvider;

/** The base of the main tabs' pages; told when its tab is shown or hidden. */
public abstract class BasePageFragment extends Fragment implements PageProvider {

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onInvisible();
        } else {
            onVisible();
        }
    }

    /** The page's tab was shown again. */
    public void onVisible() {
    }

    /** The page's tab was hidden. */
    public void onInvisible() {
    }
}
