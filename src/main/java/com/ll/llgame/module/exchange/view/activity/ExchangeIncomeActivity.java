/*
 * Inflates the income-history layout through view binding, gives its list a vertical
 * LinearLayoutManager and shows that root as the page.
 */
package com.ll.llgame.module.exchange.view.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ll.llgame.databinding.FragmentExchangeIncomeHistoryBinding;
import com.ll.llgame.view.activity.BaseActivity;

/**
 * The exchange income page: the income history list.
 */
public class ExchangeIncomeActivity extends BaseActivity {

    public FragmentExchangeIncomeHistoryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With a null parent, the root's XML layout params are dropped; setContentView then lays
        // the root out to fill the window.
        binding = FragmentExchangeIncomeHistoryBinding.inflate(getLayoutInflater(), null, false);
        binding.incomeHistoryList.setLayoutManager(new LinearLayoutManager(this));
        setContentView(binding.getRoot());
    }
}
