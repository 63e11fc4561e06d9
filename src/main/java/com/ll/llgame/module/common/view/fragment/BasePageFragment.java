package com.ll.llgame.module.common.view.fragment;

import androidx.fragment.app.Fragment;

import core.common.model.page.PageProvider;

/** The base of the main tabs' pages. */
public abstract class BasePageFragment extends Fragment implements PageProvider {
}
