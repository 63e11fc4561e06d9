/*
 * Adds a 1dp gap, converted to pixels once in the constructor, below every row including the last;
 * no other side is offset.
 */
package com.ll.llgame.view.widget.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.common.DensityUtil;

/** A gap under each row of a list. */
public class CommonRecyclerViewDecoration extends RecyclerView.ItemDecoration {
    private final int gap;

    public CommonRecyclerViewDecoration(Context context) {
        // Computed once, so a later change in screen density does not change the gap.
        gap = DensityUtil.dpToPx(context, 1f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, gap);
    }
}
