/*
 * Wraps the fragment_main_exchange layout, a LinearLayout root holding a TabIndicator and a
 * ViewPagerCompat. inflate inflates the layout, attaches it to the parent only when asked, and
 * then delegates to bind. bind finds both children by id and throws a NullPointerException naming
 * the first one it cannot find.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltevio.basic_lib.widget.viewpager.TabIndicator;
import com.veltevio.basic_lib.widget.viewpager.ViewPagerCompat;
import com.ll.llmj.R;

public final class FragmentMainExchangeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabIndicator indicator;

  @NonNull
  public final ViewPagerCompat viewPager;

  public FragmentMainExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull TabIndicator indicator, @NonNull ViewPagerCompat viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent here only shapes the root's layout params; attachment happens by the
    // explicit addView when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainExchangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The indicator is checked before the pager. If both are absent, the error names
      // main_exchange_indicator.
      TabIndicator indicator = rootView.findViewById(R.id.main_exchange_indicator);
      if (indicator == null) {
        id = R.id.main_exchange_indicator;
        break missingId;
      }

      ViewPagerCompat viewPager = rootView.findViewById(R.id.main_exchange_view_pager);
      if (viewPager == null) {
        id = R.id.main_exchange_view_pager;
        break missingId;
      }

      // Reached only after both lookups return non-null, which keeps the @NonNull contract on
      // every field.
      return new FragmentMainExchangeBinding((LinearLayout) rootView, indicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
