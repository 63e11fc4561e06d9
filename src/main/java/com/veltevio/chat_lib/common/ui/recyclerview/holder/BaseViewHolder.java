/*
 * Holds one item root view and caches child views by id, so repeated getView calls for the same id
 * search the hierarchy only once; setVisible builds on that lookup.
 */
package com.veltevio.chat_lib.common.ui.recyclerview.holder;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashSet;

/**
 * 每个 ViewHolder 中有一个唯一的 View 和多个 子 View
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    // 保存当前 ViewHolder 中的所有的 子 View
    public final SparseArray<View> views;
    public View rootView;

    public BaseViewHolder(View itemView) {
        super(itemView);
        views = new SparseArray<>();
        new LinkedHashSet<>();
        new LinkedHashSet<>();
        rootView = itemView;
    }

    /**
     * Get the root view in layout.
     */
    public View getRootView() {
        return rootView;
    }

    /**
     * On a miss the result is cached even when it is null. A null entry reads back as a miss, so
     * an id absent from the root is searched again on every call. The cast is unchecked, so a
     * wrong type fails at the caller's assignment.
     */
    public <T extends View> T getView(@IdRes int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = rootView.findViewById(viewId);
            views.put(viewId, view);
        }
        //noinspection unchecked
        return (T) view;
    }

    public BaseViewHolder setVisible(@IdRes int viewId, boolean visible) {
        final View view = getView(viewId);
        // GONE rather than INVISIBLE, so a hidden child takes no layout space. An id not found
        // under the root leaves view null, and this line then throws.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

}
