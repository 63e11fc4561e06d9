/*
 * Builds the view holder for a game list. The only view type it accepts is
 * SoftItemModel.VIEW_TYPE, for which it inflates holder_mj_common_item into a HolderMJCommonItem.
 * Any other type throws IllegalArgumentException, so every item in this adapter must report that
 * type.
 */
package com.ll.llgame.module.main_group.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ll.llgame.module.common.view.widget.HolderMJCommonItem;
import com.ll.llmj.R;

import app.client.main.module.game.model.SoftItemModel;
import f.g.a.a.a.f.c_2;

public final class MainGroupGameListAdapter extends BaseQuickAdapter<c_2, BaseViewHolder<?>> {
    // Creates the holder for the given item view type
    @Override
    public BaseViewHolder<?> v0(ViewGroup parent, int viewType) {
        if (viewType == SoftItemModel.VIEW_TYPE) {
            View itemView = getItemView(R.layout.holder_mj_common_item, parent);
            return new HolderMJCommonItem(itemView);
        }
        throw new IllegalArgumentException("view holder is not define");
    }
}
