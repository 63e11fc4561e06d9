/*
 * Builds the screen in code: a vertical RecyclerView backed by the public adapter, which shows
 * nothing until someone calls setItems on it.
 */
package com.ll.llgame.module.gift.view.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ll.llgame.module.gift.view.adapter.MyGiftAdapter;
import com.ll.llgame.view.activity.BaseActivity;

/**
 * The user's gifts, one row each.
 */
public class MyGiftActivity extends BaseActivity {

    /**
     * Created with the activity, so it exists before onCreate and can be filled at any time.
     */
    public final MyGiftAdapter adapter = new MyGiftAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        setContentView(list);
    }
}
