/*
 * Binds a layout rooted at an RCFrameLayout that holds three ImageViews looked up by id. bind
 * checks the horizontal, square and vertical ids in that order. It returns a binding holding all
 * three, or throws an exception naming the first missing id. All three children are required, so a
 * layout that drops any one of them cannot be bound.
 */
package com.veltevio.chat_lib.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.veltevio.basic_lib.widget.RCFrameLayout;
import com.ll.llmj.R;

public final class HolderChatMessagePictureBinding implements ViewBinding {
  @NonNull
  public final RCFrameLayout rootView;

  @NonNull
  public final ImageView horizontalCustomerPicture;

  @NonNull
  public final ImageView squareCustomerPicture;

  @NonNull
  public final ImageView verticalCustomerPicture;

  public HolderChatMessagePictureBinding(@NonNull RCFrameLayout rootView,
      @NonNull ImageView horizontalCustomerPicture, @NonNull ImageView squareCustomerPicture,
      @NonNull ImageView verticalCustomerPicture) {
    this.rootView = rootView;
    this.horizontalCustomerPicture = horizontalCustomerPicture;
    this.squareCustomerPicture = squareCustomerPicture;
    this.verticalCustomerPicture = verticalCustomerPicture;
  }

  @Override
  @NonNull
  public RCFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderChatMessagePictureBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup leaves this block with id still set to the view that failed.
    missingId: {
      id = R.id.horizontal_customer_picture;
      ImageView horizontalCustomerPicture = rootView.findViewById(id);
      if (horizontalCustomerPicture == null) {
        break missingId;
      }

      id = R.id.square_customer_picture;
      ImageView squareCustomerPicture = rootView.findViewById(id);
      if (squareCustomerPicture == null) {
        break missingId;
      }

      id = R.id.vertical_customer_picture;
      ImageView verticalCustomerPicture = rootView.findViewById(id);
      if (verticalCustomerPicture == null) {
        break missingId;
      }

      // The root cast happens only after all three children are found, so a root of the wrong type
      // surfaces here as ClassCastException instead of as a missing id.
      return new HolderChatMessagePictureBinding((RCFrameLayout) rootView,
          horizontalCustomerPicture, squareCustomerPicture, verticalCustomerPicture);
    }
    // For example, a layout lacking only square_customer_picture reports that entry, because the
    // horizontal check passed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
