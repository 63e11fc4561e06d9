/*
 * Builds one TextView per tab in a row, hands the tabs' fragments to the pager through a
 * FragmentPagerAdapter, and keeps each title's selected state and text size in step with the
 * pager's current page. Titles and pages share indexes: child i of this layout is tab i, and
 * select relies on that.
 */
package com.ll.llgame.module.common.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ll.llgame.module.common.model.SimpleIndicatorTextData;

import java.util.List;

/**
 * The indicator strip over a tab's pager: one title per page, drawn at the page's selected or
 * unselected text size; a tap on a title shows its page.
 */
public class SimpleIndicator extends LinearLayout {
    /**
     * Read only inside setup, so set it before calling setup; left at 0, the titles touch.
     */
    private float childSpacing;

    public SimpleIndicator(Context context) {
        super(context);
    }

    public SimpleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The gap (dp) between two titles. */
    public void setChildSpacing(float childSpacing) {
        this.childSpacing = childSpacing;
    }

    /** Shows the tabs' pages in the pager and their titles here. */
    public void setup(final List<SimpleIndicatorTextData> tabs, final ViewPager viewPager, FragmentManager fragmentManager) {
        // Clears the titles from an earlier setup.
        removeAllViews();
        setGravity(Gravity.CENTER_VERTICAL);
        // Converts dp to pixels and truncates: at density 2.75, 12dp gives 33px and 10dp gives 27
        // (27.5 cut down).
        int spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, childSpacing,
                getResources().getDisplayMetrics());
        for (int i = 0; i < tabs.size(); i++) {
            TextView title = new TextView(getContext());
            title.setText(tabs.get(i).getTitle());
            final int position = i;
            title.setOnClickListener(v -> viewPager.setCurrentItem(position));
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // The first title gets no start margin, so the spacing falls only between titles.
            params.setMarginStart(i == 0 ? 0 : spacing);
            addView(title, params);
        }
        // With this behaviour only the shown page's fragment is resumed; the others stay started.
        viewPager.setAdapter(new FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return tabs.get(position).getFragment();
            }

            @Override
            public int getCount() {
                return tabs.size();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(tabs, position);
            }
        });
        // The listener fires only on later page changes, so the page that is current now is styled
        // here.
        select(tabs, viewPager.getCurrentItem());
    }

    private void select(List<SimpleIndicatorTextData> tabs, int position) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView title = (TextView) getChildAt(i);
            title.setSelected(i == position);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, i == position
                    ? tabs.get(i).getSelectedTextSize() : tabs.get(i).getUnselectedTextSize());
        }
    }
}
