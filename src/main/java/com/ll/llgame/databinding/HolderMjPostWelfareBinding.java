/*
 * Binds a welfare post card, exposing its game-info view and a PostWelfareContentView from a
 * ConstraintLayout root. bind casts the root first, then requires two child IDs in order, and
 * builds the binding only when both are found. Otherwise it throws a NullPointerException naming
 * the first one missing.
 */
package com.ll.llgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ll.llgame.module.community.view.PostWelfareContentView;
import com.ll.llgame.module.main.view.holder.PostGameInfoView;
import com.ll.llmj.R;

public final class HolderMjPostWelfareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the cast root into both positions.
   */
  @NonNull
  public final ConstraintLayout communityMjPostWelfareRoot;

  @NonNull
  public final PostGameInfoView communityPostWelfareGameInfo;

  @NonNull
  public final PostWelfareContentView mjCommunityPostWelfareContent;

  public HolderMjPostWelfareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout communityMjPostWelfareRoot, @NonNull PostGameInfoView communityPostWelfareGameInfo,
      @NonNull PostWelfareContentView mjCommunityPostWelfareContent) {
    this.rootView = rootView;
    this.communityMjPostWelfareRoot = communityMjPostWelfareRoot;
    this.communityPostWelfareGameInfo = communityPostWelfareGameInfo;
    this.mjCommunityPostWelfareContent = mjCommunityPostWelfareContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root for the ViewBinding contract.
    return rootView;
  }

  @NonNull
  public static HolderMjPostWelfareBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id left at the failed ID. For example, if the
    // game-info view exists but the content view does not, the message names
    // mj_community_post_welfare_content.
    missingId: {
      // The cast runs before the lookups, so a root of another type throws ClassCastException
      // before any ID is checked.
      ConstraintLayout communityMjPostWelfareRoot = (ConstraintLayout) rootView;

      id = R.id.community_post_welfare_game_info;
      PostGameInfoView communityPostWelfareGameInfo = rootView.findViewById(id);
      if (communityPostWelfareGameInfo == null) {
        break missingId;
      }

      id = R.id.mj_community_post_welfare_content;
      PostWelfareContentView mjCommunityPostWelfareContent = rootView.findViewById(id);
      if (mjCommunityPostWelfareContent == null) {
        break missingId;
      }

      return new HolderMjPostWelfareBinding((ConstraintLayout) rootView, communityMjPostWelfareRoot, communityPostWelfareGameInfo,
          mjCommunityPostWelfareContent);
    }
    // The failed ID is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
