/*
 * Binds a HeaderItem into a title row. It applies the item's start, top and end margins with no
 * bottom margin, then its title and its text size in sp.
 */
package com.ll.llgame.module.main.view.widget;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ll.llmj.R;

import app.client.main.module.discover.model.HeaderItem;

/** A title row. */
public class HolderTitle extends BaseViewHolder<HeaderItem> {
    private final TextView title;

    public HolderTitle(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.holder_title_text);
    }

    @Override
    public void l(HeaderItem data) {
        super.l(data);
        ((RecyclerView.LayoutParams) itemView.getLayoutParams()).setMargins(data.marginStart, data.marginTop,
                data.marginEnd, 0);
        title.setText(data.title);
        // A size of 0 or less leaves whatever size the TextView already has, from its layout or
        // from an earlier bind.
        if (data.textSize > 0) {
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, data.textSize);
        }
    }
}
