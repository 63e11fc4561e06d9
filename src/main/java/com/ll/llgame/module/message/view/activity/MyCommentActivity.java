/*
 * Shows the user's own posted reviews as a single vertical list titled 我的点评 (my reviews).
 * createRecyclerView assembles a CommonRecyclerView from MyCommentPresenter and MyCommentAdapter,
 * and the base activity hosts it under the title from getPageTitle.
 */
package com.ll.llgame.module.message.view.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ll.llgame.module.message.view.adapter.MyCommentAdapter;
import com.ll.llgame.view.activity.BaseSingleRecyclerViewActivity;
import com.ll.llgame.view.widget.pager.CommonRecyclerView;
import com.ll.llgame.view.widget.recycler.CommonRecyclerViewDecoration;
import com.ll.llmj.R;

import app.client.core.module.message.presenter.MyCommentPresenter;

public final class MyCommentActivity extends BaseSingleRecyclerViewActivity {
    @Override
    public CommonRecyclerView<?> createRecyclerView() {
        CommonRecyclerView.Builder builder = new CommonRecyclerView.Builder(this, new MyCommentPresenter(), MyCommentAdapter.class);
        builder.setItemDecoration(new CommonRecyclerViewDecoration(this));
        // Text for the empty list, telling the user they have not posted any review yet.
        builder.setEmptyText("您还没有发布过点评哦");
        builder.setBackgroundColor(getResources().getColor(R.color.common_gray_bg));
        builder.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        return builder.build();
    }

    @Override
    public String getPageTitle() {
        return "我的点评";
    }
}
