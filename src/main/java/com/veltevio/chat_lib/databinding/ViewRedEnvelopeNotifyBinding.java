/*
 * Holds direct references to the views of a red envelope notification layout, so callers don't
 * repeat lookups. bind searches the given root for the label, the notify text and the countdown
 * view, and throws with the resource name of the first one it cannot find. When all three are
 * found, it passes them to the constructor. No inflate helper exists here, so the caller must
 * inflate the layout itself before calling bind.
 */
package com.veltevio.chat_lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veltevio.chat_lib.R$id;
import com.veltevio.chat_lib.ui.view.TimeCountDownView;

public final class ViewRedEnvelopeNotifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView notifyText;

  @NonNull
  public final TimeCountDownView timeCountDown;

  public ViewRedEnvelopeNotifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView redPackageLabel, @NonNull TextView redPackageNotify,
      @NonNull ConstraintLayout contentLayout, @NonNull TimeCountDownView timeCountDown) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.notifyText = redPackageNotify;
    this.timeCountDown = timeCountDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRedEnvelopeNotifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R$id.red_package_label;
      ImageView redPackageLabel = (ImageView) rootView.findViewById(id);
      if (redPackageLabel == null) {
        break missingId;
      }

      id = R$id.red_package_notify;
      TextView redPackageNotify = (TextView) rootView.findViewById(id);
      if (redPackageNotify == null) {
        break missingId;
      }

      // The root itself serves as contentLayout, so contentLayout and rootView always refer to the
      // same object. A root that is not a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R$id.red_package_time_count_down;
      TimeCountDownView timeCountDown = (TimeCountDownView) rootView.findViewById(id);
      if (timeCountDown == null) {
        break missingId;
      }

      return new ViewRedEnvelopeNotifyBinding((ConstraintLayout) rootView, redPackageLabel,
          redPackageNotify, contentLayout, timeCountDown);
    }
    // Reached only through a break, when id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
