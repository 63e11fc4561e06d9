/*
 * Binds a FrameLayout-rooted holder with one child, a MyLikeTipsView found under the ID
 * my_like_view. bind returns the binding only if that child exists and otherwise throws a
 * NullPointerException naming the ID.
 */
package com.ll.llgame.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ll.llgame.module.message.view.widget.MyLikeTipsView;
import com.ll.llmj.R;

public final class HolderMsgLikeTipsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The field name differs from the layout ID it is read from, which is my_like_view.
   */
  @NonNull
  public final MyLikeTipsView likeTipsView;

  public HolderMsgLikeTipsBinding(@NonNull FrameLayout rootView,
      @NonNull MyLikeTipsView likeTipsView) {
    this.rootView = rootView;
    this.likeTipsView = likeTipsView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMsgLikeTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.my_like_view;
      MyLikeTipsView likeTipsView = rootView.findViewById(id);
      if (likeTipsView == null) {
        break missingId;
      }

      // The root is cast only here, after the lookup, so a missing child is reported before a root
      // that is not a FrameLayout.
      return new HolderMsgLikeTipsBinding((FrameLayout) rootView, likeTipsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
