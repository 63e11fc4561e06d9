/*
 * Wraps the fragment_main_mine layout, whose root is a SwipeRefreshLayout. The layout nests an app
 * bar, a pager, tab indicators, a banner and top-bar views under that root. inflate inflates
 * without attaching, optionally adds the root to the parent, and hands it to bind. bind requires
 * nine views by id plus the root itself, checking them in a fixed order and throwing a
 * NullPointerException for the first one absent. The constructor receives every resolved view, and
 * the public fields expose the ones callers use, with mineRefresh and rootView referring to the
 * same object.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.veltevio.basic_lib.widget.viewpager.ViewPagerCompat;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ll.llgame.module.common.view.widget.SimpleIndicator;
import com.ll.llgame.module.main.view.widget.HolderMineTabUserLayout;
import com.ll.llgame.module.main.view.widget.MineTopBar;
import com.ll.llgame.module.main.view.widget.ScrollBannerView;
import com.ll.llmj.R;

public final class FragmentMainMineBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final ScrollBannerView mineAdvertiseBanner;

  @NonNull
  public final SimpleIndicator gameTabIndicator;

  /**
   * Set from the refreshLayout argument, which bind obtains by casting the root, so this is the
   * same view as rootView rather than a separate child.
   */
  @NonNull
  public final SwipeRefreshLayout mineRefresh;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout mineTabEntranceContainer;

  @NonNull
  public final HolderMineTabUserLayout topLayout;

  @NonNull
  public final ViewPagerCompat mineTabViewPager;

  @NonNull
  public final MineTopBar topBar;

  public FragmentMainMineBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ScrollBannerView advertiseBanner, @NonNull SimpleIndicator gameTabIndicator,
      @NonNull ImageView ivBg, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout capLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout entranceContainer,
      @NonNull HolderMineTabUserLayout topLayout, @NonNull ViewPagerCompat viewPager,
      @NonNull MineTopBar topBar) {
    this.rootView = rootView;
    this.mineAdvertiseBanner = advertiseBanner;
    this.gameTabIndicator = gameTabIndicator;
    this.mineRefresh = refreshLayout;
    this.appBarLayout = appBarLayout;
    this.mineTabEntranceContainer = entranceContainer;
    this.topLayout = topLayout;
    this.mineTabViewPager = viewPager;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the SwipeRefreshLayout root itself, which bind
    // then casts.
    View root = inflater.inflate(R.layout.fragment_main_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMineBinding bind(@NonNull View rootView) {
    int id;
    // The checks run banner, indicator, background image, then the app-bar and tab views, then the
    // top bar. The first id that resolves to null is the one reported.
    missingId: {
      ScrollBannerView advertiseBanner = rootView.findViewById(R.id.mine_advertise_banner);
      if (advertiseBanner == null) {
        id = R.id.mine_advertise_banner;
        break missingId;
      }

      SimpleIndicator gameTabIndicator = rootView.findViewById(R.id.mine_game_tab_indicator);
      if (gameTabIndicator == null) {
        id = R.id.mine_game_tab_indicator;
        break missingId;
      }

      // The background image must exist for bind to succeed, even though the binding exposes no
      // field for it.
      ImageView ivBg = rootView.findViewById(R.id.mine_iv_bg);
      if (ivBg == null) {
        id = R.id.mine_iv_bg;
        break missingId;
      }

      // No lookup here: the refresh layout is the root view, so a root of any other type throws a
      // ClassCastException at this cast.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      AppBarLayout appBarLayout = rootView.findViewById(R.id.mine_tab_app_bar_layout);
      if (appBarLayout == null) {
        id = R.id.mine_tab_app_bar_layout;
        break missingId;
      }

      // The collapsing toolbar and coordinator layout are required like the other children; a
      // layout lacking either fails at bind time.
      CollapsingToolbarLayout capLayout = rootView.findViewById(R.id.mine_tab_cap_layout);
      if (capLayout == null) {
        id = R.id.mine_tab_cap_layout;
        break missingId;
      }

      CoordinatorLayout coordinatorLayout = rootView.findViewById(R.id.mine_tab_coordinator_layout);
      if (coordinatorLayout == null) {
        id = R.id.mine_tab_coordinator_layout;
        break missingId;
      }

      LinearLayout entranceContainer = rootView.findViewById(R.id.mine_tab_entrance_container);
      if (entranceContainer == null) {
        id = R.id.mine_tab_entrance_container;
        break missingId;
      }

      HolderMineTabUserLayout topLayout = rootView.findViewById(R.id.mine_tab_top_layout);
      if (topLayout == null) {
        id = R.id.mine_tab_top_layout;
        break missingId;
      }

      ViewPagerCompat viewPager = rootView.findViewById(R.id.mine_tab_view_pager);
      if (viewPager == null) {
        id = R.id.mine_tab_view_pager;
        break missingId;
      }

      MineTopBar topBar = rootView.findViewById(R.id.mine_top_bar);
      if (topBar == null) {
        id = R.id.mine_top_bar;
        break missingId;
      }

      // All twelve constructor arguments are non-null at this point because every lookup above
      // either succeeded or broke out of the block.
      return new FragmentMainMineBinding((SwipeRefreshLayout) rootView, advertiseBanner,
          gameTabIndicator, ivBg, refreshLayout, appBarLayout, capLayout, coordinatorLayout,
          entranceContainer, topLayout, viewPager, topBar);
    }
    // Example: a layout missing only mine_tab_view_pager passes the first eight lookups, sets id
    // to that pager id, and throws with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
