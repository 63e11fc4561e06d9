/*
 * Holds typed references to the views of the chat_group_session_activity layout, whose root is a
 * FrameLayout. inflate builds the view tree, adds it to a parent when asked, and passes it to
 * bind. bind looks up each required child by id in a fixed order. It returns a complete binding,
 * or throws an exception naming the first id that was not found.
 */
package com.veltevio.chat_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltevio.basic_lib.widget.ScrollTextView;
import com.ll.llmj.R;

public final class ChatGroupSessionActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView chatSessionBack;

  @NonNull
  public final ImageView chatSessionGiftGuide;

  @NonNull
  public final FrameLayout chatSessionMainFragment;

  @NonNull
  public final ImageView chatSessionMore;

  @NonNull
  public final ScrollTextView chatSessionTitle;

  @NonNull
  public final LinearLayout chatSessionTitleRoot;

  public ChatGroupSessionActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView chatSessionBack, @NonNull ImageView chatSessionGiftGuide,
      @NonNull FrameLayout chatSessionMainFragment, @NonNull ImageView chatSessionMore,
      @NonNull FrameLayout rootFrame, @NonNull ScrollTextView chatSessionTitle,
      @NonNull LinearLayout chatSessionTitleRoot) {
    this.rootView = rootView;
    this.chatSessionBack = chatSessionBack;
    this.chatSessionGiftGuide = chatSessionGiftGuide;
    this.chatSessionMainFragment = chatSessionMainFragment;
    this.chatSessionMore = chatSessionMore;
    this.chatSessionTitle = chatSessionTitle;
    this.chatSessionTitleRoot = chatSessionTitleRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGroupSessionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupSessionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view itself, so the returned root is
    // the layout root rather than the parent. Passing attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.chat_group_session_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGroupSessionActivityBinding bind(@NonNull View rootView) {
    // Holds the resource currently being looked up, so after a break it names the view that was
    // missing.
    int id;
    // Each check leaves this labelled block on the first null and skips the constructor. Because
    // of the check order, only the earliest missing id is reported.
    missingId: {
      id = R.id.chat_session_back;
      ImageView chatSessionBack = rootView.findViewById(id);
      if (chatSessionBack == null) {
        break missingId;
      }

      id = R.id.chat_session_gift_guide;
      ImageView chatSessionGiftGuide = rootView.findViewById(id);
      if (chatSessionGiftGuide == null) {
        break missingId;
      }

      id = R.id.chat_session_main_fragment;
      FrameLayout chatSessionMainFragment = rootView.findViewById(id);
      if (chatSessionMainFragment == null) {
        break missingId;
      }

      id = R.id.chat_session_more;
      ImageView chatSessionMore = rootView.findViewById(id);
      if (chatSessionMore == null) {
        break missingId;
      }

      // The given root is cast directly, so bind throws ClassCastException when the view is not a
      // FrameLayout, provided the four earlier ids were found.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.chat_session_title;
      ScrollTextView chatSessionTitle = rootView.findViewById(id);
      if (chatSessionTitle == null) {
        break missingId;
      }

      id = R.id.chat_session_title_root;
      LinearLayout chatSessionTitleRoot = rootView.findViewById(id);
      if (chatSessionTitleRoot == null) {
        break missingId;
      }

      return new ChatGroupSessionActivityBinding((FrameLayout) rootView, chatSessionBack,
          chatSessionGiftGuide, chatSessionMainFragment, chatSessionMore, frameLayout,
          chatSessionTitle, chatSessionTitleRoot);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. For
    // example, a missing title view reports the chat_session_title entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
