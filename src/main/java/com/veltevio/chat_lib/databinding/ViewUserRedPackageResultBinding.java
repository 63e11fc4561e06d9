/*
 * Gives typed access to a user red package result layout: a FrameLayout root with thirteen
 * required children, including icons, texts, a gain record view, a flow layout for reply content
 * and a user avatar. inflate builds the layout, attaches it to the parent on request and hands the
 * root to bind. bind finds each child in a fixed order. If every child is present, bind passes
 * them all to the constructor, which keeps them in public final fields for callers to fill in.
 * Otherwise bind throws, naming the first child that is absent.
 */
package com.veltevio.chat_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veltevio.basic_lib.widget.CommonImageView;
import com.veltevio.basic_lib.widget.FlowLayout;
import com.veltevio.chat_lib.R$id;
import com.veltevio.chat_lib.R$layout;
import com.veltevio.chat_lib.ui.view.RedPackageGainRecordView;

public final class ViewUserRedPackageResultBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView redPackageGain;

  @NonNull
  public final ImageView gainIcon;

  @NonNull
  public final RedPackageGainRecordView redPackageGainRecord;

  @NonNull
  public final TextView redPackageGainTip;

  @NonNull
  public final TextView redPackageResultNickName;

  @NonNull
  public final FlowLayout replyContentFlowLayout;

  @NonNull
  public final TextView replyContentTitle;

  @NonNull
  public final ImageView questionIcon;

  @NonNull
  public final CommonImageView userIcon;

  @NonNull
  public final TextView redPackageWishContent;

  /**
   * Parameters arrive in the same order in which bind looks the views up, which is not the field
   * order. Several are renamed on the way; for example, gainText becomes redPackageGain and
   * iconQuestion becomes questionIcon. When adding a view, match it by parameter position rather
   * than by name.
   */
  public ViewUserRedPackageResultBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView gainIcon, @NonNull ImageView iconQuestion, @NonNull ImageView closeIcon,
      @NonNull TextView gainText, @NonNull RedPackageGainRecordView gainRecord,
      @NonNull TextView gainTip, @NonNull ConstraintLayout result,
      @NonNull TextView resultNickName, @NonNull LinearLayout resultTop,
      @NonNull TextView resultWishContent, @NonNull FlowLayout replyFlowLayout,
      @NonNull TextView replyTitle, @NonNull CommonImageView resultUserIcon) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.redPackageGain = gainText;
    this.gainIcon = gainIcon;
    this.redPackageGainRecord = gainRecord;
    this.redPackageGainTip = gainTip;
    this.redPackageResultNickName = resultNickName;
    this.replyContentFlowLayout = replyFlowLayout;
    this.replyContentTitle = replyTitle;
    this.questionIcon = iconQuestion;
    this.userIcon = resultUserIcon;
    this.redPackageWishContent = resultWishContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserRedPackageResultBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after any break, it still holds the ID
    // whose lookup failed, and the message below can name it.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first null, so only the first missing view in
      // this order is reported. For example, if both red_package_gain and result_user_icon are
      // absent, the message names red_package_gain.
      id = R$id.gain_icon;
      ImageView iconGained = (ImageView) rootView.findViewById(id);
      if (iconGained == null) {
        break missingId;
      }

      id = R$id.iv_red_package_question;
      ImageView iconQuestion = (ImageView) rootView.findViewById(id);
      if (iconQuestion == null) {
        break missingId;
      }

      id = R$id.red_package_close;
      ImageView redPackageClose = (ImageView) rootView.findViewById(id);
      if (redPackageClose == null) {
        break missingId;
      }

      id = R$id.red_package_gain;
      TextView redPackageGain = (TextView) rootView.findViewById(id);
      if (redPackageGain == null) {
        break missingId;
      }

      id = R$id.red_package_gain_record;
      RedPackageGainRecordView redPackageGainRecord = (RedPackageGainRecordView) rootView.findViewById(id);
      if (redPackageGainRecord == null) {
        break missingId;
      }

      id = R$id.red_package_gain_tip;
      TextView redPackageGainTip = (TextView) rootView.findViewById(id);
      if (redPackageGainTip == null) {
        break missingId;
      }

      id = R$id.red_package_result;
      ConstraintLayout redPackageResult = (ConstraintLayout) rootView.findViewById(id);
      if (redPackageResult == null) {
        break missingId;
      }

      id = R$id.red_package_result_nick_name;
      TextView redPackageResultNickName = (TextView) rootView.findViewById(id);
      if (redPackageResultNickName == null) {
        break missingId;
      }

      id = R$id.red_package_result_top;
      LinearLayout redPackageResultTop = (LinearLayout) rootView.findViewById(id);
      if (redPackageResultTop == null) {
        break missingId;
      }

      id = R$id.red_package_wish_content;
      TextView redPackageWishContent = (TextView) rootView.findViewById(id);
      if (redPackageWishContent == null) {
        break missingId;
      }

      id = R$id.reply_content_flow_layout;
      FlowLayout replyContentFlowLayout = (FlowLayout) rootView.findViewById(id);
      if (replyContentFlowLayout == null) {
        break missingId;
      }

      id = R$id.reply_content_title;
      TextView replyContentTitle = (TextView) rootView.findViewById(id);
      if (replyContentTitle == null) {
        break missingId;
      }

      id = R$id.result_user_icon;
      CommonImageView resultUserIcon = (CommonImageView) rootView.findViewById(id);
      if (resultUserIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout. Any other root type throws
      // ClassCastException here, even when every child was found.
      return new ViewUserRedPackageResultBinding((FrameLayout) rootView, iconGained, iconQuestion,
          redPackageClose, redPackageGain, redPackageGainRecord, redPackageGainTip,
          redPackageResult, redPackageResultNickName, redPackageResultTop, redPackageWishContent,
          replyContentFlowLayout, replyContentTitle, resultUserIcon);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message
    // identifies the missing view by its layout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewUserRedPackageResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply the root's layout params
    // without attaching it, and the addView below decides attachment instead. When attachToParent
    // is true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R$layout.view_user_red_package_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }
}
