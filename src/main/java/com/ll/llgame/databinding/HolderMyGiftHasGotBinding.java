/*
 * Binds a gift-list row rooted in a RelativeLayout, exposing the gift code, icon, title and two
 * time labels. bind casts the root, then requires five child IDs in order, and calls the
 * constructor only when all are found. Otherwise it throws a NullPointerException naming the first
 * ID missing.
 */
package com.ll.llgame.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.veltevio.basic_lib.widget.CommonImageView;
import com.ll.llgame.module.gift.view.widget.GiftCodeView;
import com.ll.llmj.R;

public final class HolderMyGiftHasGotBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final GiftCodeView giftCode;

  /**
   * Filled from the view with ID gift_exchange_time; userGetTime is likewise filled from
   * gift_user_get_time, so the field names and IDs differ.
   */
  @NonNull
  public final TextView exchangeTime;

  @NonNull
  public final CommonImageView giftIcon;

  @NonNull
  public final TextView giftTitle;

  @NonNull
  public final TextView userGetTime;

  /**
   * rlHasGot is the same root view passed a second time and is kept in no field. The parameter
   * order must match bind's call.
   */
  public HolderMyGiftHasGotBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlHasGot, @NonNull GiftCodeView giftCode,
      @NonNull TextView giftExchangeTime, @NonNull CommonImageView giftIcon,
      @NonNull TextView giftTitle, @NonNull TextView giftUserGetTime) {
    this.rootView = rootView;
    this.giftCode = giftCode;
    this.exchangeTime = giftExchangeTime;
    this.giftIcon = giftIcon;
    this.giftTitle = giftTitle;
    this.userGetTime = giftUserGetTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMyGiftHasGotBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup exits this block with id at the failed ID; if only gift_title is missing, the
    // message names it.
    missingId: {
      // The cast runs before the lookups, so a root that is not a RelativeLayout throws
      // ClassCastException first.
      RelativeLayout rlHasGot = (RelativeLayout) rootView;

      id = R.id.gift_code;
      GiftCodeView giftCode = rootView.findViewById(id);
      if (giftCode == null) {
        break missingId;
      }

      id = R.id.gift_exchange_time;
      TextView giftExchangeTime = rootView.findViewById(id);
      if (giftExchangeTime == null) {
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

      id = R.id.gift_user_get_time;
      TextView giftUserGetTime = rootView.findViewById(id);
      if (giftUserGetTime == null) {
        break missingId;
      }

      return new HolderMyGiftHasGotBinding((RelativeLayout) rootView, rlHasGot, giftCode,
          giftExchangeTime, giftIcon, giftTitle, giftUserGetTime);
    }
    // The failed ID's full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
