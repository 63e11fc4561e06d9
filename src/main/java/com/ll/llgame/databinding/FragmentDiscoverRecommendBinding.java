/*
 * Inflates or wraps the fragment_discover_recommend layout and exposes its LinearLayout root and
 * its one required RecyclerView. The inflate method builds the view tree and hands it to bind.
 * Calling bind directly on an existing tree runs the same lookup. Either way, a missing child ends
 * in a NullPointerException that names its resource id.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ll.llmj.R;

public final class FragmentDiscoverRecommendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView homePage;

  public FragmentDiscoverRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView homePage) {
    this.rootView = rootView;
    this.homePage = homePage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // is false, so the view joins parent only through the addView call below.
    View root = inflater.inflate(R.layout.fragment_discover_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverRecommendBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id set, skipping the return and
    // falling through to the throw; id is assigned only on that path.
    missingId: {
      RecyclerView homePage = rootView.findViewById(R.id.fragment_home_page);
      if (homePage == null) {
        id = R.id.fragment_home_page;
        break missingId;
      }

      return new FragmentDiscoverRecommendBinding((LinearLayout) rootView, homePage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
