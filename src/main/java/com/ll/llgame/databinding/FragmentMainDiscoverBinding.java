/*
 * Binds the fragment_main_discover layout to typed fields: a LinearLayout root, a SimpleIndicator
 * category tab, a DiscoverTopBar and a ViewPagerCompat pager. The inflate method inflates the
 * layout without attaching it, optionally adds it to the parent, and then passes the tree to bind.
 * bind looks up the three children in a fixed order and builds the holder only when all are found.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltevio.basic_lib.widget.viewpager.ViewPagerCompat;
import com.ll.llgame.module.common.view.widget.SimpleIndicator;
import com.ll.llgame.module.main.view.widget.DiscoverTopBar;
import com.ll.llmj.R;

public final class FragmentMainDiscoverBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleIndicator categoryTab;

  @NonNull
  public final DiscoverTopBar topBar;

  @NonNull
  public final ViewPagerCompat viewPager;

  public FragmentMainDiscoverBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleIndicator categoryTab, @NonNull DiscoverTopBar topBar,
      @NonNull ViewPagerCompat viewPager) {
    this.rootView = rootView;
    this.categoryTab = categoryTab;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout always inflates with attachToRoot false, so a single bind call serves both the
    // attached and the detached case.
    View root = inflater.inflate(R.layout.fragment_main_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainDiscoverBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order: category tab, top bar, pager. Only the first missing view is reported;
    // if the tab is found but the top bar is not, id becomes discover_fragment_tab_top_bar and the
    // pager is never looked up.
    missingId: {
      SimpleIndicator categoryTab = rootView.findViewById(R.id.discover_fragment_category_tab);
      if (categoryTab == null) {
        id = R.id.discover_fragment_category_tab;
        break missingId;
      }

      DiscoverTopBar topBar = rootView.findViewById(R.id.discover_fragment_tab_top_bar);
      if (topBar == null) {
        id = R.id.discover_fragment_tab_top_bar;
        break missingId;
      }

      ViewPagerCompat viewPager = rootView.findViewById(R.id.discover_fragment_view_pager);
      if (viewPager == null) {
        id = R.id.discover_fragment_view_pager;
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new FragmentMainDiscoverBinding((LinearLayout) rootView, categoryTab, topBar, viewPager);
    }
    // The numeric id is turned back into its resource name so the exception shows a readable id
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
