/*
 * Gives typed access to the views of a group chat list row under a ConstraintLayout root: an icon,
 * name, time, message text with a font tip, an unread count, a message LinearLayout and the
 * luckyMoneyTag and top ImageViews. bind checks ten child ids in a fixed order under the given
 * root and either builds the instance or throws a NullPointerException naming the first id not
 * found. The fields are final and set once in the constructor, so a holder can read them directly
 * instead of repeating findViewById.
 */
package com.veltevio.chat_lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veltevio.basic_lib.widget.CommonImageView;
import com.ll.llmj.R;

public final class HolderGroupChatListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CommonImageView groupIcon;

  @NonNull
  public final TextView groupMessage;

  @NonNull
  public final TextView groupMessageFontTip;

  @NonNull
  public final LinearLayout groupMsgLayout;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ImageView luckyMoneyTag;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView top;

  @NonNull
  public final TextView unreadCount;

  /**
   * Expects views that are already found; it does no lookups or null checks of its own, so any
   * caller other than bind must supply non-null views itself.
   */
  public HolderGroupChatListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull CommonImageView groupIcon,
      @NonNull TextView groupMessage, @NonNull TextView groupMessageFontTip,
      @NonNull LinearLayout groupMsgLayout, @NonNull TextView groupName,
      @NonNull ImageView luckyMoneyTag, @NonNull LinearLayout midLayout, @NonNull TextView time,
      @NonNull ImageView top, @NonNull TextView unreadCount) {
    this.rootView = rootView;
    this.groupIcon = groupIcon;
    this.groupMessage = groupMessage;
    this.groupMessageFontTip = groupMessageFontTip;
    this.groupMsgLayout = groupMsgLayout;
    this.groupName = groupName;
    this.luckyMoneyTag = luckyMoneyTag;
    this.time = time;
    this.top = top;
    this.unreadCount = unreadCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderGroupChatListItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException before any id is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.group_icon;
      // findViewById searches the root and its descendants; the cast fails with a
      // ClassCastException if the view under this id is not a CommonImageView.
      CommonImageView groupIcon = (CommonImageView) rootView.findViewById(id);
      if (groupIcon == null) {
        break missingId;
      }

      id = R.id.group_message;
      TextView groupMessage = (TextView) rootView.findViewById(id);
      if (groupMessage == null) {
        break missingId;
      }

      id = R.id.group_message_font_tip;
      TextView groupMessageFontTip = (TextView) rootView.findViewById(id);
      if (groupMessageFontTip == null) {
        break missingId;
      }

      id = R.id.group_msg_layout;
      LinearLayout groupMsgLayout = (LinearLayout) rootView.findViewById(id);
      if (groupMsgLayout == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = (TextView) rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.lucky_money_tag;
      ImageView luckyMoneyTag = (ImageView) rootView.findViewById(id);
      if (luckyMoneyTag == null) {
        break missingId;
      }

      id = R.id.mid_layout;
      LinearLayout midLayout = (LinearLayout) rootView.findViewById(id);
      if (midLayout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.top;
      ImageView top = (ImageView) rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.unread_count;
      TextView unreadCount = (TextView) rootView.findViewById(id);
      if (unreadCount == null) {
        break missingId;
      }

      // The first two arguments are the same view, cast once here and once as root above.
      return new HolderGroupChatListItemBinding((ConstraintLayout) rootView, root, groupIcon,
          groupMessage, groupMessageFontTip, groupMsgLayout, groupName, luckyMoneyTag, midLayout,
          time, top, unreadCount);
    }
    // Reached only through a break; getResourceName turns the failing id into a name of the form
    // package:type/entry, so a missing unread_count gives a message ending in id/unread_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
