/*
 * Wraps a layout whose root is a LinearLayout with no child views referenced, so bind only casts
 * the given view and does no lookups. inflate creates the layout, using the parent only for layout
 * parameters, then adds it to the parent itself when attachToParent is true before binding.
 */
package com.veltevio.chat_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ll.llmj.R;

public final class HolderRedPackageGroupNoDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  private HolderRedPackageGroupNoDataBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderRedPackageGroupNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the view returned is the inflated layout
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.holder_red_package_group_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderRedPackageGroupNoDataBinding bind(@NonNull View rootView) {
    return new HolderRedPackageGroupNoDataBinding((LinearLayout) rootView);
  }
}
