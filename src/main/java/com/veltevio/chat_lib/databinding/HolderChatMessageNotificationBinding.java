/*
 * Binds a layout that must contain one TextView with id message_item_notification_label. bind
 * returns the binding when that child is found and otherwise throws an exception naming the id.
 */
package com.veltevio.chat_lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ll.llmj.R;

public final class HolderChatMessageNotificationBinding implements ViewBinding {
  /**
   * Kept as a plain View: bind performs no cast, so any root type is accepted.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView messageItemNotificationLabel;

  public HolderChatMessageNotificationBinding(@NonNull View rootView,
      @NonNull TextView messageItemNotificationLabel) {
    this.rootView = rootView;
    this.messageItemNotificationLabel = messageItemNotificationLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderChatMessageNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message_item_notification_label;
      TextView messageItemNotificationLabel = rootView.findViewById(id);
      if (messageItemNotificationLabel == null) {
        break missingId;
      }

      return new HolderChatMessageNotificationBinding(rootView, messageItemNotificationLabel);
    }
    // Reached only when the label lookup returns null, turning the id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
