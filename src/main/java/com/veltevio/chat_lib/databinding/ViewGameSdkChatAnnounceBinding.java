/*
 * Binds an announcement block whose root is a LinearLayout holding an icon ImageView and TextViews
 * for a title, content, a more label and a post label. inflate builds the layout from its
 * resource, adds it to the parent when attachToParent is true, and passes the result to bind. bind
 * looks up all five ids in a fixed order and throws a NullPointerException naming the first one
 * not found.
 */
package com.veltevio.chat_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ll.llmj.R;

public final class ViewGameSdkChatAnnounceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAnnounceIcon;

  @NonNull
  public final TextView tvAnnounceContent;

  @NonNull
  public final TextView tvAnnounceMore;

  @NonNull
  public final TextView tvAnnouncePost;

  @NonNull
  public final TextView tvAnnounceTitle;

  public ViewGameSdkChatAnnounceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAnnounceIcon, @NonNull TextView tvAnnounceContent,
      @NonNull TextView tvAnnounceMore, @NonNull TextView tvAnnouncePost,
      @NonNull TextView tvAnnounceTitle) {
    this.rootView = rootView;
    this.ivAnnounceIcon = ivAnnounceIcon;
    this.tvAnnounceContent = tvAnnounceContent;
    this.tvAnnounceMore = tvAnnounceMore;
    this.tvAnnouncePost = tvAnnouncePost;
    this.tvAnnounceTitle = tvAnnounceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameSdkChatAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed to the inflater, parent only supplies layout parameters; the view is
    // attached by the explicit addView below, so it is not added twice.
    View root = inflater.inflate(R.layout.view_game_sdk_chat_announce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root itself, so its lookups search only this layout's own views
    // and not the rest of the parent.
    return bind(root);
  }

  @NonNull
  public static ViewGameSdkChatAnnounceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      id = R.id.iv_announce_icon;
      ImageView ivAnnounceIcon = (ImageView) rootView.findViewById(id);
      if (ivAnnounceIcon == null) {
        break missingId;
      }

      id = R.id.tv_announce_content;
      TextView tvAnnounceContent = (TextView) rootView.findViewById(id);
      if (tvAnnounceContent == null) {
        break missingId;
      }

      id = R.id.tv_announce_more;
      TextView tvAnnounceMore = (TextView) rootView.findViewById(id);
      if (tvAnnounceMore == null) {
        break missingId;
      }

      id = R.id.tv_announce_post;
      TextView tvAnnouncePost = (TextView) rootView.findViewById(id);
      if (tvAnnouncePost == null) {
        break missingId;
      }

      id = R.id.tv_announce_title;
      TextView tvAnnounceTitle = (TextView) rootView.findViewById(id);
      if (tvAnnounceTitle == null) {
        break missingId;
      }

      return new ViewGameSdkChatAnnounceBinding((LinearLayout) rootView, ivAnnounceIcon,
          tvAnnounceContent, tvAnnounceMore, tvAnnouncePost, tvAnnounceTitle);
    }
    // If tv_announce_more is missing, the icon and content lookups succeed first, and the message
    // names tv_announce_more even when tv_announce_post and tv_announce_title are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
