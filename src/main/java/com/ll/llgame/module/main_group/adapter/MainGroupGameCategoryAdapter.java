/*
 * Builds the view holder for a game category list. The only view type it accepts is
 * CategoryItem.VIEW_TYPE, for which it inflates holder_find_game_category_item into a
 * HolderFindGameCategory. Any other type throws IllegalArgumentException, so every item placed in
 * this adapter must report that type.
 */
package com.ll.llgame.module.main_group.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ll.llgame.module.main.view.widget.holder.HolderFindGameCategory;
import com.ll.llmj.R;

import app.client.main.module.discover.model.CategoryItem;
import f.g.a.a.a.f.c_2;

public final class MainGroupGameCategoryAdapter extends BaseQuickAdapter<c_2, BaseViewHolder<?>> {
    // Creates the holder for the given item view type
    @Override
    public BaseViewHolder<?> v0(ViewGroup parent, int viewType) {
        if (viewType == CategoryItem.VIEW_TYPE) {
            View itemView = getItemView(R.layout.holder_find_game_category_item, parent);
            return new HolderFindGameCategory(itemView);
        }
        throw new IllegalArgumentException("view holder is not define");
    }
}
