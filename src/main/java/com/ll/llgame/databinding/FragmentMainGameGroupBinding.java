/*
 * Binds the fragment_main_game_group layout to a LinearLayout root and four required children: two
 * RecyclerViews, a FrameLayout status container and a search TextView. The one-argument inflate
 * calls the three-argument one with no parent, which inflates, optionally attaches, and calls
 * bind. bind resolves each child by id in a fixed order and throws on the first missing one, so a
 * returned binding always has all four fields set.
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

public final class FragmentMainGameGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentMainGameGroupListPage;

  @NonNull
  public final RecyclerView fragmentMainGameGroupTab;

  @NonNull
  public final FrameLayout mainGameGroupStatusView;

  @NonNull
  public final TextView mainGameGroupTopBarSearch;

  /**
   * Parameters map in order to the list page, the tab list, the status container and the search
   * text; swapping the two RecyclerView arguments would compile but bind the wrong views.
   */
  public FragmentMainGameGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listPage, @NonNull RecyclerView tab, @NonNull FrameLayout statusView,
      @NonNull TextView searchText) {
    this.rootView = rootView;
    this.fragmentMainGameGroupListPage = listPage;
    this.fragmentMainGameGroupTab = tab;
    this.mainGameGroupStatusView = statusView;
    this.mainGameGroupTopBarSearch = searchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainGameGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and attachToParent must
    // stay false because the three-argument method calls addView on parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainGameGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_game_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainGameGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these checks decides which id is reported. A layout missing both the list
      // page and the tab reports fragment_main_game_group_list_page.
      RecyclerView listPage = rootView.findViewById(R.id.fragment_main_game_group_list_page);
      if (listPage == null) {
        id = R.id.fragment_main_game_group_list_page;
        break missingId;
      }

      RecyclerView tab = rootView.findViewById(R.id.fragment_main_game_group_tab);
      if (tab == null) {
        id = R.id.fragment_main_game_group_tab;
        break missingId;
      }

      FrameLayout statusView = rootView.findViewById(R.id.main_game_group_status_view);
      if (statusView == null) {
        id = R.id.main_game_group_status_view;
        break missingId;
      }

      TextView searchText = rootView.findViewById(R.id.main_game_group_top_bar_search);
      if (searchText == null) {
        id = R.id.main_game_group_top_bar_search;
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be of that type for
      // bind to succeed.
      return new FragmentMainGameGroupBinding((LinearLayout) rootView, listPage, tab, statusView,
          searchText);
    }
    // The label ends by falling through to here only after a break, so id always holds the id of
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
