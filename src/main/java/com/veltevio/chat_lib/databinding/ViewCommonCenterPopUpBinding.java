/*
 * Inflates view_common_center_pop_up and keeps its views in short fields: a is the root, b the
 * title, c the positive button, d the negative button, e the content text and f the divider.
 */
package com.veltevio.chat_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ll.llmj.R;

/** Binding of view_common_center_pop_up, under the field names its popup reads. */
public final class ViewCommonCenterPopUpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout a;

  @NonNull
  public final TextView b;

  @NonNull
  public final TextView c;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView e;

  @NonNull
  public final View f;

  private ViewCommonCenterPopUpBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView positive, @NonNull TextView negative, @NonNull TextView content,
      @NonNull View divider) {
    this.a = rootView;
    this.b = title;
    this.c = positive;
    this.d = negative;
    this.e = content;
    this.f = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return a;
  }

  @NonNull
  public static ViewCommonCenterPopUpBinding c(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view by itself; with attachToParent the root is added
    // afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.view_common_center_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The ids are passed in the constructor's parameter order: title, positive, negative, content,
    // divider.
    return new ViewCommonCenterPopUpBinding((LinearLayout) root,
        root.findViewById(R.id.common_pop_up_title), root.findViewById(R.id.common_pop_up_positive),
        root.findViewById(R.id.common_pop_up_negative), root.findViewById(R.id.common_pop_up_content),
        root.findViewById(R.id.common_pop_up_divider));
  }
}
