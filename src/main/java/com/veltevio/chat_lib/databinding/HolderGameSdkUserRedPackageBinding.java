/*
 * Holds the views of a user's red-packet row under a LinearLayout root. When bind is called it
 * finds the divider, the icon, the open text, and the user's description and name by their ids.
 */
package com.veltevio.chat_lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ll.llmj.R;

public final class HolderGameSdkUserRedPackageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout redPackageContainer;

  @NonNull
  public final View redPackageDivider;

  @NonNull
  public final ImageView redPackageIcon;

  @NonNull
  public final TextView redPackageOpenText;

  @NonNull
  public final TextView redPackageUserDesc;

  @NonNull
  public final TextView redPackageUserName;

  private HolderGameSdkUserRedPackageBinding(@NonNull LinearLayout rootView, @NonNull View redPackageDivider, @NonNull ImageView redPackageIcon, @NonNull TextView redPackageOpenText, @NonNull TextView redPackageUserDesc, @NonNull TextView redPackageUserName) {
    this.rootView = rootView;
    // redPackageContainer is the root view itself, so both fields name one view.
    this.redPackageContainer = rootView;
    this.redPackageDivider = redPackageDivider;
    this.redPackageIcon = redPackageIcon;
    this.redPackageOpenText = redPackageOpenText;
    this.redPackageUserDesc = redPackageUserDesc;
    this.redPackageUserName = redPackageUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderGameSdkUserRedPackageBinding bind(@NonNull View rootView) {
    // The arguments must follow the constructor's order: divider, icon, open text, description,
    // name. Three of them are TextViews, so swapping two of those would still compile.
    return new HolderGameSdkUserRedPackageBinding((LinearLayout) rootView, rootView.findViewById(R.id.red_package_divider), rootView.findViewById(R.id.icon), rootView.findViewById(R.id.red_package_open_text), rootView.findViewById(R.id.red_package_user_desc), rootView.findViewById(R.id.red_package_user_name));
  }
}
