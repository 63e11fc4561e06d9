/*
 * Holds the views of a red-packet row. bind casts its root to LinearLayout and finds the divider,
 * the icon, the name text and the open text by their ids.
 */
package com.veltevio.chat_lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ll.llmj.R;

public final class HolderRedPackageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nameText;

  /**
   * openButton is the TextView found under red_package_open_text.
   */
  @NonNull
  public final TextView openButton;

  @NonNull
  public final LinearLayout openLayout;

  private HolderRedPackageBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView icon, @NonNull TextView nameText, @NonNull TextView openButton,
      @NonNull LinearLayout openLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon = icon;
    this.nameText = nameText;
    this.openButton = openButton;
    this.openLayout = openLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderRedPackageBinding bind(@NonNull View rootView) {
    // openLayout receives the root again as the last argument, so it and rootView are one view. A
    // root that is not a LinearLayout throws ClassCastException.
    return new HolderRedPackageBinding((LinearLayout) rootView, rootView.findViewById(R.id.red_package_divider),
        rootView.findViewById(R.id.icon), rootView.findViewById(R.id.red_package_name_text),
        rootView.findViewById(R.id.red_package_open_text), (LinearLayout) rootView);
  }
}
