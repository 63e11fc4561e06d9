/*
 * Wraps a reservation row made of a single TextView.
 */
package com.veltevio.chat_lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HolderRedPackageReservationBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView reservationContent;

  private HolderRedPackageReservationBinding(@NonNull TextView rootView, @NonNull TextView reservationContent) {
    this.rootView = rootView;
    this.reservationContent = reservationContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderRedPackageReservationBinding bind(@NonNull View rootView) {
    // The root is cast and passed twice, so rootView and reservationContent are one view. A root
    // of any other type throws ClassCastException.
    return new HolderRedPackageReservationBinding((TextView) rootView, (TextView) rootView);
  }
}
