/*
 * Holds one inflated post card whose root is a ConstraintLayout, and exposes its content text,
 * bottom tag, image, title and game-info child views as final fields so callers don't have to look
 * them up again. The static bind method is the only path from a View to an instance. It casts the
 * root, then looks up six required child IDs in a fixed order, and builds the binding only when
 * every lookup succeeds. The first failed lookup ends the search and throws a NullPointerException
 * naming that ID, so a half-filled binding is never returned.
 */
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
 * Every field is final and non-null once bind returns, so holders can read them without null
 * checks.
 */
public final class HolderMjPostNormalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the one root view into both
   * constructor positions.
   */
  @NonNull
  public final ConstraintLayout communityMjPostNormalRoot;

  @NonNull
  public final ExpandableTextView communityPostCommentContent;

  @NonNull
  public final TextView communityPostCommentContentBottomTag;

  @NonNull
  public final CommonImageView communityPostCommentContentImage;

  @NonNull
  public final TextView communityPostCommentContentTitle;

  @NonNull
  public final PostGameInfoView communityPostCommentGameInfo;

  /**
   * The argument order must match the call in bind. The content-root LinearLayout is taken here
   * but kept in no field; bind still requires it to exist.
   */
  public HolderMjPostNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout communityMjPostNormalRoot, @NonNull ExpandableTextView communityPostCommentContent,
      @NonNull TextView communityPostCommentContentBottomTag, @NonNull CommonImageView communityPostCommentContentImage,
      @NonNull LinearLayout communityPostCommentContentRoot, @NonNull TextView communityPostCommentContentTitle,
      @NonNull PostGameInfoView communityPostCommentGameInfo) {
    this.rootView = rootView;
    this.communityMjPostNormalRoot = communityMjPostNormalRoot;
    this.communityPostCommentContent = communityPostCommentContent;
    this.communityPostCommentContentBottomTag = communityPostCommentContentBottomTag;
    this.communityPostCommentContentImage = communityPostCommentContentImage;
    this.communityPostCommentContentTitle = communityPostCommentContentTitle;
    this.communityPostCommentGameInfo = communityPostCommentGameInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the card's top-level view, as the ViewBinding contract asks, so callers can attach
    // or recycle it.
    return rootView;
  }

  @NonNull
  public static HolderMjPostNormalBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried,
    // so the code after it reports the first missing view in lookup order. For example, if the
    // content view is found but the bottom tag is absent, id holds
    // R.id.community_post_comment_content_bottom_tag when the block exits.
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any ID is checked.
      ConstraintLayout communityMjPostNormalRoot = (ConstraintLayout) rootView;

      id = R.id.community_post_comment_content;
      // findViewById searches the root and its descendants and casts the result to the declared
      // type, so a view with this ID but another class throws ClassCastException here rather than
      // the missing-ID error.
      ExpandableTextView communityPostCommentContent = rootView.findViewById(id);
      if (communityPostCommentContent == null) {
        break missingId;
      }

      id = R.id.community_post_comment_content_bottom_tag;
      TextView communityPostCommentContentBottomTag = rootView.findViewById(id);
      if (communityPostCommentContentBottomTag == null) {
        break missingId;
      }

      id = R.id.community_post_comment_content_image;
      CommonImageView communityPostCommentContentImage = rootView.findViewById(id);
      if (communityPostCommentContentImage == null) {
        break missingId;
      }

      id = R.id.community_post_comment_content_root;
      LinearLayout communityPostCommentContentRoot = rootView.findViewById(id);
      if (communityPostCommentContentRoot == null) {
        break missingId;
      }

      id = R.id.community_post_comment_content_title;
      TextView communityPostCommentContentTitle = rootView.findViewById(id);
      if (communityPostCommentContentTitle == null) {
        break missingId;
      }

      id = R.id.community_post_comment_game_info;
      PostGameInfoView communityPostCommentGameInfo = rootView.findViewById(id);
      if (communityPostCommentGameInfo == null) {
        break missingId;
      }

      return new HolderMjPostNormalBinding((ConstraintLayout) rootView, communityMjPostNormalRoot,
          communityPostCommentContent, communityPostCommentContentBottomTag, communityPostCommentContentImage, communityPostCommentContentRoot, communityPostCommentContentTitle, communityPostCommentGameInfo);
    }
    // getResourceName returns the full "package:type/entry" form, so the message ends in something
    // like id/community_post_comment_content_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
