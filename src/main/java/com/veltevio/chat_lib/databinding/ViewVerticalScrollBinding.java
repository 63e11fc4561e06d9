/*
 * Binds a layout whose LinearLayout root contains a plain View and a RecyclerView, exposed as
 * banScrollView and scrollText. inflate builds the layout, attaches it on request and delegates to
 * bind. bind throws with the resource name of the first required child it cannot find.
 */
package com.veltevio.chat_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.veltevio.chat_lib.R$id;
import com.veltevio.chat_lib.R$layout;

public final class ViewVerticalScrollBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View banScrollView;

  @NonNull
  public final RecyclerView scrollText;

  /**
   * The RecyclerView arrives as textRoot but is stored as scrollText; it is the view found under
   * scroll_text_root.
   */
  public ViewVerticalScrollBinding(@NonNull LinearLayout rootView, @NonNull View banScrollView,
      @NonNull RecyclerView textRoot) {
    this.rootView = rootView;
    this.banScrollView = banScrollView;
    this.scrollText = textRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVerticalScrollBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R$id.ban_scroll_view;
      // This lookup takes a plain View without a cast, so any view type under this ID is accepted.
      View banScrollView = rootView.findViewById(id);
      if (banScrollView == null) {
        break missingId;
      }

      id = R$id.scroll_text_root;
      RecyclerView textRoot = (RecyclerView) rootView.findViewById(id);
      if (textRoot == null) {
        break missingId;
      }

      return new ViewVerticalScrollBinding((LinearLayout) rootView, banScrollView, textRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewVerticalScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R$layout.view_vertical_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
