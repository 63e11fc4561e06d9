/*
 * Binds an expired-gift row rooted in a LinearLayout, exposing the icon, title and two time
 * labels. bind casts the root, then requires four child IDs in order, building the binding only
 * when all are found. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.ll.llgame.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.veltevio.basic_lib.widget.CommonImageView;
import com.ll.llmj.R;

public final class HolderMyGiftOutOfDateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView exchangeTime;

  @NonNull
  public final CommonImageView giftIcon;

  @NonNull
  public final TextView giftTitle;

  @NonNull
  public final TextView userGetTime;

  /**
   * llOutOfDate is the same root view passed again and is stored nowhere. The argument order must
   * match bind's call.
   */
  public HolderMyGiftOutOfDateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOutOfDate, @NonNull TextView exchangeTime,
      @NonNull CommonImageView giftIcon, @NonNull TextView giftTitle,
      @NonNull TextView userGetTime) {
    this.rootView = rootView;
    this.exchangeTime = exchangeTime;
    this.giftIcon = giftIcon;
    this.giftTitle = giftTitle;
    this.userGetTime = userGetTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMyGiftOutOfDateBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup leaves this block with id at the failed ID, so the message names the first
    // missing view in lookup order.
    missingId: {
      LinearLayout llOutOfDate = (LinearLayout) rootView;

      // This row reads exchange_time and user_get_time, unlike HolderMyGiftHasGotBinding, which
      // reads gift_exchange_time and gift_user_get_time into fields of the same names.
      id = R.id.exchange_time;
      TextView exchangeTime = rootView.findViewById(id);
      if (exchangeTime == null) {
        break missingId;
      }

      id = R.id.gift_icon;
      CommonImageView giftIcon = rootView.findViewById(id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.gift_title;
      TextView giftTitle = rootView.findViewById(id);
      if (giftTitle == null) {
        break missingId;
      }

      id = R.id.user_get_time;
      TextView userGetTime = rootView.findViewById(id);
      if (userGetTime == null) {
        break missingId;
      }

      return new HolderMyGiftOutOfDateBinding((LinearLayout) rootView, llOutOfDate, exchangeTime,
          giftIcon, giftTitle, userGetTime);
    }
    // getResourceName turns the failed ID into its "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
