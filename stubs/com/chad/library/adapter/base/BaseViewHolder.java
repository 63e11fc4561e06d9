// Stand-in for the list-adapter library's BaseViewHolder (a generic fork of
// BaseRecyclerViewAdapterHelper's holder): a row's holder, bound to its item through l(T).
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    protected Context mContext;
    /** The item bound last. */
    protected T g;

    public BaseViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    /** Binds the row to its item; subclasses call super.l(data), then fill their views. */
    public void l(T data) {
        g = data;
    }
}
