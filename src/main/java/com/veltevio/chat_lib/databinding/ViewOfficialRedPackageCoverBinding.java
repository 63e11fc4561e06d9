/*
 * Holds the cover of an official red packet under a FrameLayout root: a bottom view, a close
 * image, an open-button image and a top text. inflate builds the layout and hands its root to
 * bind, which finds the four views by id. A caller that already has the view inflated can call
 * bind directly.
 */
package com.veltevio.chat_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ll.llmj.R;

public final class ViewOfficialRedPackageCoverBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View redPackageBottom;

  @NonNull
  public final ImageView redPackageClose;

  @NonNull
  public final ImageView redPackageOpenButton;

  @NonNull
  public final TextView redPackageTop;

  private ViewOfficialRedPackageCoverBinding(@NonNull FrameLayout rootView,
      @NonNull View redPackageBottom, @NonNull ImageView redPackageClose,
      @NonNull ImageView redPackageOpenButton, @NonNull TextView redPackageTop) {
    this.rootView = rootView;
    this.redPackageBottom = redPackageBottom;
    this.redPackageClose = redPackageClose;
    this.redPackageOpenButton = redPackageOpenButton;
    this.redPackageTop = redPackageTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOfficialRedPackageCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added by hand, so parent only supplies
    // layout params. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_official_red_package_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOfficialRedPackageCoverBinding bind(@NonNull View rootView) {
    // A root that is not a FrameLayout throws ClassCastException here.
    return new ViewOfficialRedPackageCoverBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.red_package_bottom), rootView.findViewById(R.id.red_package_close),
        rootView.findViewById(R.id.red_package_open_button), rootView.findViewById(R.id.red_package_top));
  }
}
