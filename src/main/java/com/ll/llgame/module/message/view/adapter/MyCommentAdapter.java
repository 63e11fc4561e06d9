/*
 * Builds each review row as a padded, full-width TextView. v0 creates it, and the holder's l
 * writes the reviewed game's app name and the review text from the item's post.
 */
package com.ll.llgame.module.message.view.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ll.llgame.module.main_mine.model.MineListItem;

import app.listing.Post;
import app.util.common.DensityUtil;
import f.g.a.a.a.f.c_2;

/** The rows of the user's reviews: the game, then the review. */
public class MyCommentAdapter extends BaseQuickAdapter<c_2, BaseViewHolder<?>> {

    @Override
    protected BaseViewHolder<?> v0(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        int padding = DensityUtil.dpToPx(parent.getContext(), 12f);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        // The holder is typed for MineListItem, so each item given to this adapter must be one.
        return new BaseViewHolder<MineListItem>(row) {
            @Override
            public void l(MineListItem data) {
                super.l(data);
                Post comment = data.item.post();
                // Two lines in one TextView: a post about GameA saying Fun shows GameA, a line
                // break, then Fun.
                row.setText(comment.getGame().getBase().getAppName() + "\n" + comment.getContent());
            }
        };
    }
}
