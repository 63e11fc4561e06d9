/*
 * Binds a VIP-price post card, exposing its expandable content, bottom tag, title and game-info
 * view from a ConstraintLayout root. bind checks six child IDs in a fixed order, casting the root
 * after the first five, and builds the binding only when all are present. Both an image view and a
 * content-root LinearLayout must exist for bind to succeed, yet neither is exposed as a field. The
 * first missing ID ends bind with a NullPointerException that names it.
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
 * Once bind returns, every final field below is non-null.
 */
public final class HolderMjPostVipPriceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ExpandableTextView communityMjPostVipPriceContent;

  @NonNull
  public final TextView communityMjPostVipPriceContentBottomTag;

  @NonNull
  public final TextView communityMjPostVipPriceContentTitle;

  /**
   * The same object as rootView; bind passes the one cast root twice.
   */
  @NonNull
  public final ConstraintLayout communityMjPostVipPriceRoot;

  @NonNull
  public final PostGameInfoView communityPostVipGameInfo;

  /**
   * The argument order must match bind's call. communityMjPostVipPriceContentImage and
   * communityMjPostVipPriceContentRoot are accepted here but assigned to no field.
   */
  public HolderMjPostVipPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableTextView communityMjPostVipPriceContent,
      @NonNull TextView communityMjPostVipPriceContentBottomTag,
      @NonNull CommonImageView communityMjPostVipPriceContentImage,
      @NonNull LinearLayout communityMjPostVipPriceContentRoot,
      @NonNull TextView communityMjPostVipPriceContentTitle,
      @NonNull ConstraintLayout communityMjPostVipPriceRoot, @NonNull PostGameInfoView communityPostVipGameInfo) {
    this.rootView = rootView;
    this.communityMjPostVipPriceContent = communityMjPostVipPriceContent;
    this.communityMjPostVipPriceContentBottomTag = communityMjPostVipPriceContentBottomTag;
    this.communityMjPostVipPriceContentTitle = communityMjPostVipPriceContentTitle;
    this.communityMjPostVipPriceRoot = communityMjPostVipPriceRoot;
    this.communityPostVipGameInfo = communityPostVipGameInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root for the ViewBinding contract.
    return rootView;
  }

  @NonNull
  public static HolderMjPostVipPriceBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, control leaves this block with id holding the failed ID, and the
    // statements after the block turn it into the exception message.
    missingId: {
      id = R.id.community_mj_post_vip_price_content;
      ExpandableTextView communityMjPostVipPriceContent = rootView.findViewById(id);
      if (communityMjPostVipPriceContent == null) {
        break missingId;
      }

      id = R.id.community_mj_post_vip_price_content_bottom_tag;
      TextView communityMjPostVipPriceContentBottomTag = rootView.findViewById(id);
      if (communityMjPostVipPriceContentBottomTag == null) {
        break missingId;
      }

      // The image must be present, so a layout variant without
      // community_mj_post_vip_price_content_image makes bind throw even though no field exposes
      // the image.
      id = R.id.community_mj_post_vip_price_content_image;
      CommonImageView communityMjPostVipPriceContentImage = rootView.findViewById(id);
      if (communityMjPostVipPriceContentImage == null) {
        break missingId;
      }

      id = R.id.community_mj_post_vip_price_content_root;
      LinearLayout communityMjPostVipPriceContentRoot = rootView.findViewById(id);
      if (communityMjPostVipPriceContentRoot == null) {
        break missingId;
      }

      id = R.id.community_mj_post_vip_price_content_title;
      TextView communityMjPostVipPriceContentTitle = rootView.findViewById(id);
      if (communityMjPostVipPriceContentTitle == null) {
        break missingId;
      }

      // The cast comes after five lookups. A missing child is therefore reported before a wrong
      // root type, and a root that is not a ConstraintLayout throws ClassCastException only when
      // those children are all found.
      ConstraintLayout communityMjPostVipPriceRoot = (ConstraintLayout) rootView;

      id = R.id.community_post_vip_game_info;
      PostGameInfoView communityPostVipGameInfo = rootView.findViewById(id);
      if (communityPostVipGameInfo == null) {
        break missingId;
      }

      return new HolderMjPostVipPriceBinding((ConstraintLayout) rootView,
          communityMjPostVipPriceContent, communityMjPostVipPriceContentBottomTag,
          communityMjPostVipPriceContentImage, communityMjPostVipPriceContentRoot,
          communityMjPostVipPriceContentTitle, communityMjPostVipPriceRoot, communityPostVipGameInfo);
    }
    // getResourceName gives the "package:type/entry" form, so the message ends in, for example,
    // id/community_post_vip_game_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
