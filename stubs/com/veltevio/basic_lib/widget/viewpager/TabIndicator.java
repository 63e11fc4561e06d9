// Stand-in for the maker's in-house widget library (basic_lib), which no registry serves: the tab
// strip above a pager.
package com.veltevio.basic_lib.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A strip of tab titles over a pager: a tap selects the pager's page.
 */
public class TabIndicator extends FrameLayout {

    /** One tab: its id, its title and the page it shows. */
    public static class TabInfo {
        public final int id;
        public final String title;
        public final Fragment fragment;

        public TabInfo(int id, String title, Fragment fragment) {
            this.id = id;
            this.title = title;
            this.fragment = fragment;
        }
    }

    private final HorizontalScrollView mSlidingTabLayout;
    private final LinearLayout mTabs;
    private List<TabInfo> mTabInfos = new ArrayList<>();
    private ViewPager mViewPager;
    private int mSelected;

    public TabIndicator(Context context) {
        this(context, null);
    }

    public TabIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSlidingTabLayout = new HorizontalScrollView(context);
        mTabs = new LinearLayout(context);
        mSlidingTabLayout.addView(mTabs);
        addView(mSlidingTabLayout);
    }

    public HorizontalScrollView getSlidingTabLayout() {
        return mSlidingTabLayout;
    }

    public void setup(int selected, List<TabInfo> tabInfos, ViewPager viewPager, FragmentManager fragmentManager) {
        mSelected = selected;
        mTabInfos = tabInfos;
        mViewPager = viewPager;
    }

    /** Rebuilds the titles from the tabs given to setup. */
    public void refresh() {
        mTabs.removeAllViews();
        for (int i = 0; i < mTabInfos.size(); i++) {
            TextView title = new TextView(getContext());
            title.setText(mTabInfos.get(i).title);
            title.setGravity(Gravity.CENTER);
            int position = i;
            title.setOnClickListener(v -> {
                setSelectedTab(position);
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(position);
                }
            });
            mTabs.addView(title);
        }
        setSelectedTab(mSelected);
    }

    public void setSelectedTab(int position) {
        mSelected = position;
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            mTabs.getChildAt(i).setSelected(i == position);
        }
    }

    public void scrollToTab(int position) {
        if (position >= 0 && position < mTabs.getChildCount()) {
            mSlidingTabLayout.smoothScrollTo(mTabs.getChildAt(position).getLeft(), 0);
        }
    }
}
