/*
 * Lists the like messages the user has received, loading pages through LikeMsgPresenter into a
 * MessageAdapter. onCreate inflates the binding and calls init, which builds the presenter first,
 * then the title bar, then the list. The list's load callback forwards each request to the
 * presenter. A status helper attached around the list supplies the empty text and reacts to clicks
 * on its status views.
 */
package com.ll.llgame.module.message.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ll.llgame.databinding.ActivityMyLikeBinding;
import com.ll.llgame.module.message.view.adapter.MessageAdapter;
import com.ll.llgame.view.activity.BaseActivity;
import com.ll.llgame.view.widget.GPGameTitleBar;
import com.ll.llgame.view.widget.recycler.CommonRecyclerViewDecoration;

import app.base.core.mvp.BaseView;
import app.client.core.module.message.contract.LikeMsgPresenter;
import app.client.core.module.message.contract.LikeMsgView;
import app.client.core.module.message.presenter.LikeMsgPresenterImpl;
import f.g.a.a.a.a_2;
import f.g.a.a.a.b;
import f.g.a.a.a.f.c_2;

public final class MyLikeMsgActivity extends BaseActivity implements LikeMsgView {
    public ActivityMyLikeBinding binding;
    /**
     * Read at each load request by the adapter callback, so it must be set before the list starts
     * loading; init builds it first for that reason.
     */
    public LikeMsgPresenter presenter;

    public final void initRecyclerView() {
        RecyclerView recyclerView = this.binding.list;
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        final MessageAdapter messageAdapter = new MessageAdapter();
        messageAdapter.T0(new b<c_2>() {
            @Override
            public final void onLoadMore(int offset, int limit, a_2<c_2> onLoadDataCompleteCallback) {
                presenter.loadData(offset, limit, onLoadDataCompleteCallback);
            }
        });
        f.g.a.a.a.g.b statusViewHelper = new f.g.a.a.a.g.b();
        LinearLayout root = this.binding.getRoot();
        statusViewHelper.attach(root, this.binding.list);
        statusViewHelper.setEmptyText("暂无点赞消息");
        statusViewHelper.setOnStatusClickListener(new f.g.a.a.a.g.b.e_2() {
            @Override
            public final void onStatusClick(int status) {
                // Only statuses 3 and 4 react to a click, by calling W0 on the same adapter.
                // Clicks on any other status do nothing.
                if (status == 3 || status == 4) {
                    messageAdapter.W0();
                }
            }
        });
        messageAdapter.V0(statusViewHelper);
        this.binding.list.setAdapter(messageAdapter);
        this.binding.list.addItemDecoration(new CommonRecyclerViewDecoration(this));
    }

    public final void initPresenter() {
        this.presenter = new LikeMsgPresenterImpl(this);
    }

    public final void initTitleBar() {
        final GPGameTitleBar titleBar = this.binding.titleBar;
        TextView midTitle = titleBar.getMidTitle();
        midTitle.setText("赞");
        titleBar.setLeftImgOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MyLikeMsgActivity.this.finish();
            }
        });
    }

    public final void init() {
        // Order matters: the presenter must exist before initRecyclerView wires up the load
        // callback that uses it.
        initPresenter();
        initTitleBar();
        initRecyclerView();
    }

    /**
     * These view callbacks have empty bodies, so loading, error and empty states are not drawn
     * through them here.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void showError() {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityMyLikeBinding inflated = ActivityMyLikeBinding.inflate(getLayoutInflater());
        this.binding = inflated;
        setContentView(inflated.getRoot());
        init();
    }
}
