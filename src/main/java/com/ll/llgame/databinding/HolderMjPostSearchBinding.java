/*
 * Binds a search-result post card, exposing its expandable content text, bottom tag, image, title
 * and game-info view from a ConstraintLayout root. bind resolves six child IDs in a fixed order,
 * casting the root only after the first five, and calls the constructor once all of them succeed.
 * A missing ID stops bind at that point and throws a NullPointerException naming it, so callers
 * either get a fully filled binding or an exception.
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
 * Fields are final and filled only by bind through the constructor.
 */
public final class HolderMjPostSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ExpandableTextView communityMjPostSearchContent;

  @NonNull
  public final TextView communityMjPostSearchContentBottomTag;

  @NonNull
  public final CommonImageView communityMjPostSearchContentImage;

  @NonNull
  public final TextView communityMjPostSearchContentTitle;

  /**
   * Refers to the same object as rootView; bind passes the one cast root into both parameters.
   */
  @NonNull
  public final ConstraintLayout communityMjPostSearchRoot;

  @NonNull
  public final PostGameInfoView communityPostSearchGameInfo;

  /**
   * The argument order must track the call in bind. The content-root LinearLayout is accepted but
   * kept in no field, although bind demands that it exist.
   */
  public HolderMjPostSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableTextView communityMjPostSearchContent,
      @NonNull TextView communityMjPostSearchContentBottomTag,
      @NonNull CommonImageView communityMjPostSearchContentImage,
      @NonNull LinearLayout communityMjPostSearchContentRoot,
      @NonNull TextView communityMjPostSearchContentTitle,
      @NonNull ConstraintLayout communityMjPostSearchRoot, @NonNull PostGameInfoView communityPostSearchGameInfo) {
    this.rootView = rootView;
    this.communityMjPostSearchContent = communityMjPostSearchContent;
    this.communityMjPostSearchContentBottomTag = communityMjPostSearchContentBottomTag;
    this.communityMjPostSearchContentImage = communityMjPostSearchContentImage;
    this.communityMjPostSearchContentTitle = communityMjPostSearchContentTitle;
    this.communityMjPostSearchRoot = communityMjPostSearchRoot;
    this.communityPostSearchGameInfo = communityPostSearchGameInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root ConstraintLayout for the ViewBinding contract.
    return rootView;
  }

  @NonNull
  public static HolderMjPostSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id left at the ID just tried. For example, if
    // the image is missing, id holds R.id.community_mj_post_search_content_image and the message
    // names that entry.
    missingId: {
      id = R.id.community_mj_post_search_content;
      // findViewById casts the match to ExpandableTextView, so a view of another class under this
      // ID throws ClassCastException rather than the missing-ID error.
      ExpandableTextView communityMjPostSearchContent = rootView.findViewById(id);
      if (communityMjPostSearchContent == null) {
        break missingId;
      }

      id = R.id.community_mj_post_search_content_bottom_tag;
      TextView communityMjPostSearchContentBottomTag = rootView.findViewById(id);
      if (communityMjPostSearchContentBottomTag == null) {
        break missingId;
      }

      id = R.id.community_mj_post_search_content_image;
      CommonImageView communityMjPostSearchContentImage = rootView.findViewById(id);
      if (communityMjPostSearchContentImage == null) {
        break missingId;
      }

      // This container is required even though only the constructor receives it.
      id = R.id.community_mj_post_search_content_root;
      LinearLayout communityMjPostSearchContentRoot = rootView.findViewById(id);
      if (communityMjPostSearchContentRoot == null) {
        break missingId;
      }

      id = R.id.community_mj_post_search_content_title;
      TextView communityMjPostSearchContentTitle = rootView.findViewById(id);
      if (communityMjPostSearchContentTitle == null) {
        break missingId;
      }

      // The cast runs after five lookups. A missing earlier view therefore reports a
      // NullPointerException first, and a wrong root type is detected only when those views are
      // all found.
      ConstraintLayout communityMjPostSearchRoot = (ConstraintLayout) rootView;

      id = R.id.community_post_search_game_info;
      PostGameInfoView communityPostSearchGameInfo = rootView.findViewById(id);
      if (communityPostSearchGameInfo == null) {
        break missingId;
      }

      return new HolderMjPostSearchBinding((ConstraintLayout) rootView,
          communityMjPostSearchContent, communityMjPostSearchContentBottomTag,
          communityMjPostSearchContentImage, communityMjPostSearchContentRoot,
          communityMjPostSearchContentTitle, communityMjPostSearchRoot, communityPostSearchGameInfo);
    }
    // Converts the failed ID to its full resource name so the exception message identifies the
    // missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
