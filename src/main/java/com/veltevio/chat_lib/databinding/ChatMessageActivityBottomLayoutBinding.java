/*
 * Binds a layout that is already inflated and has a LinearLayout root, looking up each required
 * child id in order. It returns a binding on success, or throws an exception naming the first id
 * that was not found. ChatSessionFragmentBinding.bind calls it for its nested bottom layout, so a
 * failure here surfaces while that fragment layout is being bound. This class has no inflate
 * method, so it only works on views created elsewhere.
 */
package com.veltevio.chat_lib.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ll.llmj.R;
import com.veltevio.chat_lib.business.session.emoji.EmoticonPickerView;

public final class ChatMessageActivityBottomLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView chatMessageChooseEmotion;

  @NonNull
  public final ImageView chatMessageChoosePicture;

  @NonNull
  public final EditText chatMessageEdit;

  @NonNull
  public final TextView chatMessageSendButton;

  @NonNull
  public final EmoticonPickerView emoticonPickerView;

  @NonNull
  public final TextView tvReplyInfo;

  public ChatMessageActivityBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout,
      @NonNull ImageView chatMessageChooseEmotion, @NonNull ImageView chatMessageChoosePicture,
      @NonNull EditText chatMessageEdit, @NonNull TextView chatMessageSendButton,
      @NonNull EmoticonPickerView emoticonPickerView, @NonNull ImageView imgCancelReply,
      @NonNull LinearLayout layoutReplyMessage, @NonNull TextView tvReplyInfo) {
    this.rootView = rootView;
    this.chatMessageChooseEmotion = chatMessageChooseEmotion;
    this.chatMessageChoosePicture = chatMessageChoosePicture;
    this.chatMessageEdit = chatMessageEdit;
    this.chatMessageSendButton = chatMessageSendButton;
    this.emoticonPickerView = emoticonPickerView;
    this.tvReplyInfo = tvReplyInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageActivityBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with a missing-id error.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.chat_message_choose_emotion;
      ImageView chatMessageChooseEmotion = rootView.findViewById(id);
      if (chatMessageChooseEmotion == null) {
        break missingId;
      }

      id = R.id.chat_message_choose_picture;
      ImageView chatMessageChoosePicture = rootView.findViewById(id);
      if (chatMessageChoosePicture == null) {
        break missingId;
      }

      id = R.id.chat_message_edit;
      EditText chatMessageEdit = rootView.findViewById(id);
      if (chatMessageEdit == null) {
        break missingId;
      }

      id = R.id.chat_message_send_button;
      TextView chatMessageSendButton = rootView.findViewById(id);
      if (chatMessageSendButton == null) {
        break missingId;
      }

      id = R.id.emoticon_picker_view;
      EmoticonPickerView emoticonPickerView = rootView.findViewById(id);
      if (emoticonPickerView == null) {
        break missingId;
      }

      // This id and layout_reply_message are required like the others: a layout without them fails
      // here even though the binding keeps no field for them.
      id = R.id.img_cancel_reply;
      ImageView imgCancelReply = rootView.findViewById(id);
      if (imgCancelReply == null) {
        break missingId;
      }

      id = R.id.layout_reply_message;
      LinearLayout layoutReplyMessage = rootView.findViewById(id);
      if (layoutReplyMessage == null) {
        break missingId;
      }

      id = R.id.tvReplyInfo;
      TextView tvReplyInfo = rootView.findViewById(id);
      if (tvReplyInfo == null) {
        break missingId;
      }

      return new ChatMessageActivityBottomLayoutBinding((LinearLayout) rootView, linearLayout,
          chatMessageChooseEmotion, chatMessageChoosePicture, chatMessageEdit,
          chatMessageSendButton, emoticonPickerView, imgCancelReply, layoutReplyMessage,
          tvReplyInfo);
    }
    // Reports only the first missing view in check order. For example, a layout lacking both
    // chat_message_edit and chat_message_send_button reports chat_message_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
