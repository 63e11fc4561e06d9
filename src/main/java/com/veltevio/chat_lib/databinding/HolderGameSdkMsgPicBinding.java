/*
 * Holds references to three ImageViews, for horizontal, square and vertical pictures, inside a
 * root of the RCFrameLayout type. bind looks each id up in turn under the given root and, once all
 * three are found, casts the root and builds the instance. The first lookup that returns null ends
 * the search and leads to a NullPointerException carrying that id's resource name.
 */
package com.veltevio.chat_lib.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.veltevio.basic_lib.widget.RCFrameLayout;
import com.ll.llmj.R;

public final class HolderGameSdkMsgPicBinding implements ViewBinding {
  @NonNull
  public final RCFrameLayout rootView;

  @NonNull
  public final ImageView horizontalCustomerPicture;

  @NonNull
  public final ImageView squareCustomerPicture;

  @NonNull
  public final ImageView verticalCustomerPicture;

  public HolderGameSdkMsgPicBinding(@NonNull RCFrameLayout rootView,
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
  public static HolderGameSdkMsgPicBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Lookups run in a fixed order, so when several views are absent the exception names only the
    // first one found missing: with square_customer_picture and vertical_customer_picture both
    // absent, id stops at square_customer_picture.
    missingId: {
      id = R.id.horizontal_customer_picture;
      ImageView horizontalCustomerPicture = (ImageView) rootView.findViewById(id);
      if (horizontalCustomerPicture == null) {
        break missingId;
      }

      id = R.id.square_customer_picture;
      ImageView squareCustomerPicture = (ImageView) rootView.findViewById(id);
      if (squareCustomerPicture == null) {
        break missingId;
      }

      id = R.id.vertical_customer_picture;
      ImageView verticalCustomerPicture = (ImageView) rootView.findViewById(id);
      if (verticalCustomerPicture == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of another type fails here
      // with a ClassCastException rather than with the missing-view message.
      return new HolderGameSdkMsgPicBinding((RCFrameLayout) rootView, horizontalCustomerPicture,
          squareCustomerPicture, verticalCustomerPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
