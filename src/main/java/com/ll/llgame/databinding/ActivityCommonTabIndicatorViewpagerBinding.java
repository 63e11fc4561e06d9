/*
 * Binds the layout's root LinearLayout and three child views to final fields: the tab indicator,
 * the title bar and the view pager. inflate builds the view tree and hands it to bind. bind looks
 * up each child by ID and throws NullPointerException naming the first one missing. getRoot
 * returns the root view.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ll.llgame.view.widget.GPGameTitleBar;
import com.ll.llmj.R;
import com.veltevio.basic_lib.widget.viewpager.TabIndicator;
import com.veltevio.basic_lib.widget.viewpager.ViewPagerCompat;

/** Views of activity_common_tab_indicator_viewpager: a title bar, a tab strip and their pager. */
public final class ActivityCommonTabIndicatorViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabIndicator activityCommonTabIndicator;

  @NonNull
  public final GPGameTitleBar activityCommonTitleBar;

  @NonNull
  public final ViewPagerCompat activityCommonViewPager;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityCommonTabIndicatorViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull TabIndicator activityCommonTabIndicator, @NonNull GPGameTitleBar activityCommonTitleBar,
      @NonNull ViewPagerCompat activityCommonViewPager) {
    this.rootView = rootView;
    this.activityCommonTabIndicator = activityCommonTabIndicator;
    this.activityCommonTitleBar = activityCommonTitleBar;
    this.activityCommonViewPager = activityCommonViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityCommonTabIndicatorViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the call returns the layout's own root rather than the
   * parent, then adds that root to parent only when asked. bind therefore always receives the
   * inflated root.
   */
  @NonNull
  public static ActivityCommonTabIndicatorViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_common_tab_indicator_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the ID before its lookup, so when a lookup returns null the break leaves id
   * naming that view. Lookups run in field order and stop at the first miss.
   */
  @NonNull
  public static ActivityCommonTabIndicatorViewpagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_common_tab_indicator;
      TabIndicator activityCommonTabIndicator = rootView.findViewById(id);
      if (activityCommonTabIndicator == null) {
        break missingId;
      }

      id = R.id.activity_common_title_bar;
      GPGameTitleBar activityCommonTitleBar = rootView.findViewById(id);
      if (activityCommonTitleBar == null) {
        break missingId;
      }

      id = R.id.activity_common_view_pager;
      ViewPagerCompat activityCommonViewPager = rootView.findViewById(id);
      if (activityCommonViewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityCommonTabIndicatorViewpagerBinding((LinearLayout) rootView,
          activityCommonTabIndicator, activityCommonTitleBar, activityCommonViewPager);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
