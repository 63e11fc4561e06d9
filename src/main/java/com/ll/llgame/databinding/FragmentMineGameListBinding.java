/*
 * Wraps the fragment_mine_game_list layout: a LinearLayout root holding a RecyclerView game list
 * and a LinearLayout reward container. inflate inflates the layout, attaches it only when asked,
 * and delegates to bind. bind finds both children by id and throws with the resource name of the
 * first one missing, so a returned binding always holds both.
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

public final class FragmentMineGameListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView gameList;

  @NonNull
  public final LinearLayout rewardRoot;

  public FragmentMineGameListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gameList, @NonNull LinearLayout rewardRoot) {
    this.rootView = rootView;
    this.gameList = gameList;
    this.rewardRoot = rewardRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is left to the addView call below so that
    // bind receives the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_mine_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineGameListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is checked first. A layout missing both children reports
      // mine_game_sub_base_recycler_view.
      RecyclerView gameList = rootView.findViewById(R.id.mine_game_sub_base_recycler_view);
      if (gameList == null) {
        id = R.id.mine_game_sub_base_recycler_view;
        break missingId;
      }

      // The reward container must be found as a LinearLayout; a view of another type under this id
      // throws a ClassCastException instead.
      LinearLayout rewardRoot = rootView.findViewById(R.id.mine_lottery_reward_root);
      if (rewardRoot == null) {
        id = R.id.mine_lottery_reward_root;
        break missingId;
      }

      return new FragmentMineGameListBinding((LinearLayout) rootView, gameList, rewardRoot);
    }
    // Reached only through a break, after id has been set to the id that failed its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
