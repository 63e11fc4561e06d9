/*
 * Inflates view_common_loading_pop_up and keeps only its root LinearLayout, in field a.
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

/** Binding of view_common_loading_pop_up. */
public final class ViewCommonLoadingPopUpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout a;

  private ViewCommonLoadingPopUpBinding(@NonNull LinearLayout rootView) {
    this.a = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return a;
  }

  @NonNull
  public static ViewCommonLoadingPopUpBinding c(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is set, so
    // parent may be null only when it is not set.
    View root = inflater.inflate(R.layout.view_common_loading_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ViewCommonLoadingPopUpBinding((LinearLayout) root);
  }
}
