/*
 * Binds a ConstraintLayout row holding ImageViews and TextViews for a gain time and an invalid
 * time. bind checks four ids in a fixed order under the given root and either returns a new
 * instance or throws a NullPointerException naming the first id it could not find.
 */
package com.veltevio.chat_lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ll.llmj.R;

public final class HolderRedPackageItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExpendShadow;

  @NonNull
  public final TextView redPackageGainTime;

  @NonNull
  public final TextView redPackageInvalidTime;

  public HolderRedPackageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExpendShadow,
      @NonNull ImageView ivSubRedPackage, @NonNull TextView redPackageGainTime,
      @NonNull TextView redPackageInvalidTime) {
    this.rootView = rootView;
    this.ivExpendShadow = ivExpendShadow;
    this.redPackageGainTime = redPackageGainTime;
    this.redPackageInvalidTime = redPackageInvalidTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderRedPackageItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Each id is written to the shared id variable before its lookup, so after a break it holds
    // exactly the id that failed. With iv_expend_shadow present and iv_sub_red_package missing,
    // the message names iv_sub_red_package.
    missingId: {
      id = R.id.iv_expend_shadow;
      ImageView ivExpendShadow = (ImageView) rootView.findViewById(id);
      if (ivExpendShadow == null) {
        break missingId;
      }

      id = R.id.iv_sub_red_package;
      ImageView ivSubRedPackage = (ImageView) rootView.findViewById(id);
      if (ivSubRedPackage == null) {
        break missingId;
      }

      id = R.id.red_package_gain_time;
      TextView redPackageGainTime = (TextView) rootView.findViewById(id);
      if (redPackageGainTime == null) {
        break missingId;
      }

      id = R.id.red_package_invalid_time;
      TextView redPackageInvalidTime = (TextView) rootView.findViewById(id);
      if (redPackageInvalidTime == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups, so a wrong root type shows up as a
      // ClassCastException and only when every child exists.
      return new HolderRedPackageItemBinding((ConstraintLayout) rootView, ivExpendShadow,
          ivSubRedPackage, redPackageGainTime, redPackageInvalidTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
