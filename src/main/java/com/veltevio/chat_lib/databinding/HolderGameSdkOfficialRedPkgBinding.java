/*
 * Holds the views of an official red-packet row under a LinearLayout root. bind casts the given
 * view to LinearLayout and looks up the divider, the open-state text, the icon and the title text
 * by their ids.
 */
package com.veltevio.chat_lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ll.llmj.R;

public final class HolderGameSdkOfficialRedPkgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView openStateText;

  @NonNull
  public final ImageView redPackageIcon;

  @NonNull
  public final TextView titleText;

  private HolderGameSdkOfficialRedPkgBinding(@NonNull LinearLayout rootView, @NonNull View dividerLine, @NonNull TextView openStateText, @NonNull ImageView redPackageIcon, @NonNull TextView titleText) {
    this.rootView = rootView;
    // contentLayout is the root itself, not a separate child, so both fields refer to one view.
    this.contentLayout = rootView;
    this.dividerLine = dividerLine;
    this.openStateText = openStateText;
    this.redPackageIcon = redPackageIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderGameSdkOfficialRedPkgBinding bind(@NonNull View rootView) {
    // The arguments must follow the constructor's order: divider, open text, icon, title. A root
    // that is not a LinearLayout throws ClassCastException.
    return new HolderGameSdkOfficialRedPkgBinding((LinearLayout) rootView, rootView.findViewById(R.id.red_package_divider), rootView.findViewById(R.id.red_package_open_text), rootView.findViewById(R.id.icon), rootView.findViewById(R.id.red_package_name_text));
  }
}
