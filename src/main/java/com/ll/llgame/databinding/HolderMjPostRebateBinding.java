/*
 * Binds a rebate post card, exposing its title, bottom tag, rebate grid view and game-info view
 * from a ConstraintLayout root. bind looks up five child IDs in a fixed order and constructs the
 * binding only when all of them resolve. Unlike the cards that cast the root first, this one casts
 * the root to ConstraintLayout partway through the lookups. This changes which error appears when
 * several things are wrong. A missing ID ends bind with a NullPointerException that names it.
 */
package com.ll.llgame.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ll.llgame.module.game_detail.widget.GameDetailRebateView;
import com.ll.llgame.module.main.view.holder.PostGameInfoView;
import com.ll.llmj.R;

/**
 * All fields are set once in the constructor and never change.
 */
public final class HolderMjPostRebateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView communityMjPostRebateContentBottomTag;

  /**
   * Holds the rebate grid; the field name's spelling follows the layout ID
   * community_mj_post_rebate_content_gride.
   */
  @NonNull
  public final GameDetailRebateView communityMjPostRebateContentGride;

  @NonNull
  public final TextView communityMjPostRebateContentTitle;

  @NonNull
  public final ConstraintLayout communityMjPostRebateRoot;

  @NonNull
  public final PostGameInfoView communityPostRebateGameInfo;

  /**
   * The parameter order must match the argument list in bind. The content-root LinearLayout is
   * required by bind but kept in no field.
   */
  public HolderMjPostRebateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView communityMjPostRebateContentBottomTag,
      @NonNull GameDetailRebateView communityMjPostRebateContentGride,
      @NonNull LinearLayout communityMjPostRebateContentRoot,
      @NonNull TextView communityMjPostRebateContentTitle,
      @NonNull ConstraintLayout communityMjPostRebateRoot, @NonNull PostGameInfoView communityPostRebateGameInfo) {
    this.rootView = rootView;
    this.communityMjPostRebateContentBottomTag = communityMjPostRebateContentBottomTag;
    this.communityMjPostRebateContentGride = communityMjPostRebateContentGride;
    this.communityMjPostRebateContentTitle = communityMjPostRebateContentTitle;
    this.communityMjPostRebateRoot = communityMjPostRebateRoot;
    this.communityPostRebateGameInfo = communityPostRebateGameInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root required by ViewBinding.
    return rootView;
  }

  @NonNull
  public static HolderMjPostRebateBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control leaves this block with id holding the ID that failed, and the
    // code after the block reports it.
    missingId: {
      id = R.id.community_mj_post_rebate_content_bottom_tag;
      // findViewById also casts to the declared type, so a view with this ID but another class
      // throws ClassCastException here.
      TextView communityMjPostRebateContentBottomTag = rootView.findViewById(id);
      if (communityMjPostRebateContentBottomTag == null) {
        break missingId;
      }

      id = R.id.community_mj_post_rebate_content_gride;
      GameDetailRebateView communityMjPostRebateContentGride = rootView.findViewById(id);
      if (communityMjPostRebateContentGride == null) {
        break missingId;
      }

      id = R.id.community_mj_post_rebate_content_root;
      LinearLayout communityMjPostRebateContentRoot = rootView.findViewById(id);
      if (communityMjPostRebateContentRoot == null) {
        break missingId;
      }

      id = R.id.community_mj_post_rebate_content_title;
      TextView communityMjPostRebateContentTitle = rootView.findViewById(id);
      if (communityMjPostRebateContentTitle == null) {
        break missingId;
      }

      // The cast comes after four lookups. If one of those views is missing, the
      // NullPointerException is thrown first; if all four exist but the root is not a
      // ConstraintLayout, ClassCastException is thrown here.
      ConstraintLayout communityMjPostRebateRoot = (ConstraintLayout) rootView;

      id = R.id.community_post_rebate_game_info;
      PostGameInfoView communityPostRebateGameInfo = rootView.findViewById(id);
      if (communityPostRebateGameInfo == null) {
        break missingId;
      }

      // The cast root is passed twice, as rootView and communityMjPostRebateRoot, so both fields
      // refer to one object.
      return new HolderMjPostRebateBinding((ConstraintLayout) rootView,
          communityMjPostRebateContentBottomTag, communityMjPostRebateContentGride,
          communityMjPostRebateContentRoot, communityMjPostRebateContentTitle, communityMjPostRebateRoot,
          communityPostRebateGameInfo);
    }
    // getResourceName yields the "package:type/entry" name of the failed ID, for example ending in
    // id/community_post_rebate_game_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
