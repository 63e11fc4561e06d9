/*
 * Backs a RecyclerView with a list the caller passes in. The subclass creates rows with
 * createItemViewHolder, types them with getViewTypeAt, and fills them with convert, which is also
 * told whether the list is scrolling. Binding the first row asks the FetchMoreListener for older
 * items. The fetching flag blocks a second request until data arrives, and fetchEnded stops
 * requests until the listener is set again or the list is cleared. Older pages come in through
 * prependData; newer items come in through appendData or addItem.
 */
package com.veltevio.chat_lib.common.ui.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.veltevio.chat_lib.common.ui.recyclerview.holder.BaseViewHolder;

import java.util.Collection;
import java.util.List;

/**
 * A list adapter over a data list that asks its FetchMoreListener for older items when its first
 * row is shown, until a fetch brings nothing (fetchMoreEnd).
 */
public abstract class BaseFetchLoadAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public interface FetchMoreListener {
        void onFetchMore();
    }

    protected final RecyclerView recyclerView;
    protected final int layoutResId;
    protected final List<T> data;
    protected final Context context;
    private FetchMoreListener fetchMoreListener;
    private boolean fetching;
    private boolean fetchEnded;
    private boolean scrolling;

    public BaseFetchLoadAdapter(RecyclerView recyclerView, int layoutResId, List<T> data, Context context) {
        this.recyclerView = recyclerView;
        this.layoutResId = layoutResId;
        // The list is kept by reference rather than copied, so changes made to it outside these
        // methods reach the screen only after a notify call.
        this.data = data;
        this.context = context;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                // Any state other than idle, such as dragging or settling, counts as scrolling;
                // convert receives this value as isScrolling.
                scrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
            }
        });
    }

    public abstract K createItemViewHolder(ViewGroup parent, int viewType);

    public abstract void convert(K helper, T item, int position, boolean isScrolling);

    public abstract int getViewTypeAt(int position);

    public List<T> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getViewTypeAt(position);
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        convert(holder, data.get(position), position, scrolling);
        // Example: with 20 rows, scrolling to the top binds position 0, which sets fetching and
        // posts one onFetchMore. Binding row 0 again before the page arrives asks for nothing
        // more.
        if (position == 0 && fetchMoreListener != null && !fetching && !fetchEnded) {
            fetching = true;
            // Posting runs the listener after the current bind instead of inside it.
            recyclerView.post(fetchMoreListener::onFetchMore);
        }
    }

    @SuppressWarnings("unchecked")
    protected K createHolderFromLayout(ViewGroup parent, int layoutId) {
        return (K) new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    public void setFetchMoreListener(FetchMoreListener listener) {
        fetchMoreListener = listener;
        fetching = false;
        fetchEnded = false;
    }

    /** No older items are left: the first row no longer asks for more. */
    public void fetchMoreEnd() {
        fetching = false;
        fetchEnded = true;
    }

    /** Adds newer items after the data. */
    public void appendData(Collection<? extends T> items, boolean isDelay) {
        data.addAll(items);
        fetched(items);
        notifyDataSetChanged();
    }

    /** Adds older items (a fetched page) before the data. */
    public void prependData(Collection<? extends T> items, boolean isDelay) {
        data.addAll(0, items);
        fetched(items);
        notifyDataSetChanged();
    }

    private void fetched(Collection<? extends T> items) {
        // An empty batch that answers a pending fetch means nothing older is left. fetching is
        // cleared in every case, so the next bind of the top row may ask again unless the fetch
        // has ended.
        if (fetching && items.isEmpty()) {
            fetchMoreEnd();
        }
        fetching = false;
    }

    public void addItem(T item) {
        data.add(item);
        notifyItemInserted(data.size() - 1);
    }

    public void removeItem(T item) {
        int index = data.indexOf(item);
        if (index >= 0) {
            data.remove(index);
            notifyItemRemoved(index);
        }
    }

    public void clear() {
        data.clear();
        fetching = false;
        fetchEnded = false;
        notifyDataSetChanged();
    }

    public int getLastPosition() {
        // Returns -1 when the list is empty.
        return data.size() - 1;
    }

    public void refreshItem(int position) {
        notifyItemChanged(position);
    }
}
