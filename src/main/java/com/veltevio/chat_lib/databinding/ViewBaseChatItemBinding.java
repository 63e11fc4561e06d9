/*
 * Gives typed access to the frame of a chat message item under a ConstraintLayout root. It holds a
 * HeadImageView portrait, nickname and time TextViews, a FrameLayout content slot, an alert
 * ImageView, a ProgressBar and a LinearLayout label container. bind finds seven children by id in
 * a fixed order and throws a NullPointerException naming the first one that is missing. It then
 * casts the root once for rootView and once for rootLayout, so both fields refer to the same view
 * object.
 */
package com.veltevio.chat_lib.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ll.llmj.R;
import com.veltevio.chat_lib.common.ui.imageview.HeadImageView;

public final class ViewBaseChatItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout labelContainer;

  @NonNull
  public final ImageView messageItemAlert;

  @NonNull
  public final FrameLayout messageItemContent;

  @NonNull
  public final TextView messageItemNickname;

  @NonNull
  public final HeadImageView messageItemPortrait;

  @NonNull
  public final ProgressBar messageItemProgress;

  @NonNull
  public final TextView messageItemTime;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The constructor stores what it is given without checks, so rootView and rootLayout are the
   * same object only when the instance is built through bind.
   */
  public ViewBaseChatItemBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull LinearLayout labelContainer, @NonNull ImageView messageItemAlert,
                                  @NonNull FrameLayout messageItemContent, @NonNull TextView messageItemNickname,
                                  @NonNull HeadImageView messageItemPortrait, @NonNull ProgressBar messageItemProgress,
                                  @NonNull TextView messageItemTime, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.labelContainer = labelContainer;
    this.messageItemAlert = messageItemAlert;
    this.messageItemContent = messageItemContent;
    this.messageItemNickname = messageItemNickname;
    this.messageItemPortrait = messageItemPortrait;
    this.messageItemProgress = messageItemProgress;
    this.messageItemTime = messageItemTime;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBaseChatItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      id = R.id.label_container;
      LinearLayout labelContainer = (LinearLayout) rootView.findViewById(id);
      if (labelContainer == null) {
        break missingId;
      }

      id = R.id.message_item_alert;
      ImageView messageItemAlert = (ImageView) rootView.findViewById(id);
      if (messageItemAlert == null) {
        break missingId;
      }

      id = R.id.message_item_content;
      FrameLayout messageItemContent = (FrameLayout) rootView.findViewById(id);
      if (messageItemContent == null) {
        break missingId;
      }

      id = R.id.message_item_nickname;
      TextView messageItemNickname = (TextView) rootView.findViewById(id);
      if (messageItemNickname == null) {
        break missingId;
      }

      id = R.id.message_item_portrait;
      // The cast requires the view under message_item_portrait to be a HeadImageView or a
      // subclass; any other type throws a ClassCastException, not the missing-view exception.
      HeadImageView messageItemPortrait = (HeadImageView) rootView.findViewById(id);
      if (messageItemPortrait == null) {
        break missingId;
      }

      id = R.id.message_item_progress;
      ProgressBar messageItemProgress = (ProgressBar) rootView.findViewById(id);
      if (messageItemProgress == null) {
        break missingId;
      }

      id = R.id.message_item_time;
      TextView messageItemTime = (TextView) rootView.findViewById(id);
      if (messageItemTime == null) {
        break missingId;
      }

      // Cast after all lookups, so a root that is not a ConstraintLayout is reported with a
      // ClassCastException only when all seven children exist.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ViewBaseChatItemBinding((ConstraintLayout) rootView, labelContainer,
          messageItemAlert, messageItemContent, messageItemNickname, messageItemPortrait,
          messageItemProgress, messageItemTime, rootLayout);
    }
    // For a missing message_item_progress, the first five lookups pass and id holds
    // R.id.message_item_progress. getResourceName then turns it into a name of the form
    // package:id/message_item_progress for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
