/*
 * Binds a layout whose root is a LinearLayout holding one TextView, found by the id
 * tv_how_get_red_package. The static bind method looks that text view up under the given root and
 * either wraps both in a new instance or throws a NullPointerException naming the missing id;
 * getRoot returns the same root view that bind was given.
 */
package com.veltevio.chat_lib.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ll.llmj.R;

public final class HolderGameRedPackageNoDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvHowGetRedPackage;

  public HolderGameRedPackageNoDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHowGetRedPackage) {
    this.rootView = rootView;
    this.tvHowGetRedPackage = tvHowGetRedPackage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderGameRedPackageNoDataBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // The labeled block lets a failed lookup jump past the return straight to the throw, with id
    // still holding the id that was searched last.
    missingId: {
      id = R.id.tv_how_get_red_package;
      TextView tvHowGetRedPackage = (TextView) rootView.findViewById(id);
      if (tvHowGetRedPackage == null) {
        break missingId;
      }

      return new HolderGameRedPackageNoDataBinding((LinearLayout) rootView, tvHowGetRedPackage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
