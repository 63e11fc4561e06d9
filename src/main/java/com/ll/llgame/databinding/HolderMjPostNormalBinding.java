package com.ll.llgame.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veltevio.basic_lib.widget.CommonImageView;
import com.veltevio.basic_lib.widget.ExpandableTextView;
import com.ll.llgame.module.main.view.holder.PostGameInfoView;
import com.ll.llmj.R;

/**
 * Binds the normal post holder layout to typed fields. Each field is a required view found by ID
 * under the root, and the root also serves as containerLayout.
 */
public final class HolderMjPostNormalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ExpandableTextView commentContent;

  @NonNull
  public final TextView commentBottomTag;

  @NonNull
  public final CommonImageView commentImage;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final PostGameInfoView gameInfo;

  public HolderMjPostNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ExpandableTextView commentContent,
      @NonNull TextView commentBottomTag, @NonNull CommonImageView commentImage,
      @NonNull LinearLayout commentRoot, @NonNull TextView commentTitle,
      @NonNull PostGameInfoView gameInfo) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.commentContent = commentContent;
    this.commentBottomTag = commentBottomTag;
    this.commentImage = commentImage;
    this.commentTitle = commentTitle;
    this.gameInfo = gameInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up every required view under rootView. The first missing one stops the search and
   * throws, so no partly bound instance is ever returned.
   */
  @NonNull
  public static HolderMjPostNormalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both the root and containerLayout refer to this one view. A root that is not a
      // ConstraintLayout throws ClassCastException here, before any lookup runs.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.community_post_comment_content;
      ExpandableTextView commentContent = rootView.findViewById(id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.community_post_comment_content_bottom_tag;
      TextView commentBottomTag = rootView.findViewById(id);
      if (commentBottomTag == null) {
        break missingId;
      }

      id = R.id.community_post_comment_content_image;
      CommonImageView commentImage = rootView.findViewById(id);
      if (commentImage == null) {
        break missingId;
      }

      // The layout must still contain this ID, because bind throws without it.
      id = R.id.community_post_comment_content_root;
      LinearLayout commentRoot = rootView.findViewById(id);
      if (commentRoot == null) {
        break missingId;
      }

      id = R.id.community_post_comment_content_title;
      TextView commentTitle = rootView.findViewById(id);
      if (commentTitle == null) {
        break missingId;
      }

      id = R.id.community_post_comment_game_info;
      PostGameInfoView gameInfo = rootView.findViewById(id);
      if (gameInfo == null) {
        break missingId;
      }

      return new HolderMjPostNormalBinding((ConstraintLayout) rootView, containerLayout,
          commentContent, commentBottomTag, commentImage, commentRoot, commentTitle, gameInfo);
    }
    // id still holds the ID of the lookup that failed, so the message names the first missing view
    // in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
