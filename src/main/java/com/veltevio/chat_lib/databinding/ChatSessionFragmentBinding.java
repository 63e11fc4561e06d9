/*
 * Binds the chat_session_fragment layout, whose LinearLayout root contains a nested bottom layout
 * bound through ChatMessageActivityBottomLayoutBinding. inflate builds the tree, adds it to a
 * parent when asked, and hands it to bind. bind checks each required id in order, then binds the
 * nested layout from the view found under session_fragment_bottom_layout. A missing id at either
 * level ends in an exception that names it, so changes to either layout must keep every looked-up
 * id.
 */
package com.veltevio.chat_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ll.llmj.R;

public final class ChatSessionFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView chatContactService;

  @NonNull
  public final TextView chatMessageNotice;

  @NonNull
  public final TextView chatMessageRules;

  @NonNull
  public final RecyclerView redPackageNotifyContainer;

  @NonNull
  public final LinearLayout ruleAnnounceRoot;

  /**
   * A nested binding rather than a view; its root is the view found under
   * session_fragment_bottom_layout, cast to LinearLayout.
   */
  @NonNull
  public final ChatMessageActivityBottomLayoutBinding sessionFragmentBottomLayout;

  public ChatSessionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatContactService, @NonNull TextView chatMessageNotice,
      @NonNull TextView chatMessageRules, @NonNull LinearLayout rootLayout,
      @NonNull FrameLayout messageActivityListViewContainer,
      @NonNull RecyclerView messageListView, @NonNull RecyclerView redPackageNotifyContainer,
      @NonNull LinearLayout ruleAnnounceRoot,
      @NonNull ChatMessageActivityBottomLayoutBinding sessionFragmentBottomLayout) {
    this.rootView = rootView;
    this.chatContactService = chatContactService;
    this.chatMessageNotice = chatMessageNotice;
    this.chatMessageRules = chatMessageRules;
    this.redPackageNotifyContainer = redPackageNotifyContainer;
    this.ruleAnnounceRoot = ruleAnnounceRoot;
    this.sessionFragmentBottomLayout = sessionFragmentBottomLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatSessionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually, so a null parent together with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.chat_session_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatSessionFragmentBinding bind(@NonNull View rootView) {
    // After a break, this still holds the id that was being looked up, so the message names the
    // missing view.
    int id;
    missingId: {
      id = R.id.chat_contact_service;
      TextView chatContactService = rootView.findViewById(id);
      if (chatContactService == null) {
        break missingId;
      }

      id = R.id.chat_message_notice;
      TextView chatMessageNotice = rootView.findViewById(id);
      if (chatMessageNotice == null) {
        break missingId;
      }

      id = R.id.chat_message_rules;
      TextView chatMessageRules = rootView.findViewById(id);
      if (chatMessageRules == null) {
        break missingId;
      }

      // The root is cast only after three lookups succeed, so a root of the wrong type is reported
      // only when those three ids exist.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.message_activity_list_view_container;
      FrameLayout messageActivityListViewContainer = rootView.findViewById(id);
      if (messageActivityListViewContainer == null) {
        break missingId;
      }

      id = R.id.message_list_view;
      RecyclerView messageListView = rootView.findViewById(id);
      if (messageListView == null) {
        break missingId;
      }

      id = R.id.red_package_notify_container;
      RecyclerView redPackageNotifyContainer = rootView.findViewById(id);
      if (redPackageNotifyContainer == null) {
        break missingId;
      }

      id = R.id.rule_announce_root;
      LinearLayout ruleAnnounceRoot = rootView.findViewById(id);
      if (ruleAnnounceRoot == null) {
        break missingId;
      }

      id = R.id.session_fragment_bottom_layout;
      // Fetched as a plain View because the nested bind does its own typing. A null here is
      // reported as session_fragment_bottom_layout.
      View sessionFragmentBottomLayout = rootView.findViewById(id);
      if (sessionFragmentBottomLayout == null) {
        break missingId;
      }
      // The nested bind checks its own ids and throws from inside itself, so a missing inner view
      // is reported by its own id rather than through this method's missingId block.
      ChatMessageActivityBottomLayoutBinding binding_sessionFragmentBottomLayout = ChatMessageActivityBottomLayoutBinding.bind(sessionFragmentBottomLayout);

      return new ChatSessionFragmentBinding((LinearLayout) rootView, chatContactService,
          chatMessageNotice, chatMessageRules, linearLayout, messageActivityListViewContainer,
          messageListView, redPackageNotifyContainer, ruleAnnounceRoot,
          binding_sessionFragmentBottomLayout);
    }
    // Runs only after a break, e.g. when message_list_view is absent it reports that entry and no
    // binding is created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
