/*
 * Exposes the fragment_main_home layout as typed fields: a LinearLayout root, the page
 * RecyclerView, a FrameLayout status view and a search TextView. Creation goes through inflate,
 * where the one-argument form supplies no parent and no attachment, or through bind on a tree
 * built elsewhere. bind checks the three children in order and builds the holder only if all of
 * them are present.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ll.llmj.R;

public final class FragmentMainHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentMainHomePage;

  @NonNull
  public final FrameLayout mainHomePageStatusView;

  @NonNull
  public final TextView mainHomeTopBarSearch;

  public FragmentMainHomeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView fragmentMainHomePage,
      @NonNull FrameLayout mainHomePageStatusView, @NonNull TextView mainHomeTopBarSearch) {
    this.rootView = rootView;
    this.fragmentMainHomePage = fragmentMainHomePage;
    this.mainHomePageStatusView = mainHomePageStatusView;
    this.mainHomeTopBarSearch = mainHomeTopBarSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container; the result is detached and its root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup is typed by assignment, so a view with the right id but an unrelated class
      // fails with a ClassCastException rather than returning null.
      RecyclerView fragmentMainHomePage = rootView.findViewById(R.id.fragment_main_home_page);
      if (fragmentMainHomePage == null) {
        id = R.id.fragment_main_home_page;
        break missingId;
      }

      FrameLayout mainHomePageStatusView = rootView.findViewById(R.id.main_home_page_status_view);
      if (mainHomePageStatusView == null) {
        id = R.id.main_home_page_status_view;
        break missingId;
      }

      TextView mainHomeTopBarSearch = rootView.findViewById(R.id.main_home_top_bar_search);
      if (mainHomeTopBarSearch == null) {
        id = R.id.main_home_top_bar_search;
        break missingId;
      }

      // Every argument here has passed its null check, so the binding never holds a null child.
      return new FragmentMainHomeBinding((LinearLayout) rootView, fragmentMainHomePage, mainHomePageStatusView, mainHomeTopBarSearch);
    }
    // Example: if the page and status view are found but main_home_top_bar_search is not, id holds
    // that search id and the message ends with its "package:id/main_home_top_bar_search" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
