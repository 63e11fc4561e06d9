/*
 * Hosts the my-care screen: a title bar over a tab strip and a ViewPager that lists followed
 * games. onCreate inflates the binding, reads the requested tab from the intent, builds the title
 * bar and tabs, attaches the page listener and finally moves to the requested page. The page
 * listener keeps the tab strip in step with swipes and reports a statistics event for each page
 * change.
 */
package com.ll.llgame.module.message.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.veltevio.basic_lib.widget.viewpager.TabIndicator;
import com.veltevio.basic_lib.widget.viewpager.ViewPagerAdapter;
import com.ll.llgame.databinding.ActivityCommonTabIndicatorViewpagerBinding;
import com.ll.llgame.module.favorite.view.fragment.MyFavoriteGamesFragment;
import com.ll.llgame.view.activity.BaseActivity;
import com.ll.llgame.view.widget.GPGameTitleBar;
import com.ll.llmj.R;

import app.listing.AppChannel;
import app.config.AppConstants;
import app.infra.stat.core.Statistics;

import java.util.ArrayList;
import java.util.List;

public final class MyCareActivity extends BaseActivity {
    public ActivityCommonTabIndicatorViewpagerBinding binding;
    /**
     * Defaults to 0 when the intent has no KEY_INTENT_VOUCHER_TAB extra. onCreate applies it only
     * if it is 0 or 1.
     */
    public int selectedTab;

    public final void initPageListener() {
        this.binding.activityCommonViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                binding.activityCommonTabIndicator.setSelectedTab(position);
                // Page 0 reports event 402164 and any other page reports 402165, so a third tab
                // would share the second tab's event id.
                if (position == 0) {
                    Statistics.getInstance().newEvent().report(402164);
                } else {
                    Statistics.getInstance().newEvent().report(402165);
                }
                binding.activityCommonTabIndicator.scrollToTab(position);
            }
        });
    }

    /**
     * Leaves selectedTab untouched when the extra is absent. A present extra is taken as given;
     * the range check happens in onCreate.
     */
    public final void readIntentExtras() {
        if (getIntent().hasExtra("KEY_INTENT_VOUCHER_TAB")) {
            this.selectedTab = getIntent().getIntExtra("KEY_INTENT_VOUCHER_TAB", 0);
        }
    }

    public final void initTitleBar() {
        GPGameTitleBar titleBar = this.binding.activityCommonTitleBar;
        titleBar.setLeftImg(R.drawable.icon_black_back, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MyCareActivity.this.finish();
            }
        });
        titleBar.setTitle(getString(R.string.my_care));
    }

    public final void initTabs() {
        initTitleBar();
        List<TabIndicator.TabInfo> tabInfos = new ArrayList<>();
        AppChannel platform = AppConstants.platform;
        // Only these two platforms get a tab; for any other platform the list stays empty. With
        // the single tab the strip is hidden.
        if (platform == AppChannel.PI_LiuLiu_APP || platform == AppChannel.PI_LiuLiu_BT) {
            tabInfos.add(new TabIndicator.TabInfo(0, "我的关注", new MyFavoriteGamesFragment()));
            this.binding.activityCommonTabIndicator.getSlidingTabLayout().setVisibility(View.GONE);
        }
        // The indicator is set up with the same tab list before the pager gets its adapter. With
        // no tabs, both are built empty.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), tabInfos);
        this.binding.activityCommonTabIndicator.setup(0, tabInfos, this.binding.activityCommonViewPager, getSupportFragmentManager());
        this.binding.activityCommonTabIndicator.refresh();
        this.binding.activityCommonViewPager.setAdapter(viewPagerAdapter);
        this.binding.activityCommonViewPager.setOffscreenPageLimit(1);
        // Page 0 is selected here before the page listener exists, so this initial selection
        // reports no event.
        this.binding.activityCommonViewPager.setCurrentItem(0);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityCommonTabIndicatorViewpagerBinding inflated = ActivityCommonTabIndicatorViewpagerBinding.inflate(getLayoutInflater());
        this.binding = inflated;
        setContentView(inflated.getRoot());
        readIntentExtras();
        initTabs();
        // The listener is attached only after initTabs, so the jump below is the first selection
        // it can see.
        initPageListener();
        int tab = this.selectedTab;
        // A tab outside 0 to 1 is ignored and the pager stays on page 0. For example, an extra of
        // 5 or -1 leaves the first page showing.
        if (tab < 0 || tab > 1) {
            return;
        }
        this.binding.activityCommonViewPager.setCurrentItem(this.selectedTab);
    }
}
