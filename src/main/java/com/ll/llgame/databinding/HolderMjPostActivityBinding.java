/*
 * Gives typed access to the views of an activity post item. bind checks for five required child
 * views by ID under a ConstraintLayout root and passes them, with the root, to the constructor.
 * The root is stored twice, as rootView and as communityMjPostActivityRoot, and getRoot returns
 * it. The constructor is public, so a caller can also build the binding from views it already has,
 * and then no checks run.
 */
package com.ll.llgame.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veltevio.basic_lib.widget.CommonImageView;
import com.veltevio.basic_lib.widget.ExpandableTextView;
import com.ll.llgame.module.main.view.holder.PostGameInfoView;
import com.ll.llmj.R;

/**
 * Binds the activity post holder layout to typed fields. Each field is a required view found by ID
 * under the root, which is communityMjPostActivityRoot.
 */
public final class HolderMjPostActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout communityMjPostActivityRoot;

  @NonNull
  public final ExpandableTextView communityMjPostActivityContent;

  @NonNull
  public final TextView communityMjPostActivityContentBottomTag;

  @NonNull
  public final CommonImageView communityMjPostActivityContentImage;

  @NonNull
  public final TextView communityMjPostActivityContentTitle;

  @NonNull
  public final PostGameInfoView communityPostActivityGameInfo;

  public HolderMjPostActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout communityMjPostActivityRoot,
      @NonNull ExpandableTextView communityMjPostActivityContent,
      @NonNull TextView communityMjPostActivityContentBottomTag,
      @NonNull CommonImageView communityMjPostActivityContentImage,
      @NonNull TextView communityMjPostActivityContentTitle,
      @NonNull PostGameInfoView communityPostActivityGameInfo) {
    this.rootView = rootView;
    this.communityMjPostActivityRoot = communityMjPostActivityRoot;
    this.communityMjPostActivityContent = communityMjPostActivityContent;
    this.communityMjPostActivityContentBottomTag = communityMjPostActivityContentBottomTag;
    this.communityMjPostActivityContentImage = communityMjPostActivityContentImage;
    this.communityMjPostActivityContentTitle = communityMjPostActivityContentTitle;
    this.communityPostActivityGameInfo = communityPostActivityGameInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMjPostActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the post's root view, so it needs no lookup. A root that is not a
      // ConstraintLayout throws ClassCastException here, before any child is checked.
      ConstraintLayout communityMjPostActivityRoot = (ConstraintLayout) rootView;

      // Lookups run in a fixed order: content, bottom tag, image, title, game info. The first null
      // stops the search, so a layout missing both the image and the title reports only the image.
      id = R.id.community_mj_post_activity_content;
      ExpandableTextView communityMjPostActivityContent = rootView.findViewById(id);
      if (communityMjPostActivityContent == null) {
        break missingId;
      }

      id = R.id.community_mj_post_activity_content_bottom_tag;
      TextView communityMjPostActivityContentBottomTag = rootView.findViewById(id);
      if (communityMjPostActivityContentBottomTag == null) {
        break missingId;
      }

      id = R.id.community_mj_post_activity_content_image;
      CommonImageView communityMjPostActivityContentImage = rootView.findViewById(id);
      if (communityMjPostActivityContentImage == null) {
        break missingId;
      }

      id = R.id.community_mj_post_activity_content_title;
      TextView communityMjPostActivityContentTitle = rootView.findViewById(id);
      if (communityMjPostActivityContentTitle == null) {
        break missingId;
      }

      id = R.id.community_post_activity_game_info;
      PostGameInfoView communityPostActivityGameInfo = rootView.findViewById(id);
      if (communityPostActivityGameInfo == null) {
        break missingId;
      }

      // This is reached only when all five lookups found a view, so every field of the result is
      // non-null, as its annotation says.
      return new HolderMjPostActivityBinding((ConstraintLayout) rootView,
          communityMjPostActivityRoot, communityMjPostActivityContent,
          communityMjPostActivityContentBottomTag, communityMjPostActivityContentImage,
          communityMjPostActivityContentTitle, communityPostActivityGameInfo);
    }
    // id holds the ID of the lookup that failed. getResourceName turns it into the resource's full
    // name for the message, and the failure is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
