/*
 * Builds the main screen's tab bar from MainTabConfig and switches pages with it. onCreate adds
 * one equally wide tab per id in getTabIds(), selects the tab the intent names, then registers for
 * events and checks for updates. onNewIntent selects again when a new intent names a tab.
 * selectTab keeps the bar's child order equal to the id array's order and hands the chosen id to
 * showTabPage, which keeps each created page under its own tag and hides the rest.
 */
package com.ll.llgame.module.main.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ll.llmj.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event.GameDetailEvent;
import app.init.CheckUpdateManager;
import app.init.PageJumper;
import app.module.exchange.manager.MainTabConfig;

/**
 * The launcher: the main tabs, opened on the position that the "tab_pos" extra gives. Entering it
 * checks for an update; while it lives, a GameDetailEvent opens that game's page.
 */
public class LLMainActivity extends AppCompatActivity {

    public static final String INTENT_KEY_TAB_POSITION = "tab_pos";

    private LinearLayout mTabBar;
    private int mCurrentPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mTabBar = findViewById(R.id.main_tab_bar);
        MainTabConfig config = MainTabConfig.Companion.getInstance();
        for (int tabId : config.getTabIds()) {
            TextView tab = new TextView(this);
            tab.setText(config.getTabTitle(tabId));
            tab.setGravity(Gravity.CENTER);
            // Read before addView, so it equals this tab's index: the first tab gets 0 and the
            // second gets 1.
            int position = mTabBar.getChildCount();
            tab.setOnClickListener(v -> selectTab(position));
            // Width 0 with weight 1 splits the bar evenly: four tabs on a 1080 px bar get 270 px
            // each.
            mTabBar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        selectTab(getIntent().getIntExtra(INTENT_KEY_TAB_POSITION, 0));
        EventBus.getDefault().register(this);
        CheckUpdateManager.checkUpdateOnEnterApp(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameDetail(GameDetailEvent event) {
        PageJumper.openGameDetailSimple(this, event.getGameName(), "", event.getGameId());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls see this one. An intent without
        // the extra leaves the current tab as it is.
        setIntent(intent);
        if (intent.hasExtra(INTENT_KEY_TAB_POSITION)) {
            selectTab(intent.getIntExtra(INTENT_KEY_TAB_POSITION, 0));
        }
    }

    public void selectTab(int position) {
        // Any index outside the bar falls back to the first tab: with three tabs, 5 and -1 both
        // select 0.
        if (position < 0 || position >= mTabBar.getChildCount()) {
            position = 0;
        }
        mCurrentPosition = position;
        // The bar holds one child per id, in the same order, so a clamped position indexes the id
        // array.
        showTabPage(MainTabConfig.Companion.getInstance().getTabIds()[position]);
        for (int i = 0; i < mTabBar.getChildCount(); i++) {
            TextView tab = (TextView) mTabBar.getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(ContextCompat.getColor(this,
                    i == position ? R.color.main_tab_text_selected : R.color.main_tab_text));
        }
    }

    /** Shows the page of the tab, created on its first selection, and hides the others. */
    private void showTabPage(int tabId) {
        String tag = "main_tab_" + tabId;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            transaction.hide(fragment);
        }
        Fragment page = getSupportFragmentManager().findFragmentByTag(tag);
        if (page == null) {
            page = MainTabConfig.Companion.getInstance().createFragment(tabId);
            if (page != null) {
                transaction.add(R.id.main_fragment_container, page, tag);
            }
        } else {
            transaction.show(page);
        }
        // commitNow applies the change at once, so the next switch finds this page by its tag.
        transaction.commitNow();
    }

    public int getCurrentTabPosition() {
        return mCurrentPosition;
    }
}
