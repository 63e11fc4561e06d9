// Stand-in for the list-adapter library's BaseQuickAdapter (a fork of BaseRecyclerViewAdapterHelper
// with paged loading and a page-status helper): a multi-type RecyclerView adapter whose rows come
// page by page from the app's listener and whose holders come from the app's factory v0.
package com.chad.library.adapter.base;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import f.g.a.a.a.f.c_2;

public abstract class BaseQuickAdapter<T extends c_2, VH extends BaseViewHolder<?>> extends RecyclerView.Adapter<VH> {
    private static final int PAGE_SIZE = 15;
    private static final int LOAD_MORE_VIEW = 0x222;
    private static final int STATUS_VIEW = 0x555;

    private final List<T> data = new ArrayList<>();
    private f.g.a.a.a.b<T> loadListener;
    private f.g.a.a.a.g.b statusHelper;
    private RecyclerView recyclerView;
    private boolean loadMoreEnabled = true;
    private boolean loadMoreViewEnabled = true;
    private int nextPage;
    private boolean loading;
    private boolean hasMore = true;
    private boolean loadMoreFailed;
    /** Raised by W0 and D: answers to the requests made before are dropped. */
    private int generation;

    /** Creates the holder for a row of the given view type. */
    protected abstract VH v0(ViewGroup parent, int viewType);

    protected View getItemView(int layoutResId, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    }

    /** Whether the next page is loaded when the list is scrolled to its end. */
    public void I0(boolean enable) {
        loadMoreEnabled = enable;
        notifyDataSetChanged();
    }

    /** Whether a last row shows the next page loading, its failure (tap to retry) or the end. */
    public void F0(boolean enable) {
        loadMoreViewEnabled = enable;
        notifyDataSetChanged();
    }

    /** Sets the listener that loads each page. */
    public void T0(f.g.a.a.a.b<T> listener) {
        loadListener = listener;
    }

    /** Sets the helper that shows the first page loading, empty or failed. */
    public void V0(f.g.a.a.a.g.b helper) {
        statusHelper = helper;
        notifyDataSetChanged();
    }

    /** Reloads from the first page. */
    public void W0() {
        generation++;
        nextPage = 0;
        hasMore = true;
        loading = false;
        loadMoreFailed = false;
        request();
    }

    /** Removes every row. */
    public void D() {
        generation++;
        data.clear();
        nextPage = 0;
        hasMore = true;
        loading = false;
        loadMoreFailed = false;
        notifyDataSetChanged();
    }

    private void request() {
        if (loadListener == null || loading) {
            return;
        }
        loading = true;
        final int page = nextPage;
        final int requestGeneration = generation;
        if (page == 0 && data.isEmpty()) {
            showStatus(1);
        }
        loadListener.onLoadMore(page, PAGE_SIZE, new f.g.a.a.a.a_2<T>() {
            @Override
            @SuppressWarnings("unchecked")
            public void onLoadSuccess(List<?> rows) {
                if (requestGeneration != generation) {
                    return;
                }
                loading = false;
                loadMoreFailed = false;
                if (page == 0) {
                    data.clear();
                }
                for (Object row : rows) {
                    data.add((T) row);
                }
                nextPage = page + 1;
                hasMore = rows.size() >= PAGE_SIZE;
                showStatus(data.isEmpty() ? 2 : 0);
                notifyDataSetChanged();
            }

            @Override
            public void onLoadFail() {
                if (requestGeneration != generation) {
                    return;
                }
                loading = false;
                if (data.isEmpty()) {
                    showStatus(4);
                } else {
                    loadMoreFailed = true;
                }
                notifyDataSetChanged();
            }
        });
    }

    private void showStatus(int status) {
        if (statusHelper != null) {
            statusHelper.setStatus(status);
        }
    }

    private boolean hasStatusRow() {
        return statusHelper != null && !statusHelper.isAttached();
    }

    private boolean hasLoadMoreRow() {
        return loadMoreEnabled && loadMoreViewEnabled;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        if (nextPage == 0 && data.isEmpty()) {
            request();
        }
    }

    @Override
    public int getItemCount() {
        if (data.isEmpty()) {
            return hasStatusRow() ? 1 : 0;
        }
        return data.size() + (hasLoadMoreRow() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (data.isEmpty()) {
            return STATUS_VIEW;
        }
        if (position == data.size()) {
            return LOAD_MORE_VIEW;
        }
        return data.get(position).d();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == STATUS_VIEW) {
            FrameLayout frame = new FrameLayout(parent.getContext());
            frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return (VH) new BaseViewHolder<Object>(frame);
        }
        if (viewType == LOAD_MORE_VIEW) {
            TextView text = new TextView(parent.getContext());
            text.setGravity(Gravity.CENTER);
            int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
            text.setPadding(0, padding, 0, padding);
            text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            text.setOnClickListener(v -> {
                if (loadMoreFailed) {
                    loadMoreFailed = false;
                    request();
                    notifyItemChanged(data.size());
                }
            });
            return (VH) new BaseViewHolder<Object>(text);
        }
        return v0(parent, viewType);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onBindViewHolder(VH holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == STATUS_VIEW) {
            FrameLayout frame = (FrameLayout) holder.itemView;
            View statusView = statusHelper.getView();
            if (statusView.getParent() != frame) {
                if (statusView.getParent() != null) {
                    ((ViewGroup) statusView.getParent()).removeView(statusView);
                }
                frame.addView(statusView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
            return;
        }
        if (viewType == LOAD_MORE_VIEW) {
            TextView text = (TextView) holder.itemView;
            text.setText(loadMoreFailed ? "加载失败，点击重试" : hasMore ? "正在加载..." : "没有更多了");
        } else {
            ((BaseViewHolder) holder).l(data.get(position));
        }
        // Binding the end of the list asks for the next page, after the layout pass is over.
        if (position >= data.size() - 1 && loadMoreEnabled && hasMore && nextPage > 0 && !loading
                && !loadMoreFailed) {
            recyclerView.post(this::request);
        }
    }
}
