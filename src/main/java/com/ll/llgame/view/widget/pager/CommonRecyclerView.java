/*
 * Wraps a RecyclerView in a FrameLayout and wires the adapter, the presenter and a status view
 * together through attachPaging. Because attachPaging is public and static, it can also be applied
 * to a root and list built elsewhere. The Builder creates the adapter by reflection from its
 * class, constructs the view, applies the background, layout manager and optional item decoration,
 * and sets the adapter on the list last.
 */
package com.ll.llgame.view.widget.pager;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import f.g.a.a.a.b;
import f.g.a.a.a.f.c_2;

/**
 * A paged list with its page status: the rows come page by page from the presenter; the first page
 * shows loading, the empty text or the failure, which a tap retries.
 */
public class CommonRecyclerView<T extends c_2> extends FrameLayout {
    private final RecyclerView list;
    private final BaseQuickAdapter<T, ?> adapter;

    /**
     * Package-private, so code outside this package must create the view through Builder.
     */
    CommonRecyclerView(Context context, b<T> presenter, BaseQuickAdapter<T, ?> adapter, String emptyText) {
        super(context);
        this.adapter = adapter;
        list = new RecyclerView(context);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // This FrameLayout itself is passed as the root, so the status view is attached beside the
        // list inside it.
        attachPaging(this, list, adapter, presenter, emptyText);
    }

    /**
     * Has adapter load its pages from presenter; root shows the first page loading, the empty
     * text, or the failure, which a tap retries.
     */
    public static <T extends c_2> void attachPaging(ViewGroup root, RecyclerView list,
            final BaseQuickAdapter<T, ?> adapter, b<T> presenter, String emptyText) {
        adapter.T0(presenter);
        f.g.a.a.a.g.b status = new f.g.a.a.a.g.b();
        status.attach(root, list);
        status.setEmptyText(emptyText);
        status.setOnStatusClickListener(code -> {
            if (code == 3 || code == 4) {
                adapter.W0();
            }
        });
        adapter.V0(status);
    }

    public RecyclerView getList() {
        return list;
    }

    public BaseQuickAdapter<T, ?> getAdapter() {
        return adapter;
    }

    public static class Builder {
        private final Context context;
        private final b<c_2> presenter;
        private final Class<? extends BaseQuickAdapter<c_2, ?>> adapterClass;
        private RecyclerView.ItemDecoration itemDecoration;
        /**
         * Defaults to an empty string, so an unset empty text passes "" rather than null.
         */
        private String emptyText = "";
        /**
         * Defaults to 0, which as an ARGB color is fully transparent; build applies it even when
         * no color was set.
         */
        private int backgroundColor;
        /**
         * Null unless set; build passes it unchanged, and a RecyclerView without a layout manager
         * lays out no rows.
         */
        private RecyclerView.LayoutManager layoutManager;

        public Builder(Context context, b<c_2> presenter, Class<? extends BaseQuickAdapter<c_2, ?>> adapterClass) {
            this.context = context;
            this.presenter = presenter;
            this.adapterClass = adapterClass;
        }

        public Builder setItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
            this.itemDecoration = itemDecoration;
            return this;
        }

        public Builder setEmptyText(String emptyText) {
            this.emptyText = emptyText;
            return this;
        }

        public Builder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder setLayoutManager(RecyclerView.LayoutManager layoutManager) {
            this.layoutManager = layoutManager;
            return this;
        }

        public CommonRecyclerView<c_2> build() {
            BaseQuickAdapter<c_2, ?> adapter;
            try {
                // The adapter class needs a no-arg constructor that is accessible from here; a
                // missing or inaccessible one ends in the IllegalArgumentException below.
                adapter = adapterClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                // The reflective exception is kept as the cause.
                throw new IllegalArgumentException("no public no-arg constructor: " + adapterClass, e);
            }
            // The presenter and status view are wired in the constructor, before the list gets its
            // layout manager, decoration and adapter.
            CommonRecyclerView<c_2> view = new CommonRecyclerView<>(context, presenter, adapter, emptyText);
            view.setBackgroundColor(backgroundColor);
            view.list.setLayoutManager(layoutManager);
            if (itemDecoration != null) {
                view.list.addItemDecoration(itemDecoration);
            }
            view.list.setAdapter(adapter);
            return view;
        }
    }
}
