package com.veltevio.chat_lib.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HolderRedPackageGroupNoDataBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  /**
   * Returns rootView as currently stored. The field is non-final.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
