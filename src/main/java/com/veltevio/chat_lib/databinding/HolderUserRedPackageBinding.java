/*
 * Holds the views of a user's red-packet row. bind casts the root to LinearLayout and finds the
 * divider, the icon, the open text, the user description and the user name by their ids.
 */
package com.veltevio.chat_lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ll.llmj.R;

public final class HolderUserRedPackageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView openText;

  @NonNull
  public final TextView redPackageUserDesc;

  @NonNull
  public final TextView redPackageUserName;

  private HolderUserRedPackageBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView icon, @NonNull TextView openText, @NonNull TextView redPackageUserDesc,
      @NonNull TextView redPackageUserName) {
    this.rootView = rootView;
    // container is the root itself, not a child of it.
    this.container = rootView;
    this.divider = divider;
    this.icon = icon;
    this.openText = openText;
    this.redPackageUserDesc = redPackageUserDesc;
    this.redPackageUserName = redPackageUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderUserRedPackageBinding bind(@NonNull View rootView) {
    // The arguments must match the constructor's order: divider, icon, open text, description,
    // name. Three of them are TextViews, so a swap would still compile.
    return new HolderUserRedPackageBinding((LinearLayout) rootView, rootView.findViewById(R.id.red_package_divider),
        rootView.findViewById(R.id.icon), rootView.findViewById(R.id.red_package_open_text),
        rootView.findViewById(R.id.red_package_user_desc), rootView.findViewById(R.id.red_package_user_name));
  }
}
